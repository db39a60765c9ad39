/*
 * Like IHighlight, but rated by a double relevance instead of an int penalty.
 */
package com.sytavia.blueline;

public interface IHotSpot
{
  public String getContent();
  public int getOffset();
  public int getLen();
  public double getRelevance();
}
