/*
 * Declares the session pool's operations: taking document-server sessions by customer name, taking
 * a workflow session for a session already taken, giving them back, and refreshing, emptying or
 * closing the pools. Creation failures are reported as the unchecked InstantiationException.
 * Refusals on return are reported as the checked ReleaseException. The overloads that take a long
 * timeout can throw TimeoutException or return a boolean.
 */
package com.sytavia.blueline.sessionpool.internal;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration;
import com.sytavia.blueline.sessionpool.InstantiationException;
import com.sytavia.blueline.sessionpool.ReleaseException;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.util.concurrent.TimeoutException;

/**
 * The session pool: document-server sessions per customer, and workflow sessions for them.
 */
public interface IDx4SessionPoolInternal {

    void clearWFConnectionData();

    void clearWFConnectionDataAndClosePool(String customerName);

    void close();

    boolean close(long timeout);

    void createPool(String customerName);

    IDx4SessionPoolConfiguration getConfiguration();

    IDocumentServer getDocumentServer() throws InstantiationException;

    ISession getSession(String customerName) throws InstantiationException;

    ISession getSession(String customerName, long timeout) throws InstantiationException, TimeoutException;

    /**
     * A workflow session is asked for through a document session, so getSession must come first.
     */
    IWFSession getWFSession(ISession session) throws InstantiationException;

    IWFSession getWFSession(ISession session, long timeout) throws InstantiationException, TimeoutException;

    void refreshSessions(String customerName);

    void releaseSession(ISession session) throws ReleaseException;

    /**
     * Returns the document session and its workflow session in one call.
     */
    void releaseSessions(ISession session, IWFSession wfSession) throws ReleaseException;

    void removeAllElements();

    void removeAllElements(String customerName);

    boolean removeAllElements(String customerName, long timeout);

    boolean resetSessionOnRelease(ISession session);
}
