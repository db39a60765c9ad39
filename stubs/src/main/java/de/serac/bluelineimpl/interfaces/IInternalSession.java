/*
 * Stand-in for the document server client's internal session interface.
 */
package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISingleInstanceInformationObjectCache;

public interface IInternalSession extends ISession {
  ISingleInstanceInformationObjectCache getSingleInstanceInformationObjectCache();

  /** Sets the storage profile; null resets it. */
  void setStorageProfile(Object storageProfile);

  /** Reloads what the session caches of the server's data. */
  void updateSessionCache();
}
