package com.sytavia.blueline.security;

/**
 * Rechte für IArchiveDocClass
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete CREATE_DOCUMENT: Right Create Document.
 *         (APPEND_DATA_TO_DOCUMENT)+(READ_DATA_FROM_FILE
 *         =VIEW_DOCUMENT_CONTENTS)+(PROPERTY_KEY_READ)+(PROPERTY_KEY_WRITE)+
 *         (REPRESENTATION_APPEND)+(SECURITY_READONLY)
 * APPEND_DATA_TO_DOCUMENT: (Command) ApppendData
 * DOCUMENT_KEYCHANGE: Right DocumentKeyChange
 * VIEW_DOCUMENT_CONTENTS: (Command) ReadDataFromFile+(Command)GetDocs
 * VERSION_DOCUMENT: Right Version Document ADD_OVERLAY: Right Add Overlay
 * EDIT_OVERLAY: Right Edit Overlay DELETE_OVERLAY: Right Delete Overlay
 * REVOKE_CHECKOUT: (Command) RevokeDocument ADD_SIGNATURE: Right Add Signature
 * EDIT_SIGNATURE: Right Edit Documents DELETE_SIGNATURE: Right Delete
 * Signature VIEW_FOREIGN_ANNOTATIONS: Right ViewForeignAnnotations
 * ADD_FOREIGN_ANNOTATIONS: Right AddForeignAnnotations
 * EDIT_FOREIGN_ANNOTATIONS: Right EditForeignAnnotations
 * DELETE_FOREIGN_ANNOTATIONS: Right DeleteForeignAnnotations
 * APPEND_REPRESENTATION: Command AppendRepresentation
 * CHANGE_RETENTION_POLICY: Right ChangeRetentionPolicy
 * 
 * 
 */
public interface IArchiveDocClassRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "ArchiveDocClasses";
	/**
	 * Each right is one bit of a long mask: combine with | and test with &. Values overlap across
	 * rights interfaces (1 is EDIT here and READ in IDataBaseRights), so a mask only has meaning
	 * together with its OBJECT_CLASS_NAME.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long CREATE_DOCUMENT = 4L;
	public static final long APPEND_DATA_TO_DOCUMENT = 8L;
	public static final long DOCUMENT_KEYCHANGE = 16L;
	public static final long VIEW_DOCUMENT_CONTENTS = 32L;
	public static final long VERSION_DOCUMENT = 64L;
	public static final long ADD_OVERLAY = 128L;
	public static final long EDIT_OVERLAY = 256L;
	public static final long DELETE_OVERLAY = 512L;
	public static final long REVOKE_CHECKOUT = 1024L;
	public static final long ADD_SIGNATURE = 2048L;
	public static final long EDIT_SIGNATURE = 4096L;
	public static final long DELETE_SIGNATURE = 8192L;
	public static final long VIEW_FOREIGN_ANNOTATIONS = 16384L;
	public static final long ADD_FOREIGN_ANNOTATIONS = 32768L;
	public static final long EDIT_FOREIGN_ANNOTATIONS = 65536L;
	public static final long DELETE_FOREIGN_ANNOTATIONS = 131072L;
	public static final long APPEND_REPRESENTATION = 262144L;
	/**
	 * Highest of 20 bits (2^19); all rights together make 1048575.
	 */
	public static final long CHANGE_RETENTION_POLICY = 524288L;
}
