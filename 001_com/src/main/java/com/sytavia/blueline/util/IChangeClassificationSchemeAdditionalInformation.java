package com.sytavia.blueline.util;

/**
 * Extra data of a changeEntityClassificationScheme event, read through IEventInfoParser.
 */
public interface IChangeClassificationSchemeAdditionalInformation {

	/**
	 * Returns the classification scheme id of the entity
	 */
	public String getClassificationScheme();
}
