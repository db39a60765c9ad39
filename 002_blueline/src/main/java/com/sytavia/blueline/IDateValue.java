package com.sytavia.blueline;

import java.util.Date;

/**
 * Descriptor value for values like document date, last modification date.
 * Also used as content for date descriptors.
 */

public interface IDateValue extends IValue, IComparable {
  /**
   * Sets the date value
   * @param date set the date value.
	 */
  void setValue(Date date);

  /**
   * Sets the format of the date value
   * @param dateFormat set the format of the date value.
	 */
  void setDateFormat(String dateFormat);

  /**
   * Returns the date value
   * @return the date value
   */
  Date getValue();
}
