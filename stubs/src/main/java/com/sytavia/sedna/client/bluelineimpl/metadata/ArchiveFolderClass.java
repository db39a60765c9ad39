/*
 * Stand-in for the document server's folder class.
 */
package com.sytavia.sedna.client.bluelineimpl.metadata;

import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IFolderDisplay;

public class ArchiveFolderClass implements IArchiveFolderClass {
  private final String id;
  private final String name;
  private final String defaultDatabaseId;
  private final int writeAccess;

  public ArchiveFolderClass(String id, String name, String defaultDatabaseId, int writeAccess) {
    this.id = id;
    this.name = name;
    this.defaultDatabaseId = defaultDatabaseId;
    this.writeAccess = writeAccess;
  }

  @Override public String getID() { return id; }
  @Override public String getName() { return name; }
  @Override public String getDefaultDatabaseID() { return defaultDatabaseId; }
  @Override public int getWriteAccess() { return writeAccess; }

  @Override public String getSystemID() { throw new UnsupportedOperationException(); }
  @Override public IArchiveDlg[] getArchiveDlgs() { throw new UnsupportedOperationException(); }
  @Override public IArchiveDlg getArchiveDlg(String p0) { throw new UnsupportedOperationException(); }
  @Override public IFolderDisplay[] getFolderDisplays() { throw new UnsupportedOperationException(); }
  @Override public IFolderDisplay getFolderDisplay(String p0) { throw new UnsupportedOperationException(); }
  @Override public String getDisplayNameRule() { throw new UnsupportedOperationException(); }
  @Override public String getDisplayTypeRule() { throw new UnsupportedOperationException(); }
  @Override public String getFolderDefinitionID() { throw new UnsupportedOperationException(); }
  @Override public String getBreadcrumbDefinitionId() { throw new UnsupportedOperationException(); }
  @Override public boolean allowsInstanceRights() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectClassName() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectID() { throw new UnsupportedOperationException(); }
}
