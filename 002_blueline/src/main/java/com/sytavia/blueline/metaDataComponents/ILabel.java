package com.sytavia.blueline.metaDataComponents;

/**
 * Static label element, component type 1, with nothing beyond its inherited label.
 */
public abstract interface ILabel extends IStaticComponent
{
  public static final int TYPE = 1;
}
