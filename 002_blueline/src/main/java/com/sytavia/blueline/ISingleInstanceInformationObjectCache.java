package com.sytavia.blueline;

/**
 * Cache of a session that keeps one instance per information object.
 */
public interface ISingleInstanceInformationObjectCache {
  /**
   * Stops caching and drops the cached objects.
   */
  void disable();
}
