/*
 * Exercises the interface-typed util against the test pool's server data, one test per feature:
 * typed reads of single and multi values, writes to documents, folders, tasks and process
 * instances, multi-value appends, folder find-or-create, filing objects in folder nodes,
 * descriptor clone, add and synchronize, workflow descriptor reads, value list lookups, shell
 * calls, event text parsing and folder locking. One session, one workflow session and one util are
 * taken before all tests and released after them, so every test shares them and the server state
 * they change. Failures are checked through the error code of the util's exception, via the code
 * helper.
 */
package com.sytavia.blueline.util.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IDoxis4JavaApiUtil;
import com.sytavia.blueline.util.IEventInfoParser;
import com.sytavia.blueline.util.TestPool;
import com.sytavia.foldermanager.FMException;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;
import com.sytavia.wfl.bpmline.api.IWFSession;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Doxis4JavaApiUtilTest {

	/**
	 * Shared by all tests; set once in takeSessions and released in releaseSessions.
	 */
	private static ISession session;
	/**
	 * Derived from session in takeSessions, so it is taken after it.
	 */
	private static IWFSession wfSession;
	/**
	 * Built from both sessions; values it writes stay on the server for later tests in this class.
	 */
	private static IDoxis4JavaApiUtil util;

	@BeforeAll
	static void takeSessions() {
		// The session comes first because the pool hands out the workflow session for a given
		// session.
		session = TestPool.session();
		wfSession = TestPool.wfSession(session);
		util = new Doxis4JavaApiUtil(session, wfSession);
	}

	@AfterAll
	static void releaseSessions() throws Exception {
		// Both sessions go back to the pool in one call once every test has run.
		TestPool.POOL.releaseSessions(session, wfSession);
	}

	/**
	 * Runs the call and fails the test unless it throws the util's own exception type, then
	 * returns that exception's error code so tests can compare it with an expected constant; a
	 * different exception, or none, fails the assertion.
	 */
	private static Doxis4JavaApiUtilErrorCodes code(Runnable call) {
		return assertThrows(Doxis4JavaApiUtilException.class, call::run).getErrorCode();
	}

	@Test
	void readsTypedSingleValuesByIdAndByObject() throws Exception {
		// Each typed getter reads one descriptor of DOC-1 by id; the descriptor may be named by a
		// plain name, a dotted qualified name or an id such as D-REFERENCE.
		assertEquals("Invoice 4711", util.getDescriptorValueAsString("DOC-1", "Name"));
		assertEquals(42, util.getDescriptorValueAsInt("DOC-1", "acme.Amount"));
		// 9000000000 exceeds the int maximum 2147483647, so only the long getter can return it.
		assertEquals(9000000000L, util.getDescriptorValueAsLong("DOC-1", "D-REFERENCE"));
		// assertEquals on doubles without a delta demands exactly 19.99.
		assertEquals(19.99, util.getDescriptorValueAsDouble("DOC-1", "Price"));
		assertTrue(util.getDescriptorValueAsBoolean("DOC-1", "Paid"));
		// The expected value is parsed from yyyyMMddHHmmss text in the JVM default time zone, so
		// it matches only if the util yields the same instant in that zone.
		assertEquals(new SimpleDateFormat("yyyyMMddHHmmss").parse("20260115093000"), util.getDescriptorValueAsDate("DOC-1", "Created"));
		assertArrayEquals("hello".getBytes(), util.getDescriptorValueAsBinary("DOC-1", "Scan"));
		// The overload that takes the information object itself reads the same value under the
		// plain name Amount.
		assertEquals(42, util.getDescriptorValueAsInt(session.getDocumentServer().getInformationObjectByID("DOC-1", session), "Amount"));
		// A descriptor without a value reads as null instead of raising an error.
		assertNull(util.getDescriptorValueAsString("DOC-2", "City"));
	}

	@Test
	void readingChecksObjectDescriptorAndType() {
		// A missing object, a missing descriptor name and a string descriptor read as int each
		// give their own code.
		assertEquals(Doxis4JavaApiUtilErrorCodes.NO_SUCH_INFORMATION_OBJECT, code(() -> util.getDescriptorValueAsInt("DOC-9", "Amount")));
		assertEquals(Doxis4JavaApiUtilErrorCodes.NO_SUCH_DESCRIPTOR, code(() -> util.getDescriptorValueAsInt("DOC-1", "Nope")));
		assertEquals(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, code(() -> util.getDescriptorValueAsInt("DOC-1", "Name")));
		// Only the exception type is checked here; Tags is multi-valued, as the next test shows,
		// and a single-value string read of it is refused.
		assertThrows(Doxis4JavaApiUtilException.class, () -> util.getDescriptorValueAsString("DOC-1", "Status"));
		assertThrows(Doxis4JavaApiUtilException.class, () -> util.getDescriptorValueAsString("DOC-1", "Tags"));
	}

	@Test
	void readsMultiValuesAsTypedLists() throws Exception {
		assertEquals(Arrays.asList("urgent", "paper"), util.getDescriptorMultiValuesAsString("DOC-1", "Tags"));
		assertEquals(Arrays.asList(1, 2), util.getDescriptorMultiValuesAsInt("DOC-1", "Numbers"));
		assertEquals(Arrays.asList(1, 2), util.getDescriptorMultiValuesAsInt(session.getDocumentServer().getInformationObjectByID("DOC-1", session), "Numbers"));
	}

	@Test
	void setsValuesOnEachKindOfObject() throws Exception {
		util.setDescriptorValue("DOC-3", "City", "hamburg");
		// Integer, String and Long elements are all accepted for an int descriptor and read back
		// as 3, 4, 5.
		util.setDescriptorValues("DOC-3", "Numbers", Arrays.asList(3, "4", 5L));
		Map<String, Object> values = new LinkedHashMap<>();
		values.put("Rate", 2.345);
		values.put("Paid", Boolean.TRUE);
		// The map form writes several descriptors of one folder in a single call.
		util.setDescriptorValues("FLD-2", values);
		// TSK-1 is a task, so the setters also reach workflow objects.
		util.setDescriptorValue("TSK-1", "Amount", 8);

		// The value written in lower case is expected back in upper case, so City stores
		// upper-case text.
		assertEquals("HAMBURG", util.getDescriptorValueAsString("DOC-3", "City"));
		assertEquals(Arrays.asList(3, 4, 5), util.getDescriptorMultiValuesAsInt("DOC-3", "Numbers"));
		// The double 2.345 is expected back as the single string 2.35, so Rate keeps two decimal
		// places.
		assertEquals(Arrays.asList("2.35"), util.getDescriptorMultiValuesAsString("FLD-2", "Rate"));
		assertTrue(util.getDescriptorValueAsBoolean("FLD-2", "Paid"));
		assertEquals(8, util.getDescriptorValueAsInt("TSK-1", "Amount"));
		// A null value is refused with its own code rather than clearing the descriptor.
		assertEquals(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED, code(() -> util.setDescriptorValue("DOC-3", "Name", null)));
	}

	@Test
	void addsValuesToMultiValueDescriptors() throws Exception {
		// Appends keep their order: two calls give first, then second.
		util.addValueToMultiValDescriptor("DOC-2", "Tags", "first");
		// The cast selects the Object overload, which is expected to append the same way as the
		// String one.
		util.addValueToMultiValDescriptor("DOC-2", "Tags", (Object) "second");
		util.addValueToMultiValDescriptor("FLD-2", "Tags", "red");
		util.addValueToMultiValDescriptor("FLD-2", "Tags", "green");
		assertEquals(Arrays.asList("first", "second"), util.getDescriptorMultiValuesAsString("DOC-2", "Tags"));
		assertEquals(Arrays.asList("red", "green"), util.getDescriptorMultiValuesAsString("FLD-2", "Tags"));
		// The empty string is refused with the same code as null.
		assertEquals(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED, code(() -> util.addValueToMultiValDescriptor("DOC-2", "Tags", "")));
	}

	@Test
	void findsOrCreatesAFolderOnce() throws Exception {
		// No repository is named and no folder with CaseNumber C-500 exists yet, so this call
		// creates one and returns its id in a list.
		List<String> created = util.findOrCreateFolder("CustomerFile", null, Collections.singletonMap("CaseNumber", "C-500"));
		// The second call names repository Records and an extra int 5 but finds the folder made
		// above, so it returns the same list instead of creating another.
		assertEquals(created, util.findOrCreateFolder("CustomerFile", "Records", Collections.singletonMap("CaseNumber", "C-500"), 5));
		// A CaseNumber that an existing folder already has resolves to that folder, FLD-1.
		assertEquals(Arrays.asList("FLD-1"), util.findOrCreateFolder("CustomerFile", null, Collections.singletonMap("CaseNumber", "C-100")));
		assertEquals("C-500", util.getDescriptorValueAsString(created.get(0), "CaseNumber"));
		// Find-or-create must leave no locks held by the session.
		assertTrue(session.getLockIDs().isEmpty());
		// An unknown folder class and an unknown repository each fail with their own code.
		assertEquals(Doxis4JavaApiUtilErrorCodes.NO_SUCH_ARCHIVE_FOLDER_CLASS, code(() -> util.findOrCreateFolder("Nope", null, Collections.singletonMap("CaseNumber", "x"))));
		assertEquals(Doxis4JavaApiUtilErrorCodes.NO_SUCH_CONTENT_REPOSITORY, code(() -> util.findOrCreateFolder("CustomerFile", "Nope", Collections.singletonMap("CaseNumber", "x"))));
	}

	@Test
	void addsDocumentsAndTasksToFolderNodes() {
		// The node may be named by id, N-2, or by name, Letters; both calls succeed and, as the
		// load below shows, land in the same node.
		assertTrue(util.addObjectToFolderAndNode("DOC-3", "FLD-1", "N-2"));
		assertTrue(util.addObjectToFolderAndNode("TSK-1", "FLD-1", "Letters"));
		// A node that the folder lacks yields false rather than an exception.
		assertFalse(util.addObjectToFolderAndNode("DOC-3", "FLD-1", "Notes"));
		// Process instances cannot be filed in a folder node and are refused by type.
		assertEquals(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED, code(() -> util.addObjectToFolderAndNode("PI-1", "FLD-1", "N-2")));
		// The folder is loaded straight from the server to check node index 1, whose elements are
		// type and id pairs in the order they were added.
		List<String[]> elements = SEDNAServerInt.get().load("FLD-1").nodes.get(1).elements;
		assertArrayEquals(new String[] { "DOCUMENT", "DOC-3" }, elements.get(0));
		assertArrayEquals(new String[] { "TASK", "TSK-1" }, elements.get(1));
	}

	@Test
	void copiesMergesAndSynchronizesDescriptors() throws Exception {
		// Clone copies only the listed descriptors, Name and Price, from DOC-1 to DOC-3.
		util.cloneDescriptorValues("DOC-1", Arrays.asList("DOC-3"), Arrays.asList("Name", "Price"));
		assertEquals("Invoice 4711", util.getDescriptorValueAsString("DOC-3", "Name"));
		assertEquals(19.99, util.getDescriptorValueAsDouble("DOC-3", "Price"));

		// One source feeds a folder and a process instance at once; PI-1 keeps its own Name
		// Approval while it takes Reference with DOC-1's value 9000000000.
		util.addDescriptorValues("DOC-1", Arrays.asList("FLD-2", "PI-1"), Arrays.asList("Name", "Reference"));
		assertEquals("Invoice 4711", util.getDescriptorValueAsString("FLD-2", "Name"));
		assertEquals("Approval", util.getDescriptorValueAsString("PI-1", "Name"));
		assertEquals(9000000000L, util.getDescriptorValueAsLong("PI-1", "Reference"));

		// With an empty descriptor list, PI-1 afterwards holds FLD-1's Name Smith and no
		// CaseNumber.
		util.synchronizeDescriptorValues("FLD-1", Arrays.asList("PI-1"), Collections.emptyList());
		assertEquals("Smith", util.getDescriptorValueAsString("PI-1", "Name"));
		assertNull(util.getDescriptorValueAsString("PI-1", "CaseNumber"));

		// A task as target is refused with the CMS type code; no ISyncFramework method suffix
		// names a task.
		assertEquals(Doxis4JavaApiUtilErrorCodes.CMS_TYPE_NOT_SUPPORTED, code(() -> util.cloneDescriptorValues("DOC-1", Arrays.asList("TSK-1"), Collections.emptyList())));
	}

	@Test
	void readsWorkflowDescriptorsThatTheUtilSet() throws Exception {
		// The value set through the util is read back through the workflow getter as the text 77
		// under the id D-AMOUNT.
		util.setDescriptorValue("PI-1", "Amount", 77);
		assertEquals("77", util.getDOXiSPiDescriptorValue("PI-1", "D-AMOUNT"));
		assertEquals("Check invoice", util.getDOXiSWiIDescriptorValue("TSK-1", "D-NAME"));
		// A descriptor without a value gives null; an unknown task id throws.
		assertNull(util.getDOXiSPiDescriptorValue("PI-1", "D-SCAN"));
		assertThrows(Doxis4JavaApiUtilException.class, () -> util.getDOXiSWiIDescriptorValue("TSK-9", "D-NAME"));
	}

	@Test
	void looksUpGvlCellsByPattern() {
		// Column 0 is searched with the pattern and column 1 is returned for each matching row.
		assertEquals(Arrays.asList("Deutschland"), util.getCellValueOfGVLByPattern("acme.Countries", 0, 1, "DE"));
		// The pattern is a regular expression, so the alternation matches two rows.
		assertEquals(Arrays.asList("Frankreich", "Italien"), util.getCellValueOfGVLByPattern("acme.Countries", 0, 1, "F.|I."));
		// Index 2 is refused both as search column and as result column.
		assertEquals(Doxis4JavaApiUtilErrorCodes.GVL_WRONG_COLUMN_NUMBER, code(() -> util.getCellValueOfGVLByPattern("acme.Countries", 2, 1, "DE")));
		assertEquals(Doxis4JavaApiUtilErrorCodes.GVL_WRONG_COLUMN_NUMBER, code(() -> util.getCellValueOfGVLByPattern("acme.Countries", 0, 2, "DE")));
		// An unknown list name has its own code.
		assertEquals(Doxis4JavaApiUtilErrorCodes.GVL_NOT_FOUND, code(() -> util.getCellValueOfGVLByPattern("acme.Nope", 0, 1, "DE")));
	}

	@Test
	void runsShellCommands() {
		// echo exits with status 0 and passes; false exits non-zero, which the util turns into its
		// exception.
		util.executeShell("echo", "hello");
		assertThrows(Doxis4JavaApiUtilException.class, () -> util.executeShell("false"));
	}

	@Test
	void parsesEventInformationAndResolvesTheRelationshipTarget() throws Exception {
		// The parser comes from the util rather than being constructed.
		IEventInfoParser parser = util.getEventInfoParser();
		assertTrue(parser.hasAdditionalInfo("createRelationship"));
		// Deletion text has three caret-separated fields; the second is returned as the display
		// name.
		assertEquals("Old name", parser.getDeletionAdditionalInfo(CsbEvent.getEvent("deleteDocument"), "A^Old name^Invoice").getDisplayName());
		// The part after the semicolon is returned as the new value.
		assertEquals("new", parser.getTaskScheduledAdditionalInformation(CsbEvent.getEvent("updateTaskPriority"), "old;new").getNewValue());
		// The second semicolon field, 2, is returned as the count of updated attribute definitions
		// and is followed by two ids.
		assertEquals(2, parser.getUpdateAttributesAdditionalInfo(CsbEvent.getEvent("updateInfObjExternalAttributes"), "A;2;D-B;D-A").getNumberOfUpdatedAttributeDefinitions());
		// Completion info for a deletion event throws, so the getter checks the event kind.
		assertThrows(Doxis4JavaApiUtilException.class, () -> parser.getCompleteTaskAdditionalInfo(CsbEvent.getEvent("deleteDocument"), "1"));

		IDocument folder = session.getDocumentServer().getDocument4ID("FLD-1", session);
		// The two texts differ only in the eighth semicolon field: 2 in the first, empty in the
		// second.
		String withVersion = "A;L-1;1;N-1;DB-2;DOC-2;DB-1;2;0;0;";
		String withoutVersion = "A;L-1;1;N-1;DB-2;DOC-2;DB-1;;0;0;";
		// The source schema meta type is reported as FOLDER for this text.
		assertEquals("FOLDER", parser.getRelationshipAdditionalInfo(CsbEvent.getEvent("createRelationship"), withVersion).getSourceSchemaMetaType());
		// The target resolves to DOC-2 with folder FLD-1 as the event's object.
		assertEquals("DOC-2", parser.getRelationshipAdditionalInfo(CsbEvent.getEvent("createRelationship"), withVersion)
				.getTargetObjectAsIDocument(folder, session.getDocumentServer(), session).getDocumentID().getID());
		IDocument document = session.getDocumentServer().getDocument4ID("DOC-1", session);
		// With a document as event object and the empty field, the target still resolves to DOC-2.
		assertEquals("DOC-2", parser.getRelationshipAdditionalInfo(CsbEvent.getEvent("moveRelationship"), withoutVersion)
				.getTargetObjectAsIDocument(document, session.getDocumentServer(), session).getDocumentID().getID());
	}

	@Test
	void valuesAreStoredInTheServersFormPerTypeCode() throws Exception {
		// LinkedHashMap keeps the writes in insertion order across runs.
		Map<String, Object> values = new LinkedHashMap<>();
		values.put("Priority", "7");
		values.put("Level", 3);
		values.put("Code", "AbC");
		values.put("City", "straße");
		values.put("StartTime", "101500");
		values.put("DueDate", "00000000");
		values.put("Paid", 0);
		util.setDescriptorValues("DOC-4", values);
		// Expected string forms: numbers and time unchanged, Code lowered to abc, City raised to
		// STRAßE with ß kept where String.toUpperCase would give SS, the all-zero DueDate read
		// back as a null element, and Paid 0 as the text 0.
		for (String[] expected : new String[][] { { "Priority", "7" }, { "Level", "3" }, { "Code", "abc" }, { "City", "STRAßE" },
				{ "StartTime", "101500" }, { "DueDate", null }, { "Paid", "0" } }) {
			// The descriptor name is the failure message, so a failing row names itself.
			assertEquals(Arrays.asList(expected[1]), util.getDescriptorMultiValuesAsString("DOC-4", expected[0]), expected[0]);
		}
		// A string is not accepted for the binary descriptor Scan.
		assertThrows(Doxis4JavaApiUtilException.class, () -> util.setDescriptorValue("DOC-4", "Scan", "aGk="));
		// An object of no supported value type is refused.
		assertThrows(Doxis4JavaApiUtilException.class, () -> util.setDescriptorValue("DOC-4", "Amount", new Object()));
	}

	@Test
	void foldersOfAClassWithWriteAccessZeroAreLockedForWriting() throws Exception {
		// A second session from the same pool holds the locks, so the util's session meets locks
		// it does not own.
		ISession other = TestPool.session();
		try {
			IFolderConnection folders = other.getFolderConnection();
			folders.login(other, null);
			folders.getFolder("FLD-1").lockObject();
			folders.getFolder("FLD-2").lockObject();
			// Both folders are locked the same way, yet the test expects different messages:
			// locked already for FLD-1, locked by another session for FLD-2.
			FMException locked = assertThrows(FMException.class, () -> util.setDescriptorValue("FLD-1", "Rate", 1));
			assertTrue(locked.getMessage().contains("locked already"), locked.getMessage());
			FMException refused = assertThrows(FMException.class, () -> util.setDescriptorValue("FLD-2", "Rate", 1));
			assertTrue(refused.getMessage().contains("locked by another session"), refused.getMessage());
		} finally {
			// Locks are revoked and the session returned in finally, so a failed assertion does
			// not leave FLD-1 and FLD-2 locked for later tests.
			other.revokeAllLocks();
			TestPool.POOL.releaseSession(other);
		}
	}
}
