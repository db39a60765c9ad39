package de.ralvalix.shared.doxis4javaapi.util.eventinfo;

/**
 * Lists supported events
 */
@Deprecated
public interface SupportedEventTypes
{
  /**
   * Every field here is read reflectively into EventInfoParser.SUPPORTED_EVENTS, so each must be a
   * String event name. getContentObjectId expects "<format>;<objectId>" for this event.
   */
  public static final String CREATE_CONTENT_OBJECT_EVENT_NAME = "createContentObject";

  /**
   * Event input: String lifecycleState
   */
  public static final String CHANGE_LIFE_CYCLE_STATE_EVENT_NAME = "changeLifeCycleState";

  /**
   * Event input: String informationObjectType
   */
  public static final String CHANGE_INFORMATION_OBJECT_TYPE_EVENT_NAME = "changeInfObjType";

  /**
   * Event input: String ownerID;
   */
  public static final String CHANGE_OWNER_OF_INF_OBJ_EVENT_NAME = "changeInfObjOwner";

  /**
   * Event input String classificationSchemeId
   */
  public static final String CHANGE_ENTITY_CLASSIFICATION_SCHEME_EVENT_NAME = "changeEntityClassificationScheme";

  /**
   * Parsed by UpdateAttributesAdditionalInformation.
   */
  public static final String CHANGE_ENTITY_RETENTION_PARAM_EVENT_NAME = "changeEntityRetentionParam";

  /**
   * Parsed by RelationshipAdditionalInformation, which also reads the new source subnode id from
   * the last slot.
   */
  public static final String MOVE_RELATIONSHIP_EVENT_NAME = "moveRelationship";

  public static final String DELETE_RELATIONSHIP_EVENT_NAME = "deleteRelationship";

  public static final String CREATE_RELATIONSHIP_EVENT_NAME = "createRelationship";

  /**
   * see delete relationship event
   */
  public static final String LOGICAL_DELETE_RELATIONSHIP_EVENT_NAME = "deleteRelationshipLogically";

  /**
   * see create relationship event
   */
  public static final String RESTORE_LOGICAL_DELETE_RELATIONSHIP_EVENT_NAME = "restoreLogicalDeletedRelationship";

  /**
   * see create relationship event
   */
  public static final String UPDATE_RELATIONSHIP_EVENT_NAME = "updateRelationship";

  /**
   * Parsed by UpdateAttributesAdditionalInformation.
   */
  public static final String UPDATE_INFORMATION_OBJECT_EXTERNAL_ATTRIBUTES_EVENT_NAME = "updateInfObjExternalAttributes";

     /**
    * Event input: String displayName + "^" + displayType
    */
  public static final String DELETE_DOCUMENT_EVENT_NAME = "deleteDocument";
  
  /**
   * Event input: String displayName + "^" + displayType
   */
 public static final String  DELETE_COMPOUND_ENTITY_EVENT_NAME  = "deleteCompoundEntity";
}
