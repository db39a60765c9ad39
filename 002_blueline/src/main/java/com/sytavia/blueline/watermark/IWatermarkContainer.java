/*
 * Contract for adding a watermark with two int flags and fetching one by a single flag.
 */
package com.sytavia.blueline.watermark;

public interface IWatermarkContainer {
	
	public void addWatermark(IWatermark watermark, int flag, int flag2);
	
	public IWatermark getWatermark(int flag);

}
