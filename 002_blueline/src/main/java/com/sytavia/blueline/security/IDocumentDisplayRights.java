package com.sytavia.blueline.security;

/**
 * Rechte für IDocumentDisplayClass
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name RIGHT_EDIT: Right EDIT
 * Dokument RIGHT_DELETE: Right DELETE Dokument
 * 
 * 
 */
public interface IDocumentDisplayRights {
	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "DocumentDisplays";

	/**
	 * Only two bits exist here; RIGHT_EDIT | RIGHT_DELETE = 3.
	 */
	public static final long RIGHT_EDIT = 1L;
	public static final long RIGHT_DELETE = 2L;
}
