package com.sytavia.blueline.security;

/**
 * Objekte zum Zugriff für Dokumentklassen, Serversettings, etc..
 * 
 * Hier kann der User und die Gruppe unterschieden werden
 */
public interface IAccessIdentifier {
	/**
	 * Typ: Unknown (zum Initialisieren ungültig)
	 */
	public static final String TYPE_UNKNOWN = "Unknown";
	/**
	 * Typ: Role
	 */
	public static final String TYPE_ROLE = "Role";
	/**
	 * Typ: Group
	 */
	public static final String TYPE_GROUP = "Group";
	/**
	 * Typ: Person
	 */
	public static final String TYPE_PERSON = "Person";
	/**
	 * Typ: Unit
	 */
	public static final String TYPE_UNIT = "Unit";
	/**
	 * Typ: Generic
	 */
	public static final String TYPE_GENERIC = "Generic";
	/**
	 * Typ: Administrator
	 */
	public static final String TYPE_ADMINISTRATOR = "Administrator";

	/**
	 * Liefert die User bzw. Gruppen ID
	 * 
	 * @return Die Gruppen/User ID
	 */
	public abstract String getID();

	/**
	 * Liefert die User bzw. Gruppen GUID
	 * 
	 * @return Die Gruppen/User GUID
	 */
	public abstract String getGUID();

	/**
	 * Liefert den Namen der User bzw. Gruppe
	 * 
	 * @return Der Name
	 */
	public abstract String getName();

	/**
	 * Liefert die SystemID der User bzw. Gruppe
	 * 
	 * @return Die SystemID
	 */
	public abstract String getSystemID();

	/**
	 * Liefert den Typ
	 * 
	 * @return Den Typ
	 */
	public abstract String getType();
}
