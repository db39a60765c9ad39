package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.Node;
import com.sytavia.blueline.sessionpool.SessionCredentials;
import com.sytavia.blueline.sessionpool.workflow.WFServers;
import com.sytavia.blueline.sessionpool.workflow.WFSessionCreationProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Mutable configuration for the session pool: sizing, timeout, SSL and session flags, the source
 * of the document server (csb nodes or a supplied instance), and per-customer credentials and
 * workflow settings. The protected constructor keeps the field defaults below.
 */
public class Configuration implements IConfiguration {

    protected int minPoolSize = 0;
    protected int maxPoolSize = 1;
    protected int maxSizeExcess = 5;
    protected long timeout = 3600000;

    protected boolean useSSL = false;
    protected boolean createWFSessionsAsSystemSession = true;
    protected boolean resetSessionOnRelease = true;

    protected int maxConcurrency = 5;

    protected IProperties serverProperties;
    /**
     * Synchronized list and concurrent maps let builders add entries while other threads read.
     * Every getter copies these collections before returning them.
     */
    protected List<Node> csbNodes = Collections.synchronizedList(new ArrayList<Node>());
    protected WFServers wfServers = new WFServers();

    protected Map<String, SessionCredentials> csbCredentials = new ConcurrentHashMap<String, SessionCredentials>();
    protected Map<String, WFSessionCreationProperties> wfCredentials = new ConcurrentHashMap<String, WFSessionCreationProperties>();

    protected IDocumentServer documentServer;

    protected Configuration() {

    }

    /**
     * Copies another configuration. The csb nodes and credential maps are copied into new
     * collections of the field kinds, so later adds, puts or removes on either object do not
     * affect the other.
     */
    public Configuration(IConfiguration cfg) {
        this.minPoolSize = cfg.getMinPoolSize();
        this.maxPoolSize = cfg.getMaxPoolSize();
        this.maxSizeExcess = cfg.getMaxSizeExcess();
        this.timeout = cfg.getTimeout();
        this.useSSL = cfg.getUseSSL();
        this.createWFSessionsAsSystemSession = cfg.getCreateWFSessionsAsSystemSession();
        this.resetSessionOnRelease = cfg.getResetSessionOnRelease();
        this.maxConcurrency = cfg.getMaxConcurrency();
        this.serverProperties = cfg.getServerProperties();

        // Only one server source is taken. When cfg supplies a document server, csbNodes stays the
        // empty list from the field initializer, so getCsbNodes is empty and
        // isDocumentServerProvided is true.
        if (cfg.getDocumentServer() == null) {
            this.csbNodes = Collections.synchronizedList(new ArrayList<Node>(cfg.getCsbNodes()));
        } else {
            this.documentServer = cfg.getDocumentServer();
        }

        // For a Configuration source this is already a clone, so the two objects do not share the
        // server entries.
        this.wfServers = cfg.getWfServers();
        this.csbCredentials = new ConcurrentHashMap<String, SessionCredentials>(cfg.getSessionCredentials());
        this.wfCredentials = new ConcurrentHashMap<String, WFSessionCreationProperties>(cfg.getWfCredentials());
    }

    /**
     * Host and port are not checked, and duplicates are appended. List order matters:
     * DocumentServerFactory uses the first node as the primary server.
     */
    public IConfiguration addCsbNode(String host, int port) {
        this.csbNodes.add(new Node(host, port));
        return this;
    }

    /**
     * Adds session credentials for the given customer name. Credentials added earlier for the same customer name are replaced.
     * 
     * @param customerName
     *            - the customer name
     * @param userName
     *            - the user name
     * @param userPassword
     *            - the password
     * @param userRole
     *            - the role (optional)
     * @return the configuration instance
     * @throws IllegalArgumentException
     *             if customer name, user name or password is empty
     */
    @Override
    public IConfiguration addSessionCredentials(String customerName, String userName, String userPassword, String userRole) {
        if (StringUtils.isEmpty(customerName) || StringUtils.isEmpty(userName) || StringUtils.isEmpty(userPassword)) {
            throw new IllegalArgumentException("Could not add session credentials. Customername, username and password are mandatory fields. Please add a value for each of this parameters.");
        }

        // The key is the customer name, so a second call for the same customer replaces the first
        // entry. userRole is not checked and may be null or empty.
        this.csbCredentials.put(customerName, new SessionCredentials(customerName, userName, userPassword, userRole));
        return this;
    }

    /**
     * Adds a workflow server entry for the given customer name and server address parameters
     * 
     * @param customerName
     *            - the customer name
     * @param host
     *            - the server hostname
     * @param port
     *            - the server portnumber
     * @return the configuration instance
     */
    public IConfiguration addWFServer(String customerName, String host, int port) {
        // Only customer name and host are checked. The port is passed on as given.
        if (StringUtils.isEmpty(customerName) || StringUtils.isEmpty(host)) {
            throw new IllegalArgumentException("Could not add session credentials. Customer name and host are mandatory fields. Please add a value for each of this parameters.");
        }

        this.wfServers.add(customerName, host, port);
        return this;
    }

    /**
     * Adds property set for creation of workflow system sessions for the given customer. If more than one property is added for the same customer name. The previous will be
     * overridden.
     * 
     * @param customerName
     *            - the customer name
     * @param productId
     *            - the product id
     * @param customProductId
     *            - the custom product id
     * @param appCode
     *            - the appcode
     * @param useSystemSessionRightCache
     *            - whether a cache for system session rights of the given customer is used
     * @param useUserSessionRightCache
     *            - whether a cache for user session rights of the given customer is used
     * @param useBuildTimeCache
     *            - whether a build time cache is used
     * @param buildTimeCacheRefreshPeriod
     *            - refresh period of the build time cache
     * @return the configuration instance
     */
    public IConfiguration addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode, boolean useSystemSessionRightCache,
            boolean useUserSessionRightCache, boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod) {
        if (StringUtils.isEmpty(customerName) || StringUtils.isEmpty(appCode)) {
            throw new IllegalArgumentException("Could not add workflow properties, cause not all mandatory fields were set. Mandatory fields are: customer name, appCode");
        }

        // Keyed by customer name, so a later call for the same customer replaces the earlier
        // settings.
        this.wfCredentials.put(customerName, new WFSessionCreationProperties(useBuildTimeCache, buildTimeCacheRefreshPeriod, productId, customProductId, appCode, useSystemSessionRightCache, useUserSessionRightCache));
        return this;
    }

    public void clearWFServers() {
        this.wfServers.clear();
    }

    @Override
    public boolean getCreateWFSessionsAsSystemSession() {
        return this.createWFSessionsAsSystemSession;
    }

    @Override
    public Map<String, SessionCredentials> getSessionCredentials() {
        // Returns an unmodifiable snapshot. Writes through it throw UnsupportedOperationException,
        // and credentials added later do not appear in it.
        return Collections.unmodifiableMap(new HashMap<String, SessionCredentials>(this.csbCredentials));
    }

    @Override
    public List<Node> getCsbNodes() {
        return Collections.unmodifiableList(new ArrayList<Node>(this.csbNodes));
    }

    @Override
    public IDocumentServer getDocumentServer() {
        return this.documentServer;
    }

    @Override
    public int getMaxConcurrency() {
        return this.maxConcurrency;
    }

    @Override
    public int getMaxPoolSize() {
        return this.maxPoolSize;
    }

    @Override
    public int getMaxSizeExcess() {
        return this.maxSizeExcess;
    }

    @Override
    public int getMinPoolSize() {
        return this.minPoolSize;
    }

    @Override
    public boolean getResetSessionOnRelease() {
        return this.resetSessionOnRelease;
    }

    @Override
    public IProperties getServerProperties() {
        return this.serverProperties;
    }

    @Override
    public long getTimeout() {
        return this.timeout;
    }

    @Override
    public boolean getUseSSL() {
        return this.useSSL;
    }

    @Override
    public Map<String, WFSessionCreationProperties> getWfCredentials() {
        return Collections.unmodifiableMap(new HashMap<String, WFSessionCreationProperties>(this.wfCredentials));
    }

    @Override
    public WFServers getWfServers() {
        // Returns a clone, so callers cannot change the servers held here.
        return this.wfServers.clone();
    }

    @Override
    public boolean isDocumentServerProvided() {
        // True only when a server was supplied. DocumentServerFactory then uses that server and
        // does not build one from csb nodes.
        return this.documentServer != null;
    }

    public void removeWFCredentials(String customerName) {
        this.wfCredentials.remove(customerName);
    }

    public void removeWFServer(String customerName) {
        this.wfServers.remove(customerName);
    }

    public IConfiguration setServerProperties(IProperties serverProperties) {
        this.serverProperties = serverProperties;
        return this;
    }
}
