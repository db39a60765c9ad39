/*
 * Middle step of the builder chain; its typed interface adds the one capability the base builder
 * lacks, listing csb nodes. Each override delegates to ConfigurationBaseBuilder or Configuration
 * and casts the returned this to ICsbNodeBuilder. The cast holds both for this class and for
 * ConfigurationBuilder below it, since both implement that interface. Only the implicit
 * no-argument constructor exists, so an instance always begins with the Configuration defaults and
 * an empty node list.
 */
package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration.ICsbNodeBuilder;

public class ConfigurationCsbNodeBuilder extends ConfigurationBaseBuilder implements ICsbNodeBuilder {

    /**
     * Appends a Node to the synchronized list without checking host or port and without dropping
     * duplicates, so adding the same host and port twice leaves two entries. The list order later
     * decides which node DocumentServerFactory writes as the archive server.
     */
    @Override
    public ICsbNodeBuilder addCsbNode(String host, int port) {
        return (ICsbNodeBuilder) super.addCsbNode(host, port);
    }

    @Override
    public ICsbNodeBuilder addSessionCredentials(String customerName, String userName, String userPassword, String userRole) {
        return (ICsbNodeBuilder) super.addSessionCredentials(customerName, userName, userPassword, userRole);
    }

    @Override
    public ICsbNodeBuilder addWFServer(String customerName, String host, int port) {
        return (ICsbNodeBuilder) super.addWFServer(customerName, host, port);
    }

    @Override
    public ICsbNodeBuilder addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode, boolean useSystemSessionRightCache,
            boolean useUserSessionRightCache, boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod) {
        return (ICsbNodeBuilder) super.addWFSessionCreationSettings(customerName, productId, customProductId, appCode, useSystemSessionRightCache, useUserSessionRightCache,
                useBuildTimeCache, buildTimeCacheRefreshPeriod);
    }

    @Override
    public ICsbNodeBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession) {
        return (ICsbNodeBuilder) super.setCreateWFSessionsAsSystemSession(createWFSessionsAsSystemSession);
    }

    @Override
    public ICsbNodeBuilder setMaxConcurrency(int maxConcurrency) {
        return (ICsbNodeBuilder) super.setMaxConcurrency(maxConcurrency);
    }

    @Override
    public ICsbNodeBuilder setMaxPoolSize(int maxPoolSize) {
        return (ICsbNodeBuilder) super.setMaxPoolSize(maxPoolSize);
    }

    @Override
    public ICsbNodeBuilder setMaxSizeExcess(int maxSizeExcess) {
        return (ICsbNodeBuilder) super.setMaxSizeExcess(maxSizeExcess);
    }

    @Override
    public ICsbNodeBuilder setMinPoolSize(int minPoolSize) {
        return (ICsbNodeBuilder) super.setMinPoolSize(minPoolSize);
    }

    @Override
    public ICsbNodeBuilder setResetSessionOnRelease(boolean resetSessionOnRelease) {
        return (ICsbNodeBuilder) super.setResetSessionOnRelease(resetSessionOnRelease);
    }

    @Override
    public ICsbNodeBuilder setServerProperties(IProperties serverProperties) {
        return (ICsbNodeBuilder) super.setServerProperties(serverProperties);
    }

    /**
     * The long is stored as given; without this call the Configuration default of 3600000 stays.
     */
    @Override
    public ICsbNodeBuilder setTimeout(long timeout) {
        return (ICsbNodeBuilder) super.setTimeout(timeout);
    }

    @Override
    public ICsbNodeBuilder setUseSSL(boolean useSSL) {
        return (ICsbNodeBuilder) super.setUseSSL(useSSL);
    }

}
