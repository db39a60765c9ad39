/*
 * Holds the content object id reported by a content-object creation event. The constructor runs
 * the raw info through the inherited parseInfo, and getContentObjectId returns that result without
 * further work.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.ICreateContentObjectAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class CreateContentObjectAdditionalInformation extends SimpleParser implements ICreateContentObjectAdditionalInformation {

	/**
	 * Contains only CREATE_CONTENT_OBJECT, so EventInfoParser throws for any other event before
	 * reaching the constructor.
	 */
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.CREATE_CONTENT_OBJECT);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	private String contentObjectId;
	
	public CreateContentObjectAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		this.contentObjectId = parseInfo(eventInfo);
	}
	
	@Override
	public String getContentObjectId() {
		return this.contentObjectId;
	}

}
