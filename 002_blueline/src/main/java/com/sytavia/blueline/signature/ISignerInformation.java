package com.sytavia.blueline.signature;

import java.util.Date;

/**
 * this class represents various signer informations a certificate could contain
 * (subnames are from the certificate spec)
 * 
 *
 */
public interface ISignerInformation {

	/**
	 * Full distinguished name; getSubjectCN gives only its common name part.
	 */
	public String getSubjectDN();
	
	public String getSubjectCN();
	
	public String getIssuer();
	
	public String getSerialNumber();
	
	/**
	 * Together with getValidTo this bounds the certificate validity period.
	 */
	public Date getValidFrom();
	
	public Date getValidTo();
	
	public String getHashAlgorithm();
	
	public String getSignatureAlgorithm();
	
	public String getSignatureAlgorithmInfo();
}
