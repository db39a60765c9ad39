/*
 * Declares two retention state codes: ACTIVE is 1 and REMOVED is 2.
 */
package com.sytavia.blueline;

public interface IRetentionState
{
	static final int ACTIVE = 1;
	static final int REMOVED = 2;
}
