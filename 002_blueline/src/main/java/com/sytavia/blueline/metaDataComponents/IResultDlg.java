package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * Security-aware result dialog listing its result controls, with an ID, a label, a breadcrumb flag
 * and breadcrumb database and search range override flags.
 */
public abstract interface IResultDlg extends ISecurityObject
{
  public abstract IResultControl[] getControls();

  public abstract String getID();

  public abstract String getLabel();

  public abstract boolean isShowBreadcrumb();

  public abstract boolean isOverrideBreadcrumbDatabases();

  public abstract boolean isOverrideBreadcrumbSearchRange();
}
