/*
 * Decodes the semicolon-separated information of relationship events into fixed positional fields,
 * and can resolve the relationship's target as an IDocument. The constructor parses once, and the
 * getters return the stored strings, except the two schema-meta-type getters, which map a stored
 * ordinal to a SchemaMetaType constant name on every call. getTargetObjectAsIDocument uses the
 * parsed version, repository and id when a version was supplied; otherwise it looks the
 * relationship up by its id in the repository of a given source folder.
 */
package de.ralvalix.shared.doxis4javaapi.util.eventinfo;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ILink;
import com.sytavia.blueline.ISession;
import com.sytavia.sedna.client.model.SchemaMetaType;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;
import de.ralvalix.shared.doxis4javaapi.util.Doxis4JavaApiUtilException;
import de.ralvalix.shared.doxis4javaapi.util.ErrorCodes;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles the String event information for:
 * createRelationship, updateRelationship, deleteRelationship, deleteRelationshipLogically, restoreLogicalDeletedRelationship, moveRelationship
 */
@Deprecated
public class RelationshipAdditionalInformation
{
  public static final Set<String> SUPPORTED_EVENTS;

  static
  {
    Set<String> events = new HashSet<>();
    events.add("createRelationship");
    events.add("updateRelationship");
    events.add("deleteRelationship");
    events.add("deleteRelationshipLogically");
    events.add("restoreLogicalDeletedRelationship");
    events.add("moveRelationship");
    SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
  }

  /**
   * A null input leaves every field null. A format token other than "A", a missing relationship id,
   * or a non-numeric instance date, throws IllegalArgumentException.
   */
  public RelationshipAdditionalInformation(String eventAdditionalInformation)
  {
    fromString(eventAdditionalInformation);
  }

  private static final String SEPARATOR = ";";
  private static final String FORMAT_A = "A";

  /**
   * Fields follow the order of the parts after the leading "A": relationship id, source meta type,
   * source subnode id, source repository id, target id, target repository id, target version,
   * instance date in milliseconds, target meta type, new source subnode id.
   */
  private String relationshipId;
  private String sourceSchemaMetaType;
  private String sourceInformationObjectSubnodeId;
  private String sourceInformationObjectSubnodeContentRepositoryId;
  private String targetInformationObjectId;
  private String targetInformationObjectContentRepositoryId;
  private String targetInformationObjectVersion = null;
  private Date   targetInstanceDate;
  private String targetSchemaMetaType;
  private String newSourceInformationObjectSubnodeId;

  public String getRelationshipId()
  {
    return this.relationshipId;
  }

  /**
   * representation regarding enumeration class <code>SchemaMetaType</code>
   */
  public String getSourceSchemaMetaType()
  {
    return convertSchemaMetaType(this.sourceSchemaMetaType);
  }

  public String getSourceInformationObjectSubnodeId()
  {
    return this.sourceInformationObjectSubnodeId;
  }

  public String getSourceInformationObjectSubnodeContentRepositoryId()
  {
    return this.sourceInformationObjectSubnodeContentRepositoryId;
  }

  public String getTargetInformationObjectId()
  {
    return this.targetInformationObjectId;
  }

  public String getTargetInformationObjectContentRepositoryId()
  {
    return this.targetInformationObjectContentRepositoryId;
  }

  /**
   * returns target document version .
   */
  public String getTargetInformationObjectVersion()
  {
    return this.targetInformationObjectVersion;
  }

  /**
   * Returns the last positional part, which stays null unless the information carries all ten data
   * parts and that last part is not empty.
   */
  public String getMovedToFolderNodeId()
  {
    return this.newSourceInformationObjectSubnodeId;
  }

  public Date getTargetInstanceDate()
  {
    return this.targetInstanceDate;
  }

  /**
   * returns target document String representation of SchemaMetaType
   */
  public String getTargetSchemaMetaType()
  {
    return convertSchemaMetaType(this.targetSchemaMetaType);
  }

  /**
   * The stored text is taken as a zero-based ordinal into SchemaMetaType.values(), so "0" yields
   * the name of the first constant; text that is not an integer yields null instead of an
   * exception.
   */
  private String convertSchemaMetaType(String schemaMetaTypeOrdinal)
  {
    if (schemaMetaTypeOrdinal != null)
    {
      // check if it is an SchemaMetaType ordinal
      try
      {
        int ordinal = Integer.valueOf(schemaMetaTypeOrdinal);
        return SchemaMetaType.values()[ordinal].name();
      }
      catch (NumberFormatException e)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * Returns a IDocument-Object representing the Target-Document.
   * If the target version is known it is loaded directly, otherwise via the relationship
   * in the content repository of <code>sourceFolder</code>.
   *
   * @return returns the Target-Document
   */
  public IDocument getTargetObjectAsIDocument(IDocument sourceFolder, IDocumentServer documentServer, ISession session) throws Exception
  {

    // This path sits outside the try below, so a BlueLineException from it propagates unwrapped
    // through the throws Exception clause; both paths need documentServer to be an
    // IInternalDocumentServer, or the cast fails with ClassCastException.
    if (getTargetInformationObjectVersion() != null)
      return ((IInternalDocumentServer) documentServer)
          .getDocument4ID(session,
                          getTargetInformationObjectContentRepositoryId(),
                          getTargetInformationObjectId(),
                          getTargetInformationObjectVersion(),
                          1);

    try
    {
      if (sourceFolder == null)
        throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);

      // Only the repository of sourceFolder is searched, so a relationship stored in another
      // repository is reported as not found.
      String contentRepoName = sourceFolder.getDocumentID().getDatabaseName();
      IDatabase db = session.getDatabaseByName(contentRepoName);

      if (db == null)
        throw new Doxis4JavaApiUtilException(ErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "Cause: Could not find content repository with name:" + contentRepoName);


      // The link is looked up by the id parsed from the second part, and its target document id
      // then gives the document.
      ILink link = ((IInternalDocumentServer) documentServer).getLink(session, this.relationshipId, db.getDatabaseID());
      if (link == null)
      {
        throw new Doxis4JavaApiUtilException(ErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "Cause there is no relationship with id: " + this.relationshipId);
      }

      IDocument document = documentServer.getDocument4ID(link.getTargetDocumentId(), session);
      if (document == null)
      {
        throw new Doxis4JavaApiUtilException(ErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "There is no document associated with the relationship");
      }
      return document;
    }
    catch (BlueLineException e)
    {
      // Library errors from the lookup are reported with the same TARGET_DOCUMENT_NOT_FOUND code
      // as the explicit misses above.
      throw new Doxis4JavaApiUtilException(ErrorCodes.TARGET_DOCUMENT_NOT_FOUND, "Cause: " + e);
    }
  }

  private void fromString(String infoAsString)
  {
    if (null == infoAsString)
    {
      return;
    }
    // Split drops trailing empty parts, so a string ending in several semicolons simply leaves the
    // later fields null; an empty input gives one empty element and fails the "A" check.
    String[] infoAsArray = infoAsString.split(SEPARATOR);
    if (infoAsArray.length > 0)
    {
      if (!FORMAT_A.equals(infoAsArray[0]) || infoAsArray.length < 2)
      {
        throw new IllegalArgumentException("Unsupported format encountered! Could not parseInfo the event information.");
      }

      int index = 1;
      // Taken without an emptiness check, so "A;;5" stores an empty relationship id rather than
      // null.
      this.relationshipId = infoAsArray[index];
      index++;
      // Each optional part is stored only when present and non-empty, so an empty middle part
      // keeps its field null; index advances either way, which keeps every position fixed.
      if (infoAsArray.length > index && StringUtils.isNotEmpty(infoAsArray[index]))
      {
        this.sourceSchemaMetaType = infoAsArray[index];
      }
      index++;
      if (infoAsArray.length > index && StringUtils.isNotEmpty(infoAsArray[index]))
      {
        this.sourceInformationObjectSubnodeId = infoAsArray[index];
      }
      index++;
      if (infoAsArray.length > index && StringUtils.isNotEmpty(infoAsArray[index]))
      {
        this.sourceInformationObjectSubnodeContentRepositoryId = infoAsArray[index];
      }
      index++;

      if (infoAsArray.length > index && StringUtils.isNotEmpty(infoAsArray[index]))
      {
        this.targetInformationObjectId = infoAsArray[index];
      }
      index++;
      if (infoAsArray.length > index && StringUtils.isNotEmpty(infoAsArray[index]))
      {
        this.targetInformationObjectContentRepositoryId = infoAsArray[index];
      }
      index++;
      if (infoAsArray.length > index && StringUtils.isNotEmpty(infoAsArray[index]))
      {
        this.targetInformationObjectVersion = infoAsArray[index];
      }
      index++;

      if (infoAsArray.length > index && null != infoAsArray[index] && !"".equals(infoAsArray[index]))
      {
        // The part is epoch milliseconds; Long.valueOf throws NumberFormatException, an
        // IllegalArgumentException, for non-numeric text such as "abc".
        this.targetInstanceDate = new Date(Long.valueOf(infoAsArray[index]));
      }
      index++;
      if (infoAsArray.length > index && null != infoAsArray[index] && !"".equals(infoAsArray[index]))
      {
        this.targetSchemaMetaType = infoAsArray[index];
      }

      index++;
      if (infoAsArray.length > index && null != infoAsArray[index] && !"".equals(infoAsArray[index]))
      {
        this.newSourceInformationObjectSubnodeId = infoAsArray[index];
      }
    }
  }
}
