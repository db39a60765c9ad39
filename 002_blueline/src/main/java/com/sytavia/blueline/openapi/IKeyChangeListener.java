package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

/**
 * Die Klasse wird zur Implementierung von Keychange-Listenern benutzt.
 * Diese Listeners werden für benutzerdefinierte Objekttypen angelegt.<br>
 * <br>
 * Bei der Ändern des Schlüssel eines Dokuments wird die
 * Methode <i>preAction</i> zu Beginn der Schlüsseländerung aufgerufen.<br>
 * Hier kann der Schlüssel modifiziert werden, indem er als Rückgabewert
 * wiederum zurückgeben wird.<br>
 * Nach der Ändern wird die Methode <i>postAction</i> aufgerufen.
 * Hier können
 * nachträgliche Anpassungen vorgenommen werden und es dürfen Datenbankzugriffe
 * mit der übergebenen Session ausgeführt werden.<br>
 * 
 * Beachten Sie: Durch das Ändern von Dokumentattributen wird der <i>postAction</i>-Listener
 * nicht noch einmal aufgerufen.
 * <br><br>
 *
 */
public interface IKeyChangeListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * Die Methode wird vor der Schlüsseländerung eines Dokuments ausgeführt.<br>
   *
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param doc Das zu ändernden Dokument (IDocument)
   * @return Das so modifizierte Dokument wie oben beschrieben.
   * @throws OpenApiException
   */
  public abstract IDocument preAction(IDocumentServer ds,ISession ses, IDocument doc) throws OpenApiException;

  /**
   * Die Methode wird bei der Ändernung eines Schlüssels ausgeführt. Falls der
   * Schlüssel nicht geändert werden kann, wird <b>exc</b> als Exceptionobjekt
   * übergeben.<br>
   * <br>
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param doc Das zu ändernde Dokument (IDocument)
   * @param exc Exception Objekt falls das Ändern nicht möglich ist
   * @throws OpenApiException
   */
  public abstract void postAction(IDocumentServer ds,ISession ses, IDocument doc,Exception exc) throws OpenApiException;

}
