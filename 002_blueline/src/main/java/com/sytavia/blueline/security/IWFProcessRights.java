/*
 * Bit constants for rights on process definitions, checked under the class name
 * wfProcessDefinitions.
 */
package com.sytavia.blueline.security;

public interface IWFProcessRights
{
  public final static String OBJECT_CLASS_NAME = "wfProcessDefinitions";

  public static final long PI_KEY_CHANGE = 1L;
  public static final long CREATE_PI = 2L;
  public static final long DELETE_PI = 4L;
  public static final long CREATE_DOC_REF = 8L;
  public static final long DELETE_DOC_REF = 16L;

  /**
   * EDIT and CHANGE_CREATION_CONTEXT continue the bit sequence, so all seven rights together make
   * 127.
   */
  public static final long EDIT = 32L;

  public static final long CHANGE_CREATION_CONTEXT = 64L;
}
