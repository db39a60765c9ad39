package com.sytavia.blueline.security;

/**
 * Rechte für IGlobalScripts
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name RIGHT_EDIT: Right EDIT
 * RIGHT_DELETE: Right DELETE Dokument RIGHT_USE: Right Use Dokument
 * 
 * 
 */
public interface IGlobalScriptRights {
	/**
	 * Der Name der Objektklasse
	 */
	public final static String OBJECT_CLASS_NAME = "GlobalScripts";
	/**
	 * Uses RIGHT_ prefixed names, but the same bits 1, 2 and 4 as EDIT, DELETE and USE elsewhere.
	 */
	public static final long RIGHT_EDIT = 1L;
	public static final long RIGHT_DELETE = 2L;
	public static final long RIGHT_USE = 4L;
}
