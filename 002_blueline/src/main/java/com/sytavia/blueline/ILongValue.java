/*
 * A whole-number value that holds a long, with a plain getter and setter.
 */
package com.sytavia.blueline;

public interface ILongValue extends IWholeNumberValue
{
	public void setValue(long value);
	public long getValue();
}
