package com.sytavia.blueline.metaDataComponents;

/**
 * Component type codes, as returned by IComponent.getType().
 */
public enum ComponentType {
  MASKED_EDIT(IMaskedEdit.TYPE);

  public final int value;

  ComponentType(int value) {
    this.value = value;
  }
}
