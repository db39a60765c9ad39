/*
 * Turns the Configuration fields into a chainable builder. Its setters write the inherited
 * protected fields directly and return this builder, and build wraps the collected state in a
 * Dx4SessionPoolConfiguration. The add methods reuse the Configuration checks, so an
 * IllegalArgumentException is thrown before anything is stored when a required add argument is
 * empty: the customer name, the user name or password for credentials, the host for a workflow
 * server, or the app code for session settings.
 */
package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration.IBaseBuilder;

public class ConfigurationBaseBuilder extends Configuration implements IBaseBuilder {

    /**
     * Starts from the Configuration defaults: minimum pool size 0, maximum 1, excess 5, timeout
     * 3600000, SSL off, concurrency 5 and no document server.
     */
    public ConfigurationBaseBuilder() {

    }

    /**
     * Follows the copy constructor's rule: when cfg holds a document server, that server is kept
     * and the csb node list stays empty; otherwise the nodes are copied and no server is set.
     */
    public ConfigurationBaseBuilder(IConfiguration cfg) {
        super(cfg);
    }

    @Override
    public IBaseBuilder addSessionCredentials(String customerName, String userName, String userPassword, String userRole) {
        super.addSessionCredentials(customerName, userName, userPassword, userRole);
        return this;
    }

    @Override
    public IBaseBuilder addWFServer(String customerName, String host, int port) {
        super.addWFServer(customerName, host, port);
        return this;
    }

    @Override
    public IBaseBuilder addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode, boolean useSystemSessionRightCache,
            boolean useUserSessionRightCache, boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod) {
        super.addWFSessionCreationSettings(customerName, productId, customProductId, appCode, useSystemSessionRightCache, useUserSessionRightCache, useBuildTimeCache,
                buildTimeCacheRefreshPeriod);
        return this;
    }

    public IDx4SessionPoolConfiguration build() {
        return new Dx4SessionPoolConfiguration(this);
    }

    public IBaseBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession) {
        this.createWFSessionsAsSystemSession = createWFSessionsAsSystemSession;
        return this;
    }

    public IBaseBuilder setMaxConcurrency(int maxConcurrency) {
        this.maxConcurrency = maxConcurrency;
        return this;
    }

    /**
     * Stored as given; nothing here compares it with minPoolSize, so the two can be set in either
     * order.
     */
    public IBaseBuilder setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        return this;
    }

    public IBaseBuilder setMaxSizeExcess(int maxSizeExcess) {
        this.maxSizeExcess = maxSizeExcess;
        return this;
    }

    public IBaseBuilder setMinPoolSize(int minPoolSize) {
        this.minPoolSize = minPoolSize;
        return this;
    }

    public IBaseBuilder setResetSessionOnRelease(boolean resetSessionOnRelease) {
        this.resetSessionOnRelease = resetSessionOnRelease;
        return this;
    }

    @Override
    public IBaseBuilder setServerProperties(IProperties serverProperties) {
        super.setServerProperties(serverProperties);
        return this;
    }

    public IBaseBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public IBaseBuilder setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
        return this;
    }
}
