/*
 * Holds the life-cycle state carried by a life-cycle change event. The constructor takes it from
 * the inherited parseInfo, and getLifeCycleState returns it unchanged.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IChangeLifeCycleStateAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ChangeLifeCycleStateAdditionalInformation extends SimpleParser implements IChangeLifeCycleStateAdditionalInformation {
	
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.CHANGE_LIFE_CYCLE_STATE);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private String ownerId;
	
	/**
	 * Any Doxis4JavaApiUtilException from parseInfo escapes, so no instance exists for input that
	 * parseInfo rejects.
	 */
	public ChangeLifeCycleStateAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		this.ownerId = parseInfo(eventInfo);
	}
	
	@Override
	public String getLifeCycleState() {
		return this.ownerId;
	}

}
