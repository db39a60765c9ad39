package com.sytavia.blueline.metaDataComponents;

/**
 * List of WF result controls, tagged with a string type.
 */
public abstract interface IWFDocRefList
{
  public abstract IWFResultControl[] getResultControls();

  public abstract String getType();
}
