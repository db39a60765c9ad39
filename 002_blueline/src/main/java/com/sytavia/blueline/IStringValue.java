package com.sytavia.blueline;

/**
 * The IStringValue and IDateValue are the two new parts of the API that enables the developer to create
 * Descriptor objects that contain IComparable objects.
 * 
 *
 */
public interface IStringValue extends IValue, IComparable {
	/**
	 * Sets the value of the String.
	 * 
	 * @param input The string value.
	 */
	public abstract void setValue(String input);
	
	/**
	 * Gets the value of the String.
	 * 
	 * @return The value.
	 */
	public abstract String getValue();
}
