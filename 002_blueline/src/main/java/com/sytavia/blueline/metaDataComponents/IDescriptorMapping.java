package com.sytavia.blueline.metaDataComponents;

/**
 * Pairs an attribute string with a descriptor ID.
 */
public abstract interface IDescriptorMapping
{
  public abstract String getAttribute();

  public abstract String getDescriptorId();
}
