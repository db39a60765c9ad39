package com.sytavia.blueline.metaDataComponents;

/**
 * Folder view settings: name, title, type, and flags for an attribute column, auto numbering,
 * element counts and hiding empty nodes.
 */
public abstract interface IFolderDisplay
{
  public abstract String getName();

  public abstract boolean isShowAttributeColumn();

  public abstract boolean isAutoNumerate();

  public abstract boolean isShowElementCount();

  public abstract boolean isHideEmptyNodes();

  public abstract String getTitle();

  public abstract String getType();
}
