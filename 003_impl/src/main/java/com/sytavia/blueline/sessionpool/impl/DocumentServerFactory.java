/*
 * Supplies one shared IDocumentServer for the pool: either the instance handed in through the
 * configuration, or one built lazily from the configured csb nodes. getDocumentServer creates the
 * server under the object lock on first use, then runs an alive check before every return. A
 * server that does not report alive therefore produces an InstantiationException instead of a
 * result. createIDocumentServer writes the node addresses into the server properties and points
 * the alive callable at the new server. closeDocumentServer closes whichever instance is held.
 */
package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IProperties;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.InstantiationException;
import com.sytavia.blueline.sessionpool.Node;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import de.ser.sst.shared.runtime.PseudoParallelCallable;
import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DocumentServerFactory {
    private static final Log LOG = LogFactory.getLog(DocumentServerFactory.class);

    private volatile IDocumentServer documentServer;
    private PseudoParallelCallable<Boolean> serverAliveChecker;

    private IConfiguration configuration;

    /**
     * A provided server gets its alive callable here. Without one, both fields stay null until the
     * first getDocumentServer call builds them.
     */
    public DocumentServerFactory(IConfiguration configuration) {
        this.configuration = configuration;
        
        if (configuration.isDocumentServerProvided()){
            this.documentServer = configuration.getDocumentServer();
            this.serverAliveChecker = new PseudoParallelIsAliveCallable(this.documentServer);
        }
    }

    /**
     * Errors from close, or from the cast used to log the server key, are logged and not rethrown.
     * The field is not cleared, so a later getDocumentServer call reaches the alive check with
     * this same instance.
     */
    protected void closeDocumentServer() {
        LOG.debug("Try to close active document server instance... ");

        try {
            if (this.documentServer != null){
                this.documentServer.close();
                LOG.debug("Successfully closed document server: " + ((IInternalDocumentServer) this.documentServer).getServerKey());
            }
        }
        catch (Exception t) {
            LOG.error(t, t);
        }
    }

    protected IDocumentServer getDocumentServer() {
        synchronized (this) {
            if (this.documentServer == null) {
                // Checked only before the first build; a configuration with a provided server
                // never reaches this line.
                if (this.configuration.getCsbNodes().isEmpty()) {
                    throw new InstantiationException("Could not instantiate document server. Please configure csb nodes prior to document server instantiation.");
                }
                this.documentServer = createIDocumentServer();
            }
        }

        try {
            // Runs outside the lock. Any exception from the check is logged and wrapped, and a
            // false result falls through to the exception below.
            if (this.serverAliveChecker.call()) {
                return this.documentServer;
            }
        }
        catch (Exception t) {
            LOG.error(t, t);
            throw new InstantiationException("Could not create document server instance. " + t.getMessage(), t);
        }

        throw new InstantiationException("Could not create document server instance. No active csb node found.");
    }

    synchronized boolean hasNodes() {
        return !this.configuration.getCsbNodes().isEmpty();
    }

    private IDocumentServer createIDocumentServer() {
        LOG.debug("create document server instance.");
        ISerClassFactory classFactory = SEDNABluelineAdapterFactory.getInstance();

        IProperties serverProperties = this.configuration.getServerProperties();

        // When the configuration has properties, that same object receives the keys set below.
        if (serverProperties == null) {
            serverProperties = classFactory.getPropertiesInstance();
        }

        try {
            StringBuilder seratioServer = new StringBuilder();
            StringBuilder seratioPort = new StringBuilder();

            // The first node also becomes the single archive server, and all nodes are joined with
            // semicolons for failover. For example, nodes a:4000 and b:4001 give ArchivServerName
            // a, ArchivPort 4000, SeratioServerName "a;b" and SeratioPort "4000;4001".
            boolean first = true;
            for (Node csbNode : this.configuration.getCsbNodes()) {
                if (first) {
                    first = false;

                    serverProperties.setProperty("Global", "ArchivServerName", csbNode.host);
                    serverProperties.setProperty("Global", "ArchivPort", Integer.toString(csbNode.port));
                }
                else {
                    seratioPort.append(";");
                    seratioServer.append(";");
                }
                seratioServer.append(csbNode.host);
                seratioPort.append(Integer.toString(csbNode.port));
            }

            // enable dx4 sedna failover feature
            serverProperties.setProperty("Doxis4", "com.sytavia.sedna.client.transparentApplicationFailover", "true");
            // enable blueline failover feature
            serverProperties.setProperty("Global", "SeratioServerName", seratioServer.toString());
            serverProperties.setProperty("Global", "SeratioPort", seratioPort.toString());

            IDocumentServer server = classFactory.getDocumentServerInstance(serverProperties, this.configuration.getUseSSL());

            this.serverAliveChecker = new PseudoParallelIsAliveCallable(server);

            return server;
        }
        catch (Exception e) {
            throw new InstantiationException("Could not create document server instance. " + e.toString(), e);
        }
    }

    private static class PseudoParallelIsAliveCallable extends PseudoParallelCallable<Boolean> {

        private IDocumentServer documentServer;

        public PseudoParallelIsAliveCallable(IDocumentServer documentServer) {
            this.documentServer = documentServer;
        }

        @Override
        protected Boolean callAction() throws Exception {
            return this.documentServer.isAlive();
        }
    }
}
