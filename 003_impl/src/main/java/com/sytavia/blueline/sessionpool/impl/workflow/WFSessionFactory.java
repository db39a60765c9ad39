/*
 * Builds the workflow session wrappers for a pool, and through createRealWFSession it also builds
 * unpooled sessions in the same way. Creation needs two earlier calls:
 * setWFSessionCreationSettings, because productId stays at -1 until then, and setServerFactory.
 * Each wrapper combines the ISession that the calling thread stored with setISession with either
 * an ApiServers collection or, if that is null, a single ApiServer. A refresh requested by
 * scheduleRefresh is applied once, to the server of the next creation.
 */
package com.sytavia.blueline.sessionpool.impl.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.framework.api.ApiServer;
import com.sytavia.wfl.framework.api.ApiServers;

import de.ser.sst.shared.pool.IElementFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class WFSessionFactory implements IElementFactory<WFSessionWrapper> {

  private Log logger = LogFactory.getLog(WFSessionFactory.class);

  private ApiServerFactory serverFactory = null;

  /**
   * Held per thread, so concurrent pool requests each build from their own ISession. A thread that
   * never set one passes null to the wrapper.
   */
  private ThreadLocal<ISession> iSession = new ThreadLocal<>();

  /**
   * -1 marks that no creation settings were supplied, and createWFSessionWrapper refuses to build
   * while it remains.
   */
  private int productId = -1, customProductId;
  private String appCode;
  private boolean useSystemSessionRightCache, useUserSessionRightCache, createSystemSessions;

  /**
   * getAndSet(false) lets only the first later creation that obtains a server run the cache
   * refresh, even when several threads create at once.
   */
  private AtomicBoolean refreshCache = new AtomicBoolean();

  @Override
  public WFSessionWrapper createPooledElement (Object[] arg) throws Exception {
    return createWFSessionWrapper();
  }

  /**
   * creates a new Workflow session independent of pools while setting it up in the
   * very same way as within this pooled factory.
   * Using this method directly, a user takes responsibility for the workflow-session thus created.
   *
   * @return a brand new workflow session
   */
  public IWFSession createRealWFSession() throws com.sytavia.blueline.sessionpool.InstantiationException {
    try {
      logger.debug("create new workflow session to override an invalid one...");
      WFSessionWrapper wrapper = createWFSessionWrapper();
      return wrapper.getWFSession();
    } catch (com.sytavia.blueline.sessionpool.InstantiationException | IllegalArgumentException e) {
      throw e;
    } catch (Exception e) {
      throw new com.sytavia.blueline.sessionpool.InstantiationException(
          "Could not instantiate workflow session.", e);
    }
  }

  public void setCreateSystemSessions (boolean createSystemSessions) {
    this.createSystemSessions = createSystemSessions;
  }

  public void setISession (ISession iSession) {
    // This affects only the calling thread. WFSessionPool resets it to null in a finally block so
    // that a later creation does not reuse a stale session.
    this.iSession.set(iSession);
  }

  public void setServerFactory (ApiServerFactory serverFactory) {
    this.serverFactory = serverFactory;
  }

  public void setWFSessionCreationSettings(int productId, int customProductId, String appCode, boolean useSystemSessionRightCache,
                                           boolean useUserSessionRightCache){
    logger.debug("Add creation settings for workflow session with productId:"+productId+", customProductId: "+customProductId+", " +
        "usage of system session right cache: "+useSystemSessionRightCache+", use user session right cache: "+useUserSessionRightCache);

    this.productId = productId;
    this.customProductId = customProductId;
    this.appCode = appCode;
    this.useSystemSessionRightCache = useSystemSessionRightCache;
    this.useUserSessionRightCache = useUserSessionRightCache;
  }

  private WFSessionWrapper createWFSessionWrapper() throws Exception{
    logger.debug("Try to create a new workflow session...");
    if(productId == -1){
      throw new com.sytavia.blueline.sessionpool.InstantiationException("Could not create workflow session. No session properties were set."
          + " Please call addWFSessionCreationSettings() prior to session creation.");
    }else{
      // The collection is preferred, and the single ApiServer is requested only when it is null.
      ApiServers servers = serverFactory.createApiServers();
      if(null != servers) {
        // For example, scheduleRefresh sets the flag to true; this call flips it to false and
        // refreshes, and later creations skip the refresh until another refresh is scheduled.
        if(refreshCache.getAndSet(false)) {
          servers.refreshBuildTimeCache(true);
          logger.debug("RefreshBuildTimeCache session cache (DOXiS session) executed ");
        }
        return new WFSessionWrapper(iSession.get(), servers, productId, appCode, useSystemSessionRightCache, useUserSessionRightCache, customProductId, createSystemSessions);
      }
      ApiServer server = serverFactory.createApiServer();
      if(null != server) {
        if(refreshCache.getAndSet(false)) {
          server.refreshBuildTimeCache(true);
          logger.debug("RefreshBuildTimeCache  (for DOXiS session) executed ");
        }
        return new WFSessionWrapper(iSession.get(), server, productId, appCode, useSystemSessionRightCache, useUserSessionRightCache, customProductId, createSystemSessions);
      }
      throw new IllegalArgumentException("neither ApiServer nor ApiServers defined");
    }
  }

  public void scheduleRefresh() {
    this.refreshCache.set(true);
  }

}
