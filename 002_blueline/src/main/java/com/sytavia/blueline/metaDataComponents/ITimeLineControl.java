package com.sytavia.blueline.metaDataComponents;

import java.awt.Color;

/**
 * Timeline control of component type 16. It has a search-range flag, zoom mode, appearance, border
 * style and an IFont, and its colors are plain AWT Color values rather than IColor, so they carry
 * no system color index.
 */
public abstract interface ITimeLineControl extends IControl
{
  public static final int TYPE = 16;
  /**
   * Zoom modes are numbered 0 to 2.
   */
  public static final int ZOOM_YEAR_SMALL = 0;
  public static final int ZOOM_YEAR_LARGE = 1;
  public static final int ZOOM_MONTH = 2;

  public abstract boolean isSearchRange();

  public abstract int getZoomMode();

  public abstract int getAppearance();

  public abstract Color getBackColor();

  public abstract int getBorderStyle();

  public abstract Color getDisplayTextColor();

  public abstract Color getFillColor();

  public abstract IFont getFont();

  public abstract Color getForeColor();

  public abstract Color getHighlightColor();

  public abstract Color getHighlightTextColor();

  public abstract Color getRangeMarkerColor();

  public abstract Color getTodayMarkerColor();
}
