/*
 * Bit constants for system-level rights, most of them the right to create a kind of definition.
 * Each value is a distinct power of two, so rights can be combined with OR.
 */
package com.sytavia.blueline.security;

public interface ISystemRights {

	/**
	 * Class name under which these rights are checked, in the same way as the OBJECT_CLASS_NAME
	 * constants of the other rights interfaces.
	 */
	public final static String OBJECT_CLASS_NAME = "Systems";
	// AUSZUG DER MÖGLICHKEITEN

	public static final long CREATE_DESCRIPTOR_DEFINITION = 1L;
	public static final long CREATE_ARCHIVE_DOC_CLASS = 2L;
	public static final long CREATE_QUERY_DOC_CLASS = 4L;
	public static final long CREATE_RESULT_DIALOG_DEFINITION = 8L;

	public static final long CREATE_STAMP_DEFINITION = 16L;

	public static final long CREATE_GLOBAL_SCRIPT = 32L;

	public static final long CREATE_FILING_ENVIRONMENT = 64L;

	public static final long CREATE_DOCUMENT_DISPLAY = 128L;

	/**
	 * This right and REASSIGN_DOCUMENT_CLASS are the only two here that do not create something.
	 */
	public static final long EDIT_GLOBAL_SETTINGS = 256L;

	public static final long CREATE_RECORD_CLASSES = 512L;

	public static final long CREATE_FOLDER_DISPLAYS = 1024L;

	public static final long CREATE_ACTIVEX_WINDOWS = 2048L;

	public static final long CREATE_DESCRIPTOR_MAPPING_TABLES = 4096L;

	public static final long CREATE_DOCUMENT_TEMPLATES = 8192L;

	public static final long CREATE_AGGREGATION_SUMMARIES = 16384L;

	/**
	 * The highest bit is 32768 (1<<15), so all sixteen rights fit in the low 16 bits of the long.
	 */
	public static final long REASSIGN_DOCUMENT_CLASS = 32768L;
}
