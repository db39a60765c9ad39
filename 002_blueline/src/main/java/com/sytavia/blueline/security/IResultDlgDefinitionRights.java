package com.sytavia.blueline.security;

/**
 * Rechte für IResultDlgDefinitions
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete
 * 
 * 
 */
public interface IResultDlgDefinitionRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "ResultDlgDefinitions";

	/**
	 * There is no USE bit here, so EDIT | DELETE = 3 is the full set.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
}
