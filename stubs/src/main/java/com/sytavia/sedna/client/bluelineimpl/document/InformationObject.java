/*
 * Stand-in for the document server client's information object: a loaded copy of a stored object
 * whose descriptor changes reach the server on commit.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.clientimpl.StoredObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class InformationObject implements IInformationObject {
  protected final DocumentServer server;
  protected final Session session;
  protected final StoredObject stored;
  protected final List<IValueDescriptor> descriptors = new ArrayList<>();

  protected InformationObject(DocumentServer server, Session session, StoredObject stored) {
    this.server = server;
    this.session = session;
    this.stored = stored;
    stored.values.forEach((id, values) -> descriptors.add(
        new ValueDescriptor(server.getSednaObject().descriptor(id), values.toArray(new String[0]))));
  }

  @Override public String getId() { return stored.id; }
  @Override public InformationObjectType getInformationObjectType() { return stored.kind; }
  @Override public IValueDescriptor[] getDescriptorList() { return descriptors.toArray(new IValueDescriptor[0]); }

  @Override
  public int getType() {
    return stored.kind == InformationObjectType.FOLDER ? DOCUMENT_TYPE_FOLDER
        : stored.kind == InformationObjectType.DOCUMENT ? DOCUMENT_TYPE_DOCUMENT : DOCUMENT_TYPE_UNKNOWN;
  }

  @Override
  public IDocumentID getDocumentID() {
    return new DocumentID(stored.id, stored.databaseId == null ? null : server.getSednaObject().database(stored.databaseId).getDatabaseName());
  }

  @Override
  public IValueDescriptor getDescriptor(IDescriptor descriptor) {
    return descriptors.stream().filter(d -> Objects.equals(d.getId(), descriptor.getId())).findFirst().orElse(null);
  }

  @Override
  public void addDescriptor(IValueDescriptor descriptor) {
    removeDescriptor(descriptor);
    descriptors.add(descriptor);
  }

  @Override
  public IValueDescriptor removeDescriptor(IDescriptor descriptor) {
    IValueDescriptor old = getDescriptor(descriptor);
    descriptors.remove(old);
    return old;
  }

  /** Stores the descriptors on the server. */
  public void commit() {
    stored.values.clear();
    for (IValueDescriptor d : descriptors) {
      if (d.getId() != null) {
        stored.values.put(d.getId(), new ArrayList<>(Arrays.asList(d.getStringValues())));
      }
    }
    server.store(stored, session);
  }

  @Override public IDocument getDocument() { throw new UnsupportedOperationException(); }
}
