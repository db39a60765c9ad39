package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * Security-aware named table of descriptor mappings with a GUID. Entries are reached by position
 * through getCount and getItem, or singly by GUID or by attribute.
 */
public abstract interface IDescriptorMappingTable extends ISecurityObject
{
  public abstract int getCount();

  public abstract IDescriptorMapping getItem(int index);

  public abstract String getGUID();

  public abstract String getName();

  public abstract IDescriptorMapping getItemByGUID(String guid);

  public abstract IDescriptorMapping getItemByAttribute(String attribute);
}
