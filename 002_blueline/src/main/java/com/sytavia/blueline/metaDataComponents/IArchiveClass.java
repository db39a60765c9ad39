/*
 * Security-aware description of an archive class. It holds IDs, a name, display and retention rule
 * strings and an instance-rights flag. It also has collections of archive dialogs, key change
 * dialogs, document templates and document displays, and dialogs and displays can also be looked
 * up by string ID.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

public abstract interface IArchiveClass extends ISecurityObject
{
  public abstract String getID();

  public abstract String getName();

  /**
   * Each collection accessor and by-ID lookup here can throw MetaDataException, and so can
   * getBreadcrumbDefinitionId. The other members declare no checked exception, so only these calls
   * need failure handling.
   */
  public abstract IArchiveDlg[] getArchiveDlgs()
    throws MetaDataException;

  public abstract IArchiveDlg getArchiveDlg(String id)
    throws MetaDataException;

  public abstract IArchiveDlg[] getKeyChangeDlgs()
    throws MetaDataException;

  public abstract IArchiveDlg getKeyChangeDlg(String id)
    throws MetaDataException;

  public abstract String getSystemID();

  public abstract String getDisplayNameRule();

  public abstract String getDisplayTypeRule();

  public abstract String getDefaultRetentionRuleID();

  public abstract IDocumentTemplate[] getDocumentTemplates()
    throws MetaDataException;

  public abstract String getBreadcrumbDefinitionId()
    throws MetaDataException;

  public abstract boolean allowsInstanceRights();

  public abstract IDocumentDisplay[] getDocumentDisplays()
    throws MetaDataException;

  public abstract IDocumentDisplay getDocumentDisplay(String id)
    throws MetaDataException;
}
