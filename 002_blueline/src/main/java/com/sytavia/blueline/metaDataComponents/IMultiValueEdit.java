package com.sytavia.blueline.metaDataComponents;

/**
 * Multi-value edit control, component type 4, with a proposals flag and a relationship operator.
 */
public abstract interface IMultiValueEdit extends IControl
{
  public static final int TYPE = 4;

  public abstract boolean isShowProposals();

  public abstract int getRelationshipOperator();
}
