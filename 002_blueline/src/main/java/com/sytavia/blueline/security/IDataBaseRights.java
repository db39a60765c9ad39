package com.sytavia.blueline.security;

/**
 * Rechte für die IDataBase
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name READ: (ObjectID) Right Read Right
 *         WRITE: (ObjectID) Right Write QUERY: (ObjectID) Right Query
 *         CHECK_OUT_QUERY: (ObjectID) Right QueryFreigegebene
 *         REMOVE_DOCUMENT: (ObjectID) Right RemoveDocument
 *         RESTORE_DOCUMENT: (ObjectID) Right Restore document
 *         DELETE_DOCUMENT: (ObjectID) Right Delete document
 * 
 * User benötigt immer 1+2+4, sonst gibt es keinen Zugriff
 * 
 */
public interface IDataBaseRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "Databases";

	/**
	 * The required READ | WRITE | QUERY combination is mask 7; the remaining bits only add to it.
	 */
	public static final long READ = 1L;
	public static final long WRITE = 2L;
	public static final long QUERY = 4L;
	public static final long CHECK_OUT_QUERY = 8L;
	public static final long REMOVE_DOCUMENT = 16L;
	public static final long RESTORE_DOCUMENT = 32L;
	public static final long DELETE_DOCUMENT = 64L;
}
