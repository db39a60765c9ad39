package com.sytavia.blueline;

/**
 * ICreator is an interface for information about
 * the document creator.
 *
 */

public interface ICreator {
  /**
   * Returns the id of the creator system
   * @return id of the creator system
   */
  String getSystemID();

  /**
   * Returns the id of the creator unit
   * @return id of the creator unit
   */
  String getUnitID();

  /**
   * Returns the id of the creator role
   * @return id of the creator role
   */
  String getRoleID();

  /**
   * Returns the id of the creator user
   * @return id of the creator user
   */
  String getUserID();
}
