package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISingleInstanceInformationObjectCache;
import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration;
import com.sytavia.blueline.sessionpool.ReleaseException;
import com.sytavia.blueline.sessionpool.SessionCredentials;
import com.sytavia.blueline.sessionpool.impl.workflow.WFSessionPools;
import com.sytavia.blueline.sessionpool.internal.IDx4SessionPoolInternal;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.client.model.workflow.ProcessInstanceLock;
import com.sytavia.wfl.bpmline.api.IWFSession;

import de.ser.sst.shared.pool.KeyedPool;
import de.ser.sst.shared.pool.PoolConfiguration;
import de.ser.sst.shared.runtime.AbstractWaitWithTimeout;
import de.ser.sst.shared.runtime.WaitWithTimeout;
import de.ser.sst.shared.text.DurationFormatUtils;
import de.serac.bluelineimpl.interfaces.ApiContext;
import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class handles DOXiS4 Java-API sessions.
 * <p>
 * A {@link KeyedPool} is used to create and manage sets of sessions with a
 * {@link de.ser.sst.shared.pool.PoolConfiguration}. {@link SessionWrapper}s
 * wrap the {@link ISession}. Pooled ISessions will be mapped to their
 * {@link SessionWrapper} by means of an {@link IdentityHashMap}.
 * <p>
 * WF connectivity is taken care of by {@link WFSessionPools} that manages sets
 * of {@link IWFSession} objects.
 */
public class Dx4SessionPool extends KeyedPool<String, SessionWrapper>
		implements IDx4SessionPoolInternal {
	private static final Log LOG = LogFactory.getLog(Dx4SessionPool.class);
	private final IDx4SessionPoolConfiguration configuration;
	private final WFSessionPools wfSessionPools;
	private final DocumentServerFactory documentServerFactory;
	private Map<ISession, SessionWrapper> iSessionMapping;
	private SessionFactory sessionFactory;

	public Dx4SessionPool(final IDx4SessionPoolConfiguration configuration)

	{
		this(new SessionFactory(configuration), configuration);
	}

	Dx4SessionPool(final SessionFactory sessionFactory,
			final IDx4SessionPoolConfiguration configuration) {
		// The high limit is never below the low limit, even if the configured maximum is smaller
		// than the minimum. With a usage limit of 1, each session is handed to one caller at a
		// time. When no size excess is allowed, the pre-instantiation age is -1 instead of the
		// default.
		super(PoolConfiguration.builder()
				.setName("Doxis4 Java Api session pool")
				.setElementFactory(sessionFactory)
				.setLowSizeLimit(configuration.getMinPoolSize())
				.setHighSizeLimit(
						Math.max(configuration.getMinPoolSize(), configuration.getMaxPoolSize()))
				.setUsageLimit(1)
				.setTimeout(configuration.getTimeout())
				.setAutoDestroy(false)
				.setAutoFill(true)
				.setRemoveCoreElements(true)
				.setMaxSizeExcess(configuration.getMaxSizeExcess())
				.setMaxPreInstantiationAge(
						(configuration.getMaxSizeExcess() == 0 ? -1L
								: IConfiguration.DEFAULT_MAX_PREINSTANTIATION_AGE))
				.build());

		// Sessions are matched by reference, not equals(). The map is synchronized because
		// sessions are handed out and released on different threads.
		this.iSessionMapping = Collections
				.synchronizedMap(new IdentityHashMap<ISession, SessionWrapper>());
		this.configuration = configuration;
		this.sessionFactory = sessionFactory;
		this.documentServerFactory = new DocumentServerFactory(configuration);
		this.sessionFactory.setServerFactory(this.documentServerFactory);
		this.wfSessionPools = new WFSessionPools(configuration);
		// Runs last, so the configuration and factories are set before any pool is created.
		start();
	}

	/**
	 * Utility method for time-out bound operations.
	 * 
	 * @param timeout
	 *            The time-out in milliseconds.
	 * @return A new time {@link WaitWithTimeout} object that will throw a
	 *         {@link TimeoutException} when waiting too long for something to
	 *         happen.
	 */
	static WaitWithTimeout<TimeoutException> waitWithTimeout(final long timeout) {
		// Checks every 100 ms. The message shows the timeout formatted as a duration.
		return new AbstractWaitWithTimeout<TimeoutException>(
				timeout, 100L) {
			@Override
			protected void timeoutExpired(final Object lock)
					throws TimeoutException {
				throw new TimeoutException("timeout of \""
						+ DurationFormatUtils.autoFormatDuration(timeout)
						+ "\" expired");
			}
		};
	}

	/**
	 * Clears the workflow pools.
	 */
	@Override
	public void clearWFConnectionData() {
		if (this.wfSessionPools != null) {
			this.wfSessionPools.clearPools();
		}
	}

	/**
	 * Clears the workflow connection data and closes the workflow pool for the
	 * passed customer.
	 * 
	 * @param customerName
	 *            Name of the customer for which the workflow pool will be
	 *            closed
	 */
	@Override
	public void clearWFConnectionDataAndClosePool(final String customerName) {
		if (this.wfSessionPools != null) {
			this.wfSessionPools
					.clearWFConnectionDataAndClosePool(customerName);
		}
	}
	/**
	 * Shuts down this instance and the underlying session pool, closes the
	 * document server and all workflow session pools.
	 */
	@Override
	@SuppressWarnings("nls")
	public void close() {
		LOG.debug("start closing doxis4 session pool...");
		// The pooled sessions are closed first, then the document server. Errors from the server
		// close are swallowed, so the workflow pools are still closed.
		super.close();
		try {
			this.documentServerFactory.closeDocumentServer();
		} catch (Exception ignore) {
			// errors while closing the document server are ignored
		}
		if (this.wfSessionPools != null) {
			this.wfSessionPools.close();
		}
		LOG.debug("Successfully closed doxis 4 session pool!");
	}
	/**
	 * Closes the pool and all containing objects (e.g. sessions, connections).
	 *
	 * <p>
	 * This method waits for a certain period of time until the close operation is done.
	 * The workflow session pools are closed afterwards with the same timeout.
	 *
	 * @param timeout
	 *            timeout in milliseconds
	 * @return whether the session pool was closed within the given timeout
	 */
	@Override
	@SuppressWarnings("nls")
	public boolean close(final long timeout) {
		LOG.debug("Start closing doxis 4 java api session pool...wait " + timeout + " ms for ordinary close() to proceed...");
		// A false result means the timeout expired and open sessions were terminated. The workflow
		// pools then get the same timeout again, so a call with 5000 ms can take about 10000 ms in
		// total.
		boolean ret = super.close(timeout);
		if (ret) {
			LOG.debug("Doxis 4 java api session pool closed ordinary.");
		} else {
			LOG.debug("Doxis 4 java api session pool could not be closed before timeout - all open sessions were terminated. Pool is closed now.");
		}
		if (this.wfSessionPools != null) {
			this.wfSessionPools.close(timeout);
		}
		return ret;
	}
	/**
	 * Creates a session pool for the specified <code>customerName</code>.
	 *
	 * @param customerName
	 *            customer name
	 */
	@Override
	public void createPool(final String customerName) {
		super.createPool(customerName);
	}

	/**
	 * Gets the configuration of the session pool.
	 *
	 * @return configuration
	 */
	@Override
	public IDx4SessionPoolConfiguration getConfiguration() {
		return this.configuration;
	}

	/**
	 * Returns the document server provided by the document server factory.
	 */
	@Override
	public IDocumentServer getDocumentServer()
			throws com.sytavia.blueline.sessionpool.InstantiationException {
		return this.documentServerFactory.getDocumentServer();
	}

	/**
	 * Gets the session from the pool of the specified <code>customerName</code>.
	 * Transfers <code>customerName</code> to a session pool key.
	 *
	 * @param customerName
	 *            name of the customer for which a session is requested
	 * @param timeout
	 *            waiting time for getting a session from the pool (in
	 *            milliseconds).
	 *
	 * @return session
	 * @throws IllegalArgumentException
	 *             if customer name is not known
	 * @throws TimeoutException
	 *             if the pool does not provide a session within the specified
	 *             timeout
	 * @throws com.sytavia.blueline.sessionpool.InstantiationException
	 *             if a session could not be created
	 */
	@Override
	public ISession getSession(final String customerName, final long timeout)
			throws com.sytavia.blueline.sessionpool.InstantiationException,
			TimeoutException {
		return getSessionInternal(customerName, timeout);
	}

	@Override
	public ISession getSession(final String customerName)
			throws com.sytavia.blueline.sessionpool.InstantiationException {
		try {
			// -1 is passed as the timeout. A TimeoutException is wrapped, so this overload only
			// throws InstantiationException.
			return getSessionInternal(customerName, -1L);
		} catch (final TimeoutException ex) {
			LOG.debug(ex, ex);
			throw new com.sytavia.blueline.sessionpool.InstantiationException(
					"Could not create a session.", ex);
		}
	}

	/**
	 * Gets the workflow session from the workflow pools for the given
	 * <code>session</code>. This session has to be released so that it can be
	 * reused.
	 *
	 * @param session
	 *            DOXiS4 Java Api session
	 * @return workflow session
	 * @throws com.sytavia.blueline.sessionpool.InstantiationException
	 *             if session could not be created or initialized
	 */
	@Override
	public IWFSession getWFSession(final ISession session)
			throws com.sytavia.blueline.sessionpool.InstantiationException {
		try {
			return getWFSession(session, -1L);
		} catch (final TimeoutException ex) {
			LOG.debug(ex, ex);
			throw new com.sytavia.blueline.sessionpool.InstantiationException(
					"Could not create a workflow session.", ex);
		}
	}

	/**
	 * Gets the workflow session from the workflow pools for the given
	 * <code>session</code>. This session has to be released so that it can be
	 * reused.
	 *
	 * @param session
	 *            DOXiS4 Java Api session
	 * @param timeout
	 *            Timeout to wait for the workflow session (in milliseconds).
	 * @return workflow session
	 * @throws com.sytavia.blueline.sessionpool.InstantiationException
	 *             if session could not be created or initialized
	 * @throws TimeoutException
	 *             if no workflow session is provided within the timeout
	 */
	@Override
	@SuppressWarnings("nls")
	public IWFSession getWFSession(final ISession session, final long timeout)
			throws com.sytavia.blueline.sessionpool.InstantiationException,
			TimeoutException {
		LOG.debug("get workflow session for doxis 4 java api session with id: " + session.getId());
		try {
			return this.wfSessionPools.getWFSession(session, timeout);
		} catch (final TimeoutException ex) {
			// Rethrown unchanged so the generic catch below does not wrap it.
			throw ex;
		} catch (final Exception ex) {
			LOG.debug(ex, ex);
			throw new com.sytavia.blueline.sessionpool.InstantiationException("Could not create a workflow session. Cause " + ex.toString(), ex);
		}
	}

	/**
	 * Checks system property flag "...sessionpool.checkTransactionOnRelease"
	 *
	 * @return true if no system property flag is set or this flag is set to something
	 * other than "false".
	 */
	public boolean isCheckTransactionOnRelease() {
		// Only the exact string "false" turns the check off. "FALSE" or any other value keeps it
		// on.
		return !"false".equals(System.getProperty("de.ser.sst.shared.doxis4javaapi.com.ser.blueline.sessionpool.checkTransactionOnRelease"));
	}

	/**
	 * Releases the given session to the pool as the session obtained via the
	 * method getSession(customerName) does.
	 *
	 * @param session
	 *            session that should be released
	 * @throws ReleaseException
	 *             if session has an active transaction
	 */
	@Override
	@SuppressWarnings("nls")
	public void releaseSession(final ISession session) throws ReleaseException {
		LOG.debug("try to release doxis 4 java api session to pool...");

		if (session != null) {

			// Reads the same property as isCheckTransactionOnRelease, with the same rule.
			final String propFailOnOpenTransaction =
			   System.getProperty("de.ser.sst.shared.doxis4javaapi.com.ser.blueline.sessionpool.checkTransactionOnRelease");
			// On this exception the session stays mapped and out of the pool. The caller must
			// commit or roll back, then release it again.
			if (!"false".equals(propFailOnOpenTransaction) &&
			    session.getDocumentServer().isTransactionStarted(session)) {
				throw new ReleaseException(
						"The doxis4 java api session (id: "
								+ session.getId()
								+ ") for customer \""
								+ session.getSystem().getName()
								+ "\" contains an active transaction. Transactions have to be committed or rolledback before releasing sessions into the pool.");
			}

			// If the reset fails, the session is logged out but its wrapper is still returned to
			// the pool. The next getSession finds it invalid on the server and replaces it.
			if (this.configuration.getResetSessionOnRelease()) {
				final boolean success = resetSessionOnRelease(session);
				if (!success) {
					try {
						session.getDocumentServer().logout(session);
					} catch (final BlueLineException e) {
						LOG.debug("Error while closing session because of reset failure. " + e, e);
					}
				}
			}
			// Assumes the session implements IInternalSession. The cache is disabled before the
			// session goes back to the pool.
			final ISingleInstanceInformationObjectCache siCache =
		   ((IInternalSession) session).getSingleInstanceInformationObjectCache();
			if (siCache != null) {
				siCache.disable();
			}
			// A session not taken from this pool, or already released, has no mapping. Releasing
			// it again does nothing.
			final SessionWrapper pooledSession = this.iSessionMapping.remove(session);
			if (pooledSession != null) {
				pooledSession.release();
				LOG.debug("released doxis 4 java api session! ");
			}
		}
	}

	/**
	 * Releases the given pair of session and workflow session to their pools.
	 *
	 * @param session
	 *            session to be released
	 * @param wfSession
	 *            workflow session to be released
	 * @throws ReleaseException
	 *             if session has an active transaction
	 */
	@Override
	public void releaseSessions(final ISession session, final IWFSession wfSession)
			throws ReleaseException {
		releaseSession(session);
		// If the first release throws, the workflow session is not released.
		releaseSession(wfSession);
	}

	/**
	 * Removes all elements from all pools, including the workflow session pools.
	 */
	@Override
	public void removeAllElements() {
		LOG.debug("remove all elements from doxis4 java api session pool");
		// Workflow pools are emptied before this pool here, but after it in the per-customer
		// variants.
		if (this.wfSessionPools != null) {
			this.wfSessionPools.removeAllElements();
		}
		super.removeAllElements();
	}

	/**
	 * Removes all elements of all pools for the given customer.
	 * <p>
	 * Ensures that all type pools for one customer-specific pool are purged.
	 */
	@Override
	public void removeAllElements(final String customerName) {
		super.removeAllElements(customerName);
		if (this.wfSessionPools != null) {
			this.wfSessionPools.removeAllElements(customerName);

		}
	}

	/**
	 * Removes all elements of all pools with the given time-out.
	 * <p>
	 * Ensures that all type pools for one customer-specific pool are purged.
	 */
	@Override
	public boolean removeAllElements(final String customerName,
			final long timeout) {
		// The timeout applies only to this pool. The workflow pools are emptied without one.
		final boolean result = super.removeAllElements(customerName, timeout);
		if (this.wfSessionPools != null) {
			this.wfSessionPools.removeAllElements(customerName);
		}
		return result;
	}

	/**
	 * Tries to set the originally retrieved ISession back into a well defined state after
	 * released to the pool. Resets the retrieval profile and storage profile to null,
	 * end all running locks, disable acting on instructions and deputy mode for the session,
	 * reset the role and remove all workflow locks.
	 *
	 * @param session
	 *			the ISession to be reset.
	 * @return {@code true}, when the major reset operations were successfully executed,
	 * 			{@code false} when one of the operations failed.
	 * @see #releaseSession(ISession)
	 */
	@Override
	@SuppressWarnings("nls")
	public boolean resetSessionOnRelease(final ISession session) {
		try {
			// Any exception in this block, including a failed cast or missing credentials, returns
			// false and leads to a logout.
			final SEDNASession sednaSession = ((Session) session).getSednaSession();

			// if a retrieval profile is set, reset it
			if (sednaSession.getRetrievalProfile() != null) {
				LOG.warn("Retrieval profile has to be reset in resetSessionOnRelease. This should be done in the agent implementation.");
				session.setRetrievalProfile(null);
			}

			// reset the storageProfile to null
			((IInternalSession) session).setStorageProfile(null);

			// deactivate acting on instruction mode
			if (session.isActingOnInstructions()) {
				LOG.warn("Session mode \"Acting on instructions\" has to be reset in resetSessionOnRelease. This should be done in the agent implementation.");
				session.stopActingOnInstructions();
			}

			// The role to restore is the one from the login credentials, looked up by name. No
			// credential role means null.
			final SessionCredentials cred = this.sessionFactory.getSessionCredentials(session.getSystem().getName());
			IRole role = null;
			if (cred.role != null) {
				role = session.getDocumentServer().getRoleByName(session, cred.role);
			}

			// leave deputy mode
			if (session.isDeputy()) {
				LOG.warn("Session deputy mode has to be reset in resetSessionOnRelease. This should be done in the agent implementation.");
				// Leaves deputy mode straight into the login role, which may be null.
				session.stopDeputySession(role);
			}

			// reset role to role that was used for login of the session
			if (	(role == null && session.getCurrentRole() != null) ||
					(role != null && session.getCurrentRole() == null) ||
					(role != null && !role.getName().equals(session.getCurrentRole().getName()))
				) {
					// the session role has changed since logon
					LOG.debug("reset role: currentRole=" + (session.getCurrentRole() != null ? session.getCurrentRole().getName() : "null" ) + ", roleName=" + role + ", role=" + (role != null ? role : "null" ));
					LOG.warn("The session's role has to be reset in resetSessionOnRelease. This should be done in the agent implementation.");
					session.setCurrentRole(role);
			}

			// remove sedna locks
			if (!session.getLockIDs().isEmpty()) {
				LOG.warn("Locks have to be removed by resetSessionOnRelease. This should be done in the agent implementation.");
			}
			// Always called; the warning above fires only if locks exist.
			session.revokeAllLocks();

			// remove process instance locks
			for (final ProcessInstanceLock lock : ((Session) session).getProcessInstanceLocks().values()) {
				LOG.warn("Lock of process instance with UUID \"" + lock.getObjectId() + "\" in content repository \"" + lock.getObjectContentRepositoryId() + "\" with " +
						"lock ID \"" + lock.getSednaId() + "\" has to be removed by resetSessionOnRelease. This should be done in the agent implementation.");
				sednaSession.getBpmService().releaseLock(lock.getId());
			}

			// remove locks of records
			for (final Lock lock : ((Session) session).getRecordLocks().values()) {
				LOG.warn("Lock of record with UUID \"" + lock.getObjectId() + "\" in content repository \"" + lock.getObjectContentRepositoryId() + "\" with " +
						"lock ID \"" + lock.getSednaId() + "\" has to be removed by resetSessionOnRelease. This should be done in the agent implementation.");
				sednaSession.getLockService().deleteLocks(new String[] {lock.getId()});
			}

			return true;
		} catch (final Exception e) {
			LOG.debug("Error during reset session. Cause: " + e + "  Session will be closed.", e);
			return false;
		}
	}


	@SuppressWarnings("nls")
	public void shutdownApiContext() {
		try {
			ApiContext.getInstance().shutdown();
		} catch (final Exception e) {
			LOG.debug("Closing sedna server failed. Cause: " + e);
		}
	}

	public void start() {
		// Pools are created eagerly only when a minimum size is configured. Otherwise none are
		// created here.
		if(this.configuration.getMinPoolSize() > 0){
			this.configuration.getSessionCredentials().keySet().forEach(this::createPool);
		}
	}

	/**
	 * Schedules the session refresh for given customer.
	 * <p>
	 * Scheduled sessions refresh contains also scheduling of refresh call for all affected WF sessions
	 *
	 * @param customerName
	 *            customer name for which session refresh has to be scheduled
	 */
	@Override
	public void refreshSessions(final String customerName) {
		// schedule session refresh for the given customer name
		this.sessionFactory.scheduleRefresh(customerName);
		// The factory mark makes the next newly created session for this customer update its
		// cache.
		super.scheduleRefresh(customerName);
		// find and schedule for refresh all affected WF sessions
		if (this.wfSessionPools != null) {
			this.wfSessionPools.scheduleRefresh(customerName);
		}
	}

	private ISession getSessionInternal(
			final String customerName, final long timeout)
			throws com.sytavia.blueline.sessionpool.InstantiationException,
			TimeoutException {

		LOG.debug("try to get a doxis 4 java api session for customer: " + customerName);

		SessionWrapper pooledSession = null;
		try {
			final WaitWithTimeout<TimeoutException> w = waitWithTimeout(timeout);
			// Both this wait and a replacement login draw on the same timeout budget.
			pooledSession = getElement(customerName, w.getRemainingTime(null));
			ISession realSession = (ISession) pooledSession.getSession();

			// An invalid session is replaced inside the same wrapper, so it keeps its pool slot.
			// If the replacement fails, the wrapper is released and every pooled session for the
			// customer is removed.
			if (!isValidOnServer(realSession)) {
				LOG.debug("Session with id " + realSession.getId()
					+ " is not valid on server. New session will be created.");
				try {
					final ISession session = this.sessionFactory.createSession(
						customerName, w.getRemainingTime(null));
					pooledSession.setSession(session);
					realSession = (ISession) pooledSession.getSession();
				} catch (final com.sytavia.blueline.sessionpool.InstantiationException e) {
					pooledSession.release();
					removeAllElements(customerName);
					throw e;
				}
			}

			// Keyed by the session actually returned, so releaseSession finds its wrapper.
			this.iSessionMapping.put(realSession, pooledSession);
			if (LOG.isDebugEnabled()) {
				// A failure while logging does not fail the acquisition.
				try {
					LOG.debug("Successfully created Doxis4-Java-API session for customer: " + customerName
						+ "', user '" + realSession.getUser().getLogin() + "', session id: "
						+ realSession);
				} catch (final Exception e) {
					LOG.error("Error in logging successful session creation. " + e, e);
				}
			}

			return realSession;
		} catch (final IllegalArgumentException | com.sytavia.blueline.sessionpool.InstantiationException
				| TimeoutException e) {
			throw e;
		} catch (final Exception e) {
			// Any other failure returns the wrapper to the pool before it is wrapped in
			// InstantiationException.
			if (pooledSession != null) {
				pooledSession.release();
			}
			throw new com.sytavia.blueline.sessionpool.InstantiationException(
					"Could not create a session. Cause: " + e, e);
		}
	}

	/**
	 * Any exception during the check counts as invalid.
	 */
	private boolean isValidOnServer(final ISession session) {
		try {
			return session.isValidOnServer();
		} catch (final Exception e) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Error during session validation: " + e, e);
			}
			return false;
		}
	}

	private void releaseSession(final IWFSession session) {
		this.wfSessionPools.release(session);
	}

}
