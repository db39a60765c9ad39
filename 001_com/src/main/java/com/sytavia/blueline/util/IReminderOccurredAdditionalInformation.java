/*
 * Typed view of a reminderOccurred event's task data, returned by
 * IEventInfoParser.getReminderOccurredAdditionalInfo.
 */
package com.sytavia.blueline.util;

public interface IReminderOccurredAdditionalInformation {

	public int getNumericProcessID();
	
	public int getNumericTaskID();
	
	public String getSchemaMetatType();
	
	public String getTaskCode();
	
	public String getTaskName();
	
	public String getTaskRepositoryShortName();
	
}
