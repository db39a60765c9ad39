package com.sytavia.blueline.metaDataComponents;

/**
 * Static frame element, component type 2, adding nothing to the label it inherits.
 */
public abstract interface IFrame extends IStaticComponent
{
  public static final int TYPE = 2;
}
