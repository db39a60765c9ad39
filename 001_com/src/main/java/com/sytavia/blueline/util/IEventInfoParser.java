/*
 * Contract for turning a raw event string into typed additional information. A caller resolves the
 * event name with CsbEvent.getEvent, may check hasAdditionalInfo on the raw string, and then calls
 * the getter that the comment above it pairs with that event. Each getter receives both the
 * resolved CsbEvent and the raw string, and returns an interface exposing just that event's
 * fields. Failures surface as Doxis4JavaApiUtilException, which can carry a code such as
 * EVENT_INFO_WRONG_FORMAT or UNSUPPORTED_EVENT.
 */
package com.sytavia.blueline.util;

/**
 * Deprecated together with IDoxis4JavaApiUtil, whose getEventInfoParser method returns an instance
 * of this interface.
 */
@Deprecated
public interface IEventInfoParser {

	/**
	 * Returns whether the given raw event carries additional information.
	 */
	boolean hasAdditionalInfo(String rawEvent);

	// Event = completeTask
	public ICompleteTaskAdditionalInformation getCompleteTaskAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;

	// Event = createContentObject
	public ICreateContentObjectAdditionalInformation getCreateContentObjectAdditionalInfo(CsbEvent event,
			String rawEvent) throws Doxis4JavaApiUtilException;

	// Event = processInstanceMainObjectChanged
	public IProcessInstanceMainObjectChangeAdditionalInformation getProcessInstanceMainObjectChangeAdditionalInfo(
			CsbEvent event,
			String rawEvent)
			throws Doxis4JavaApiUtilException;

	// Event = changeEntityClassificationScheme
	public IChangeClassificationSchemeAdditionalInformation getChangeClassificationSchemeAdditionalInfo(CsbEvent event,
			String rawEvent) throws Doxis4JavaApiUtilException;

	// Event = changeInfObjType
	public IChangeInformationObjectTypeAdditionalInformation getChangeInformationObjectTypeAdditionalInfo(CsbEvent event,
			String rawEvent) throws Doxis4JavaApiUtilException;

	// Event = changeLifeCycleState
	public IChangeLifeCycleStateAdditionalInformation getChangeLifeCycleStateAdditionalInfo(CsbEvent event,
			String rawEvent) throws Doxis4JavaApiUtilException;

	// Event = changeInfObjOwner
	public IChangeOwnerAdditionalInformation getChangeOwnerAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;

	// Event = updateInfObjExternalAttributes, updateTaskExternalAttributes, updateTaskReceiverProperties
	public IUpdateAttributesAdditionalInformation getUpdateAttributesAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;
	
	// Event = reminderOccurred
	public IReminderOccurredAdditionalInformation getReminderOccurredAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;

	// Event = deleteCompoundEntity, deleteDocument, deleteProcessInstance
	public IDeletionAdditionalInformation getDeletionAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;

	// Event = createRelationship, deleteRelationship, deleteRelationshipLogically, moveRelationship, updateRelationship, restoreLogicalDeletedRelationship
	public IRelationshipAdditionalInformation getRelationshipAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;

	// Event = cancelTask, cancelTaskInternal
	public ISkipOrCancelTaskAdditionalInformation getSkipOrCancelTaskAdditionalInfo(CsbEvent event, String rawEvent)
			throws Doxis4JavaApiUtilException;
	
	// Event = createTask, jumpToTask, recallTask
	public ITaskAdditionalInformation getTaskAdditionalInfo(CsbEvent event, String rawEvent) 
			throws Doxis4JavaApiUtilException;
	
	// Event = UPDATE_SCHEDULED_END_DATE, UPDATE_SCHEDULED_START_DATE, UPDATE_PLANNED_DURATION, UPDATE_TASK_PRIORITY
	public ITaskScheduledAdditionalInformation getTaskScheduledAdditionalInformation(CsbEvent event, String rawEvent) 
			throws Doxis4JavaApiUtilException;
}
