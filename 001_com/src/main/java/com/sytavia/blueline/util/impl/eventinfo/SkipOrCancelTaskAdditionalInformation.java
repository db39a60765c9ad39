/*
 * Holds the raw info string of skip or cancel task events, internal or not, unparsed, as the task
 * status.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.ISkipOrCancelTaskAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class SkipOrCancelTaskAdditionalInformation implements ISkipOrCancelTaskAdditionalInformation {
	/**
	 * The four skip and cancel event kinds, wrapped unmodifiable.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	static {
		final Set<CsbEvent> events = new HashSet<CsbEvent>();
		events.add(CsbEvent.CANCEL_TASK);
		events.add(CsbEvent.CANCEL_TASK_INTERNAL);
		events.add(CsbEvent.SKIP_TASK);
		events.add(CsbEvent.SKIP_TASK_INTERNAL);
		
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private final String taskStatus;
 
	public SkipOrCancelTaskAdditionalInformation(final String eventInfo) throws Doxis4JavaApiUtilException {
		// No check is made, so a null or empty info string is stored and returned as is.
		this.taskStatus = eventInfo;  
	}
	
	@Override
	public String getTaskStatus() {
		return this.taskStatus;
	}	
}
