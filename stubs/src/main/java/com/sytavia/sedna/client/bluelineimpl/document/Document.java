/*
 * Stand-in for the document server client's document.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.*;
import com.sytavia.blueline.lock.ILockInfo;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.security.ISecurityObject;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.clientimpl.StoredObject;

import java.util.Date;

public class Document extends InformationObject implements IDocument {
  public Document(DocumentServer server, Session session, StoredObject stored) {
    super(server, session, stored);
  }

  /** The stand-in keeps no document classes. */
  @Override public ISecurityObject getObjectClass() { return null; }

  @Override public IRepresentation[] getRepresentationList() { throw new UnsupportedOperationException(); }
  @Override public void setDefaultRepresentation(int p0) { throw new UnsupportedOperationException(); }
  @Override public int getDefaultRepresentation() { throw new UnsupportedOperationException(); }
  @Override public void addPartDocument(IDocumentPart p0, int p1) { throw new UnsupportedOperationException(); }
  @Override public IRepresentation addRepresentation(String p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IRepresentation addRepresentation(IRepresentation p0) { throw new UnsupportedOperationException(); }
  @Override public void addOverlay(int p0, int p1, IOverlay p2) { throw new UnsupportedOperationException(); }
  @Override public IRepresentation getRepresentation(int p0) { throw new UnsupportedOperationException(); }
  @Override public ICreator getCreator() { throw new UnsupportedOperationException(); }
  @Override public ICreator getDocumentCreator() { throw new UnsupportedOperationException(); }
  @Override public IDocumentPart getPartDocument(int p0, int p1) { throw new UnsupportedOperationException(); }
  @Override public int getRepresentationCount() { throw new UnsupportedOperationException(); }
  @Override public int getPartDocumentCount(int p0) { throw new UnsupportedOperationException(); }
  @Override public String getDisplayName() { throw new UnsupportedOperationException(); }
  @Override public int getVersionNumber() { throw new UnsupportedOperationException(); }
  @Override public String getVersionNo() { throw new UnsupportedOperationException(); }
  @Override public IArchiveClass getArchiveClass() { throw new UnsupportedOperationException(); }
  @Override public String getClassID() { throw new UnsupportedOperationException(); }
  @Override public void setClassID(String p0) { throw new UnsupportedOperationException(); }
  @Override public String getVersionKey() { throw new UnsupportedOperationException(); }
  @Override public void setDocumentDate(Date p0) { throw new UnsupportedOperationException(); }
  @Override public String getDisplayType() { throw new UnsupportedOperationException(); }
  @Override public String getRetentionRuleId() { throw new UnsupportedOperationException(); }
  @Override public void setRetentionRuleId(String p0) { throw new UnsupportedOperationException(); }
  @Override public Date getRetentionBaseDate() { throw new UnsupportedOperationException(); }
  @Override public void setRetentionBaseDate(Date p0) { throw new UnsupportedOperationException(); }
  @Override public boolean isRetentionHold() { throw new UnsupportedOperationException(); }
  @Override public void setRetentionHold(boolean p0) { throw new UnsupportedOperationException(); }
  @Override public boolean isRemoved() { throw new UnsupportedOperationException(); }
  @Override public boolean isVerifyRetentionBaseDate() { throw new UnsupportedOperationException(); }
  @Override public void setVerifyRetentionBaseDate(boolean p0) { throw new UnsupportedOperationException(); }
  @Override public ILockInfo getCheckOutInfo() { throw new UnsupportedOperationException(); }
  @Override public void setIndexOnly(boolean p0) { throw new UnsupportedOperationException(); }
  @Override public boolean isIndexOnly() { throw new UnsupportedOperationException(); }
  @Override public IValueDescriptor[] getInternalDescriptorList() { throw new UnsupportedOperationException(); }
  @Override public int getMutability() { throw new UnsupportedOperationException(); }
  @Override public String getDescriptionAsXML() { throw new UnsupportedOperationException(); }
}
