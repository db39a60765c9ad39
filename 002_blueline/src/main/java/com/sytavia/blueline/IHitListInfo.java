/*
 * Per-hit details: representation and part numbers, a primary key, highlights, hot spots and a
 * text extract.
 */
package com.sytavia.blueline;

public interface IHitListInfo
{
  public int getRepresentationNumber();

  public int getPartNumber();
    
  public String getPrimaryKey();
  
  public IHighlight[] getHighlights();
  
  public IHotSpot[] getHotSpots();
  
  public String getExtract();
}
