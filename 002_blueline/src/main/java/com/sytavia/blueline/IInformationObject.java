/*
 * A common view of stored objects. Each object has a string id, an int type code and an
 * InformationObjectType, and carries value descriptors that can be listed, looked up, added and
 * removed. getDocument gives the IDocument for the object and may throw BlueLineException.
 */
package com.sytavia.blueline;

public interface IInformationObject
{
  /**
   * Values for getType: -1 marks an unknown type, and the known kinds run from 0 (document) to 5.
   */
  public static final int DOCUMENT_TYPE_UNKNOWN = -1;
  public static final int DOCUMENT_TYPE_DOCUMENT = 0;
  public static final int DOCUMENT_TYPE_FOLDER_DEFINITION = 1;
  public static final int DOCUMENT_TYPE_FOLDER = 2;
  public static final int DOCUMENT_TYPE_CONTAINER = 3;
  public static final int DOCUMENT_TYPE_ITAINDEXONLY = 4;
  public static final int DOCUMENT_TYPE_WEBDAVCONTAINER = 5;

  public String getId();

  public int getType();

  public IDocument getDocument() throws BlueLineException;

  public InformationObjectType getInformationObjectType();

  public IDocumentID getDocumentID();

  public IValueDescriptor[] getDescriptorList();

  /**
   * Returns the value descriptor of this object for the given descriptor, or null.
   */
  public IValueDescriptor getDescriptor(IDescriptor descriptor) throws BlueLineException;

  public void addDescriptor(IValueDescriptor descriptorValue) throws BlueLineException;

  /**
   * Removal is keyed by the IDescriptor, not by the value descriptor, and the result is an
   * IValueDescriptor.
   */
  public IValueDescriptor removeDescriptor(IDescriptor descriptor) throws BlueLineException;
}
