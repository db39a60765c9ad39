/*
 * Passes the given configuration to its superclass constructor and adds no members beyond the pool
 * configuration interface type.
 */
package com.sytavia.blueline.sessionpool.impl;

import com.sytavia.blueline.sessionpool.IConfiguration;
import com.sytavia.blueline.sessionpool.IDx4SessionPoolConfiguration;

public class Dx4SessionPoolConfiguration extends Configuration implements
		IDx4SessionPoolConfiguration {

	public Dx4SessionPoolConfiguration(final IConfiguration cfg) {
		super(cfg);
	}

}
