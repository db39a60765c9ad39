/*
 * String settings with two-level addressing, by section and then by key.
 */
package com.sytavia.blueline;

public interface IProperties
{
  public void setProperty(String section, String key, String value);

  public String getProperty(String section, String key);
}
