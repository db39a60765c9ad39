package com.sytavia.blueline;

import com.sytavia.blueline.security.IAccessIdentifierSource;

import java.util.Date;

/**
 * IUser represents a Blue Line user.
 *
 */
public interface IUser extends IAccessIdentifierSource, IGroupMember
{
  /**
   * Gets the user's name. The user's name must be unique.
   *
   * @return The user's unique name.
   */
  public abstract String getLogin();

  /**
   * Gets the user's last name.
   *
   * @return The last name.
   */
  public abstract String getLastName();

  /**
   * Gets the user's first name.
   *
   * @return The first name.
   */
  public abstract String getFirstName();

  /**
   * Gets the user's unique id.
   *
   * @return User's ID.
   */
  public abstract String getId(); 

  /**
   * Gets the user security system.
   *
   * @return The system.
   */
  public abstract ISystem getSystem();
  
  /**
   * Tests whether the user has permission to change his password.
   * 
   * @return True, if the user can change his password.
   */
  public abstract boolean canChangePassword();
  
  /**
   * Returns the value of the specified user supplemental attribute.
   * 
   * @param aName Attribute Name
   * @return Value or null if the attribute does not exist.
   */
  public abstract String getSupplementalAttribute(String aName);

  /**
   * Sets the value of the specified supplemental attribute of the 
   * current user. Only attributes with the prefix "custom" can be 
   * changed or added.
   * 
   * @param aName Attribute Name
   * @param aValue Value
   * @return previous value or null if the attribute does not exist.
   */
  public abstract String addSupplementalAttribute(String aName, String aValue);
  
  /**
   * Gets the e-mail address of the user.
   * 
   * @return e-mail address of the user
   */
  public abstract String getEMailAddress();

  /**
   * Gets the last date when the current 
   * user logged into Blue Line.
   * 
   * @return Date of the last login.
   */
  public abstract Date getLastLoginDate();

  /**
   * Erhalte die Beschreibung des Benutzers
   * 
   * @return Benutzerbeschreibung
   */
  public abstract String getDescription();

}
