package com.sytavia.blueline;

/**
 * The INumberValue object and all its sub-interfaces are used to handle values for Descriptor that can
 * be numbers. Number values are used in conjunction with objects of type IValueDescriptor.
 * 
 *
 */
public interface IWholeNumberValue extends INumberValue {
}
