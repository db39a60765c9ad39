/*
 * Wraps the event info of an information-object-type change. The constructor hands the raw string
 * to the inherited parseInfo and stores the result, and getInformationObjectType returns it as is.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IChangeInformationObjectTypeAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ChangeInformationObjectTypeAdditionalInfo extends SimpleParser implements IChangeInformationObjectTypeAdditionalInformation {
	
	/**
	 * Single-event, read-only set that EventInfoParser checks before calling the constructor
	 * below.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.CHANGE_INF_OBJ_TYPE);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private String informationObjectId;
	
	public ChangeInformationObjectTypeAdditionalInfo(String eventInfo) throws Doxis4JavaApiUtilException {
		this.informationObjectId = parseInfo(eventInfo);
	}

	@Override
	public String getInformationObjectType() {
		return this.informationObjectId;
	}
}
