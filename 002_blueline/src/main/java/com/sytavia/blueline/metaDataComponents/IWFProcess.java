/*
 * Process definition metadata that extends ISecurityObject, so rights checks can target it; its
 * views, document reference lists and item view dialogs come as arrays or looked up by guid.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

public abstract interface IWFProcess extends ISecurityObject
{
  public abstract String getId();

  public abstract IWFPIView[] getWFPIViews();

  public abstract IWFPIView getWFPIView(String guid);

  public abstract IWFPIView getWFPIView();

  public abstract IWFDocRefList[] getWFDocRefList();

  public abstract IWFDocRefList getWFDocRefList(String guid);

  public abstract IWFWorkflowItemViewDlg getWFWorkflowItemViewDlg(String guid);

  public abstract IWFWorkflowItemViewDlg[] getWFWorkflowItemViewDlgs();

  public abstract String getDisplayNameRule();

  public abstract String getDisplayTypeRule();
}
