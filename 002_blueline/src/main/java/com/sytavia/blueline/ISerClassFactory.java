package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.IArchiveDlg;
import com.sytavia.blueline.metaDataComponents.IQueryDlg;
import com.sytavia.blueline.signature.ISignature;
import com.sytavia.blueline.signature.ISignatureTools;
import com.sytavia.blueline.watermark.IWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * The {@link ISerClassFactory} is a factory to create the {@link BlueLine} classes which are used
 * by the public API.
 * 
 */
public interface ISerClassFactory
{
	/**
	 * Version numbers of this API. These and BL_Version are compile-time constants, so the
	 * compiler copies their values into every class that reads them. Code built against one
	 * release keeps reporting that release until it is recompiled.
	 */
	public static final int MAJOR_VERSION = 5;
	/**
	 * BL_Version joins the three numbers with dots in major, minor, fix order. With the values
	 * here it reads "5.4.0".
	 */
	public static final int MINOR_VERSION = 4;
	/**
	 * The fix number is not padded, so as strings "5.4.10" sorts before "5.4.9". Compare the int
	 * constants instead.
	 */
	public static final int FIX_VERSION = 0;
	/**
	 * EXTENSION is not part of BL_Version. A non-empty suffix here would have to be appended
	 * separately wherever the full version is shown.
	 */
	public static final String EXTENSION = "";

	/** The BlueLine Version. */
	public static final String BL_Version = MAJOR_VERSION + "." + MINOR_VERSION + "."
			+ FIX_VERSION;

	/**
	 * {@link #getQueryParameterInstance(String[], Date, Date)}
	 * 
	 * @param databases
	 * @param start
	 * @param to
	 * @return
	 */
	public abstract IQueryParameter getQueryParameterInstance(String[] databases, Date start,
			Date to);

	/**
	 * @param session
	 * @param dlg
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryParameter getQueryParameterInstance(ISession session, IQueryDlg dlg)
			throws BlueLineException;

	/**
	 * @param session
	 * @param dlg
	 * @param expr
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryParameter getQueryParameterInstance(ISession session, IQueryDlg dlg,
			IQueryExpression expr) throws BlueLineException;

	/**
	 * @param databases
	 * @param expr
	 * @param start
	 * @param to
	 * @return
	 */
	public abstract IQueryParameter getQueryParameterInstance(String[] databases,
			IQueryExpression expr, Date start, Date to);

	/**
	 * @param descriptor
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor)
			throws BlueLineException;

	/**
	 * Query parameter for the session over the given databases; the dates may be null.
	 */
	public abstract IQueryParameter getQueryParameterInstance(ISession session, String[] databases,
			IQueryExpression expr, Date start, Date end) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param values
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor,
			IValue[] values) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param values
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor,
			String[] values) throws BlueLineException;

	/**
	 * @param type
	 * @return
	 * @throws UnknownTypeException
	 */
	public abstract IValue getValueInstance(int type) throws UnknownTypeException;

	/**
	 * @param descriptor
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryValueDescriptor getQueryValueDescriptorInstance(
			IDescriptor descriptor) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param operator
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryValueDescriptor getQueryValueDescriptorInstance(
			IDescriptor descriptor, int operator) throws BlueLineException;

	/**
	 * @param docId
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentID getDocumentIdInstance(String docId)
			throws BlueLineException;

	/**
	 * @param iFDE
	 * @param content
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentPart getDocumentPartInstance(IFDE iFDE, byte[] content)
			throws BlueLineException;

	/**
	 * @param iFDE
	 * @param content
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentPart getDocumentPartInstance(IFDE iFDE, InputStream content)
			throws BlueLineException;

	/**
	 * @param archDlg
	 * @param pos
	 * @param session
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocument getDocumentInstance(IArchiveDlg archDlg, Date pos,
			ISession session) throws BlueLineException;

	/**
	 * @param archiveDlg
	 * @param session
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocument getDocumentInstance(IArchiveDlg archiveDlg, ISession session)
			throws BlueLineException;

	/**
	 * @param server
	 * @param databaseName
	 * @param properties
	 * @param session
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocument getDocumentInstance(String server, String databaseName,
			String properties, ISession session) throws BlueLineException;

	/**
	 * @param server
	 * @param oracleConnect
	 * @param databaseName
	 * @param properties
	 * @param session
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocument getDocumentInstance(String server, Date oracleConnect,
			String databaseName, String properties, ISession session) throws BlueLineException;

	/**
	 * @param id
	 * @param server
	 * @param databaseName
	 * @param session
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocument getDocumentInstance(IDocumentID id, String server,
			String databaseName, ISession session) throws BlueLineException;

	/**
	 * This no-argument form declares no checked exception, unlike the overloads below that take a
	 * stream, server name or properties. Any failure in it can only surface as an unchecked
	 * exception.
	 */
	public abstract IDocumentServer getDocumentServerInstance();

	/**
	 * @param ins
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentServer getDocumentServerInstance(InputStream ins)
			throws BlueLineException;

	/**
	 * @param server
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentServer getDocumentServerInstance(String server)
			throws BlueLineException;

	/**
	 * @param properties
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentServer getDocumentServerInstance(IProperties properties)
			throws BlueLineException;

	/**
	 * @param properties
	 * @param fromCache
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDocumentServer getDocumentServerInstance(IProperties properties,
			boolean fromCache) throws BlueLineException;

	/**
	 * @return the Property Instance
	 */
	public abstract IProperties getPropertiesInstance();

	/**
	 * @param defaults
	 * @return the Property Instance
	 */
	public abstract IProperties getPropertiesInstance(IProperties defaults);

	/**
	 * @param filename
	 * @return the Property Instance
	 * @throws IOException
	 */
	public abstract IProperties getPropertiesInstance(String filename)
			throws IOException;

	/**
	 * @param overlay
	 * @return
	 */
	public abstract IOverlayLayer getOverlayLayerInstance(IOverlay overlay);

	/**
	 * @param type
	 * @return
	 */
	public abstract IOverlay getOverlayInstance(int type);

	/**
	 * @param pos
	 * @return
	 * @throws UnknownTypeException
	 */
	public abstract IFDE getFDEInstance(int pos) throws UnknownTypeException;

	/**
	 * @param descriptor
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(IValueDescriptor descriptor)
			throws BlueLineException;

	/**
	 * @param descriptor
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(
			IAssaQueryValueDescriptor descriptor) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param values
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(IDescriptor descriptor,
			String[] values) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param values
	 * @param dateFormat
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(IDescriptor descriptor,
			String[] values, int dateFormat) throws BlueLineException;

	/**
	 * @param expr1
	 * @param expr2
	 * @param operation
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(IQueryExpression expr1,
			IQueryExpression expr2, int operation) throws BlueLineException;

	/**
	 * @param expr1
	 * @param operation
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(IQueryExpression expr1,
			int operation) throws BlueLineException;

	/**
	 * @param str
	 * @return
	 */
	public abstract IQueryExpression getExpressionInstance(String str);

	/**
	 * @param descriptor
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(
			IQueryValueDescriptor descriptor) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param operator
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(
			IQueryValueDescriptor descriptor, int operator) throws BlueLineException;

	/**
	 * @param descriptor
	 * @param mode
	 * @param operator
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IQueryExpression getExpressionInstance(
			IQueryValueDescriptor descriptor, int mode, int operator)
			throws BlueLineException;

	/**
	 * The no-argument form and the IDescriptor overload declare no BlueLineException; only the
	 * IAssaQueryValueDescriptor overload does. Callers that switch descriptor types must add
	 * handling.
	 */
	public abstract IOrderByExpression getOrderByExpressionInstance();

	/**
	 * @param descr
	 * @param order
	 * @return
	 */
	public abstract IOrderByExpression getOrderByExpressionInstance(IDescriptor descr,
			boolean order);

	/**
	 * @param descr
	 * @param order
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IOrderByExpression getOrderByExpressionInstance(
			IAssaQueryValueDescriptor descr, boolean order) throws BlueLineException;

	/**
	 * This value comes from the implementing class at run time, while BL_Version is fixed into
	 * callers when they are compiled. The two can differ after the library is replaced without
	 * recompiling callers.
	 */
	public abstract String getVersion();

	/**
	 * @param label
	 * @param certEncrypt
	 * @param certSign
	 * @param signature
	 * @param timestamp
	 * @return
	 * @throws BlueLineException
	 */
	public abstract ISignature getSignatureInstance(ISignatureTools label,
			long certEncrypt, long certSign, byte[] signature, Date timestamp)
			throws BlueLineException;

	/**
	 * Declares no checked exception, whereas getWatermarkInstance(int) below may throw
	 * BlueLineException for a given id.
	 */
	public abstract IWatermarkContainer getWatermarkContainerInstance();

	/**
	 * @param id
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IWatermark getWatermarkInstance(int id)
			throws BlueLineException;
}
