package com.sytavia.blueline.sessionpool.impl.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.Node;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.framework.api.ApiServer;
import com.sytavia.wfl.framework.api.ApiServers;
import com.sytavia.wfl.framework.base.ApiException;
import com.sytavia.wfl.framework.base.ApiServerException;
import com.sytavia.wfl.framework.base.CwfUtils;
import com.sytavia.wfl.framework.base.FrameworkException;

import de.ser.sst.shared.pool.IdentifiablePool;
import de.ser.sst.shared.runtime.RuntimeUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * pool of workflow sessions
 */
class WFSessionPool extends IdentifiablePool<WFSessionWrapper> implements ApiServerFactory {

  /**
   * time period after which the availability of the current ApiServer/ApiServers is checked again.
   * See also {@link #getWFSession(ISession, long)}
   */
  private static final int SERVER_AVAILABILITY_CHECK_PERIOD = 2000; // 2sec

  private static final Log LOG = LogFactory.getLog(WFSessionPool.class);

  /**
   * Created lazily by createApiServer or createApiServers, shared by all sessions of this pool,
   * and closed and set to null by invalidateServers.
   */
  private ApiServer apiServer;

  private ApiServers apiServers;

  /**
   * Milliseconds of the last check; starting at 0 makes the first getWFSession call perform a
   * check.
   */
  private volatile long lastServerAvailabilityCheck = 0L;

  /**
   * True while one thread rebuilds the pool and its servers; others wait on this monitor until it
   * is reset and notifyAll runs. Only changed under synchronized(this).
   */
  private boolean serverChanging = false;

  private ApiServerFactory serverFactory;

  private volatile WFSessionFactory wfFactory;

    /**
     * Identity keys, so releaseSession finds the wrapper of exactly the session object handed out,
     * whatever equals does on IWFSession.
     */
    private Map<IWFSession, WFSessionWrapper> wfSessionMapping = Collections.synchronizedMap(new IdentityHashMap<IWFSession, WFSessionWrapper>());

  /**
   * initializes an appropriate workflow session pool for the currently used workflow server configuration
   */
  public WFSessionPool (List<Node> wfServerConfig, long timeout, final boolean useBuildTimeCache, final int buildTimeCacheRefreshPeriod) {
    this(new WFSessionFactory(), wfServerConfig, timeout, useBuildTimeCache, buildTimeCacheRefreshPeriod);
  }

  private WFSessionPool (WFSessionFactory sessionFactory, final List<Node> wfServerConfig, long timeout, final boolean useBuildTimeCache, final int buildTimeCacheRefreshPeriod) {
    super("Workflow session pool", sessionFactory, new Object[0], 0, 1, timeout);

      LOG.debug("created new instance of workflow session pool");
      // Every configured node is added to one ApiServers; createApiServer returns null so the
      // session factory uses the collection.
      serverFactory = new ApiServerFactory() {

      @Override
      public ApiServer createApiServer () {
        return null;
      }

      @Override
      public ApiServers createApiServers () {
        ApiServers servers = null;
        boolean success = false;
        try {
          servers = new ApiServers();
          for (Node config : wfServerConfig) {
            if (useBuildTimeCache) {
              servers.addServer(config.host, config.port, true, buildTimeCacheRefreshPeriod);
            } else {
              servers.addServer(config.host, config.port);
            }
          }
          success = true;
          return servers;
        } finally {
          // If addServer throws, the partly built collection is closed before the exception
          // propagates.
          if (!success) {
            CwfUtils.quietClose(servers);
          }
        }
      }

    };
    wfFactory = sessionFactory;
    // The session factory asks this pool, not the anonymous factory, so servers are cached here
    // and closed by invalidateServers.
    wfFactory.setServerFactory(this);
  }

  public WFSessionPool (final String serverHost, final int serverPort, long timeout, final boolean useBuildTimeCache, final int buildTimeCacheRefreshPeriod) {
    this(new WFSessionFactory(), serverHost, serverPort, timeout, useBuildTimeCache, buildTimeCacheRefreshPeriod);
  }

  private WFSessionPool (WFSessionFactory sessionFactory, final String serverHost, final int serverPort, long timeout, final boolean useBuildTimeCache, final int buildTimeCacheRefreshPeriod) {
    super("Workflow session pool", sessionFactory, new Object[0], 0, 1, timeout);

    serverFactory = new ApiServerFactory() {

      @SuppressWarnings("resource")
      @Override
      public ApiServer createApiServer () throws ApiException, FrameworkException, ApiServerException {
        ApiServer server = null;
        boolean success = false;
        try {
          server = new ApiServer(serverHost, serverPort);
          if (useBuildTimeCache) {
            server.setCacheRefreshInterval(buildTimeCacheRefreshPeriod);
            server.enableBuildTimeCache();
          }
          success = true;
          return server;
        } finally {
          if (!success) {
            // If configuring the cache throws, the new server is closed before the exception
            // propagates.
            CwfUtils.quietClose(server);
          }
        }
      }

      @Override
      public ApiServers createApiServers () {
        return null;
      }

    };
    wfFactory = sessionFactory;
    wfFactory.setServerFactory(this);
  }

  @Override
  public void close () {
      LOG.debug("Closing WFSession pool");
    try {
      super.close();
    } finally {
      // Servers are closed even if closing the pool throws.
      invalidateServers();
    }
  }

  @Override
  public boolean close (long timeout) {
      LOG.debug("close WFSession pool with timeout of " + timeout);
    boolean result = false;
    
    try {
      result = super.close(timeout);
    } finally {
      invalidateServers();
    }
    return result;
  }

  /**
   * Returns the stored workflow server; if none exists yet, a new one is created and stored.
   * Meant to be called through {@link WFSessionFactory}.
   *
   * @return the stored {@link ApiServer}, or {@code null} if this pool uses an {@link ApiServers} collection
   * @throws ApiException if the {@link ApiServer} could not be created
   * @throws FrameworkException if the {@link ApiServer} could not be created
   * @throws ApiServerException if the {@link ApiServer} could not be created
   */
  @Override
  public synchronized ApiServer createApiServer ()
      throws ApiException, FrameworkException, ApiServerException {
    // Null after invalidateServers, so the next call opens a new connection.
    if (apiServer == null) { // may be closed from outside
      apiServer = serverFactory.createApiServer();
    }
    return apiServer;
  }

  /**
   * Returns the stored workflow-servers collection; if none exists yet, a new one is created and stored.
   * Meant to be called through {@link WFSessionFactory}.
   *
   * @return the stored {@link ApiServers}-object, or {@code null} if this pool uses a single {@link ApiServer}
   * @throws ApiException if the {@link ApiServers} could not be created
   * @throws FrameworkException if the {@link ApiServers} could not be created
   * @throws ApiServerException if the {@link ApiServers} could not be created
   */
  @Override
  public synchronized ApiServers createApiServers ()
      throws ApiException, FrameworkException, ApiServerException {
    if (apiServers == null) { // may be closed from outside
      apiServers = serverFactory.createApiServers();
    }
    return apiServers;
  }

  /**
   * Takes a workflow session from the pool. If the server seems unavailable, or the periodic
   * check finds the session dead, the pool and its servers are rebuilt before a new session is taken.
   */
  public IWFSession getWFSession (ISession iSession, long timeout) throws Exception {
    boolean success = false;
    WFSessionWrapper pooledSession = null;
    boolean serverNotAvailable = false;

    // No session is taken while another thread is rebuilding.
    synchronized (this) {
      while (serverChanging) {
        RuntimeUtils.waitQuietly(this);
      }
    }

    try {
      try {
        // The factory reads this ISession when it has to create a new element; cleared in finally
        // so it never stays set for later calls on this thread.
        wfFactory.setISession(iSession);
        pooledSession = getElement(iSession.getId(), timeout);
      } catch (Exception ex) {
        // A TimeoutException is passed on; any other failure triggers a rebuild below.
        if (meansServerNotAvailable(ex)) {
          serverNotAvailable = true;
        } else {
          throw ex;
        }
      } finally {
        wfFactory.setISession(null);
      }

      long t = System.currentTimeMillis();
      // Checks run at most every 2000 ms: last check at 10000 and now 11500 skips, now 12001
      // checks.
      if (serverNotAvailable || (lastServerAvailabilityCheck < 0) || ((t - lastServerAvailabilityCheck) > SERVER_AVAILABILITY_CHECK_PERIOD)) {
        boolean changingThread = false;

        synchronized (this) {
          if (!serverChanging) {
            // A failed take or no element: this thread does the rebuild without probing.
            if (serverNotAvailable || (pooledSession == null)) {
              changingThread = true;
              serverChanging = true;
              lastServerAvailabilityCheck = t;

            } else if ((lastServerAvailabilityCheck < 0) || ((t - lastServerAvailabilityCheck) > SERVER_AVAILABILITY_CHECK_PERIOD)) {
              // Periodic case: only the liveness of the session just taken decides on a rebuild.
              lastServerAvailabilityCheck = t;
              IWFSession session = pooledSession.getWFSession();

              if ((session == null) || !session.isAlive()) {
                changingThread = true;
                serverChanging = true;
              }
            }
          }
        }

        if (changingThread) {
          try {
            // do server change
            if (pooledSession != null) {
              // The old session is returned before the pool is emptied.
              pooledSession.release();
            }
            pooledSession = null;

            // Pooled sessions are dropped before their servers are closed; the next getElement
            // then creates new servers through createApiServer(s).
            removeAllElements();
            invalidateServers();

            wfFactory.setISession(iSession);
            pooledSession = getElement(iSession.getId());
          } catch (Exception ex) {
            if (meansServerNotAvailable(ex)) {
              throw new Exception("No workflow server is available. Can not create Session.", ex);
            }
            throw ex;
          } finally {
            wfFactory.setISession(null);
            // Always reset and wake waiters, even when the rebuild fails, so waiting threads are
            // not blocked for good.
            synchronized (this) {
              serverChanging = false;
              this.notifyAll();
              lastServerAvailabilityCheck = System.currentTimeMillis();
            }
          }

        } else {
          synchronized (this) {
            // Another thread began a rebuild after this thread's check; the session taken may
            // belong to the old servers, so it is dropped and a new one is taken after the
            // rebuild.
            if (serverChanging) {
              // someone else started a server change in the meantime
              if (pooledSession != null) {
                pooledSession.release();
              }
              pooledSession = null;

              while (serverChanging) {
                RuntimeUtils.waitQuietly(this);
              }

              try {
                wfFactory.setISession(iSession);
                pooledSession = getElement(iSession.getId());
              } finally {
                wfFactory.setISession(null);
              }
            }
          }
        }
      }

        LOG.debug("use workflow session on: " + pooledSession.getWFSession().getServer()
                + ":" + pooledSession.getWFSession().getSystem());
        // Lets releaseSession find the wrapper from the session alone.
        wfSessionMapping.put(pooledSession.getWFSession(), pooledSession);
        success = true;
        return pooledSession.getWFSession();

    } finally {
      // On any failure a session already taken goes back to the pool.
      if (!success) {
        if (pooledSession != null) {
          pooledSession.release();
        }
      }
    }
  }

  /**
   * releases the given workflowSession into the session pool
   *
   * @param session workflow session
   */
  public void releaseSession (IWFSession session) {
      LOG.debug("try to release workflow session to pool...");
    // Removing the entry makes a second release of the same session a no-op.
    WFSessionWrapper pooledSession = wfSessionMapping.remove(session);
    if (pooledSession != null) {
      pooledSession.release();
      LOG.debug("released workflow session! ");
    } else {
      LOG.debug("Session was null, nothing to release.");
    }
  }

  /**
   * Removes all elements from the pool.
   */
  @Override
  public void removeAllElements () {
      LOG.debug("remove all element from  workflow session pool");
    super.removeAllElements();
  }

  public void setCreateSystemSessions (boolean createSystemSessions) {
    wfFactory.setCreateSystemSessions(createSystemSessions);
  }
  
  public void setWFSessionCreationSettings(int productId, int customProductId, String appCode, boolean useSystemSessionRightCache,
      boolean useUserSessionRightCache){
    wfFactory.setWFSessionCreationSettings(productId, customProductId, appCode, useSystemSessionRightCache, useUserSessionRightCache);
  }

  /**
   * disconnect ApiServer/-s
   */
  private synchronized void invalidateServers () {
      LOG.debug("disconnect ApiServer(s) ");
    try {
      // Nested finally: both fields end up null even if closing one of them throws.
      CwfUtils.quietClose(apiServer);
    } finally {
      apiServer = null;
      try {
        CwfUtils.quietClose(apiServers);
      } finally {
        apiServers = null;
      }
    }
  }

  /**
   * checks whether an exception means the server not to be available (or to be in an unknown state).
   * 
   * @param ex the exception that occurred
   * @return {@code false} for a {@link TimeoutException}, otherwise {@code true}
   */
  private boolean meansServerNotAvailable (Exception ex) {
      LOG.warn("considering server/session to be unavailable/invalid (" + ex.toString()
      + "); rebuilding the session-pool ...");
    // A TimeoutException only means no element became free in time, so it causes no rebuild.
    return !(ex instanceof TimeoutException);
  }

    /**
     * Schedules a refresh of the pooled sessions and of the build-time-cache.
     */
    @Override
    public synchronized void scheduleRefresh() {
        // The factory flag makes the next created session refresh the server build-time cache
        // once.
        wfFactory.scheduleRefresh();
        super.scheduleRefresh();
    }
}
