package com.sytavia.blueline;

/**
 * The IShortValue interface is used to handle values of type Short. Short values are used in conjunction with
 * objects of type IValueDescriptor.
 * 
 *
 */
public interface IShortValue extends IWholeNumberValue {
	/**
	 * Sets the value of the object.
	 * 
	 * @param value short value
	 */
	public abstract void setValue(short value);

	/**
	 * Gets the value of the object.
	 * 
	 * @return The value.
	 */
	public abstract short getValue();
}
