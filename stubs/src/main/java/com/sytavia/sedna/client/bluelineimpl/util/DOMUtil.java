/*
 * Stand-in for the document server client's DOM helper: writes a DOM document as XML text,
 * without indentation.
 */
package com.sytavia.sedna.client.bluelineimpl.util;

import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DOMUtil {

  public static String toString(Document document) throws Exception {
    StringWriter out = new StringWriter();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
    return out.toString();
  }
}
