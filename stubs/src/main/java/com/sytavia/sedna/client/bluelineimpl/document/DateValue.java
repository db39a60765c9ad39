/*
 * Stand-in for the document server client's DATE, TIME and DATETIME values (type codes 6, 7 and 8), stored as yyyyMMdd, HHmmss and yyyyMMddHHmmss.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IDateValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateValue extends Value implements IDateValue {
  private final String pattern;
  private Date value;

  public DateValue(int type) {
    pattern = type == TYPE_TIME ? "HHmmss" : type == TYPE_DATETIME ? "yyyyMMddHHmmss" : "yyyyMMdd";
  }

  @Override public void setValue(Date value) { this.value = value; }
  @Override public Date getValue() { return value; }

  @Override
  public void setStringValue(String s) {
    try {
      value = s == null || s.isEmpty() ? null : new SimpleDateFormat(pattern).parse(s);
    } catch (ParseException e) {
      throw new IllegalArgumentException("'" + s + "' is not of the form " + pattern, e);
    }
  }

  @Override
  public String getStringRepresentation() {
    return value == null ? null : new SimpleDateFormat(pattern).format(value);
  }

  @Override public void setDateFormat(String dateFormat) { throw new UnsupportedOperationException(); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
