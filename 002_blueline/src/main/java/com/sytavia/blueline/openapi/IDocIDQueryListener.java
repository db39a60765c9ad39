package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

/**
 * Die Klasse wird zur Implementierung von DokumentID-Query-Listeners benutzt.
 * Diese Listeners werden für benutzerdefinierte Dokument-Klassen angelegt.<br>
 * <br>
 * Eine DokumentID-Query wird benutzt um ein Objekt direkt zu laden. Die Methode wird benutzt
 * IDocumentServer.getDocument(IQueryParameter qp, ISession ses);<br>
<br>
 *
 */
public interface IDocIDQueryListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * Die Methode wird vor eines direkten Ladeaufrufes mit einer DokumentID ausgeführt.<br>
   * S.o.<br>
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param docID DokumentID (IDocumentID)
   * @return Modifizierte DokumentID
   * @throws OpenApiException
   */
  public abstract IDocumentID preAction(IDocumentServer ds,ISession ses, IDocumentID docID) throws OpenApiException;

  /**
   * Die Methode wird nach der Erzeugung eine Treffers ausgeführt.<br>
   * S.o.<br>
   * 
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param ldoc Das geladene Dokument (IDocument)
   * @param doc DokumentID (IDocumentID)
   * @param exc Exception Objekt falls ein Fehler beim Laden aufgetreten ist
   * @return Das Dokument
   * @throws OpenApiException
   */
  public abstract IDocument postAction(IDocumentServer ds,ISession ses, IDocument ldoc, IDocumentID doc, Exception exc) throws OpenApiException;

}
