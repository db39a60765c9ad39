/*
 * Gives access to a java.io.File; getting it can fail with BlueLineException.
 */
package com.sytavia.blueline;

public interface IFileReferenz
{
  public java.io.File getFileReferenz() throws BlueLineException;
}
