/*
 * Splits the info of a process-instance main-object change into the repository short name and the
 * id of the previous main object. Parsing happens once in the constructor, and the getters return
 * the stored parts.
 */
package com.sytavia.blueline.util.impl.eventinfo;

import com.sytavia.blueline.util.CsbEvent;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.blueline.util.IProcessInstanceMainObjectChangeAdditionalInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

class ProcessInstanceMainObjectChangeAdditionalInformation implements IProcessInstanceMainObjectChangeAdditionalInformation {
	
	public static final Set<CsbEvent> SUPPORTED_EVENTS;
	
	static {
		Set<CsbEvent> events = new HashSet<>();
		events.add(CsbEvent.PROCESS_INSTANCE_MAIN_OBJECT_CHANGED);
		SUPPORTED_EVENTS = Collections.unmodifiableSet(events);
	}

	private static final String SEPARATOR = ";";
	
	private String oldMainObjectRepositoryShortName;
	private String oldMainObjectId;
	
	public ProcessInstanceMainObjectChangeAdditionalInformation(String eventInfo) throws Doxis4JavaApiUtilException {
		parse(eventInfo);
	}
	@Override
	public String getOldMainObjectId() {
		return this.oldMainObjectId;
	}

	@Override
	public String getOldMainObjectRepositoryShortName() {
		return this.oldMainObjectRepositoryShortName;
	}
	
	// Expected format: <repository short name>;<object id>
	private void parse(String eventInfo) {
		// Null or empty info leaves both fields null.
		if (StringUtils.isEmpty(eventInfo)) {
			return;
		}
		// A semicolon has no regex meaning, so it needs no escaping. String.split drops trailing
		// empty parts, so "REPO;" yields one part.
		String[] splittedInfo = eventInfo.split(SEPARATOR);
		// Anything but exactly two parts clears both values: "REPO;42" gives REPO and 42, while
		// "REPO;42;x" or "REPO" gives null for each.
		if (splittedInfo.length != 2) {
			this.oldMainObjectRepositoryShortName = null;
			this.oldMainObjectId = null;
		} else {
			this.oldMainObjectRepositoryShortName = splittedInfo[0];
			this.oldMainObjectId = splittedInfo[1];
		}
	}

}
