package com.sytavia.blueline.util;

/**
 * Extra data of a completeTask event, read through IEventInfoParser.
 */
public interface ICompleteTaskAdditionalInformation {

	/**
	 * Returns the decision code of the entity
	 */
	public String getDecisionCode();
}
