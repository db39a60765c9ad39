package com.sytavia.blueline.watermark;

public interface IWatermark {
	
	/**
	 * Only watermark type defined; getType returns it for text watermarks.
	 */
	public static final int WATERMARK_TEXT = 1;
	
	/**
	 * returns the type of the watermark (one of the constants defined above)
	 */
	public int getType();

}
