/*
 * Parses the event info shared by the document, version, compound-entity and process-instance
 * deletion events into a display name and a display type. The constructor parses eagerly, so a
 * string whose first field is not the format marker fails construction. After that the getters
 * only read the stored fields.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IDeletionAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class DeletionAdditionalInformation implements IDeletionAdditionalInformation {

	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.DELETE_DOCUMENT);
		events.add(CsbEvent.DELETE_COMPOUND_ENTITY);
		events.add(CsbEvent.DELETE_PROCESS_INSTANCE);
		events.add(CsbEvent.DELETE_DOCUMENT_VERSION);
		events.add(CsbEvent.DELETE_DOCUMENT_VERSION_PRIVILEGED);
		events.add(CsbEvent.LOGICAL_DELETE_DOCUMENT_PRIVILEGED);
		events.add(CsbEvent.DELETE_DOCUMENT_PRIVILEGED);
		events.add(CsbEvent.DELETE_DOCUMENT_LOGICALLY);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}

	private static final String SEPARATOR = "^";
	private static final String FORMAT_A = "A";
	
	private String displayName;
	private String displayType;
	
	public DeletionAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		parse(eventInfo);
	}
	
	@Override
	public String getDisplayName() {
		return this.displayName;
	}

	@Override
	public String getDisplayType() {
		return this.displayType;
	}

	// Expected format: A^<display name>^<display type>
	private void parse(String eventInfo) throws Doxis4JavaApiUtilException {
		if (null == eventInfo) {
			return; //nothing to do
		}
		// The separator is escaped because String.split takes a regex and a bare caret is an
		// anchor. For example, "A^Invoice^Document" splits into A, Invoice and Document, giving
		// name Invoice and type Document.
		String[] split = eventInfo.split("\\" + SEPARATOR);
		if (split.length > 0) {
			// An empty string splits to one empty element, so it fails this check too.
			if(!FORMAT_A.equals(split[0])) {
				throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.EVENT_INFO_WRONG_FORMAT, eventInfo);
			}
			// Missing trailing fields leave the getters returning null, so "A" alone sets neither
			// field. Fields after the third are ignored.
			int index = 1;
			if (split.length > index && null != split[index]) {
				this.displayName = split[index];
				index ++;
				if (split.length > index && null != split[index]) {
					this.displayType = split[index];
				}
			}
		}
	
	}

}
