package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;

/**
 * Die Klasse wird zur Implementierung von Querys-Listeners benutzt.
 * Diese Listeners werden für benutzerdefinierte Dokument-Klassen angelegt.<br>
 * <br>
 * Bei der Durchführung einer Query wird die Methode <i>preAction</i> aufgerufen.<br>
 * Hier können Parameter modifiziert und wieder zurückgegeben werden.<br>
 * <br>
 * Nach der Durchführung der Query wird die Methode <i>postAction</i> mit den IDokument-Objekten
 * aufgerufen.
 * Hier können
 * nachträgliche Anpassungen vorgenommen werden und es dürfen Datenbankzugriffe
 * mit der übergebenen Session ausgeführt werden.<br>
<br>
 *
 */
public interface IQueryListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * Die Methode wird vor der Ausführung einer Query ausgeführt.<br>
* <br>
Es kann null zurückgegeben werden. Dann wird die Query ganz normal ausgeführt.
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param query Query-Parameter
   * @return Modifizierten Query-Parameter
   * @throws OpenApiException
   */
  public abstract IQueryParameter  preAction(IDocumentServer ds,ISession ses, IQueryParameter query) throws OpenApiException;

  /**
   * Die Methode wird nach dem Ausführen der Query aufgerufen.<br>
* <br>
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param query Query-Parameter (IQueryParameter)
   * @param documents Gefundene Dokumente (IDocument[])
   * @param exc Exception Objekt falls ein Fehler bei der Query aufgetreten ist
   * @return modifizierte Dokumente
   * @throws OpenApiException
   */
  public abstract IDocument[] postAction(IDocumentServer ds,ISession ses, IQueryParameter query, IDocument[] documents, Exception exc) throws OpenApiException;

}
