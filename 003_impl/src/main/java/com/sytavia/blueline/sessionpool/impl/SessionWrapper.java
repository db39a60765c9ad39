package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.ITicket;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import de.ser.sst.shared.pool.AbstractPooledElement;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps a {@link ISession} in order to be pooled by a
 * {@link de.ser.sst.shared.pool.KeyedPool}.
 *
 */
public class SessionWrapper extends AbstractPooledElement {

	private static final Log LOG = LogFactory.getLog(SessionWrapper.class.getName());
	private ISession session = null;
	private IDocumentServer documentServer;

	/**
	 * Constructs a <code>SessionWrapper</code> and logs in to the DOXiS4
	 * server.
	 *
	 * @param documentServer
	 *            document server used for login
	 * @param customerName
	 *            name of customer
	 * @param username
	 *            name of user for login
	 * @param password
	 *            password of user
	 * @param role
	 *            name of the role to be used directly after login
	 * @param timeout
	 * 			  timeout for operations performed on sedna objects.
	 */
	public SessionWrapper(final IDocumentServer documentServer, final String customerName,
			final String username, final String password, final String role, final long timeout) {
		this.documentServer = documentServer;
		// Assumes the document server is the SEDNA DocumentServer implementation.
		final SEDNAServerInt scfServer = ((DocumentServer) this.documentServer).getSednaObject();
		// set timeout on server
		scfServer.setLocalTimeout(timeout);

		// The local timeout set above covers only this login. The finally block resets it to null
		// on every path.
		ITicket ticket = null;
		boolean success = false;
		try {
			final ISystem system = this.documentServer.getSystem(customerName);
			// With no role, automatic role selection at login is switched off.
			if (role != null && !role.isEmpty()) {
				ticket = this.documentServer.login(system, username, password.toCharArray(), role);
			} else {
				final Properties p = new Properties();
				p.setProperty("Global.AutomaticRoleSelectionAtLogin", "false"); //$NON-NLS-1$ //$NON-NLS-2$
				ticket = this.documentServer.login(system, username, password, null, role, p);
			}
			// An invalid ticket raises an exception, and the finally block then logs it out.
			if (!ticket.isValid()) {
				throw new com.sytavia.blueline.sessionpool.InstantiationException(
					"Could not instantiate doxis 4 java api session. Cause: "
							+ ticket.getServerErrorMessage());
			}
			this.session = this.documentServer.createSession(ticket);
			success = true;
		} finally {
			try {
				// Logs out a ticket that never became a session. Errors are only logged, so the
				// original exception still propagates.
				if(!success && ticket != null) {
					this.documentServer.logout(ticket);
				}
			} catch (final Exception t) {
				LOG.warn(t, t);
			} finally {
				// reset timeout on server
				scfServer.setLocalTimeout(null);
			}
		}
	}

	/**
	 * Releases this wrapper back to the pool.
	 */
	@Override
	public void release() {
		super.release();
	}

	/**
	 * Logs this wrapper's session off the document server.
	 */
	public void trulyClose() {
		try {
			// Only valid sessions are logged out. Logout errors are logged, not thrown.
			if (this.session != null && this.session.isValid()) {
				LOG.debug("logging out session with id " + this.session.getId() + " ...");
				this.documentServer.logout(session);
				LOG.debug("session with id " + this.session.getId() + " logged out");
			}
		} catch (final BlueLineException e) {
			LOG.warn("error logging out session with id " + this.session.getId() + ": "
					+ e);
		}
	}

	protected Object getSession() {
		return session;
	}

	/**
	 * The previous session is not logged out here. The pool calls this only after that session
	 * failed validation.
	 */
	protected void setSession(final ISession session) {
		this.session = session;
	}
}
