package com.sytavia.blueline.metaDataComponents;

import java.awt.Color;

/**
 * Color description that pairs an AWT Color with a flag and an index for Windows system colors.
 * The COLOR_ constants below give the index values, so code reading a color has both an AWT form
 * and a system-index form to handle.
 */
public abstract interface IColor
{
  /**
   * The 24 COLOR_ constants are declared out of numeric order. They cover the indexes 0 to 24
   * except 7, with each value used once, so sort them by value rather than by declaration when
   * mapping them.
   */
  public static final int COLOR_ACTIVEBORDER = 10;
  public static final int COLOR_ACTIVECAPTION = 2;
  public static final int COLOR_SCROLLBAR = 0;
  public static final int COLOR_APPWORKSPACE = 12;
  public static final int COLOR_3DDKSHADOW = 21;
  public static final int COLOR_DESKTOP = 1;
  public static final int COLOR_WINDOW = 5;
  public static final int COLOR_WINDOWFRAME = 6;
  public static final int COLOR_GRAYTEXT = 17;
  public static final int COLOR_WINDOWTEXT = 8;
  public static final int COLOR_INACTIVECAPTION = 3;
  public static final int COLOR_3DLIGHT = 22;
  public static final int COLOR_HIGHLIGHTTEXT = 14;
  public static final int COLOR_INACTIVEBORDER = 11;
  public static final int COLOR_MENU = 4;
  public static final int COLOR_HIGHLIGHT = 13;
  public static final int COLOR_INFOBK = 24;
  public static final int COLOR_INFOTEXT = 23;
  public static final int COLOR_BTNFACE = 15;
  public static final int COLOR_BTNHIGHLIGHT = 20;
  public static final int COLOR_BTNSHADOW = 16;
  public static final int COLOR_BTNTEXT = 18;
  public static final int COLOR_INACTIVECAPTIONTEXT = 19;
  public static final int COLOR_CAPTIONTEXT = 9;

  public abstract Color getColor();

  public abstract boolean isWindowsColor();

  public abstract int getWindowsColorIndex();
}
