package com.sytavia.blueline.security;

/**
 * Rechte für Breadcrumbs
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right use sehen und benutzen
 * 
 * 
 */
public interface IBreadcrumbDefinitionRights {
	/**
	 * Der Name der Objektklasse
	 */
	public final static String OBJECT_CLASS_NAME = "BreadcrumbDefinitions";
	// Arten von Rechten, die auf unsere Objekte wirken
	public static final long EDIT = 1L;
	/**
	 * Bits 1, 2 and 4, so EDIT | DELETE | USE = 7.
	 */
	public static final long DELETE = 2L;
	public static final long USE = 4L;
}
