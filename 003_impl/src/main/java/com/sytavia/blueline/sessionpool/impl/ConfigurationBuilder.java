/*
 * Top of the builder chain. Each override calls the ConfigurationCsbNodeBuilder version and casts
 * the result to IBuilder. The cast succeeds because every method further up returns this, and this
 * object implements IBuilder. A caller therefore keeps the widest interface along a chain of
 * setters. addCsbNode is not overridden here, so after it the chain continues typed as
 * ICsbNodeBuilder.
 */
package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration.IBuilder;

public class ConfigurationBuilder extends ConfigurationCsbNodeBuilder implements IBuilder {

    @Override
    public IBuilder addSessionCredentials(String customerName, String userName, String userPassword, String userRole) {
        return (IBuilder) super.addSessionCredentials(customerName, userName, userPassword, userRole);
    }

    @Override
    public IBuilder addWFServer(String customerName, String host, int port) {
        return (IBuilder) super.addWFServer(customerName, host, port);
    }

    @Override
    public IBuilder addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode, boolean useSystemSessionRightCache,
            boolean useUserSessionRightCache, boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod) {
        return (IBuilder) super.addWFSessionCreationSettings(customerName, productId, customProductId, appCode, useSystemSessionRightCache, useUserSessionRightCache,
                useBuildTimeCache, buildTimeCacheRefreshPeriod);
    }

    @Override
    public IBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession) {
        return (IBuilder) super.setCreateWFSessionsAsSystemSession(createWFSessionsAsSystemSession);
    }

    /**
     * Sets the server on this builder as well, then returns a separate ConfigurationBaseBuilder
     * made by the copy constructor. Because the server is now non-null, the copy starts with no
     * csb nodes, gets its own credential maps and the cloned workflow servers, and shares only the
     * server properties object and the server. Later adds or removes on either builder do not
     * reach the other's maps or node list.
     */
    @Override
    public ConfigurationBaseBuilder setDocumentServer(IDocumentServer documentServer) {
        this.documentServer = documentServer;
        return new ConfigurationBaseBuilder(this);
    }

    @Override
    public IBuilder setMaxConcurrency(int maxConcurrency) {
        return (IBuilder) super.setMaxConcurrency(maxConcurrency);
    }

    @Override
    public IBuilder setMaxPoolSize(int maxPoolSize) {
        return (IBuilder) super.setMaxPoolSize(maxPoolSize);
    }

    @Override
    public IBuilder setMaxSizeExcess(int maxSizeExcess) {
        return (IBuilder) super.setMaxSizeExcess(maxSizeExcess);
    }

    @Override
    public IBuilder setMinPoolSize(int minPoolSize) {
        return (IBuilder) super.setMinPoolSize(minPoolSize);
    }

    @Override
    public IBuilder setResetSessionOnRelease(boolean resetSessionOnRelease) {
        return (IBuilder) super.setResetSessionOnRelease(resetSessionOnRelease);
    }

    @Override
    public IBuilder setServerProperties(IProperties serverProperties) {
        return (IBuilder) super.setServerProperties(serverProperties);
    }

    @Override
    public IBuilder setTimeout(long timeout) {
        return (IBuilder) super.setTimeout(timeout);
    }

    @Override
    public IBuilder setUseSSL(boolean useSSL) {
        return (IBuilder) super.setUseSSL(useSSL);
    }
}
