/*
 * Splits the pool configuration builder into three stages whose overrides narrow the return type,
 * so a chain keeps the most specific stage. IBuilder either adds csb nodes, moving to
 * ICsbNodeBuilder, which has no setDocumentServer, or takes a supplied server through
 * setDocumentServer, moving to IBaseBuilder, which has no addCsbNode; the two ways cannot be mixed
 * in one chain. For example, setTimeout then addCsbNode works on an IBuilder because setTimeout
 * returns IBuilder. Every stage also extends IConfiguration, so its getters can be read while
 * building, and build returns the finished configuration.
 */
package com.sytavia.blueline.sessionpool;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;

/**
 * Configuration of a Dx4SessionPool, and the builders that make it. Each builder method returns
 * the builder, so calls can be chained up to build().
 */
public interface IDx4SessionPoolConfiguration extends IConfiguration {

    /**
     * Builder stage without csb nodes.
     */
    interface IBaseBuilder extends IConfiguration {

        /**
         * Overridden only to return IBaseBuilder, keeping the chain at this stage.
         */
        @Override
        IBaseBuilder addSessionCredentials(String customerName, String userName, String userPassword, String userRole);

        /**
         * Workflow server host and port, given for one customer name.
         */
        IBaseBuilder addWFServer(String customerName, String host, int port);

        /**
         * Workflow session settings for one customer, named as in addWFServer.
         */
        IBaseBuilder addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode,
                boolean useSystemSessionRightCache, boolean useUserSessionRightCache, boolean useBuildTimeCache,
                int buildTimeCacheRefreshPeriod);

        /**
         * Ends the chain; reachable from every stage since the others extend this one.
         */
        IDx4SessionPoolConfiguration build();

        IBaseBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession);

        IBaseBuilder setMaxConcurrency(int maxConcurrency);

        IBaseBuilder setMaxPoolSize(int maxPoolSize);

        IBaseBuilder setMaxSizeExcess(int maxSizeExcess);

        IBaseBuilder setMinPoolSize(int minPoolSize);

        IBaseBuilder setResetSessionOnRelease(boolean resetSessionOnRelease);

        IBaseBuilder setServerProperties(IProperties serverProperties);

        IBaseBuilder setTimeout(long timeout);

        IBaseBuilder setUseSSL(boolean useSSL);
    }

    /**
     * Builder stage that adds csb nodes.
     */
    interface ICsbNodeBuilder extends IBaseBuilder {

        /**
         * Adds one csb node and stays at this stage, so more nodes can follow.
         */
        ICsbNodeBuilder addCsbNode(String host, int port);

        /**
         * These overrides return ICsbNodeBuilder, so settings can follow addCsbNode without
         * leaving this stage.
         */
        @Override
        ICsbNodeBuilder addSessionCredentials(String customerName, String userName, String userPassword, String userRole);

        @Override
        ICsbNodeBuilder addWFServer(String customerName, String host, int port);

        @Override
        ICsbNodeBuilder addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode,
                boolean useSystemSessionRightCache, boolean useUserSessionRightCache, boolean useBuildTimeCache,
                int buildTimeCacheRefreshPeriod);

        @Override
        ICsbNodeBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession);

        @Override
        ICsbNodeBuilder setMaxConcurrency(int maxConcurrency);

        @Override
        ICsbNodeBuilder setMaxPoolSize(int maxPoolSize);

        @Override
        ICsbNodeBuilder setMaxSizeExcess(int maxSizeExcess);

        @Override
        ICsbNodeBuilder setMinPoolSize(int minPoolSize);

        @Override
        ICsbNodeBuilder setResetSessionOnRelease(boolean resetSessionOnRelease);

        @Override
        ICsbNodeBuilder setServerProperties(IProperties serverProperties);

        @Override
        ICsbNodeBuilder setTimeout(long timeout);

        @Override
        ICsbNodeBuilder setUseSSL(boolean useSSL);
    }

    /**
     * Entry builder: csb nodes, or a document server that the caller made.
     */
    interface IBuilder extends ICsbNodeBuilder {

        /**
         * @return a builder that uses the given server and takes no csb nodes
         */
        IBaseBuilder setDocumentServer(IDocumentServer documentServer);

        /**
         * These overrides return IBuilder, so settings can come before the choice between csb
         * nodes and a supplied server.
         */
        @Override
        IBuilder addSessionCredentials(String customerName, String userName, String userPassword, String userRole);

        @Override
        IBuilder addWFServer(String customerName, String host, int port);

        @Override
        IBuilder addWFSessionCreationSettings(String customerName, int productId, int customProductId, String appCode,
                boolean useSystemSessionRightCache, boolean useUserSessionRightCache, boolean useBuildTimeCache,
                int buildTimeCacheRefreshPeriod);

        @Override
        IBuilder setCreateWFSessionsAsSystemSession(boolean createWFSessionsAsSystemSession);

        @Override
        IBuilder setMaxConcurrency(int maxConcurrency);

        @Override
        IBuilder setMaxPoolSize(int maxPoolSize);

        @Override
        IBuilder setMaxSizeExcess(int maxSizeExcess);

        @Override
        IBuilder setMinPoolSize(int minPoolSize);

        @Override
        IBuilder setResetSessionOnRelease(boolean resetSessionOnRelease);

        @Override
        IBuilder setServerProperties(IProperties serverProperties);

        @Override
        IBuilder setTimeout(long timeout);

        @Override
        IBuilder setUseSSL(boolean useSSL);
    }
}
