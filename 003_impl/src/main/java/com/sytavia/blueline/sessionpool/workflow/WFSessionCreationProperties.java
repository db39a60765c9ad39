/*
 * Holds the seven settings used to create a customer's workflow sessions as public final fields.
 * The constructor sets them once, in declaration order, and checks none of them.
 */
package com.sytavia.blueline.sessionpool.workflow;

/**
 * Settings for creating the workflow sessions of a customer.
 */
public class WFSessionCreationProperties {

    public final boolean useBuildTimeCache;
    public final int buildTimeCacheRefreshPeriod;
    public final int productId;
    public final int customProductId;
    public final String appCode;
    public final boolean useSystemSessionRightCache;
    public final boolean useUserSessionRightCache;

    /**
     * No value is validated here, so a null or empty appCode is stored as given.
     */
    public WFSessionCreationProperties(boolean useBuildTimeCache, int buildTimeCacheRefreshPeriod, int productId, int customProductId,
            String appCode, boolean useSystemSessionRightCache, boolean useUserSessionRightCache) {
        this.useBuildTimeCache = useBuildTimeCache;
        this.buildTimeCacheRefreshPeriod = buildTimeCacheRefreshPeriod;
        this.productId = productId;
        this.customProductId = customProductId;
        this.appCode = appCode;
        this.useSystemSessionRightCache = useSystemSessionRightCache;
        this.useUserSessionRightCache = useUserSessionRightCache;
    }
}
