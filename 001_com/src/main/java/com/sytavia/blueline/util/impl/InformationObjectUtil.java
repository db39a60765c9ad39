package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads and writes descriptor values on information objects. Typed getters return null when the
 * descriptor is absent and throw when its type does not match. The add methods change the object
 * in memory only and never save it.
 */
class InformationObjectUtil {

    private static final Log log = LogFactory.getLog(InformationObjectUtil.class);

    private final IDocumentServer documentServer;

    private final ISession session;

    private final ISerClassFactory classFactory;

    private final ValueConverter valueConverter;

    /**
     * Creates a new utility class instance.
     *
     * @param documentServer
     *            the BLUELINE document server instance
     * @param session
     *            the BLUELINE session
     */
    InformationObjectUtil(IDocumentServer documentServer, ISession session, ISerClassFactory classFactory, ValueConverter valueConverter) {
        this.documentServer = documentServer;
        this.session = session;
        this.classFactory = classFactory;
        this.valueConverter = valueConverter;
    }

    /**
     * <p>
     * Get the values of a multi-value (or single-value) descriptor in the form of a list of binary objects from an IInformationObject containing
     * the values.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     *
     * @param informationObject the informationObject to get the value from.
     * @param descriptorID the descriptor's id.
     *
     * @return a list of values, can be empty if the descriptor is present, but without any values
     */
    public List<byte[]> getInformationObjectDescriptorMultiValuesAsBinary(IInformationObject informationObject, String descriptorID) {
        // An unattached descriptor yields null here and below, not an exception.
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor != null) {
            // Only descriptor type 13 is accepted; any other type raises WRONG_DESCRIPTOR_TYPE
            // instead of being converted.
            if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_BINARY) {

                String[] stringValues = valueDescriptor.getStringValues();
                List<byte[]> returnValues = new ArrayList<byte[]>();

                // Each stored string is parsed through a fresh value instance of the same type, so
                // the result has one entry per stored value, in stored order.
                for (String stringValue : stringValues) {
                    BinaryValue value = (BinaryValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_BINARY);
                    value.setStringValue(stringValue);
                    returnValues.add(value.getValue());
                }
                return returnValues;
            } else {
                throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "BINARY");
            }
        }
        // null means the descriptor is not attached; an attached descriptor without values gives
        // an empty list.
        return null;
    }

    /**
     * <p>
     * Get the values of a multi-value (or single-value) descriptor in the form of a list of boolean objects from an IInformationObject containing
     * the values.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     *
     * @param informationObject the informationObject to get the value from.
     * @param descriptorID the descriptor's id.
     *
     * @return a list of values, can be empty if the descriptor is present, but without any values
     */
    public List<Boolean> getInformationObjectDescriptorMultiValuesAsBoolean(IInformationObject informationObject, String descriptorID) {
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor != null) {
            // Only type 11 is accepted; any other type throws WRONG_DESCRIPTOR_TYPE.
            if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_BOOLEAN) {

                String[] stringValues = valueDescriptor.getStringValues();
                List<Boolean> returnValues = new ArrayList<Boolean>();

                for (String stringValue : stringValues) {
                    BooleanValue value = (BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_BOOLEAN);
                    value.setStringValue(stringValue);
                    returnValues.add(value.getValue());
                }
                return returnValues;
            } else {
                throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "BOOLEAN");
            }
        }
        return null;
    }

    /**
     * <p>
     * Get the values of a multi-value (or single-value) descriptor in the form of a list of date objects from an IInformationObject containing the
     * values.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     *
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     *
     * @return a list of values, can be empty if the descriptor is present, but without any values
     */
    public List<Date> getInformationObjectDescriptorMultiValuesAsDate(IInformationObject informationObject, String descriptorID) {
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor != null) {
            // Both type 6 and type 8 are read as dates; any other type throws.
            if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DATE || valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DATETIME) {

                String[] stringValues = valueDescriptor.getStringValues();
                List<Date> returnValues = new ArrayList<Date>();

                for (String stringValue : stringValues) {
                    DateValue value;
                    // The value instance is created for the descriptor's exact type, so each
                    // string is parsed by the instance for that type.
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
                throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "DATE");
            }
        }
        return null;
    }

    /**
     * <p>
     * Get the values of a multi-value (or single-value) descriptor in the form of a list of double objects from an IInformationObject containing
     * the values.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     *
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     *
     * @return a list of values, can be empty if the descriptor is present, but without any values
     */
    public List<Double> getInformationObjectDescriptorMultiValuesAsDouble(IInformationObject informationObject, String descriptorID) {
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor != null) {
            // Only type 5 is accepted; any other type throws WRONG_DESCRIPTOR_TYPE.
            if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_DOUBLE) {

                String[] stringValues = valueDescriptor.getStringValues();
                List<Double> returnValues = new ArrayList<Double>();

                for (String stringValue : stringValues) {
                    DoubleValue value = (DoubleValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_DOUBLE);
                    value.setStringValue(stringValue);
                    returnValues.add(value.getValue());
                }
                return returnValues;
            } else {
                throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "DOUBLE");
            }
        }
        return null;
    }

    /**
     * <p>
     * Get the values of a multi-value (or single-value) descriptor in the form of a list of int objects from an IInformationObject containing the
     * values.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     *
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     *
     * @return a list of values, can be empty if the descriptor is present, but without any values
     */
    public List<Integer> getInformationObjectDescriptorMultiValuesAsInt(IInformationObject informationObject, String descriptorID) {
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor != null) {
            // Only type 2 is accepted; any other type throws WRONG_DESCRIPTOR_TYPE.
            if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_INTEGER) {

                String[] stringValues = valueDescriptor.getStringValues();
                List<Integer> returnValues = new ArrayList<Integer>();

                for (String stringValue : stringValues) {
                    IntegerValue value = (IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_INTEGER);
                    value.setStringValue(stringValue);
                    returnValues.add(value.getValue());
                }
                return returnValues;
            } else {
                throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "INTEGER");
            }
        }
        return null;
    }

    /**
     * <p>
     * Get the values of a multi-value (or single-value) descriptor in the form of a list of long objects from an IInformationObject containing the
     * values.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     *
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     *
     * @return a list of values, can be empty if the descriptor is present, but without any values
     */
    public List<Long> getInformationObjectDescriptorMultiValuesAsLong(IInformationObject informationObject, String descriptorID) {
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor != null) {
            // Only type 3 is accepted; any other type throws WRONG_DESCRIPTOR_TYPE.
            if (valueDescriptor.getDescriptorType() == IDescriptor.TYPE_LONG) {

                String[] stringValues = valueDescriptor.getStringValues();
                List<Long> returnValues = new ArrayList<Long>();

                for (String stringValue : stringValues) {
                    LongValue value = (LongValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(IDescriptor.TYPE_LONG);
                    value.setStringValue(stringValue);
                    returnValues.add(value.getValue());
                }
                return returnValues;
            } else {
                throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.WRONG_DESCRIPTOR_TYPE, descriptorID, "LONG");
            }
        }
        return null;
    }

    /**
     * <p>
     * Get the value of a (single-value) descriptor in the form of a binary object from an IInformationObject containing the value.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     * 
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     * 
     * @return <code>null</code>, if none were found.
     */
    public byte[] getInformationObjectDescriptorValueAsBinary(IInformationObject informationObject, String descriptorID) {
        List<byte[]> returnValues = this.getInformationObjectDescriptorMultiValuesAsBinary(informationObject, descriptorID);
        // Only the first value is returned and further values are ignored. null covers both an
        // absent descriptor and one without values; a type mismatch still throws from the list
        // method.
        if (returnValues != null && !returnValues.isEmpty()) {
            return returnValues.get(0);
        }
        return null;
    }

    /**
     * <p>
     * Get the value of a (single-value) descriptor in the form of a boolean object from an IInformationObject containing the value.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     * 
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     * 
     * @return <code>null</code>, if none were found.
     */
    public Boolean getInformationObjectDescriptorValueAsBoolean(IInformationObject informationObject, String descriptorID) {
        List<Boolean> returnValues = this.getInformationObjectDescriptorMultiValuesAsBoolean(informationObject, descriptorID);
        // First value or null, as in the binary getter; a type mismatch throws.
        if (returnValues != null && !returnValues.isEmpty()) {
            return returnValues.get(0);
        }
        return null;
    }

    /**
     * <p>
     * Get the value of a (single-value) descriptor in the form of a date object from an IInformationObject containing the value.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     * 
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     * 
     * @return <code>null</code>, if none was found.
     */
    public Date getInformationObjectDescriptorValueAsDate(IInformationObject informationObject, String descriptorID) {
        List<Date> returnValues = this.getInformationObjectDescriptorMultiValuesAsDate(informationObject, descriptorID);
        // First value or null; both accepted date types are handled by the list method.
        if (returnValues != null && !returnValues.isEmpty()) {
            return returnValues.get(0);
        }
        return null;
    }

    /**
     * <p>
     * Get the value of a (single-value) descriptor in the form of a double object from an IInformationObject containing the value.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     * 
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     * 
     * @return <code>null</code>, if none was found.
     */
    public Double getInformationObjectDescriptorValueAsDouble(IInformationObject informationObject, String descriptorID) {
        List<Double> returnValues = this.getInformationObjectDescriptorMultiValuesAsDouble(informationObject, descriptorID);
        // First value or null; a type mismatch throws.
        if (returnValues != null && !returnValues.isEmpty()) {
            return returnValues.get(0);
        }
        return null;
    }

    /**
     * <p>
     * Get the value of a (single-value) descriptor in the form of a int object from an IInformationObject containing the value.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     * 
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     * 
     * @return <code>null</code>, if none was found.
     */
    public Integer getInformationObjectDescriptorValueAsInt(IInformationObject informationObject, String descriptorID) {
        List<Integer> returnValues = this.getInformationObjectDescriptorMultiValuesAsInt(informationObject, descriptorID);
        // The first value is returned only when Util.isEmpty reports the list as non-empty.
        if (!Util.isEmpty(returnValues)) {
            return returnValues.get(0);
        }
        return null;
    }

    /**
     * <p>
     * Get the value of a (single-value) descriptor in the form of a long object from an IInformationObject containing the value.
     * </p>
     * <p>
     * In case the informationObject has no descriptor with the given <code>descriptorID</code> attached the method returns <code>null</code>.
     * </p>
     * 
     * @param informationObject
     *            the informationObject to get the value from.
     * @param descriptorID
     *            the descriptor's id.
     * 
     * @return <code>null</code>, if none were found.
     */
    public Long getInformationObjectDescriptorValueAsLong(IInformationObject informationObject, String descriptorID) {
        List<Long> returnValues = this.getInformationObjectDescriptorMultiValuesAsLong(informationObject, descriptorID);
        // First value or null; a type mismatch throws.
        if (returnValues != null && !returnValues.isEmpty()) {
            return returnValues.get(0);
        }
        return null;
    }

    /**
     * Returns the value of a given descriptor as a string value.
     *
     * For the other value types like Integer, Double...
     * there are similar methods available.
     *
     * @param informationObject  object with attached descriptors
     * @param descriptorID       ID of the desired descriptor
     * @return the first value of the descriptor values or <code>null</code> if the descriptor was not attached to the informationObject
     *         or has no values.
     * 
     * @throws Doxis4JavaApiUtilException if the descriptor is a multi-value descriptor.
     */
    public String getInformationObjectDescriptorValueAsString(IInformationObject informationObject, String descriptorID) {
        IValueDescriptor valueDescriptor = this.getIValueDescriptor(informationObject, descriptorID);
        if (valueDescriptor == null) {
            return null;
        }
        // Only multi-value type 0 is read here; any other type throws. There is no descriptor type
        // check, so the raw stored string is returned.
        if (valueDescriptor.getDescriptor().getMultiValueType() == 0) {
            String[] stringValues = valueDescriptor.getStringValues();
            // A null or empty value array gives null, the same result as an absent descriptor.
            if (stringValues == null || stringValues.length == 0) {
                return null;
            }
            return stringValues[0];
        } else {
            throw new Doxis4JavaApiUtilException("Use getDescriptorMultiValuesAsString() for multivalue descriptors.");
        }
    }

    /**
     * Adds a descriptor to an existing information object.
     * The existing informationObject & the value has to be given.
     *
     * @param informationObject informationObject which descriptor will be changed.
     * @param descriptorId The id of the descriptor to set the value to.
     * @param value Value to set the descriptor to.
     *
     * @throws BlueLineException if failed.
     */
    void addDescriptorToInformationObject(IInformationObject informationObject, String descriptorId, Object value) {
        IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session, descriptorId);

        // Conversion runs before the object is touched, so a failed conversion leaves its
        // descriptors unchanged.
        String[] convertedValues = this.valueConverter.convertObjectValueToList(value, descriptor);

        IValueDescriptor valDescr = informationObject.getDescriptor(descriptor);
        final String documentId = informationObject.getDocumentID().getID();
        // A missing descriptor is created empty and attached first, so the setValues call below
        // works in both cases.
        if (valDescr == null) {
            if (log.isDebugEnabled()) {
                log.debug("Add descriptor '" + descriptor.getName() + " to informationObject with id " + documentId);
            }
            valDescr = this.classFactory.getValueDescriptorInstance(descriptor);
            informationObject.addDescriptor(valDescr);
        }
        if (log.isDebugEnabled()) {
            log.debug("Set value '" + Arrays.asList(convertedValues) + "' to descriptor " + descriptor.getName() + " on informationObject " +
                    documentId);
        }
        // Replaces all existing values; the information object itself is not saved here.
        valDescr.setValues(convertedValues);
    }

    /**
     * This method adds a value to an existing multi-value attribute on the document or adds a new descriptor that is multi-value, if the
     * descriptor did not exist on the object beforehand.
     *
     * @param informationObject
     *            - the object the descriptor should be added to.
     * @param descriptorID
     *            - the descriptor id of the descriptor to be added.
     * @param value
     *            - the value to set (as object)
     *
     * @throws BlueLineException if failed.
     */
    void addValueToMultiValDescriptor(IInformationObject informationObject, String descriptorID, Object value) {
        IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session, descriptorID);

        // Conversion runs first, so a failure leaves the object unchanged.
        final String[] convertedValues = this.valueConverter.convertObjectValueToList(
                value, descriptor);

        IValueDescriptor valueDescriptor = informationObject.getDescriptor(descriptor);

        if (valueDescriptor != null) {
            // it exists, so add another value to this multi-value descriptor
            for (String s : convertedValues) {
                // Each converted value is appended; existing values stay and duplicates are not
                // filtered.
                valueDescriptor.addValue(s);
            }
        } else {
            // next, create the descriptor and set the value
            valueDescriptor = this.classFactory.getValueDescriptorInstance(descriptor, convertedValues);

            informationObject.addDescriptor(valueDescriptor);
        }

        if (log.isDebugEnabled()) {
            log.debug("Added value <" + value + "> to multi value descriptor " +
                    valueDescriptor.getName());
        }
    }

    /**
     * Query Attribute from DocumentObject
     *
     * @return String[] Filled with all values of the Attribute or null, if Attribute does not exist.
     *
     */
    String[] getInformationObjectDescriptorMultiValuesAsString(IInformationObject informationObject, String descriptorID) {
        IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session, descriptorID);

        // Unlike the typed getters, there is no type check: the raw stored strings come back for
        // any descriptor type. An absent descriptor gives null.
        IValueDescriptor valueDescriptor = informationObject.getDescriptor(descriptor);
        if (valueDescriptor == null) {
            return null;
        }
        return valueDescriptor.getStringValues();
    }

    /**
     * Shared lookup; returns null when the object does not carry the descriptor.
     */
    private IValueDescriptor getIValueDescriptor(IInformationObject informationObject, String descriptorID) {
        IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session, descriptorID);
        return informationObject.getDescriptor(descriptor);
    }
}
