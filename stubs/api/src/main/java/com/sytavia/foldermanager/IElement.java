/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * An element of a node that links an object.
 */
public interface IElement {
  void setLink(String objectId);
}
