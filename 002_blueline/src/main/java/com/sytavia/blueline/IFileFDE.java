/*
 * Describes a file FDE: long and short file names, directory, size, date, and the program and
 * format data that go with the file. init fills these from a java.io.File. Every String setter
 * declares FormatException, while setFileDate and setFileSize do not.
 */
package com.sytavia.blueline;

public interface IFileFDE extends IFDE
{
  /**
   * Length limits named after the String fields below, for example 12 for the short file name and
   * 512 for the long one.
   */
  public final int MAX_LENGTH_PROGRAM_NAME = 30;
  public final int MAX_LENGTH_PROGRAM_TYPE = 8;
  public final int MAX_LENGTH_PROGRAM_VERSION = 8;
  public final int MAX_LENGTH_PATTERN_NAME = 12;
  public final int MAX_LENGTH_SHORT_FORMAT_DESC = 8;
  public final int MAX_LENGTH_LONG_FORMAT_DESC = 80;
  public final int MAX_LENGTH_DIRECTORY_NAME = 128;
  public final int MAX_LENGTH_LONG_FILE_NAME = 512;
  public final int MAX_LENGTH_SHORT_FILE_NAME = 12;

  public void init(java.io.File file) throws BlueLineException;

  public String getProgramName();

  public String getProgramType();

  public String getProgramVersion();

  public String getPatternName();

  public String getShortFileName();

  public long getFileSize();

  public String getShortFormatDescription();

  public String getFormatDescription();

  public java.util.Date getFileDate();

  public String getDirectory();

  public String getLongFileName();

  public void setProgramName(String programName) throws FormatException;

  public void setProgramType(String inType) throws FormatException;

  public void setProgramVersion(String programVersion) throws FormatException;

  public void setPatternName(String patternName) throws FormatException;

  public void setLongFileName(String fileName) throws FormatException;

  public void setShortFileName(String shortFileName) throws FormatException;

  public void setShortFormatDescription(String description) throws FormatException;

  public void setFormatDescription(String inDescription) throws FormatException;

  public void setFileDate(java.util.Date date);

  public void setDirectory(String directory) throws FormatException;

  public void setFileSize(long fileSize);
}
