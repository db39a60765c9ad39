/*
 * Checks that GetVersion.main prints the interface version line.
 */
package com.sytavia.blueline;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class GetVersionTest {

  @Test
  void mainPrintsTheInterfaceVersion() {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Output goes to a buffer; finally restores System.out even if main throws.
    System.setOut(new PrintStream(buffer, true));
    try {
      GetVersion.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // trim drops the line end.
    assertEquals("BluelineInterfaceVersion:5.4.0", buffer.toString().trim());
  }
}
