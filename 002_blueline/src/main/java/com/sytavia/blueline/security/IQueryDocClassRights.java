package com.sytavia.blueline.security;

/**
 * Rechte für IQueryDocClasses
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right use sehen und benutzen USE_FOR_REMOVED_DOCUMENTS: Recht Benutzen für
 * removed documents
 * 
 * 
 */
public interface IQueryDocClassRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "QueryDocClasses";
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long USE = 4L;
	/**
	 * A separate bit: USE (4) alone does not include it, and USE | this = 12.
	 */
	public static final long USE_FOR_REMOVED_DOCUMENTS = 8L;
}
