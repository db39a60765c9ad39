package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * Security-aware filing environment exposing five kinds of definitions: archive classes, WF
 * process definitions, WF query classes, archive folder classes and query classes. Each kind has a
 * default, an array and a use-all flag, 15 getters in all. None of these getters declares
 * MetaDataException, unlike the dialog lookups on the archive and query classes.
 */
public abstract interface IFilingEnvironment extends ISecurityObject
{
  public abstract String getName();

  public abstract String getId();

  public abstract IArchiveClass getDefaultArchiveClass();

  public abstract IArchiveClass[] getArchiveClasses();

  public abstract boolean isUseAllArchiveDocClasses();

  public abstract IWFProcess getDefaultWFProcessDefinition();

  public abstract IWFProcess[] getWFProcessDefinitions();

  public abstract boolean isUseAllWFProcessDefinitions();

  public abstract IWFQueryClass getDefaultWFQueryClass();

  public abstract IWFQueryClass[] getWFQueryClasses();

  public abstract boolean isUseAllWFQueryClasses();

  public abstract IArchiveFolderClass getDefaultArchiveFolderClass();

  public abstract IArchiveFolderClass[] getArchiveFolderClasses();

  public abstract boolean isUseAllArchiveFolderClasses();

  public abstract IQueryClass getDefaultQueryClass();

  public abstract IQueryClass[] getQueryClasses();

  public abstract boolean isUseAllQueryClasses();
}
