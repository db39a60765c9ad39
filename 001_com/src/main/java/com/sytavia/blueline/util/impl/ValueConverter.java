/*
 * Converts values between plain Java objects and the string form used for descriptor values, and
 * parses such strings back into Java arrays. The convertValue2CSB overloads pick a path from the
 * runtime class of the input, and the format overloads pick one from the descriptor's type code.
 * All formatting and parsing ends in a value object taken from SEDNABluelineAdapterFactory for
 * that type code, which is set with one value and then asked for its string representation or its
 * typed value. The three SimpleDateFormat fields are used only to parse incoming date, time and
 * datetime strings, under a lock on this converter. Unsupported type combinations end in
 * Doxis4JavaApiUtilException or UnknownTypeException.
 */
package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.IByteValue;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDescriptorFormat;
import com.sytavia.blueline.IFloatValue;
import com.sytavia.blueline.IShortValue;
import com.sytavia.blueline.UnknownTypeException;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.sedna.client.bluelineimpl.document.BooleanValue;
import com.sytavia.sedna.client.bluelineimpl.document.DateValue;
import com.sytavia.sedna.client.bluelineimpl.document.DoubleValue;
import com.sytavia.sedna.client.bluelineimpl.document.IntegerValue;
import com.sytavia.sedna.client.bluelineimpl.document.LongValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * this class is used to convert values from BLUELINE (numbers, strings) to objects and so on
 *
 */
class ValueConverter {
    public static final Log logger = LogFactory.getLog(ValueConverter.class);
    /**
     * Scale for both round methods, with HALF_UP rounding. It is static, so every converter
     * instance uses the same value.
     */
    private static int decPlaces = 2;

    /**
     * The three formats only parse input strings in the String overload of convertValue2CSB;
     * output text comes from the factory value objects, not from these formats.
     */
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateTimeFormat;

    public ValueConverter(SimpleDateFormat dateFormat, SimpleDateFormat timeFormat, SimpleDateFormat dateTimeFormat) {
	this.dateFormat = dateFormat;
	this.timeFormat = timeFormat;
	this.dateTimeFormat = dateTimeFormat;
    }
    
    // maps the numeric descriptor type codes to readable names
    private static String getTypeName(int type) {
	String typeName;
	switch (type) {
	case IDescriptor.TYPE_SHORT:
	    typeName="SHORT";
	    break;
	case IDescriptor.TYPE_INTEGER:
	    typeName="INTEGER";
	    break;
	case IDescriptor.TYPE_LONG:
	    typeName="LONG";
	    break;
	case IDescriptor.TYPE_FLOAT:
	    typeName="FLOAT";
	    break;
	case IDescriptor.TYPE_DOUBLE:
	    typeName="DOUBLE";
	    break;
	case IDescriptor.TYPE_DATE:
	    typeName="DATE";
	    break;
	case IDescriptor.TYPE_TIME:
	    typeName="TIME";
	    break;
	case IDescriptor.TYPE_DATETIME:
	    typeName="DATETIME";
	    break;
	case IDescriptor.TYPE_CHAR:
	    typeName="CHAR";
	    break;
	case IDescriptor.TYPE_STRING:
	    typeName="STRING";
	    break;
	case IDescriptor.TYPE_BOOLEAN:
	    typeName="BOOLEAN";
	    break;
	case IDescriptor.TYPE_BYTE:
	    typeName="BYTE";
	    break;
	case IDescriptor.TYPE_BINARY:
	    typeName="BINARY";
	    break;
	default:
	    // Codes without a name fall back to their decimal text, so a code of 99 appears as "99" in
	    // exception messages.
	    typeName=String.valueOf(type);
	    break;
	}
	return typeName;
    }

    /**
     * Always returns an array, with one entry per element of an Object[] or List, or a single
     * entry for any other value. Each element goes through convertValue2CSB and keeps only entry
     * 0, because every path there builds one value.
     */
    public String[] convertObjectValueToList(Object value, IDescriptor descriptor) {
	if (value == null) {
	    throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
	}

	List<String> res = new ArrayList<String>();
	// This test must come before the List test, because an array is never a List.
	if (value.getClass().isArray()) {
	    Object[] values = (Object[]) value;
	    for (Object val : values) {
		res.add(convertValue2CSB(val, descriptor)[0]);
	    }
	} else if (value instanceof List) {
	    List values = (List) value;
	    for (Object val : values) {
		res.add(convertValue2CSB(val, descriptor)[0]);
	    }
	} else {
	    res.add(convertValue2CSB(value, descriptor)[0]);
	}

	return res.toArray(new String[res.size()]);
    }

    /**
     * Routes by runtime class. BigDecimal and BigInteger are tested before the general Number
     * case, because both are Numbers and would otherwise skip their own overloads.
     */
    public String[] convertValue2CSB(Object value, IDescriptor descDef) {

	if (value instanceof String) {
	    return convertValue2CSB(value.toString(), descDef);
	} else if (value instanceof Date) {
	    return convertValue2CSB((Date) value, descDef);
	} else if (value instanceof BigDecimal) {
	    return convertValue2CSB((BigDecimal) value, descDef);
	} else if (value instanceof BigInteger) {
	    return convertValue2CSB((BigInteger) value, descDef);
	} else if (value instanceof Number) {
	    return convertValue2CSB((Number) value, descDef);
	} else if (value instanceof Boolean) {
	    return convertValue2CSB((Boolean) value, descDef);
	} else {
	    // A null value is not an instance of any tested class, so it also reaches this branch.
	    throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.UNSUPPORTED_OBJECT_TYPE, value.getClass().getSimpleName());
	}
    }

    /**
     * Parses the text into a Java value first, then formats that value for the descriptor's type,
     * so the result is normalised text rather than the input. For example, " 42 " for an INTEGER
     * descriptor is trimmed, parsed to 42L and rendered by the INTEGER value object.
     */
    public String[] convertValue2CSB(String value, IDescriptor descDef) {

	if (descDef == null) {
	    throw new NullPointerException("missing descriptor definition");
	}

	int type = descDef.getDescriptorType();
	String[] result;
	switch (type) {
	case IDescriptor.TYPE_INTEGER:
	case IDescriptor.TYPE_LONG:
	case IDescriptor.TYPE_SHORT:
		// Long.parseLong does not accept surrounding spaces, so trimming first lets " 42 " parse.
		// Text such as "4x" still throws NumberFormatException.
		value = value.trim();
		// checks on size done later in format()
		result =  format(new Long[] { Long.parseLong(value) }, descDef);
		break;
	case IDescriptor.TYPE_DOUBLE:
	case IDescriptor.TYPE_FLOAT:
		result =  format(new Double[] { Double.parseDouble(value) }, descDef);
		break;
	case IDescriptor.TYPE_DATE:

		// This exact literal returns a single null entry and is never handed to dateFormat.
		if ("00000000".equals(value)) {
		    return new String[] { null };
		}

		// convert DATE to string representation using different
		// dateformat
		synchronized (this) {
		    // SimpleDateFormat keeps mutable state while it parses, so each parse runs inside the
		    // lock on this converter. The lock only covers callers that share this converter.
		    try {
			result =  format(new Date[] { dateFormat.parse(value) }, descDef);
		    } catch (ParseException e) {
			throw new Doxis4JavaApiUtilException(e);
		    }
		    // The break leaves both the synchronized block, which releases the lock, and the
		    // switch.
		    break;
		}
	case IDescriptor.TYPE_TIME:
		synchronized (this) {
		    try {
			result =  format(new Date[] { timeFormat.parse(value) }, descDef);
		    } catch (ParseException e) {
			throw new Doxis4JavaApiUtilException(e);
		    }
		    break;
		}
	case IDescriptor.TYPE_DATETIME:
		// convert DATETIME to string representation using different
		// dateformat
		synchronized (this) {
		    try {
			result =  format(new Date[] { dateTimeFormat.parse(value) }, descDef);
		    } catch (ParseException e) {
			throw new Doxis4JavaApiUtilException(e);
		    }
		    break;
		}
	case IDescriptor.TYPE_STRING:
	case IDescriptor.TYPE_CHAR:
	    result = format(value, descDef);
	    break;
	case IDescriptor.TYPE_BOOLEAN:
        	// The text becomes a Boolean through BooleanValue.setStringValue, then is rendered
        	// back through BooleanValue. A non-BOOLEAN descriptor cannot reach this case.
        	result =  format(parseBoolean(new String[] { value }, descDef), descDef);
        	break;
	case IDescriptor.TYPE_BYTE:
	case IDescriptor.TYPE_BINARY:
	    // BYTE and BINARY descriptors have no string input path.
	    throw new Doxis4JavaApiUtilException("unsupported descriptor type");
	default:
	    throw new Doxis4JavaApiUtilException("unknown descriptor type");
	}
	return result;
    }

    public String[] convertValue2CSB(BigDecimal value, IDescriptor descDef) {

	// The double has no overload of its own, so it is boxed to Double and goes to the Number
	// overload. For example, 12.345 as a DOUBLE descriptor is rounded to 12.35 there.
	return convertValue2CSB(value.doubleValue(), descDef);
    }

    public String[] convertValue2CSB(BigInteger value, IDescriptor descDef) {

	// BigInteger.longValue keeps only the low 64 bits. The boxed Long then goes to the Number
	// overload.
	return convertValue2CSB(value.longValue(), descDef);
    }

    public String[] convertValue2CSB(Boolean value, IDescriptor descDef) {

	return format(new Boolean[] { value }, descDef);
    }

    public String[] convertValue2CSB(Number value, IDescriptor descDef) {

	if (descDef == null) {
	    throw new NullPointerException("missing descriptor definition");
	}

	// The descriptor's type decides the output, not the Number's class. For example, a Double 3.9
	// for an INTEGER descriptor becomes 3 through intValue.
	return format(descDef.getDescriptorType(), new Number[] { value });
    }

    public String[] convertValue2CSB(Date value, IDescriptor descDef) {
	if (descDef == null) {
	    throw new NullPointerException("missing descriptor definition");
	}
	// Dates can only become DATE, TIME, DATETIME or STRING values. Numeric, CHAR and BOOLEAN
	// targets are rejected.
	int type = descDef.getDescriptorType();
	String[] result;
	switch (type) {
	case IDescriptor.TYPE_SHORT:
	case IDescriptor.TYPE_INTEGER:
	case IDescriptor.TYPE_LONG:
	case IDescriptor.TYPE_FLOAT:
	case IDescriptor.TYPE_DOUBLE:
	case IDescriptor.TYPE_CHAR:
	case IDescriptor.TYPE_BOOLEAN:

	    throw new Doxis4JavaApiUtilException("unsupported conversion from date to descriptor type " + type
		    + " (char)");
	case IDescriptor.TYPE_DATE:
	case IDescriptor.TYPE_TIME:
	case IDescriptor.TYPE_DATETIME:
	    result =  format(new Date[] { value }, descDef);
	    break;
	case IDescriptor.TYPE_STRING:
	    // STRING uses Date.toString, not any of the three configured formats.
	    result =  format(value.toString(), descDef);
	    break;
	case IDescriptor.TYPE_BYTE:
	case IDescriptor.TYPE_BINARY:
	    throw new Doxis4JavaApiUtilException("unsupported descriptor type");
	default:
	    throw new Doxis4JavaApiUtilException("unknown descriptor type");
	}
	return result;
    }

    public String[] format(Long[] values, IDescriptor descDef) throws UnknownTypeException {

	// When there is no descriptor, the type follows the array's element type. A descriptor's type
	// always overrides it, so a Long[] can be rendered as SHORT, for example.
	int type = IDescriptor.TYPE_LONG;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	return format(type, values);
    }

    public String[] format(Integer[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_INTEGER;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	return format(type, values);
    }

    public String[] format(Short[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_SHORT;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	return format(type, values);
    }

    public String[] format(Byte[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_BYTE;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	return format(type, values);
    }

    public String[] format(Double[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_DOUBLE;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	return format(type, values);
    }

    public String[] format(Float[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_FLOAT;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	return format(type, values);
    }

    public String[] format(Date[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_DATE;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	// The type is read before the null check, but a null array returns null whatever the type.
	if (values == null) {
	    return null;
	}

	switch (type) {
	case IDescriptor.TYPE_DATE:
	case IDescriptor.TYPE_TIME:
	case IDescriptor.TYPE_DATETIME:
		// One DateValue is reused for the whole array: setValue overwrites the previous value
		// before each getStringRepresentation.
		DateValue value = (DateValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
		String[] result = new String[values.length];
		for (int i = 0; i < values.length; i++) {
		    value.setValue(values[i]);
		    result[i] = value.getStringRepresentation();
		}
		return result;
	default:
	    throw new UnknownTypeException("type '" + type + "' not supported for date object");
	}
    }

    public String[] format(Boolean[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_BOOLEAN;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	if (values == null) {
	    return null;
	}

	// Only a BOOLEAN type is accepted, including the default used when descDef is null.
	if (type == IDescriptor.TYPE_BOOLEAN) {
	    BooleanValue value = (BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    String[] result = new String[values.length];
	    for (int i = 0; i < values.length; i++) {
		value.setValue(values[i]);
		result[i] = value.getStringRepresentation();
	    }
	    return result;
	} else {
	    throw new UnknownTypeException("type '" + type + "' not supported for boolean object");
	}
    }

    public String[] format(String value, IDescriptor descDef) {
	// Both null and "" give a single null entry, so callers that read entry 0 see null.
	if (value == null || value.isEmpty()) {
	    return new String[] { null };
	}
	
	String[] result = new String[1];
	// descDef is dereferenced here without a null check, so this overload needs a descriptor. Any
	// value type other than the lowercase or uppercase variants passes the text through unchanged.
	if (IDescriptorFormat.VALUE_TYPE_ANY_LOWERCASE == descDef.getDescriptorFormat().getValueType()) {
		result[0] = value.toLowerCase();
	} else if (IDescriptorFormat.VALUE_TYPE_ANY_UPPERCASE == descDef.getDescriptorFormat().getValueType()) {
		// Java's toUpperCase turns "ß" into "SS", which changes the length. This branch keeps each
		// "ß" as it is and uppercases every other character, so "straße" becomes "STRAßE".
		if (value.contains("ß")) {
            // Splitting on the empty string yields each character as its own string.
            String[] lowerValue = value.split("");
            StringBuilder upperValue = new StringBuilder();
            for (String s : lowerValue) {
                if ("ß".equals(s)) {
                    upperValue.append("ß");
                } else {
                    upperValue.append(s.toUpperCase());
                }
            }
            result[0] = upperValue.toString();
        } else {
            result[0] = value.toUpperCase();
        }
	} else {
		result[0] = value;
	}

	return result;
    }

    /**
     * Each string goes through one shared BooleanValue via setStringValue and getValue, so the
     * value object decides which texts are accepted. Non-BOOLEAN types throw, with the type name
     * in the message.
     */
    public Boolean[] parseBoolean(String[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_BOOLEAN;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	if (values == null) {
	    return null;
	}

	if (type == IDescriptor.TYPE_BOOLEAN) {
	    BooleanValue value = (BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    Boolean[] result = new Boolean[values.length];
	    for (int i = 0; i < values.length; i++) {
		value.setStringValue(values[i]);
		result[i] = value.getValue();
	    }
	    return result;
	} else {
	    throw new UnknownTypeException("type '" + type + "' ("+getTypeName(type) + ") not supported for boolean object");
	}
    }

    public Date[] parseDate(String[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_DATE;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	if (values == null) {
	    return null;
	}

	// Only DATE and DATETIME are accepted here. Any other code, including TIME, reaches the
	// exception.
	switch (type) {
	case IDescriptor.TYPE_DATE:
	case IDescriptor.TYPE_DATETIME:
		DateValue value = (DateValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
		Date[] result = new Date[values.length];
		for (int i = 0; i < values.length; i++) {
		    value.setStringValue(values[i]);
		    result[i] = value.getValue();
		}
		return result;
	default:
	    throw new UnknownTypeException("type '" + type + "' ("+getTypeName(type) + ") not supported for date object");
	}
    }

    public Double[] parseDouble(String[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_DOUBLE;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	if (values == null) {
	    return null;
	}

	// FLOAT is parsed through the same DoubleValue path as DOUBLE, so the results are always
	// Double.
	if ((type == IDescriptor.TYPE_DOUBLE) || (type == IDescriptor.TYPE_FLOAT)) {
	    DoubleValue value = (DoubleValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    Double[] result = new Double[values.length];
	    for (int i = 0; i < values.length; i++) {
		value.setStringValue(values[i]);
		result[i] = value.getValue();
	    }
	    return result;
	} else {
	    throw new UnknownTypeException("type '" + type + "' ("+getTypeName(type) + ") not supported for double object");
	}
    }

    public Integer[] parseInteger(String[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_INTEGER;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	if (values == null) {
	    return null;
	}

	// BYTE and SHORT share the INTEGER path: the factory result for those codes is cast to
	// IntegerValue and read as Integer.
	if (type == IDescriptor.TYPE_INTEGER
		|| (type == IDescriptor.TYPE_BYTE || type == IDescriptor.TYPE_SHORT)) {
	    IntegerValue value = (IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    Integer[] result = new Integer[values.length];
	    for (int i = 0; i < values.length; i++) {
		value.setStringValue(values[i]);
		result[i] = value.getValue();
	    }
	    return result;
	} else {
	    throw new UnknownTypeException("type '" + type + "' ("+getTypeName(type) + ") not supported for int object");
	}
    }

    public Long[] parseLong(String[] values, IDescriptor descDef) throws UnknownTypeException {

	int type = IDescriptor.TYPE_LONG;
	if (descDef != null) {
	    type = descDef.getDescriptorType();
	}

	if (values == null) {
	    return null;
	}

	// Smaller integer types are parsed as Integer and widened to Long. LONG uses its own value
	// object, and all other types throw.
	if (type == IDescriptor.TYPE_INTEGER
		|| (type == IDescriptor.TYPE_BYTE || type == IDescriptor.TYPE_SHORT)) {
	    IntegerValue value = (IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    Long[] result = new Long[values.length];
	    for (int i = 0; i < values.length; i++) {
		value.setStringValue(values[i]);
		result[i] = Long.valueOf(value.getValue());
	    }
	    return result;
	} else if (type == IDescriptor.TYPE_LONG) {
	    LongValue value = (LongValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    Long[] result = new Long[values.length];
	    for (int i = 0; i < values.length; i++) {
		value.setStringValue(values[i]);
		result[i] = value.getValue();
	    }
	    return result;

	} else {
	    throw new UnknownTypeException("type '" + type + "' ("+getTypeName(type) + ") not supported for long object");
	}
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, so 2.345 becomes 2.345 exactly
     * and rounds to 2.35.
     */
    public double round(double value) {

	BigDecimal bd = BigDecimal.valueOf(value);
	bd = bd.setScale(decPlaces, RoundingMode.HALF_UP);
	return bd.doubleValue();
    }

    public float round(float value) {
	// The float is widened to double before valueOf, so the decimal comes from the widened value.
	// For example, 0.125f is exact and rounds to 0.13.
	BigDecimal bd = BigDecimal.valueOf(value);
	bd = bd.setScale(decPlaces, RoundingMode.HALF_UP);
	return bd.floatValue();
    }

    /**
     * Core numeric formatter that every numeric path reaches. Each case gets one value object for
     * the type, converts every element with the matching Number narrowing method, and collects the
     * string representations in input order.
     */
    private String[] format(int type, Number[] values) throws UnknownTypeException {
	if (values == null) {
	    return null;
	}

	String[] result = new String[values.length];
	switch (type) {
	case IDescriptor.TYPE_SHORT:
	    IShortValue shortValue = (IShortValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    for (int i = 0; i < values.length; i++) {
		// shortValue, intValue, longValue and byteValue follow Java's narrowing rules: fractions
		// are cut off, for example 7.8 becomes 7.
		shortValue.setValue(values[i].shortValue());
		result[i] = shortValue.getStringRepresentation();
	    }
	    break;
	case IDescriptor.TYPE_INTEGER:
	    IntegerValue intValue = (IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    for (int i = 0; i < values.length; i++) {
		intValue.setValue(values[i].intValue());
		result[i] = intValue.getStringRepresentation();
	    }
	    break;
	case IDescriptor.TYPE_LONG:
	    LongValue longValue = (LongValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    for (int i = 0; i < values.length; i++) {
		longValue.setValue(values[i].longValue());
		result[i] = longValue.getStringRepresentation();
	    }
	    break;
	case IDescriptor.TYPE_FLOAT:
	    IFloatValue floatValue = (IFloatValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    for (int i = 0; i < values.length; i++) {
		// FLOAT and DOUBLE are rounded to decPlaces before formatting, so 1.239 is rendered from
		// 1.24.
		floatValue.setValue(round(values[i].floatValue()));
		result[i] = floatValue.getStringRepresentation();
	    }
	    break;
	case IDescriptor.TYPE_DOUBLE:
	    DoubleValue doubleValue = (DoubleValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    for (int i = 0; i < values.length; i++) {
		doubleValue.setValue(round(values[i].doubleValue()));
		result[i] = doubleValue.getStringRepresentation();
	    }
	    break;
	case IDescriptor.TYPE_BOOLEAN:
        	BooleanValue booleanValue = (BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
		for( int i = 0; i < values.length; i ++ ){
        		// intValue is tested, so 1.9 counts as 1 and gives true. Any other integer part,
        		// such as 2, throws, and the message lists the whole input array.
        		if( values[i].intValue() == 1 ){
        			booleanValue.setValue(true);
				result[i] = booleanValue.getStringRepresentation();
		        } else if( values[i].intValue() == 0 ) {
                    		booleanValue.setValue(false);
				result[i] = booleanValue.getStringRepresentation();
            		} else {
                		throw new UnknownTypeException("No valid value " + Arrays.asList(values) + " for type " + type + "("+getTypeName(type) + ")");
            		}
		}
        	break;
	// BYTE has a formatting path here, although the String and Date overloads of convertValue2CSB
	// reject BYTE descriptors.
	case IDescriptor.TYPE_BYTE:
	    IByteValue byteValue = (IByteValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
	    for (int i = 0; i < values.length; i++) {
		byteValue.setValue(values[i].byteValue());
		result[i] = byteValue.getStringRepresentation();
	    }
	    break;

	default:
	    throw new UnknownTypeException("type '" + type + "' ("+getTypeName(type) + ") not supported for 'Number' object");
	}
	return result;
    }
}
