package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;

/**
 * Die Klasse wird zur Implementierung von Archivierungs-Listenern benutzt.
 * Dieser Typ von Listenern wird für benutzerdefinierte Objektklassen angelegt.<br>
 * <br>
 * Bei der Archivierung eines Dokumentes wird die
 * Methode <i>preAction</i> vor der Archivierung des Dokumentes aufgerufen.<br>
 * Das übergebene Dokument kann dann modifiziert werden.<br>
 * Rückgabe: Das so modifizierte Dokument. Dieser Wert wird als Eingabewert
 * für die Archivierungsroutine verwendet.<br>
 * <br>
 * Nach der Archivierung wird die Methode <i>postAction</i> mit den vor der
 * Archivierung vorgenommenen Modifikationen des Dokumenten-Objektes aufgerufen.
 * Hier können
 * nachträgliche Anpassungen vorgenommen werden und es dürfen Datenbankzugriffe
 * unter der gleichen Session vorgenommen werden.<br>
 * Beachten Sie: Durch das Ändern von Dokumentattributen wird der <i>postAction</i>-Listener
 * nicht noch einmal aufgerufen.<br>
 * Falls als Parameter ein Exception-Objekt  übergeben wird gab es bei der Archivierung einen Fehler, den
 *  Sie dann
 * auswerten können.<br>
 * <br>
 */
public interface IArchiveListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * Die Methode wird vor der Archivierung eines Dokuments ausgeführt.<br>
   *
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param doc Das zu archivierende Dokument (IDocument)
   * @return Das so modifizierte Dokument
   * @throws OpenApiException
   */
  public abstract IDocument preAction(IDocumentServer ds,ISession ses, IDocument doc) throws OpenApiException;

  /**
   * Die Methode wird bei der Archivierung eines Dokuments ausgeführt.<br>
   * <br>
   * Derzeit ist die Nutzung der Session in der <i>postAction</i>-Methode, also nach
   * dem Absetzen der Daten an den Server, nicht möglich.<br>
   *
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param doc Das zu archivierende Dokument (IDocument)
   * @param exc Exception Objekt falls ein Fehler bei der Archivierung aufgetreten ist
   * @throws OpenApiException
   */
  public abstract void postAction(IDocumentServer ds,ISession ses, IDocument doc,Exception exc) throws OpenApiException;

}
