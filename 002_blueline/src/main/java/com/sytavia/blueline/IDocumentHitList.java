package com.sytavia.blueline;

import java.util.List;

/**
 * This interface represents a hit list of a search.
 *
 */

public interface IDocumentHitList {
  /**
   * Returns the documents of the hit list. The returned array can has the
   * length 0.
   * @return array with documents of the hit list.
   */
  IDocument[] getDocuments();

  /**
   * Returns the information objects of the hit list. The returned array can
   * has the length of 0.
   * @return array with information objects of the hit list.
   */
  IInformationObject[] getInformationObjects();

  /**
   * Returns the document objects of the hit list. The returned array can
   * has the length of 0.
   * @return array with document objects of the hit list.
   */
  IDocument[] getDocumentObjects();

  /**
   * If a hitlist cannot contain all hits,
   * the total number of hits can be greater then the number of 
   * documents in the hitlist. 
   * In this case an attempt to read a document that is not in the 
   * hitlist will result in a hitlist overflow exception.
   * This method returns the overall number of matching documents.
   * If the total number of hits is unknown, zero is returned.
   * @return total number of hits
   */
  long getTotalHitCount();

  /**
   * Returns the score of the document. 
   * @param doc the document
   * @return Returns the score of document.
   */
  int getScore(IDocument doc);
  
  /**
   * Returns the hit list info of the specified document.
   * @param document the document
   * @return hit list info of the document.
   * @exception BlueLineException
   */
  IHitListInfo getHitListInfo(IDocument document)
    throws BlueLineException;

  /**
   * Returns the characterized words for this hitlist.
   * This words are derived from the search expression and can be used for highlighting.
   * Please note that they are reported to the server only upon request of the user.
   * @return List the absorbed words
   * @exception BlueLineException
   */
  List getCharacterizingWords() throws BlueLineException;
}
