package com.sytavia.blueline;

import com.sytavia.blueline.security.IAccessIdentifierSource;

/**
 * IRole represents the role of a user. Every user belongs to exactly one role. The role has the
 * right to work on a certain work basket and to work with a specific identification system.
 * 
 *
 */
public interface IRole extends IAccessIdentifierSource, IGroupMember {
	
	/**
	 * Placeholder id, the same string as IUnit.NO_UNIT_ID. Compare ids with equals, not ==, since
	 * an id read elsewhere need not be this String instance.
	 */
	public static final String NO_ROLE_ID = "ZZZZ";
	
	/**
	 * Erhalte den Namen der Rolle
	 * 
	 * @return Unique-Name der Rolle
	 */
	public abstract String getName();
	
	/**
	 * Erhalte die Id der Rolle
	 * 
	 * @return Die Id der Rolle
	 */
	public abstract String getId();
	
	/**
	 * Erhalte das Idverweissystem
	 * 
	 * @return Das Idverweissystem
	 */
	public abstract ISystem getSystem();
	
	/**
	 * Erhalte die Organisationseinheit der Rolle
	 * 
	 * @return organisationseinheit
	 */
	public abstract IUnit getUnit();
	
	/**
	 * Erhalte eine Beschreibung der Rolle
	 * 
	 * @return Beschreibung der Rolle
	 */
	public abstract String getDescription();
}
