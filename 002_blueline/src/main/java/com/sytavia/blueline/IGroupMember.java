/*
 * A group member, identified by system id and GUID, with a type string.
 */
package com.sytavia.blueline;

public interface IGroupMember
{
  public String getSystemID();
  
  public String getGUID();
  
  public String getType();
}
