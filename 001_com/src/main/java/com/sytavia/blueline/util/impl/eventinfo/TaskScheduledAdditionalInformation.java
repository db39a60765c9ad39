/*
 * Parses the info of scheduled start or end date, planned duration and task priority update events
 * into an old and a new value, both kept as strings without interpretation.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.ITaskScheduledAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

class TaskScheduledAdditionalInformation implements	ITaskScheduledAdditionalInformation {

	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	static {
		final Set<CsbEvent> events = new HashSet<CsbEvent>();
		
		events.add(CsbEvent.UPDATE_SCHEDULED_END_DATE);
		events.add(CsbEvent.UPDATE_SCHEDULED_START_DATE);
		events.add(CsbEvent.UPDATE_PLANNED_DURATION);
		
		events.add(CsbEvent.UPDATE_TASK_PRIORITY);
		
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	/** see {@link ITaskScheduledAdditionalInformation#getOldValue() }  */
	private String oldValue;
	
	/** see {@link ITaskScheduledAdditionalInformation#getNewValue() }  */
	private String newValue;
	
	/**
	 * Constructor.
	 */
	public TaskScheduledAdditionalInformation(final String eventInfo) throws Doxis4JavaApiUtilException {
		parseEventInfo(eventInfo);
	}
	
	@Override
	public String getNewValue() {
		return this.newValue;
	}

	@Override
	public String getOldValue() {
		return this.oldValue;
	}
	
    private void parseEventInfo(final String eventInfo) throws Doxis4JavaApiUtilException {
        // Null or empty input throws before splitting, so both values are set whenever the
        // constructor returns.
        if (StringUtils.isEmpty(eventInfo)) {
            throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED);
        }
        final String[] splittedInfo = eventInfo.split(";");

        
        // Exactly two fields are required: "a;b" gives old a and new b, "a;b;c" fails, ";b" keeps
        // an empty old value, and "a;" fails because split drops the trailing empty field.
        if (splittedInfo.length == 2) {
    		this.oldValue= splittedInfo[0];
    		this.newValue= splittedInfo[1];
        }
        else {
            throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo);
        }
    }
	

}
