/*
 * Task status from cancelTask or cancelTaskInternal events, via IEventInfoParser.
 */
package com.sytavia.blueline.util;

public interface ISkipOrCancelTaskAdditionalInformation {

	public String getTaskStatus();
}
