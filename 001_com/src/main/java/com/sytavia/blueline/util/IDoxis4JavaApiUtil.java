package com.sytavia.blueline.util;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.wfl.bpmline.BpmLineException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Helper facade over the content server and workflow API. It holds a global value list lookup,
 * descriptor getters and setters, folder helpers, shell execution, and copying of descriptors
 * between objects. Most getters come in two overloads: one takes an object ID and the other takes
 * an IInformationObject. Both return the same typed value or list. The two
 * addValueToMultiValDescriptor overloads are chosen at compile time. A String argument, including
 * a literal null, binds to the String overload. Any other static type binds to the Object
 * overload. findOrCreateFolder exists with and without an int database specification.
 * addObjectToFolderAndNode, by contrast, takes its database specification as a String. The process
 * instance and work item descriptor getters also declare BpmLineException, because they go through
 * the workflow API. Every member is marked deprecated on its own as well as through the type.
 * Removing the annotation from the type therefore still leaves each call flagged.
 */
@Deprecated
public interface IDoxis4JavaApiUtil {

	/* -------- GVL methods -------- */

	/**
	 * Get the cell values of column columnNumberResult of the GVL rows where pattern
	 * matched the value in the column specified by parameter columnNumberSearch.
	 * 
	 * @param pGVLName			GVL name to search in
	 * @param columnNumberSearch	Column number to search pattern in
	 * @param columnNumberResult	Column number of GVL containing cell value which will be returned
	 * @param pattern			Value to match
	 * @return					String cell values of GVL (columnNumberResult) of rows matching pattern (in
	 * 						column columnNumberSearch)
	 * @throws BlueLineException
	 */
	@Deprecated
	List<String> getCellValueOfGVLByPattern(String pGVLName, int columnNumberSearch, int columnNumberResult,
			String pattern) throws BlueLineException;

	/* -------- CMS Support methods -------- */

	/**
	 * Get Multi valued descriptor value as a list of byte arrays
	 * 
	 * @param pInfoObject
	 * @param pDescrName
	 * @return
	 * @throws BlueLineException
	 */
	@Deprecated
	List<byte[]> getDescriptorMultiValuesAsBinary(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/**
	 * Sets a descriptor value of an object
	 * 
	 * @param pObjectId
	 * @param pDescrName
	 * @param pDescrValue
	 * @throws BlueLineException
	 */
	@Deprecated
	void setDescriptorValue(String pObjectId, String pDescrName, Object pDescrValue) throws BlueLineException;

	/**
	 * Get multi-value descriptor as String representation
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<String> getDescriptorMultiValuesAsString(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor multi value array as Integer
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Integer> getDescriptorMultiValuesAsInt(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor multi value array as Long
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Long> getDescriptorMultiValuesAsLong(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor multi value array as Double
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Double> getDescriptorMultiValuesAsDouble(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor multi value array as Boolean
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Boolean> getDescriptorMultiValuesAsBoolean(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor multi value array as Date
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Date> getDescriptorMultiValuesAsDate(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor multi value array as Binary
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			List of values
	 * @throws BlueLineException
	 */
	@Deprecated
	List<byte[]> getDescriptorMultiValuesAsBinary(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as String representation
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	String getDescriptorValueAsString(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as Integer
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	Integer getDescriptorValueAsInt(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as Long
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	Long getDescriptorValueAsLong(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as Double
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	Double getDescriptorValueAsDouble(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as Boolean
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	Boolean getDescriptorValueAsBoolean(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as Date
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	Date getDescriptorValueAsDate(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Get descriptor value as byte array
	 * 
	 * @param pObjectId	Identifier of document
	 * @param pDescrName	Descriptor name
	 * @return			The value
	 * @throws BlueLineException
	 */
	@Deprecated
	byte[] getDescriptorValueAsBinary(String pObjectId, String pDescrName) throws BlueLineException;

	/**
	 * Gets a descriptor value of a process instance
	 * 
	 * @param pPiId
	 * @param pDescrName
	 * @return
	 * @throws Doxis4JavaApiUtilException
	 * @throws BpmLineException
	 */
	@Deprecated
	Object getDOXiSPiDescriptorValue(String pPiId, String pDescrName) throws Doxis4JavaApiUtilException, BpmLineException;

	/**
	 * Get Descriptor value as String
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return String
	 * @throws BlueLineException
	 */
	@Deprecated
	String getDescriptorValueAsString(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/**
	 * Get Descriptor value as Integer
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return Integer
	 * @throws BlueLineException
	 */
	@Deprecated
	Integer getDescriptorValueAsInt(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/**
	 * Get Descriptor value as long
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return long
	 * @throws BlueLineException
	 */
	@Deprecated
	Long getDescriptorValueAsLong(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/**
	 * Get Descriptor value as Double
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return Double value
	 * @throws BlueLineException
	 */
	@Deprecated
	Double getDescriptorValueAsDouble(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/**
	 * Get Descriptor value as Boolean
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return Boolean value
	 * @throws BlueLineException
	 */
	@Deprecated
	Boolean getDescriptorValueAsBoolean(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/**
	 * Get Descriptor value as Date
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return Date
	 * @throws BlueLineException
	 */
	@Deprecated
	Date getDescriptorValueAsDate(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/**
	 * Get Descriptor value as an array of byte
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return array of byte
	 * @throws BlueLineException
	 */
	@Deprecated
	byte[] getDescriptorValueAsBinary(IInformationObject pInfoObject, String pDescrName) throws BlueLineException;

	/****************************************************
	 *** Getter Methods for multi-descriptor values ***
	 **************************************************/

	/**
	 * Get Multi valued descriptor value as a list of string
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return List<String>
	 * @throws BlueLineException
	 */
	@Deprecated
	List<String> getDescriptorMultiValuesAsString(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/**
	 * Get Multi valued descriptor value as a list of int
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return List<Integer>
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Integer> getDescriptorMultiValuesAsInt(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/**
	 * Get Multi valued descriptor value as a list of long
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return List<Long>
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Long> getDescriptorMultiValuesAsLong(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/**
	 * Get Multi valued descriptor value as a list of double
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return List<Double>
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Double> getDescriptorMultiValuesAsDouble(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/**
	 * Get Multi valued descriptor value as a list of boolean
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return List<Boolean>
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Boolean> getDescriptorMultiValuesAsBoolean(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/**
	 * Get Multi valued descriptor value as a list of date
	 * 
	 * @param pInfoObject
	 *            information object to get descriptor value from
	 * @param pDescrName
	 *            name of the descriptor
	 * @return List<Date>
	 * @throws BlueLineException
	 */
	@Deprecated
	List<Date> getDescriptorMultiValuesAsDate(IInformationObject pInfoObject, String pDescrName)
			throws BlueLineException;

	/******************************************************
	 *** Setter Methods for descriptor values ***
	 ****************************************************/
	/**
	 * Set a list of descriptor values of an object
	 * 
	 * @param pObjectId
	 * @param pDescrName
	 * @param somedescrValues
	 * @throws BlueLineException
	 */
	@Deprecated
	void setDescriptorValues(String pObjectId, String pDescrName, List<Object> somedescrValues)
			throws BlueLineException;

	/**
	 * Sets several descriptor values of an object
	 * 
	 * @param pObjectId
	 * @param pDescrValues
	 *            descriptor names mapped to their values
	 * @throws BlueLineException
	 */
	@Deprecated
	void setDescriptorValues(String pObjectId, Map<String, Object> pDescrValues) throws BlueLineException;

	/**
	 * Adds descriptor values to the object with given object ID.
	 * 
	 * @param pObjectId
	 *            The object ID.
	 * @param pUniqueIdsListFromTasks
	 * @param pDescrValue
	 *            The descriptor values.
	 * @throws BlueLineException
	 */
	@Deprecated
	void addDescriptorValues(String pObjectId, List<String> pUniqueIdsListFromTasks, List<String> pDescrValue)
			throws BlueLineException;

	/**
	 * Adds a given descriptor value to a given object. If the descriptor value
	 * already exists for the object, this method does nothing.
	 * 
	 * @param pObjectId
	 * @param pDescrName
	 * @param pDescrValue
	 * @throws BlueLineException
	 *             if the given object does not exists
	 */
	@Deprecated
	void addValueToMultiValDescriptor(String pObjectId, String pDescrName, Object pDescrValue) throws BlueLineException;

	/**
	 * 
	 * @param pObjectId
	 * @param pDescrName
	 * @param pDescrValue
	 * @throws BlueLineException
	 */
	@Deprecated
	void addValueToMultiValDescriptor(String pObjectId, String pDescrName, String pDescrValue) throws BlueLineException;

	/**
	 * 
	 * @param pFolderClassName
	 * @param pSearchfolderId
	 * @param pMap
	 * @param pDbSpezification
	 * @return
	 * @throws BlueLineException
	 */
	@Deprecated
	List<String> findOrCreateFolder(String pFolderClassName, String pSearchfolderId, Map<String, Object> pMap,
			int pDbSpezification) throws BlueLineException;

	/**
	 * 
	 * @param pFolderClassName
	 * @param pSearchfolderId
	 * @param pMap
	 * @return
	 * @throws BlueLineException
	 */
	@Deprecated
	List<String> findOrCreateFolder(String pFolderClassName, String pSearchfolderId, Map<String, Object> pMap)
			throws BlueLineException;

	/**
	 * 
	 * @param pObjectId
	 * @param pSearchfolderId
	 * @param pDbSpezification
	 * @throws BlueLineException
	 */
	@Deprecated
	boolean addObjectToFolderAndNode(String pObjectId, String pSearchfolderId, String pDbSpezification)
			throws BlueLineException;

	/**
	 * Executes a shell command with the given params.
	 * 
	 * @param pShellCommand
	 * @param pParams
	 * @throws Doxis4JavaApiUtilException
	 */
	@Deprecated
	void executeShell(String pShellCommand, String... pParams) throws Doxis4JavaApiUtilException;

	/**
	 * Synchronizes descriptor list of source information object into target
	 * 
	 * @param sSourceInformationObjectId
	 * @param pSourceDescriptorsNamesList
	 * @param pTargetDescriptorsNamesList
	 * @throws BlueLineException
	 */
	@Deprecated
	void synchronizeDescriptorValues(String sSourceInformationObjectId, List<String> pSourceDescriptorsNamesList,
			List<String> pTargetDescriptorsNamesList) throws BlueLineException;

	/**
	 * Clones descriptor list of source information object in target
	 * 
	 * @param sSourceInformationObjectId
	 * @param pSourceDescriptorsNamesList
	 * @param pTargetDescriptorsNamesList
	 * @throws BlueLineException
	 */
	@Deprecated
	void cloneDescriptorValues(String sSourceInformationObjectId, List<String> pSourceDescriptorsNamesList,
			List<String> pTargetDescriptorsNamesList) throws BlueLineException;

	/**
	 * Gets a descriptor value of a work item
	 * 
	 * @param pWorkItemId
	 *            id of the work item
	 * @param pDescriptorName
	 *            name of the descriptor which value should be returned
	 * @return
	 * @throws Doxis4JavaApiUtilException
	 * @throws BpmLineException
	 */
	@Deprecated
	Object getDOXiSWiIDescriptorValue(String pWorkItemId, String pDescriptorName)
			throws Doxis4JavaApiUtilException, BpmLineException;

	/**
	 * Entry point for reading the extra data that content server events carry.
	 */
	@Deprecated
	public IEventInfoParser getEventInfoParser();
}
