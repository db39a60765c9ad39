package com.sytavia.blueline.metaDataComponents;

/**
 * Container control of component type 13, carrying a CLSID string and its own relationship
 * operator.
 */
public abstract interface IControlContainer extends IControl
{
  public static final int TYPE = 13;

  public abstract String getCLSID();

  public abstract int getRelationshipOperator();
}
