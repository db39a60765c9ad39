/*
 * Stand-in for the workflow framework's connection to one workflow server. The workflow server
 * belongs to the in-memory document server and answers at the workflow nodes of its data file.
 */
package com.sytavia.wfl.framework.api;

import com.sytavia.sedna.clientimpl.SEDNAServerInt;
import com.sytavia.wfl.framework.base.ApiServerException;

public class ApiServer implements AutoCloseable {
  private final String host;
  private final int port;
  private volatile boolean closed;

  public ApiServer(String host, int port) throws ApiServerException {
    if (!SEDNAServerInt.get().answersWorkflow(host, port)) {
      throw new ApiServerException("No workflow server answers at " + host + ":" + port);
    }
    this.host = host;
    this.port = port;
  }

  public String getHostName() { return host; }
  public int getPortNo() { return port; }
  public boolean isClosed() { return closed; }

  /*
   * The stand-in keeps no build-time data (process definitions), so the build-time cache calls
   * have nothing to cache or refresh.
   */
  public void setCacheRefreshInterval(int seconds) { }
  public void enableBuildTimeCache() { }
  public void refreshBuildTimeCache(boolean force) { }

  @Override
  public void close() {
    closed = true;
  }

  @Override
  public String toString() {
    return host + ":" + port;
  }
}
