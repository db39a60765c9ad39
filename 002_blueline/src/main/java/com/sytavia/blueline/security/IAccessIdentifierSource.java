package com.sytavia.blueline.security;

/**
 * Liefert einen AccessIdentifier getAccessIdentifier() und/oder Parentobjekte
 * getAccessIdentifierParents()
 * 
 * Bei einem System wird ein AccessIdentifier geliefert. Bei einem
 * Dokumentserver wird ein Parentobjekt geliefert. Bei einem Server muss bei der
 * SystemID die Verbindungs-Nummer stehen.
 */
public interface IAccessIdentifierSource {
	/**
	 * Liefert den Wert des AccessIdentifier bzw. NULL
	 * 
	 * @return Den Wert des AccessIdentifier
	 */
	public abstract IAccessIdentifier getAccessIdentifier();

	/**
	 * Liefert ein Array von Objekten zum Bestimmen der Security
	 * (muss leer sein, wenn das IAccessIdentifierSource Objekt ein
	 * AccessIdentifier-Objekt enthält)
	 * 
	 * @return Das Array der Objekte IAccessIdentifierSource[]
	 */
	public abstract IAccessIdentifierSource[] getAccessIdentifierParents();

	/**
	 * Liefert die SystemID
	 * 
	 * @return Die SystemID
	 */
	public abstract String getSystemID();
}
