/*
 * Stand-in for the folder manager's connection of a session: loads and creates folders.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.clientimpl.StoredObject;

public class FolderConnection implements IFolderConnection {
  private final DocumentServer server;
  private Session session;

  public FolderConnection(DocumentServer server) {
    this.server = server;
  }

  @Override
  public void login(ISession session, Object options) {
    if (!session.isValid()) {
      throw new BlueLineException("Session " + session.getId() + " is logged out");
    }
    this.session = (Session) session;
  }

  @Override
  public IFolder getFolder(String id) {
    IDocument document = server.getDocument4ID(id, session);
    return document instanceof Record ? (Record) document : null;
  }

  @Override
  public IFolder createFolder() {
    return new Record(server, session, new StoredObject(server.getSednaObject().newId(InformationObjectType.FOLDER), InformationObjectType.FOLDER));
  }
}
