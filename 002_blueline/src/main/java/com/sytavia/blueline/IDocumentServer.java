/*
 * Declares the entry point to the document server. A caller first gets an ISession or an ITicket
 * from one of the login methods and then passes the session to most of the other calls. The
 * session-based calls cover queries and hit lists, fetching documents by string id, IDocumentID or
 * version, storing and archiving, check-out and check-in, and removing, restoring or deleting
 * documents. They also cover id caching and reading metadata such as archive, query, workflow and
 * breadcrumb definitions. Metadata getters declare MetaDataException, most other operations
 * declare BlueLineException, and a few lookups declare no checked exception.
 */
package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IBreadcrumbDefinition;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IGlobalSettings;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;
import com.sytavia.blueline.metaDataComponents.IWFProcess;
import com.sytavia.blueline.metaDataComponents.IWFQueryClass;
import com.sytavia.blueline.metaDataComponents.IWFResultDlg;
import com.sytavia.blueline.metaDataComponents.IWFWorkBasketDefinition;
import com.sytavia.blueline.security.ISecurityManager;
import com.sytavia.blueline.signature.ISignature;
import com.sytavia.blueline.signature.ISignatureManager;

public interface IDocumentServer
{
    /**
     * This is the only login overload that returns an ISession directly. The others return an
     * ITicket, which must go through createSession before any session-based call can be made.
     */
    public ISession login(ISystem system, String userName, String password) throws BlueLineException;
    
    /**
     * Takes the password as a char array, which the caller can overwrite after the call; a String
     * cannot be overwritten.
     */
    public ITicket login(ISystem system, String userName, char[] password) throws BlueLineException;
  
    /**
     * Variant of the char-array login that also takes ramCheckDigit as a String.
     */
    public ITicket login(ISystem system, String userName, char[] password, String ramCheckDigit) throws BlueLineException;
    
    /**
     * Variant of the char-array login that also takes specialLoginFlag, as a char array.
     */
    public ITicket login(ISystem system, String userName, char[] password, char[] specialLoginFlag) throws BlueLineException;
    
    /**
     * Second step for the ticket-returning logins: the session-based methods need the ISession
     * returned here.
     */
    public ISession createSession(ITicket ticket) throws BlueLineException;
    
    /**
     * There is one logout overload per login result, so a caller logs out with whichever object it
     * holds, session or ticket.
     */
    public void logout(ISession session) throws BlueLineException;
    
    public void logout(ITicket ticket) throws BlueLineException;
    
    /**
     * Works on a ticket rather than a session and needs the old password together with the new
     * one; the outcome is reported as a boolean.
     */
    public boolean changePassword(ITicket ticket, char[] oldPassword, char[] newPassword) throws BlueLineException;
    
    /**
     * These are the ISystem values that every login overload takes as its first argument;
     * getSystem picks one by its string id.
     */
    public ISystem[] getSystems() throws BlueLineException;
    
    public ISystem getSystem(String systemID) throws BlueLineException;
    
    /**
     * Runs the query described by the parameter object and returns the hits as an
     * IDocumentHitList.
     */
    public IDocumentHitList query(IQueryParameter parameter, ISession session) throws BlueLineException;
    
    /**
     * getDocument4ID has three overloads: by string id, by IDocumentID, and by string id plus
     * version number, with the session first in the last one.
     */
    public IDocument getDocument4ID(String id, ISession session) throws BlueLineException;
  
    /**
     * Returns the more general IInformationObject; its getDocument gives the IDocument when one is
     * needed.
     */
    public IInformationObject getInformationObjectByID(String id, ISession session) throws BlueLineException;
  
    public IDocument getDocumentNullVersion(IDocument doc, ISession session) throws BlueLineException;

    public IDocument getDocument4ID(IDocumentID id, ISession session) throws BlueLineException;

    public IDocument getDocument4LockInfoString(String infoString, ISession session) throws BlueLineException;
  
    /**
     * Deletes by IDocumentID; deleteDocument and deleteDocuments below take IDocument objects
     * instead.
     */
    public void deleteDocumentByID(IDocumentID id, ISession session) throws BlueLineException;
  
    public void updateDocumentKeys(IDocument doc, ISession session ) throws BlueLineException;
  
    public void archiveDocument(IDocument doc, ISession session) throws BlueLineException;
  
    /**
     * The archive overloads add, step by step, a flag for including subordinates and then an int
     * retention period.
     */
    public void archiveDocument(IDocument doc, ISession session, boolean withSubordinates) throws BlueLineException;

    public void archiveDocument(IDocument doc, ISession session, boolean withSubordinates, int retentionPeriod) throws BlueLineException;
  
    public void updateDocument(IDocument doc, ISession session) throws BlueLineException;

    /**
     * Same as updateDocument, with an added validate flag.
     */
    public void updateDocument(IDocument document, ISession session, boolean validate) throws BlueLineException;
  
    /**
     * Filters are picked by an FDE type code such as IFDE.FILE. Unlike the import-filter getters,
     * this one declares no checked exception and takes no session.
     */
    public IDocumentFilter getDocumentFilter(int fdeType);
  
    /**
     * The import filter comes with or without a session; both forms declare BlueLineException.
     */
    public IDocumentImportFilter getDocumentImportFilter(int fdeType) throws BlueLineException;
  
    public IDocumentImportFilter getDocumentImportFilter(int fdeType, ISession session) throws BlueLineException;
  
    /**
     * The three version calls work from an existing IDocument: all versions as a hit list, the
     * latest one, or a new version.
     */
    public IDocumentHitList searchAllVersions(IDocument doc, ISession session) throws BlueLineException;
  
    public IDocument searchLatestVersion(IDocument doc, ISession session) throws BlueLineException;
  
    public IDocument getNewDocumentVersion(IDocument doc, ISession session) throws BlueLineException;
  
    /**
     * Returns an array of descriptors for the given string, while getDescriptor returns a single
     * one for the same kind of argument.
     */
    public IDescriptor[] getDescriptorByName(String descriptorGuid, ISession session) throws BlueLineException;
  
    public IDescriptor getDescriptor(String descriptorGuid, ISession session) throws BlueLineException;
  
    public IDescriptor[] getDescriptors(ISession session) throws BlueLineException;
  
    public ISecurityManager getSecurityManager();
    
    public IServerInfo getServerInfo() throws BlueLineException;
    
    /**
     * The metadata getters that start here declare MetaDataException. The ByName variants take the
     * session first, while the id variants take it last.
     */
    public IArchiveClass[] getArchiveClasses(ISession session) throws MetaDataException;
  
    public IArchiveFolderClass getArchiveFolderClass(String id, ISession session) throws MetaDataException;
    
    public IArchiveFolderClass getArchiveFolderClassByName(ISession session, String className) throws MetaDataException;
    
    public IArchiveFolderClass[] getArchiveFolderClasses(ISession session) throws MetaDataException;
    
    public IArchiveClass getArchiveClass(String id, ISession session) throws MetaDataException;
  
    public IArchiveClass getArchiveClassByName(ISession session, String className) throws MetaDataException;
  
    public IQueryClass[] getQueryClasses(ISession session) throws MetaDataException;
    
    public IQueryClass getQueryClass(String id, ISession session) throws MetaDataException;
    
    public IQueryClass getQueryClassByName(ISession session, String className) throws MetaDataException;
  
    public IFilingEnvironment[] getEvitaFilingEnvironments(ISession session) throws MetaDataException;
  
    public IFilingEnvironment getEvitaFilingEnvironment(String id, ISession session) throws MetaDataException;
  
    public IWFQueryClass[] getWFQueryClasses(ISession session) throws MetaDataException;
  
    public IWFQueryClass getWFQueryClass(String id, ISession session) throws MetaDataException;
  
    public IWFProcess getWFProcess(String id, ISession session) throws MetaDataException;
  
    public IWFProcess[] getWFProcesses(ISession session) throws MetaDataException;

    public IWFWorkBasketDefinition getWFWorkBasketDefinition(String id, ISession session) throws MetaDataException;
    
    public IWFWorkBasketDefinition[] getWFWorkBasketDefinitions(ISession session) throws MetaDataException;
  
    /**
     * The two overloads name the document as an IDocument or as an IDocumentID, each together with
     * a query parameter.
     */
    public IHitListInfo getHitListInfo(IQueryParameter param, IDocument doc, ISession session) throws BlueLineException;
  
    public IHitListInfo getHitListInfo(IQueryParameter param, IDocumentID id, ISession session) throws BlueLineException;
    
    /**
     * Takes no session: the signature object is built from numeric document and user ids, raw
     * bytes and a date.
     */
    public ISignature getSignatureInstance(long docId, long userId, byte[] bytes, java.util.Date date) throws BlueLineException;

    public ISignatureManager getSignatureManager();
  
    /**
     * Check-out writes to targetPath. checkinDocument and revokeCheckoutDocument take the same
     * session and document, with no path.
     */
    public void checkoutDocument(ISession session, IDocument doc, String targetPath) throws BlueLineException;
  
    public void checkinDocument(ISession session, IDocument doc) throws BlueLineException;

    public void revokeCheckoutDocument(ISession session, IDocument doc) throws BlueLineException;
  
    /**
     * Returns a raw java.util.List, so callers cast the elements. The second overload selects by
     * system ids and a system-session flag instead of by user.
     */
    public java.util.List getCheckedOutDocuments(ISession session, IUser user) throws BlueLineException;
  
    public java.util.List getCheckedOutDocuments(ISession session, boolean isSystemSession, String[] systemIDs) throws BlueLineException;
  
    /**
     * Answers as a plain boolean without a checked exception, so it can be called when other calls
     * might fail.
     */
    public boolean isAlive();
  
    /**
     * getUser, getRole and getUnit declare no checked exception, unlike getRoleByName.
     */
    public IUser getUser(ISession session, String userID);
    
    public IStringMatrix[] getStringMatrices(ISession session) throws MetaDataException;
    
    public IStringMatrix getStringMatrix(String id, ISession session) throws MetaDataException;
    
    public IRole getRole(ISession session, String roleID);
    
    public IUnit getUnit(ISession session, String unitID);
    
    public void close() throws BlueLineException;
    
    public boolean isUpToDate();
    
    /**
     * The force flag distinguishes this overload from the no-argument isUpToDate.
     */
    public boolean isUpToDate(boolean force);
    
    public IResultDlg getResultDlg(String id, ISession session) throws MetaDataException;
    
    public IWFResultDlg getWFResultDlg(String id, ISession session) throws MetaDataException;
    
    /**
     * Documents can be removed, restored or deleted, each as a single document or as an array; all
     * these forms take the session first.
     */
    public void removeDocuments(ISession session, IDocument[] docs) throws BlueLineException;
    
    public void deleteDocuments(ISession session, IDocument[] docs) throws BlueLineException;
    
    public IDocument getDocument4ID(ISession session, String id, int version) throws BlueLineException;
    
    public void restoreDocuments(ISession session, IDocument[] docs) throws BlueLineException;
    
    public void removeDocument(ISession session, IDocument doc) throws BlueLineException;
    
    public void restoreDocument(ISession session, IDocument doc) throws BlueLineException;
    
    public void deleteDocument(ISession session, IDocument doc) throws BlueLineException;
    
    /**
     * The cache calls work on arrays of string ids. Only insertCache takes a cacheType code, and
     * checkCache returns an int array.
     */
    public void insertCache(String[] ids, ISession session, int cacheType) throws BlueLineException;
    
    public void removeCache(String[] ids, ISession session) throws BlueLineException;
    
    public int[] checkCache(String[] ids, ISession session) throws BlueLineException;
    
    public ISerClassFactory getClassFactory();
    
    public IDocumentTemplate[] getDocumentTemplates(ISession session) throws MetaDataException;
    
    public IDocumentTemplate getDocumentTemplate(String id,ISession session) throws MetaDataException;
    
    /**
     * The internal descriptors are looked up separately from getDescriptor and getDescriptors.
     */
    public IDescriptor getInternalDescriptor(ISession session, String descriptorID) throws BlueLineException;
    
    public IDescriptor[] getInternalDescriptors(ISession session) throws BlueLineException;
    
    public IDescriptorValueConverter getDescriptorValueConverter() throws BlueLineException;
    
    public IBreadcrumbDefinition[] getBreadcrumbDefinitions(ISession session) throws BlueLineException;
    
    public IBreadcrumbDefinition getBreadcrumbDefinition(ISession session, String id) throws BlueLineException;
    
    public IBreadcrumbDefinition getBreadcrumbDefinitionByName(ISession session, String name) throws BlueLineException;
    
    /**
     * The mutability is passed as a bare int.
     */
    public void updateMutability(ISession session, IDocument doc, int mutability) throws BlueLineException;
    
    public IGlobalSettings getGlobalSettings(ISession session) throws BlueLineException;

    /**
     * Login that returns a ticket. The properties set login options, such as
     * Global.AutomaticRoleSelectionAtLogin.
     */
    public ITicket login(ISystem system, String userName, String password, Object loginContext, String roleName, java.util.Properties properties) throws BlueLineException;

    /**
     * Gets a descriptor by its fully qualified name or its name, or null.
     */
    public IDescriptor getDescriptorForName(ISession session, String name) throws BlueLineException;

    /**
     * Tells the kind of an information object from its id alone.
     */
    public InformationObjectType getInformationObjectTypeFromDocumentID(String id);

    /**
     * Declares no checked exception and answers for the given session only.
     */
    public boolean isTransactionStarted(ISession session);

    public IRole getRoleByName(ISession session, String roleName) throws BlueLineException;
}
