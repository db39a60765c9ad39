/*
 * Stand-in for the document server's schema meta types, in the order that relationship events
 * number them.
 */
package com.sytavia.sedna.client.model;

public enum SchemaMetaType {
  DOCUMENT, FOLDER, PROCESS_INSTANCE, TASK
}
