/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * The descriptors of a folder.
 */
public interface IFolderDescriptors {
  /**
   * @return the descriptor, or null
   */
  IFolderDescriptor getItemByID(String descriptorId);

  /**
   * @throws FMException with ERR_DUPLICATE_ID when the folder has that descriptor already
   */
  IFolderDescriptor addNew(String descriptorId);

  /**
   * @return a new descriptor whose id is set afterwards
   */
  IFolderDescriptor addNew();

  int getCount();

  void remove(int index);

  void removeByID(String descriptorId);
}
