/*
 * Extracts the first semicolon-separated field of an event info string, rejecting null or empty
 * input.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;

import org.apache.commons.lang3.StringUtils;

class SimpleParser {
	protected String parseInfo (final String eventInfo) throws Doxis4JavaApiUtilException {
		if (StringUtils.isEmpty(eventInfo) == true) {
			throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NULL_PARAM_NOT_SUPPORTED); 
		}
		if (eventInfo.contains(";")) {
			// With limit -1 a leading separator keeps its empty field, so ";x" yields an empty
			// string.
			final String[] splittedInfo = eventInfo.split(";", -1);
			return splittedInfo[0];
		} else {
			return eventInfo;
		}
	}
}
