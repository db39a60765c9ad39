/*
 * Item view dialog metadata that links back to a process, with its components available as an
 * array or by guid.
 */
package com.sytavia.blueline.metaDataComponents;

public abstract interface IWFWorkflowItemViewDlg
{
  public abstract String getGuid();

  public abstract String getName();

  public abstract IWFProcess getProcess();

  public abstract IComponent getComponent(String guid);

  public abstract IComponent[] getComponents();

  public abstract String getType();
}
