/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

import com.sytavia.blueline.ISession;

/**
 * Connection to the folder manager of a session.
 */
public interface IFolderConnection {
  /**
   * Binds the connection to the session; the options may be null.
   */
  void login(ISession session, Object options);

  /**
   * @return the folder with that id, or null
   */
  IFolder getFolder(String id);

  /**
   * @return a new folder that exists on the server after its first commit
   */
  IFolder createFolder();
}
