/*
 * Serializable base of the FDE kinds; getFDEType returns one of the int codes below, with -1 for
 * unknown.
 */
package com.sytavia.blueline;

public interface IFDE extends java.io.Serializable
{
  public final int UNKNOWN = -1;
  public final int FAKSIM = 1;
  public final int ASCII = 2;
  public final int FILE = 3;
  public final int OVL = 4;
  public final int EMPTY = 5;
  public final int FMTTXT = 6;

  public int getFDEType();
}
