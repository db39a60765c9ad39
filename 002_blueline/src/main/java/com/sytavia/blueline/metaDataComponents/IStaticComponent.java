package com.sytavia.blueline.metaDataComponents;

/**
 * Component with no IControl members, adding only a label.
 */
public abstract interface IStaticComponent extends IComponent
{
  public abstract String getLabel();
}
