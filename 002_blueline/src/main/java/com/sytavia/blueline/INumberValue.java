/*
 * A numeric value that is also comparable; IRationalValue builds on it and adds nothing.
 */
package com.sytavia.blueline;

public interface INumberValue extends IValue, IComparable
{

}
