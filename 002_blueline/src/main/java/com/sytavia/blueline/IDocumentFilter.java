package com.sytavia.blueline;

import com.sytavia.blueline.watermark.IWatermarkContainer;

import java.io.InputStream;

/**
 * This interface is implemented from custom filter.
 * <p>
 * If the client uses custom filter it has to implement this
 * interface to convert the given document part data to the
 * appropriate result.
 * <p>
 * Example:<br>
 * <tt> //This example shows a MTIFF2STIFF filter<br>
 * public class MyDocumentFilter implements IDocumentFilter {<br>
 *     private byte[] result = null;<br>
 *     private byte[] tiff=null;<br>
 *     private int offset = 0;<br>
 *     private DocServerConnection serverConn = null;<br>
 * 
 *     public MyDocumentFilter(DocServerConnection serverConn){<br>
 *    	   this.serverConn = serverConn;<br>
 *     public void appendDocPart(IDocumentPart partDocument) throws BlueLineException{<br>
 * <br>
 *         if (partDocument.isFulltext()) return;<br>
 *         if(tiff == null){<br>
 *             tiff = partDocument.getRawData();<br>
 *         }<br>
 *         else{<br>
 *             <li>add this part document to the tiff data</li><br>
 *         }<br>
 *         offset = (long)(tiff.length - 1);<br>
 *         int page = Tiff.getNrOfPages(tiff); </li><br>
 *         for (int pageNr = 0; pageNr <br>
 *             < page; pageNr++) {<br>
 *	       byte[] faksim = encodeFrame(); <br>
 *             //Create Fde for the new part document<br>
 *             IFaksimileFDE fde = serverConn.createFde(IFDE.FDE_TYPE_FAKSIMILE_G3_1D);<br>
 *             fde.setCompressionType(IFaksimileFDE.COMPRESSION_TYPE_G3_1D);<br>
 *             fde.setMinimumDensity(100);<br>
 *             fde.setResolutionX(100);<br>
 *             fde.setResolutionY(100);<br>
 *             fde.setHeight(Tiff.getHeight(faksim));<br>
 *             fde.setWidth(Tiff.getWidth(faksim));<br>
 *             result = serverConn.createDocumentPart(fde, faksim, offset);<br>
 * 		       offset += (long)faksim.length;<br>
 *         }<br>
 *     }<br>
 *     public byte[] getResult(){<br>
 *         return result;<br>
 *     }<br>
 * }<br>
 * </p>
 * 
 */

public interface IDocumentFilter {

	// types of filters
	public final static int PDF_FILTER = 0;
	/**
	 * Filter type codes returned by getType(). They form a separate numbering from
	 * IDocumentImportFilter's types even where the names look alike. Here TIFF_FILTER is 1 and
	 * ASCII_FILTER is 3, while there TIFF_2_FAKSIM is 0 and ASCII is 1. Value 3 means ASCII_FILTER
	 * here but EMPTY for an import filter. A type number must therefore be checked only against
	 * the constants of the interface whose getType() produced it. As interface constants these
	 * values are copied into callers at compile time, so renumbering requires recompiling every
	 * user.
	 */
	public final static int TIFF_FILTER = 1;
	public final static int FILE_FILTER = 2;
	public final static int ASCII_FILTER = 3;

	/**
	 * These are PDF/A-1 conformance level identifiers; level a adds structure requirements on top
	 * of level b. They are exact strings, so the ":2005" suffix and the letter case are part of
	 * the value, and a variant spelling will not compare equal.
	 */
	public final static String PDF_A_1A = "PDF/A-1a:2005";
	/**
	 * Differs from PDF_A_1A only in the level letter, so any comparison must be exact and
	 * case-sensitive.
	 */
	public final static String PDF_A_1B = "PDF/A-1b:2005";

	/**
	 * Returns the data stream
	 * @return InputStream the data stream
	 * @exception BlueLineException
	 */
	InputStream getDocumentInputStream() throws BlueLineException;

	/**
	 * Returns document size
	 * @return document size in bytes
	 * @exception BlueLineException
	 */
	long getDocumentSize() throws BlueLineException;
									   
	/**
	 * Appends a document part to DocumentFilter without watermark.<br>
	 * The OverlayLayer will be not allowed. OverlayLayer will be
	 * filtered. The default FDE type is allways the unknown FDE.
	 * @param partDocument the document part
	 * @param session to get the serverConnection 
	 * @param runtimeParameter true, if the document filter is a document filter for
	 * run time otherwise false.
	 * @exception BlueLineException
	 */
	void appendDocPart(
		IDocumentPart partDocument,
		ISession session,
		boolean runtimeParameter)
		throws BlueLineException;
	/**
	 * Appends a document part to DocumentFilter.<br>
	 * The OverlayLayer will be not allowed. OverlayLayer will be
	 * filtered. The default FDE type is allways the unknown FDE.
	 * @param partDocument the document part
	 * @param session to get the serverConnection 
	 * @param watermark 
	 * @param runtimeParameter true, if the document filter is a document filter for
	 * run time otherwise false.
	 * @exception BlueLineException
	 */
	void appendDocPart(
		IDocumentPart partDocument,
		ISession session,
		boolean runtimeParameter,
		IWatermarkContainer watermark,
		boolean pdfiFaksimPermitted)
		throws BlueLineException;

	/**
	 * Appends a HitListInfo object to DocumentFilter without
	 * watermark.<br>
	 * @param hlInfo HitListInfo to convert.
	 * @param session to get the serverConnection 
	 * @exception BlueLineException
	 */
	void appendHitListInfo(IHitListInfo hlInfo, ISession session)
		throws BlueLineException;

	/**
	 * Appends a HitListInfo object to DocumentFilter with
	 * watermark.<br>
	 * @param hlInfo HitListInfo to convert.
	 * @param session to get the serverConnection
	 * @param watermark WaterMarkList from client object.
	 * @exception BlueLineException
	 */
	void appendHitListInfo(
		IHitListInfo hlInfo,
		ISession session,
		IWatermarkContainer watermark,
		boolean pdfiFaksimPermitted)
		throws BlueLineException;

	/**
	 * Appends a document part to DocumentFilter without watermark.<br>
	 * The OverlayLayer will be not allowed. OverlayLayer will be
	 * filtered. The default FDE type is allways the unknown FDE.
	 * @param documentPart the document part
	 * @exception BlueLineException
	 */
	void appendDocPart(IDocumentPart documentPart)
		throws BlueLineException;

	/**
	 * Close the documentFilter after setting some parameters,
	 * setting voucher object and watermark list.<br>
	 */
	boolean close();

	/**
	 * Opens the next section with sectionName, if it is
	 * allowed<br>
	 * subsequent elements appended by appendDocPart(...) go to
	 * this section<br>
	 * Throws exception if an already existing section will be
	 * opened
	 * @param sectionName a valid xml section name
	 * @exception BlueLineException is thrown if this comment is
	 * added to a document opened in a <br>
	 * non-writable database
	 */
	void openSection(String sectionName)
		throws BlueLineException;

	/**
	 * Closes the currently opened section
	 * @exception BlueLineException thrown, if last section is
	 * already closed
	 */
	void closeSection()
		throws BlueLineException;

	/**
	 * Change parameters of the implementing documentFilter.
	 * These parameters are filter implementation dependent.
	 * @param parameterName the parameter name.
	 * @param parameterValue the parameter value.
	 * @exception BlueLineException if the parameter can not be
	 * redefined.
	 */
	void setParameter(
		java.lang.String parameterName,
		java.lang.String parameterValue)
		throws BlueLineException;

	/**
	 * Returns the type of this implementation of this
	 * IDocumentFilter.
	 * @return type of the filter that implements this interface.
	 */
	int getType();
}
