/*
 * A highlighted piece of content, with its offset, length and an int penalty.
 */
package com.sytavia.blueline;

public interface IHighlight
{
  public String getContent();
  public int getOffset();
  public int getLen();
  public int getPenalty();
}
