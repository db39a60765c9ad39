/*
 * Builds the session wrappers that the keyed pool asks for, logging in with the per-customer
 * credentials read from the configuration on every creation. createPooledElement takes a customer
 * name and a timeout, builds a wrapper through createSessionWrapper, and, if scheduleRefresh
 * marked that customer, refreshes the new session's cache once and consumes the mark.
 * createSession follows the same login path but returns only the raw session, so a caller can put
 * it into an existing pooled wrapper. The document server comes from the configuration, or
 * otherwise from the factory given to setServerFactory.
 */
package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.SessionCredentials;

import de.ser.sst.shared.pool.IElementFactory;
import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SessionFactory implements IElementFactory<SessionWrapper> {

	private static final Log LOG = LogFactory.getLog(SessionFactory.class);

	private DocumentServerFactory serverFactory;

	private IConfiguration configuration;

	/**
	 * Customers whose next created session must update its session cache; a concurrent key set, so
	 * marking and consuming need no extra locking.
	 */
	private Set<String> customerToRefresh = ConcurrentHashMap.newKeySet();

	public SessionFactory(final IConfiguration configuration) {
		this.configuration = configuration;
	}

	public void addSessionCredentials(

			final String customerName,
			final String userName,
			final String userPassword,
			final String userRole) {

		// Credentials are read again on each creation, so this affects only sessions created
		// later.
		this.configuration.addSessionCredentials(customerName, userName, userPassword, userRole);

	}

	@Override
	@SuppressWarnings("nls")
	public SessionWrapper createPooledElement(final Object[] params)
			throws Exception {
		// params[0] must be the customer name and params[1] a Long timeout; a null timeout fails
		// when unboxed for the wrapper constructor.
		final String customerName = (String) params[0];
		LOG.debug("Doxis4 Java Api session pool: create a new session for customer: " + customerName);

		final SessionWrapper sessionWrapper = createSessionWrapper(customerName, (Long)params[1]);
		// verify that this session was scheduled for refresh
		if (!this.customerToRefresh.isEmpty() && this.customerToRefresh.remove(customerName)){
			// refresh the session cache of the created session
			LOG.debug("Update session cache (doxis4 session) called for customer " + customerName);
			final ISession session = (ISession) sessionWrapper.getSession();
			try {
				((IInternalSession)session).updateSessionCache();
			} catch (final Exception e) {
				// The new session is logged out and the refresh stays scheduled for the next one.
				sessionWrapper.trulyClose();
				// Re-adding the mark after logging the new session out lets the next creation
				// retry the refresh. Example: after scheduleRefresh("A"), a creation for "A"
				// removes the mark; if the update throws, "A" is marked again and the error
				// propagates.
				this.customerToRefresh.add(customerName);
				throw e;
			}
		}

		return sessionWrapper;
	}

	public void setServerFactory(final DocumentServerFactory serverFactory) {
		this.serverFactory = serverFactory;
	}

	/**
	 * Creates a session.
	 *
	 * @param customerName
	 *            name of the customer for whom a session is requested
	 * @return session
	 */
	protected ISession createSession(final String customerName, final Long timeout) {
		try {
			LOG.debug("create new doxis4 java Api session to override an invalid one...");
			// Creation here never checks or consumes refresh marks.
			final SessionWrapper wrapper = createSessionWrapper(customerName, timeout);
			return (ISession) wrapper.getSession();
		} catch (final com.sytavia.blueline.sessionpool.InstantiationException
				| IllegalArgumentException e) {
			// Unknown customers or missing credentials pass through as IllegalArgumentException;
			// other failures are wrapped.
			throw e;
		} catch (final Exception e) {
			throw new com.sytavia.blueline.sessionpool.InstantiationException(
					"Could not instantiate doxis 4 java api session.", e);
		}
	}

	/**
	 * Returns the credentials configured for the given customer.
	 */
	SessionCredentials getSessionCredentials(final String customerName) {
		// Returns null for a customer with no configured credentials.
		return this.configuration.getSessionCredentials().get(customerName);
	}

	private SessionWrapper createSessionWrapper(final String customerName, final Long timeout) {
		final SessionCredentials custCred = this.configuration.getSessionCredentials()
			.get(customerName);
		if (custCred == null) {
			throw new IllegalArgumentException(
				"No login information specified for customer: '" + customerName
						+ "'.\n Please make sure that a appropriate entry exists in the properties object.");
		}
		if (custCred.userName != null && custCred.userPassword != null) {
			LOG.debug("Create a doxis 4 java api session for user: " + custCred.userName);
			final IDocumentServer server = this.configuration.getDocumentServer();
			// A server from the configuration takes priority; the factory is used only when none
			// is configured, so it must have been set by then.
			return new SessionWrapper(server == null ? this.serverFactory.getDocumentServer() : server, customerName, custCred.userName,
					custCred.userPassword, custCred.role, timeout);
		}
		throw new IllegalArgumentException(
			"No login information specified for customer: '" + customerName
					+ "'.\n Please make sure that a appropriate entry exists in the properties object.");
	}

	/**
	 * Schedules the session refresh for the given customer.
	 *
	 * @param customerName
	 *            customer name for which the refresh is scheduled
	 */
	public void scheduleRefresh(final String customerName) {
		// Marking the same customer twice before a creation still yields a single refresh.
		this.customerToRefresh.add(customerName);
	}
}
