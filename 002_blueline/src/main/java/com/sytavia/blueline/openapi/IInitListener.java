package com.sytavia.blueline.openapi;

import com.sytavia.blueline.IDocumentServer;

/**
 * Die Klasse wird zur Implementierung von Init-Listeners benutzt.
 * Diese Listeners werden nach einmaligen Start aufgerufen<br>
 * Wenn das Programm (conserve.jar) zum ersten mal gestartet wurde<br>
 * <br>
 */
public interface IInitListener
{
  /**
   * Die <i>init</i>-Methode wird zu Beginn des Aufrufs einmalig aufgerufen.
   * 
   * @param propertyPath
   * @throws OpenApiException
   */
  public abstract  void init(String propertyPath) throws OpenApiException;

  /**
   * Die Methode wird nach dem Start des Servers einmalig ausgeführt<br>
* <br>
   * @param ds Instanz des Systems (IDocumentServer)
   * @throws OpenApiException
   */

  public abstract void action(IDocumentServer ds) throws OpenApiException;

}
