/*
 * FDE for formatted text. Its formular id, format, version and compression settings are all
 * Strings, and each setter declares FormatException.
 */
package com.sytavia.blueline;

public interface IFmtTxtFDE extends IFDE {
	
	public String getFormularID();	
	public void setFormularID(String id) throws FormatException;
	public String getFormat();
	public void setFormat(String format) throws FormatException;
	public String getVersion();	
	public void setVersion(String version) throws FormatException;
	public String getCompressionType();
	public void setCompressionType(String compressionType) throws FormatException;
	public String getCompressionVersion();	
	public void setCompressionVersion(String compressionVersion) throws FormatException;
}
