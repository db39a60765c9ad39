/*
 * JUnit 5 tests of Dx4SessionPool against a document server at localhost:4000 and workflow servers
 * on localhost ports 8090 and 8091. They cover login with each customer's credentials and role,
 * waiting on a full pool, reset and reuse on release, and replacing sessions the server dropped.
 * They also cover workflow sessions made by system login or by user connect, and emptying or
 * closing pools. Each test builds its pool through pool(...), which keeps it in a field so the
 * teardown can close it. Calling pool(...) again overwrites that field, so only the last pool
 * built is closed there.
 */
package com.sytavia.blueline.sessionpool.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration.IBuilder;
import com.sytavia.blueline.sessionpool.InstantiationException;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Dx4SessionPoolTest {

    /**
     * Stays null in tests that build no pool, which is why the teardown checks it.
     */
    private Dx4SessionPool pool;

    /** Csb node localhost:4000 of the stand-in, one session per customer, no excess. */
    private static IBuilder builder() {
        // A maximum pool size of 1 with no excess means a second getSession for the same customer
        // must wait, and the timeout test relies on that. Customer acme gets role Clerk and globex
        // gets a null role, which the login test checks.
        return (IBuilder) new ConfigurationBuilder().setMaxPoolSize(1).setMaxSizeExcess(0).setTimeout(2000)
                .addCsbNode("localhost", 4000)
                .addSessionCredentials("acme", "alice", "alice-pw", "Clerk")
                .addSessionCredentials("globex", "carol", "carol-pw", null);
    }

    private Dx4SessionPool pool(IDx4SessionPoolConfiguration configuration) {
        pool = new Dx4SessionPool(configuration);
        return pool;
    }

    @AfterEach
    void closePool() {
        if (pool != null) {
            // A zero timeout keeps the teardown from waiting on sessions a test left busy.
            pool.close(0);
        }
    }

    @Test
    void configurationRefusesEmptyMandatoryValues() {
        // Each empty mandatory value is refused when it is added, before build is called.
        IBuilder b = new ConfigurationBuilder();
        assertThrows(IllegalArgumentException.class, () -> b.addSessionCredentials("", "u", "p", null));
        assertThrows(IllegalArgumentException.class, () -> b.addSessionCredentials("c", "u", "", null));
        assertThrows(IllegalArgumentException.class, () -> b.addWFServer("c", "", 8090));
        assertThrows(IllegalArgumentException.class, () -> b.addWFSessionCreationSettings("c", 1, 2, "", false, false, false, 0));
    }

    @Test
    void getSessionLogsInWithTheCustomersCredentialsAndRole() throws Exception {
        pool(builder().build());
        ISession acme = pool.getSession("acme");
        ISession globex = pool.getSession("globex", 1000);
        assertEquals("alice", acme.getUser().getLogin());
        assertEquals("Clerk", acme.getCurrentRole().getName());
        assertEquals("carol", globex.getUser().getLogin());
        assertNull(globex.getCurrentRole());
    }

    @Test
    void unknownCustomerAndWrongPasswordAreReported() {
        // Credentials for globex are added a second time with a wrong password. The test expects
        // this later entry to be used, so the login fails.
        pool(builder().addSessionCredentials("globex", "carol", "wrong", null).build());
        // A customer with no credentials gives IllegalArgumentException, while a failed login
        // gives InstantiationException.
        assertThrows(IllegalArgumentException.class, () -> pool.getSession("nobody"));
        InstantiationException e = assertThrows(InstantiationException.class, () -> pool.getSession("globex"));
        assertTrue(e.getMessage().contains("wrong password"), e.getMessage());
    }

    @Test
    void aFullPoolTimesOutUntilTheSessionIsReleased() throws Exception {
        pool(builder().build());
        ISession first = pool.getSession("acme");
        // With one session per customer already taken, the timed call gives up after 200 and
        // throws.
        assertThrows(TimeoutException.class, () -> pool.getSession("acme", 200));
        pool.releaseSession(first);
        // After the release, the same instance comes back instead of a new login.
        assertSame(first, pool.getSession("acme", 200));
    }

    @Test
    void releaseResetsRoleAndLocksAndTheSameSessionComesBack() throws Exception {
        pool(builder().build());
        ISession session = pool.getSession("acme");
        // Switching to role R-2 and locking folder FLD-2 dirties the session, so the release that
        // follows must undo both.
        session.setCurrentRole(session.getRole("R-2"));
        IFolderConnection folders = session.getFolderConnection();
        folders.login(session, null);
        folders.getFolder("FLD-2").lockObject();
        assertFalse(session.getLockIDs().isEmpty());

        pool.releaseSession(session);
        ISession again = pool.getSession("acme");
        assertSame(session, again);
        // The release restored the configured role Clerk and dropped all locks.
        assertEquals("Clerk", again.getCurrentRole().getName());
        assertTrue(again.getLockIDs().isEmpty());
    }

    @Test
    void aSessionNoLongerValidOnTheServerIsReplaced() throws Exception {
        pool(builder().build());
        ISession session = pool.getSession("acme");
        pool.releaseSession(session);
        // Logging out through the document server after the release leaves an idle session that is
        // no longer valid on the server.
        pool.getDocumentServer().logout(session);

        // The pool notices the dead session and logs in a new one instead of handing it out.
        ISession replacement = pool.getSession("acme");
        assertNotSame(session, replacement);
        assertTrue(replacement.isValidOnServer());
    }

    @Test
    void workflowSessionBySystemLoginReadsTheServersProcessInstances() throws Exception {
        // System login is not switched off here, unlike the user-connect test.
        pool(builder().addWFServer("acme", "localhost", 8090)
                .addWFSessionCreationSettings("acme", 1, 2, "acme-app", false, false, true, 60).build());
        ISession session = pool.getSession("acme");
        IWFSession wfSession = pool.getWFSession(session);
        // The workflow session wraps the document session it was asked for.
        assertSame(session, wfSession.getItaSystem());
        assertEquals("Approval", wfSession.getProcessInstance("PI-1").getDescriptorsWF().getItemByGUIDWF("D-NAME").getValue(0L));
        // globex has no workflow server, so the result is null, not an exception.
        assertNull(pool.getWFSession(pool.getSession("globex")));

        pool.releaseSessions(session, wfSession);
        // After releaseSessions, acme's next workflow session is the same instance.
        assertSame(wfSession, pool.getWFSession(pool.getSession("acme")));
    }

    @Test
    void workflowUserConnectUsesTheFirstServerThatAnswers() throws Exception {
        // Adds bob with an empty role for acme and turns off system sessions, so workflow sessions
        // come from a user connect. The server on port 9999 is listed first; the test expects the
        // session from port 8091, whose port getSystem reports.
        pool(builder().addSessionCredentials("acme", "bob", "bob-pw", "").setCreateWFSessionsAsSystemSession(false)
                .addWFServer("acme", "localhost", 9999).addWFServer("acme", "localhost", 8091)
                .addWFSessionCreationSettings("acme", 1, 2, "acme-app", false, false, false, 0).build());
        IWFSession wfSession = pool.getWFSession(pool.getSession("acme"), 1000);
        assertEquals("8091", wfSession.getSystem());
        assertNotNull(wfSession.getWorkItem("TSK-1"));
    }

    @Test
    void aWrongApplicationCodeGivesNoWorkflowSession() throws Exception {
        pool(builder().addWFServer("acme", "localhost", 8090)
                .addWFSessionCreationSettings("acme", 1, 2, "other-app", false, false, false, 0).build());
        // An application code that does not match the server's gives InstantiationException, not
        // null.
        assertThrows(InstantiationException.class, () -> pool.getWFSession(pool.getSession("acme")));
    }

    @Test
    void refreshSessionsReplacesTheIdleSessions() throws Exception {
        pool(builder().build());
        ISession session = pool.getSession("acme");
        pool.releaseSession(session);
        // refreshSessions ends acme's idle session, so the next getSession must log in anew.
        pool.refreshSessions("acme");
        assertFalse(session.isValid());
        assertNotSame(session, pool.getSession("acme"));
    }

    @Test
    void removeAllElementsClosesIdleSessionsAndBusyOnesOnRelease() throws Exception {
        pool(builder().build());
        ISession idle = pool.getSession("globex");
        pool.releaseSession(idle);
        // removeAllElements without arguments ends idle sessions of every customer.
        pool.removeAllElements();
        assertFalse(idle.isValid());

        ISession busy = pool.getSession("acme");
        // With acme's only session still busy, the timed removal returns false and leaves the
        // session valid.
        assertFalse(pool.removeAllElements("acme", 100));
        assertTrue(busy.isValid());
        pool.releaseSession(busy);
        // The busy session is ended only once it is released.
        assertFalse(busy.isValid());
        pool.removeAllElements("acme");
    }

    @Test
    void clearingWorkflowConnectionDataEndsWorkflowSessions() throws Exception {
        pool(builder().addWFServer("acme", "localhost", 8090)
                .addWFSessionCreationSettings("acme", 1, 2, "acme-app", false, false, false, 0).build());
        ISession session = pool.getSession("acme");
        IWFSession wfSession = pool.getWFSession(session);
        pool.releaseSessions(session, wfSession);
        // This ends acme's idle workflow session and drops its workflow servers, so a later
        // getWFSession gives null.
        pool.clearWFConnectionDataAndClosePool("acme");
        assertFalse(wfSession.isAlive());
        assertNull(pool.getWFSession(pool.getSession("acme")));
        pool.clearWFConnectionData();
    }

    @Test
    void closeWaitsForBusySessionsAtMostTheTimeout() throws Exception {
        pool(builder().build());
        ISession busy = pool.getSession("acme");
        // Even when close(100) returns false because a session is still busy, that session is
        // invalid afterwards.
        assertFalse(pool.close(100));
        assertFalse(busy.isValid());

        Dx4SessionPool other = pool(builder().build());
        IDocumentServer server = other.getDocumentServer();
        other.releaseSession(other.getSession("acme"));
        // close() without a timeout, after every session is back, also stops the document server.
        other.close();
        assertFalse(server.isAlive());

        IDocumentServer shutDown = pool(builder().build()).getDocumentServer();
        // shutdownApiContext stops the document server of the pool built just before it.
        pool.shutdownApiContext();
        assertFalse(shutDown.isAlive());
    }

    @Test
    void closeWithTimeoutGoesOnWhileAnotherThreadRemovesAWorkflowPool() throws Exception {
        // Both customers get a workflow server and settings, so each has its own workflow pool.
        pool(builder().addWFServer("acme", "localhost", 8090).addWFServer("globex", "localhost", 8090)
                .addWFSessionCreationSettings("acme", 1, 2, "acme-app", false, false, false, 0)
                .addWFSessionCreationSettings("globex", 1, 2, "globex-app", false, false, false, 0).build());
        ISession acme = pool.getSession("acme");
        pool.releaseSessions(acme, pool.getWFSession(acme));
        ISession globex = pool.getSession("globex");
        IWFSession busy = pool.getWFSession(globex);
        // Only the document session goes back; globex's workflow session stays busy, which keeps
        // close waiting.
        pool.releaseSession(globex);
        // close waits on the busy workflow pool of globex while acme's pool is removed.
        CompletableFuture<Boolean> closing = CompletableFuture.supplyAsync(() -> pool.close(2000));
        // The pause lets close start waiting before acme's workflow pool is removed on this
        // thread.
        Thread.sleep(300);
        pool.clearWFConnectionDataAndClosePool("acme");
        // A null document session is accepted when only the workflow session is returned.
        // Returning it lets close finish within 2000 and return true.
        pool.releaseSessions(null, busy);
        assertTrue(closing.get());
        assertFalse(busy.isAlive());
    }

    @Test
    void aSuppliedDocumentServerIsUsedInsteadOfCsbNodes() throws Exception {
        IDocumentServer server = pool(builder().build()).getDocumentServer();
        // The configuration has a document server but no Csb node, so the pool must use the server
        // it was given.
        Dx4SessionPool supplied = new Dx4SessionPool(new ConfigurationBuilder().setDocumentServer(server)
                .addSessionCredentials("acme", "alice", "alice-pw", null).build());
        assertSame(server, supplied.getDocumentServer());
        ISession session = supplied.getSession("acme");
        assertSame(server, session.getDocumentServer());
        supplied.releaseSession(session);
        // This second pool is not stored in the field, so the teardown would not close it.
        supplied.close(0);
    }
}
