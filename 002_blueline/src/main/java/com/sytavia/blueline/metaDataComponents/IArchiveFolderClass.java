package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

/**
 * Folder counterpart of IArchiveClass. It has the same dialog, breadcrumb and instance-rights
 * getters, with folder displays instead of document displays and templates.
 */
public abstract interface IArchiveFolderClass extends ISecurityObject
{
  public abstract String getSystemID();

  public abstract String getID();

  public abstract String getName();

  /**
   * Id of the content repository new folders of this class go to, or null.
   */
  public abstract String getDefaultDatabaseID();

  /**
   * 0 when a folder must be locked before it is written.
   */
  public abstract int getWriteAccess();

  public abstract IArchiveDlg[] getArchiveDlgs()
    throws MetaDataException;

  public abstract IArchiveDlg getArchiveDlg(String id)
    throws MetaDataException;

  public abstract IFolderDisplay[] getFolderDisplays()
    throws MetaDataException;

  public abstract IFolderDisplay getFolderDisplay(String id)
    throws MetaDataException;

  public abstract String getDisplayNameRule();

  public abstract String getDisplayTypeRule();

  public abstract String getFolderDefinitionID();

  public abstract String getBreadcrumbDefinitionId()
    throws MetaDataException;

  public abstract boolean allowsInstanceRights();
}
