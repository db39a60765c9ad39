package com.sytavia.blueline;

import java.io.InputStream;
import java.io.Serializable;

/**
 * IDocumentPart represents the information of one
 * representation of the document.
 *
 */

public interface IDocumentPart extends Serializable, IDescriptionAsXML {

	/**
	 * Returns the FDE (file data element) of this document part.
	 * @return the FDE (file data element) of this document part, never null
	 * @throws FormatException if this representation does not have an FDE
	 */
	IFDE getFDE() throws FormatException;

	/**
	 * Sets the FDE (file data element) of this document part.
	 *
	 * @param fileDataElement the new value of the FDE.
	 * @throws BlueLineException If the FDE is either null or invalid, or if the
	 * user does not have the necessary access rights.
	 */
	void setFDE(IFDE fileDataElement) throws BlueLineException;

	/**
	 * Returns the raw file data of this document part.
	 * If the raw data stream is not set, null will be returned.
	 * @return the raw file data
	 */
	byte[] getRawData();
	/**
	 * Set the raw data of the document part.
	 * @param rawData the raw file data
	 */
	void setRawData(byte[] rawData);
	/** 
	 * Returns an InputStream of the raw document data.
	 * @return InputStream of the raw document data. If the document data is not 
	 * set, null will be returned.
	 */
	InputStream getRawDataAsStream() throws BlueLineException;
	
	/**
	 * Adds a new overlay layer to the document part.
	 * @param overlayLayer new overlay layer
	 * @exception BlueLineException
	 */
	void addOverlayLayer(IOverlayLayer overlayLayer)
		throws BlueLineException;

	/**
	 * Returns the overlay layer of the document part with the given index
	 * @param layerID id of the overlay layer
	 * @return overlay layer
	 * @exception BlueLineException
	 */
	IOverlayLayer getOverlayLayer(int layerID)
		throws BlueLineException;

	/**
	 * Returns the overlay layer count
	 * @return overlay layer count
	 * @exception BlueLineException
	 */
	int getOverlayLayerCount()
		throws BlueLineException;

	/**
	 * Returns the complete overlay layer count
	 * @return complete overlay layer count
	 * @exception BlueLineException
	 */
	int getCompleteOverlayLayerCount()
		throws BlueLineException;

	/**
	 * Remove the user workspace layer of the IDocumentPart object
	 * @param workspaceIndex id of removed user workspace layer, values: -1 => All user workspace layers; 0 => Legacy user workspace, otherwise id of user workspace layer
	 * @exception BlueLineException
	 */
	void removeOverlayLayer(int workspaceIndex)
		 throws BlueLineException;

	/**
	 * Removes all user specific overlay layers
	 * @exception BlueLineException
	 */
	void removeAllOverlayLayers()
		 throws BlueLineException;

	/**
	 * Returns true, if this document part is a fulltext document part.
	 * @return true, if this document part is a fulltext document part, otherwise
	 *    false
	 * @exception BlueLineException
	 */
	boolean isFulltext()
		throws BlueLineException;
	
	/**
	 * If state is true, a fulltext document part is created, otherwise
	 * a normal document part (not fulltext) is created.
	 * @param state true, if this document part to become a fulltext document
	 *   part, otherwise false (=normal document part).
	 * @exception BlueLineException
	 */
	void setFulltext(boolean state)
		throws BlueLineException;

	}
