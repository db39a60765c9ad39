/*
 * Stand-in for the workflow framework's fail-over set of workflow servers: a session uses the
 * first server of the set that answers.
 */
package com.sytavia.wfl.framework.api;

import com.sytavia.wfl.framework.base.ApiServerException;

import java.util.ArrayList;
import java.util.List;

public class ApiServers implements AutoCloseable {
  private final List<Object[]> servers = new ArrayList<>();
  private ApiServer current;

  public void addServer(String host, int port) {
    addServer(host, port, false, 0);
  }

  public void addServer(String host, int port, boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod) {
    servers.add(new Object[] { host, port, useBuildTimeCache, buildTimeCacheRefreshPeriod });
  }

  /** The server in use, or the first of the set that answers. */
  public synchronized ApiServer select() throws ApiServerException {
    if (current != null && !current.isClosed()) {
      return current;
    }
    for (Object[] s : servers) {
      try {
        current = new ApiServer((String) s[0], (Integer) s[1]);
        if ((Boolean) s[2]) {
          current.setCacheRefreshInterval((Integer) s[3]);
          current.enableBuildTimeCache();
        }
        return current;
      } catch (ApiServerException e) {
        // try the next one
      }
    }
    throw new ApiServerException("No workflow server of " + servers.size() + " answers");
  }

  public synchronized void refreshBuildTimeCache(boolean force) {
    if (current != null) {
      current.refreshBuildTimeCache(force);
    }
  }

  @Override
  public synchronized void close() {
    if (current != null) {
      current.close();
    }
  }
}
