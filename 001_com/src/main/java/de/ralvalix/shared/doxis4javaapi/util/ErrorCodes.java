/*
 * Lists the error kinds thrown through Doxis4JavaApiUtilException, each pairing a numeric code
 * with a message template. The {n} placeholders in a template are filled by position from the
 * exception's parameters. Getters expose both values, and the exception's getMessage reads only
 * the template.
 */
package de.ralvalix.shared.doxis4javaapi.util;

/**
 * Defines error codes for {@link Doxis4JavaApiUtilException}
 * 
 */
@Deprecated
public enum ErrorCodes {
  /**
   * The first argument is the number getErrorCode returns and is independent of the constant's
   * ordinal, so reordering constants leaves the codes unchanged.
   */
  NO_SUCH_DESCRIPTOR(100, "No such Descriptor with id/name: {0}"),
  NO_SUCH_FOLDER(101, "No such folder with id: {0}"),
  NO_SUCH_DOCUMENT(102, "No such document/folder with id: {0}"),
  NO_SUCH_ARCHIVE_FOLDER_CLASS(103, "No such archive folder class named: {0}"),
  DESCRIPTOR_VALUE_TYPE_NOT_SUPPORTED(104, "Descriptor value type not supported. Type was: {0}, but can only be String or String[]"),
  NULL_DESCRIPTOR_VALUE_NOT_ALLOWED(105, "Null descriptor values are not allowed"),
  TYPE_NOT_SUPPORTED(106, "Can't add value. Cause: The object with id {0} is not a folder and not a document."),
  WRONG_DESCRIPTOR_TYPE(107, "Type of descriptor {0} is not {1}"),
  /**
   * Placeholder indices refer to parameter positions, so a template may use an index more than
   * once; both {2} here receive the third parameter.
   */
  COPY_MERGE_SYNC_FAILED(108, "Could not execute {0}. Maybe the document or process instance does not exist or the {2} type is not supported for {2} with id {1}."),
  CMS_TYPE_NOT_SUPPORTED(109, "Could not execute {0}. Object not found/Type not supported for {1} with id \'{2}\'."),
  GVL_NOT_FOUND(110, "The global value list {0} does not exist."),
  GVL_WRONG_COLUMN_NUMBER(111, "The parameter {0} is {1} than the number of columns in the global value list {2}."),
  NULL_PARAM_NOT_SUPPORTED(112, "Parameters must not be null or empty. Please specify values for all mandatory fields."),
  EVENT_INFO_WRONG_FORMAT(113, "Unsupported format encountered! Could not parseInfo the event information. {0}"),
  TARGET_DOCUMENT_NOT_FOUND(114, "Could not get target object as IDocument. {0}"),
  NO_SUCH_CONTENT_REPOSITORY(114, "No such content repository with id/name: {0}"),
  NO_DEFAULT_DB_SET(115, "There is no default database defined for archive folder class '{0}'. Please specify a default db name or the content repository name as parameter."),
  FOLDER_CREATION_FAILED(116, "Can not create the folder with archive folder class '{0}' and descriptor values <{1}>. {2}"),
  DESCRIPTOR_NAME_NOT_UNIQUE(117, "Descriptor name '{0}' is not unique. Use the fully qualified descriptor name."),
  GVL_SEARCH_PATTERN_NOT_SET(118, "Failed to search value in global value list {0}. Pattern was null."),
  NO_SUCH_INFORMATION_OBJECT(119, "No such information object with id: {0}"),
  /**
   * Java enum syntax allows the trailing comma before the semicolon, and it adds no constant.
   */
  UNSUPPORTED_OBJECT_TYPE(120, "unsupported object type '{0}'! Only String, Double, Date and Long are supported!"),;

  /**
   * Both fields are final and set once in the constructor, so each constant's code and template
   * stay fixed at run time.
   */
  private final String errorMessage;
  private final int errorCode;

  public String getErrorMessage() {
    return this.errorMessage;
  }
  
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Enum constructors are implicitly private, so these values come only from the constant
   * declarations above.
   */
  ErrorCodes(int errorCode, String errorMessage) {
    this.errorMessage = errorMessage;
    this.errorCode = errorCode;
  }
}
