package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.IDocumentServer;

/**
 * Die Klasse wird zur Implementierung eines bestimmten Teils der Dokumentanzeige benutzt.<br>
 * <br>
 */
public interface IDocumentPartListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * @param ds Instanz des Systems (IDocumentServer)
   */
  public abstract void setDocumentServerReferenz(IDocumentServer ds);
  
  /**
   * @param docid DokumentID (IDocumentID)
   * @param numberOfPages Anzahl der Seiten
   * @param timelimit Zeitlimit
   * @return Methode kann null zurück geben. Dann wird Standardverfahren ausgeführt.
   * @throws OpenApiException
   */
  public abstract IDocumentPart preAction(IDocumentID docid,int numberOfPages, int timelimit) throws OpenApiException;

}
