/*
 * Describes a retention rule: a named, identified rule with a validity window and a minimum and
 * maximum retention duration, each given as a count, a unit and a rounding code.
 */
package com.sytavia.blueline;

import java.util.Date;

public interface IRetentionRule
{
	/**
	 * Duration unit codes, 0 to 2.
	 */
	static final int RETENTION_DURATION_UNIT_YEAR  = 0;
	static final int RETENTION_DURATION_UNIT_MONTH = 1;
	static final int RETENTION_DURATION_UNIT_DAY   = 2;
	
	/**
	 * Rounding codes, where 0 means no rounding.
	 */
	static final int RETENTION_DURATION_ROUNDING_NONE  = 0;
	static final int RETENTION_DURATION_ROUNDING_YEAR  = 1;
	static final int RETENTION_DURATION_ROUNDING_MONTH = 2;
	
	public abstract String getName();
	
	public abstract String getId();
	
	public abstract String getDescription();
	
	public abstract boolean isUseDocumentDate();
	
	public abstract int getMinDurationCount();
	
	public abstract int getMinDurationUnit();
	
	public abstract int getMinDurationRounding();
	
	public abstract int getMaxDurationCount();
	
	public abstract int getMaxDurationUnit();
	
	public abstract int getMaxDurationRounding();
	
	public abstract Date getValidFrom();
	
	public abstract Date getValidTo();
}
