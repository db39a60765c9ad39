package com.sytavia.blueline.sessionpool.impl.workflow;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.Node;
import com.sytavia.blueline.sessionpool.impl.Dx4SessionPoolConfiguration;
import com.sytavia.blueline.sessionpool.workflow.WFSessionCreationProperties;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class manages the workflow session pool per customer. It takes care of
 * storing and removing workflow server connection and session creation
 * information locally.
 */
public class WFSessionPools {

    private static final Log LOG = LogFactory.getLog(WFSessionPools.class);

    /**
     * Keyed by the customer's system name; pool creation is also serialized by the synchronized
     * getWFSessionPool. A concurrent map, so close and toString can iterate while other threads
     * add or remove pools.
     */
    private final Map<String, WFSessionPool> wfSessionPools;

    private final IConfiguration configuration;

    public WFSessionPools(IConfiguration configuration) {
        this.wfSessionPools = new ConcurrentHashMap<String, WFSessionPool>();
        this.configuration = configuration;
    }

    /**
     * Closes all workflow session pools and remove all workflow connection and
     * session creation information.
     */
    public void clearPools() {
        // Pools are closed before the map forgets them, so none stays open without a reference.
        close();
        wfSessionPools.clear();
        ((Dx4SessionPoolConfiguration) configuration).clearWFServers();
    }

    /**
     * Removes the workflow connection and session creation information for
     * given customer and also closes and removes the instance of corresponding
     * workflow session pool.
     *
     * @param customerName the customer name
     */
    public void clearWFConnectionDataAndClosePool(String customerName) {
        // Removed first, so a later getWFSession builds a new pool instead of using the closed
        // one.
        WFSessionPool pool = wfSessionPools.remove(customerName);
        if (pool != null) {
            pool.close();
        }
        ((Dx4SessionPoolConfiguration) configuration).removeWFCredentials(customerName);
        ((Dx4SessionPoolConfiguration) configuration).removeWFServer(customerName);
    }

    /**
     * Closes all workflow session pools.
     */
    public void close() {
        wfSessionPools.values().forEach(WFSessionPool::close);
    }

    /**
     * Closes all current workflow session pools. Similar to {@link WFSessionPools#close()}
     * but allows to ignore that there are sessions currently in use.
     * Does not prevent creation of new WFPools after this method.
     *
     * @param timeout the time that can be used to wait for all pooled sessions to be returned
     */
    public void close(long timeout) {
        for (Map.Entry<String, WFSessionPool> entry : wfSessionPools.entrySet()) {
            WFSessionPool pool = entry.getValue();
            // False means the timeout elapsed and sessions still in use were terminated.
            boolean closedOrdinary = pool.close(timeout);
            if (closedOrdinary) {
                LOG.debug("Workflow session pool for customer '" + entry.getKey() + "' closed ordinary.");
            } else {
                LOG.debug("Workflow session pool for customer '" + entry.getKey() + "' could not be closed before timeout. Terminated sessions.");
            }
        }
    }

    public IWFSession getWFSession(ISession iSession, long timeout) throws Exception {
        IWFSession wfSession;
        // The customer key is the system name; release derives the same key from the session's
        // ISession.
        String customerName = iSession.getSystem().getName();
        if (isWorkflowConfigured(customerName)) {
            WFSessionPool pool = getWFSessionPool(customerName);
            wfSession = pool.getWFSession(iSession, timeout);
        } else {
            // Callers get null when no workflow server is configured for this customer.
            wfSession = null;
            LOG.debug("No workflow server connection data specified for customer: " + customerName);
        }
        return wfSession;
    }

    public boolean isWorkflowConfigured(String customerName) {
        // Also true for a missing map entry, because isEmpty treats null as empty.
        return !CollectionUtils.isEmpty(configuration.getWfServers().get(customerName));
    }

    /**
     * releases the given workflowSession into the session pool
     *
     * @param session Workflow session
     */
    public void release(IWFSession session) {
        LOG.debug("Try to release workflow session");
        try {
            if (session != null) {
                // The owning ISession is read from the workflow session to find the customer's
                // pool.
                ISession iSession = session.getItaSystem();
                if (iSession != null) {
                    String customerName = iSession.getSystem().getName();
                    WFSessionPool pool = wfSessionPools.get(customerName);
                    // Any failure here, including no pool for this customer, ends in the catch
                    // below and is only logged; release never throws.
                    pool.releaseSession(session);
                } else {
                    LOG.warn("Could not release workflow session." +
                            " ISession which is associated with this workflow session was null or already logged out.");
                }
            } else {
                LOG.warn("Workflow session was null- nothing do release.");
            }
        } catch (Exception e) {
            LOG.warn("Could not release workflow session to pool. Cause: " + e);
        }
    }

    /**
     * Removes all available workflow sessions for a specific customer. If no
     * session pool was created for this customer, no work is done.
     *
     * @param customerName the name of the customer
     */
    public void removeAllElements(String customerName) {
        LOG.debug("Remove all elements from workflow session pool for customer: " + customerName);
        WFSessionPool pool = wfSessionPools.get(customerName);
        if (pool != null) {
            pool.removeAllElements();
        }
        LOG.debug("Successfully removed all elements from workflow session pool for customer: " + customerName);
    }

    /**
     * Removes all available workflow sessions of all pools.
     *
     * @see WFSessionPool#removeAllElements()
     */
    public void removeAllElements() {
        LOG.debug("Remove all elements from all workflow session pools.");

        wfSessionPools.values().forEach(WFSessionPool::removeAllElements);

        LOG.debug("Successfully remove all elements from all workflow session pools.");
    }

    /**
     * Schedules a refresh of the workflow session pool of the given customer.
     * If no session pool was created for this customer, no work is done.
     *
     * @param customerName the name of the customer
     */
    public void scheduleRefresh(String customerName) {
        LOG.debug("Schedule refresh of all elements from workflow session pool for customer: " + customerName);
        WFSessionPool pool = wfSessionPools.get(customerName);
        if (pool != null) {
            pool.scheduleRefresh();
        }
        LOG.debug("Successfully scheduled refresh from workflow session pool for customer: " + customerName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, WFSessionPool> entry : wfSessionPools.entrySet()) {
            WFSessionPool pool = entry.getValue();
            sb.append(pool.toString());
            sb.append(" currently used: ");
            sb.append(pool.getCurrentUsage());
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Returns an instance of {@link WFSessionPool} for given customer. If not
     * present a new instance is created and put into the pool map.
     * Session creation properties and server connection data must be added before.
     *
     * @param customerName the name of the customer
     * @return the workflow session pool of the customer
     */
    private synchronized WFSessionPool getWFSessionPool(String customerName) {
        // Checked on every call, even when a pool exists, so removed credentials stop new
        // sessions.
        WFSessionCreationProperties wfSessionCreationProperties = configuration.getWfCredentials().get(customerName);
        if (wfSessionCreationProperties == null || wfSessionCreationProperties.productId == -1) {
            throw new com.sytavia.blueline.sessionpool.InstantiationException("Could not create workflow session. No session properties were set."
                    + " Please call addWFSessionCreationSettings() prior to session creation.");
        }
        WFSessionPool wfSessionPool = wfSessionPools.get(customerName);
        if (wfSessionPool == null) {
            List<Node> wfServers = configuration.getWfServers().get(customerName);
            if (wfServers == null || wfServers.isEmpty()) {
                throw new com.sytavia.blueline.sessionpool.InstantiationException("No workflow connection data was specified for customer " + customerName);
            }
            // One node gives a pool over a single ApiServer; more nodes give a pool over an
            // ApiServers collection.
            if (wfServers.size() == 1) {
                Node node = wfServers.get(0);
                wfSessionPool = new WFSessionPool(node.host, node.port, configuration.getTimeout(),
                        wfSessionCreationProperties.useBuildTimeCache, wfSessionCreationProperties.buildTimeCacheRefreshPeriod);
            } else {
                wfSessionPool = new WFSessionPool(wfServers, configuration.getTimeout(),
                        wfSessionCreationProperties.useBuildTimeCache, wfSessionCreationProperties.buildTimeCacheRefreshPeriod);
            }
            // Settings are applied before the pool is put into the map; since this method is
            // synchronized, no caller gets a pool without them.
            wfSessionPool.setWFSessionCreationSettings(wfSessionCreationProperties.productId, wfSessionCreationProperties.customProductId,
                    wfSessionCreationProperties.appCode, wfSessionCreationProperties.useSystemSessionRightCache,
                    wfSessionCreationProperties.useUserSessionRightCache);
            wfSessionPool.setCreateSystemSessions(configuration.getCreateWFSessionsAsSystemSession());

            wfSessionPools.put(customerName, wfSessionPool);
        }
        return wfSessionPool;
    }
}
