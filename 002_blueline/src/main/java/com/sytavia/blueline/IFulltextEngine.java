/*
 * Int codes for the full-text engines, numbered 1 to 4.
 */
package com.sytavia.blueline;

public interface IFulltextEngine
{
  public final int ASSA = 1;
  public final int VERITY = 2;
  public final int LUCENE = 3;
  public final int MINDSERVER = 4;
}
