package com.sytavia.blueline;

/**
 * Kind of an information object.
 */
public enum InformationObjectType {
  DOCUMENT, FOLDER, PROCESS_INSTANCE, TASK, UNKNOWN
}
