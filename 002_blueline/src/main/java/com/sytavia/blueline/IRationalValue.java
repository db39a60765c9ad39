/*
 * A numeric parent type that IDoubleValue and IFloatValue extend, adding no members.
 */
package com.sytavia.blueline;

public interface IRationalValue extends INumberValue
{
}
