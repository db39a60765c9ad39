package com.sytavia.blueline;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * ISystem is the interface object for a Blue Line system.
 * A ISystem can have many ISession objects.
 */
public interface ISystem extends ISecurityObject
{
  /**
   * Gets the name of the Blue Line system.
   *
   * @return The system name.
   */
  public abstract String getName();

  /**
   * Gets the id of the Blue Line system.
   *
   * @return The system id.
   */
  public abstract String getId();
}
