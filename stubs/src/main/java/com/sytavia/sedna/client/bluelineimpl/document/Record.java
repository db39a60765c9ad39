/*
 * Stand-in for the document server client's record: a folder, seen both as a document and as the
 * folder manager's folder, with its descriptors and its nodes.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.foldermanager.FMException;
import com.sytavia.foldermanager.FMLinkType;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IElements;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;
import com.sytavia.foldermanager.IFolderDescriptors;
import com.sytavia.foldermanager.INode;
import com.sytavia.sedna.client.bluelineimpl.system.Database;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.lockservice.LockServiceException;
import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;
import com.sytavia.sedna.clientimpl.StoredObject;

import java.util.List;
import java.util.stream.Collectors;

public class Record extends Document implements IFolder {

  public Record(DocumentServer server, Session session, StoredObject stored) {
    super(server, session, stored);
  }

  private SEDNAServerInt sedna() {
    return server.getSednaObject();
  }

  @Override public String getID() { return stored.id; }
  @Override public ISecurityObject getObjectClass() { return sedna().folderClass(stored.classId); }
  @Override public void init(IArchiveFolderClass folderClass) { stored.classId = folderClass.getID(); }

  @Override
  public void setDatabaseName(String databaseName) {
    Database db = sedna().database(databaseName);
    if (db == null) {
      throw new FMException(FMException.ERR_INVALID, "No content repository " + databaseName);
    }
    stored.databaseId = db.getDatabaseID();
  }

  @Override
  public void lockObject() {
    if (sedna().locksOn(stored.id).stream().anyMatch(l -> l.sessionId.equals(session.getId()))) {
      return;
    }
    try {
      sedna().lock(new Lock(stored.id, stored.databaseId, "Record", session.getUser().getId()), session.getId());
    } catch (LockServiceException e) {
      throw new FMException(FMException.ERR_LOCKED, e.getMessage());
    }
  }

  @Override
  public void unlockObject() {
    sedna().unlock(sedna().locksOf(session.getId()).stream().filter(l -> l.getObjectId().equals(stored.id))
        .map(Lock::getSednaId).toArray(String[]::new));
  }

  @Override
  public void commit() {
    if (stored.classId == null || stored.classId.isEmpty() || stored.databaseId == null || stored.databaseId.isEmpty()) {
      throw new FMException(FMException.ERR_INVALID, "Folder " + stored.id + " needs a folder class and a content repository");
    }
    try {
      super.commit();
    } catch (BlueLineException e) {
      throw new FMException(FMException.ERR_LOCKED, e.getMessage());
    }
  }

  @Override
  public INode getNodeByID(String id) {
    return stored.nodes.stream().filter(n -> n.id.equals(id)).map(FolderNode::new).findFirst().orElse(null);
  }

  @Override
  public List<INode> getNodesByName(String name) {
    return stored.nodes.stream().filter(n -> n.name.equals(name)).map(FolderNode::new).collect(Collectors.toList());
  }

  @Override
  public IFolderDescriptors getDescriptors() {
    return new IFolderDescriptors() {
      @Override
      public IFolderDescriptor getItemByID(String descriptorId) {
        return (IFolderDescriptor) descriptors.stream().filter(d -> descriptorId.equals(d.getId())).findFirst().orElse(null);
      }

      @Override
      public IFolderDescriptor addNew(String descriptorId) {
        if (getItemByID(descriptorId) != null) {
          throw new FMException(FMException.ERR_DUPLICATE_ID, "Folder " + stored.id + " has descriptor " + descriptorId + " already");
        }
        ValueDescriptor d = new ValueDescriptor(null, null);
        d.setID(descriptorId);
        descriptors.add(d);
        return d;
      }

      @Override
      public ValueDescriptor addNew() {
        ValueDescriptor d = new ValueDescriptor(null, null);
        descriptors.add(d);
        return d;
      }

      @Override public int getCount() { return descriptors.size(); }
      @Override public void remove(int index) { descriptors.remove(index); }
      @Override public void removeByID(String descriptorId) { descriptors.remove(getItemByID(descriptorId)); }
    };
  }

  /** A node of this folder; its new elements are stored with the folder's next commit. */
  private static class FolderNode implements INode, IElements {
    private final StoredObject.StoredNode node;

    FolderNode(StoredObject.StoredNode node) {
      this.node = node;
    }

    @Override public IElements getElements() { return this; }

    @Override
    public IElement addNew(FMLinkType type) {
      String[] element = { type.name(), null };
      node.elements.add(element);
      return objectId -> element[1] = objectId;
    }
  }
}
