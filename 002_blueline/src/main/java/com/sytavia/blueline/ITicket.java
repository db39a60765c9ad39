package com.sytavia.blueline;

/**
 * Ticket class to provide more information for error analysis. 
 * 
 */
public interface ITicket {
	/** Unknown state. */
	public static final int STATE_UNKNOWN = -1;
	/** Valid state. */
	public static final int STATE_VALID = 0;
	/** Password empty state. The password was not specified. */
	public static final int STATE_PASSWORD_EMPTY = 1;
	/** Password expired state. The password is no longer valid. */
	public static final int STATE_PASSWORD_EXPIRED = 2;
	/** Password exists in history state. The password you are trying to set the same as one your last three passwords. */
	public static final int STATE_PASSWORD_EXISTS_IN_HISTORY = 3;
	/** Password validates rules. The password does not meet the password validation rules. */	
	public static final int STATE_PASSWORD_VALIDATES_RULES = 4;
	/** Unknown user or password. */
	public static final int STATE_UNKNOWN_USER_OR_PW = 5;
	/** User has insufficient rights. */
	public static final int STATE_USER_HAS_INSUFFICIENT_RIGHTS = 6;	
	/** Encryption method not supported. */
	public static final int STATE_ENCRYPTIONMETHOD_NOT_SUPPORTED = 7;
	/** Change at first login state. The password must be changed at the first login. */
	public static final int STATE_CHANGE_AT_FIRST_LOGIN = 8;
	/** The user is locked. */
	public static final int STATE_USER_IS_LOCKED = 9;
	/** The user has not set his password yet. */
	public static final int STATE_NO_PASSWORD_SET = 10;
	/** The password is invalid. */
	public static final int STATE_PASSWORD_INVALID = 11;
	/** The account is expired. */
	public static final int STATE_ACCOUNT_EXPIRED = 12;
	/** The account is invalid. */
	public static final int STATE_INVALID = 13;
	/** The maximum number of available users is reached. */
	public static final int STATE_MAXIMUM_NUMBER_OF_USERS_REACHED = 14;
	
	/** User is not a member of the specified role */
	public static final int STATE_USER_NOT_MEMBER_OF_ROLE = 101;

	/**
	 * Gets the state.
	 * 
	 * @return The state code.
	 */
	public abstract int getState();

	/**
	 * Checks if the session is valid.
	 * 
	 * @return True if session is valid.
	 */
	public abstract boolean isValid();

	/**
	 * Tells why the server refused the login, or null.
	 */
	public abstract String getServerErrorMessage();
}
