package com.sytavia.blueline.security;

/**
 * Rechte für IDescriptorMappingDefinitions
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right Use sehen und benutzen
 * 
 * 
 */
public interface IDescriptorMappingTableRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "DescriptorMappingTables";
	/**
	 * Same bit layout as the other EDIT, DELETE and USE rights, but read only under
	 * DescriptorMappingTables.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long USE = 4L;
}
