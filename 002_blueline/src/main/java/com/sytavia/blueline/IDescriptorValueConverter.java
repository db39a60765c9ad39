package com.sytavia.blueline;

/**
 * Interface to convert between the filing format (format string) and 
 * the display format (display format of a descriptor format) of a descriptor value.
 *
 */

public interface IDescriptorValueConverter {

  /**
   * Converts the given value in filing format to the display format of 
   * the given descriptor. If <code>includeTrailingBlanks</code> is true,
   * trailing blanks are appended (independent from the display format).
   * The returned display format is in the session language. 
   * The converter needs a session to access the descriptor. 
   * @param sessionObject Session to get the descriptor.
   * @param descriptor Descriptor containing descriptor format and format.
   * @param value Value in filing format.
   * @param includeTrailingBlanks Append trailing blanks if true.
   * @return Value in display format.
   * @throws BlueLineException 
   */
  String convertFilingFormatToDisplayString(ISession sessionObject, IDescriptor descriptor, String value, boolean includeTrailingBlanks)
      throws BlueLineException;

  /**
   * Converts the given value in filing format to the display format of 
   * the given descriptor. If <code>includeTrailingBlanks</code> is true,
   * trailing blanks are appended (independent from the display format).
   * The returned display format is in the session language. 
   * Use this method if the descriptor format is known. 
   * @param sessionObject Session to get the descriptor.
   * @param descriptorType Type of the descriptor as defined in IDescriptor 
   *                       (e.g. TYPE_BYTE).
   * @param descriptorFormat Descriptor format as defined in IDescriptorFormat 
   *                         (e.g. VALUE_TYPE_ALPHANUM).
   * @param value Value in filing format.
   * @param includeTrailingBlanks Append trailing blanks if true.
   * @return Value in display format.
   * @throws BlueLineException 
   */
  String convertFilingFormatToDisplayString(ISession sessionObject, int descriptorType,
      int descriptorFormat, String value, boolean includeTrailingBlanks) throws BlueLineException;

  /**
   * Converts the given value in the display format of the given descriptor to 
   * the filing format of the descriptor.
   * The converter needs a session to access the descriptor.
   * @param sessionObject Session to access the descriptor.
   * @param descriptor Descriptor containing descriptor format and format.
   * @param value Value in display format (and in language of session).
   * @return Value in filing format.
   * @throws BlueLineException
   */
  String convertValueToFilingFormat(ISession sessionObject, IDescriptor descriptor, String value)
      throws BlueLineException;

  /**
   * Converts the given value in display format to the filing format of 
   * the given descriptor. The given value must match the used language in the session.
   * Use this method if the filing format is already known.
   * @param sessionObject Session to get the descriptor.
   * @param descriptorType Type of the descriptor as defined in IDescriptor 
   *                       (e.g. TYPE_BYTE).
   * @param descriptorFormat Descriptor format as defined in IDescriptorFormat 
   *                         (e.g. VALUE_TYPE_ALPHANUM).
   * @param descriptorLength Length of the descriptor
   * @param value Value in display format (and in language of session).
   * @return Value in filing format.
   * @throws BlueLineException
   */
  String convertValueToFilingFormat(ISession sessionObject, int descriptorType,
      int descriptorFormat, int descriptorLength, String value) throws BlueLineException;
}
