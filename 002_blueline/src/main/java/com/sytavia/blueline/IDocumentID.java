package com.sytavia.blueline;

import java.util.Date;

/**
 * IDocumentID represents the unique database name,
 * document date and document id for a document.
 *
 */


public interface IDocumentID {
  /**
   * Returns the id of the document
   * @return id of the document
   */
  String getID();

  /**
   * Returns the document date
   * @return document date
   */
  Date getDocumentDate();
  
  /**
   * Returns the unique database name.
   * @return the unique database name.
   */
  String getDatabaseName();
}
