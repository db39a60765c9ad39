package com.sytavia.blueline.metaDataComponents;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Layout of a dialog element: size and location as AWT Dimension and Point, both plain and in
 * pixels, plus integer F coordinates with an int factor.
 */
public abstract interface IComponent
{
  public abstract Dimension getSize();

  public abstract Point getLocation();

  public abstract Dimension getPixelSize();

  public abstract Point getPixelLocation();

  /**
   * The subinterfaces here declare TYPE constants from 1 to 17, each used exactly once, which
   * callers can compare with this value.
   */
  public abstract int getType();

  public abstract int getHeightF();

  public abstract int getLeftF();

  public abstract int getTopF();

  public abstract int getWidthF();

  public abstract int getFactor();
}
