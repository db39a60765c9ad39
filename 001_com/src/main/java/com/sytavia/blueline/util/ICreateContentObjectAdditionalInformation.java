package com.sytavia.blueline.util;

/**
 * Extra data of a createContentObject event, read through IEventInfoParser.
 */
public interface ICreateContentObjectAdditionalInformation {

	/**
	 * Returns the content object id of the entity
	 */
	public String getContentObjectId();
}
