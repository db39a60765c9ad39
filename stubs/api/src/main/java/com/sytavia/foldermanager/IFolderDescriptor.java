/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * A descriptor of a folder with its values in the server's string form.
 */
public interface IFolderDescriptor {
  void setID(String descriptorId);

  void setValues(String[] values);

  void addValue(String value);
}
