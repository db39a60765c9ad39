/*
 * Parses attribute update event info of the form A;count;id;id;... into the stated count of
 * updated attribute definitions and a sorted set of their IDs. The count is taken from the second
 * field as written and is not compared with the number of IDs that follow. Null or empty input
 * leaves the count at zero and the ID set null.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IUpdateAttributesAdditionalInformation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

class UpdateAttributesAdditionalInformation implements IUpdateAttributesAdditionalInformation {

	public static final Set<CsbEvent> SUPPORTED_EVENTS;

	static {
		final Set<CsbEvent> events = new HashSet<CsbEvent>();
		
		events.add(CsbEvent.UPDATE_INFORMATION_OBJECT_EXTERNAL_ATTRIBUTES);
		events.add(CsbEvent.CHANGE_ENTITY_RETENTION_PARAM);
		events.add(CsbEvent.UPDATE_TASK_EXTERNAL_ATTRIBUTES);
		events.add(CsbEvent.UPDATE_TASK_RECEIVER_PROPERTIES);
		
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}

	/**
	 * defines the separation character for additional event information. 
	 */
	private static final String SEPARATOR = ";";
	
	/**
	 * constant for the additional information format A. 
	 */
	private static final String FORMAT_A = "A";

	
	private int numberOfUpdatedAttributeDefinitions;
	
	private Set<String> idsOfUpdatedAttributeDefinitions;
	
	
	/**
	 * Constructor.
	 */
	public UpdateAttributesAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		parse(eventInfo);
	}

	@Override
	public Set<String> getIdsOfUpdatedAttributeDefinitions() {
		return this.idsOfUpdatedAttributeDefinitions;
	}

	@Override
	public int getNumberOfUpdatedAttributeDefinitions() {
		return this.numberOfUpdatedAttributeDefinitions;
	}

	private void parse(String eventInfo) throws Doxis4JavaApiUtilException {
		if(StringUtils.isEmpty(eventInfo))
			return;
		String[] split = eventInfo.split(UpdateAttributesAdditionalInformation.SEPARATOR);

		// A string of only separators splits into no elements and is accepted without setting
		// anything.
		if(split.length > 0) {
			// StringUtils.isNumeric rejects signs and decimals, so "-1" fails here; an all-digit
			// value beyond int range still throws NumberFormatException at the parse below.
			if(!UpdateAttributesAdditionalInformation.FORMAT_A.equals(split[0]) || split.length < 2 || !StringUtils.isNumeric(split[1])) {
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo);
			}
			this.numberOfUpdatedAttributeDefinitions = Integer.parseInt(split[1]);
			this.idsOfUpdatedAttributeDefinitions = new TreeSet<String>();
			// IDs start at the third field; the TreeSet sorts them and merges duplicates, so
			// "A;3;b;a;b" yields count 3 but IDs {a, b}, and an empty field in between becomes an
			// empty ID.
			this.idsOfUpdatedAttributeDefinitions.addAll(Arrays.asList(split).subList(2, split.length));
		}
	}
}
