package com.sytavia.blueline.util;

/**
 * Extra data of a changeInfObjType event, read through IEventInfoParser.
 */
public interface IChangeInformationObjectTypeAdditionalInformation {

	/**
	 * Returns the schema metatype id of the entity
	 */
	public String getInformationObjectType();
}
