package com.sytavia.blueline.metaDataComponents;

/**
 * Type codes 0 to 7 are plain consecutive values, not bit flags, so compare them with ==. Custom
 * item types start at TYPE_USER_DEFINED (256), so any code of 256 or more is custom and anything
 * below it is built-in.
 */
public abstract interface IWFPIViewItem
{

  /**
   * Unbekanntes Item-Typ
   */
  public static final int TYPE_UNKNOWN = 0;
  /**
   * Item-Typ für die Eigenschaften (General) des WF-Objektes
   */
  public static final int TYPE_PROCESS_INSTANCE = 1;
  /**
   * Item-Typ für das Hauptdokument des WF-Objektes
   */
  public static final int TYPE_MAIN_DOCUMENT = 2;
  /**
   * Item-Typ für die Dokumentliste des WF-Objektes
   */
  public static final int TYPE_DOCUMENT_LIST = 3;
  /**
   * Item-Typ für die History des WF-Objektes
   */
  public static final int TYPE_HISTORY = 4;
  /**
   * Item-Typ für die Job-Liste des WF-Objektes
   */
  public static final int TYPE_TIMER = 5;
  /**
   * Item-Typ für die Bearbeitungsoptionen des WF-Objektes
   */
  public static final int TYPE_PROCESS_DEFINITION = 6;
  /**
   * Item-Typ für die Schlüsseländerung des Hauptdokuments
   */
  public static final int TYPE_MAIN_DOCUMENT_KEY_CHANGE = 7;


  /**
   * Basiswert für anwenderdefinierte Item-Typen
   */
  public static final int TYPE_USER_DEFINED = 256;

  /**
   * Gibt den Item-Typ zurück
   *
   */
  public int getType();

  /**
   * Prüft ob das Item gezeigt werden soll
   *
   */
  public boolean isVisible();
}
