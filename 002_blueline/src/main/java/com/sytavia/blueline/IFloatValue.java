/*
 * A numeric value that holds a float, parallel to IDoubleValue.
 */
package com.sytavia.blueline;

public interface IFloatValue extends IRationalValue
{
	public void setValue(float value);
	public float getValue();
}
