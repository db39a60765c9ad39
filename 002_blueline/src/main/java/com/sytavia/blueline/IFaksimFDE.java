/*
 * Holds the layout data of a faksim FDE as int fields: frame and page bounds given as x and y
 * start and end values, frame and page rotation, page type, page resolution, bits per dot, dot
 * marker and compression. The page types and compression modes are the constants below. The x and
 * y resolution have getters only, while the page resolution also has a setter.
 */
package com.sytavia.blueline;

public interface IFaksimFDE extends IFDE
{
  /**
   * Page type codes: PAGE_UNKNOWN is -1 and the known sizes run from 0 to 4.
   */
  public static final int PAGE_UNKNOWN = -1;
  public static final int PAGE_A5 = 0;
  public static final int PAGE_A4 = 1;
  public static final int PAGE_A3 = 2;
  public static final int PAGE_B4 = 3;
  public static final int PAGE_UD = 4;

  /**
   * Compression codes for setCompression: 0 means none, and 1 to 3 name the CCITT group 3 and
   * group 4 encodings.
   */
  public static final int NO_COMPRESSION = 0;
  public static final int CCITTG31D = 1;
  public static final int CCITTG32D = 2;
  public static final int CCITTG42D = 3;

  public int getXEndFrame();

  public void setXEndFrame(int faksimXEndFrame);

  public int getXStartFrame();

  public void setXStartFrame(int faksimXStartFrame);

  public int getYStartFrame();

  public void setYStartFrame(int faksimYStartFrame);

  public int getYEndFrame();

  public void setYEndFrame(int faksimYEndFrame);

  public int getRotationFrame();

  public void setRotationFrame(int faksimRotationFrame);

  public int getPageType();

  public void setPageType(int faksimPageType);

  /**
   * Read-only here: unlike the other fields, x and y resolution have no setters in this interface.
   */
  public int getXResolution();

  public int getYResolution();

  public int getRotationPage();

  public void setRotationPage(int faksimRotationPage);

  public int getResolutionPage();

  public void setResolutionPage(int faksimResolutionPage);

  public int getBitsPerDot();

  public void setBitsPerDot(int faksimBitsPerDot);

  public int getDotMarker();

  public void setDotMarker(int faksimDotMarker);

  public int getCompression();

  public void setCompression(int faksimCompression);

  public int getXEndPage();

  public void setXEndPage(int faksimXEndPage);

  public int getXStartPage();

  public void setXStartPage(int faksimXStartPage);

  public int getYStartPage();

  public void setYStartPage(int faksimYStartPage);

  public int getYEndPage();

  public void setYEndPage(int faksimYEndPage);
}
