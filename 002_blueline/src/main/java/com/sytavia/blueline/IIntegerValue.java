/*
 * A whole-number value that holds an int, with a plain getter and setter.
 */
package com.sytavia.blueline;

public interface IIntegerValue extends IWholeNumberValue
{
	public void setValue(int value);
	public int getValue();
}
