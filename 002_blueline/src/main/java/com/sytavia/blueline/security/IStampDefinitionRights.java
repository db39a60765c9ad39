package com.sytavia.blueline.security;

/**
 * Rechte für IStampDefinition
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right Use sehen und benutzen
 * 
 * 
 */
public interface IStampDefinitionRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "StampDefinitions";
	/**
	 * Bits 1, 2 and 4, meaningful only under StampDefinitions.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long USE = 4L;
}
