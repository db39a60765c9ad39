package com.sytavia.blueline.metaDataComponents;

/**
 * Category descriptor entry exposing only a GUID, an index and a title.
 */
public abstract interface ICategoryDescriptorDefinition
{
  public abstract String getGuid();

  public abstract int getIndex();

  public abstract String getTitle();
}
