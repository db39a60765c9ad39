package com.sytavia.blueline.security;

/**
 * Rechte für IDescriptorDefinition
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE_FOR_QUERY: Right Use for Query USE_FOR_ARCHIVE: Right Use for
 * Archive
 * 
 */
public interface IDescriptorDefinitionRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "DescriptorDefinitions";
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	/**
	 * Query use and archive use are separate bits, so 4 | 8 = 12 grants both.
	 */
	public static final long USE_FOR_QUERY = 4L;
	public static final long USE_FOR_ARCHIVE = 8L;
}
