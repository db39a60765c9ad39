package com.sytavia.blueline.metaDataComponents;

/**
 * Common contract for input controls. It covers the descriptor binding and internal descriptor
 * name, the name, tooltip, GUID and folder attribute, and flags such as mandatory, visible,
 * read-only, enabled, write-protected, tabstop and keep-values. It also holds the data type, value
 * type and length, an operator string and a proposal filter.
 */
public abstract interface IControl extends IComponent
{
  /**
   * getProposalFilter values are 0 for off, 1 for on and 2 for mandatory.
   */
  public static final int PROPOSAL_FILTER_OFF = 0;
  public static final int PROPOSAL_FILTER_ON = 1;
  public static final int PROPOSAL_FILTER_MANDATORY = 2;
  /**
   * AND is 0 and OR is 1. IControl declares no getter for them; getRelationshipOperator comes from
   * several subinterfaces, and ISelectionBox is not one of them.
   */
  public static final int RELATIONSHIP_AND = 0;
  public static final int RELATIONSHIP_OR = 1;

  public abstract String getDescriptorID();

  public abstract String getName();

  public abstract boolean isMandatory();

  public abstract boolean isVisible();

  public abstract boolean isReadOnly();

  public abstract IStaticComponent getStatic();

  public abstract boolean isMultiValue();

  public abstract String getToolTipText();

  public abstract String getFolderAttribute();

  public abstract int getDataType();

  public abstract int getValueType();

  public abstract int getValueLength();

  public abstract boolean isKeepValues();

  public abstract boolean isTabstop();

  public abstract boolean isRetentionBaseDate();

  public abstract String getControlGUID();

  public abstract boolean isEnabled();

  public abstract boolean isWriteProtected();

  public abstract String getOperator();

  public abstract int getProposalFilter();

  public abstract String getInternalDescriptorName();
}
