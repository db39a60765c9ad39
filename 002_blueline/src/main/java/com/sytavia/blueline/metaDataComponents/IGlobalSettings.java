package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.MetaDataException;

/**
 * Global document displays, listed or looked up by ID, both able to throw MetaDataException.
 */
public abstract interface IGlobalSettings
{
  public abstract IDocumentDisplay[] getDocumentDisplays()
    throws MetaDataException;

  public abstract IDocumentDisplay getDocumentDisplay(String id)
    throws MetaDataException;
}
