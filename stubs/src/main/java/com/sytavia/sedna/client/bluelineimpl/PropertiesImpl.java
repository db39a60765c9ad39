/*
 * Stand-in for the document server client's properties: values by section and key.
 */
package com.sytavia.sedna.client.bluelineimpl;

import com.sytavia.blueline.IProperties;

import java.util.HashMap;
import java.util.Map;

public class PropertiesImpl implements IProperties {
  private final Map<String, String> values = new HashMap<>();

  @Override public void setProperty(String section, String key, String value) { values.put(section + "/" + key, value); }
  @Override public String getProperty(String section, String key) { return values.get(section + "/" + key); }
}
