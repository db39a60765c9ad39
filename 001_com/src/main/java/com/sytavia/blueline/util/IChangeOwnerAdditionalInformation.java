package com.sytavia.blueline.util;

/**
 * Extra data of a changeInfObjOwner event, read through IEventInfoParser.
 */
public interface IChangeOwnerAdditionalInformation {

	/**
	 * Returns the owner id of the entity
	 */
	public String getOwnerId();
}
