/*
 * Stand-in for the document server's document model class; its simple name is the object type of
 * a lock.
 */
package com.sytavia.sedna.client.model;

public class Document {
}
