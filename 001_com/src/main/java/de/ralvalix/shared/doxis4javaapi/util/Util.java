/*
 * Static lookup helpers that resolve a document, a descriptor or a folder from the server by id or
 * name. Instead of returning null, they throw Doxis4JavaApiUtilException with an error code when
 * nothing is found. getIFolder goes through getIFolderConnection, which logs the folder connection
 * in on every call. The private constructor throws, so the class is never instantiated.
 */
package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings({"javadoc", "deprecation"})
@Deprecated
class Util {

    private Util() {
    	throw new IllegalStateException("Utility class");
    }

    private static final Log log = LogFactory.getLog(Util.class);

	/**
	 * Return the document or throws exception
	 * 
	 * @param documentID
	 * @throws Doxis4JavaApiUtilException if the document not exists or other error occurred
	 */
    static IDocument saveGetDocument4ID(IDocumentServer documentServer, ISession session, String documentID) throws Doxis4JavaApiUtilException {
		IDocument document;
		try {
			// Any exception from the server is rethrown as NO_SUCH_DOCUMENT together with its
			// cause, and a null result is reported with the same code.
			document = documentServer.getDocument4ID( documentID, session);
		} catch (Exception t) {
			throw new Doxis4JavaApiUtilException( ErrorCodes.NO_SUCH_DOCUMENT, t.getCause(), documentID);
		}

		if( document == null) 
			throw new Doxis4JavaApiUtilException( ErrorCodes.NO_SUCH_DOCUMENT, documentID);

		return document;
	}

	static IDescriptor safeGetIDescriptor(IDocumentServer documentServer, ISession session, String descriptorID) throws Doxis4JavaApiUtilException {

		// Lookup happens in three steps and stops at the first hit: by id, then
		// getDescriptorForName, then the plain name search.
		IDescriptor descriptor = documentServer.getDescriptor( descriptorID, session );

		if( descriptor == null ) {
			if( log.isTraceEnabled() )
				log.trace( "try to find descriptor by name '" + descriptorID + "' - fully qualified name will be tried also");
			descriptor = documentServer.getDescriptorForName( session, descriptorID );
			if( descriptor == null ) {
			    if( log.isTraceEnabled() )
			    	log.trace( "try to get descriptor by name" );
			    // The plain name search can return several descriptors. Exactly one match is used,
			    // zero matches gives NO_SUCH_DESCRIPTOR, and two or more (for example two
			    // descriptors named Status) throws and asks for the fully qualified name.
			    IDescriptor[] descriptors = documentServer.getDescriptorByName( descriptorID, session );
			    if( descriptors.length == 1)
			    	descriptor = descriptors[ 0 ];
			    else if( descriptors.length == 0)
			    	throw new Doxis4JavaApiUtilException(ErrorCodes.NO_SUCH_DESCRIPTOR, descriptorID);
			    else if( descriptors.length > 1)
			    	throw new Doxis4JavaApiUtilException("Descriptor name " + descriptorID + "is not unique. Use the fully qualified descriptor name.");
			}
		}
		if( log.isTraceEnabled() )
			log.trace( "Found descriptor for name: " + descriptorID );

		return descriptor;
	}

	static IFolder getIFolder(ISession session, String folderID) throws Doxis4JavaApiUtilException {

		// A null or empty id is rejected before any folder connection is opened.
		if( StringUtils.isEmpty( folderID ) )
			throw new Doxis4JavaApiUtilException( ErrorCodes.NO_SUCH_FOLDER, folderID );

		final IFolderConnection folderConn = getIFolderConnection( session );
		IFolder folder;
		try {
			folder = folderConn.getFolder( folderID );
		} catch (Exception e) {
			throw new Doxis4JavaApiUtilException( ErrorCodes.NO_SUCH_FOLDER, e.getCause(), folderID );
		}

		if( folder == null )
			throw new Doxis4JavaApiUtilException( ErrorCodes.NO_SUCH_FOLDER, folderID );

		return folder;

	}

	static IFolderConnection getIFolderConnection(ISession session) {
		final IFolderConnection folderConn = session.getFolderConnection();
		// Logs in on each call with the given session. Every getIFolder call therefore performs a
		// login before it fetches the folder.
		folderConn.login( session, null );
		return folderConn;
	}

	// Treats a null map the same as an empty one, so callers need only one check.
	static boolean isEmpty( Map map ) {
		return map == null || map.isEmpty();
	}

	static boolean isEmpty( List list ) {
		return list == null || list.isEmpty();
	}

}
