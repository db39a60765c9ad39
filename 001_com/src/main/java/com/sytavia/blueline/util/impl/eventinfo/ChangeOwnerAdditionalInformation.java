/*
 * Holds the owner id of an information-object owner change. The inherited parseInfo produces it
 * once when the object is built, and getOwnerId returns it.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IChangeOwnerAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ChangeOwnerAdditionalInformation extends SimpleParser implements IChangeOwnerAdditionalInformation  {

	/**
	 * Unmodifiable after the static block, so callers cannot add events at run time.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.CHANGE_INF_OBJ_OWNER);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private String ownerId;
	
	public ChangeOwnerAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		this.ownerId = parseInfo(eventInfo);
	}

	@Override
	public String getOwnerId() {
		return this.ownerId;
	}
	
}
