/*
 * Stand-in for the document server's application metadata service: global value lists by GUID.
 */
package com.sytavia.sedna.client.metadataservice;

import com.sytavia.sedna.client.model.ApplicationMetaData;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import java.nio.charset.StandardCharsets;

public class ApplicationMetadataService {
  private final SEDNAServerInt server;

  public ApplicationMetadataService(SEDNAServerInt server) {
    this.server = server;
  }

  public ApplicationMetaData findApplicationMetaData(String guid) throws ApplicationMetadataServiceException {
    String xml = server.gvlXml(guid);
    if (xml == null) {
      throw new ApplicationMetadataServiceException("No application metadata with GUID " + guid);
    }
    return new ApplicationMetaData(server, guid, xml.getBytes(StandardCharsets.UTF_8));
  }
}
