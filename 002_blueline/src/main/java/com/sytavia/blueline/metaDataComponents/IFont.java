package com.sytavia.blueline.metaDataComponents;

/**
 * Font description with a name, size, numeric weight and charset, and flags for bold, italic,
 * strikethrough and underline.
 */
public abstract interface IFont
{
  public abstract String getName();

  public abstract int getSize();

  public abstract int getWeight();

  public abstract boolean isBold();

  public abstract boolean isItalic();

  public abstract boolean isStrikethrough();

  public abstract boolean isUnderline();

  public abstract int getCharSet();
}
