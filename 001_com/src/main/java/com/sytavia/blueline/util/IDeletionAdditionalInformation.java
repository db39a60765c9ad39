package com.sytavia.blueline.util;

/**
 * Extra data of deleteCompoundEntity, deleteDocument and deleteProcessInstance events.
 */
public interface IDeletionAdditionalInformation {

	/**
	 * Method to get the entity name of the entity
	 */
	public String getDisplayName();

	/**
	 * Method to get the entity type name of the entity
	 */
	public String getDisplayType();
}
