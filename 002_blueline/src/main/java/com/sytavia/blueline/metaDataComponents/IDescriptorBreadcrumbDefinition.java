package com.sytavia.blueline.metaDataComponents;

/**
 * Pairs a descriptor ID with a mandatory flag for a breadcrumb entry.
 */
public abstract interface IDescriptorBreadcrumbDefinition
{
  public abstract String getDescriptorID();

  public abstract boolean isMandatory();
}
