package com.sytavia.blueline.sessionpool;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.sessionpool.workflow.WFServers;
import com.sytavia.blueline.sessionpool.workflow.WFSessionCreationProperties;

import java.util.List;
import java.util.Map;

/**
 * Settings of the session pool: sizes, timeout, the document server (csb nodes or a supplied
 * instance), and credentials and workflow settings per customer.
 */
public interface IConfiguration {

    /**
     * Default maximum age in milliseconds of elements that the pool creates ahead of use.
     */
    long DEFAULT_MAX_PREINSTANTIATION_AGE = 60000L;

    IConfiguration addSessionCredentials(String customerName, String userName, String userPassword, String userRole);

    boolean getCreateWFSessionsAsSystemSession();

    Map<String, SessionCredentials> getSessionCredentials();

    List<Node> getCsbNodes();

    /**
     * @return the supplied document server, or null when it is created from the csb nodes
     */
    IDocumentServer getDocumentServer();

    int getMaxConcurrency();

    int getMaxPoolSize();

    int getMaxSizeExcess();

    int getMinPoolSize();

    boolean getResetSessionOnRelease();

    IProperties getServerProperties();

    long getTimeout();

    boolean getUseSSL();

    Map<String, WFSessionCreationProperties> getWfCredentials();

    WFServers getWfServers();

    boolean isDocumentServerProvided();
}
