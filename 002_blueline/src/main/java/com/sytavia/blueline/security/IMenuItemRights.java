package com.sytavia.blueline.security;

/**
 * Rechte für Ein Menüitem
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name USE: Right use sehen und
 * benutzen
 * 
 * 
 */
public interface IMenuItemRights {
	/**
	 * Der Name der Objektklasse
	 */
	public final static String OBJECT_CLASS_NAME = "MenuItems";

	/**
	 * The only right defined for menu items, as bit 1.
	 */
	public static final long USE = 1L;
}
