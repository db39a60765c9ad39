package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderConnection;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers that turn null results and lookup failures into Doxis4JavaApiUtilException. The
 * private constructor blocks instantiation.
 */
class Util {

  private static final Log log = LogFactory.getLog(Util.class);

  private Util() {
  }

  /**
   * Returns an information object for a specific information object id.
   *
   * @param documentServer
   *          An DocumentServer object. Must not be {@code null}.
   * @param session
   *          The ISession to use . Must not be {@code null}.
   * @param informationObjectID
   *          The ID of the requested document. Must not be {@code null}.
   * @return The information object that belongs to the given ID.
   * @throws Doxis4JavaApiUtilException
   *           If there is no information object with this ID or an error occurs during the call of the DOXiS4 Java
   *           API.
   */
  static IInformationObject saveGetInformationObject4ID(final IDocumentServer documentServer, final ISession session,
      final String informationObjectID) throws Doxis4JavaApiUtilException {
    final IInformationObject informationObject;
    try {
      // A BlueLineException and a null result both map to NO_SUCH_INFORMATION_OBJECT, so callers
      // never receive null.
      informationObject = documentServer.getInformationObjectByID(informationObjectID, session);
    } catch (BlueLineException e) {
      throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_INFORMATION_OBJECT, e,
          informationObjectID);
    }
    if (informationObject == null) {
      throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_INFORMATION_OBJECT, informationObjectID);
    }
    return informationObject;
  }

  /**
   * Returns a descriptor for the given descriptor id, name or fully qualified name.
   *
   * @param documentServer
   *          An DocumentServer object. Must not be {@code null}.
   * @param session
   *          The ISession to use . Must not be {@code null}.
   * @param descriptorID
   *          The ID of the requested descriptor. Must not be {@code null}.
   * @return The descriptor.
   * @throws Doxis4JavaApiUtilException
   *           If the descriptor does not exist or its name is ambiguous.
   */
  static IDescriptor safeGetIDescriptor(final IDocumentServer documentServer, final ISession session,
      final String descriptorID) {
    // Lookup order is ID first, then getDescriptorForName, then the array lookup by name. The
    // first non-null hit wins.
    IDescriptor descriptor = documentServer.getDescriptor(descriptorID, session);

    if (descriptor == null) {
      if (log.isTraceEnabled()) {
        log.trace("try to find descriptor by name '" + descriptorID + "' - fully qualified name will be tried also");
      }
      descriptor = documentServer.getDescriptorForName(session, descriptorID);

      if (descriptor == null) {
        if (log.isTraceEnabled()) {
          log.trace("try to get descriptor by name");
        }
        // Only an exact single match is accepted. Zero matches give NO_SUCH_DESCRIPTOR, and
        // several matches force the caller to use the fully qualified name.
        final IDescriptor[] descriptors = documentServer.getDescriptorByName(descriptorID, session);
        if (descriptors.length == 1) {
          descriptor = descriptors[0];
        } else if (descriptors.length == 0) {
          throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_DESCRIPTOR, descriptorID);
        } else if (descriptors.length > 1) {
          throw new Doxis4JavaApiUtilException("Descriptor name " + descriptorID
              + " is not unique. Use the fully qualified descriptor name.");
        }
      }
    }

    if (log.isTraceEnabled()) {
      log.trace("Found descriptor for name: " + descriptorID);
    }
    return descriptor;

  }

  /**
   * Returns the IFolder for the given ID, using the folder connection of the session.
   *
   * @param session
   *          The session object. Must not be {@code null}.
   * @param folderID
   *          The folder ID.
   * @return The folder that belongs to the given ID.
   * @throws Doxis4JavaApiUtilException
   *           if the folder ID is empty or the folder does not exist.
   */
  static IFolder getIFolder(final ISession session, final String folderID) {
    // StringUtils.isEmpty catches both null and "", so no folder connection is opened for a blank
    // ID.
    if (StringUtils.isEmpty(folderID)) {
      throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_FOLDER, folderID);
    }

    final IFolderConnection folderConn = getIFolderConnection(session);
    final IFolder folder = folderConn.getFolder(folderID);
    // A missing folder becomes NO_SUCH_FOLDER rather than a null return.
    if (folder == null) {
      throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.NO_SUCH_FOLDER, folderID);
    }

    return folder;
  }

  /**
   * Returns the IFolderConnection from the session, logged in with that session.
   *
   * @param session
   *          The session object. Must not be {@code null}.
   * @return The folder connection.
   */
  static IFolderConnection getIFolderConnection(final ISession session) {
    final IFolderConnection folderConn = session.getFolderConnection();
    // Every call logs in again with the given session. Each getIFolder call therefore performs a
    // login before fetching the folder.
    folderConn.login(session, null);
    return folderConn;
  }

  /**
   * Return <code>true</code>, if the map is null or empty.
   *
   * @param map
   *          The map to check.
   * @return <code>true</code>, if the map is null or empty.
   */
  static boolean isEmpty(final Map map) {
    // A null map counts as empty, so callers need no separate null check.
    return (map == null) ? true : map.isEmpty();
  }

  /**
   * Return <code>true</code>, if the list is null or empty.
   *
   * @param list
   *          The list to check.
   * @return <code>true</code>, if the list is null or empty.
   */
  static boolean isEmpty(final List list) {
    // A null list counts as empty, so callers need no separate null check.
    return (list == null) ? true : list.isEmpty();
  }

}
