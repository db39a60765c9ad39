package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IReminderOccurredAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Parses "taskId;processId;repositoryShortName;taskCode;taskName;schemaMetaType". Only the task id
 * is required; absent or empty later fields leave the defaults.
 */
class ReminderOccurredAdditionalInformation implements
		IReminderOccurredAdditionalInformation {

	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		
		final Set<CsbEvent> events = new HashSet<CsbEvent>();
		
		events.add(CsbEvent.REMINDER_OCCURRED);
		
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}
	
	/**
	 * @see IReminderOccurredAdditionalInformation#getNumericTaskID()
	 */
	private int numericTaskId;
	
	/**
	 * see {@link IReminderOccurredAdditionalInformation#getNumericProcessID()
	 * }
	 */
	private int numericProcessId;
	
	/**
	 * see {@link
	 * IReminderOccurredAdditionalInformation#getTaskRepositoryShortName()
	 * }
	 */
	private String repositoryShortName;
	
	/**
	 * see {@link
	 * IReminderOccurredAdditionalInformation#getTaskCode() }
	 */
	private String taskCode;
	
	/**
	 * see {@link IReminderOccurredAdditionalInformation#getTaskName() }
	 */
	private String taskName;
	
	/**
	 * see {@link IReminderOccurredAdditionalInformation#getSchemaMetatType() }
	 */
	private String schemaMetatType;
	
	
	/**
	 * @throws Doxis4JavaApiUtilException if the event info has a wrong format. 
	 * @param eventInfo
	 */
	public ReminderOccurredAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		parseEventInfo(eventInfo);
	}

	@Override
	public int getNumericProcessID() {
		return numericProcessId;
	}

	@Override
	public int getNumericTaskID() {
		return numericTaskId;
	}

	@Override
	public String getSchemaMetatType() {
		return schemaMetatType;
	}

	@Override
	public String getTaskCode() {
		return taskCode;
	}

	@Override
	public String getTaskName() {
		return taskName;
	}

	@Override
	public String getTaskRepositoryShortName() {
		return repositoryShortName;
	}

	private void parseEventInfo(final String eventInfo)	throws Doxis4JavaApiUtilException {
		if (StringUtils.isEmpty(eventInfo)) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED); 
		}
		final String[] splittedInfo = eventInfo.split(";");
		int index = 0;
		// An info made only of separators, such as ";;", splits to an empty array and is rejected
		// here.
		if (splittedInfo.length <= index) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo); 
		}
		// read out the ID (Number) of the Task 
		try {
			// A non-numeric task id is rethrown as EVENT_INFO_WRONG_FORMAT.
			numericTaskId = Integer.parseInt(splittedInfo[0]);
		} catch (NumberFormatException e) {
			throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo); //rethrow as own exception
		}
		index++;

		// An absent or empty process id leaves it at 0.
		if (splittedInfo.length > index && StringUtils.isNotEmpty(splittedInfo[index])) {

			// read out the ID (Number) of the Process
			try {
				numericProcessId = Integer.parseInt(splittedInfo[1]);
			} catch (NumberFormatException e) {
				throw new Doxis4JavaApiUtilException( Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo); //rethrow as own exception
			}
		}
		index++;
		if (splittedInfo.length > index && StringUtils.isNotEmpty(splittedInfo[index])) {
			// read out the Short name of the Repository
			repositoryShortName = splittedInfo[index];
		}
		index++;
		// The fixed indexes 3, 4 and 5 below equal the running index at each step. Moving a field
		// means changing both.
		if (splittedInfo.length > index && StringUtils.isNotEmpty(splittedInfo[index])) {
		
			// Read out Task Code
			taskCode = splittedInfo[3];
		}
		index++;
		if (splittedInfo.length > index && StringUtils.isNotEmpty(splittedInfo[index])) {

			// Read out the task name
			taskName = splittedInfo[4];
		}
		index++;
		if (splittedInfo.length > index && StringUtils.isNotEmpty(splittedInfo[index])) {
			// Read out the Schema Metaname
			schemaMetatType = splittedInfo[5];
		}
	}

}
