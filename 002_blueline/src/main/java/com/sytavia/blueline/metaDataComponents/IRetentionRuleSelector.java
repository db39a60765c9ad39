package com.sytavia.blueline.metaDataComponents;

/**
 * Retention rule selector control, component type 17, with a maximum row count.
 */
public abstract interface IRetentionRuleSelector extends IControl
{
  public static final int TYPE = 17;

  public abstract int getMaxRowCount();
}
