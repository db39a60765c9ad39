/*
 * A freehand drawing overlay made of a line width, a color and an array of java.awt.Point, with
 * getPointCount giving a point count. Each setter declares BLSecurityException as well as
 * BlueLineException.
 */
package com.sytavia.blueline;

public interface IFreehandOverlay extends IOverlay, java.io.Serializable 
{
  public void setLineWidth(int inLineWidth) throws com.sytavia.blueline.security.BLSecurityException, com.sytavia.blueline.BlueLineException;

  public int getLineWidth();

  public void setColor(java.awt.Color inColor) throws com.sytavia.blueline.security.BLSecurityException, com.sytavia.blueline.BlueLineException;

  public java.awt.Color getColor();

  public int getPointCount();

  public void setPointArray(java.awt.Point[] inPointArray) throws com.sytavia.blueline.security.BLSecurityException, com.sytavia.blueline.BlueLineException;

  public java.awt.Point[] getPointArray();
}
