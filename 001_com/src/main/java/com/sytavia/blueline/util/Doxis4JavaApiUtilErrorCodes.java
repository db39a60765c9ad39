/*
 * Fixed catalogue of numeric codes and message templates for Doxis4JavaApiUtilException. A
 * template may hold indexed placeholders {0}, {1}, {2}, and the exception fills placeholder i with
 * its i-th string parameter when the message is read. A thrower must therefore pass its parameters
 * in the template's numbering order.
 */
package com.sytavia.blueline.util;

public enum Doxis4JavaApiUtilErrorCodes {

	NO_SUCH_DESCRIPTOR(100, "No such Descriptor with ID/name: {0}"),
	NO_SUCH_FOLDER(101, "No folder for ID: {0}"),
	NO_SUCH_ARCHIVE_FOLDER_CLASS(103, "No such archive folder class named: {0}"),
	NULL_DESCRIPTOR_VALUE_NOT_ALLOWED(105, "Null descriptor values are not allowed"),
	TYPE_NOT_SUPPORTED(106, "Can't add value. Cause: The object with id {0} is not a folder and not a document."),
	WRONG_DESCRIPTOR_TYPE(107, "Type of descriptor {0} is not {1}"),
	/**
	 * Takes three parameters in order. For example, ("delete", "document", "4711") renders "Could
	 * not execute delete. Object not found/Type not supported for document with id '4711'."
	 */
	CMS_TYPE_NOT_SUPPORTED(109, "Could not execute {0}. Object not found/Type not supported for {1} with id '{2}'."),
	GVL_NOT_FOUND(110, "The global value list {0} does not exist."),
	GVL_WRONG_COLUMN_NUMBER(111, "The parameter {0} is {1} than the number of columns in the global value list {2}."),
	NULL_PARAM_NOT_SUPPORTED(112, "Parameters must not be null or empty. Please specify values for all mandatory fields."),
	EVENT_INFO_WRONG_FORMAT(113, "Unsupported format encountered! Could not parse the event information: {0}"),
	TARGET_DOCUMENT_NOT_FOUND(114, "Could not get target object as IDocument. {0}"),
	/**
	 * getErrorCode returns 114 both here and for TARGET_DOCUMENT_NOT_FOUND, so code that must tell
	 * them apart compares the enum constant, not the number.
	 */
	NO_SUCH_CONTENT_REPOSITORY(114, "No such content repository with ID/name: {0}"),
	NO_DEFAULT_DB_SET(115, "There is no default database defined for archive folder class '{0}'. Please specify a default db name or the content repository name as parameter."),
	GVL_SEARCH_PATTERN_NOT_SET(118, "Failed to search value in global value list {0}. Pattern was null."),
	NO_SUCH_INFORMATION_OBJECT(119, "No such information object with ID: {0}"),
	UNSUPPORTED_OBJECT_TYPE(120, "unsupported object type '{0}'! Only String, Double, Date and Long are supported!"),
	UNSUPPORTED_EVENT(121, "unsupported event '{0}'."),
	EMPTY_MAP_NOT_SUPPORTED(122, "Could not set values. Map which contains attribute/values pair is null or empty");
	
	
	private final String errorMessage;
	private final int errorCode;
	
	Doxis4JavaApiUtilErrorCodes(final int errorCode, final String errorMessage) {
		this.errorMessage = errorMessage;
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
}
