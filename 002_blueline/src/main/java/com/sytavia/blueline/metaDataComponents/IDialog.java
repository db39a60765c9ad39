package com.sytavia.blueline.metaDataComponents;

/**
 * Dialog with an ID, label, title, a string type and its components; TYPE_DEFAULT holds the type
 * string "default".
 */
public abstract interface IDialog
{
  public static final String TYPE_DEFAULT = "default";

  public abstract IComponent[] getComponents();

  public abstract String getType();

  public abstract String getID();

  public abstract String getLabel();

  public abstract String getTitle();
}
