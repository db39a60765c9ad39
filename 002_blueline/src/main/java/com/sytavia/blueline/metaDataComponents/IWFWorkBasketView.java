/*
 * Work basket view metadata: identifiers, a type string and its result controls.
 */
package com.sytavia.blueline.metaDataComponents;

public abstract interface IWFWorkBasketView
{
  public abstract String getId();

  public abstract String getGuid();

  public abstract IWFResultControl[] getWFResultControls();

  public abstract String getType();
}
