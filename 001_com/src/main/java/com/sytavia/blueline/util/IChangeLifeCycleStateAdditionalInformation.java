package com.sytavia.blueline.util;

/**
 * Extra data of a changeLifeCycleState event, read through IEventInfoParser.
 */
public interface IChangeLifeCycleStateAdditionalInformation {

	/**
	 * Returns the life cycle state id of the entity
	 */
	public String getLifeCycleState();
}
