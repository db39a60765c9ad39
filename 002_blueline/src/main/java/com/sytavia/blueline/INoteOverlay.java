/*
 * A note overlay placed at a start point, carrying a date, the creator's name, an ANSI flag and
 * its text as a String array. Each setter declares BLSecurityException and BlueLineException,
 * while the getters declare none.
 */
package com.sytavia.blueline;

public interface INoteOverlay extends IOverlay, java.io.Serializable {
	public void setStartPosition(java.awt.Point position) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;

	public java.awt.Point getStartPosition();

	public void setDate(java.util.Date date) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;

	public java.util.Date getDate();

	public void setCreatorName(String inCreatorName) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;

	public String getCreatorName();

	public void setANSI(boolean isANSI) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;

	public boolean isANSI();

	public String[] getText();

	public void setText(String[] text) throws com.sytavia.blueline.security.BLSecurityException, BlueLineException;
}
