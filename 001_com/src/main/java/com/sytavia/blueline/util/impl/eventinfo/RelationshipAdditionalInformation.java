/*
 * Parses the semicolon-separated info string of relationship events into the relationship ID and
 * the IDs, schema meta types, version and date of its source and target, and can resolve the
 * target as a document. The constructor parses once. Afterwards the getters return stored fields,
 * except the two schema meta type getters, which turn a stored ordinal into a SchemaMetaType
 * constant name on each call. getTargetObjectAsIDocument fetches the target through the document
 * server, using the parsed version and target IDs, or the relationship ID when no version was
 * given.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ILink;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IRelationshipAdditionalInformation;
import com.sytavia.sedna.client.model.SchemaMetaType;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Contains additional relationship event information.
 */
class RelationshipAdditionalInformation implements IRelationshipAdditionalInformation {

	/**
	 * The six relationship event kinds added below, wrapped unmodifiable so the shared static set
	 * cannot be changed through this field.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;

	static {
		final Set<CsbEvent> events = new HashSet<CsbEvent>();
		
		events.add(CsbEvent.CREATE_RELATIONSHIP);
		events.add(CsbEvent.UPDATE_RELATIONSHIP);
		events.add(CsbEvent.DELETE_RELATIONSHIP);
		events.add(CsbEvent.DELETE_RELATIONSHIP_LOGICALLY);
		events.add(CsbEvent.RESTORE_LOGICAL_DELETE_RELATIONSHIP);
		events.add(CsbEvent.MOVE_RELATIONSHIP);

		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}

	/**
	 * defines the separation character for additional event information. 
	 */
	private static final String SEPARATOR = ";";
	
	/**
	 * constant for the additional information format A. 
	 */
	private static final String FORMAT_A = "A";

	/**
	 * Taken from the second field, which parse requires, and set even when that field is empty; it
	 * is the key for the link lookup when no target version is known.
	 */
	private String relationshipId;
	
	/**
	 * SchemaMetaType of source object. 
	 */
	private String sourceSchemaMetaType;
	
	/**
	 * ID of SourceInformationObjectSubnode.
	 */
	private String sourceInformationObjectSubnodeId;
	
	/**
	 * Content Repository ID of Source Information  Object Subnode.
	 */
	private String sourceInformationObjectSubnodeContentRepositoryId;
	
	/**
	 * ID of target information object. 
	 */
	private String targetInformationObjectId;
	
	/**
	 * Content repository id of target information object. 
	 */
	private String targetInformationObjectContentRepositoryId;
	
	/**
	 * Version of target information object.
	 * "null" when version wasn't defined 
	 */
	private String targetInformationObjectVersion = null;
	
	/** InstanceDate of target information object.
	 * 'NULL' if the event information does not provide it. 
	 */
	private Date targetInstanceDate;

	/**
	 * SchemaMetaType of target information object.
	 * 'NULL' if the event information does not provide it.
	 */
	private String targetSchemaMetaType;
	
	/**
	 * New-Source-Information-Object-Subnode-Id.
	 */
	private String newSourceInformationObjectSubnodeId;
	
	/**
	 * returns the id of the folder node the relationship was moved to.
	 * @return new source information object subnode id, can be null
	 */
	@Override
	public String getMovedToFolderNodeId() {
		// Set from the eleventh and last field; null unless the info string reaches that far with
		// a non-empty value.
		return newSourceInformationObjectSubnodeId;
	}
	
	/**
	 * Constructor.
	 */
	public RelationshipAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		parse(eventInfo);
	}

	@Override
	public String getRelationshipId() {
		return this.relationshipId;
	}

	@Override
	public String getSourceInformationObjectSubnodeContentRepositoryId() {
		return this.sourceInformationObjectSubnodeContentRepositoryId;
	}

	@Override
	public String getSourceInformationObjectSubnodeId() {
		return this.sourceInformationObjectSubnodeId;
	}
	
	@Override
	public String getSourceSchemaMetaType() {
		return convertSchemaMetaType(this.sourceSchemaMetaType);
	}

	@Override
	public String getTargetInformationObjectContentRepositoryId() {
		return this.targetInformationObjectContentRepositoryId;
	}

	@Override
	public String getTargetInformationObjectId() {
		return this.targetInformationObjectId;
	}

	@Override
	public String getTargetInformationObjectVersion() {
		return this.targetInformationObjectVersion;
	}
	
	@Override
	public Date getTargetInstanceDate() {
		return this.targetInstanceDate;
	}

	@Override
	public IDocument getTargetObjectAsIDocument(final IDocument sourceFolder, final IDocumentServer documentServer, final ISession session) {
		// With a version, the target is fetched straight from its repository ID, ID and version,
		// so sourceFolder may be null on this path; both paths cast documentServer to
		// IInternalDocumentServer.
		if(getTargetInformationObjectVersion() != null) {
			return ((IInternalDocumentServer)documentServer).getDocument4ID(session, getTargetInformationObjectContentRepositoryId() , getTargetInformationObjectId(), getTargetInformationObjectVersion(), 1);
		}
		if(sourceFolder == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		}
		
		// Without a version, the relationship is looked up in the repository named by the source
		// folder's document ID, and the link's target document is returned; each missing step
		// throws TARGET_DOCUMENT_NOT_FOUND.
		String contentRepoName = sourceFolder.getDocumentID().getDatabaseName();
		IDatabase db = session.getDatabaseByName(contentRepoName);
		if(db == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "Cause: Could not find content repository with name:" + contentRepoName);
		}
		ILink link = ((IInternalDocumentServer) documentServer).getLink(session, relationshipId, db.getDatabaseID());
		if(link == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "Cause there is no relationship with id: " + relationshipId);
		}
		IDocument document = documentServer.getDocument4ID(link.getTargetDocumentId(), session);
		if(document == null) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "There is no document associated with the relationship");
		}
		return document;
	}
	
	@Override
	public String getTargetSchemaMetaType() {
		return convertSchemaMetaType(this.targetSchemaMetaType);
	}
	
	/**
	 * Turns a stored ordinal into a SchemaMetaType name, e.g. "0" gives the first constant's name;
	 * null or non-numeric text gives null, while a number outside the enum's range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String convertSchemaMetaType(final String schemaMetaTypeOrdinal) {
		if (schemaMetaTypeOrdinal != null) {
			try {
				int ordinal = Integer.parseInt(schemaMetaTypeOrdinal);
				return SchemaMetaType.values()[ordinal].name();
			} catch (NumberFormatException e) {
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Layout after the tag A and the relationship ID: source schema meta type, source subnode ID,
	 * source subnode repository ID, target ID, target repository ID, target version, target
	 * instance date in milliseconds, target schema meta type, new source subnode ID; missing or
	 * empty fields stay null.
	 */
	private void parse(String eventInfo) throws Doxis4JavaApiUtilException {
		// Null info is accepted and leaves every field null.
		if(null == eventInfo)
			return;
		// String.split drops trailing empty fields, so the string may stop after any field; input
		// made only of separators yields no elements and is accepted with nothing set.
		String[] split = eventInfo.split(RelationshipAdditionalInformation.SEPARATOR);

		if(split.length > 0) {
			// An empty string lands here too, since it splits into one empty field that is not A.
			if(!RelationshipAdditionalInformation.FORMAT_A.equals(split[0]) || split.length < 2) {
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo);
			}
			this.relationshipId = split[1];
			
			// Each field has a fixed position, so index advances even when a field is skipped;
			// reordering these blocks would shift every later field.
			int index = 2;
			if(split.length > index && StringUtils.isNotEmpty(split[index]))
				this.sourceSchemaMetaType = split[index];
				
			index++;
			if(split.length > index && StringUtils.isNotEmpty(split[index]))
				this.sourceInformationObjectSubnodeId = split[index];
			
			index++;
			if(split.length > index && StringUtils.isNotEmpty(split[index])) 
				this.sourceInformationObjectSubnodeContentRepositoryId = split[index];
			
			index++;
			if(split.length > index && StringUtils.isNotEmpty(split[index])) 
				this.targetInformationObjectId = split[index];

			index++;
			if(split.length > index && StringUtils.isNotEmpty(split[index])) 
				this.targetInformationObjectContentRepositoryId = split[index];

			index++;
			if(split.length > index && StringUtils.isNotEmpty(split[index])) 
				this.targetInformationObjectVersion = split[index];
			
			index++;
			// Epoch milliseconds, e.g. "1000" is one second after the epoch; text that is not a
			// long throws NumberFormatException out of the constructor.
			if(split.length > index && null != split[index] && !("").equals(split[index])) 
				this.targetInstanceDate = new Date(Long.parseLong(split[index]));
			
			index++;
			if(split.length > index && null != split[index] && !("").equals(split[index]))
				this.targetSchemaMetaType = split[index];
			
			index++;
			if(split.length > index && null != split[index] && !("").equals(split[index])) 
				this.newSourceInformationObjectSubnodeId = split[index];
			
		}
	}
}
