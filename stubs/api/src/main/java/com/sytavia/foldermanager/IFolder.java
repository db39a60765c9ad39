/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import java.util.List;

/**
 * A folder with its descriptors and nodes.
 */
public interface IFolder {
  String getID();

  void init(IArchiveFolderClass folderClass);

  /**
   * Sets the content repository, by name, that a new folder is stored in.
   */
  void setDatabaseName(String databaseName);

  default void setDatabase(String databaseName) {
    setDatabaseName(databaseName);
  }

  IFolderDescriptors getDescriptors();

  /**
   * @return the node, or null
   */
  INode getNodeByID(String id);

  /**
   * @return the nodes with that name, never null
   */
  List<INode> getNodesByName(String name);

  void lockObject();

  void unlockObject();

  void commit();
}
