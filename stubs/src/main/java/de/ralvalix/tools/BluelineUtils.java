/*
 * Stand-in for the shared BlueLine tools: the XML parser that the GVL code and the stand-ins use.
 */
package de.ralvalix.tools;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class BluelineUtils {

  /** The JDK's DOM parser. */
  public static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder();
  }
}
