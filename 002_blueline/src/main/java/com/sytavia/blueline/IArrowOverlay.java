package com.sytavia.blueline;

import com.sytavia.blueline.security.BLSecurityException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

/**
 * 
 * This interface represents an arrow overlay.<br>
 * An arrow overlay consists of:<br>
 * a line, an arrowhead, a filling.
 * <p>
 * To create an arrow overlay, use the createOverlay method 
 * of ITypeRegistry
 * </p>
 * 
 */


public interface IArrowOverlay extends IOverlay, Serializable {

  /**
   * Sets the start point of the line.
   * @param startPoint java.awt.Point
   * @exception BLSecurityException
   * @exception BlueLineException
   */
  void setStartPosition(Point startPoint)
      throws BLSecurityException, BlueLineException;

  /**
   * Get the start position of the line.
   * @return   java.awt.Point - the start point
   */
  Point getStartPosition();

  /**
   * Sets the end point of the line.
   * @param endPoint  java.awt.Point
   * @exception BLSecurityException
   * @exception BlueLineException
   */
  void setEndPosition(Point endPoint)
      throws BLSecurityException, BlueLineException;

  /**
   * Get the end position of the line.
   * @return java.awt.Point - the end point of line
   */
  Point getEndPosition();

  /**
   * Sets the line width.
   * @param lineWidth  int, the line width
   * @exception BLSecurityException
   * @exception BlueLineException
   */
  void setLineWidth(int lineWidth)
      throws BLSecurityException, BlueLineException;

  /**
   * Get the line width.
   * @return int. 
   */
  int getLineWidth();

  /**
   * Sets the height and width of the Arrowhead.
   * @param arrowHeadDimension   java.awt.Dimension
       * @exception BLSecurityException
       * @exception BlueLineException
   */
  void setArrowheadDimension(Dimension arrowHeadDimension)
	  throws BLSecurityException, BlueLineException;
    
  /**
   * Get the height and width of the Arrowhead.
   * @return    java.awt.Dimension.
   */  
  Dimension getArrowheadDimension();

  /**
   * Sets the color.
   * @param color  java.awt.Color
   * @exception BLSecurityException
   * @exception BlueLineException
   */
  void setColor(Color color)
      throws BLSecurityException, BlueLineException;

  /**
   * Get the color
   */
  Color getColor();
}
