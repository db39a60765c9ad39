package com.sytavia.blueline;

import com.sytavia.blueline.lock.ILockInfo;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;

import java.util.Date;

/**
 * Represents a document in the Document Server.
 *
 */

public interface IDocument extends IDescriptionAsXML {
  /**
   * Returns the descriptor values of the document
   * @return array with descriptor values of the document
   */
  IValueDescriptor[] getDescriptorList();

  /**
   * Returns the representations of the document
   * @return array with document part info of the document
   */
  IRepresentation[] getRepresentationList();

  /**
   * Sets the default representation of the document.
   * If a value less than 0 is set, no
   * representation is active.
   * This method invalidates the default representation.
   * @param defaultRepresentation new default representation
   * @exception BlueLineException if representation is undefinied
   */
  void setDefaultRepresentation(int defaultRepresentation)
      throws BlueLineException;

  /**
   * Returns the default representation
   * @return default representation
   */
  int getDefaultRepresentation();

  /**
   * This method adds a new descriptor.
   * <p>
   * User needs LOCALDSF right to add internal descriptors,
   * otherwise a BLSecurityException will be thrown.
   * </p>
   * This method invalidates the array returned by <code>getDescriptorList()</code>
   * @param descriptorValue new descriptor
   * @exception BlueLineException
   */
  void addDescriptor(IValueDescriptor descriptorValue)
      throws BlueLineException;

  /**
   * Adds a document part to the document.
   * @param partDocument new document part
   * @param containerIndex id of container the new document part belongs to
   * @exception BlueLineException
   */
  void addPartDocument(IDocumentPart partDocument, int containerIndex)
      throws BlueLineException;

  /**
   * Adds to one representation a new representation with uncoded vectors.
   * @param id representation id
   * @param name name of the representation
   * @return new REPRESENTATION
   * @exception BlueLineException
   */
  IRepresentation addRepresentation(String id, String name)
      throws BlueLineException;

  /**
   * Adds the given representation to the document.
   * @param theNewRepresentation new representation
   * @return new representation added to the document
   * @exception BlueLineException
   */
  IRepresentation addRepresentation(IRepresentation theNewRepresentation)
      throws BlueLineException;

  /**
   * Adds a overlay for the document
   * @param containerIndex id of concerned document part
   * @param layerID id of overlay layer 
   * @param overlay new overlay for the representation
   * @exception BlueLineException
   */
  void addOverlay(int containerIndex, int layerID, IOverlay overlay)
      throws BlueLineException;

  /**
   * Returns the document representation with the given index
   * @param representationIndex index of the representation
   * @return representation with the given index
   * @exception BlueLineException
   */
  IRepresentation getRepresentation(int representationIndex)
      throws BlueLineException;

  /**
   * Returns the creator of the document.
   * @return the creator of the document
   */
  ICreator getCreator();

  /**
   * Same as getCreator()
   * @return the creator of the document
   */
  ICreator getDocumentCreator();

  /**
   * Returns the document part with the specified
   * representation and document part index
   * @param representationIndex index of the representation
   * @param partDocumentIndex index of the document part 
   * @return document part with the given index
   * @exception BlueLineException
   */
  IDocumentPart getPartDocument(int representationIndex, int partDocumentIndex)
      throws BlueLineException;

  /**
   * Returns the representation count
   * @return representation count
   */
  int getRepresentationCount();

  /**
   * Returns the document part count of the specified document container.
   * @param containerIndex Document part container index
   * @return document part count
   */
  int getPartDocumentCount(int containerIndex) throws BlueLineException;

  /**
   * Returns the descriptor with the given descriptor id
   * for this document.
   * Throws an exception if it has the wrong version.
   * @param descriptor IDescriptor
   * @return descriptor value of the document with the given descriptor info
   * @exception BlueLineException
   */
  IValueDescriptor getDescriptor(IDescriptor descriptor)
      throws BlueLineException;

  /**
   * Returns the unique global document id
   * @return unique global document id
   */
  IDocumentID getDocumentID();

  /**
   * Returns the kind of the document.
   * @return kind of document.
   */
  String getDisplayName();

  /**
   * Remove the descriptor value from list
   * @param informationDescriptor IDescriptor
   * @return the removed descriptor value if succeed, otherwise null value.
   * @exception BlueLineException
   */
  IValueDescriptor removeDescriptor(IDescriptor informationDescriptor)
      throws BlueLineException;

  /**
   * Returns the version number of the document
   * @return version number of the document
   */
  int getVersionNumber();

  /**
   * Returns the version number as a string of the document
   * @return version number as a string of the document
   */
  String getVersionNo();

  /**
   * Returns the archive class.
   * @return class of the document
   */
  IArchiveClass getArchiveClass();
  
  /**
   * Returns the documents full class name.
   * @return the documents full class name.
   */
  String getClassID();

  /**
   * Sets the documents full class name.
   * @param classID the document's full class name.
   */
  void setClassID(String classID);  

  /**
   * Returns the document key of the document
   * @return document key
   */
  String getVersionKey();

  /**
   * Sets the document date.
   * @param docDate date of the document
   */
  void setDocumentDate(Date docDate);

  /**
   * Returns the class type (search or arena) which is used for internal handling
   * @return class type (search or arena) which is used for internal handling
   */
  String getDisplayType();

  /**
   * Returns the retention rule id of this document.
   * @return retention rule id
   */
  String getRetentionRuleId();

  /**
   * Sets the retention rule id of this document. If empty or null, 
   * a retention adapter may use the default retention rule of the database.
   * @param retentionId retention rule id.
   * @exception BlueLineException
   */
  void setRetentionRuleId(String retentionId) throws BlueLineException;

  /**
   * Gets the retention base date of this document.
   * @return a date object with the retention base date
   * @exception BlueLineException
   */
  Date getRetentionBaseDate() throws BlueLineException;

  /**
   * Sets the retention base date of this document.
   * @param retentionBaseDate a date object with the retention base date
   * @exception BlueLineException
   */
  void setRetentionBaseDate(Date retentionBaseDate) throws BlueLineException;

  /**
   * Returns whether this document is on retention hold.
   * @return true, if this document is on retention hold
   */
  boolean isRetentionHold();

  /**
   * Sets the retention hold flag of this document. If set to true, the retention
   * process will not remove this document.
   * @param isRetentionHold set to true to retain this document
   * @exception BlueLineException
   */
  void setRetentionHold(boolean isRetentionHold) throws BlueLineException;

  /**
   * Return true, if the document is removed from the document server. Otherwise 
   * it returns false.
   * @return true, after calling IDocumentServer.removeDocument
   */
  boolean isRemoved();

  /**
   * Returns the validation status of the retention base date. 
   * If the user has set directly a new retention base date for the document, 
   * the retention validation flag is set to true. During the next archiving process,
   * the given base date for the document will replace an existing one automatically
   * and the flag will be reset.
   */
  boolean isVerifyRetentionBaseDate();

  /**
   * Sets the flag of the retention base date validation. If it's true, the retention base
   * date is valid and will be set definitely. If it's false the backend 
   * will check the base date during the next archiving process.
   * @param isVerifyRetentionBaseDate validation flag
   */
  void setVerifyRetentionBaseDate(boolean isVerifyRetentionBaseDate);

  /**
   * Gets the creator of the checkout if the document is checked out.
   * @return a ILockInfo object with the information about this lock, or null
   * @exception BlueLineException
   */
  ILockInfo getCheckOutInfo() throws BlueLineException;
  
  /**
   * Sets whether the document XML shall be written when archiving this document
   * @param doWrite Switch for writing the document XML
   */
  void setIndexOnly(boolean doWrite) throws BlueLineException;
  /**
   * Indicates whether an document XML shall written when archiving this document
   * @return switch for writing the document XML
   */
  boolean isIndexOnly();

  /**
   * Returns the internal descriptor values of the document
   * @return array with descriptor values of the document
   */
  IValueDescriptor[] getInternalDescriptorList();

  /**
   * Returns the mutability state of the document
   * @return the mutability state of the document
   */
  int getMutability();
  
  /**
   * Returns the document type (search type or arena type)
   * @return the document type (search type or arena type)
   */  
   public int getType();

  /**
   * Gets the class of this object; for a folder this is its IArchiveFolderClass.
   */
  com.sytavia.blueline.security.ISecurityObject getObjectClass();

  /**
   * Stores the changed descriptors of this object on the server.
   */
  void commit() throws BlueLineException;

}
