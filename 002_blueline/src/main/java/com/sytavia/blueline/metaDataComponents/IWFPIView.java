/*
 * Read-only description of a view: identifiers, a title, int settings for default item and show, a
 * type string, and its items.
 */
package com.sytavia.blueline.metaDataComponents;

public abstract interface IWFPIView
{
  public abstract String getGuid();

  public abstract String getName();

  public abstract String getTitle();

  public abstract int getDefaultItem();

  public abstract int getShow();

  public abstract String getType();

  public abstract IWFPIViewItem[] getPIViewItems();
}
