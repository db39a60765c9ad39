package com.sytavia.blueline;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * IDatabase is an interface for information about
 * Database objects.
 *
 */


public interface IDatabase extends ISecurityObject {
	
  /**
   * Returns the database name
   * @return the database name
   */
  String getDatabaseName();
  
  /**
   * Returns the id of the database
   * @return the id of the database
   */
  String getDatabaseID();

  /**
   * Returns the kind of fulltext engine which is used in this database
   * @return FULLTEXT_ENGINE_NONE    = No fulltext engine is used
   *         FULLTEXT_ENGINE_INTERNAL = An internal fulltext engine is used
   *         FULLTEXT_ENGINE_EXTERNAL = An external fulltext engine is used 
   */
  int getFulltextEngine();

  /**
   * Returns true, if retentions are active, otherwise, false.
   */
  boolean isRetentionManagementActive();

  /**
   * Returns all retention rules for this database.
   * If a database is not active for retention management, an empty array is returned.
   */
  IRetentionRule[] getRetentionManagementRules();
}
