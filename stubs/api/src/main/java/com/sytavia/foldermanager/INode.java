/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * A node of a folder's structure.
 */
public interface INode {
  IElements getElements();
}
