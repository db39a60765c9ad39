/*
 * Reports the interface version as fixed values; getVersion returns the three numeric parts joined
 * by dots as a literal, so all four must change together.
 */
package com.sytavia.blueline;

/**
 * Class to return version number of BlueLine Interface.
 */

public class GetVersion
{

  public static int getMajorVersion() { return 5; }
  public static int getMinorVersion() { return  4; }
  public static int getFixVersion() { return  0;}
  public static String getVersion() { return  "5.4.0"; }

  public static void main( String argv[])
  {
	System.out.println("BluelineInterfaceVersion:" + getVersion());
  }

}
