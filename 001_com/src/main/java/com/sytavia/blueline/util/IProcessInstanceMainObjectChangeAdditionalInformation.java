package com.sytavia.blueline.util;

/**
 * Extra data of a processInstanceMainObjectChanged event; it holds the main object that was
 * replaced.
 */
public interface IProcessInstanceMainObjectChangeAdditionalInformation {

	/**
	 * Returns the now old content server id
	 */
	public String getOldMainObjectId();

	/**
	 * Returns the short name of the content server the old id relates to
	 */
	public String getOldMainObjectRepositoryShortName();
}
