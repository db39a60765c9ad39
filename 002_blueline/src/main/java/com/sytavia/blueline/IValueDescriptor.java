package com.sytavia.blueline;

/**
 * The IValueDescriptor interface enables the creation of an IDescriptor containing one 
 * or several IValue objects. The resulting IValueDescriptor is used to describe e.g.
 * query parameters
 * 
 *
 */
public interface IValueDescriptor extends IDescriptor
{
  /**
   * Gets the IDescriptor defining this IValueDescriptor
   */
	public IDescriptor getDescriptor();
	
	/**
	 * Checks whether one of  the values of this object is valid or not
	 * @param value
	 * @return True if the values is valid
	 */
  public boolean isValid(IValue value);
  
  /**
   * Gets the values
   */
  public IValue[] getValues();
  
  /**
   * Erhalte die Inhalte des Deskriptors als String-Array
   * 
   * @return Inhalte des Deskriptors als Zeichenkette
   */
  public String[] getStringValues();

  /**
   * Setzt eine Liste von Slashfremden Daten am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IStringValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Slashfremden Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IStringValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(String[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(String aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IDateValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IDateValue aInput) throws BlueLineException;
  
  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IIntegerValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IIntegerValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(ILongValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(ILongValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IDoubleValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IDoubleValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IFloatValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IFloatValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IBooleanValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IBooleanValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IByteValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IByteValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IBinaryValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IBinaryValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IShortValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(IShortValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(ICharacterValue[] aInput) throws BlueLineException;

  /**
   * Fügt einen Wert zum Deskriptor hinzu
   * 
   * @param aInput Wert
   * @throws BlueLineException 
   */
  public void addValue(ICharacterValue aInput) throws BlueLineException;

  /**
   * Setzt eine Liste von Datentypen am Verschlagworter (Überschreibt Daten)
   * 
   * @param aInput Inhalte
   * @throws BlueLineException 
   */
  public void setValues(IValue[] aInput) throws BlueLineException;
}
