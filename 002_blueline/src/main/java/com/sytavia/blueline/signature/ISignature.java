package com.sytavia.blueline.signature;

import com.sytavia.blueline.security.BLSecurityException;

import java.util.Date;

/**
 * interface representing an BlueLine signature 
 * both for representation and mass signing
 * 
 *
 */
public interface ISignature {
	
	/**
	 * Value an ISignature reports from getObjectType.
	 */
	public static final int OBJECT_TYPE = 7;
	
	/**
	 * Signature bytes, as distinct from getRawData below.
	 */
	byte[] getSignature();
	
	/**
	 * Unlike the other setters, this one can throw BLSecurityException.
	 */
	void setSignature(byte[] signature) throws BLSecurityException;
	
	byte[] getImage();
	
	void setImage(byte[] image);
	
	long getPartDocNum();
	
	void setPartDocNum(long partDocNum);
	
	long getPageNum();
	
	void setPageNum(long pageNum);
	
	/**
	 * Start and end coordinates only matter when isUsePosition is true.
	 */
	long getStartX();
	
	void setStartX(long startX);
	
	long getStartY();
	
	void setStartY(long startY);
	
	long getEndX();
	
	void setEndX(long endX);
	
	long getEndY();
	
	void setEndY(long endY);
	
	/**
	 * Tells whether the StartX, StartY, EndX and EndY placement applies.
	 */
	boolean isUsePosition();
	
	void setUsePosition(boolean usePosition);
	
	long getPartCount();
	
	void setPartCount(long partCount);
	
	long getFirstPartDoc();
	
	void setFirstPartDoc(long firstPartDoc);
	
	boolean isValid();
	
	/**
	 * Compare against OBJECT_TYPE.
	 */
	int getObjectType();
	
	/**
	 * this method returns the raw constructed signature data
	 * does not contain the pdf object data
	 */
	byte[] getRawData();
	
	public Date getCreationDate();
	public void setCreationDate(Date date);
	
	public String getSubjectName();
	public void setSubjectName(String subjectName);
	
	public String getSerialNumber();
	public void setSerialNumber(String serialNumber);
	
	public String getIssuerName();
	public void setIssuerName(String issuerName);
	
	/**
	 * Validity window of the signing certificate, not the signature creation date.
	 */
	public Date getCertificationValidFrom();
	public void setCertificationValidFrom(Date date);
	public Date getCertificationValidTo();
	public void setCertificationValidTo(Date date);
	
	/**
	 * 
	 * @return the name of the used hash algorithm used during the signing
	 */
	public String getHashAlgorithm();
	public void setHashAlgorithm(String hashAlgorithm);
	
	public String getSignatureAlgorithm();
	public void setSignatureAlgorithm(String algorithm);
	
	public String getSignatureAlgorithmInfo();
	public void setSignatureAlgorithmInfo(String algorithmInfo);
	
}
