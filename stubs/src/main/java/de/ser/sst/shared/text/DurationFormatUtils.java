/*
 * Stand-in for the shared text library.
 */
package de.ser.sst.shared.text;

public class DurationFormatUtils {

  /** A duration in ms as days, hours, minutes, seconds and ms, e.g. "1h 30s" or "250ms". */
  public static String autoFormatDuration(long ms) {
    if (ms <= 0) {
      return ms + "ms";
    }
    long[] parts = { ms / 86400000, ms / 3600000 % 24, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 };
    String[] units = { "d", "h", "m", "s", "ms" };
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < parts.length; i++) {
      if (parts[i] > 0) {
        sb.append(sb.length() > 0 ? " " : "").append(parts[i]).append(units[i]);
      }
    }
    return sb.toString();
  }
}
