package com.sytavia.blueline.metaDataComponents;

/**
 * Control of component type 14 described by an SQL query and a key field. It adds a dialog
 * caption, compact mode, a JDBC string with user and password, a separate connection string and a
 * relationship operator.
 */
public abstract interface IDBRecordSelector extends IControl
{
  public static final int TYPE = 14;

  public abstract boolean isCompactMode();

  public abstract String getConnectionString();

  public abstract String getDialogCaption();

  public abstract String getKeyField();

  public abstract String getSqlQuery();

  public abstract String getJdbcConnectionString();

  public abstract String getJdbcUserName();

  public abstract String getJdbcPassword();

  public abstract int getRelationshipOperator();
}
