/*
 * Carries either a plain message or an ErrorCodes entry. With an entry, getMessage fills the
 * entry's {0}, {1}, ... placeholders from the constructor parameters. The Throwable-only and
 * String constructors leave error null, so the superclass message is returned.
 */
package de.ralvalix.shared.doxis4javaapi.util;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides an exception which is to be used with {@link ErrorCodes}
 * 
 */
@Deprecated
public class Doxis4JavaApiUtilException extends Exception {

  private ErrorCodes error;
  private String message;
  private String[] parameters;

  public Doxis4JavaApiUtilException(ErrorCodes error, Throwable cause, String... parameters) {
    super(cause);
    this.error = error;
    this.parameters = parameters;
  }

  public Doxis4JavaApiUtilException(ErrorCodes error, String... parameters) {
    // The cast selects the Throwable overload of the Exception constructor, because a bare null
    // would be ambiguous with the String one.
    super((Throwable) null);
    this.error = error;
    this.parameters = parameters;
  }

  public Doxis4JavaApiUtilException(Throwable cause) {
    super(cause);
  }

  public Doxis4JavaApiUtilException(String message) {
    super(message);
  }

  public Doxis4JavaApiUtilException(String message, Throwable cause) {
    super(message, cause);
  }

  @Override
  public String getMessage() {
    if (error != null) {
      parseMessage();
      return this.message;
    } else
      return super.getMessage();
  }

  private void parseMessage() {
    message = error.getErrorMessage();
    // Parameter i replaces every "{i}", and a null or empty one becomes a space, e.g.
    // WRONG_DESCRIPTOR_TYPE with ("ab", "LONG") gives "Type of descriptor ab is not LONG".
    for (int i = 0; i < parameters.length; i++) {
      String parameter = parameters[i];
      if (StringUtils.isNotEmpty(parameter)) {
        message = StringUtils.replace(this.message, "{" + i + "}", parameter);
      } else {
        message = StringUtils.replace(this.message, "{" + i + "}", " ");
      }
    }
  }

  public ErrorCodes getErrorCode() {
    return error;
  }

}
