/*
 * Turns a CsbEvent plus its raw event info string into the typed wrapper that matches that event.
 * Each getter follows the same path: checkNull rejects a null event or empty info, the target
 * wrapper's SUPPORTED_EVENTS set decides whether the event fits, and only then is the wrapper
 * constructed and left to parse the string. A mismatch throws UNSUPPORTED_EVENT with the event
 * name. The deletion, relationship and update-attributes getters differ: they return null on a
 * mismatch instead. The class holds no instance state, and its only shared data is the immutable
 * name set built once at class load.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IChangeClassificationSchemeAdditionalInformation;
import com.sytavia.blueline.util.IChangeInformationObjectTypeAdditionalInformation;
import com.sytavia.blueline.util.IChangeLifeCycleStateAdditionalInformation;
import com.sytavia.blueline.util.IChangeOwnerAdditionalInformation;
import com.sytavia.blueline.util.ICompleteTaskAdditionalInformation;
import com.sytavia.blueline.util.ICreateContentObjectAdditionalInformation;
import com.sytavia.blueline.util.IDeletionAdditionalInformation;
import com.sytavia.blueline.util.IEventInfoParser;
import com.sytavia.blueline.util.IProcessInstanceMainObjectChangeAdditionalInformation;
import com.sytavia.blueline.util.IRelationshipAdditionalInformation;
import com.sytavia.blueline.util.IReminderOccurredAdditionalInformation;
import com.sytavia.blueline.util.ISkipOrCancelTaskAdditionalInformation;
import com.sytavia.blueline.util.ITaskAdditionalInformation;
import com.sytavia.blueline.util.ITaskScheduledAdditionalInformation;
import com.sytavia.blueline.util.IUpdateAttributesAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class EventInfoParser implements IEventInfoParser {

	/**
	 * Names of every CsbEvent constant, gathered once at class load.
	 */
	private static final Set<String> SUPPORTED_EVENTS;
	
	static {
		// Built from the enum values, so adding a CsbEvent constant extends hasAdditionalInfo with
		// no other change.
		Set<String> events = new HashSet<>();
		for (CsbEvent event: CsbEvent.values()) {
			events.add(event.getEventName());
		}
		// Wrapped read-only so the shared static set cannot change after class initialisation; the
		// HashSet also collapses duplicate names.
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	@Override
	public IChangeClassificationSchemeAdditionalInformation getChangeClassificationSchemeAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		// The null check runs first, so event.getEventName() in the throw below is never reached
		// with a null event.
		checkNull(event, eventInfo);
		if (ChangeClassificationSchemeAdditionalInfo.SUPPORTED_EVENTS.contains(event)) {
			return new ChangeClassificationSchemeAdditionalInfo(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
		
	}

	@Override
	public IChangeInformationObjectTypeAdditionalInformation getChangeInformationObjectTypeAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (ChangeInformationObjectTypeAdditionalInfo.SUPPORTED_EVENTS.contains(event)) {
			return new ChangeInformationObjectTypeAdditionalInfo(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
		
	}

	@Override
	public IChangeLifeCycleStateAdditionalInformation getChangeLifeCycleStateAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (ChangeLifeCycleStateAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new ChangeLifeCycleStateAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
		
	}

	@Override
	public IChangeOwnerAdditionalInformation getChangeOwnerAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (ChangeOwnerAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new ChangeOwnerAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
		
	}

	@Override
	public ICompleteTaskAdditionalInformation getCompleteTaskAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		// Both COMPLETE_TASK and COMPLETE_TASK_WITH_ERROR pass this test, and the wrapper keeps
		// the info string unparsed.
		if (CompleteTaskAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new CompleteTaskAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
	}

	@Override
	public ICreateContentObjectAdditionalInformation getCreateContentObjectAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (CreateContentObjectAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new CreateContentObjectAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
	}

	@Override
	public IDeletionAdditionalInformation getDeletionAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		// Parse errors from the wrapper, such as info whose first field is not its format marker,
		// propagate as Doxis4JavaApiUtilException.
		if (DeletionAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new DeletionAdditionalInformation(eventInfo);
		} 
		// Unlike most getters here, an event outside the deletion set yields null instead of an
		// exception, so callers must check the result.
		return null;
	}

	@Override
	public IProcessInstanceMainObjectChangeAdditionalInformation getProcessInstanceMainObjectChangeAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		// The wrapper tolerates malformed info: anything other than two semicolon-separated parts
		// gives null getters instead of an exception.
		if (ProcessInstanceMainObjectChangeAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new ProcessInstanceMainObjectChangeAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
		
	}

	@Override
	public IRelationshipAdditionalInformation getRelationshipAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (RelationshipAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new RelationshipAdditionalInformation(eventInfo);
		} 
		// Same null-on-mismatch behaviour as the deletion getter.
		return null;
	}

	@Override
	public IReminderOccurredAdditionalInformation getReminderOccurredAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (ReminderOccurredAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new ReminderOccurredAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
	}

	@Override
	public ISkipOrCancelTaskAdditionalInformation getSkipOrCancelTaskAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (SkipOrCancelTaskAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new SkipOrCancelTaskAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
		
	}

	@Override
	public ITaskAdditionalInformation getTaskAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (TaskAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			// The only wrapper here that receives the event itself along with the info string.
			return new TaskAdditionalInformation(event, eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
	}

	@Override
	public ITaskScheduledAdditionalInformation getTaskScheduledAdditionalInformation(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (TaskScheduledAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new TaskScheduledAdditionalInformation(eventInfo);
		} 
		throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_EVENT, event.getEventName());
	}

	@Override
	public IUpdateAttributesAdditionalInformation getUpdateAttributesAdditionalInfo(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		checkNull(event, eventInfo);
		if (UpdateAttributesAdditionalInformation.SUPPORTED_EVENTS.contains(event)) {
			return new UpdateAttributesAdditionalInformation(eventInfo);
		} 
		// Returns null for an unsupported event, matching the deletion and relationship getters.
		return null;
	}

	@Override
	public boolean hasAdditionalInfo(String eventName) {
		return SUPPORTED_EVENTS.contains(eventName);
	}

	
	/**
	 * StringUtils.isEmpty is true for null and "" but false for whitespace, so "  " passes and
	 * reaches the wrapper. Both failures share the NULL_PARAM_NOT_SUPPORTED code.
	 */
	private void checkNull(CsbEvent event, String eventInfo) throws Doxis4JavaApiUtilException {
		if (null == event || StringUtils.isEmpty(eventInfo)) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
		}
	}
}
