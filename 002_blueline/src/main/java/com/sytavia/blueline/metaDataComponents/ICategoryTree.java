package com.sytavia.blueline.metaDataComponents;

/**
 * Control of component type 15 built on database tables. It names the item and start-item tables
 * and the ID, name, parent ID, position and short-name columns. It also carries a JDBC string with
 * user and password, a separate connection string, an order-by string, a start ID and display
 * options such as path use, separator and compact mode.
 */
public abstract interface ICategoryTree extends IControl
{
  public static final int TYPE = 15;
  /**
   * getCategoryField values are 0 for name, 1 for ID and 2 for short name.
   */
  public static final int CATEGORY_FIELD_NAME = 0;
  public static final int CATEGORY_FIELD_ID = 1;
  public static final int CATEGORY_FIELD_SHORT_NAME = 2;
  /**
   * getItemSelectFilter values are 0 (ALL_ITEMS) and 1 (LEAVE_ITEMS).
   */
  public static final int SELECT_FILTER_ALL_ITEMS = 0;
  public static final int SELECT_FILTER_LEAVE_ITEMS = 1;

  public abstract boolean isAutoNumerate();

  public abstract int getCategoryField();

  public abstract String getCategoryItemTable();

  public abstract String getCategoryStartItemTable();

  public abstract String getColumnNameID();

  public abstract String getColumnNameName();

  public abstract String getColumnNameParentID();

  public abstract String getColumnNamePosition();

  public abstract String getColumnNameShortName();

  public abstract boolean isCompactMode();

  public abstract String getDialogCaption();

  public abstract boolean isIgnoreRootItem();

  public abstract String getPathSeparator();

  public abstract boolean isShowCategoryID();

  public abstract boolean isShowCategoryShortName();

  public abstract String getStartId();

  public abstract boolean isUsePath();

  public abstract String getJdbcConnectionString();

  public abstract String getJdbcUserName();

  public abstract String getJdbcPassword();

  public abstract String getConnectionString();

  public abstract String getOrderBy();

  public abstract int getItemSelectFilter();

  /**
   * This interface declares the operator itself because IControl only supplies the
   * RELATIONSHIP_AND (0) and RELATIONSHIP_OR (1) constants.
   */
  public abstract int getRelationshipOperator();
}
