package com.sytavia.blueline;

import com.sytavia.blueline.security.IAccessIdentifierSource;

/**
 * IUnit represents the organization structure of a company. 
 * 
 */
public interface IUnit extends IAccessIdentifierSource, IGroupMember
{
	/**
	 * Same placeholder string as IRole.NO_ROLE_ID, so a bare id cannot tell a missing unit from a
	 * missing role. Check which getter it came from.
	 */
	public static final String NO_UNIT_ID = "ZZZZ"; 
	
  /**
   * Gets the unique name of the unit.
   * 
   * @return Name of the unit
   */
  public abstract String getName();
  
  /**
   * Gets the id of the unit
   * 
   * @return The id of the unit
   */
  public abstract String getId();
  
  /**
   * Erhalte das Idverweissystem der Organisationseinheit
   * 
   * @return Das Idverweissystem
   */
  public abstract ISystem getSystem();
  
  /**
   * Get the parent unit of this unit
   * 
   * @return The parent unit
   */
  public abstract IUnit getParent();

  /**
   * Erhalte die Beschreibung der Organisationseinheit
   * 
   * @return Beschreibung der Organisationseinheit
   */
  public abstract String getDescription();
}
