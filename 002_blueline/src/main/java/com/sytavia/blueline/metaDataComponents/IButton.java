package com.sytavia.blueline.metaDataComponents;

/**
 * Button control, identified by component type 7, adding only a label.
 */
public abstract interface IButton extends IControl
{
  public static final int TYPE = 7;

  public abstract String getLabel();
}
