/*
 * A group with a system id, GUID, name and description that can also serve as an access identifier
 * source.
 */
package com.sytavia.blueline;

public interface IGroup extends com.sytavia.blueline.security.IAccessIdentifierSource
{
  public String getSystemID();
  
  public String getGUID();
  
  public String getName();
  
  public String getDescription();
}
