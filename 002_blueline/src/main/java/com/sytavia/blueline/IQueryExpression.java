/*
 * A serializable marker type with no members; IQueryValueDescriptor.getExpression returns it.
 */
package com.sytavia.blueline;

public interface IQueryExpression extends java.io.Serializable
{

}
