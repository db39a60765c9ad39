package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

/**
 * Security-aware document template with a GUID, a name, a reference and a reference type, an
 * application type, validity dates and a validity flag. It also carries a descriptor mapping table
 * with mapping direction and action settings.
 */
public abstract interface IDocumentTemplate extends ISecurityObject
{
  /**
   * The constants form four groups by prefix, each starting at 0. Because 0, 1 and 2 recur across
   * groups, a value is only meaningful within its own group.
   */
  public static final int AT_OTHER = 0;
  public static final int AT_MSOFFICE = 1;
  public static final int RT_FILE = 0;
  public static final int RT_DOCUMENT = 1;
  public static final int MD_NONE = 0;
  public static final int MD_FROM_ARCHIVE = 1;
  public static final int MD_TO_ARCHIVE = 2;
  public static final int MA_NONE = 0;
  public static final int MA_MAP_ON_DOCUMENT_CREATION = 1;
  public static final int MA_MAP_ON_DOCUMENT_VERSIONING = 2;

  public abstract int getApplicationType();

  public abstract IDescriptorMappingTable getDescriptorMappingTable();

  public abstract String getGUID();

  public abstract int getMappingAction();

  public abstract int getMappingDirection();

  public abstract String getName();

  public abstract String getReference();

  public abstract int getReferenceType();

  public abstract boolean isValid();

  public abstract Date getValidFrom();

  public abstract Date getValidTo();
}
