package com.sytavia.blueline.security;

/**
 * Rechte für IWFWorkBaskets
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete CHANGE_MEMBERS: Right Anderungen der Workbasket Mitglieder
 * CHANGE_ABSENCE: Right Anderungen der Workbasket MemberAbsence.
 * 
 * 
 */
public interface IWFWorkBasketRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "wfWorkbaskets";
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	/**
	 * Member changes and absence changes are separate bits; granting both adds 4 + 8 = 12.
	 */
	public static final long CHANGE_MEMBERS = 4L;
	public static final long CHANGE_ABSENCE = 8L;
}
