package com.sytavia.blueline.metaDataComponents;

/**
 * One aggregation category: index, name, title, GUID, a descriptor value, integer critical
 * interval, mode and value settings, and a result dialog.
 */
public abstract interface ICategoryDefinition
{
  public abstract String getCategoryDescriptorValue();

  public abstract int getCriticalInterval();

  public abstract int getCriticalMode();

  public abstract int getCriticalValue();

  public abstract String getGuid();

  public abstract int getIndex();

  public abstract String getName();

  public abstract IWFResultDlg getResultDialog();

  public abstract String getTitle();
}
