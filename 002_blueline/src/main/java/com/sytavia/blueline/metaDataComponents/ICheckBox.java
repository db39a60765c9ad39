package com.sytavia.blueline.metaDataComponents;

/**
 * Check box control, component type 9, giving one string value for the checked state and one for
 * the unchecked state.
 */
public abstract interface ICheckBox extends IControl
{
  public static final int TYPE = 9;

  public abstract String getCheckedValue();

  public abstract String getUncheckedValue();
}
