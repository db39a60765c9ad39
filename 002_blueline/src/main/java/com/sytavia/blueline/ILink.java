package com.sytavia.blueline;

/**
 * A relationship from a source object to a target document.
 */
public interface ILink {
  /**
   * @return the id of the document the link points to
   */
  String getTargetDocumentId();
}
