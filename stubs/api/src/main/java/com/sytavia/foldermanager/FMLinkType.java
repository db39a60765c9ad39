/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * Kind of object a node element links.
 */
public enum FMLinkType {
  DOCUMENT, TASK
}
