/*
 * Serializable base of the overlay kinds. Each overlay reports its kind as an int code from the
 * constants below and has a settable version number.
 */
package com.sytavia.blueline;

public interface IOverlay extends java.io.Serializable 
{
  /**
   * Codes 1 to 6 name the overlay kinds, and UNKNOWN_OVERLAY is -1.
   */
  public static final int MARKER_OVERLAY = 1;

  public static final int COMMENT_OVERLAY = 2;

  public static final int NOTE_OVERLAY = 3;

  public static final int ARROW_OVERLAY = 4;

  public static final int FREEHAND_OVERLAY = 5;

  public static final int STAMP_OVERLAY = 6;

  public static final int UNKNOWN_OVERLAY = -1;
  
  public int getObjectType();

  public int getVersion();

  public void setVersion(int inNumber);
}
