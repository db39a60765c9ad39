/*
 * Stand-in for the document server client's metadata helper.
 */
package com.sytavia.sedna.client.bluelineimpl.tools;

import com.sytavia.sedna.client.model.ApplicationMetaData;

import java.nio.charset.StandardCharsets;

public class CsbBluelineUtils {

  /** The XML of the metadata as text. */
  public static String getXMLStreamFromMetaData(ApplicationMetaData metaData) {
    return new String(metaData.getXMLData(), StandardCharsets.UTF_8);
  }
}
