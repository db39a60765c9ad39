package com.sytavia.blueline.metaDataComponents;

import java.util.Date;

/**
 * RANGE_UNIT_ codes are not ordered by size: years 1, months 2, days 5. They do not match the
 * RANGEUNIT_ codes in IWFWorkBasketDefinition (day 0, month 1, year 2), so convert explicitly when
 * moving between the two. ARRANGEMENT_ values 0 and 1 place the range control above or to the
 * left.
 */
public interface IWFWorkflowItemQueryDlg {
	/**
	 * Range Unit Tage
	 */
	public static final int RANGE_UNIT_DAYS = 5;
	/**
	 * Range Unit Monate
	 */
	public static final int RANGE_UNIT_MONTHS = 2;
	/**
	 * Range Unit Jahre
	 */
	public static final int RANGE_UNIT_YEARS = 1;

	/**
	 * Anordnung RangeControl oben
	 */
	public static final int ARRANGEMENT_TOP = 0;
	/**
	 * Anordnung RangeControl links
	 */
	public static final int ARRANGEMENT_LEFT = 1;

	/**
	 * GUID der Beschreibung
	 * 
	 * @return GUID der Beschreibung
	 */
	public abstract String getGUID();

	/**
	 * Typ der Beschreibung
	 * 
	 * @return Typ der Beschreibung
	 */
	public abstract String getType();

	/**
	 * Result Dialog Definition (Dialogdefinition für Ergebniss Workflows)
	 * 
	 * @return Result Dialog Definition
	 */
	public abstract IWFResultDlg getResultDefinitionDlg();

	/**
	 * Komponente
	 * 
	 * @param guid
	 *            Guid gesuchte Komponente
	 * @return Komponente
	 */
	public abstract IComponent getComponent(String guid);

	/**
	 * Komponenten
	 * 
	 * @return Komponenten
	 */
	public abstract IComponent[] getComponents();

	/**
	 * Bis-Wert der Range
	 * 
	 * @return Bis-Wert der Range
	 */
	public abstract Date getEndDate();

	/**
	 * Hitlimit der Query
	 * 
	 * @return Hitlimit der Query
	 */
	public abstract int getHitLimit();

	/**
	 * Rangewert der Queryrange
	 * 
	 * @return Rangewert der Queryrange
	 */
	public abstract int getRange();

	/**
	 * Rangeunit der Queryrange
	 * 
	 * @return Rangeunit der Queryrange
	 */
	public abstract int getRangeUnit();

	/**
	 * Von-Wert der Range
	 * 
	 * @return Von-Wert der Range
	 */
	public abstract Date getStartDate();

	/**
	 * Drucht-Wort treffer suche (PS/FS)
	 * 
	 * @return PS/FS
	 */
	public abstract boolean isPartialMatching();

	/**
	 * Von-Wert der Range
	 * 
	 * @return Von-Wert der Range
	 */
	public abstract Date getQueryFrom();

	/**
	 * Bis-Wert der Range
	 * 
	 * @return Bis-Wert der Range
	 */
	public abstract Date getQueryTo();

	/**
	 * Anordnungstyp
	 * 
	 * @return Anordnungstyp
	 */
	public abstract int getArrangement();
}
