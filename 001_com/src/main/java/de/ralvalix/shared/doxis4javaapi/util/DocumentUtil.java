package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.sedna.client.bluelineimpl.document.BinaryValue;
import com.sytavia.sedna.client.bluelineimpl.document.BooleanValue;
import com.sytavia.sedna.client.bluelineimpl.document.DateValue;
import com.sytavia.sedna.client.bluelineimpl.document.DoubleValue;
import com.sytavia.sedna.client.bluelineimpl.document.IntegerValue;
import com.sytavia.sedna.client.bluelineimpl.document.LongValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads and writes descriptor values of documents.
 *
 *
 */
@Deprecated
class DocumentUtil {
  
  private final static Log log = LogFactory.getLog(DocumentUtil.class);

  private IDocumentServer documentServer;
  private ISession session;
  private ISerClassFactory classFactory;

  private ValueConverter valueConverter;

  public DocumentUtil(IDocumentServer documentServer, ISession session, ISerClassFactory classFactory, ValueConverter valueConverter) {
    super();
    this.documentServer = documentServer;
    this.session = session;
    this.classFactory = classFactory;
    this.valueConverter = valueConverter;
  }

  /**
   * Sets values to multiple descriptor at once.
   *
   * @param document
   *          IDocument object for which the values of the descriptors are to be
   *          set.
   * @param descriptorValueMapping
   *          Maps descriptor ids OR names to values. Values can be: String,
   *          String[], Date
   */
  public void setValuesOnMultipleDocumentDescriptors(IDocument document, Map<String, Object> descriptorValueMapping)
      throws Exception {
    // Throws before any descriptor is touched when Util.isEmpty reports the map as empty.
    if (Util.isEmpty(descriptorValueMapping))
      throw new Exception("Could not set values. Map which contains attribute/values pair is null or empty");

    // Values are only set on the in-memory document here. The single updateDocumentKeys after the
    // loop persists them all. If one entry throws, the earlier entries stay applied in memory but
    // are not persisted by this call.
    for (Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
      String descriptorID = entry.getKey();
      Object value = entry.getValue();
      addDescriptorToDocument(document, descriptorID, value);
    }
    documentServer.updateDocumentKeys(document, session);
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document IDocumet
   * @param descriptorId is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception if the descriptor type is not INTEGER
   */
  @Deprecated  
  public Integer getDocumentDescriptorValueAsInt(IDocument document, String descriptorID) throws Exception {
    // Returns only the first value. Returns null both when the document has no such descriptor and
    // when it holds no values. A wrong descriptor type still throws.
    List<Integer> returnValues = getDocumentDescriptorMultiValuesAsInt(document, descriptorID);
    if (!Util.isEmpty(returnValues)) {
      return returnValues.get(0);
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not LONG
   */
  @Deprecated
  public Long getDocumentDescriptorValueAsLong(IDocument document, String descriptorID) throws Exception {
    // Same first-value rule as getDocumentDescriptorValueAsInt.
    List<Long> returnValues = getDocumentDescriptorMultiValuesAsLong(document, descriptorID);
    if ((returnValues != null) && (!returnValues.isEmpty())) {
      return returnValues.get(0);
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not DOUBLE
   */
  @Deprecated  
  public Double getDocumentDescriptorValueAsDouble(IDocument document, String descriptorID) throws Exception {
    // Same first-value rule as getDocumentDescriptorValueAsInt.
    List<Double> returnValues = getDocumentDescriptorMultiValuesAsDouble(document, descriptorID);
    if ((returnValues != null) && (!returnValues.isEmpty())) {
      return returnValues.get(0);
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not DATETIME or DATE
   */
  @Deprecated    
  public Date getDocumentDescriptorValueAsDate(IDocument document, String descriptorID) throws Exception {
    // Same first-value rule as getDocumentDescriptorValueAsInt.
    List<Date> returnValues = getDocumentDescriptorMultiValuesAsDate(document, descriptorID);
    if ((returnValues != null) && (!returnValues.isEmpty())) {
      return returnValues.get(0);
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not BOOLEAN
   */
  @Deprecated  
  public Boolean getDocumentDescriptorValueAsBoolean(IDocument document, String descriptorID) throws Exception {
    // Same first-value rule as getDocumentDescriptorValueAsInt.
    List<Boolean> returnValues = getDocumentDescriptorMultiValuesAsBoolean(document, descriptorID);
    if ((returnValues != null) && (!returnValues.isEmpty())) {
      return returnValues.get(0);
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the String
   * value and return it as return value as byte[] value array.
   *
   * @param document
   *          IDocument
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not BINARY;
   */
  @Deprecated    
  public byte[] getDocumentDescriptorValueAsBinary(IDocument document, String descriptorID) throws Exception {
    // Same first-value rule as getDocumentDescriptorValueAsInt.
    List<byte[]> returnValues = getDocumentDescriptorMultiValuesAsBinary(document, descriptorID);
    if ((returnValues != null) && (!returnValues.isEmpty())) {
      return returnValues.get(0);
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the String
   * value and return it as return value.
   *
   * @param document
   *          IDocument
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is a multivalue descriptor
   * 
   */
  @Deprecated    
  public String getDocumentDescriptorValueAsString(IDocument document, String descriptorID) throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    // Null when the document carries no value for this descriptor. Only single-valued descriptors
    // pass, and any descriptor type is returned in its string form.
    if (valueDescriptor == null || valueDescriptor.getStringValues().length == 0) {
      return null;
    }
    // multi value type 0: single valued descriptor
    if (valueDescriptor.getDescriptor().getMultiValueType() == 0)
      return valueDescriptor.getStringValues()[0];
    else
      throw new Exception("Use getDescriptorMultiValuesAsString() for multivalue descriptors.");
  }

  /**
   * Returns the String values of the descriptor.
   *
   * @param document
   *          IDocument
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   */
  @Deprecated  
  public String[] getDocumentDescriptorMultiValuesAsString(IDocument document, String descriptorID) throws Exception {
    // Unlike the typed readers, there is no type check: values come back exactly as stored
    // strings, for any descriptor type.
    IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorID);
    IValueDescriptor valueDescriptor = document.getDescriptor(descriptor);
    if (valueDescriptor == null) {
      return null;
    }
    return valueDescriptor.getStringValues();
  }

  /**
   * Helper to get the value descriptor
   */
  private IValueDescriptor getIValueDescriptor(IDocument document, String descriptorID) throws Exception {
    // Callers treat a null result as "not set on this document" rather than as an error.
    IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorID);
    return document.getDescriptor(descriptor);
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not INTEGER
   */
  @Deprecated  
  public List<Integer> getDocumentDescriptorMultiValuesAsInt(IDocument document, String descriptorID) throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    if (valueDescriptor != null) {
      // descriptor type 2: INTEGER
      if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_INTEGER) {
        // Values are stored as strings and parsed one by one in stored order. An existing
        // descriptor with no values yields an empty list, not null.
        String[] stringValues = valueDescriptor.getStringValues();
        List<Integer> returnValues = new ArrayList<Integer>();

        for (String stringValue : stringValues) {
          // The code passed to getValueInstance must match the type code checked above, otherwise
          // this cast throws ClassCastException.
          IntegerValue value = (IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_INTEGER);
          value.setStringValue(stringValue);
          returnValues.add(value.getValue());
        }

        return returnValues;
      } else {
        // For id "abc" the message reads "Type of descriptor abc is not INTEGER".
        throw new Doxis4JavaApiUtilException(ErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "INTEGER");
      }
    }
    // Null means only that the document has no such descriptor.
    return null;

  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not LONG
   */
  @Deprecated    
  public List<Long> getDocumentDescriptorMultiValuesAsLong(IDocument document, String descriptorID) throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    if (valueDescriptor != null) {
      // descriptor type 3: LONG
      if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_LONG) {
        String[] stringValues = valueDescriptor.getStringValues();
        List<Long> returnValues = new ArrayList<Long>();

        for (String stringValue : stringValues) {
          // Same parsing as the INTEGER reader, with type code 3.
          LongValue value = (LongValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_LONG);
          value.setStringValue(stringValue);
          returnValues.add(value.getValue());
        }

        return returnValues;
      } else {
        throw new Doxis4JavaApiUtilException(ErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "LONG");
      }
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not DOUBLE
   */
  @Deprecated  
  public List<Double> getDocumentDescriptorMultiValuesAsDouble(IDocument document, String descriptorID)
      throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    if (valueDescriptor != null) {
      // descriptor type 5: DOUBLE
      if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DOUBLE) {
        String[] stringValues = valueDescriptor.getStringValues();
        List<Double> returnValues = new ArrayList<Double>();

        for (String stringValue : stringValues) {
          // Same parsing as the INTEGER reader, with type code 5.
          DoubleValue value = (DoubleValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_DOUBLE);
          value.setStringValue(stringValue);
          returnValues.add(value.getValue());
        }

        return returnValues;
      } else {
        throw new Doxis4JavaApiUtilException(ErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "DOUBLE");
      }
    }
    return null;

  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not DATETIME or DATE
   */
  @Deprecated    
  public List<Date> getDocumentDescriptorMultiValuesAsDate(IDocument document, String descriptorID) throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    if (valueDescriptor != null) {
      // descriptor types 6 and 8: date types
      if ((valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DATE)
          || (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DATETIME)) {

        String[] stringValues = valueDescriptor.getStringValues();
        List<Date> returnValues = new ArrayList<Date>();

        for (String stringValue : stringValues) {
          DateValue value;
          // The parser is created with the descriptor's own code, 6 or 8, so each date type is
          // parsed by its matching value class.
          if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DATE) {
            value = (DateValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_DATE);
          } else {
            value = (DateValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_DATETIME);
          }

          value.setStringValue(stringValue);
          returnValues.add(value.getValue());
        }

        return returnValues;
      } else {
        // Both date types report "DATE" in the message.
        throw new Doxis4JavaApiUtilException(ErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "DATE");
      }
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the value and
   * return it as return value
   *
   * @param document
   *          IDocumet
   * @param descriptorId
   *          is the descriptor id
   * @return null if value is null
   *
   * @deprecated
   * @throws Exception
   *           if the descriptor type is not BOOLEAN
   */
  @Deprecated  
  public List<Boolean> getDocumentDescriptorMultiValuesAsBoolean(IDocument document, String descriptorID)
      throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    if (valueDescriptor != null) {
      // descriptor type 11: BOOLEAN
      if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_BOOLEAN) {
        String[] stringValues = valueDescriptor.getStringValues();
        List<Boolean> returnValues = new ArrayList<Boolean>();

        for (String stringValue : stringValues) {
          // Same parsing as the INTEGER reader, with type code 11.
          BooleanValue value = (BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_BOOLEAN);
          value.setStringValue(stringValue);
          returnValues.add(value.getValue());
        }

        return returnValues;
      } else {
        throw new Doxis4JavaApiUtilException(ErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "BOOLEAN");
      }
    }
    return null;
  }

  /**
   * If the value of the descriptor is filled it will first check whether the
   * descriptor type corresponds to the wanted data type convert the String
   * value and return it as return value as byte[] array list.
   *
   * @param document
   *          IDocument
   * @param descriptorId
   *          is the descriptor id
   * @return Populated list of byte[] values or null if no descriptor has been
   *         found.
   *
   * @throws Exception
   *           if the descriptor type is not BINARY;
   */
  public List<byte[]> getDocumentDescriptorMultiValuesAsBinary(IDocument document, String descriptorID)
      throws Exception {
    IValueDescriptor valueDescriptor = getIValueDescriptor(document, descriptorID);
    if (valueDescriptor != null) {
      // descriptor type 13: BINARY
      if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_BINARY) {
        String[] stringValues = valueDescriptor.getStringValues();
        List<byte[]> returnValues = new ArrayList<byte[]>();

        for (String stringValue : stringValues) {
          // BinaryValue turns each stored string into a byte[], with type code 13.
          BinaryValue value = (BinaryValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_BINARY);
          value.setStringValue(stringValue);
          returnValues.add(value.getValue());
        }

        return returnValues;
      } else {
        throw new Doxis4JavaApiUtilException(ErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "BINARY");
      }
    }
    return null;
  }

  /**
   * Adds a value to an multivalue document descriptor. If the descriptor not exist it will be created
   */
  void addValueToMultiValDocDescriptor(IDocument document, String descriptorID, Object value) throws Exception {
    IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorID);
    // Conversion runs before the document is read or changed, so a value the converter rejects
    // leaves the document untouched.
    String[] convertedValues = valueConverter.convertObjectValueToList(value, descriptor);

    IValueDescriptor valueDescriptor = document.getDescriptor(descriptor);

    // Existing values are kept and the new ones appended. A missing descriptor is created holding
    // just the new values. The descriptor's multi-value type is not checked here.
    if (valueDescriptor != null) {
      for (String s : convertedValues) {
        valueDescriptor.addValue(s);
      }
    } else {
      valueDescriptor = classFactory.getValueDescriptorInstance(descriptor, convertedValues);
      document.addDescriptor(valueDescriptor);
    }
    // Unlike addDescriptorToDocument, this method persists at once.
    documentServer.updateDocumentKeys(document, session);
    if (log.isDebugEnabled()) {
      // valueDescriptor is non-null here because both branches assign it.
      log.debug("Added value <" + value + "> to multi value descriptor " + valueDescriptor.getName());
    }
  }

  /**
   * Sets the descriptor value and updates the document keys for this document
   *
   * @param document
   *          IDocument
   * @param descriptorId
   *          is the descriptor id
   * @param value
   *          the value to set
   */
  void updateDocumentKeys(IDocument document, String descriptorId, Object value) throws Exception {
    if (log.isDebugEnabled()) {
      log.debug("try to update document keys");
    }
    // Replaces all values of the descriptor, then persists.
    addDescriptorToDocument(document, descriptorId, value);
    documentServer.updateDocumentKeys(document, session);
    if (log.isDebugEnabled()) {
      log.debug("successfully updated document key(s)");
    }
  }

  /**
   *
   * @param document
   * @param descriptorId
   * @param value
   *          Can be: String, String[], Date
   * @throws Exception
   */
  public void addDescriptorToDocument(IDocument document, String descriptorId, Object value) throws Exception {
    IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorId);
    // Converted before the document is changed, so a rejected value leaves the document untouched.
    String[] convertedValues = valueConverter.convertObjectValueToList(value, descriptor);
    IValueDescriptor valDescr = document.getDescriptor(descriptor);
    // The document id is read even when debug logging is off, so the document must already have an
    // id.
    String documentId = document.getDocumentID().getID();
    if (valDescr == null) {
      if (log.isDebugEnabled()) {
        log.debug("Add descriptor '" + descriptor.getName() + " to document with id " + documentId);
      }
      // A missing descriptor is added empty first and then filled by the same setValues call used
      // for an existing one.
      valDescr = classFactory.getValueDescriptorInstance(descriptor);
      document.addDescriptor(valDescr);
    }
    if (log.isDebugEnabled()) {
      log.debug("Set value '" + Arrays.asList(convertedValues) + "' to descriptor " + descriptor.getName() + " on document " + documentId);
    }
    // setValues replaces every existing value. Nothing is persisted here; callers must call
    // updateDocumentKeys.
    valDescr.setValues(convertedValues);
  }

}
