package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.security.ISecurityObject;

/**
 * Security-aware settings for showing a document: ID, name, title, display string, type, system
 * ID, a breadcrumb flag, a default item, and per-item visibility and definition IDs.
 */
public abstract interface IDocumentDisplay extends ISecurityObject
{
  /**
   * Seven item constants, numbered 0 to 6 with no gaps.
   */
  public static final int SHOW_DOCUMENT = 0;
  public static final int SHOW_DOCUMENT_VERSIONS = 1;
  public static final int SHOW_DOCUMENT_DESCRIPTORS = 2;
  public static final int SHOW_DOCUMENT_WITH_DESCRIPTORS = 3;
  public static final int SHOW_DOCUMENT_RIGHTS = 4;
  public static final int SHOW_DOCUMENT_LINKS = 5;
  public static final int SHOW_REFERENCING_DOCUMENTS = 6;

  public abstract String getId();

  public abstract boolean isShowBreadcrumb();

  public abstract String getName();

  public abstract String getTitle();

  public abstract String getDisplayString();

  public abstract int getDefaultItem();

  /**
   * Only the two per-item lookups can throw BlueLineException; every other getter in this
   * interface declares no checked exception.
   */
  public abstract boolean isItemVisible(int item)
    throws BlueLineException;

  public abstract String getItemDefinitionId(int item)
    throws BlueLineException;

  public abstract String getSystemId();

  public abstract String getType();
}
