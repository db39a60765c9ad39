package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISession;

/**
 * Die Klasse wird zur Implementierung von Actions für Query-Listeners benutzt.
 * Diese Listeners werden für benutzerdefinierte Dokument-Klassen angelegt.<br>
 * <br>
 * Für jeden Action-Query-Listener kann ein Action-Query implementiert werden,
 * die z.B. die aktuellen Daten von einer externen Ressource liest und diese Daten
 * darstellt.
 * <br>
 * 
 */
public interface IQueryActionListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * Es handelt sich nicht um einen eigentlichen Listener sie kann ganz am Anfang als Dokumentquelle benutzt werden.
   * 
   * @param ds Instanz des Systems (IDocumentServer)
   * @param ses Aktuelle Session (ISession)
   * @param query Der Query-Paramter
   * @return Hitliste
   * @throws OpenApiException
   */
  public abstract IDocumentHitList doQuery(IDocumentServer ds,ISession ses, IQueryParameter query) throws OpenApiException;

}
