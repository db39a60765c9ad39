/*
 * Gives one entry point for reading and writing descriptor values, finding or creating folders,
 * linking objects into folder nodes and copying descriptor values between objects, built over a
 * repository session, an optional workflow session and a lock service. The constructor builds the
 * shared helpers (a value converter with fixed date and time patterns, InformationObjectUtil,
 * FolderUtil and SyncFramework) once, and all later calls go through them. Most public methods
 * resolve an id to an information object, send it by type to either the folder helper or the
 * generic helper, and then commit where that type needs it. Folder creation runs as search, lock,
 * search again, create, with the lock keyed by a digest of the search mapping so that callers
 * computing the same key find each other's lock. Merge, copy and synchronize build a SyncFramework
 * method name from the action and the two object kinds and call it by reflection.
 */
package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryOperator;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IQueryValueDescriptor;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IDoxis4JavaApiUtil;
import com.sytavia.blueline.util.IEventInfoParser;
import com.sytavia.blueline.util.impl.eventinfo.EventInfoParser;
import com.sytavia.foldermanager.FMException;
import com.sytavia.foldermanager.FMLinkType;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.foldermanager.INode;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.Gateway;
import com.sytavia.sedna.client.lockservice.LockService;
import com.sytavia.sedna.client.lockservice.LockServiceException;
import com.sytavia.sedna.client.model.Document;
import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.client.model.LockGranularity;
import com.sytavia.sedna.client.model.LockType;
import com.sytavia.sedna.client.orgaservice.OrgaServiceException;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFDescriptor;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for common Doxis4 API use cases.
 */
@Deprecated
public class Doxis4JavaApiUtil implements IDoxis4JavaApiUtil {

	private static final Log log = LogFactory.getLog(Doxis4JavaApiUtil.class);

	/**
	 * Passed as the hit limit of every query in findObject, and used as maxHits by the
	 * three-argument findOrCreateFolder; because it is 0, that overload never reaches setMaxHits.
	 */
	private static final int DEFAULT_HIT_LIMIT = 0;

	/**
	 * Taken from the constructor argument rather than re-read from the session, so the
	 * three-argument constructor can work against a server other than the session's own.
	 */
	private IDocumentServer documentServer;
	private ISession session;
	private ISerClassFactory classFactory;
	/**
	 * Used only by the two workflow getters; the one-argument constructor leaves it null, so those
	 * getters need one of the other constructors.
	 */
	private IWFSession wfSession;

	/**
	 * Target object of the reflective calls in mergeSyncCopy, created once per instance from the
	 * same server and session.
	 */
	private SyncFramework syncFramework;
	/**
	 * Obtained through a Gateway from the repository session; supplies the lock service, the
	 * current user and the factory for lock objects used while creating folders.
	 */
	private SEDNASession sednaSession;

	private FolderUtil folderUtil;
	private ValueConverter valueConverter;
	private InformationObjectUtil informationObjectUtil;

	/**
	 * Delegates with no workflow session; the next constructor then takes the document server from
	 * the session itself.
	 */
	public Doxis4JavaApiUtil(final ISession aSession) {
		this(aSession, null /* wfSession */);
	}

	public Doxis4JavaApiUtil(final ISession aSession, final IWFSession aWorkflowSession) {
		this(aSession, aWorkflowSession, aSession.getDocumentServer());
	}

	/**
	 * classFactory is read from aDocumentServer here, so that argument must not be null; every
	 * helper below is built from the same server, session and converter, so all later calls share
	 * them.
	 */
	public Doxis4JavaApiUtil(final ISession aSession, final IWFSession aWorkflowSession, final IDocumentServer aDocumentServer) {
		session = aSession;
		documentServer = aDocumentServer;
		classFactory = documentServer.getClassFactory();
		wfSession = aWorkflowSession;

		syncFramework = new SyncFramework(aDocumentServer,aSession);

		final Gateway gateway = new Gateway();
		sednaSession = gateway.getSEDNASession(aSession);

		// initialize Date Format: YYYYMMDD
		final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

		// initialize Time Format: HHMMSS
		final SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");

		// initialize DateTime Format: YYYYMMDDHHMMSS
		final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		// The one converter goes to both helpers and is used directly by findObject, so every
		// value conversion in this class shares these three patterns: eight digits for a date, six
		// for a time, fourteen for both together.
		valueConverter = new ValueConverter(dateFormat, timeFormat, dateTimeFormat);

		informationObjectUtil = new InformationObjectUtil(aDocumentServer, session, classFactory, valueConverter);
		folderUtil = new FolderUtil(aDocumentServer, aSession, valueConverter);
	}

	@Override
	public void addDescriptorValues(final String informationObjectSourceId, final List<String> informationObjectTargetIds,
			final List<String> descriptorIds) {
		// Targets are processed in list order; an exception for one target stops the loop and
		// leaves the targets before it already merged.
		for (final String informationObjectTargetId : informationObjectTargetIds) {
			mergeSyncCopy(informationObjectSourceId, informationObjectTargetId, descriptorIds, ActionType.MERGE);

			if (log.isDebugEnabled()) {
				log.debug("Successfully merged attributes from [id: " + informationObjectSourceId + "] to [id: " + informationObjectTargetId + "]");
			}
		}
	}

	@Override
	public boolean addObjectToFolderAndNode(final String objectID, final String folderID, final String nodeID) {
		FMLinkType linkType;
		// Only documents and tasks are accepted, each mapped to the matching link type; any other
		// object type throws before the folder is even opened.
		if (documentServer.getInformationObjectTypeFromDocumentID(objectID) == InformationObjectType.DOCUMENT) {
			linkType = FMLinkType.DOCUMENT;
		} else if (documentServer.getInformationObjectTypeFromDocumentID(objectID) == InformationObjectType.TASK) {
			linkType = FMLinkType.TASK;
		} else {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
		}

		log.info("try to insert object with id: " + objectID + " to folder: " + folderID + " and node: " + nodeID);

		final IFolder folder = Util.getIFolder(session, folderID);
		INode folderNode = folder.getNodeByID(nodeID);

		// getNodeByID found nothing, so nodeID is tried as a node name: exactly one match is used,
		// while none or two and more make the method return false with the folder unchanged.
		if (folderNode == null) { // Test, if nodeID is the name (unique!)
			final List<INode> n = folder.getNodesByName(nodeID);
			if (n.size() == 1) {
				folderNode = n.get(0);
			} else {
				if (n.size() > 1) {
					log.info("Object not inserted, cause node name '" + nodeID + "' was not unique.");
					return false;
				}
				log.info("Object not inserted, cause node with id '" + nodeID + "' not found.");
				return false;
			}

		}

		if (folderNode != null) {
			// The new element gets the object id as its link and is stored only by the folder
			// commit that follows.
			final IElement e = folderNode.getElements().addNew(linkType);
			e.setLink(objectID);
			folder.commit();

			log.info("Successfully added object '" + objectID + "' to folder '" + folderID + "' and node '" + nodeID + "'");
			return true;
		}

		return false;
	}

	@Override
	public void addValueToMultiValDescriptor(final String informationObjectID, final String descriptorID, final String value) {
		// Empty strings are rejected as well as null; the cast below picks the Object overload,
		// since without it the call would resolve to this same method again.
		if (StringUtils.isEmpty(value)) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}

		addValueToMultiValDescriptor(informationObjectID, descriptorID, (Object) value);
	}

	@Override
	public void addValueToMultiValDescriptor(final String informationObjectID, final String descriptorID, final Object value) {
		if (value == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		} else {
			// Folders are handed to FolderUtil by id and not committed here; documents, process
			// instances and tasks are changed through InformationObjectUtil and then committed
			// through their own interface, and any other type is rejected.
			final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);

			switch (informationObject.getInformationObjectType()) {
			case FOLDER:
				folderUtil.addValueToMultiValFolderDescriptor(informationObjectID, descriptorID, value);
				break;
			case DOCUMENT:
				informationObjectUtil.addValueToMultiValDescriptor(informationObject, descriptorID, value);
				((IDocument) informationObject).commit();
				break;
			case PROCESS_INSTANCE:
				informationObjectUtil.addValueToMultiValDescriptor(informationObject, descriptorID, value);
				((IProcessInstance) informationObject).commit();
				break;
			case TASK:
				informationObjectUtil.addValueToMultiValDescriptor(informationObject, descriptorID, value);
				((ITask) informationObject).commit();
				break;
			default:
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
			}
		}
	}

	@Override
	public void cloneDescriptorValues(final String informationObjectSourceId, final List<String> informationObjectTargetIds,
			final List<String> descriptorIds) {
		// Same per-target loop as addDescriptorValues, with ActionType.COPY selecting the copy_
		// methods of SyncFramework.
		for (final String informationObjectTargetId : informationObjectTargetIds) {
			mergeSyncCopy(informationObjectSourceId, informationObjectTargetId, descriptorIds, ActionType.COPY);

			if (log.isDebugEnabled()) {
				log.debug("Successfully copied attributes from [id: " + informationObjectSourceId + "] to [id: " + informationObjectTargetId + "]");
			}
		}
	}

	@Override
	public void executeShell(final String command, final String... args) throws Doxis4JavaApiUtilException {
		// A null or empty command makes the call do nothing at all; an explicit null array is
		// rejected, while passing no arguments runs the command alone.
		if (StringUtils.isNotEmpty(command)) {
			if (args == null) {
				throw new Doxis4JavaApiUtilException("Could not execute shell command. Cause: <null> is not allowed as argument!");
			}

			// The command is placed first, followed by the arguments in order, e.g. command "ls"
			// with argument "-l" gives the list [ls, -l].
			final List<String> argumentList = new ArrayList<>();
			argumentList.add(command);
			Collections.addAll(argumentList, args);

			final ShellScriptExecutor executor = new ShellScriptExecutor();
			executor.executeShellScript(argumentList);
		}
	}

	/**
	 * Find document/folder which has key value set which matches the given key value mapping and which located in the given content repository.
	 *
	 * @param contentRepoName
	 *            the name of the content repository
	 * @param descriptorValueMapping
	 *            the map with key/value mapping
	 * @param objectType
	 *            the object type to be search for: see {@link FindObjectType}
	 * @param maxHits
	 *            the limit for the search query
	 * @param archiveFolderClassID
	 *            the archive folder class id, used when searching for folders
	 * @return a hit list which contains the found {@link IDocument}s, an empty list if nothing was found
	 */
	private IDocumentHitList findObject(final String contentRepoName, final Map<String, Object> descriptorValueMapping,
			final FindObjectType objectType, final int maxHits, final String archiveFolderClassID) {
		log.trace("Try to find object (of type '" + objectType + "') from content repository '" + contentRepoName + "'");
		final boolean debug = log.isDebugEnabled();

		// A null or empty repository name, a null or empty mapping, or a null type fail at once,
		// since the loop below needs at least one entry to build a non-null expression.
		if (StringUtils.isEmpty(contentRepoName) || descriptorValueMapping == null || descriptorValueMapping.isEmpty() || objectType == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		}

		IQueryExpression expression = null;

		final StringBuilder keyValueMapping = new StringBuilder();

		// now prepare search mask
		for (final Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
			final String descriptorID = entry.getKey();
			final Object value = entry.getValue();
			// Each entry becomes one query value descriptor: the value is converted to strings
			// according to the descriptor's definition and every resulting string is added to it.
			final IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorID);

			final IQueryValueDescriptor queryValueDescriptor = classFactory.getQueryValueDescriptorInstance(descriptor);
			final String[] res = valueConverter.convertObjectValueToList(value, descriptor);

			// The readable mapping is assembled only when debug logging is on; two entries give,
			// for example, "A = [1]; B = [x, y]".
			if (debug) {
				if (keyValueMapping.length() > 0) {
					keyValueMapping.append("; ");
				}
				keyValueMapping.append(descriptorID).append(" = ").append(Arrays.asList(res).toString());
			}

			for (final String val : res) {
				queryValueDescriptor.addValue(val);
			}

			final IQueryExpression expr = queryValueDescriptor.getExpression();
			// Expressions of successive entries are chained with AND, so a hit must satisfy every
			// descriptor of the mapping; three entries give ((e1 AND e2) AND e3).
			if (expression != null) {
				expression = classFactory.getExpressionInstance(expression, expr, IQueryOperator.AND);
			} else {
				expression = expr;
			}
		}

		if (debug) {
			log.debug(
					"Try to find object (of type '" + objectType + "') from content repository '" + contentRepoName + "' which matches the following mapping "
							+ "<" + keyValueMapping + ">");
		}

		// restrict the search to searched object type
		if (objectType.equals(FindObjectType.FOLDER)) {
			// Folders are narrowed by two further AND terms, the instance class literal and the id
			// of the archive folder class; documents get only their instance class term, and ALL
			// adds no restriction.
			IQueryExpression expression2 = classFactory.getExpressionInstance("INSTANCE_CLASS = 8");
			expression = classFactory.getExpressionInstance(expression, expression2, IQueryOperator.AND);

			expression2 = classFactory.getExpressionInstance("Type = '" + archiveFolderClassID + "'");
			expression = classFactory.getExpressionInstance(expression, expression2, IQueryOperator.AND);

		} else if (objectType.equals(FindObjectType.DOCUMENT)) {
			final IQueryExpression expression2 = classFactory.getExpressionInstance("INSTANCE_CLASS = 3");
			expression = classFactory.getExpressionInstance(expression, expression2, IQueryOperator.AND);
		}

		// The search runs in the single named repository; the hit limit always gets
		// DEFAULT_HIT_LIMIT, and maxHits is applied only when positive, so zero or a negative
		// value leaves the parameter's own max-hit setting untouched.
		final IQueryParameter queryParameter = classFactory.getQueryParameterInstance(session, new String[] { contentRepoName }, expression, null, null);
		queryParameter.setHitLimit(DEFAULT_HIT_LIMIT);

		if (maxHits > 0) {
			queryParameter.setMaxHits(maxHits);
		}

		IDocumentHitList hits;

		// The parameter is closed whether or not the query throws; a failure to close is only
		// logged, so it never replaces the query's result or exception.
		try {
			hits = documentServer.query(queryParameter, session);
		} finally {
			try {
				queryParameter.close();
			} catch (final BlueLineException e) {
				log.warn("error in queryParameter.close(): ", e);
			}
		}

		if (debug) {
			log.debug(
					"Found " + hits.getTotalHitCount() + " object(s) of type '" + objectType + "' from content repository '" + contentRepoName
							+ "' which matches the following mapping " + "<" + keyValueMapping + ">");
		}
		return hits;
	}

	/**
	 * Find folder by key/value. <br>
	 * E.g. folder with: "Aktenzeichen" = "12345". <br>
	 * Key (name) and value are given as key/value pairs within the <code>descriptorValueMapping</code>.<br>
	 * If no folder was found with the given key/value pair then we create a new folder in the given content repository.
	 *
	 * @param archiveFolderClassName
	 *            the name of the archive folder class
	 * @param contentRepositoryName
	 *            the name of the content repository in which the folder should created if nothing was found; if null, the default content repository
	 *            of the archive folder class is used
	 * @param descriptorValueMapping
	 *            the key/value mapping within the folder, used for search
	 * @param maxHits
	 *            the maximum hits for the query
	 * @return the list of found or newly created folder ids, null if the folder is currently being created by someone else
	 * @throws Doxis4JavaApiUtilException
	 *             if a serious error occurs, e.g. unknown content repository
	 */
	@Override
	public List<String> findOrCreateFolder(final String archiveFolderClassName, final String contentRepositoryName,
			final Map<String, Object> descriptorValueMapping, final int maxHits) {

		// The class must exist by name; its id later restricts the search, and the class itself
		// initialises a newly created folder and supplies the default database.
		final IArchiveFolderClass afc = documentServer.getArchiveFolderClassByName(session, archiveFolderClassName);
		if (afc == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_ARCHIVE_FOLDER_CLASS, archiveFolderClassName);
		}
		final String archiveFolderClassID = afc.getID();

		String contentRepositoryId = null;
		String contentRepositoryName_ = contentRepositoryName;

		// With no repository name, the class's default database supplies both the id and the name;
		// otherwise the named repository is looked up, so either way the method ends up with a
		// name for the query and an id for the lock.
		if (contentRepositoryName_ == null) { // try the default database
			contentRepositoryId = afc.getDefaultDatabaseID();
			final IDatabase db = session.getDatabase(contentRepositoryId);
			if (db == null) {
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_DEFAULT_DB_SET, archiveFolderClassName);
			}
			contentRepositoryName_ = db.getDatabaseName();
		}

		// Skipped when the default-database branch has already set the id.
		if (contentRepositoryId == null) {
			// check if the content repository exists
			final IDatabase db = session.getDatabaseByName(contentRepositoryName_);
			if (db == null) {
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_CONTENT_REPOSITORY, contentRepositoryName_);
			}
			contentRepositoryId = db.getDatabaseID();
		}

		// First search runs without a lock: if any folder matches, its ids are returned and
		// nothing is locked or created.
		List<String> folderIds = findFolder(contentRepositoryName_, descriptorValueMapping, maxHits, archiveFolderClassID);

		if (!folderIds.isEmpty()) {
			return folderIds;
		} else {
			log.info("No folder found. Try to create a new one...");

			Lock lock = null;

			try {
				// calculate key - as this will always represent the same key for the descriptorValueMapping
				final String objectId = calculateObjectId(descriptorValueMapping);

				// create a lock for the object id
				lock = createLock(objectId, contentRepositoryId, afc);

				// A null lock means a lock for the computed id already existed or could not be
				// taken; null is returned instead of an empty list, which keeps this case apart
				// from a found or created folder.
				if (lock == null) {
					log.warn("Can not create the folder with archive folder class '" + archiveFolderClassName + "' and descriptor values <" + descriptorValueMapping
							+ ">. Someone also tries to create such a folder at the moment - object is locked! ");
					return null;
				}

				// search folder again
				folderIds = findFolder(contentRepositoryName_, descriptorValueMapping, maxHits, archiveFolderClassID);

				// This second search, made while holding the lock, catches a folder created by
				// another caller between the first search and taking the lock; only if it is still
				// empty is a new folder created.
				if (!folderIds.isEmpty()) {
					return folderIds;
				} else {
					// create folder
					final IFolder folder = createNewFolderAndAddAttributes(contentRepositoryName_, descriptorValueMapping, afc);

					// findFolder returns a mutable ArrayList, so the new id is added to the empty
					// result, which then holds exactly one id.
					folderIds.add(folder.getID());

					return folderIds;
				}

			} finally {

				// delete the lock
				if (lock != null) {
					try {
						// The lock is removed by its own id in every outcome, including a thrown
						// exception; a failure here is only logged so it cannot replace the
						// method's result.
						sednaSession.getLockService().deleteLocks(new String[] { lock.getSednaId() });
					} catch (final LockServiceException e) {
						log.warn("error in deleteLocks(): ", e);
					}
				}
			}
		}
	}

	@Override
	public List<String> findOrCreateFolder(final String archiveFolderClassName, final String contentRepositoryName, final Map<String, Object> descriptorValueMapping) {
		// Passes DEFAULT_HIT_LIMIT as maxHits, so no maximum is set on the query.
		return findOrCreateFolder(archiveFolderClassName, contentRepositoryName, descriptorValueMapping, DEFAULT_HIT_LIMIT);
	}

	@Override
	@Deprecated
	public List<String> getCellValueOfGVLByPattern(final String fullyQualifiedNameGVL, final int searchIn, final int returnFrom, final String pattern) {
		final List<String> results = new ArrayList<>();

		// The value list is loaded by its fully qualified name and must exist, and the pattern
		// must be set, before any column number is checked.
		IStringMatrix sm = documentServer.getStringMatrix(fullyQualifiedNameGVL, session);

		if (sm == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.GVL_NOT_FOUND, fullyQualifiedNameGVL);
		}

		if (pattern == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.GVL_SEARCH_PATTERN_NOT_SET, fullyQualifiedNameGVL);
		}

		// Column numbers from the column count on, or below zero, are rejected before any row is read.
		if (searchIn >= sm.getColumnCount()) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.GVL_WRONG_COLUMN_NUMBER, "searchIn", "greater", fullyQualifiedNameGVL);
		}

		if (searchIn < 0) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.GVL_WRONG_COLUMN_NUMBER, "searchIn", "lower", fullyQualifiedNameGVL);
		}

		if (returnFrom >= sm.getColumnCount()) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.GVL_WRONG_COLUMN_NUMBER, "returnFrom", "greater", fullyQualifiedNameGVL);
		}

		if (returnFrom < 0) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.GVL_WRONG_COLUMN_NUMBER, "returnFrom", "lower", fullyQualifiedNameGVL);
		}

		// Each row's cell in column searchIn is compared first for equality and then as a
		// whole-string regular expression, and on a match the cell in column returnFrom of that
		// row is added, keeping duplicates in row order; rows with a null search cell are skipped.
		// Pattern "A.*" selects a row whose search cell is "ABC", and a pattern that is not a
		// valid expression makes String.matches throw at the first unequal cell.
		for (int i = 0; i < sm.getRowCount(); i++) {
			if (sm.getValue(i, searchIn) != null) {
				if (sm.getValue(i, searchIn).equals(pattern) || sm.getValue(i, searchIn).matches(pattern)) {
					results.add(sm.getValue(i, returnFrom));
				}
			}
		}

		return results;
	}

	@Override
	public Object getDOXiSPiDescriptorValue(final String processInstanceID, final String descriptorGUID) throws BpmLineException, Doxis4JavaApiUtilException {
		// Needs a workflow session; an unknown instance id throws, while a missing descriptor GUID
		// yields null, and otherwise the descriptor's value at index 0 is returned.
		final IWFProcessInstance pi = wfSession.getProcessInstance(processInstanceID);
		if (pi == null) {
			throw new Doxis4JavaApiUtilException("No such process instance with id " + processInstanceID); //$NON-NLS-1$
		}

		final IWFDescriptor descriptor = pi.getDescriptorsWF().getItemByGUIDWF(descriptorGUID);
		return (descriptor != null) ? descriptor.getValue(0L) : null;
	}

	@Override
	public Object getDOXiSWiIDescriptorValue(final String workItemID, final String descriptorGUID) throws Doxis4JavaApiUtilException, BpmLineException {
		// Same lookup as for process instances, applied to a work item.
		final IWFWorkItem workItem = wfSession.getWorkItem(workItemID);
		if (workItem == null) {
			throw new Doxis4JavaApiUtilException("No such work item with id " + workItemID); //$NON-NLS-1$
		}

		final IWFDescriptor descriptor = workItem.getDescriptorsWF().getItemByGUIDWF(descriptorGUID);
		return (descriptor != null) ? descriptor.getValue(0L) : null;
	}

	@Override
	public List<byte[]> getDescriptorMultiValuesAsBinary(final String informationObjectID, final String descriptorID) {
		// Each id-based getter resolves the object with Util.saveGetInformationObject4ID and
		// passes it on; the matching overload that takes an object rejects null with
		// NULL_PARAM_NOT_SUPPORTED before delegating to the same InformationObjectUtil method.
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsBinary(informationObject, descriptorID);
	}

	@Override
	public List<byte[]> getDescriptorMultiValuesAsBinary(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsBinary(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public List<Boolean> getDescriptorMultiValuesAsBoolean(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsBoolean(informationObject, descriptorID);
	}

	@Override
	public List<Boolean> getDescriptorMultiValuesAsBoolean(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsBoolean(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public List<Date> getDescriptorMultiValuesAsDate(final String informationObjectID, final String descriptorID) {
		// Resolve and delegate as for the binary values; turning the stored values into dates is
		// left to InformationObjectUtil.
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsDate(informationObject, descriptorID);
	}

	@Override
	public List<Date> getDescriptorMultiValuesAsDate(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsDate(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public List<Double> getDescriptorMultiValuesAsDouble(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsDouble(informationObject, descriptorID);
	}

	@Override
	public List<Double> getDescriptorMultiValuesAsDouble(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsDouble(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public List<Integer> getDescriptorMultiValuesAsInt(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsInt(informationObject, descriptorID);
	}

	@Override
	public List<Integer> getDescriptorMultiValuesAsInt(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsInt(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public List<Long> getDescriptorMultiValuesAsLong(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsLong(informationObject, descriptorID);
	}

	@Override
	public List<Long> getDescriptorMultiValuesAsLong(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorMultiValuesAsLong(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public List<String> getDescriptorMultiValuesAsString(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		final String[] values = informationObjectUtil.getInformationObjectDescriptorMultiValuesAsString(informationObject, descriptorID);
		// The helper returns an array, which is copied into a new ArrayList so the caller gets a
		// list it can change; a null array stays null instead of becoming an empty list.
		if (values != null) {
			return new ArrayList<>(Arrays.asList(values));
		}
		return null;
	}

	@Override
	public List<String> getDescriptorMultiValuesAsString(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			// Same array-to-list copy as the id overload, with a null array passed through as
			// null.
			final String[] values = informationObjectUtil.getInformationObjectDescriptorMultiValuesAsString(informationObject, descriptorID);
			if (values != null) {
				return new ArrayList<>(Arrays.asList(values));
			}
			return null;
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public byte[] getDescriptorValueAsBinary(final String informationObjectID, final String descriptorID) {
		// Single-value getters follow the multi-value pattern: resolve by id, or reject a null
		// object, then delegate to the matching InformationObjectUtil method.
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsBinary(informationObject, descriptorID);
	}

	@Override
	public byte[] getDescriptorValueAsBinary(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsBinary(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public Boolean getDescriptorValueAsBoolean(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsBoolean(informationObject, descriptorID);
	}

	@Override
	public Boolean getDescriptorValueAsBoolean(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsBoolean(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public Date getDescriptorValueAsDate(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsDate(informationObject, descriptorID);
	}

	@Override
	public Date getDescriptorValueAsDate(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsDate(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public Double getDescriptorValueAsDouble(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsDouble(informationObject, descriptorID);
	}

	@Override
	public Double getDescriptorValueAsDouble(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsDouble(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public Integer getDescriptorValueAsInt(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsInt(informationObject, descriptorID);
	}

	@Override
	public Integer getDescriptorValueAsInt(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsInt(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public Long getDescriptorValueAsLong(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsLong(informationObject, descriptorID);
	}

	@Override
	public Long getDescriptorValueAsLong(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsLong(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public String getDescriptorValueAsString(final String informationObjectID, final String descriptorID) {
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);
		return informationObjectUtil.getInformationObjectDescriptorValueAsString(informationObject, descriptorID);
	}

	@Override
	public String getDescriptorValueAsString(final IInformationObject informationObject, final String descriptorID) {
		if (informationObject != null) {
			return informationObjectUtil.getInformationObjectDescriptorValueAsString(informationObject, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	@Override
	public IEventInfoParser getEventInfoParser() {
		// A new parser is created on each call, so no parser instance is shared between callers of
		// this class.
		return new EventInfoParser();
	}

	@Override
	public void setDescriptorValue(final String informationObjectID, final String descriptorID, final Object value) {
		// Null is rejected before any lookup; the object is then changed and committed by the
		// commit helper, which adds no commit for folders.
		if (value == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		} else {
			final IInformationObject informationObject = setDescriptorValuesWithoutCommit(informationObjectID, descriptorID, value);

			commitDescriptorValuesSetting(informationObject);
		}
	}

	@Override
	public void setDescriptorValues(final String informationObjectID, final String descriptorID, final List<Object> values) {
		// An empty list, as judged by Util.isEmpty, is rejected; otherwise the whole list is
		// passed on as one Object value and takes the same setter path as a single value.
		if (Util.isEmpty(values)) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		} else {
			setDescriptorValue(informationObjectID, descriptorID, values);
		}
	}

	@Override
	public void setDescriptorValues(final String informationObjectID, final Map<String, Object> descriptorValueMapping) {
		if (Util.isEmpty(descriptorValueMapping)) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.EMPTY_MAP_NOT_SUPPORTED);
		}

		// The object is resolved once and every entry is applied to that same instance.
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);

		if (informationObject == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		}

		// A single commit follows the loop, so for documents, process instances and tasks an entry
		// that throws stops the loop before this method's commit is reached.
		for (final Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
			final String descriptorID = entry.getKey();
			final Object value = entry.getValue();

			setDescriptorValuesWithoutCommit(informationObject, descriptorID, value);
		}

		commitDescriptorValuesSetting(informationObject);
	}

	@Override
	public void synchronizeDescriptorValues(final String informationObjectSourceId, final List<String> informationObjectTargetIds,
			final List<String> descriptorIds) {
		// Same per-target loop with ActionType.SYNCHRONIZE selecting the synchronize_ methods.
		for (final String informationObjectTargetId : informationObjectTargetIds) {
			mergeSyncCopy(informationObjectSourceId, informationObjectTargetId, descriptorIds, ActionType.SYNCHRONIZE);

			if (log.isDebugEnabled()) {
				log.debug("Successfully synchronized attributes from [id: " + informationObjectSourceId + "] and [id: " + informationObjectTargetId + "]");
			}
		}
	}

	/**
	 * Commit the setting of the descriptor values. <br>
	 * This method depends on the actual type of the given information object.
	 *
	 * @param informationObject
	 *            the information object for which the commit need to be called
	 */
	private void commitDescriptorValuesSetting(final IInformationObject informationObject) {
		// Types other than the four listed fall through with no commit and no error.
		switch (informationObject.getInformationObjectType()) {
		case FOLDER:
			/*
			 * Folders are already committed: see method setFolderDescriptorValue.
			 */
			break;
		case DOCUMENT:
			((IDocument) informationObject).commit();
			break;
		case PROCESS_INSTANCE:
			((IProcessInstance) informationObject).commit();
			break;
		case TASK:
			((ITask) informationObject).commit();
			break;
		default:
			break;
		}
	}

	/**
	 * Set the descriptor values without calling the commit. <br>
	 *
	 * @param informationObjectID
	 *            the id of the information object for which the descriptor values need to be set
	 */
	private IInformationObject setDescriptorValuesWithoutCommit(final String informationObjectID, final String descriptorID, final Object value) {
		// Resolves the id and rejects a null result, then delegates to the overload that takes the
		// object.
		final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectID);

		if (informationObject == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		}

		return setDescriptorValuesWithoutCommit(informationObject, descriptorID, value);
	}

	/**
	 * Set the descriptor values without calling the commit. <br>
	 *
	 * @param informationObject
	 *            the information object for which the descriptor values need to be set
	 */
	private IInformationObject setDescriptorValuesWithoutCommit(final IInformationObject informationObject, final String descriptorID, final Object value) {
		// UNKNOWN is rejected; folders are written through FolderUtil by id, every other type goes
		// to InformationObjectUtil, and the same object is returned so the caller can commit it.
		if (informationObject.getInformationObjectType() == InformationObjectType.UNKNOWN) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
		} else if (informationObject.getInformationObjectType() == InformationObjectType.FOLDER) {
			folderUtil.setFolderDescriptorValue(informationObject.getId(), descriptorID, value);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("try to update informationObject keys");
			}

			informationObjectUtil.addDescriptorToInformationObject(informationObject, descriptorID, value);

			if (log.isDebugEnabled()) {
				log.debug("successfully updated informationObject key(s)");
			}
		}

		return informationObject;
	}

	/**
	 * Calculate a fixed archive folder object id for the given key mapping.
	 *
	 * @param descriptorValueMapping
	 *            the key mapping for being identified an archive folder
	 * @return the calculated id
	 * @throws Doxis4JavaApiUtilException
	 *             if calculation fails or IOException occurs
	 */
	private String calculateObjectId(final Map<String, Object> descriptorValueMapping) throws Doxis4JavaApiUtilException {
		final MessageDigest mdigest;
		try {
			mdigest = MessageDigest.getInstance("MD5");
		} catch (final NoSuchAlgorithmException e) {
			throw new Doxis4JavaApiUtilException(e);
		}

		// The mapping is written with Java object serialisation into a digest stream whose sink
		// discards bytes, so only the MD5 hash of the serialised form is kept. That form includes
		// the map's class and the order of its entries; a value that cannot be serialised makes
		// writeObject throw an IOException, which is wrapped.
		final DigestOutputStream dsos = new DigestOutputStream(NullOutputStream.NULL_OUTPUT_STREAM, mdigest);
		try (ObjectOutputStream os = new ObjectOutputStream(dsos)) {
			os.writeObject(descriptorValueMapping);

			final byte[] digest = dsos.getMessageDigest().digest();

			// A 16-byte MD5 digest encodes to 24 Base64 characters, so with the "FC" prefix the id
			// is 26 characters long.
			final String objectIdPart = Base64.encodeBase64String(digest);
			String objectID = "FC" + objectIdPart;
			if (objectID.length() > 36) {
				objectID = objectID.substring(0, 35);
			}
			return objectID;
		} catch (final IOException e) {
			throw new Doxis4JavaApiUtilException(e);
		}
	}

	/**
	 * Maps an object to the code used in SyncFramework method names: "F" for folders and "IO" for
	 * documents and process instances. Tasks and other types throw inside the try, and that
	 * exception, like any failure while resolving the id, is caught so the method returns null,
	 * which mergeSyncCopy reports as CMS_TYPE_NOT_SUPPORTED.
	 */
	private String checkType(final String informationObjectId) {
		try {
			final IInformationObject informationObject = Util.saveGetInformationObject4ID(documentServer, session, informationObjectId);

			switch (informationObject.getInformationObjectType()) {
			case FOLDER:
				log.debug("Information object is of type folder. Set type=F");
				return "F";
			case DOCUMENT:
				log.debug("Information object is of type document. Set type=IO");
				break;
			case PROCESS_INSTANCE:
				log.debug("Information object is of type process instance. Set type=IO");
				break;
			case TASK:
			default:
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
			}
			return "IO";
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * Create a lock entry in the content repository. This is e.g. necessary when we want to create a new folder to ensure that no other thread tries to create the
	 * same folder at the same time.
	 *
	 * @param objectID
	 *            the content object (e.g. folder) id
	 * @param contentRepositoryId
	 *            the content repository id
	 * @param afc
	 *            the archive folder class
	 * @return the created lock object, null if a lock for the given objectID already exists or locking failed
	 */
	private Lock createLock(String objectID, String contentRepositoryId, final IArchiveFolderClass afc) {
		log.info("try to create lock for objectID " + objectID);
		final LockService lockService = sednaSession.getLockService();
		List<Lock> existingLocks;

		try {
			// An error while looking up locks is wrapped and thrown; any lock already present for
			// the id ends the attempt with null.
			existingLocks = lockService.findLocksByObjectId(objectID);
		} catch (final LockServiceException e) {
			throw new Doxis4JavaApiUtilException(e);
		}

		if (!Util.isEmpty(existingLocks)) {
			return null;
		}

		// Without a repository id the class's default database id is used.
		if (contentRepositoryId == null) {
			contentRepositoryId = afc.getDefaultDatabaseID();
		}

		String userId;
		try {
			userId = sednaSession.getUser().getSednaId();
		} catch (final OrgaServiceException e) {
			throw new Doxis4JavaApiUtilException(e);
		}

		// The lock is a whole-object write lock owned by the current user, with the object type
		// given as the simple class name of Document, that is "Document".
		Lock lock = sednaSession.getDocumentFactory().createLock(objectID, contentRepositoryId, Document.class.getSimpleName(), userId, false,
				LockGranularity.WHOLE, LockType.WRITE);

		try {
			// The lock returned by the service is the one the caller later deletes; a failure to
			// take it is treated like an existing lock and yields null.
			return lockService.lockObject(lock);
		} catch (final LockServiceException e) {
			return null;
		}
	}

	/**
	 * Create folder and add all attributes listed within the given <code>descriptorValueMapping</code>.
	 *
	 * @param contentRepositoryName
	 *            the name of the content repository in which the folder should be created
	 * @param descriptorValueMapping
	 *            list of all cabinet attributes which need to be set for the newly created folder
	 * @param afc
	 *            the archive folder class
	 * @return the created archive folder
	 */
	private IFolder createNewFolderAndAddAttributes(final String contentRepositoryName, final Map<String, Object> descriptorValueMapping,
			final IArchiveFolderClass afc) {
		log.info("Try to create a new folder with archive folder class '" + afc.getName() + "' and descriptor values <" + descriptorValueMapping + ">.");

		final IFolderConnection folderConn = Util.getIFolderConnection(session);
		final IFolder folder = folderConn.createFolder();

		// The folder is initialised from the class before its repository name is set and before
		// any attribute is added.
		folder.init(afc);
		folder.setDatabaseName(contentRepositoryName);

		try {

			// The new folder stays locked while its attributes are written and committed, and is
			// unlocked in finally even when adding an attribute or the commit throws; an unlock
			// failure is only logged.
			folder.lockObject();

			log.trace("Add attributes to the new folder");

			for (final Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
				folderUtil.addAttributeToFolder(folder, entry.getKey(), entry.getValue());
			}

			folder.commit();

			log.info("Successfully created new folder with id: " + folder.getID());

			return folder;
		} finally {
			try {
				folder.unlockObject();
			} catch (final FMException e) {
				log.warn("error in folder.unlocObject():", e);
			}
		}
	}

	private List<String> findFolder(final String folderContentRepoName, final Map<String, Object> descriptorValueMapping, final int maxHits,
			final String archiveFolderClassID) {
		// Searches for folders of the given class only and collects the id of each hit into a new
		// ArrayList, which is empty when nothing matches.
		final IDocumentHitList hits = findObject(folderContentRepoName, descriptorValueMapping, FindObjectType.FOLDER, maxHits, archiveFolderClassID);

		final List<String> folderIds = new ArrayList<String>();
		for (final IDocument folder : hits.getDocuments()) {
			folderIds.add(folder.getDocumentID().getID());
		}

		return folderIds;
	}

	/**
	 * Perform a specific action (merge || sync || copy) for the descriptor attributes from one information object (source) to an other one (destination).<br>
	 *
	 * @param informationObjectSourceId
	 *            the source id
	 * @param informationObjectTargetId
	 *            the destination id
	 * @param descriptorIds
	 *            the descriptors which should be transferred
	 * @param actionType
	 *            the action type: Merged/Sync/Copy
	 */
	private void mergeSyncCopy(final String informationObjectSourceId, final String informationObjectTargetId, final List<String> descriptorIds,
			final ActionType actionType) {
		// Both ids are classified before anything is called, so an unsupported source or target
		// fails without touching either object.
		final String sourceType = checkType(informationObjectSourceId);

		if (sourceType == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.CMS_TYPE_NOT_SUPPORTED, actionType.toString(), "source", informationObjectSourceId);
		}

		final String targetType = checkType(informationObjectTargetId);
		if (targetType == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.CMS_TYPE_NOT_SUPPORTED, actionType.toString(), "target", informationObjectTargetId);
		}

		// resolves e.g. "merge_IOF" on SyncFramework
		final String methodName = actionType.name().toLowerCase(Locale.GERMANY) + "_" + sourceType + targetType;

		try {
			// The method must be public on SyncFramework with parameters (String, String, List); a
			// missing combination throws NoSuchMethodException, and an exception inside the called
			// method arrives as InvocationTargetException, both rethrown wrapped.
			final Method m = SyncFramework.class.getMethod(methodName, String.class, String.class, List.class);
			m.invoke(syncFramework, informationObjectSourceId, informationObjectTargetId, descriptorIds);
		} catch (final InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
			throw new Doxis4JavaApiUtilException(e);
		}
	}

	/**
	 * ALL adds no type restriction in findObject, unlike DOCUMENT and FOLDER.
	 */
	private enum FindObjectType {
		DOCUMENT, FOLDER, ALL
	};

	/**
	 * Constant names are lowercased to form the prefix of the SyncFramework method name, so
	 * renaming a constant changes which method mergeSyncCopy looks up.
	 */
	private enum ActionType {
		COPY, MERGE, SYNCHRONIZE
	};

}
