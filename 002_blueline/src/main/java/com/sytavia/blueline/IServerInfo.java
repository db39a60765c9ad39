/*
 * Exposes read-only server details: an identifier, the version as text, the release, the major,
 * minor and patch numbers, the customer name, the character set and the product id.
 */
package com.sytavia.blueline;

public interface IServerInfo {
	public static final int TYPE_ALL = 0;
	public static final int TYPE_VERSION = 1;

	public abstract String getUID();

	public abstract String getServerVersion();

	public abstract String getRelease();

	public abstract int getMajorNumber();

	public abstract int getMinorNumber();

	public abstract int getPatchNumber();

	public abstract String getCustomerName();

	public abstract String getServerCharSet();

	public abstract String getProductID();
}
