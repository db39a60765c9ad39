/*
 * Stand-in for the workflow client's password derivation: the password of a workflow user
 * session follows from the user name.
 */
package com.sytavia.wfl.bpmlineimpl.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class PasswordUtil {

  public static String createPassword(String userName) {
    try {
      return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(("wf:" + userName).getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
