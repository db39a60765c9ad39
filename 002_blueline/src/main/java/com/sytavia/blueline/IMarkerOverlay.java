/*
 * A marker overlay spanning from a start point to an end point, drawn in one color. Each setter
 * can throw BLSecurityException besides BlueLineException, while the getters throw nothing.
 */
package com.sytavia.blueline;

public interface IMarkerOverlay extends IOverlay, java.io.Serializable 
{
  public void setStartPosition(java.awt.Point position) throws com.sytavia.blueline.security.BLSecurityException, com.sytavia.blueline.BlueLineException;

  public java.awt.Point getStartPosition();

  public void setEndPosition(java.awt.Point position) throws com.sytavia.blueline.security.BLSecurityException, com.sytavia.blueline.BlueLineException;

  public java.awt.Point getEndPosition();

  public void setColor(java.awt.Color inColor) throws com.sytavia.blueline.security.BLSecurityException, com.sytavia.blueline.BlueLineException;

  public java.awt.Color getColor();
}
