package com.sytavia.blueline.security;

/**
 * Rechte für IArchiveFolderClasses
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit Dokument
 * DELETE: Right Delete Dokument CREATE_FOLDER: Right Create Folder
 *         (CMD_VIEW_FOLDER_CONTENTS)+(PROPERTY_KEY_READ)+(PROPERTY_KEY_WRITE)+
 *         (CMD_ADD_TOFOLDER)
 * EDIT_FOLDER_DESCRIPTORS: (property edit) Metadata( Descriptors)
 * VIEW_FOLDER_CONTENTS: (Command) ViewFolderContents
 * 
 * 
 */
public interface IArchiveFolderClassRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "ArchiveFolderClasses";
	/**
	 * Bit flags like the document class rights; all five together make 31.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long CREATE_FOLDER = 4L;
	public static final long EDIT_FOLDER_DESCRIPTORS = 8L;
	public static final long VIEW_FOLDER_CONTENTS = 16L;
}
