package com.sytavia.blueline.metaDataComponents;

/**
 * Date entry control, identified by component type 5.
 */
public abstract interface IDate extends IControl
{
  public static final int TYPE = 5;
}
