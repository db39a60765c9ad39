/*
 * Query class metadata extending ISecurityObject, so rights checks can target it; its item query
 * dialogs come as an array or by guid.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

public abstract interface IWFQueryClass extends ISecurityObject
{
  public abstract String getID();

  public abstract String getName();

  public abstract IWFWorkflowItemQueryDlg getWFWorkflowItemQueryDlg(String guid);

  public abstract IWFWorkflowItemQueryDlg[] getWFWorkflowItemQueryDlgs();
}
