/*
 * Carries the decision code of a completed task. Unlike its sibling wrappers, it stores the event
 * info string verbatim instead of passing it through parseInfo.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.ICompleteTaskAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class CompleteTaskAdditionalInformation extends SimpleParser implements ICompleteTaskAdditionalInformation {

	/**
	 * Covers both normal completion and completion with error, so either event yields an instance.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.COMPLETE_TASK);
		events.add(CsbEvent.COMPLETE_TASK_WITH_ERROR);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private final String decisionCode;
	
	public CompleteTaskAdditionalInformation(String eventInfo) {
		this.decisionCode = eventInfo;
	}
	
	@Override
	public String getDecisionCode() {
		return this.decisionCode;
	}

}
