/*
 * One representation of a document, with a number, a type and extended type, a description, an
 * ordered list of part documents, signatures and a full-text flag. Parts can be appended, inserted
 * at an index, removed one at a time or removed all at once. Through IDescriptionAsXML the
 * representation can also describe itself as XML. Most calls declare BlueLineException.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.signature.ISignature;

public interface IRepresentation extends IDescriptionAsXML {
    /**
     * Part indices run from 0 up to getPartDocumentCount; insertPartDocument and
     * removePartDocument use the same indices.
     */
    public com.sytavia.blueline.IDocumentPart getPartDocument(int inIndex) throws BlueLineException;

    public int getPartDocumentCount();

    public void addPartDocument(com.sytavia.blueline.IDocumentPart inPartDocument) throws BlueLineException;

    public void removePartDocument(int index) throws BlueLineException;

    public void removeAllPartDocuments() throws BlueLineException;

    public void insertPartDocument(int index, IDocumentPart partDocument) throws BlueLineException;

    public int getRepresentationNumber();

    public String getType();

    public String getExtendedType();

    public String getDescription();

    public void setType(String inType) throws BlueLineException;

    public void setDescription(String inDescription) throws BlueLineException;

    /**
     * Signatures can be read as an array, counted, or fetched by position; this interface offers
     * addSignature but no way to remove one.
     */
    public ISignature[] getSignatures() throws BlueLineException;

    public int getSignatureCount() throws BlueLineException;

    public ISignature getSignature(int inPosition) throws BlueLineException;

    public void addSignature(ISignature inSignature) throws BlueLineException;

    public boolean isFulltext() throws BlueLineException;
    
    public void setFulltext(boolean isFulltext) throws BlueLineException;
}
