/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * The elements of a node.
 */
public interface IElements {
  IElement addNew(FMLinkType type);
}
