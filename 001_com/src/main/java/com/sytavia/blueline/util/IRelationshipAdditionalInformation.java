package com.sytavia.blueline.util;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

import java.util.Date;

/**
 * Extra data of createRelationship, deleteRelationship, deleteRelationshipLogically,
 * moveRelationship, updateRelationship and restoreLogicalDeletedRelationship events. The moved-to
 * folder node is null unless the relationship was moved. Both subnode values are null when no
 * subnode was assigned. getTargetObjectAsIDocument accepts a null service and a null session. It
 * throws if the given document is not linked to the target.
 */
public interface IRelationshipAdditionalInformation {

	/**
	 * Returns the relationship entity id of the entity
	 */
	public String getRelationshipId();

	/**
	 * Returns the information object id of the target information object
	 */
	public String getTargetInformationObjectId();

	/**
	 * Returns the information object version of the target information object
	 */
	public String getTargetInformationObjectVersion();

	/**
	 * Returns the CSDK id of the content repository the target information
	 * object is stored in
	 */
	public String getTargetInformationObjectContentRepositoryId();

	/**
	 * Returns the schema metatype of the relationship
	 */
	public String getSourceSchemaMetaType();

	/**
	 * Returns the schema metatype of the target information object
	 */
	public String getTargetSchemaMetaType();

	/**
	 * Return the id of the folder node id the relationship has been moved to; null if the relationship has not been moved
	 */
	public String getMovedToFolderNodeId();

	/**
	 * Returns the source information object subnode id; null in case of no subnode was assigned
	 */
	public String getSourceInformationObjectSubnodeId();

	/**
	 * Returns the source information object subnode content repository id; null in case of no subnode was assigned
	 */
	public String getSourceInformationObjectSubnodeContentRepositoryId();
	
	/**
	 * Returns the agreed instance date of the target information object
	 * 
	 * @return Date of instance date
	 */
	public Date getTargetInstanceDate();
	
	/**
	 * Tries to get the target information object as a document.
	 * This can be the case for digital relationships but also
	 * if a document object is linked as attachment to a task;
	 * 
	 * @param document
	 * 			DOXiS document instance. Must be linked to the target, exception is thrown otherwise.
	 * @param csbuilderService
	 * 			CSBuilder service for the target repository. Null value is allowed.
	 * @param session
	 * 			DOXiS session for the target repository. Can also be null.
	 * @throws BlueLineException
	 * 			Thrown if document is not linked to the target information object.
	 * 
	 * @return The target information object as a document instance (linked to the CSDocumentServer).
	 */
	public IDocument getTargetObjectAsIDocument(IDocument document, IDocumentServer csbuilderService, ISession session) throws BlueLineException;
}
