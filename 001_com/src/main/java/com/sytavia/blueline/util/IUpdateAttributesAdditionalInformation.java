package com.sytavia.blueline.util;

import java.util.Set;

/**
 * Extra data of the external attribute and task receiver property update events.
 */
public interface IUpdateAttributesAdditionalInformation {

	/**
	 * Returns the number which indicates how many external attributes are
	 * changed
	 */
	public int getNumberOfUpdatedAttributeDefinitions();

	/**
	 * Returns a set with unique IDs of the changed external attributes
	 */
	public Set<String> getIdsOfUpdatedAttributeDefinitions();
}
