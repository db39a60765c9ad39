package com.sytavia.blueline.watermark;

public interface ITextWatermark extends IWatermark {
	
	public String getText();
	
	public void setText(String text);
	
	public String getFont();
	
	public void setFont(String font);
	
	public int getFontsize();
	
	public void setFontsize(int fontsize);
	
	/**
	 * 
	 * @return the color of the watermark (values 0-255 R,G,B)
	 */
	public int[] getColor();
	
	/**
	 * Each component ranges 0 to 255; getColor returns them as R, G, B.
	 */
	public void setColor(int r, int g, int b);
	
	/**
	 * 
	 * @return the position of the watermark start positon
	 */
	public int[] getPosition();
	
	public void setPosition(int x, int y);
	
	public int getRotation();
	
	/**
	 * Rotation is given in degrees.
	 */
	public void setRotation(int degrees);

}
