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
    servers.add(new Object[] { host, port });
  }

  /** The stand-in's servers keep no build-time cache (see ApiServer). */
  public void addServer(String host, int port, boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod) {
    addServer(host, port);
  }

  /** The server in use, or the first of the set that answers. */
  public synchronized ApiServer select() throws ApiServerException {
    if (current != null && !current.isClosed()) {
      return current;
    }
    for (Object[] s : servers) {
      try {
        current = new ApiServer((String) s[0], (Integer) s[1]);
        return current;
      } catch (ApiServerException e) {
        // try the next one
      }
    }
    throw new ApiServerException("No workflow server of " + servers.size() + " answers");
  }

  public void refreshBuildTimeCache(boolean force) {
  }

  @Override
  public synchronized void close() {
    if (current != null) {
      current.close();
    }
  }
}
