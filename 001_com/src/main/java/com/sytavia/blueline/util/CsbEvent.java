/*
 * Maps each event name used on the wire to an enum constant and back. Each constant stores its
 * wire name, and a lookup table built once at class load turns a received name back into the
 * constant. The constant name does not always mirror the wire name:
 * LOGICAL_DELETE_DOCUMENT_PRIVILEGED carries "deleteDocumentLogicallyPrivileged". So match on
 * getEventName, never on name().
 */
package com.sytavia.blueline.util;

import java.util.HashMap;

/**
 * List of all supported Content Server Events with their event names.
 */
public enum CsbEvent {

	CHANGE_ENTITY_CLASSIFICATION_SCHEME("changeEntityClassificationScheme"),
	CHANGE_INF_OBJ_TYPE("changeInfObjType"),
	CHANGE_LIFE_CYCLE_STATE("changeLifeCycleState"),
	CHANGE_INF_OBJ_OWNER("changeInfObjOwner"),
	COMPLETE_TASK("completeTask"),
	COMPLETE_TASK_WITH_ERROR("completeTaskWithError"),
	CREATE_CONTENT_OBJECT("createContentObject"),
	DELETE_COMPOUND_ENTITY("deleteCompoundEntity"),
	DELETE_DOCUMENT("deleteDocument"),
	DELETE_PROCESS_INSTANCE("deleteProcessInstance"),
	DELETE_DOCUMENT_VERSION("deleteDocumentVersion"),
	DELETE_DOCUMENT_VERSION_PRIVILEGED("deleteDocumentVersionPrivileged"),
	LOGICAL_DELETE_DOCUMENT_PRIVILEGED("deleteDocumentLogicallyPrivileged"),
	DELETE_DOCUMENT_PRIVILEGED("deleteDocumentPrivileged"),
	DELETE_DOCUMENT_LOGICALLY("deleteDocumentLogically"),
	PROCESS_INSTANCE_MAIN_OBJECT_CHANGED("processInstanceMainObjectChanged"),
	CREATE_RELATIONSHIP("createRelationship"),
	DELETE_RELATIONSHIP("deleteRelationship"),
	DELETE_RELATIONSHIP_LOGICALLY("deleteRelationshipLogically"),
	MOVE_RELATIONSHIP("moveRelationship"),
	UPDATE_RELATIONSHIP("updateRelationship"),
	RESTORE_LOGICAL_DELETE_RELATIONSHIP("restoreLogicalDeletedRelationship"),
	REMINDER_OCCURRED("reminderOccurred"),
	CANCEL_TASK("cancelTask"),
	CANCEL_TASK_INTERNAL("cancelTaskInternal"),
	SKIP_TASK("skipTask"),
	SKIP_TASK_INTERNAL("skipTaskInternal"),
	CREATE_TASK("createTask"),
	JUMP_TO_TASK("jumpToTask"),
	RECALL_TASK("recallTask"),
	CHANGE_ENTITY_RETENTION_PARAM("changeEntityRetentionParam"),
	UPDATE_INFORMATION_OBJECT_EXTERNAL_ATTRIBUTES("updateInfObjExternalAttributes"),
	UPDATE_TASK_EXTERNAL_ATTRIBUTES("updateTaskExternalAttributes"),
	UPDATE_TASK_RECEIVER_PROPERTIES("updateTaskReceiverProperties"),
	UPDATE_SCHEDULED_END_DATE("updateScheduledEndDate"),
	UPDATE_SCHEDULED_START_DATE("updateScheduledStartDate"),
	UPDATE_PLANNED_DURATION("updatePlannedDuration"),
	UPDATE_TASK_PRIORITY("updateTaskPriority");
	
	// Mapping the names to the events
	private static final HashMap<String, CsbEvent> map = new HashMap<>();
	static {
		// The table is filled in a static block because an enum's static fields are initialised
		// only after all its constants exist, so the constructor could not add itself. Keys are
		// the exact wire names. If two constants ever shared one, the later constant in
		// declaration order would replace the earlier.
		for (CsbEvent event : values()) {
			map.put(event.getEventName(), event);
		}
	}
	
	private String eventName;
	
	private CsbEvent(String csdkEventName) {
		eventName = csdkEventName;
	}
	
	/**
	 * Getter for the {@link CsbEvent}.
	 * 
	 * @param event
	 *            The name of the event
	 * @return The {@link CsbEvent} belonging to the given name if exists.
	 */
	public static CsbEvent getEvent(String event) {
		// Lookup is exact and case-sensitive. getEvent("completeTask") gives COMPLETE_TASK, while
		// "COMPLETE_TASK", an unknown name or null gives null.
		return map.get(event);
	}

	public String getEventName() {
		return eventName;
	}
}
