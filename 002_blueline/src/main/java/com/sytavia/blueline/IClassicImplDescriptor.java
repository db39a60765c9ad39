package com.sytavia.blueline;

/**
 * Adds only getClassicID to IDescriptor; every other member is inherited.
 */
public interface IClassicImplDescriptor extends IDescriptor {
	// get the classic implementation id of this descriptor (the IMPID)
	public String getClassicID();
}
