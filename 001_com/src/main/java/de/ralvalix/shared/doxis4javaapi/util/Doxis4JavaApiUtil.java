package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryOperator;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.IQueryValueDescriptor;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IControl;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.util.impl.ShellScriptExecutor;
import com.sytavia.foldermanager.FMLinkType;
import com.sytavia.foldermanager.IElement;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.foldermanager.INode;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.Gateway;
import com.sytavia.sedna.client.bluelineimpl.document.Document;
import com.sytavia.sedna.client.bluelineimpl.document.Record;
import com.sytavia.sedna.client.lockservice.LockService;
import com.sytavia.sedna.client.lockservice.LockServiceException;
import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.client.model.LockGranularity;
import com.sytavia.sedna.client.model.LockType;
import com.sytavia.sedna.client.orgaservice.OrgaServiceException;
import com.sytavia.wfl.bpmline.api.IWFDescriptor;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Diese Klasse implementiert Hilfsfunktionen, um einfacher mit der DOXiS4 Java
 * API arbeiten zu k&ouml;nnen
 * 
 * 
 * @deprecated Do not use this legacy facade. Use the distinct Doxis4JavaApi util classes instead.
 */
@Deprecated
public class Doxis4JavaApiUtil {

	private static final Log log = LogFactory.getLog(Doxis4JavaApiUtil.class);

	private IDocumentServer documentServer;
	private ISession session;
	private ISerClassFactory classFactory;
	private IWFSession wfSession;
	private SyncFramework syncFramework;
	private SEDNASession sednaSession;

	private FolderUtil folderUtil;

	private DocumentUtil documentUtil;

	private ValueConverter valueConverter;

	/**
	 * The lowercased constant name is the prefix of the SyncFramework method that mergeSyncCopy
	 * looks up by reflection. Renaming a constant changes which method is called, and the compiler
	 * does not catch it.
	 */
	private enum ActionType {
		COPY, MERGE, SYNCHRONIZE;
	}

	/**
	 * ALL leaves the instance class unrestricted, so both folders and documents can be returned.
	 */
	public enum FindObjectType {
		DOCUMENT, FOLDER, ALL
	}

	/**
	 * Standard-Konstruktor.
	 * 
	 * @param session
	 *            Doxis4 Java API session
	 * @param wfSession
	 *            Doxis4 Java API workflow session
	 * @param documentServer
	 *            Doxis4 Java API document server
	 */
	public Doxis4JavaApiUtil(ISession session, IWFSession wfSession,
			IDocumentServer documentServer) {
		// The three date formats are shared by valueConverter, documentUtil and folderUtil.
		// SimpleDateFormat is not thread-safe, so conversions through one instance of this class
		// must not run concurrently.
		this.session = session;
		this.documentServer = documentServer;
		this.classFactory = documentServer.getClassFactory();
		this.wfSession = wfSession;

		// SyncFramework is the target of the reflective calls in mergeSyncCopy. It must be built
		// from the same server and session as the rest of this class.
		this.syncFramework = new SyncFramework(documentServer, session);
		Gateway gateway = new Gateway();
		// The SEDNA session is derived from the BlueLine session. It provides the lock service and
		// the document factory used by findOrCreateFolder.
		this.sednaSession = gateway.getSEDNASession(this.session);

		// Values are converted with these fixed patterns, for example 20240131 for a date, 143005
		// for a time and 20240131143005 for a timestamp. They are parsed and formatted in the
		// JVM's default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
		SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		this.valueConverter = new ValueConverter(dateFormat, timeFormat, dateTimeFormat);
		this.documentUtil = 
				new DocumentUtil(documentServer, this.session, classFactory, valueConverter);
		this.folderUtil =
				new FolderUtil(documentServer, this.session, valueConverter);
	}

	/**
	 * Findet alle Objekte (d.h. {@link IFolder Verzeichnisse} oder
	 * {@link IDocument Dokumente}) in einem Inhaltsserver, welche mit den
	 * vorgegebenen Attributwerten aus <i>descriptorValueMapping</i> bestimmt
	 * werden.
	 * 
	 * @param contentRepoName
	 *            String Name des Inhaltsservers, in dem gesucht werden soll
	 * @param descriptorValueMapping
	 *            <code>Map</code>, welches Attribut IDs (String) mit den
	 *            entsprechenden Attributwerten verbindet.
	 *            <code>null</code> als Argument wird nicht unterst&uuml;tzt!
	 * @param objectType
	 *            {@link FindObjectType} Folder, Document or both
	 * @return <code>IDocumentHitList</code> Liste der gefundenen Objekte
	 * @throws Exception
	 */
	@Deprecated
	public IDocumentHitList findObject(String contentRepoName,
			Map<String, Object> descriptorValueMapping, FindObjectType objectType)
			throws Exception {
		if (log.isTraceEnabled()) {
			log.trace("Try to find object (of type '" + objectType + "') from content repository '"
					+ contentRepoName + "'");
		}

		boolean debug = log.isDebugEnabled();
		// Empty or null repository name, null or empty mapping, and null object type all end in
		// NULL_PARAM_NOT_SUPPORTED. An empty map is rejected rather than turned into an
		// unrestricted query over the whole repository.
		if (!StringUtils.isEmpty(contentRepoName) && descriptorValueMapping != null
				&& !descriptorValueMapping.isEmpty() && objectType != null) {
			StringBuilder keyValueMapping = new StringBuilder();
			// keyValueMapping is filled only when debug logging is on. Otherwise it stays empty
			// and is used only in the debug messages.
			IQueryExpression expression = getQueryExpression(descriptorValueMapping, debug,
					keyValueMapping);
			if (debug) {
				log.debug("Try to find object (of type '" + objectType
						+ "') from content repository '" + contentRepoName
						+ "' which matches the following mapping <" + keyValueMapping + ">");
			}

			// BL API: Folder-Klasse ist 8, Document-Klasse ist 3
			if (objectType.equals(FindObjectType.FOLDER)) {
				IQueryExpression expression2 = classFactory
						.getExpressionInstance("INSTANCE_CLASS = 8");
				expression = classFactory.getExpressionInstance(expression, expression2, IQueryOperator.AND);
			} else if (objectType.equals(FindObjectType.DOCUMENT)) {
				IQueryExpression expression2 = classFactory
						.getExpressionInstance("INSTANCE_CLASS = 3");
				expression = classFactory.getExpressionInstance(expression, expression2, IQueryOperator.AND);
			}
			// else: keine Einschraenkung der Objektklasse bei ObjectType == ALL

			IQueryParameter queryParameter = classFactory.getQueryParameterInstance(
					new String[] { contentRepoName }, expression, null, null);
			// The query parameter is closed in finally, so it is released even if the query
			// throws. The returned hit list is still read afterwards.
			IDocumentHitList hits;
			try {
				hits = this.documentServer.query(queryParameter, this.session);
			} finally {
				queryParameter.close();
			}
			if (debug) {
				log.debug("Found " + hits.getTotalHitCount() + " object(s) of type '" + objectType
						+ "' from content repository '" + contentRepoName
						+ "' which matches the following mapping <" + keyValueMapping + ">");
			}
			return hits;
		} else {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		}
	}

	/**
	 * Builds one query expression from all map entries. Each descriptor ID is resolved, each value
	 * is converted to strings for that descriptor, and the per-descriptor expressions are chained
	 * in map iteration order. An empty map returns null; findObject never passes one.
	 */
	private IQueryExpression getQueryExpression(Map<String, Object> descriptorValueMapping,
			boolean debug, StringBuilder keyValueMapping) throws Exception {
		IQueryExpression expression = null;
		for (Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
			String descriptorID = entry.getKey();
			Object value = entry.getValue();

			IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session,
					descriptorID);
			IQueryValueDescriptor queryValueDescriptor = this.classFactory
					.getQueryValueDescriptorInstance(descriptor);

			// A single map value can expand to several strings, for example when it is a
			// collection. All of them are added to the same query value descriptor for that
			// attribute.
			String[] res = valueConverter.convertObjectValueToList(value, descriptor);
			if (debug) {
				// Separates entries with "; " in the debug text, for example "A = [1]; B = [x,
				// y]".
				if (keyValueMapping.length() > 0) {
					keyValueMapping.append("; ");
				}
				keyValueMapping.append(descriptorID).append(" = ").append(Arrays.asList(res));
			}
			for (String val : res) {
				queryValueDescriptor.addValue(val);
			}

			IQueryExpression expr = queryValueDescriptor.getExpression();
			// The first entry's expression is used as is, and every later one is combined with the
			// expression built so far.
			if (expression != null) {
				expression = this.classFactory.getExpressionInstance(expression, expr, IQueryOperator.AND);
			} else {
				expression = expr;
			}
		}
		return expression;
	}

	/**
	 * Sucht ein Verzeichnis, das diesem ArchiveFolderClass-Verzeichnis
	 * entspricht und, die in (descriptorValueAttributeIDs) vorgegebenen
	 * Attribute besitzt. Werden Map mit den Attributwerten (keys und
	 * descriptorValues) definiert.
	 *
	 * Wenn das Verzeichnis nicht vorhanden ist, wird ein neues angelegt.
	 * 
	 * Muss im neuen Verzeichnis ein Attribut mit koerzierenden MasterAttrSetID
	 * ausgestattet werden, so kann dieses mit nicht koerzierendem Attribut, das
	 * den Wert des koerzierenden Attributs beinhaltet, bestimmt werden.
	 * 
	 * Das Finden oder zu Erzeugen des Verzeichnisses ist Threadsicher.
	 * 
	 * @param archiveFolderClassName
	 *            String name der ArchiveFolderClass, in der nach Verzeichnissen
	 *            gesucht werden soll, die Schl&uuml;sselattribute besitzen, die
	 *            genau den in <i>descriptorValueMapping</i> angegebenen
	 *            Schl&uuml;sselwerten entsprechen.
	 * @param descriptorValueMapping
	 *            <code>Map</code>, welches Attribut IDs (String) mit den
	 *            entsprechenden Attributwerten verbindet und im Verzeichnis
	 *            vorhanden sein m&uuml;ssen. <code>null</code> als Argument wird
	 *            nicht unterst&uuml;tzt!
	 * @param contentRepositoryId
	 *            <code>String</code> Id des Inhaltsserver, in dem der Ordner
	 *            erzeugt/gesucht werden soll. Wenn der Wert <code>null</code>
	 *            ist, wird die ID des Default Inhaltsserver aus der
	 *            ArchiveFolderClass entnommen.
	 * @return <code>String</code> ID des gefundenen oder erzeugten Verzeichnis.
	 * @throws Exception
	 * @deprecated Das gefundene Verzeichnis kann allerdings nicht eindeutig
	 *             sein. Siehe zB auch
	 *             {@link #findFolderIds(String, String, java.util.Map, IArchiveFolderClass, String)
	 *             findFolderIds}
	 */
	@Deprecated
	public String findOrCreateFolder(String archiveFolderClassName,
			Map<String, Object> descriptorValueMapping, String contentRepositoryId)
			throws Exception {
		if (log.isTraceEnabled()) {
			log.trace("Try to create folder for archive folder class '" + archiveFolderClassName
					+ "' and add the following attributes " + descriptorValueMapping);
		}

		// The archive folder class name must resolve. A null result is turned into an exception
		// here, before any repository lookup.
		IArchiveFolderClass afc = this.documentServer.getArchiveFolderClassByName(this.session,
				archiveFolderClassName);
		if ( afc == null){
			throw new Exception( "No such ArchiveFolderClass named: " + archiveFolderClassName);
		}

		// A null repository ID falls back to the class's default repository. If the class has none
		// either, NO_DEFAULT_DB_SET is thrown.
		if (contentRepositoryId == null) {
			contentRepositoryId = afc.getDefaultDatabaseID();
			if (contentRepositoryId == null) {
				throw new Doxis4JavaApiUtilException(ErrorCodes.NO_DEFAULT_DB_SET, archiveFolderClassName);
			}
		}

		IDatabase database = this.session.getDatabase(contentRepositoryId);
		if (database == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NO_SUCH_CONTENT_REPOSITORY, contentRepositoryId);
		}
		// findObject and folder creation work with the repository name, while the lock uses the
		// ID. Both are resolved here from the same IDatabase.
		String contentRepoName = database.getDatabaseName();

		// First lookup without a lock. In the common case where the folder exists, no lock is
		// taken. More than one match throws from findFolder.
		String folderId = findFolder(contentRepoName, descriptorValueMapping);
		if (folderId != null) {
			return folderId;
		}
		log.info("No folder matches contentRepoId '" + contentRepositoryId + "' and attribute mappings : "
						+ descriptorValueMapping + ". Try to create a new one...");

		Lock lock = null;
		try {
			// The lock is keyed on the attribute values, not on a folder ID, because the folder
			// does not exist yet. Concurrent callers asking for the same folder therefore
			// serialize on the same lock.
			lock = createLock(calculateObjectId(descriptorValueMapping),
					contentRepositoryId, afc);
			// createLock returns null both when any lock for this object ID already exists and
			// when the lock service refuses the lock. This overload turns that into a
			// FOLDER_CREATION_FAILED exception instead of waiting or retrying.
			if (lock == null) {
				throw new Doxis4JavaApiUtilException(ErrorCodes.FOLDER_CREATION_FAILED,
						archiveFolderClassName, descriptorValueMapping.toString(),
						"Cause: Someone also tries to create such a folder at the moment - object is locked!");
			}
			// Second lookup after the lock is held. Another caller may have created the folder and
			// released its lock between the first search and this lock. Without this re-check, two
			// folders with identical attributes could be created.
			folderId = findFolder(contentRepoName, descriptorValueMapping);
			if (folderId != null) {
				return folderId;
			}
			IFolder folder = createNewFolderAndAddAttributes(contentRepoName,
					descriptorValueMapping, afc);

			return folder.getID();
		} finally {
			// The lock is deleted by its Sedna ID in every outcome, including when the re-check
			// returns early or folder creation throws. Otherwise the object ID would stay locked
			// and every later call for the same values would fail at createLock.
			if (lock != null) {
				this.sednaSession.getLockService().deleteLocks(new String[] { lock.getSednaId() });
			}
		}
	}

	/**
	 * Sucht ein Verzeichnis, das diesem ArchiveFolderClass-Verzeichnis
	 * entspricht und, die in (descriptorValueAttributeIDs) vorgegebenen
	 * Attribute besitzt. Werden Map mit den Attributwerten (keys und
	 * descriptorValues) definiert.
	 *
	 * Wenn das Verzeichnis nicht vorhanden ist, wird ein neues angelegt.
	 * 
	 * Muss im neuen Verzeichnis ein Attribut mit koerzierenden MasterAttrSetID
	 * ausgestattet werden, so kann dieses mit nicht koerzierendem Attribut, das
	 * den Wert des koerzierenden Attributs beinhaltet, bestimmt werden.
	 * 
	 * Das Finden oder zu Erzeugen des Verzeichnisses ist Threadsicher.
	 * 
	 * @param archiveFolderClassName
	 *            String name der ArchiveFolderClass, in der nach Verzeichnissen
	 *            gesucht werden soll, die Schl&uuml;sselattribute besitzen, die
	 *            genau den in <i>descriptorValueMapping</i> angegebenen
	 *            Schl&uuml;sselwerten entsprechen.
	 * @param descriptorValueMapping
	 *            <code>Map</code>, welches Attribut IDs (String) mit den
	 *            entsprechenden Attributwerten verbindet und im Verzeichnis
	 *            vorhanden sein m&uuml;ssen. <code>null</code> als Argument wird
	 *            nicht unterst&uuml;tzt!
	 * @param contentRepositoryName
	 *            <code>String</code> Name des Inhaltsserver, in dem der Ordner
	 *            erzeugt/gesucht werden soll. Wenn der Wert <code>null</code>
	 *            ist, wird die ID des Default Inhaltsserver aus der
	 *            ArchiveFolderClass entnommen.
	 * @return Liste der IDs der gefundenen Verzeichnisse bzw. des erzeugten
	 *         Verzeichnisses; <code>null</code>, wenn das Verzeichnis gerade
	 *         gesperrt ist.
	 * @throws Exception
	 * @deprecated Das gefundene Verzeichnis kann allerdings nicht eindeutig
	 *             sein. Siehe zB auch
	 *             {@link #findFolderIds(String, String, java.util.Map, IArchiveFolderClass, String)
	 *             findFolderIds}
	 */
	@Deprecated
	public List<String> findOrCreateFolder(String archiveFolderClassName,
			String contentRepositoryName, Map<String, Object> descriptorValueMapping)
			throws Exception {
		// Unlike the other overload, an unknown class name raises NO_SUCH_ARCHIVE_FOLDER_CLASS
		// rather than a plain Exception.
		IArchiveFolderClass afc = this.documentServer.getArchiveFolderClassByName(this.session,
				archiveFolderClassName);
		if (afc == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NO_SUCH_ARCHIVE_FOLDER_CLASS, archiveFolderClassName);
		}

		String contentRepositoryId = null;
		// With no repository name given, the class's default repository ID is looked up, and its
		// name is derived from it for the search.
		if (contentRepositoryName == null) {
			contentRepositoryId = afc.getDefaultDatabaseID();
			IDatabase db = this.session.getDatabase(contentRepositoryId);
			if (db == null) {
				throw new Doxis4JavaApiUtilException(ErrorCodes.NO_DEFAULT_DB_SET, archiveFolderClassName);
			}
			contentRepositoryName = db.getDatabaseName();
		}

		// contentRepositoryId is still null only when a name was passed in. In that case the ID
		// needed for the lock is resolved from the name.
		if (contentRepositoryId == null) {
			IDatabase db = this.session.getDatabaseByName(contentRepositoryName);
			if (db == null) {
				throw new Doxis4JavaApiUtilException(ErrorCodes.NO_SUCH_CONTENT_REPOSITORY, contentRepositoryName);
			}
			contentRepositoryId = db.getDatabaseID();
		}

		// Returns every matching folder ID, not just one. Callers get a list even when the
		// attributes do not identify a single folder.
		return findFolderIds(archiveFolderClassName, contentRepositoryName, descriptorValueMapping,
				afc, contentRepositoryId);
	}

	/**
	 * Find-or-create with the same lock protocol as the String-returning overload. It tolerates
	 * several matches and returns null instead of throwing on lock contention.
	 */
	private List<String> findFolderIds(String archiveFolderClassName, String contentRepositoryName,
			Map<String, Object> descriptorValueMapping, IArchiveFolderClass afc,
			String contentRepositoryId) throws Exception {
		// Fast path without a lock. Any existing match, even several, is returned as is.
		List<String> folderIds = findAllFolderIds(contentRepositoryName, descriptorValueMapping);
		if (!folderIds.isEmpty()) {
			return folderIds;
		}

		log.info("No folder found. Try to create a new one...");
		Lock lock = null;
		try {
			lock = createLock(calculateObjectId(descriptorValueMapping),
					contentRepositoryId, afc);
			if (lock == null) {
				log.warn("Can not create the folder with archive folder class '"
						+ archiveFolderClassName + "' and descriptor values <"
						+ descriptorValueMapping + ">. Someone also tries to create such a folder at the moment - object is locked! ");
				// Unlike the String-returning overload, contention yields null rather than an
				// exception. Callers must handle three outcomes: a non-empty list, a single
				// created ID, or null.
				return null;
			}
			// Same re-check under the lock as in the other overload. Here the list can hold
			// several IDs, because findAllFolderIds does not reject multiple matches.
			folderIds = findAllFolderIds(contentRepositoryName, descriptorValueMapping);
			if (!folderIds.isEmpty()) {
				return folderIds;
			}
			IFolder folder = createNewFolderAndAddAttributes(contentRepositoryName,
					descriptorValueMapping, afc);
			// folderIds is the empty ArrayList returned by findAllFolderIds, so the new ID becomes its
			// only element.
			folderIds.add(folder.getID());
			return folderIds;
		} finally {
			if (lock != null) {
				this.sednaSession.getLockService().deleteLocks(new String[] { lock.getSednaId() });
			}
		}
	}

	/**
	 * Setzt den zu den MasterFields zugeh&ouml;renden Attribute im gegebenen
	 * Verzeichnis auf den gegebenen Wert, falls es sich um ein multiples,
	 * einzel-attribut handelt.
	 * 
	 * @deprecated use
	 *             {@link FolderUtil#setValuesOnMultipleFolderDescriptors(String, Map)
	 *             setValuesOnMultipleFolderDescriptors} instead
	 * @param folderID
	 *            String ID des Verzeichnis, dessen Attribute ge&auml;ndert werden
	 * @param descriptorValueMapping
	 *            <code>Map</code>, welches Attribut IDs (String) mit den
	 *            entsprechenden Attributwerten verbindet. <code>null</code> als
	 *            Argument wird nicht unterst&uuml;tzt!
	 * @throws Exception
	 */
	@Deprecated
	public void setValuesOnMultipleFolderDescriptors(String folderID,
			Map<String, Object> descriptorValueMapping) throws Exception {
		folderUtil.setValuesOnMultipleFolderDescriptors(folderID, descriptorValueMapping);
	}

	/**
	 * Setzt das Attribut im Verzeichnis auf den gegebenen Wert.
	 * 
	 * @deprecated Nutzen Sie {@link #setFolderDescriptorValue(String, String, Object)
	 *             setFolderDescriptorValue} oder
	 *             {@link #setDocumentDescriptorValue(String, String, Object)
	 *             setDocumentDescriptorValue} stattdessen
	 * @param id
	 *            String ID des Folders oder Documents, dessen Attribute ge&auml;ndert
	 *            werden
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden soll
	 * @param value
	 *            Objekt-Wert auf den das Attribut gesetzt werden soll
	 * @throws Exception
	 */
	@Deprecated
	public void setDescriptorValue(String id, String descriptorID, Object value) throws Exception {
		// null is rejected before the object is loaded, so a null value never triggers a server
		// lookup.
		if ( value == null){
			throw new Doxis4JavaApiUtilException( ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		// Record (folder) is tested before Document. Folders are updated by ID through folderUtil,
		// documents through the already loaded IDocument. Any other IDocument type fails with
		// TYPE_NOT_SUPPORTED.
		if (document instanceof Record) {
			folderUtil.setFolderDescriptorValue(id, descriptorID, value);
		} else if (document instanceof Document) {
			documentUtil.updateDocumentKeys(document, descriptorID, value);
		} else {
			throw new Doxis4JavaApiUtilException(ErrorCodes.TYPE_NOT_SUPPORTED, id);
		}
	}

	/**
	 * Setzt den zu den MasterFields zugeh&ouml;renden Attribute im gegebenen
	 * Dokument bzw. Verzeichnis auf den gegebenen Wert, falls es sich um ein
	 * multiples, einzel-attribut handelt.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#setValuesOnMultipleDocumentDescriptors(IDocument, Map)
	 *             setValuesOnMultipleDocumentDescriptors} or
	 *             {@link FolderUtil#setValuesOnMultipleFolderDescriptors(String, Map)
	 *             setValuesOnMultipleFolderDescriptors} instead
	 * @param id
	 *            String Folder- oder Dokument-ID, dessen Attribute ge&auml;ndert
	 *            werden
	 * @param descriptorValueMapping
	 *            <code>Map</code>, welches Attribut IDs (String) mit den
	 *            entsprechenden Attributwerten verbindet. <code>null</code> als
	 *            Argument wird nicht unterst&uuml;tzt!
	 * @throws Exception
	 */
	@Deprecated
	public void setValuesOnMultipleDescriptors(String id,
			Map<String, Object> descriptorValueMapping) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		// Same folder/document dispatch as setDescriptorValue. The map itself is not checked here
		// and is passed through to the helper unchanged.
		if (document instanceof Record) {
			folderUtil.setValuesOnMultipleFolderDescriptors(id, descriptorValueMapping);
		} else if (document instanceof Document) {
			documentUtil.setValuesOnMultipleDocumentDescriptors(document, descriptorValueMapping);
		} else {
			throw new Doxis4JavaApiUtilException(ErrorCodes.TYPE_NOT_SUPPORTED, id);
		}
	}

	/**
	 * Liefert den Integer-Wert des gegebenen Attributs oder <code>null</code>
	 * zur&uuml;ck, falls Attributwert <code>null</code> oder Attribut nicht
	 * existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsInt(IDocument, String)
	 *             getDocumentDescriptorValueAsInt} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>Integer</code> Wert oder <code>null</code>, wenn
	 *         Attributwert <code>null</code> ist oder Attribut nicht existiert
	 * @throws Exception
	 */
	@Deprecated
	public Integer getDescriptorValueAsInt(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsInt(document, descriptorID);
	}

	/**
	 * Liefert den Integer-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsInt(IDocument, String)
	 *             getDocumentDescriptorValueAsInt} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>Integer</code> Wert oder <code>null</code>, wenn
	 *         Attributwert <code>null</code> ist oder Attribut nicht existiert
	 * @throws Exception
	 */
	@Deprecated
	public Integer getDescriptorValueAsInt(IDocument document, String descriptorID)
			throws Exception {
		// A null document is reported as NULL_PARAM_NOT_SUPPORTED here rather than passed through
		// to documentUtil. The other IDocument overloads below follow the same rule.
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsInt(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert den Long-Wert des gegebenen Attributs oder <code>null</code>
	 * zur&uuml;ck, falls Attributwert <code>null</code> oder Attribut nicht
	 * existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsLong(IDocument, String)
	 *             getDocumentDescriptorValueAsLong} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>Long</code> Wert oder <code>null</code> wenn
	 *         Attributwert <code>null</code> ist oder Attribut nicht existiert
	 * @throws Exception
	 */
	@Deprecated
	public Long getDescriptorValueAsLong(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsLong(document, descriptorID);
	}

	/**
	 * Liefert den Long-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsLong(IDocument, String)
	 *             getDocumentDescriptorValueAsLong} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>Long</code> Wert oder <code>null</code> wenn
	 *         Attributwert <code>null</code> ist oder Attribut nicht existiert
	 * @throws Exception
	 */
	@Deprecated
	public Long getDescriptorValueAsLong(IDocument document, String descriptorID) throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsLong(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert den Double-Wert des gegebenen Attributs oder <code>null</code>
	 * zur&uuml;ck, falls Attributwert <code>null</code> oder Attribut nicht
	 * existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsDouble(IDocument, String)
	 *             getDocumentDescriptorValueAsDouble} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>Double</code> Wert oder <code>null</code> wenn
	 *         Attributwert <code>null</code> ist oder Attribut nicht existiert
	 * @throws Exception
	 */
	@Deprecated
	public Double getDescriptorValueAsDouble(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsDouble(document, descriptorID);
	}

	/**
	 * Liefert den Double-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsDouble(IDocument, String)
	 *             getDocumentDescriptorValueAsDouble} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>Double</code> Wert oder <code>null</code> wenn
	 *         Attributwert <code>null</code> ist oder Attribut nicht existiert
	 * @throws Exception
	 */
	@Deprecated
	public Double getDescriptorValueAsDouble(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsDouble(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert den Date-Wert des gegebenen Attributs oder <code>null</code>
	 * zur&uuml;ck, falls Attributwert <code>null</code> oder Attribut nicht
	 * existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsDate(IDocument, String)
	 *             getDocumentDescriptorValueAsDate} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>java.util.Date</code> Wert oder <code>null</code>
	 *         wenn Attributwert <code>null</code> ist oder Attribut nicht
	 *         existiert
	 * @throws Exception
	 */
	@Deprecated
	public Date getDescriptorValueAsDate(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsDate(document, descriptorID);
	}

	/**
	 * Liefert den Date-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsDate(IDocument, String)
	 *             getDocumentDescriptorValueAsDate} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert als <code>java.util.Date</code> Wert oder <code>null</code>
	 *         wenn Attributwert <code>null</code> ist oder Attribut nicht
	 *         existiert
	 * @throws Exception
	 */
	@Deprecated
	public Date getDescriptorValueAsDate(IDocument document, String descriptorID) throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsDate(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert den Boolean-Wert des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder <code>null</code> zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsBoolean(IDocument, String)
	 *             getDocumentDescriptorValueAsBoolean} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Boolean</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Boolean getDescriptorValueAsBoolean(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsBoolean(document, descriptorID);
	}

	/**
	 * Liefert den Boolean-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsBoolean(IDocument, String)
	 *             getDocumentDescriptorValueAsBoolean} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Boolean</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Boolean getDescriptorValueAsBoolean(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsBoolean(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert den bin&auml;ren Wert des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder <code>null</code> zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsBinary(IDocument, String)
	 *             getDocumentDescriptorValueAsBinary} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return bin&auml;rerer Wert oder <code>null</code>
	 * @throws Exception
	 */
	@Deprecated
	public byte[] getDescriptorValueAsBinary(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsBinary(document, descriptorID);
	}

	/**
	 * Liefert den bin&auml;ren Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsBinary(IDocument, String)
	 *             getDocumentDescriptorValueAsBinary} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return bin&auml;rerer Wert oder <code>null</code>
	 * @throws Exception
	 */
	@Deprecated
	public byte[] getDescriptorValueAsBinary(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsBinary(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert den String-Wert des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder <code>null</code> zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorValueAsString(IDocument, String)
	 *             getDocumentDescriptorValueAsString} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als String-Wert
	 * @throws Exception
	 */
	@Deprecated
	public String getDescriptorValueAsString(String id, String descriptorID) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorValueAsString(document, descriptorID);
	}

	/**
	 * Liefert den String-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder <code>null</code> zur&uuml;ck,
	 * falls Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsString(IDocument, String)
	 *             getDocumentDescriptorValueAsString} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als String-Wert
	 * @throws Exception
	 */
	@Deprecated
	public String getDescriptorValueAsString(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorValueAsString(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert dem String-Wert des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder null zur&uuml;ck, falls die Wertliste leer
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsString(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsString} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als String-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<String> getDescriptorMultiValuesAsString(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		String[] values = documentUtil.getDocumentDescriptorMultiValuesAsString(document,
				descriptorID);
		// The array is copied into a new ArrayList, so the caller can add to or remove from the
		// list. A null array stays null instead of becoming an empty list.
		if (values != null) {
			return new ArrayList<String>(Arrays.asList(values));
		}
		return null;
	}

	/**
	 * Liefert dem String-Wert des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsString(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsString} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als String-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<String> getDescriptorMultiValuesAsString(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			String[] values = documentUtil.getDocumentDescriptorMultiValuesAsString(document,
					descriptorID);
			if (values != null) {
				return new ArrayList<>(Arrays.asList(values));
			}
			return null;
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert die Liste der Integer-Werte des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder null zur&uuml;ck, falls die Wertliste leer
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsInt(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsInt} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Integer-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Integer> getDescriptorMultiValuesAsInt(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorMultiValuesAsInt(document, descriptorID);
	}

	/**
	 * Liefert die Liste der Integer-Werte des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsInt(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsInt} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Integer-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Integer> getDescriptorMultiValuesAsInt(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorMultiValuesAsInt(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert die Liste der Long-Werte des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder null zur&uuml;ck, falls die Wertliste leer
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsLong(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsLong} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Long-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Long> getDescriptorMultiValuesAsLong(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorMultiValuesAsLong(document, descriptorID);
	}

	/**
	 * Liefert die Liste der Long-Werte des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsLong(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsLong} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Long-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Long> getDescriptorMultiValuesAsLong(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorMultiValuesAsLong(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert die Liste der Double-Werte des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder null zur&uuml;ck, falls die Wertliste leer
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsDouble(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsDouble} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Double-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Double> getDescriptorMultiValuesAsDouble(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorMultiValuesAsDouble(document, descriptorID);
	}

	/**
	 * Liefert die Liste der Double-Werte des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsDouble(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsDouble} instead
	 * @param document
	 *            {@link IDocument}
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Double-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Double> getDescriptorMultiValuesAsDouble(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorMultiValuesAsDouble(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert die Liste der Date-Werte des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder null zur&uuml;ck, falls die Wertliste leer
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsDate(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsDate} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Date-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Date> getDescriptorMultiValuesAsDate(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorMultiValuesAsDate(document, descriptorID);
	}

	/**
	 * Liefert die Liste der Date-Werte des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder null zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsDate(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsDate} instead
	 * @param document
	 *            {@link IDocument}
	 * @param descriptorID
	 *            String ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Date-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Date> getDescriptorMultiValuesAsDate(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorMultiValuesAsDate(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert die Liste der Boolean-Werte des gegebenen Attributs der gegebenen
	 * {@link IFolder Folder} oder null zur&uuml;ck, falls die Wertliste leer
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsBoolean(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsBoolean} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Boolean-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Boolean> getDescriptorMultiValuesAsBoolean(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorMultiValuesAsBoolean(document, descriptorID);
	}

	/**
	 * Liefert die Liste der Boolean-Werte des gegebenen Attributs der gegebenen
	 * {@link IDocument Document bzw. Folder} oder null zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsBoolean(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsBoolean} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Boolean-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Boolean> getDescriptorMultiValuesAsBoolean(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorMultiValuesAsBoolean(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Liefert die Liste der bin&auml;ren Werte des gegebenen Attributs der
	 * gegebenen {@link IFolder Folder} oder null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link DocumentUtil#getDocumentDescriptorMultiValuesAsBinary(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsBinary} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als bin&auml;rer Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<byte[]> getDescriptorMultiValuesAsBinary(String id, String descriptorID)
			throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		return documentUtil.getDocumentDescriptorMultiValuesAsBinary(document, descriptorID);
	}

	/**
	 * Liefert die Liste der bin&auml;ren Werte des gegebenen Attributs der
	 * gegebenen {@link IDocument Document} oder null zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsBinary(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsBinary} instead
	 * @param document
	 *            Document
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als bin&auml;rer Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<byte[]> getDescriptorMultiValuesAsBinary(IDocument document, String descriptorID)
			throws Exception {
		if (document != null) {
			return documentUtil.getDocumentDescriptorMultiValuesAsBinary(document, descriptorID);
		}
		throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
	}

	/**
	 * Setzt das Attribut des gegebenen Verzeichnis auf den gegebenen Wert.
	 * 
	 * @deprecated Use {@link FolderUtil#setFolderDescriptorValue(String, String, List)
	 *             setFolderDescriptorValue} instead
	 * @param folderID
	 *            String ID des Verzeichnis dessen Attribute ge&auml;ndert werden
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden
	 *            soll
	 * @param values
	 *            Objekt-Werte, auf die das Attribut gesetzt werden soll.
	 * @throws Exception
	 */
	@Deprecated
	public void setFolderDescriptorValues(String folderID, String descriptorID, List<Object> values)
			throws Exception {
		// Util.isEmpty decides what counts as empty here, and such a list is rejected with the
		// same error code as a null single value.
		if (Util.isEmpty(values)) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		folderUtil.setFolderDescriptorValue(folderID, descriptorID, values);
	}

	/**
	 * Setzt das Attribut des gegebenen Verzeichnis auf den gegebenen Wert.
	 * 
	 * @deprecated Use {@link FolderUtil#setFolderDescriptorValue(String, String, Object)
	 *             setFolderDescriptorValue} instead
	 * @param folderID
	 *            String ID des Verzeichnis, dessen Attribute ge&auml;ndert
	 *            werden
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden
	 *            soll
	 * @param value
	 *            Objekt-Wert, auf den das Attribut gesetzt werden soll
	 * @throws Exception
	 */
	@Deprecated
	public void setFolderDescriptorValue(String folderID, String descriptorID, Object value)
			throws Exception {
		if ( value == null){
			throw new Doxis4JavaApiUtilException( ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		folderUtil.setFolderDescriptorValue(folderID, descriptorID, value);
	}

	/**
	 * Setzt den zu den MasterFields zugeh&ouml;renden Attribute im gegebenen
	 * Dokument auf den gegebenen Wert, falls es sich um ein multiples,
	 * einzel-attribut handelt.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#setValuesOnMultipleDocumentDescriptors(IDocument, Map)
	 *             setValuesOnMultipleDocumentDescriptors} instead
	 * @param documentID
	 *            String ID des Dokuments, dessen Attribute ge&auml;ndert werden
	 * @param descriptorValueMapping
	 *            <code>Map</code>, welches Attribut IDs (String) mit den
	 *            entsprechenden Attributwerten verbindet. <code>null</code> als
	 *            Argument wird nicht unterst&uuml;tzt!
	 * @throws Exception
	 */
	@Deprecated
	public void setValuesOnMultipleDocumentDescriptors(String documentID,
			Map<String, Object> descriptorValueMapping) throws Exception {
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, documentID);
		documentUtil.setValuesOnMultipleDocumentDescriptors(document, descriptorValueMapping);
	}

	/**
	 * Setzt das Attribut des gegebenen Dokument auf den mit den
	 * objectValues<code>List&lt;Object&gt;</code> angegebenen Attributsinhalt
	 * WICHTIG: Das Attribut sollte ein multiples Attribut sein! Es wird
	 * nicht &uuml;ber das Koerzieren gesetzt.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#updateDocumentKeys(IDocument, String, List)
	 *             updateDocumentKeys} instead
	 * @param documentID
	 *            String ID des Dokuments, dessen Attribute ge&auml;ndert werden
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden
	 *            soll
	 * @param values
	 *            Liste von Objekt-Werten, auf die das Attribut gesetzt werden
	 *            soll.
	 * @throws Exception
	 */
	@Deprecated
	public void setDocumentDescriptorValues(String documentID, String descriptorID,
			List<Object> values) throws Exception {
		// An empty list is rejected before the document is loaded.
		if (Util.isEmpty(values)) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, documentID);
		documentUtil.updateDocumentKeys(document, descriptorID, values);
	}

	/**
	 * Setzt das Attribut des gegebenen Dokument auf den gegebenen Wert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#updateDocumentKeys(IDocument, String, Object)
	 *             updateDocumentKeys} instead
	 * @param documentID
	 *            String ID des Dokuments, dessen Attribute ge&auml;ndert werden
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden
	 *            soll
	 * @param value
	 *            Objekt-Wert, auf den das Attribut gesetzt werden soll
	 * @throws Exception
	 */
	@Deprecated
	public void setDocumentDescriptorValue(String documentID, String descriptorID, Object value)
			throws Exception {
		if ( value == null){
			throw new Doxis4JavaApiUtilException( ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, documentID);
		documentUtil.updateDocumentKeys(document, descriptorID, value);
	}

	/**
	 * F&uuml;gt des gegebene Attribut des gegebene Verzeichnis einen String-Wert
	 * hinzu.
	 * 
	 * @deprecated Nutzen Sie stattdessen
	 *             {@link #addValueToMultiValDescriptor(String, String, Object)
	 *             addValueToMultiValDescriptor}
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden
	 *            soll
	 * @param value
	 *            String-Wert, auf den das Attribut gesetzt werden soll
	 * @throws Exception
	 */
	@Deprecated
	public void addValueToMultiValDescriptor(String id, String descriptorID, String value)
			throws Exception {
		// An empty string is rejected as well as null. The Object overload rejects only null.
		if (StringUtils.isEmpty(value)) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		// The cast to Object selects the Object overload. Without it, this call would resolve to
		// this String method again and recurse until the stack overflows.
		addValueToMultiValDescriptor(id, descriptorID, (Object) value);
	}

	/**
	 * F&uuml;gt des gegebene Attribut des gegebene Verzeichnis bzw. Dokuments
	 * einen Wert hinzu.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link FolderUtil#addValueToMultiValFolderDescriptor(String, String, Object)
	 *             addValueToMultiValFolderDescriptor} bzw.
	 *             {@link DocumentUtil#addValueToMultiValDocDescriptor(IDocument, String, Object)
	 *             addValueToMultiValDocDescriptor} stattdessen
	 * @param id
	 *            String ID des Folders bzw. Dokuments
	 * @param descriptorID
	 *            String ID des Attributs, dessen Inhalt ver&auml;ndert werden
	 *            soll
	 * @param value
	 *            Objekt-Wert, der dem Attribut hinzugef&uuml;gt werden soll
	 * @throws Exception
	 */
	@Deprecated
	public void addValueToMultiValDescriptor(String id, String descriptorID, Object value)
			throws Exception {
		if ( value == null){
			throw new Doxis4JavaApiUtilException( ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		IDocument document = Util.saveGetDocument4ID(this.documentServer, this.session, id);
		// Same dispatch as setDescriptorValue: Record first via folderUtil by ID, then Document
		// via documentUtil with the loaded object.
		if (document instanceof Record) {
			folderUtil.addValueToMultiValFolderDescriptor(id, descriptorID, value);
		} else if (document instanceof Document) {
			documentUtil.addValueToMultiValDocDescriptor(document, descriptorID, value);
		} else {
			throw new Doxis4JavaApiUtilException(ErrorCodes.TYPE_NOT_SUPPORTED, id);
		}
	}

	/**
	 * F&uuml;gt das gegebene Dokument in das gegebene Verzeichnis unter des
	 * gegebene Node ein. Der Node kann entweder &uuml;ber seine ID oder &uuml;ber
	 * einen eindeutigen Namen angegeben werden.
	 * 
	 * @param documentID
	 *            String ID des Dokuments
	 * @param folderID
	 *            String ID des Verzeichnis, in dass das Dokument eingef&uuml;gt
	 *            werden soll
	 * @param nodeID
	 *            String ID des Nodes, unter dem das Dokument eingef&uuml;gt
	 *            werden soll
	 * @return <i>true</i> falls ein Einf&uuml;gen gelungen ist, sonst <i>false</i>
	 * @throws Exception
	 */
	@Deprecated
	public boolean addDocumentToFolderAndNode(String documentID, String folderID, String nodeID)
			throws Exception {
		log.info("try to insert document with id: " + documentID + " to folder: " + folderID
				+ " and node: " + nodeID);
		IFolder folder = Util.getIFolder(this.session, folderID);
		// nodeID is tried first as a node ID, then as a node name. A name is accepted only if
		// exactly one node carries it.
		INode folderNode = folder.getNodeByID(nodeID);
		if (folderNode == null) {
			// Zero matches and several matches both return false without changing the folder. The
			// log line tells which case applied.
			List<INode> n = folder.getNodesByName(nodeID);
			if (n.size() == 1) {
				folderNode = n.get(0);
			} else if (n.size() > 1) {
				log.info("Document not inserted, cause node name '" + nodeID + "' was not unique.");
				return false;
			} else {
				log.info("Document not inserted, cause node with id '" + nodeID + "' not found.");
				return false;
			}
		}
		// Reached only with a node found by ID or by a unique name. Every other case has already
		// returned false.
		if (folderNode != null) {
			// A new DOCUMENT-type element is linked to the document ID under the node. Nothing is
			// stored until folder.commit.
			IElement e = folderNode.getElements().addNew(FMLinkType.DOCUMENT);
			e.setLink(documentID);
			folder.commit();
			log.info("Successfully added document '" + documentID + "' to folder '" + folderID
					+ "' and node '" + nodeID + "'");
			return true;
		}
		return false;
	}

	/**
	 * Liefert verzeichnisknoten zur&uuml;ck, der &uuml;ber ID oder Name
	 * bestimmt wird, ansonsten <code>null</code>. Wenn die gegebene ID nicht zu
	 * einem existierende Verzeichnisknoten (Node) geh&ouml;rt, dann wird ein
	 * Versuch unternommen zu testen, ob ein eindeutiger Knotenname gegeben ist.
	 * 
	 * @param folderID
	 *            String ID des Folders
	 * @param nodeID
	 *            ID des Nodes
	 * @return Falls der Node mit der gegebenen <i>nodeID</i> gefunden wird, wird
	 *         dieser zur&uuml;ckgeliefert. Ansonsten wird <code>null</code>
	 *         geliefert.
	 * @throws Exception
	 */
	@Deprecated
	public INode getFolderNodeById(String folderID, String nodeID) throws Exception {
		// Resolves a node the same way as addDocumentToFolderAndNode: by ID first, then by a
		// unique name.
		IFolder folder = Util.getIFolder(this.session, folderID);
		INode node = folder.getNodeByID(nodeID);
		if (node != null) {
			return node;
		}
		log.debug("try to find node by name '" + nodeID + "' (folder " + folderID + ")");
		// An ambiguous name gives null, just as a missing node does. Callers cannot tell the two
		// cases apart.
		List<INode> n = folder.getNodesByName(nodeID);
		if (n.size() == 1) {
			return n.get(0);
		}
		return null;
	}

	/**
	 * Mehrfach Merge Aktion, sprich, ein Objekt wird mit mehreren Objekten
	 * synchronisiert
	 * 
	 * @deprecated Nutzen Sie stattdessen {@link SyncFramework} zB
	 *             <code>merge_FD(String, String, List)</code>
	 * @param sourceId
	 *            String ID des Quellobjekts
	 * @param targetIds
	 *            Liste von String Ziel-IDs
	 * @param descriptorIds
	 *            zu synchronisierende Attribute
	 * @throws Exception
	 */
	@Deprecated
	public void merge(final String sourceId, final List<String> targetIds,
			final List<String> descriptorIds) throws Exception {
		// Targets are processed one by one and the loop stops at the first failure. Earlier
		// targets stay merged and later ones are not touched.
		for (String target : targetIds) {
			mergeSyncCopy(sourceId, target, descriptorIds, ActionType.MERGE);
			if (log.isDebugEnabled()) {
				log.debug("Successfully merged attributes from [id: " + sourceId + "] to [id: "
						+ target + "]");
			}
		}
	}

	/**
	 * Mehrfach Synchronize Aktion, sprich, ein Objekt wird mit mehreren
	 * anderen Objekten synchronisiert (quelle -> ziel, ziel -> quelle)
	 * 
	 * @deprecated Nutzen Sie stattdessen {@link SyncFramework} zB
	 *             <code>synchronize_FD(String, String, List)</code>
	 * @param sourceId
	 *            String ID des Quellobjekts
	 * @param targetIds
	 *            Liste von String Ziel-IDs
	 * @param descriptorIds
	 *            zu synchronisierende Attribute
	 * @throws Exception
	 */
	@Deprecated
	public void synchronize(final String sourceId, final List<String> targetIds,
			final List<String> descriptorIds) throws Exception {
		// As in merge, a failure on one target aborts the rest, and earlier targets keep their
		// synchronized values.
		for (String target : targetIds) {
			mergeSyncCopy(sourceId, target, descriptorIds, ActionType.SYNCHRONIZE);
			if (log.isDebugEnabled()) {
				log.debug("Successfully synchronized attributes from [id: " + sourceId
						+ "] and [id: " + target + "]");
			}
		}
	}

	/**
	 * Mehrfach Copy Aktion, sprich, ein Objekt wird mit mehreren Objekten
	 * synchronisiert
	 * 
	 * @deprecated Nutzen Sie stattdessen {@link SyncFramework} zB
	 *             <code>copy_FD(String,String,List)</code>
	 * @param sourceId
	 *            String ID des Quellobjekts
	 * @param targetIds
	 *            Liste von String Ziel-IDs
	 * @param descriptorIds
	 *            zu synchronisierende Attribute
	 * @throws Exception
	 */
	@Deprecated
	public void copy(final String sourceId, final List<String> targetIds,
			final List<String> descriptorIds) throws Exception {
		// As in merge, a failure on one target aborts the rest, and earlier targets keep their
		// copied values.
		for (String target : targetIds) {
			mergeSyncCopy(sourceId, target, descriptorIds, ActionType.COPY);
			if (log.isDebugEnabled()) {
				log.debug("Successfully copied attributes from [id: " + sourceId + "] to [id: "
						+ target + "]");
			}
		}
	}

	/**
	 * Ruft ein Dienstprogramm auf Betriebssystemebene auf, um ein Objekt anhand
	 * des angegebenen Befehls zu verarbeiten.
	 * 
	 * @deprecated in favor of {@link ShellScriptExecutor#executeShellScript(List)}
	 * @param command
	 *            String Befehl des Betriebssystems
	 * @param args
	 *            zu verarbeitende Argumente
	 * @throws Exception
	 *             Cause: Could not execute shell command. Cause:
	 *             <code>&lt;null&gt;</code> is not allowed as argument!
	 */
	@Deprecated
	public void executeShell(String command, String... args) throws Exception {
		// A null or empty command does nothing and raises no error. A null args array, as opposed
		// to no arguments, throws.
		if (StringUtils.isNotEmpty(command)) {
			if (args == null) {
				throw new Doxis4JavaApiUtilException(
						"Could not execute shell command. Cause: <null> is not allowed as argument!");
			}
			// The command is the first list element and the arguments follow in the given order.
			// Each argument stays a separate element and is not joined into one string.
			List<String> argumentList = new ArrayList<>();
			argumentList.add(command);

			Collections.addAll(argumentList, args);
			ShellScriptExecutor executor = new ShellScriptExecutor();
			executor.executeShellScript(argumentList);
		}
	}

	/**
	 * Liefert den Integer-Wert des gegebenen Attributs des gegebenen Dokuments
	 * oder <code>null</code> zur&uuml;ck, falls Attributwert <code>null</code>
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsInt(IDocument, String)
	 *             getDocumentDescriptorValueAsInt} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Integer</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Integer getDocumentDescriptorValueAsInt(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsInt(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den Long-Wert des gegebenen Attributs des gegebenen Dokuments
	 * oder <code>null</code> zur&uuml;ck, falls Attributwert <code>null</code>
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsLong(IDocument, String)
	 *             getDocumentDescriptorValueAsLong} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Long</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Long getDocumentDescriptorValueAsLong(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsLong(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den Double-Wert des gegebenen Attributs des gegebenes Dokuments
	 * oder <code>null</code> zur&uuml;ck, falls Attributwert <code>null</code>
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsDouble(IDocument, String)
	 *             getDocumentDescriptorValueAsDouble} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Double</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Double getDocumentDescriptorValueAsDouble(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsDouble(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den Date-Wert des gegebenen Attributs des gegebenen Dokuments
	 * oder <code>null</code> zur&uuml;ck, falls Attributwert <code>null</code>
	 * ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsDate(IDocument, String)
	 *             getDocumentDescriptorValueAsDate} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Date</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Date getDocumentDescriptorValueAsDate(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsDate(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den Boolean-Wert des gegebenen Attributs eines gegebenen
	 * {@link IDocument Documents} oder <code>null</code> zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsBoolean(IDocument, String)
	 *             getDocumentDescriptorValueAsBoolean} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert <code>null</code> oder als <code>Boolean</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Boolean getDocumentDescriptorValueAsBoolean(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsBoolean(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den bin&auml;ren Wert des gegebenen Attributs eines gegebenen
	 * {@link IDocument Documents} oder <code>null</code> zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsBinary(IDocument, String)
	 *             getDocumentDescriptorValueAsBinary} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als bin&auml;rer Wert
	 * @throws Exception
	 */
	@Deprecated
	public byte[] getDocumentDescriptorValueAsBinary(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsBinary(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den String-Wert des gegebenen Attributs eines gegebenen
	 * {@link IDocument Documents} oder <code>null</code> zur&uuml;ck, falls
	 * Attributwert <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorValueAsString(IDocument, String)
	 *             getDocumentDescriptorValueAsString} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als String-Wert
	 * @throws Exception
	 */
	@Deprecated
	public String getDocumentDescriptorValueAsString(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorValueAsString(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die String-Werte des gegebenen Attributs eines gegebenen
	 * {@link IDocument Documents} zur&uuml;ck.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsString(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsString} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Werte als String-Array
	 * @throws Exception
	 */
	@Deprecated
	public String[] getDocumentDescriptorMultiValuesAsString(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsString(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die Liste der Integer-Werte des gegebenen Attributs eines
	 * gegebenen {@link IDocument Documents} zur&uuml;ck.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsInt(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsInt} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Integer-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Integer> getDocumentDescriptorMultiValuesAsInt(String documentID,
			String descriptorID) throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsInt(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die Liste der Long-Werte des gegebenen Attributs eines gegebenen
	 * {@link IDocument Documents} oder null zur&uuml;ck, falls die Wertliste
	 * leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsLong(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsLong} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Long-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Long> getDocumentDescriptorMultiValuesAsLong(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsLong(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die Liste der Double-Werte des gegebenen Attributs eines gegebenes
	 * {@link IDocument Documents} oder null zur&uuml;ck, falls die Wertliste
	 * leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsDouble(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsDouble} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Double-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Double> getDocumentDescriptorMultiValuesAsDouble(String documentID,
			String descriptorID) throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsDouble(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die Liste der Date-Werte des gegebenen Attributs eines gegebenen
	 * {@link IDocument Documents} oder null zur&uuml;ck, falls die Wertliste
	 * leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsDate(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsDate} instead
	 * @param documentID
	 *            String ID des Documents
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Date-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Date> getDocumentDescriptorMultiValuesAsDate(String documentID, String descriptorID)
			throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsDate(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die Liste der Boolean-Werte des gegebenen Attributs eines
	 * gegebenen {@link IDocument Documents} oder null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsBoolean(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsBoolean} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als Boolean-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Boolean> getDocumentDescriptorMultiValuesAsBoolean(String documentID,
			String descriptorID) throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsBoolean(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert die Liste der bin&auml;ren Werte des gegebenen Attributs eines
	 * gegebenen {@link IDocument Documents} null zur&uuml;ck, falls die
	 * Wertliste leer ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Use
	 *             {@link DocumentUtil#getDocumentDescriptorMultiValuesAsBinary(IDocument, String)
	 *             getDocumentDescriptorMultiValuesAsBinary} instead
	 * @param documentID
	 *            String ID des Dokuments
	 * @param descriptorID
	 *            ID des Attributs dessen Wert geliefert werden soll
	 * @return Liste der Werte als bin&auml;rer Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<byte[]> getDocumentDescriptorMultiValuesAsBinary(String documentID,
			String descriptorID) throws Exception {
		return documentUtil.getDocumentDescriptorMultiValuesAsBinary(
				Util.saveGetDocument4ID(this.documentServer, this.session, documentID), descriptorID);
	}

	/**
	 * Liefert den Integer-Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsInt(String, String)
	 *             getDocumentDescriptorValueAsInt}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Integer</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Integer getFolderDescriptorValueAsInt(String folderID, String descriptorID)
			throws Exception {
		// Folders are read through the same ID lookup as documents, so each folder getter
		// delegates to the matching document getter.
		return getDocumentDescriptorValueAsInt(folderID, descriptorID);
	}

	/**
	 * Liefert den Long-Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsLong(String, String)
	 *             getDocumentDescriptorValueAsLong}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Long</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Long getFolderDescriptorValueAsLong(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorValueAsLong(folderID, descriptorID);
	}

	/**
	 * Liefert den Double-Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsDouble(String, String)
	 *             getDocumentDescriptorValueAsDouble}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Double</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Double getFolderDescriptorValueAsDouble(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorValueAsDouble(folderID, descriptorID);
	}

	/**
	 * Liefert den Date-Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsDate(String, String)
	 *             getDocumentDescriptorValueAsDate}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Date</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Date getFolderDescriptorValueAsDate(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorValueAsDate(folderID, descriptorID);
	}

	/**
	 * Liefert den String-Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsString(String, String)
	 *             getDocumentDescriptorValueAsString}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>String</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public String getFolderDescriptorValueAsString(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorValueAsString(folderID, descriptorID);
	}

	/**
	 * Liefert den Boolean-Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsBoolean(String, String)
	 *             getDocumentDescriptorValueAsBoolean}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als <code>Boolean</code> Wert
	 * @throws Exception
	 */
	@Deprecated
	public Boolean getFolderDescriptorValueAsBoolean(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorValueAsBoolean(folderID, descriptorID);
	}

	/**
	 * Liefert den bin&auml;ren Wert des gegebenen (multiplen) Attributs eines
	 * Verzeichnisses oder <code>null</code> zur&uuml;ck, falls Attributwert
	 * <code>null</code> ist oder Attribut nicht existiert.
	 * 
	 * @deprecated Nutzen Sie {@link #getDocumentDescriptorValueAsBinary(String, String)
	 *             getDocumentDescriptorValueAsBinary}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Wert geliefert werden soll
	 * @return Wert oder <code>null</code> als bin&auml;rer Wert
	 * @throws Exception
	 */
	@Deprecated
	public byte[] getFolderDescriptorValueAsBinary(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorValueAsBinary(folderID, descriptorID);
	}

	/**
	 * Liefert die Liste der Integer-Werte des gegebenen (multiplen) Attributs
	 * eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsInt(String, String)
	 *             getDocumentDescriptorMultiValuesAsInt}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als Integer-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Integer> getFolderDescriptorMultiValuesAsInt(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorMultiValuesAsInt(folderID, descriptorID);
	}

	/**
	 * Liefert die Liste der Long-Werte des gegebenen (multiplen) Attributs
	 * eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsLong(String, String)
	 *             getDocumentDescriptorMultiValuesAsLong}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als Long-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Long> getFolderDescriptorMultiValuesAsLong(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorMultiValuesAsLong(folderID, descriptorID);
	}

	/**
	 * Liefert die Liste der Double-Werte des gegebenen (multiplen) Attributs
	 * eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsDouble(String, String)
	 *             getDocumentDescriptorMultiValuesAsDouble}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als Double-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Double> getFolderDescriptorMultiValuesAsDouble(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorMultiValuesAsDouble(folderID, descriptorID);
	}

	/**
	 * Liefert die Liste der Date-Werte des gegebenen (multiplen) Attributs
	 * eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsDate(String, String)
	 *             getDocumentDescriptorMultiValuesAsDate}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als Date-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Date> getFolderDescriptorMultiValuesAsDate(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorMultiValuesAsDate(folderID, descriptorID);
	}

	/**
	 * Liefert die Liste der String-Werte des gegebenen (multiplen) Attributs
	 * eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsString(String, String)
	 *             getDocumentDescriptorMultiValuesAsString}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als String-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<String> getFolderDescriptorMultiValuesAsString(String folderID, String descriptorID)
			throws Exception {
		String[] values = getDocumentDescriptorMultiValuesAsString(folderID, descriptorID);
		return values == null ? null : new ArrayList<String>(Arrays.asList(values));
	}

	/**
	 * Liefert die Liste der Boolean-Werte des gegebenen (multiplen) Attributs
	 * eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsBoolean(String, String)
	 *             getDocumentDescriptorMultiValuesAsBoolean}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als Boolean-Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<Boolean> getFolderDescriptorMultiValuesAsBoolean(String folderID,
			String descriptorID) throws Exception {
		return getDocumentDescriptorMultiValuesAsBoolean(folderID, descriptorID);
	}

	/**
	 * Liefert die Liste der bin&auml;ren-Werte des gegebenen (multiplen)
	 * Attributs eines Verzeichnisses zur&uuml;ck.
	 * 
	 * @deprecated Nutzen Sie
	 *             {@link #getDocumentDescriptorMultiValuesAsBinary(String, String)
	 *             getDocumentDescriptorMultiValuesAsBinary}
	 * @param folderID
	 *            String ID des Verzeichnises
	 * @param descriptorID
	 *            DescriptorID des Attributs dessen Werte geliefert werden sollen
	 * @return Liste der Werte als bin&auml;rer Wert
	 * @throws Exception
	 */
	@Deprecated
	public List<byte[]> getFolderDescriptorMultiValuesAsBinary(String folderID, String descriptorID)
			throws Exception {
		return getDocumentDescriptorMultiValuesAsBinary(folderID, descriptorID);
	}

	/**
	 * Liefert den Wert des gegebenen Attributs des gegebenen Workitems. Der
	 * Wert ist vom Typ Objekt.
	 * 
	 * @param workItemID
	 *            String ID des Workitems
	 * @param descriptorGUID
	 *            GUID des workflow Attributs
	 * @return Wert zB als String
	 * @throws Exception
	 */
	@Deprecated
	public Object getWIDescriptorValue(String workItemID, String descriptorGUID) throws Exception {
		// A missing work item throws. A missing descriptor on an existing work item returns null
		// instead.
		IWFWorkItem workItem = this.wfSession.getWorkItem(workItemID);
		if (workItem == null) {
			throw new Exception("No such work item with id " + workItemID);
		}
		IWFDescriptor descriptor = workItem.getDescriptorsWF().getItemByGUIDWF(descriptorGUID);
		// Only the value at index 0 is returned. Further values of a multi-value descriptor are
		// ignored.
		return descriptor != null ? descriptor.getValue(0L) : null;
	}

	/**
	 * Liefert den Wert des gegebenen Attributs der gegebenen Prozessinstanz.
	 * Der Wert ist vom Typ Objekt.
	 * 
	 * @param processInstanceID
	 *            String ID der Prozessinstanz
	 * @param descriptorGUID
	 *            GUID des workflow Attributs
	 * @return Wert zB als String
	 * @throws Exception
	 */
	@Deprecated
	public Object getPIDescriptorValue(String processInstanceID, String descriptorGUID)
			throws Exception {
		// A missing process instance throws. A missing descriptor returns null, and only the value
		// at index 0 is read.
		IWFProcessInstance pi = this.wfSession.getProcessInstance(processInstanceID);
		if (pi == null) {
			throw new Exception("No such process instance with id " + processInstanceID);
		}
		IWFDescriptor descriptor = pi.getDescriptorsWF().getItemByGUIDWF(descriptorGUID);
		return descriptor != null ? descriptor.getValue(0L) : null;
	}

	/**
	 * Liefert die Werte einer Spalte einer globalen Wertliste, die &uuml;ber
	 * ihren voll qualifizierten Namen gefunden wird, f&uuml;r alle Zeilen, deren
	 * Suchspalte dem Muster entspricht.
	 * 
	 * @param fullyQualifiedNameGVL
	 *            Fully qualified name der Globalen Wertliste string
	 * @param searchIn
	 *            searchIn numerische 0-basierte Spaltenposition in der der Wert
	 *            gefunden werden sollte
	 * @param returnFrom
	 *            returnFrom numerische 0-basierte Spaltenposition aus der der
	 *            Wert geliefert wird
	 * @param pattern
	 *            exakter Wert oder regul&auml;rer Ausdruck, zB "Foo.*"
	 * @return Liste der Werte
	 * @throws Exception
	 */
	@Deprecated
	public List<String> getCellValueOfGVLByPattern(String fullyQualifiedNameGVL, int searchIn,
			int returnFrom, String pattern) throws Exception {
		// The result is an empty list, never null, when no row matches.
		List<String> results = new ArrayList<>();
		IStringMatrix sm = this.documentServer.getStringMatrix(fullyQualifiedNameGVL, this.session);

		if (sm == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.GVL_NOT_FOUND, fullyQualifiedNameGVL);
		}
		// A null pattern is rejected explicitly rather than left to fail inside the matching loop.
		if (pattern == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.GVL_SEARCH_PATTERN_NOT_SET, fullyQualifiedNameGVL);
		}
		if (searchIn >= sm.getColumnCount()) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.GVL_WRONG_COLUMN_NUMBER,
					"searchIn", "greater", fullyQualifiedNameGVL);
		}
		if (searchIn < 0) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.GVL_WRONG_COLUMN_NUMBER,
					"searchIn", "lower", fullyQualifiedNameGVL);
		}
		if (returnFrom >= sm.getColumnCount()) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.GVL_WRONG_COLUMN_NUMBER,
					"returnFrom", "greater", fullyQualifiedNameGVL);
		}
		if (returnFrom < 0) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.GVL_WRONG_COLUMN_NUMBER,
					"returnFrom", "lower", fullyQualifiedNameGVL);
		}
		for (int i = 0; i < sm.getRowCount(); i++) {
			// Rows whose search cell is null are skipped. The returned value from returnFrom is
			// added even if it is null.
			if (sm.getValue(i, searchIn) != null) {
				// equals is tried first, so a pattern containing regex metacharacters still
				// matches a cell holding exactly that text. Only if equals fails is the pattern
				// compiled as a regex, which must match the whole cell value. A syntactically
				// invalid regex throws PatternSyntaxException unless an earlier equals has already
				// matched that row.
				if (sm.getValue(i, searchIn).equals(pattern) ||
					sm.getValue(i, searchIn).matches(pattern)) {
					results.add(sm.getValue(i, returnFrom));
				}
			}
		}

		return results;
	}

	/**
	 * Returns the single matching folder ID, or null when none matches. More than one match throws
	 * rather than picking one, because this lookup backs the String-returning findOrCreateFolder.
	 */
	private String findFolder(String folderContentRepoName,
			Map<String, Object> descriptorValueMapping) throws Exception {
		IDocumentHitList hits = findObject(folderContentRepoName, descriptorValueMapping,
				FindObjectType.FOLDER);
		if (hits.getTotalHitCount() == 1) {
			// getTotalHitCount is 1 here, so index 0 is the only hit.
			IDocument folder = hits.getDocuments()[0];
			return folder.getDocumentID().getID();
		} else if (hits.getTotalHitCount() == 0) {
			return null;
		} else {
			throw new Exception(
					"There is more than one folder matching common descriptor.  ("
							+ hits.getTotalHitCount() + " folders found)");
		}
	}

	/**
	 * Returns every matching folder ID, possibly several, and an empty list rather than null when
	 * nothing matches.
	 */
	private List<String> findAllFolderIds(String folderContentRepoName,
			Map<String, Object> descriptorValueMapping) throws Exception {
		IDocumentHitList hits = findObject(folderContentRepoName, descriptorValueMapping,
				FindObjectType.FOLDER);
		List<String> folderIds = new ArrayList<>();
		for (IDocument folder : hits.getDocuments()) {
			folderIds.add(folder.getDocumentID().getID());
		}
		return folderIds;
	}

	// Lock-Objekt-ID aus dem MD5-Hash der serialisierten Attributwerte
	private String calculateObjectId(Map<String, Object> descriptorValueMapping) throws Exception {
		// Builds the lock object ID from an MD5 hash of the Java-serialized map, so two callers
		// contend for the same lock only when their maps serialize to the same bytes. The
		// serialized form covers the map's class and its entry order as well as the keys and
		// values.
		MessageDigest mdigest = MessageDigest.getInstance("MD5");
		try (DigestOutputStream dsos = new DigestOutputStream(
				NullOutputStream.NULL_OUTPUT_STREAM, mdigest)) {
			try (ObjectOutputStream os = new ObjectOutputStream(dsos)) {
				// Every key and value in the map must be Serializable, otherwise writeObject
				// throws NotSerializableException before any lock is requested. Values that are
				// equal but of different classes, such as an Integer and a Long, serialize
				// differently and yield different IDs.
				os.writeObject(descriptorValueMapping);
				byte[] digest = dsos.getMessageDigest().digest();
				String objectIdPart = Base64.encodeBase64String(digest);
				// Worked size with MD5: the 16 digest bytes encode to 24 Base64 characters, ending
				// in two '=' padding characters. Adding the two-character "FC" prefix gives a
				// 26-character ID.
				String objectID = "FC" + objectIdPart;
				if (objectID.length() > 36) {
					objectID = objectID.substring(0, 35);
				}
				return objectID;
			}
		}
	}

	private Lock createLock(String objectID, String contentRepositoryId, IArchiveFolderClass afc)
			throws LockServiceException, OrgaServiceException {
		log.info("try to create lock for objectID " + objectID);
		LockService lockService = this.sednaSession.getLockService();
		// Any existing lock on this object ID, whoever holds it, makes this return null. The check
		// and the lockObject call below are two separate service calls.
		List<Lock> existingLocks = lockService.findLocksByObjectId(objectID);
		if (!Util.isEmpty(existingLocks)) {
			return null;
		}
		// Both public callers already resolve the repository ID before calling, so the value taken
		// from the archive folder class is a fallback for other callers.
		if (contentRepositoryId == null) {
			contentRepositoryId = afc.getDefaultDatabaseID();
		}
		// The lock is a whole-object write lock registered for the current Sedna user, under the
		// content repository ID, with the Document model class name as type.
		Lock lock = this.sednaSession.getDocumentFactory().createLock(objectID,
				contentRepositoryId, com.sytavia.sedna.client.model.Document.class.getSimpleName(),
				this.sednaSession.getUser().getSednaId(), false, LockGranularity.WHOLE,
				LockType.WRITE);
		// If lockObject fails with LockServiceException, null is returned as for an existing lock.
		// A caller that loses the race at this step therefore sees the same result as one that
		// found a lock.
		try {
			return lockService.lockObject(lock);
		} catch (LockServiceException e) {
			return null;
		}
	}

	/**
	 * Creates and commits a new folder of the given archive folder class in the named repository,
	 * with one attribute per map entry. The folder's ID is available only after the commit.
	 */
	private IFolder createNewFolderAndAddAttributes(String contentRepositoryName,
			Map<String, Object> descriptorValueMapping, IArchiveFolderClass afc) throws Exception {
		log.info("Try to create a new folder with archive folder class '" + afc.getName() + "' and descriptor values <"
				+ descriptorValueMapping + ">.");
		IFolderConnection folderConn = Util.getIFolderConnection(this.session);
		IFolder folder = folderConn.createFolder();
		// init with the archive folder class comes before setDatabase and before any attribute is
		// added. The attributes are set against the class this establishes.
		folder.init(afc);
		folder.setDatabase(contentRepositoryName);
		try {
			// The new folder is locked while its attributes are added and committed. The finally
			// block unlocks it even when adding an attribute or the commit throws.
			folder.lockObject();
			log.trace("Add attributes to the new folder");
			// Attributes are added in the map's iteration order, one addAttributeToFolder call per
			// entry.
			for (Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
				this.folderUtil
						.addAttributeToFolder(folder, entry.getKey(), entry.getValue());
			}
			folder.commit();
			log.info("Successfully created new folder with id: " + folder.getID());
			return folder;
		} finally {
			folder.unlockObject();
		}
	}

	private IDocumentHitList queryDocument(String queryClassName, Map descriptorValues)
			throws Doxis4JavaApiUtilException {
		IQueryClass queryClass = this.documentServer.getQueryClassByName(this.session,
				queryClassName);
		IQueryDlg dlg = null;
		if (queryClass != null) {
			dlg = queryClass.getQueryDlg("default");
		}

		if (dlg == null) {
			throw new Doxis4JavaApiUtilException("No default query dialog specified.");
		}

		IDocumentHitList result = null;

		IComponent[] components = dlg.getComponents();
		IQueryExpression expression = getQueryExpression(descriptorValues, components);

		if (expression != null) {
			IQueryParameter queryParameter = this.classFactory.getQueryParameterInstance(
					this.session, dlg, expression);
			result = this.documentServer.query(queryParameter, this.session);
		}
		return result;
	}

	private IQueryExpression getQueryExpression(Map descriptorValues, IComponent[] components)
			throws Doxis4JavaApiUtilException {
		IQueryExpression expression = null;
		if (components != null) {
			for (IComponent component : components) {
				if (component.getType() == ComponentType.MASKED_EDIT.value) {
					IControl control = (IControl) component;
					String descriptorId = control.getDescriptorID();
					String value = (String) descriptorValues.get(descriptorId);
					expression = addDescriptorToExpression(expression, descriptorId, value);
				}
			}
		}
		return expression;
	}

	private IQueryExpression addDescriptorToExpression(@Nullable IQueryExpression expression,
			String descriptorId, String value) throws Doxis4JavaApiUtilException {
		if (value != null && value.trim().length() > 0) {
			IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session,
					descriptorId);
			IQueryValueDescriptor queryValueDescriptor = this.classFactory
					.getQueryValueDescriptorInstance(descriptor);
			queryValueDescriptor.addValue(value);
			IQueryExpression expr = queryValueDescriptor.getExpression();
			if (expression != null) {
				expression = this.classFactory.getExpressionInstance(expression, expr, IQueryOperator.AND);
			} else {
				expression = expr;
			}
		}
		return expression;
	}

	public GlobalValueList getGlobalValueList(String fullyQualifiedNameGVL) throws Exception {
		IStringMatrix sm = this.documentServer.getStringMatrix(fullyQualifiedNameGVL, this.session);
		if (sm == null) {
			throw new Exception("No such global value list with fully qualified name: "
					+ fullyQualifiedNameGVL);
		}
		return new GlobalValueListImpl(this.sednaSession, sm.getID(), sm.getFullyQualifiedName());
	}

	/**
	 * Resolves the type of both IDs first, so an unsupported source or target fails with
	 * CMS_TYPE_NOT_SUPPORTED before any SyncFramework method runs. The error names the action and
	 * the side that failed.
	 */
	private void mergeSyncCopy(String sourceId, String target, List<String> descriptorIds,
			ActionType actionType) throws Exception {
		String sourceType = checkType(sourceId);
		if (sourceType == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.CMS_TYPE_NOT_SUPPORTED,
					actionType.toString(), "source", sourceId);
		}

		String targetType = checkType(target);
		if (targetType == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.CMS_TYPE_NOT_SUPPORTED,
					actionType.toString(), "target", target);
		}

		// SyncFramework-Methode per Namenskonvention, z.B. merge_FD
		String methodName = actionType.name().toLowerCase(Locale.GERMANY) + "_" + sourceType
				+ targetType;

		// getMethod throws NoSuchMethodException when SyncFramework has no public method of that
		// name with the signature (String, String, List). A type combination without a matching
		// method fails here before anything is changed.
		Method m = SyncFramework.class.getMethod(methodName, String.class, String.class, List.class);
		try {
			m.invoke(this.syncFramework, sourceId, target, descriptorIds);
		} catch (InvocationTargetException e) {
			// The cause thrown by the SyncFramework method is rewrapped, so callers see the real
			// failure rather than the reflection wrapper. IllegalAccessException and other
			// reflection errors propagate unchanged.
			throw new Doxis4JavaApiUtilException(e.getCause());
		}
	}

	/**
	 * Returns "F" for a folder (Record), "D" for a document, "PI" for a process instance, or null
	 * when the ID is none of these. These codes are spliced into SyncFramework method names.
	 */
	private String checkType(String id) {
		try {
			IDocument doc = this.documentServer.getDocument4ID(id, this.session);
			if (doc != null) {
				// Record is tested before Document, so an object that matches both is treated as a
				// folder.
				if (doc instanceof Record) {
					return "F";
				} else if (doc instanceof Document) {
					return "D";
				}
			}
		} catch (Exception e) {
			// kein Dokument/Verzeichnis, weiter mit Prozessinstanz
		}
		// Reached when the document lookup returned null, returned another IDocument type, or
		// threw. The message says "Source" even when the target is checked.
		if (log.isDebugEnabled()) {
			log.debug("Source is no document or folder...");
		}
		// Any exception from the process instance lookup also maps to null. The caller then
		// reports CMS_TYPE_NOT_SUPPORTED with the ID, not the original error.
		try {
			IWFProcessInstance processInstance = this.wfSession.getProcessInstance(id);
			if (processInstance == null) {
				return null;
			}
			return "PI";
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Liefert die Id des Inhaltsservers in dem das gegebene IDocument abgelegt ist.
	 * 
	 * @param document
	 *            IDocument document
	 * @return Wert als String, darf nicht <code>null</code> sein
	 * @throws Doxis4JavaApiUtilException
	 *             document ist <code>null</code> oder Inhaltsserver nicht gefunden
	 */
	private String getDatabaseIdByIDocument(IDocument document) throws Doxis4JavaApiUtilException {
		if (document == null) {
			throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		} else {
			String contentRepoName = document.getDocumentID().getDatabaseName();
			IDatabase db;
			try {
				db = this.session.getDatabaseByName(contentRepoName);
			} catch(BlueLineException e) {
				db = null;
			}
			if (db == null) {
				throw new Doxis4JavaApiUtilException(ErrorCodes.TARGET_DOCUMENT_NOT_FOUND,
						"Cause: Could not find content repository with name:" + contentRepoName);
			}
			return db.getDatabaseID();
		}
	}
}
