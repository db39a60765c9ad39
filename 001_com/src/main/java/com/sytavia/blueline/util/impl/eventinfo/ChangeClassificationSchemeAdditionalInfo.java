/*
 * Wraps the event info of a classification-scheme change event. The constructor passes the raw
 * string to the inherited parseInfo and keeps the result, which getClassificationScheme returns
 * unchanged. EventInfoParser checks SUPPORTED_EVENTS before it builds an instance.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IChangeClassificationSchemeAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ChangeClassificationSchemeAdditionalInfo extends SimpleParser implements IChangeClassificationSchemeAdditionalInformation {
	
	/**
	 * Read-only set holding one event; callers test membership before constructing.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.CHANGE_ENTITY_CLASSIFICATION_SCHEME);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private String ownerId;
	
	public ChangeClassificationSchemeAdditionalInfo(String eventInfo) throws Doxis4JavaApiUtilException {
		this.ownerId = parseInfo(eventInfo);
	}
	
	@Override
	public String getClassificationScheme() {
		return this.ownerId;
	}

}
