package com.sytavia.blueline.metaDataComponents;

/**
 * Picture control of component type 11 with image bytes and a type string; getToolTipText repeats
 * IControl's declaration.
 */
public abstract interface IPictureBox extends IControl
{
  public static final int TYPE = 11;

  public abstract String getImageType();

  public abstract byte[] getImageData();

  public abstract String getToolTipText();
}
