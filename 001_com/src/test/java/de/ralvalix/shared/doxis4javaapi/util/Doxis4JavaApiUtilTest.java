/*
 * Exercises the concrete util, built from a session, a workflow session and a document server,
 * against the same pool and server data. Tests cover object search by descriptor values, folder
 * find-or-create in its String and List forms, typed reads and writes split by document and
 * folder, multi-value appends, filing documents in folder nodes, copy, merge and synchronize,
 * workflow descriptor reads, value list search and editing with commit, shell calls and a directly
 * constructed event parser. Sessions and util are shared for the whole class, and errors are
 * checked through the error code of the util's exception.
 */
package de.ralvalix.shared.doxis4javaapi.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.util.TestPool;
import com.sytavia.wfl.bpmline.api.IWFSession;

import de.ralvalix.shared.doxis4javaapi.util.Doxis4JavaApiUtil.FindObjectType;
import de.ralvalix.shared.doxis4javaapi.util.eventinfo.EventInfoParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class Doxis4JavaApiUtilTest {

	private static ISession session;
	private static IWFSession wfSession;
	/**
	 * Typed as the concrete class, whose members the tests call directly.
	 */
	private static Doxis4JavaApiUtil util;

	@BeforeAll
	static void takeSessions() {
		session = TestPool.session();
		wfSession = TestPool.wfSession(session);
		// The third argument is the document server of the same session.
		util = new Doxis4JavaApiUtil(session, wfSession, session.getDocumentServer());
	}

	@AfterAll
	static void releaseSessions() throws Exception {
		TestPool.POOL.releaseSessions(session, wfSession);
	}

	/**
	 * Takes an Executable, which may throw checked exceptions, so calls that declare throws
	 * Exception fit in the lambda.
	 */
	private static ErrorCodes code(Executable call) {
		return assertThrows(Doxis4JavaApiUtilException.class, call).getErrorCode();
	}

	/**
	 * Builds the one-entry criteria map on CaseNumber; the value may be a single object or a list.
	 */
	private static Map<String, Object> caseNumber(Object value) {
		return Collections.singletonMap("CaseNumber", value);
	}

	@Test
	void findsDocumentsFoldersOrBoth() throws Exception {
		// One document in repository Archive has CaseNumber C-400.
		assertEquals(1, util.findObject("Archive", caseNumber("C-400"), FindObjectType.DOCUMENT).getTotalHitCount());
		// A list value matches any of its elements: folders with C-400 or C-100 give 2 hits.
		assertEquals(2, util.findObject("Records", caseNumber(Arrays.asList("C-400", "C-100")), FindObjectType.FOLDER).getTotalHitCount());
		// ALL counts documents and folders together: 2 hits for C-400 in Records.
		assertEquals(2, util.findObject("Records", caseNumber("C-400"), FindObjectType.ALL).getTotalHitCount());
		// An empty criteria map is refused instead of matching everything.
		assertEquals(ErrorCodes.NULL_PARAM_NOT_SUPPORTED, code(() -> util.findObject("Records", Collections.emptyMap(), FindObjectType.ALL)));
	}

	@Test
	void findsOrCreatesAFolderInBothForms() throws Exception {
		// This form returns one id string; its third argument is a repository id, null here.
		String created = util.findOrCreateFolder("ProjectFile", caseNumber("R-2"), null);
		// Given repository DB-2, the call finds the folder made above and returns the same id.
		assertEquals(created, util.findOrCreateFolder("ProjectFile", caseNumber("R-2"), "DB-2"));
		// The other form takes a repository name before the map and returns a list of ids.
		List<String> ids = util.findOrCreateFolder("ProjectFile", "Records", caseNumber("R-2b"));
		assertEquals(ids, util.findOrCreateFolder("ProjectFile", null, caseNumber("R-2b")));
		// The list form finds the folder created by the string form, so both search the same
		// folders.
		assertEquals(Arrays.asList(created), util.findOrCreateFolder("ProjectFile", null, caseNumber("R-2")));
		assertTrue(session.getLockIDs().isEmpty());
		assertEquals(ErrorCodes.NO_SUCH_ARCHIVE_FOLDER_CLASS, code(() -> util.findOrCreateFolder("Nope", null, caseNumber("x"))));
	}

	@Test
	void readsTypedValuesOfDocumentsAndFolders() throws Exception {
		// The plain getters accept document ids and, as later lines show, folder ids.
		assertEquals(42, util.getDescriptorValueAsInt("DOC-1", "Amount"));
		assertEquals("Invoice 4711", util.getDocumentDescriptorValueAsString("DOC-1", "Name"));
		assertEquals(Arrays.asList(1, 2), util.getDocumentDescriptorMultiValuesAsInt("DOC-1", "Numbers"));
		assertEquals("C-100", util.getFolderDescriptorValueAsString("FLD-1", "CaseNumber"));
		assertEquals(Arrays.asList("Smith"), util.getFolderDescriptorMultiValuesAsString("FLD-1", "Name"));
		// A multi-value descriptor without values reads as null, not as an empty list.
		assertNull(util.getFolderDescriptorMultiValuesAsString("FLD-1", "Tags"));
		assertEquals(ErrorCodes.WRONG_DESCRIPTOR_TYPE, code(() -> util.getDescriptorValueAsInt("DOC-1", "Name")));
		// A process instance id is not found as a document; this util reads only documents and
		// folders.
		assertEquals(ErrorCodes.NO_SUCH_DOCUMENT, code(() -> util.getDescriptorValueAsString("PI-1", "Name")));
	}

	@Test
	void setsValuesOnDocumentsAndFolders() throws Exception {
		util.setDescriptorValue("DOC-4", "City", "bonn");
		// The umlaut is upper-cased too: köln reads back as KÖLN.
		util.setDescriptorValue("FLD-3", "City", "köln");
		util.setDocumentDescriptorValues("DOC-4", "Numbers", Arrays.asList(7, 8));
		util.setFolderDescriptorValues("FLD-3", "Numbers", Arrays.asList(9));
		// Time text 101500 is stored and read back unchanged.
		util.setDescriptorValue("DOC-4", "StartTime", "101500");
		Map<String, Object> values = new LinkedHashMap<>();
		values.put("Price", 1.5);
		values.put("Paid", true);
		// The same map is written to a document and to a folder through separate methods.
		util.setValuesOnMultipleDescriptors("DOC-4", values);
		util.setValuesOnMultipleFolderDescriptors("FLD-3", values);

		assertEquals("BONN", util.getDescriptorValueAsString("DOC-4", "City"));
		assertEquals("KÖLN", util.getFolderDescriptorValueAsString("FLD-3", "City"));
		assertEquals(Arrays.asList(7, 8), util.getDescriptorMultiValuesAsInt("DOC-4", "Numbers"));
		assertEquals(Arrays.asList(9), util.getDescriptorMultiValuesAsInt("FLD-3", "Numbers"));
		assertEquals(1.5, util.getDescriptorValueAsDouble("FLD-3", "Price"));
		assertTrue(util.getDescriptorValueAsBoolean("DOC-4", "Paid"));
		assertEquals("101500", util.getDescriptorValueAsString("DOC-4", "StartTime"));
		// Setting on a process instance fails with the same code as reading.
		assertEquals(ErrorCodes.NO_SUCH_DOCUMENT, code(() -> util.setDescriptorValue("PI-1", "City", "x")));
	}

	@Test
	void addsValuesToMultiValueDescriptors() throws Exception {
		// Values append in call order; the Object overload behaves like the String one.
		util.addValueToMultiValDescriptor("DOC-5", "Tags", "a");
		util.addValueToMultiValDescriptor("DOC-5", "Tags", "b");
		util.addValueToMultiValDescriptor("FLD-3", "Tags", (Object) "c");
		assertEquals(Arrays.asList("a", "b"), util.getDescriptorMultiValuesAsString("DOC-5", "Tags"));
		assertEquals(Arrays.asList("c"), util.getDescriptorMultiValuesAsString("FLD-3", "Tags"));
	}

	@Test
	void addsDocumentsToFolderNodesAndFindsNodes() throws Exception {
		// The node is given by id N-6 or by name Inbox; an unknown node gives false.
		assertTrue(util.addDocumentToFolderAndNode("DOC-4", "FLD-3", "N-6"));
		assertTrue(util.addDocumentToFolderAndNode("DOC-5", "FLD-3", "Inbox"));
		assertFalse(util.addDocumentToFolderAndNode("DOC-5", "FLD-3", "Nope"));
		// Lookup by id also accepts the node name Inbox.
		assertNotNull(util.getFolderNodeById("FLD-3", "Inbox"));
		// A node the folder lacks gives null; an unknown folder throws NO_SUCH_FOLDER.
		assertNull(util.getFolderNodeById("FLD-1", "Notes"));
		assertEquals(ErrorCodes.NO_SUCH_FOLDER, code(() -> util.getFolderNodeById("FLD-9", "N-1")));
	}

	@Test
	void copiesMergesAndSynchronizesDocumentsAndFolders() throws Exception {
		// A fresh folder with CaseNumber R-7 serves as copy target.
		String folder = util.findOrCreateFolder("ProjectFile", caseNumber("R-7"), null);
		// After a copy with an empty list, the folder's CaseNumber R-7 reads null and City reads
		// ESSEN, so the copy also changes descriptors the target had set.
		util.copy("DOC-6", Arrays.asList(folder), Collections.emptyList());
		assertNull(util.getFolderDescriptorValueAsString(folder, "CaseNumber"));
		assertEquals("ESSEN", util.getFolderDescriptorValueAsString(folder, "City"));

		// Merge takes CaseNumber C-100 from FLD-1, but DOC-7 keeps its Name Target rather than
		// FLD-1's Smith.
		util.merge("FLD-1", Arrays.asList("DOC-7"), Arrays.asList("CaseNumber", "Name"));
		assertEquals("C-100", util.getDescriptorValueAsString("DOC-7", "CaseNumber"));
		assertEquals("Target", util.getDescriptorValueAsString("DOC-7", "Name"));

		util.setDescriptorValue("DOC-6", "Name", "Source 2");
		// Synchronize, unlike merge, overwrites the folder's Name with the new source value.
		util.synchronize("DOC-6", Arrays.asList(folder), Collections.emptyList());
		assertEquals("Source 2", util.getFolderDescriptorValueAsString(folder, "Name"));

		Exception e = assertThrows(Exception.class, () -> util.merge("PI-1", Arrays.asList("DOC-7"), Collections.emptyList()));
		assertTrue(e.getMessage().contains("Not yet implemented!"), e.getMessage());
	}

	@Test
	void readsWorkflowDescriptors() throws Exception {
		// The task getter reads D-NAME of TSK-1; an unknown task throws.
		assertEquals("Check invoice", util.getWIDescriptorValue("TSK-1", "D-NAME"));
		// Only non-null is checked for the process instance's name.
		assertNotNull(util.getPIDescriptorValue("PI-1", "D-NAME"));
		assertThrows(Exception.class, () -> util.getWIDescriptorValue("TSK-9", "D-NAME"));
	}

	@Test
	void looksUpGvlCellsByPattern() throws Exception {
		// The alternation returns the result column of both matching rows.
		assertEquals(Arrays.asList("Deutschland", "Italien"), util.getCellValueOfGVLByPattern("acme.Countries", 0, 1, "DE|IT"));
		// Result column 2 is out of range for this list.
		assertEquals(ErrorCodes.GVL_WRONG_COLUMN_NUMBER, code(() -> util.getCellValueOfGVLByPattern("acme.Countries", 0, 2, "DE")));
	}

	@Test
	void editsAndCommitsAGlobalValueList() throws Exception {
		// Edits on this object are written by commit and checked through a fresh load below.
		GlobalValueList gvl = util.getGlobalValueList("acme.Currencies");
		assertEquals("Dollar", gvl.getCellValue("Name", 1));
		// addRow appends row 2 after rows 0 and 1; the next lines fill its cells by column index
		// and by column name.
		gvl.addRow();
		gvl.setCellValue(0, 2, "CHF");
		gvl.setCellValue("Name", 2, "Franken");
		// Sets the EN translation, with an empty second key, for column 1, row 2.
		gvl.setTranslation("EN", "", "Swiss franc", 1, 2);
		// The new column is the third, giving the count 3 checked after reload.
		gvl.addColumn("Symbol");
		gvl.setCellValue("Symbol", 0, "€");
		// Removing row 1 drops Dollar, so the Franken row moves from index 2 to 1.
		gvl.removeRow(1);
		gvl.commit();

		GlobalValueList again = util.getGlobalValueList("acme.Currencies");
		assertEquals(3, again.getColumnCount());
		assertEquals("€", again.getCellValue("Symbol", 0));
		// The translation survives the commit.
		assertTrue(again.existsTranslation("EN", ""));
		// The committed CHF row is found by the pattern search as well.
		assertEquals(Arrays.asList("Franken"), util.getCellValueOfGVLByPattern("acme.Currencies", 0, 1, "CHF"));
		assertThrows(Exception.class, () -> util.getGlobalValueList("acme.Nope"));
	}

	@Test
	void translationsAndColumnNamesFollowTheirCellsWhenRowsAndColumnsMove() throws Exception {
		GlobalValueList gvl = util.getGlobalValueList("acme.Countries");
		// Inserting a row at 0 shifts Germany's translation from row 0 to row 1 of column 1.
		gvl.insertRowBefore(0);
		assertEquals("Germany", gvl.getTranslation("EN", "", 1, 1));
		// Removing row 0 moves it back to row 0.
		gvl.removeRow(0);
		assertEquals("Germany", gvl.getTranslation("EN", "", 1, 0));
		// Removing column 0 shifts column 1 to index 0, carrying the translation and the column
		// name Name along.
		gvl.removeColumn(0);
		assertEquals("Germany", gvl.getTranslation("EN", "", 0, 0));
		assertEquals(0, gvl.getColumnIndex("Name"));
		// After an empty translation at column 0, row 1, a later value France is stored there.
		gvl.setTranslation("EN", "", "", 0, 1);
		gvl.setTranslation("EN", "", "France", 0, 1);
		assertEquals("France", gvl.getTranslation("EN", "", 0, 1));
	}

	@Test
	void runsShellCommands() throws Exception {
		util.executeShell("echo", "hello");
		// false exits non-zero and the call throws.
		assertThrows(Exception.class, () -> util.executeShell("false"));
	}

	@Test
	void parsesEventInformationAndResolvesTheRelationshipTarget() throws Exception {
		// This parser is built directly and takes event names as strings.
		EventInfoParser parser = new EventInfoParser();
		assertTrue(parser.hasAdditionalInfo("deleteDocument"));
		// The third caret field is returned as the display type.
		assertEquals("Invoice", parser.getDeletionAdditionalInfo("deleteDocument", "A^Old^Invoice").getDisplayType());
		// The text after the semicolon is returned as the life cycle state.
		assertEquals("closed", parser.getLifeCycleState("changeLifeCycleState", "fmt;closed"));
		// This text is rejected with the wrong-format code.
		assertEquals(ErrorCodes.EVENT_INFO_WRONG_FORMAT, code(() -> parser.getUpdateAttributesAdditionalInfo("updateInfObjExternalAttributes", "B;1;D-1")));
		// The relationship target DOC-2 is resolved with DOC-1 as event object.
		assertEquals("DOC-2", parser.getRelationshipAdditionalInfo("createRelationship", "A;L-1;0;N-1;DB-2;DOC-2;DB-1;;0;0;")
				.getTargetObjectAsIDocument(session.getDocumentServer().getDocument4ID("DOC-1", session), session.getDocumentServer(), session)
				.getDocumentID().getID());
	}
}
