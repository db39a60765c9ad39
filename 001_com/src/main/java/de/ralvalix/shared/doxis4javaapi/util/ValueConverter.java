package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.IByteValue;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDescriptorFormat;
import com.sytavia.blueline.IFloatValue;
import com.sytavia.blueline.IShortValue;
import com.sytavia.blueline.UnknownTypeException;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.sedna.client.bluelineimpl.document.DateValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Package-private and deprecated; callers in this package are expected to move away from it.
 */
@Deprecated()
class ValueConverter {

	/**
	 * Static, so the two-place scale is shared by every instance. HALF_UP gives 2.345 → 2.35 and
	 * -2.345 → -2.35.
	 */
	private static int decPlaces = 2;
	
	private SimpleDateFormat dateFormat, timeFormat, dateTimeFormat;
	
	public static final Log logger = LogFactory.getLog(ValueConverter.class);
	
	ValueConverter(SimpleDateFormat dateFormat, SimpleDateFormat timeFormat, SimpleDateFormat dateTimeFormat) {
		this.dateFormat = dateFormat;
		this.timeFormat = timeFormat;
		this.dateTimeFormat = dateTimeFormat;
	}
	
    /**
     * Funktion zum runden eines Double nach einer definierten Anzahl an Dezimalstellen <br>
     * @param value
     * @return Berechneter Wert als Double
     */
	public double round(double value) {  
		// valueOf goes through Double.toString, so 2.345 keeps its short decimal form instead of
		// the binary expansion, and rounds up.
		BigDecimal bd = BigDecimal.valueOf(value);  
		bd = bd.setScale(decPlaces, RoundingMode.HALF_UP);
		return bd.doubleValue();  
	}
    /**
     * Funktion zum runden eines Float nach einer definierten Anzahl an Dezimalstellen <br>
     * @param value
     * @return Berechneter Wert als Float
     */
	public float round(float value) {  
		// The float is widened to double, so the digits rounded are those of the widened value.
		BigDecimal bd = BigDecimal.valueOf(value);  
		bd = bd.setScale(decPlaces, RoundingMode.HALF_UP);
		return bd.floatValue();  
	}
	
	/**
	 * 
	 * @param values values to format
	 * @param descDef descriptor definition, LONG is used if null
	 * @return String[]
	 * @throws UnknownTypeException 
	 */
	public String[] format(Long[] values, IDescriptor descDef) throws UnknownTypeException {
		// The codes follow getTypeName; this default is LONG, used when no descriptor is given.
		int type = IDescriptor.TYPE_LONG;
		if(descDef != null) type = descDef.getDescriptorType();
		return format(type, values);
	}
	
	/**
	 * 
	 * @param values values to format
	 * @param descDef descriptor definition, INTEGER is used if null
	 * @return String[]
	 * @throws UnknownTypeException 
	 */
	public String[] format(Integer[] values, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_INTEGER;
		if(descDef != null) type = descDef.getDescriptorType();
		return format(type, values);
	}
	
	/**
	 * 
	 * @param values values to format
	 * @param descDef descriptor definition, SHORT is used if null
	 * @return String[]
	 * @throws UnknownTypeException 
	 */
	public String[] format(Short[] values, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_SHORT;
		if(descDef != null) type = descDef.getDescriptorType();
		return format(type, values);
	}
	
	/**
	 * 
	 * @param values values to format
	 * @param descDef descriptor definition, BYTE is used if null
	 * @return String[] with the values converted to the descriptor format 
	 * @throws UnknownTypeException 
	 */
	public String[] format(Byte[] values, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_BYTE;
		if(descDef != null) type = descDef.getDescriptorType();
		return format(type, values);
	}
	
	/**
	 * 
	 * @param values values to format
	 * @param descDef descriptor definition, DOUBLE is used if null
	 * @return String[] with the values converted to the descriptor format 
	 * @throws UnknownTypeException 
	 */
	public String[] format(Double[] values, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_DOUBLE;
		if(descDef != null) type = descDef.getDescriptorType();
		return format(type, values);
	}
	
	/**
	 * 
	 * @param values values to format
	 * @param descDef descriptor definition, FLOAT is used if null
	 * @return String[] with the values converted to the descriptor format 
	 * @throws UnknownTypeException 
	 */
	public String[] format(Float[] values, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_FLOAT;
		if(descDef != null) type = descDef.getDescriptorType();
		return format(type, values);
	}
	
	/**
	 * The descriptor type, not the element class, decides the narrowing. A Long 300 with a BYTE
	 * descriptor goes through byteValue() and is formatted as 44. A null array returns null and an
	 * empty array returns an empty array. A null element throws NullPointerException on unboxing.
	 * One value instance is reused for all elements, so each string is read before the next
	 * setValue.
	 */
	private String[] format (int type, Number values[]) throws UnknownTypeException {
		if (values == null) {
			return null;
		}
		else {
			String[] result = new String[values.length];
			switch (type) {
            	case IDescriptor.TYPE_BYTE: {
					IByteValue byteValue = (IByteValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						byteValue.setValue(values[i].byteValue());
						result[i] = byteValue.getStringRepresentation();
					}
					break;
            	}
				case IDescriptor.TYPE_DOUBLE: {
					com.sytavia.sedna.client.bluelineimpl.document.DoubleValue doubleValue = (com.sytavia.sedna.client.bluelineimpl.document.DoubleValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						doubleValue.setValue(round(values[i].doubleValue()));
						result[i] = doubleValue.getStringRepresentation();
					}
					break;
				}
				case IDescriptor.TYPE_LONG: {
					com.sytavia.sedna.client.bluelineimpl.document.LongValue longValue = (com.sytavia.sedna.client.bluelineimpl.document.LongValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						longValue.setValue(values[i].longValue());
						result[i] = longValue.getStringRepresentation();
					}
					break;
				}
				case IDescriptor.TYPE_INTEGER: {
					com.sytavia.sedna.client.bluelineimpl.document.IntegerValue intValue = (com.sytavia.sedna.client.bluelineimpl.document.IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						intValue.setValue(values[i].intValue());
						result[i] = intValue.getStringRepresentation();
					}
					break;
				}
				case IDescriptor.TYPE_SHORT: {
					IShortValue shortValue = (IShortValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						shortValue.setValue(values[i].shortValue());
						result[i] = shortValue.getStringRepresentation();
					}
					break;
				}
				case IDescriptor.TYPE_FLOAT: {
					IFloatValue floatValue = (IFloatValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						floatValue.setValue(round(values[i].floatValue()));
						result[i] = floatValue.getStringRepresentation();
					}
					break;
				}
				// Only 0 and 1 are accepted, after intValue() truncation, so 1.7 counts as true.
				// Any other value aborts the whole array, and the message lists every input value.
				case IDescriptor.TYPE_BOOLEAN: {
					com.sytavia.sedna.client.bluelineimpl.document.BooleanValue booleanValue = (com.sytavia.sedna.client.bluelineimpl.document.BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					for (int i = 0; i < values.length; i++) {
						if (values[i].intValue() == 1) {
							booleanValue.setValue(true);
							result[i] = booleanValue.getStringRepresentation();
						}
						else if (values[i].intValue() == 0) {
							booleanValue.setValue(false);
							result[i] = booleanValue.getStringRepresentation();
						}
						else {
							throw new UnknownTypeException("No valid value "+Arrays.asList(values)+" for type " + type + "("+getTypeName(type)+")");
						}
					}
					break;
				}
				default:
					throw new UnknownTypeException("type '" + type + "' (" + getTypeName(type) + ") not supported for '"+ Number.class.getSimpleName() + "' object");
			}
			return result;
		}
	}
	
	/**
	 * Generates a String with the date represented in the descriptor format
	 * @param dates
	 * @param descDef 
	 * @return String with the date represented in the descriptor value format
	 * @throws UnknownTypeException 
	 */
	public String[] format(Date[] dates, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_DATE;
		if(descDef != null) type = descDef.getDescriptorType();
		if (dates == null) {
			return null;
		}
		else {
			// Only DATE, TIME and DATETIME are accepted. Any other code throws.
			switch (type) {
				case IDescriptor.TYPE_DATE:
				case IDescriptor.TYPE_TIME:
				case IDescriptor.TYPE_DATETIME: {
					DateValue value = (DateValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					String[] result = new String[dates.length];
					for (int i = 0; i < dates.length; i++) {
						value.setValue(dates[i]);
						result[i] = value.getStringRepresentation();
					}
					return result;
				}
				default: {
					throw new UnknownTypeException("type '" + type + "' not supported for date object");
				}
			}
		}
	}
	
	/**
	 * Generates a String with the boolean represented in the descriptor format
	 * @param booleans
	 * @param descDef 
	 * @return String with the boolean represented in the descriptor value format
	 * @throws UnknownTypeException 
	 */
	public String[] format(Boolean[] booleans, IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_BOOLEAN;
		if(descDef != null) type = descDef.getDescriptorType();
		if (booleans == null) {
			return null;
		}
		else {
			// Only a BOOLEAN descriptor is accepted; a null descriptor defaults to it.
			if(type == IDescriptor.TYPE_BOOLEAN){
				com.sytavia.sedna.client.bluelineimpl.document.BooleanValue value = (com.sytavia.sedna.client.bluelineimpl.document.BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
				String[] result = new String[booleans.length];
				for (int i = 0; i < booleans.length; i++) {
					value.setValue(booleans[i]);
					result[i] = value.getStringRepresentation();
				}
				return result;
			}else{
				throw new UnknownTypeException("type '" + type + "' not supported for date object");
			}
		}
	}
	
	/**
	 * Applies the lower or upper case format of the descriptor to the string
	 * @param value
	 * @param descDef 
	 * @return String with the value represented in the descriptor value format
	 */
	public String[] format(String value, IDescriptor descDef){
		// A null or empty value gives a one-element array holding null, not null itself. descDef
		// must not be null here, because it is dereferenced without a check.
		if (value == null || value.length() == 0){
			return new String[] {null};
		}
		String[] result = new String[1];
		// Value type 2 lower-cases, 3 upper-cases, and every other value type passes the text
		// unchanged.
		if (IDescriptorFormat.VALUE_TYPE_ANY_LOWERCASE == descDef.getDescriptorFormat().getValueType()){
			result[0] = value.toLowerCase();
		}else if (IDescriptorFormat.VALUE_TYPE_ANY_UPPERCASE == descDef.getDescriptorFormat().getValueType()){
			// keep "ß" as it is instead of turning it into "SS"
			if(value.contains("ß")){
				String[] lowerValue = value.split("");
				String upperValue = "";
				for(String s : lowerValue){
					if(s.equals("ß")){
						upperValue = upperValue + "ß";
					}else{
						upperValue = upperValue + s.toUpperCase();
					}
				}
				result[0] = upperValue;
			}else{
				result[0] = value.toUpperCase();
			}
		}else{
			result[0] = value;
		}
		return result;
	}
	
	/**
	 * 
	 * @param value dates in descriptor value format
	 * @param descDef 
	 * @return parsed dates
	 * @throws UnknownTypeException 
	 */
	public Date[] parseDate(String value[], IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_DATE;
		if(descDef != null) type = descDef.getDescriptorType();
		if (value == null) {
			return null;
		}
		else {
			switch (type) {
				case IDescriptor.TYPE_DATE:
				case IDescriptor.TYPE_DATETIME: {
					com.sytavia.sedna.client.bluelineimpl.document.DateValue dateValue = (com.sytavia.sedna.client.bluelineimpl.document.DateValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
					Date[] result = new Date[value.length];
					for (int i = 0; i < value.length; i++) {
						dateValue.setStringValue(value[i]);
						result[i] = dateValue.getValue();
					}
					return result;
				}
				default: {
					throw new UnknownTypeException("type '" + type + "' (" + getTypeName(type) + ") not supported for date object");
				}
			}
		}
	}

	
	/**
	 * 
	 * @param value booleans in descriptor value format
	 * @param descDef 
	 * @return parsed booleans
	 * @throws UnknownTypeException 
	 */
	public Boolean[] parseBoolean(String value[], IDescriptor descDef) throws UnknownTypeException {
		int type = IDescriptor.TYPE_BOOLEAN;
		if(descDef != null) type = descDef.getDescriptorType();
		if (value == null) {
			return null;
		}
		else {
			if(type == IDescriptor.TYPE_BOOLEAN){
				com.sytavia.sedna.client.bluelineimpl.document.BooleanValue booleanValue = (com.sytavia.sedna.client.bluelineimpl.document.BooleanValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
				Boolean[] result = new Boolean[value.length];
				for (int i = 0; i < value.length; i++) {
					booleanValue.setStringValue(value[i]);
					result[i] = booleanValue.getValue();
				}
				return result;
			}else{
				throw new UnknownTypeException("type '" + type + "' (" + getTypeName(type) + ") not supported for boolean object");
			}
		}
	}
	
	/**
	 * 
	 * @param value long values in descriptor value format
	 * @param descDef
	 * @return Long parsed with descriptortype
	 * @throws UnknownTypeException
	 */
	public Long[] parseLong(String value[], IDescriptor descDef) throws UnknownTypeException{
		int type = IDescriptor.TYPE_LONG;
		if(descDef != null) type = descDef.getDescriptorType();
		if (value == null) {
			return null;
		}
		else if (type == IDescriptor.TYPE_INTEGER || type == IDescriptor.TYPE_BYTE || type == IDescriptor.TYPE_SHORT){
			com.sytavia.sedna.client.bluelineimpl.document.IntegerValue intValue = (com.sytavia.sedna.client.bluelineimpl.document.IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
			Long[] result = new Long[value.length];
			for (int i = 0; i < value.length; i++) {
				intValue.setStringValue(value[i]);
				// Widened to long first, because a boxed Integer cannot be cast to Long directly.
				result[i] = (long) intValue.getValue();
			}
			return result;
		}
		else if (type == IDescriptor.TYPE_LONG){
			com.sytavia.sedna.client.bluelineimpl.document.LongValue longValue = (com.sytavia.sedna.client.bluelineimpl.document.LongValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
			Long[] result = new Long[value.length];
			for (int i = 0; i < value.length; i++) {
				longValue.setStringValue(value[i]);
				result[i] = longValue.getValue();
			}
			return result;
		}
		else {
		throw new UnknownTypeException("type '" + type + "' (" + getTypeName(type) + ") not supported for long object");
		}
	}
	
	/**
	 * 
	 * @param value integer values in descriptor value format
	 * @param descDef
	 * @return Integer parsed with descriptortype
	 * @throws UnknownTypeException
	 */
	public Integer[] parseInteger(String value[], IDescriptor descDef) throws UnknownTypeException{
		int type = IDescriptor.TYPE_INTEGER;
		if(descDef != null) type = descDef.getDescriptorType();
		if (value == null) {
			return null;
		}
		else if (type == IDescriptor.TYPE_INTEGER || type == IDescriptor.TYPE_BYTE || type == IDescriptor.TYPE_SHORT){
			com.sytavia.sedna.client.bluelineimpl.document.IntegerValue intValue = (com.sytavia.sedna.client.bluelineimpl.document.IntegerValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
			Integer[] result = new Integer[value.length];
			for (int i = 0; i < value.length; i++) {
				intValue.setStringValue(value[i]);
				result[i] = intValue.getValue();
			}
			return result;
		}
		else {
		throw new UnknownTypeException("type '" + type + "' (" + getTypeName(type) + ") not supported for int object");
		}
	}
	
	/**
	 * 
	 * @param value double values in descriptor value format
	 * @param descDef
	 * @return Double parsed with descriptortype
	 * @throws UnknownTypeException
	 */
	public Double[] parseDouble(String value[], IDescriptor descDef) throws UnknownTypeException{
		int type = IDescriptor.TYPE_DOUBLE;
		if(descDef != null) type = descDef.getDescriptorType();
		if (value == null) {
			return null;
		}
		else if (type == IDescriptor.TYPE_DOUBLE || type == IDescriptor.TYPE_FLOAT){
			com.sytavia.sedna.client.bluelineimpl.document.DoubleValue doubleValue = (com.sytavia.sedna.client.bluelineimpl.document.DoubleValue) SEDNABluelineAdapterFactory.getInstance().getValueInstance(type);
			Double[] result = new Double[value.length];
			for (int i = 0; i < value.length; i++) {
				doubleValue.setStringValue(value[i]);
				result[i] = doubleValue.getValue();
			}
			return result;
		}
		else {
		throw new UnknownTypeException("type '" + type + "' (" + getTypeName(type) + ") not supported for double object");
		}
	}
	
	/**
	 * 
	 * @param value
	 * @param descDef
	 * @return value formatted like CSB would do
	 * @throws Exception
	 */
	public String[] convertValue2CSB(Object value, IDescriptor descDef) throws Exception {
		
		if (value instanceof String) {
			return convertValue2CSB(value.toString(), descDef);
		}
		else if (value instanceof Date) {
			return convertValue2CSB((Date) value, descDef);
		}

		else if (value instanceof BigDecimal) {
			return convertValue2CSB((BigDecimal) value, descDef);
		}
		else if (value instanceof BigInteger) {
			return convertValue2CSB((BigInteger) value, descDef);
		}
		else if (value instanceof Number) {
			return convertValue2CSB((Number) value, descDef);
		}
		else if (value instanceof Boolean) {
			return convertValue2CSB((Boolean) value, descDef);
		}
		else {
			throw new Exception("unsupported object type '" + value.getClass().getSimpleName() + "'! Only String, Double, Date and Long are supported!");
		}
	}
	
	public String[] convertValue2CSB(String strValue, IDescriptor desc) throws Exception{
		if (desc == null){
			throw new NullPointerException("missing descriptor definition");
		}
		// A missing descriptor is refused up front, because the type decides every branch below.
		int type = desc.getDescriptorType();
		String[] result;
		switch(type) {
    	case IDescriptor.TYPE_CHAR:
    	case IDescriptor.TYPE_STRING:
    			result = format(strValue, desc);
    		break;
    	case IDescriptor.TYPE_LONG:
    	case IDescriptor.TYPE_INTEGER:
    	case IDescriptor.TYPE_SHORT:
    			// Integral types are trimmed and parsed as long whatever their width; the
    			// descriptor type then narrows the value, so " 42 " becomes 42. A non-numeric
    			// string throws NumberFormatException.
    			strValue = strValue.trim();
    			result = format(new Long[] {Long.parseLong(strValue)}, desc);
    		break;
    	case IDescriptor.TYPE_FLOAT:
    	case IDescriptor.TYPE_DOUBLE:
			    // Double.parseDouble ignores surrounding whitespace by itself, so no trim is
			    // needed.
			    result = format(new Double[] {Double.parseDouble(strValue)}, desc);
    		break;
    	case IDescriptor.TYPE_BOOLEAN:
			    result = format(parseBoolean(new String[] {strValue}, desc), desc);
    		break;
    	case IDescriptor.TYPE_DATE:
    			// The eight-zero date string is returned as a single null entry before any
    			// parsing.
    			if ("00000000".equals(strValue)) return new String[] {null};
    			Date tmpDate;
    			
    			// SimpleDateFormat keeps parse state in the instance, and the three formats are
    			// shared by all callers of this object. Every parse goes through a lock on this,
    			// and any new use of these fields must hold the same lock.
    			synchronized (this) {
    				tmpDate = dateFormat.parse(strValue);
				}
    			
    			result = format(new Date[] {tmpDate}, desc);
    		break;
    	case IDescriptor.TYPE_DATETIME:

    			// tmpDate is declared under the DATE case but shares the scope of the whole switch block,
    			// so this case and the TIME case assign it. Braces around the DATE case would break both
    			// later cases.
    			synchronized (this) {
    				tmpDate = dateTimeFormat.parse(strValue);
    			}
    			
    			result = format(new Date[] {tmpDate}, desc);
    		break;
    	case IDescriptor.TYPE_TIME:

    			synchronized (this) {
    				tmpDate = timeFormat.parse(strValue);
				}
    			result = format(new Date[] {tmpDate}, desc);
    		break;
    	// BYTE and BINARY have no text conversion in this method.
    	case IDescriptor.TYPE_BYTE:
    	case IDescriptor.TYPE_BINARY:
    			throw new Exception("unsupported descriptor type");
    	default: 
    			throw new Exception("unknown descriptor type");
		}
		return result;
	}
	
	/**
	 * Precision beyond a double is lost before formatting, and the double is then rounded to two
	 * places.
	 */
	public String[] convertValue2CSB(BigDecimal value, IDescriptor desc) throws Exception{
		return convertValue2CSB(value.doubleValue(), desc);
	}
	
	/**
	 * longValue() keeps only the low 64 bits, so 2^64 + 5 becomes 5.
	 */
	public String[] convertValue2CSB(BigInteger value, IDescriptor desc) throws Exception{
		return convertValue2CSB(value.longValue(), desc);
	}
	
	/**
	 * Unlike the other overloads, a null descriptor is allowed here and falls back to BOOLEAN.
	 */
	public String[] convertValue2CSB(Boolean value, IDescriptor desc) throws Exception{
		return format(new Boolean[]{value}, desc);
	}
	
	public String[] convertValue2CSB(Number value, IDescriptor desc) throws Exception{
		if (desc == null){
			throw new NullPointerException("missing descriptor definition");
		}
		return format(desc.getDescriptorType(), new Number[] {value});
	}
	
	public String[] convertValue2CSB(Date value, IDescriptor desc) throws Exception {
		if (desc == null){
			throw new NullPointerException("missing descriptor definition");
		}
		int type = desc.getDescriptorType();
		String[] result;
		switch(type) {
    		case IDescriptor.TYPE_CHAR:
    		case IDescriptor.TYPE_BOOLEAN:
    		case IDescriptor.TYPE_LONG:
    		case IDescriptor.TYPE_INTEGER:
    		case IDescriptor.TYPE_SHORT:
    		case IDescriptor.TYPE_DOUBLE:
    		case IDescriptor.TYPE_FLOAT:
    			// All non-text scalar targets are refused for a Date.
    			throw new Exception("unsupported conversion from date to descriptor type " + type + " (char)");
    		case IDescriptor.TYPE_STRING:
    			// Date.toString() gives the text, which is then cased like any other string value.
    			result = format(value.toString(), desc);
    		break;
    		case IDescriptor.TYPE_DATE:
    		case IDescriptor.TYPE_DATETIME:
    		case IDescriptor.TYPE_TIME:
    				result = format(new Date[] {value}, desc);
    		break;
    		case IDescriptor.TYPE_BYTE:
    		case IDescriptor.TYPE_BINARY:
    			throw new Exception("unsupported descriptor type");
    		default: 
    			throw new Exception("unknown descriptor type");
		}
		return result;
	}
	
	/**
	 * Converts a single value, an array or a list into CSB formatted strings
	 * @param object
	 * @param desc
	 * @return
	 * @throws Exception
	 */
	String[] convertObjectValueToList(Object object, IDescriptor desc) throws Exception{
		// A null value is rejected here, before any descriptor is looked at.
		if (object == null){
			throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_DESCRIPTOR_VALUE_NOT_ALLOWED);
		}
		List<String> res = new ArrayList<>();
		// Only object arrays pass this cast. A primitive array such as int[] throws
		// ClassCastException. Each conversion yields one string, so only element 0 is kept.
		if (object.getClass().isArray()) {
			Object[] values = (Object[]) object;
			for (Object val : values) {
				res.add(convertValue2CSB(val, desc)[0]);
			}
		}else if (object instanceof List) {
			List values = (List<?>) object;
			for (Object val : values) {
				res.add(convertValue2CSB(val, desc)[0]);
			}
		} else {
			res.add(convertValue2CSB(object, desc)[0]);
		}
		return res.toArray(new String[res.size()]);
	}
	/**
	 * Unknown codes come back as their number, so messages always get text.
	 */
	private static String getTypeName(int type) {
		final String typeName;
		switch (type) {
		case IDescriptor.TYPE_BINARY:
			typeName = "BINARY";
			break;
		case IDescriptor.TYPE_BOOLEAN:
			typeName = "BOOLEAN";
			break;
		case IDescriptor.TYPE_BYTE:
			typeName = "BYTE";
			break;
		case IDescriptor.TYPE_CHAR:
			typeName = "CHAR";
			break;
		case IDescriptor.TYPE_DATE:
			typeName = "DATE";
			break;
		case IDescriptor.TYPE_DATETIME:
			typeName = "DATETIME";
			break;
		case IDescriptor.TYPE_DOUBLE:
			typeName = "DOUBLE";
			break;
		case IDescriptor.TYPE_FLOAT:
			typeName = "FLOAT";
			break;
		case IDescriptor.TYPE_INTEGER:
			typeName = "INTEGER";
			break;
		case IDescriptor.TYPE_LONG:
			typeName = "LONG";
			break;
		case IDescriptor.TYPE_SHORT:
			typeName = "SHORT";
			break;
		case IDescriptor.TYPE_STRING:
			typeName = "STRING";
			break;
		case IDescriptor.TYPE_TIME:
			typeName = "TIME";
			break;
		default:
			typeName = String.valueOf(type);
			break;
		}
		return typeName;
	}

}
