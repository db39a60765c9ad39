package com.sytavia.blueline.metaDataComponents;

/**
 * Multi-line edit control, component type 6, adding nothing to IControl.
 */
public abstract interface IMultiLineEdit extends IControl
{
  public static final int TYPE = 6;
}
