package com.sytavia.blueline;

/**
 * Interface to store all informations about a
 * descriptor format.
 *
 */

public interface IDescriptorFormat {

  /**
   * Value type constant for unknown value type.
   */
  public static final int VALUE_TYPE_UNKNOWN = -1; 
	
  /**
   * Value type constant for filing format &quot;6&quot;<br>
   * alphanumeric
   */
  public static final int VALUE_TYPE_ALPHANUM = 0;

  /**
   * Value type constant for filing format &quot;5&quot;<br>
   * date in Database-Format (JJJJ-MM-TT)
   */
  public static final int VALUE_TYPE_ITADATE = 1;

  /**
   * Value type constant for filing format &quot;4&quot;<br>
   * any character but lower-case
   */
  public static final int VALUE_TYPE_ANY_LOWERCASE = 2;

  /**
   * Value type constant for filing format &quot;3&quot;<br>
   * any character but upper-case
   */
  public static final int VALUE_TYPE_ANY_UPPERCASE = 3;

  /**
   * Value type constant for filing format &quot;1&quot;<br>
   * currency value
   */
  public static final int VALUE_TYPE_CURRENY = 4;
  
  /**
   * Value type constant for filing format &quot;1&quot;<br>
   * currency value
   */
  public static final int VALUE_TYPE_CURRENCY = 4;    

  /**
   * Value type constant for filing format &quot;9&quot;<br>
   * number, trailing zeros are deleted, exactly as it is entered
   */
  public static final int VALUE_TYPE_NUMBER = 5;

  /**
   * Value type constant for filing format &quot;8&quot;<br>
   * number, fixed range, leading zeros are inserted
   */
  public static final int VALUE_TYPE_NUMBER_LEADINGZERO = 6;

  /**
   * Value type constant for filing format &quot;7&quot;<br>
   * digit, any number of characters (to length), leading zeros are deleted,
   * exactly as it is entered
   */
  public static final int VALUE_TYPE_DIGIT = 7;

  /**
   * Value type constant for filing format &quot;0&quot;<br>
   * digit, leading zeros are inserted
   */
  public static final int VALUE_TYPE_DIGIT_LEADINGZERO = 8;

  /**
   * Value type constant for filing format &quot;10&quot;<br>
   * WFDateTime-format
   */
  public static final int VALUE_TYPE_WFDATETIME = 9;

  /**
   * Value type constant for filing format &quot;11&quot;<br>
   * any character
   */
  public static final int VALUE_TYPE_ANY = 10;

  /**
   * Value type constant for filing format &quot;12&quot;
   */
  public static final int VALUE_TYPE_ALPHA = 11;

  /**
   * Value type constant for alphabetic, upper-case values
   */
  public static final int VALUE_TYPE_ALPHA_UPPERCASE = 12;

  /**
   * Value type constant for alphabetic, lower-case values
   */
  public static final int VALUE_TYPE_ALPHA_LOWERCASE = 13;
  
  /**
   * Value type constant for filing format &quot;15&quot;<br>
   * alphanumeric. Only upper-case characters will be stored in the
   * server database
   */
  public static final int VALUE_TYPE_ALPHANUM_UPPERCASE = 14;

  /**
   * Value type constant for filing format &quot;14&quot;<br>
   * alphanumeric. Only lower-case characters will be stored in the
   * server database
   */
  public static final int VALUE_TYPE_ALPHANUM_LOWERCASE = 15;

  /**
   * Value type constant for filing format &quot;16&quot;<br>
   * free format
   */
  public static final int VALUE_TYPE_FREE = 16;
  
  /**
   * Value type numbers are not filing format numbers. For example, VALUE_TYPE_ALPHANUM is 0 but
   * documented as filing format 6, and VALUE_TYPE_DIGIT_LEADINGZERO is 8 but filing format 0. The
   * two upper/lower alphanumeric types are crossed as well: 14 is format 15 and 15 is format 14.
   * VALUE_TYPE_CURRENY and VALUE_TYPE_CURRENCY share 4, so a switch can list only one of them,
   * because a duplicate case label does not compile.
   */
  public static final int VALUE_TYPE_SIGNED_NUMBER_LEADING_ZERO = 17;
  
  public static final int VALUE_TYPE_SIGNED_DIGIT_LEADING_ZERO = 18;
  
  /**
   * 19 is the highest value type here. A table indexed by value type must cover 0 through 19, and
   * VALUE_TYPE_UNKNOWN at -1 needs separate handling.
   */
  public static final int VALUE_TYPE_SIGNED_CURRENCY = 19;
  
  /**
   * Returns the value type of the descriptor format.
   * @return value type
   */  
  int getValueType();

  /**
   * Returns the display format.
   * @return display format
   */
  String getDisplayFormat();

  /**
   * Returns the length of the descriptor format.
   * @return length of the descriptor format
   */
  int getLength();
}
