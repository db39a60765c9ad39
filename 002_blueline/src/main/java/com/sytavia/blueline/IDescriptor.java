package com.sytavia.blueline;

import com.sytavia.blueline.security.ISecurityObject;

import java.io.Serializable;

/**
 * IDescriptor is an interface for the metadata descriptors.
 * Contains all metadata information about a descriptor.
 */

public interface IDescriptor extends Serializable, ISecurityObject {
	
  /** descriptor type SHORT; value < 32768 */
  public final static int TYPE_SHORT = 1;

  /**
   * descriptor type INTEGER; value is a signed number which can be save as a 4 digit
   * long integer.
   */
  public final static int TYPE_INTEGER = 2;

  /**
   * descriptor type LONG; number can have up to k digits ( k= 12 for IBM realtime,
   * k= 16 for  HP, BS2000, AIX, SOLARIS)
   */
  public final static int TYPE_LONG = 3;

  /**
   * descriptor type FLOAT; number <k> digits, <f> fraction digits.
   * Single precission floating point, ( 7 digits accuracy seldom reached by DMS-Server)
   */
  public final static int  TYPE_FLOAT = 4;

  /**
   * descriptor type DOUBLE; number <k> digits, <f> fraction digits.
   * Double precission floating point, (14 digits accuracy  not allways reached by DMS-Server)
   */
  public final static int  TYPE_DOUBLE = 5;

  /** descriptor type DATE; value of field == 10 digits ( YYYY-MM-DD) */
  public final static int TYPE_DATE = 6;

  /** descriptor type TIME; value of field == 8 digits ( HH:MM:SS)     */
  public final static int TYPE_TIME = 7;

  /**
   * descriptor type DATETIME, value of field == 19 digits ( YYYY-MM-DD_HH:MM:SS)
   */
  public final static int TYPE_DATETIME = 8;

  /** descriptor type CHAR; value of field  == 1 digit  */
  public final static int TYPE_CHAR = 9;

  /** descriptor type STRING; value of field == <k> digits */
  public final static int TYPE_STRING = 10;

  /** descriptor type BOOLEAN; value of field == 1 digit */
  public final static int TYPE_BOOLEAN = 11;

  /** descriptor type BYTE; value of field == <k> digits   */
  public final static int TYPE_BYTE = 12;
	
  /** descriptor type BINARY; value of field == <k> bytes*/
  public final static int TYPE_BINARY = 13;
  
  /**
   * Returns the field name of the descriptor.
   * @return name of descriptor 
   */
  String getName();

  /**
   * Returns the field length of this descriptor.
   * @return length
   */
  int getLength();

  /**
   * Returns the format string of the descriptor.
   * @return format string of the descriptor
	 */
  IFormatString getFormat();

  /**
   * Returns the descriptor format object which contains all informations
   * about the descriptor format.
   * @return descriptor format
   */
  IDescriptorFormat getDescriptorFormat();

  /**
   * Returns the unique descriptor id for this descriptor
   * @return descriptor id
   */
  String getId();
  
  /**
   * Returns the system to which the descriptor belongs.
	 * @return the system to which the descriptor belongs
   */
  ISystem getSystem();

  /**
   * Returns the definition level of a descriptor.
   * @return definition level
   */
  int getDescriptorType();

  /**
   * Returns representation type of a descriptor. Content of the descriptor is represented as
   * BYTE, LONG, DATE or DOUBLE.
   * @return  representation type
   */
  public int getType();

  /**
   * 0 for a single-value descriptor, otherwise the kind of multi value.
   */
  int getMultiValueType();

  String getFullyQualifiedName();

  /**
   * Returns whether or not that descriptor is index
   * @return whether or not that descriptor is index
   */
  boolean isIndex();
  
  /**
   * Returns whether or not that descriptor is a fulltext reference
   * @return whether or not that descriptor is a fulltext reference
   */
  boolean isFulltextReferenz();

  /**
   * Returns whether or not that descriptor is a fulltext descriptor
   * @return whether or not that descriptor is a fulltext descriptor
   */
  boolean isFulltext();

  /**
   * Returns whether or not that descriptor is an internal descriptor
   * @return whether or not that descriptor is an internal descriptor
   */
  boolean isInternal();  
}
