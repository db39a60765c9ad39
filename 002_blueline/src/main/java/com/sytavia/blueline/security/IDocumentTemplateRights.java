package com.sytavia.blueline.security;

/**
 * Rechte für IDocumentTemplate
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right Use sehen und benutzen
 * 
 * 
 */
public interface IDocumentTemplateRights {
	/**
	 * Der Name der Objektklasse
	 */
	public final static String OBJECT_CLASS_NAME = "DocumentTemplates";

	/**
	 * Bits 1, 2 and 4; the value 4 means USE only under DocumentTemplates.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long USE = 4L;
}
