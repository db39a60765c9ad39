package com.sytavia.blueline.util;

/**
 * Extra data of the schedule, duration and priority update events; values come as strings.
 */
public interface ITaskScheduledAdditionalInformation {

	/**
	 * Returns the old attribute value as a string
	 */
	public String getOldValue();

	/**
	 * Returns the new attribute value as a string
	 */
	public String getNewValue();

}
