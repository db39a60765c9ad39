package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.ITaskAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * see ITaskAdditionalInformation documentation for more information about the actual event info data format
 */
class TaskAdditionalInformation implements ITaskAdditionalInformation {

	public static final Set<CsbEvent> SUPPORTED_EVENTS;

	static {
		final Set<CsbEvent> events = new HashSet<CsbEvent>();

		events.add(CsbEvent.JUMP_TO_TASK);
		events.add(CsbEvent.RECALL_TASK);
		events.add(CsbEvent.CREATE_TASK);

		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	/**
	 * see {@link ITaskAdditionalInformation#getNumericTaskID()}
	 */
	private int numericTaskId;
	
	
	/**
	 * see {@link ITaskAdditionalInformation#getTaskName() }
	 */
	private String taskName;
	
	/**
	 * see {@link ITaskAdditionalInformation#getUuid }
	 */
	private String uuid;
	
	
	private CsbEvent event;
	
	
	/**
	 * The event is stored before parsing because it decides which fields are read.
	 */
	public TaskAdditionalInformation(final CsbEvent event, final String eventInfo) throws Doxis4JavaApiUtilException {
		this.event = event;
		parseEventInfo(eventInfo);
	}
	
	@Override
	public int getNumericTaskID() {
		return this.numericTaskId;
	}
	
	
	@Override
	public String getTaskName() {
		return this.taskName;
	}
	
	
	@Override
	public String getUuid() {
		return this.uuid;
	}
	
    /**
     * Expects "taskId;taskName;uuid". The id is read for every event, the name for all but
     * CREATE_TASK, and the uuid only for JUMP_TO_TASK. A missing required field throws
     * EVENT_INFO_WRONG_FORMAT, and extra fields are ignored.
     */
    private void parseEventInfo (String eventInfo) throws Doxis4JavaApiUtilException {
        if (StringUtils.isEmpty(eventInfo)) {
            throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED); 
        }
        final String[] splittedInfo = eventInfo.split(";");

        // Only an info made of separators alone splits to an empty array.
        if (splittedInfo.length > 0) {
        	// read out the ID (Number) of the Task 
            try {
                this.numericTaskId = Integer.parseInt(splittedInfo[0]);
            } catch (NumberFormatException e) {
                throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo); //rethrow as own exception
            }
            
            if ((event != CsbEvent.CREATE_TASK)) {
				if (splittedInfo.length < 2) {
					throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo); 	
				}
            	// the CREATE TASK event doesn't provide the name of the new task and all others do.
            	this.taskName = splittedInfo[1];
            }

            if ((event == CsbEvent.JUMP_TO_TASK)) {
				if (splittedInfo.length < 3) {
					throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo); 	
				}
            	// only the JUMP_TO_TASK event provides an uuid
            	this.uuid = splittedInfo[2];
            }
        }
        else {
            throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo);
        }
    }
}
