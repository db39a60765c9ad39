package com.sytavia.blueline;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * This interface is implemented from custom filter.
 * <p>
 * If the client uses custom filter it has to implement this
 * interface to convert any special data in the given document
 * part.
 * </p>
 * <p>
 * Example:
 * <p>
 * This example shows a STIFF2MTIFF filter<br>
 * <p>
 * <tt> public class DocImportFilter implements
 * IDocumentImportFilter { </tt>
 * <p>
 * <tt> private IDocumentPart documentpart = null; </tt>
 * <p>
 * <tt> private IDocumentPart fulltextpart = null; </tt>
 * <p>
 * <tt> private boolean nextPart = true; </tt>
 * <p>
 * <tt> public DocImportFilter(){ } </tt>
 * <p>
 * <tt> 
 * <li> public void init(byte[] oneDocumentPartData) throws
 * BlueLineException{<br>
 * <tt>         super.init(oneDocumentPartData); </tt>
 * <p>
 * <tt>         byte[] buffer = null;<br>
 *          IFDE fi = getFDE(IFDE.FDE_TYPE_FAKSIMILE_G3_1D);<br>
 * 
 *          while( (buffer = getData(IFaksimileFDE.PAGE_FORMAT_STIFF, 0, -1) ) != null ){ //get STIFF data<br>
 *               byte[] tiffData = Tiff.stiff2Tiff(buffer); <br>
 * 		 if(tiffData != null){ //create a new document part with tiffData<br>
 *				 super.createDocumentPart((IFaksimileFDE)fi, tiffData, 0); <br>
 *		 } <br>
 *          } }  </tt>
 * <p>
 * <tt> public IDocumentPart getNextDocumentPart() throws
 * BlueLineException { </tt>
 * <p>
 * <tt> IDocumentPart result=nextPart?documentpart:fulltextpart;
 * 		 if(result != null){ </tt>
 * <p>
 * <tt>            nextPart = false;           </tt>
 * <p>
 *          </li> <tt> result.setFDE( getFDE(result.getFDE().getFDEType() ));
 * 		</tt> <br>
 * <p>
 * <tt>        result.setRawData(getData(IFDE.FDE_TYPE_ALL, 0, -1)); </tt>
 * <p>
 * <tt> } else if(!nextPart){ </tt>
 * <p>
 * <tt> nextPart = true; </tt>
 * <p>
 * <tt> return getNextDocumentPart(); }
 * 
 * return result; } </tt>
 * 
 */

public interface IDocumentImportFilter {

// types of filters
	public static final int TIFF_2_FAKSIM = 0;

	/**
	 * Import filter types run from 0 to 4 with no gaps. They are numbered independently of
	 * IDocumentFilter, where 1 is TIFF_FILTER and 3 is ASCII_FILTER, so ASCII here (1) and
	 * ASCII_FILTER there (3) differ.
	 */
	public static final int ASCII = 1;

	/**
	 * FILE is 2 both here and as IDocumentFilter.FILE_FILTER; it is the only similarly named pair
	 * whose values agree.
	 */
	public static final int FILE = 2;

	/**
	 * EMPTY's value 3 is also IDocumentFilter.ASCII_FILTER, so a bare type number stored or logged
	 * without its interface is ambiguous.
	 */
	public static final int EMPTY = 3;

	/**
	 * MTIFF_2_STIFF is 4, the highest type here, so a table indexed by import type needs five
	 * slots, 0 through 4.
	 */
	public static final int MTIFF_2_STIFF = 4;

	
	/** 
	 * This method initializes the documentImportFilter with a
	 * given inputStream
	 *  
	 * @param inputStream
	 * @exception BlueLineException
	 * 				 
	 */
	void init(RandomAccessFile inputStream) throws BlueLineException;

	
	/** 
	 * This method initializes the documentImportFilter with a given byte array
	 *  
	 * @param rawData
	 * @exception BlueLineException
	 * 				 
	 */
	void init(byte[] rawData) throws BlueLineException;

	
	/** 
	 * This method initializes the documentImportFilter with a given input file
	 *  
	 * @param inputFile
	 * @exception BlueLineException
	 * 				 
	 */
	void init(File inputFile) throws BlueLineException;

	
	/** 
	 * This method will be called by Blueline calling "create
	 * doc", "set doc". 
	 * 
	 * <p>It must be implemented in subclasses</p> 
	 * 
	 * @return The DocumentPart 
	 * @exception BlueLineException
	 * 				 
	 */
	IDocumentPart getNextDocumentPart() throws BlueLineException;


	/** 
	 * This method allows you to set some parameters of this
	 * DocumentFilter by name=value pairs 
	 * 
	 *  This can be called any time, until the close() method
	 * was called. Names and Values may be defined by the
	 * documentFilter class itself.
	 *  
	 * @param parameterName The parameter name for DocumentFilter.
	 * @param parameterValue The parameter value for DocumentFilter. 
	 * @exception BlueLineException if parameterName does not exist or can't accept
	 * the parameterValue.
	 * 
	 * */
	void setParameter(String parameterName, String parameterValue) throws BlueLineException;


	/** 
	 * This method MUST be implemented by all DocumentFilters
	 * that read from streams, files, or other up-front resources
	 * like TIFF lists. For filters developed from
	 * DocumentImpportFilterBase class it would be sufficient to
	 * implement always "return false" here.
	 *  
	 * @return boolean true, if succeeded, otherwise return false.
	 * 
	 * */
	public boolean close();

	
	/** 
	 * This method returns the type of this DocumentImportFilter.
	 *  
	 * @return int returns the DocumentImportFilter type
	 * */
	public int getType();
}
