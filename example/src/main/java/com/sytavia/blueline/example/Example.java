/*
 * Builds a pool for customer acme with one document-server node and one workflow server, then
 * takes a session and its workflow session. It hands both to Doxis4JavaApiUtil, which finds or
 * creates a folder by a case number, writes and reads descriptor values, matches a global value
 * list and reads a process-instance descriptor. Finally it returns both sessions and closes the
 * pool, printing each result along the way.
 */
package com.sytavia.blueline.example;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.sessionpool.impl.ConfigurationBuilder;
import com.sytavia.blueline.sessionpool.impl.Dx4SessionPool;
import com.sytavia.blueline.util.IDoxis4JavaApiUtil;
import com.sytavia.blueline.util.impl.Doxis4JavaApiUtil;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.util.Collections;
import java.util.List;

/**
 * Takes a session and a workflow session from the pool, runs some util jobs with them, and prints
 * what each step returned.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Dx4SessionPool pool = new Dx4SessionPool(new ConfigurationBuilder()
				.addCsbNode("localhost", 4000)
				.addSessionCredentials("acme", "alice", "alice-pw", "Clerk")
				.addWFServer("acme", "localhost", 8090)
				.addWFSessionCreationSettings("acme", 1, 2, "acme-app", false, false, false, 0)
				.build());

		ISession session = pool.getSession("acme");
		// getCurrentRole is dereferenced directly, which needs the role Clerk configured above.
		System.out.println("session of " + session.getUser().getLogin() + " as " + session.getCurrentRole().getName());
		IWFSession wfSession = pool.getWFSession(session);
		System.out.println("workflow session on " + wfSession.getServer() + ":" + wfSession.getSystem());

		IDoxis4JavaApiUtil util = new Doxis4JavaApiUtil(session, wfSession);
		List<String> folders = util.findOrCreateFolder("CustomerFile", null, Collections.singletonMap("CaseNumber", "C-2026"));
		System.out.println("folder for case C-2026: " + folders);
		// folders.get(0) expects findOrCreateFolder to have returned at least one folder ID.
		util.setDescriptorValue(folders.get(0), "Name", "Example customer");
		System.out.println("its name: " + util.getDescriptorValueAsString(folders.get(0), "Name"));
		util.setDescriptorValue("DOC-1", "Amount", 43);
		System.out.println("amount of DOC-1: " + util.getDescriptorValueAsInt("DOC-1", "Amount"));
		System.out.println("countries matching F.: " + util.getCellValueOfGVLByPattern("acme.Countries", 0, 1, "F."));
		System.out.println("name of process instance PI-1: " + util.getDOXiSPiDescriptorValue("PI-1", "D-NAME"));

		// Both sessions go back before close, so close need not wait for busy sessions within its
		// 5000 limit.
		pool.releaseSessions(session, wfSession);
		System.out.println("released; pool closed in time: " + pool.close(5000));
	}
}
