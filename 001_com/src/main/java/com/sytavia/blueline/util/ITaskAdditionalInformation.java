/*
 * Task data of createTask, jumpToTask or recallTask events, via IEventInfoParser.
 */
package com.sytavia.blueline.util;

public interface ITaskAdditionalInformation {

	public int getNumericTaskID();

	public String getTaskName();
	
	public String getUuid();
}
