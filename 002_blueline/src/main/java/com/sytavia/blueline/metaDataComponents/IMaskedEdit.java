package com.sytavia.blueline.metaDataComponents;

/**
 * Masked edit control, component type 3, adding only a show-proposals flag.
 */
public abstract interface IMaskedEdit extends IControl
{
  public static final int TYPE = 3;

  public abstract boolean isShowProposals();
}
