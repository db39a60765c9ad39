/*
 * Stand-in for the document server's application metadata: the XML of a global value list, saved
 * back to the server in one piece.
 */
package com.sytavia.sedna.client.model;

import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import java.nio.charset.StandardCharsets;

public class ApplicationMetaData {
  private final SEDNAServerInt server;
  private final String guid;
  private byte[] xmlData;

  public ApplicationMetaData(SEDNAServerInt server, String guid, byte[] xmlData) {
    this.server = server;
    this.guid = guid;
    this.xmlData = xmlData;
  }

  public byte[] getXMLData() { return xmlData; }

  public void setXMLData(byte[] xmlData) { this.xmlData = xmlData; }

  public void save() {
    server.saveGvl(guid, new String(xmlData, StandardCharsets.UTF_8));
  }
}
