package com.sytavia.blueline.metaDataComponents;

/**
 * Label control of component type 12. It has a caption, an IFont, IColor foreground and
 * background, and numeric appearance, border, auto size, back style and alignment settings.
 */
public abstract interface IFormattedLabel extends IControl
{
  public static final int TYPE = 12;
  /**
   * Each setting group starts at 0, so 0 is always a valid choice: flat, no border, no auto size,
   * transparent and left.
   */
  public static final int APPEARANCE_FLAT = 0;
  public static final int APPEARANCE_3D = 1;
  public static final int BORDER_STYLE_NONE = 0;
  public static final int BORDER_STYLE_FIXED_SINGLE = 1;
  public static final int AUTO_SIZE_NONE = 0;
  public static final int AUTO_SIZE_ENLARGE_ONLY = 1;
  public static final int AUTO_SIZE_FIT_TO_TEXT = 2;
  public static final int BACK_STYLE_TRANSPARENT = 0;
  public static final int BACK_STYLE_OPAQUE = 1;
  /**
   * Here right is 1 and center is 2, while IResultControl uses center 1 and right 2, so alignment
   * numbers must not be passed between them.
   */
  public static final int ALIGNMENT_LEFT = 0;
  public static final int ALIGNMENT_RIGHT = 1;
  public static final int ALIGNMENT_CENTER = 2;

  public abstract int getAppearance();

  public abstract int getAutoSize();

  public abstract int getBackStyle();

  public abstract int getBorderStyle();

  public abstract String getCaption();

  public abstract IFont getFont();

  public abstract int getHorizontalAlignment();

  public abstract IColor getForegroundColor();

  public abstract IColor getBackgroundColor();
}
