package com.sytavia.blueline.metaDataComponents;

/**
 * Alignment, sort order and sort level each use their own code range. The same number means
 * different things across them: 1 is ALIGNMENT_RIGHT, SORTORDER_ASC and SORTLEVEL_ASC.
 */
public interface IWFResultControl {
	/**
	 * Alignment left
	 */
	public static final int ALIGNMENT_LEFT = 0;
	/**
	 * Alignment rechts
	 */
	public static final int ALIGNMENT_RIGHT = 1;
	/**
	 * Alignment Mitte
	 */
	public static final int ALIGNMENT_CENTER = 2;

	/**
	 * Sortierrichtung aufsteigend
	 */
	public static final int SORTORDER_ASC = 1;
	/**
	 * Sortierrichtung absteigend
	 */
	public static final int SORTORDER_DESC = 2;
	/**
	 * kein Sortierrichtung
	 */
	public static final int SORTORDER_NONE = 0;

	/**
	 * Sort levels are consecutive codes 0 to 4, not flags. TOP_ASC (2) is its own value, not TOP
	 * (0) plus ASC (1).
	 */
	public static final int SORTLEVEL_TOP = 0;
	public static final int SORTLEVEL_ASC = 1;
	public static final int SORTLEVEL_TOP_ASC = 2;
	public static final int SORTLEVEL_DESC = 3;
	public static final int SORTLEVEL_TOP_DESC = 4;

	/**
	 * Id des Controls
	 * 
	 * @return Id des Controls
	 */
	public abstract String getId();

	/**
	 * Zeigenname des Controls
	 * 
	 * @return Zeigenname des Controls
	 */
	public abstract String getTitle();

	/**
	 * Alignment des Controls
	 * 
	 * @return Alignment des Controls
	 */
	public abstract int getAlignment();
	
	/**
	 * Sichtbarkeit des Controls
	 * 
	 * @return Sichtbarkeit des Controls
	 */
	public abstract boolean isVisible();


	/**
	 * gibt die vom Administrator eingegebenen Textdaten zurück
	 * 
	 * @return Textdaten
	 */
	public abstract String getUserData();


	public abstract int getHierarchyLevel();


	public abstract int getSortLevel();


	/**
	 * Returns a SORTORDER_ code. 0 (SORTORDER_NONE) means unsorted, which is why ASC and DESC
	 * start at 1.
	 */
	public abstract int getSortOrder();
}
