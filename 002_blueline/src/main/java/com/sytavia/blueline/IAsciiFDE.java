package com.sytavia.blueline;

/**
 * File Data Element - for Ascii data.
 * @see IFDE
 */

public interface IAsciiFDE extends IFDE {
	
	/**
	 * Get compression type
	 * @return String with compression type ("G3_1D" (MH) or "G3_2D" (MR) or null)
	 */
	String getCompressionType();
	/**
	 * Set compression type.
	 * Use either "G3_1D" (MH) or "G3_2D" (MR) to set the compression type or set 
	 * null to remove the compression type.
	 * @param compressionType compression type ("G3_1D" (MH) or "G3_2D" (MR))
	 */
	void setCompressionType(String compressionType);
	/**
	 * Get characterset
	 * @return String with characterset
	 */
	String getCharacterSet();
	/**
	 * Set characterset
	 * @param characterSet characterset
	 */
	void setCharacterSet(String characterSet);
	/**
	 * Get formular ID
	 * @return formular id
	 */
	String getFormularID();
	/**
	 * Set formular ID (-1 to 999)<br>
	 * @param formularID formular id
	 * @exception FormatException if formular id not in range
	 */
	void setFormularID(String formularID) throws FormatException;

}
