package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * Security-aware breadcrumb definition with an ID, name, system ID and display string, holding an
 * array of per-database breadcrumb definitions.
 */
public abstract interface IBreadcrumbDefinition extends ISecurityObject
{
  public abstract IDatabaseBreadcrumbDefinition[] getDatabaseBreadcrumbDefinitions();

  public abstract String getDisplayString();

  public abstract String getId();

  public abstract String getName();

  public abstract String getSystemId();
}
