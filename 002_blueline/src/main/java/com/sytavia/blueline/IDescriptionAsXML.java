package com.sytavia.blueline;

/**
 * Interface to get an XML-representation of an object.
 */

public interface IDescriptionAsXML {
	
	
	/**
	 * This method returns an XML description of this object.
	 * @return a String containing the textual representation
	 * @exception BlueLineException
	 */
	String getDescriptionAsXML() throws BlueLineException;
}
