package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.security.ISecurityObject;

/**
 * Security-aware query class with an ID, name and system ID, query dialogs listed or found by ID
 * (both can throw MetaDataException), and flags for the active and removed retention states.
 */
public abstract interface IQueryClass extends ISecurityObject
{
  public abstract String getName();

  public abstract String getID();

  public abstract IQueryDlg[] getQueryDlgs()
    throws MetaDataException;

  public abstract IQueryDlg getQueryDlg(String id)
    throws MetaDataException;

  public abstract String getSystemID();

  public abstract boolean isRetentionStateActiveEnabled();

  public abstract boolean isRetentionStateRemovedEnabled();
}
