package com.sytavia.blueline.util;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.impl.ConfigurationBuilder;
import com.sytavia.blueline.sessionpool.impl.Dx4SessionPool;
import com.sytavia.wfl.bpmline.api.IWFSession;

/**
 * The session pool that the util tests take their sessions from: csb node localhost:4000 of the
 * stand-in and its default data, with workflow sessions for customer acme.
 */
public final class TestPool {

	public static final Dx4SessionPool POOL = new Dx4SessionPool(new ConfigurationBuilder().setTimeout(5000)
			.addCsbNode("localhost", 4000)
			.addSessionCredentials("acme", "alice", "alice-pw", "Clerk")
			.addWFServer("acme", "localhost", 8090)
			.addWFSessionCreationSettings("acme", 1, 2, "acme-app", false, false, false, 0)
			.build());

	public static ISession session() {
		return POOL.getSession("acme");
	}

	public static IWFSession wfSession(ISession session) {
		return POOL.getWFSession(session);
	}

	private TestPool() {
	}
}
