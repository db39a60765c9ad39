package com.sytavia.blueline.openapi;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ExceptionMessage;

/**
 * Die Exceptions des OpenApi werden über diese Klasse verarbeitet.
 * Im Gegensatz zum normalen Exceptionhandling ist es hier möglich eine
 * gesonderte Behandlung jeder einzelnen
 * Exception vorzunehmen.
 *
 */
public class OpenApiException extends BlueLineException
{
   /**
    * Konstruktor
    */
   public OpenApiException()
   {
      super();
   }

  /**
   * Konstruktor
   * @param msgStr
   */
  public OpenApiException(String msgStr)
  {
    super(msgStr);
  }

  /**
   * Konstruktor
   * @param exc
   */
  public OpenApiException(Exception exc)
  {
    // Wraps a checked exception from listener code, because init, preAction and postAction may
    // throw only OpenApiException.
    super(exc);
  }

   /**
    * Setzen des Messageobjektes
    *
    * @param objekt
    */
   public void setExceptionMessage(ExceptionMessage objekt)
   {
      // Only delegates; the message object itself is kept by BlueLineException.
      super.setExceptionMessage(objekt);
   }

   /**
    * Liefert das Messageobjekt
    *
    * @return Das Messageobjekt
    */
   public ExceptionMessage getExceptionMessage()
   {
      return super.getExceptionMessage();
   }
}
