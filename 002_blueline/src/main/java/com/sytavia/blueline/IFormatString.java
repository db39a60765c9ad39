/*
 * Exposes a single String through getFormatString.
 */
package com.sytavia.blueline;

public interface IFormatString
{
  public String getFormatString();
}
