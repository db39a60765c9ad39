/*
 * A numeric value that holds a double, with a plain getter and setter.
 */
package com.sytavia.blueline;

public interface IDoubleValue extends IRationalValue
{
	public void setValue(double value);
	public double getValue();
}
