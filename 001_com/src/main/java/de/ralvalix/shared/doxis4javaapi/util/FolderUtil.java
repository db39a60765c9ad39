package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings({"javadoc", "deprecation"})
@Deprecated
class FolderUtil {

	private static final Log log = LogFactory.getLog(FolderUtil.class);

	private ISession session;

	private IDocumentServer documentServer;

	private ValueConverter valueConverter;

	FolderUtil(IDocumentServer documentServer, ISession session, ValueConverter valueConverter) {
		this.session = session;
		this.documentServer = documentServer;
		this.valueConverter = valueConverter;
	}

	/**
	 * Sets the value on a descriptor at the folder. This Method should be used to set
	 * values on a single value folder descriptor. If the descriptor is multi value
	 * the value will be transformed to a list automatically.
	 * 
	 * @param folderID
	 * @param descriptorID can be the fully qualified descriptor name or the descriptor ID
	 * @param value can be single object, array or List of objects
	 * @throws Exception
	 */
	public void setFolderDescriptorValue(String folderID, String descriptorID, Object value) throws Exception {

		IFolder folder = null;
		boolean isLocked = false;
		try {
			folder = Util.getIFolder(session, folderID);

			// Lock folder before changing it
			IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) folder).getObjectClass();
			// Locks only when the folder class reports write access 0; with any other value the
			// folder is changed and committed without a lock.
			if (archiveFolderClass.getWriteAccess() == 0) {
				folder.lockObject();
				isLocked = true;
			}
			// Add selected attribute to the folder descriptors
			addAttributeToFolder(folder, descriptorID, value);

			// save updated folder to server
			folder.commit();
		} finally {
			// isLocked keeps the unlock paired with a lock this method took; if getIFolder or the
			// class lookup throws first, nothing is unlocked.
			if (folder != null && isLocked)
				folder.unlockObject();
		}
	}

	/**
	 * Sets the values on a descriptor at the folder. This Method should be used
	 * to set multiple values on multiple folder descriptor.
	 * 
	 * @param folderID
	 * @param descriptorValueMapping is a map of descriptor ids as key and a object as value. could represent a single object, array or List of objects
	 * @throws Exception
	 */
	@Deprecated
	public void setValuesOnMultipleFolderDescriptors(String folderID, Map<String, Object> descriptorValueMapping)
			throws Exception {

		IFolder folder = null;
		boolean isLocked = false;
		try {
			// A null or empty map is rejected before the folder is fetched or locked.
			if (Util.isEmpty(descriptorValueMapping))
				throw new Doxis4JavaApiUtilException(ErrorCodes.NULL_PARAM_NOT_SUPPORTED);

			folder = Util.getIFolder(session, folderID);

			// Lock folder before changing it
			IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) folder).getObjectClass();
			if (archiveFolderClass.getWriteAccess() == 0) {
				folder.lockObject();
				isLocked = true;
			}
			// All entries are applied to the in-memory folder and committed once; if any entry
			// throws, commit is skipped and the finally block still unlocks.
			for (Map.Entry<String, Object> entry : descriptorValueMapping.entrySet()) {
				String descriptorID = entry.getKey();
				Object value = entry.getValue();
				addAttributeToFolder(folder, descriptorID, value);
			}
			// save updated folder to server
			folder.commit();
		} finally {
			if (folder != null && isLocked)
				folder.unlockObject();
		}
	}

	void addValueToMultiValFolderDescriptor(String folderID, String descriptorID, Object value)
			throws Exception {

		IFolder folder = null;
		boolean isLocked = false;
		try {
			IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorID);

			// Descriptor lookup and value conversion run before the folder is fetched, so an
			// unknown descriptor or a bad value fails before any lock is taken.
			String[] convertedValues = valueConverter.convertObjectValueToList(value, descriptor);

			folder = Util.getIFolder(session, folderID);
			// Lock folder before changing it
			IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) folder).getObjectClass();
			if (archiveFolderClass.getWriteAccess() == 0) {
				folder.lockObject();
				isLocked = true;
			}
			IFolderDescriptor fd = folder.getDescriptors().getItemByID(descriptor.getId());

			if (log.isDebugEnabled())
				log.debug("Add value <" + value + "> to multi value descriptor " + descriptor.getName());

			// An existing descriptor keeps its values and gets the converted ones appended; a
			// missing one is created holding only the converted values.
			if (fd != null) {
				for (String s : convertedValues)
					fd.addValue(s);
			} else {

				IFolderDescriptor desc = folder.getDescriptors().addNew();
				desc.setID(descriptor.getId());

				desc.setValues(convertedValues);
			}

			// save updated folder to server
			folder.commit();
		} finally {
			if (folder != null && isLocked)
				folder.unlockObject();
		}
	}

	/**
	 * Method for adding a attribute to the given folder
	 * 
	 * @param folder the folder the attribute should be added to
	 * @param descriptorID the descriptor id (full name)
	 * @throws Exception if some following error occured: no such descriptor, to many descriptor for a name
	 */
	void addAttributeToFolder(IFolder folder, String descriptorID, Object value) throws Exception {
		IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, descriptorID);

		IFolderDescriptor fd = folder.getDescriptors().getItemByID(descriptor.getId());

		if (fd == null) {
			fd = folder.getDescriptors().addNew();
			fd.setID(descriptor.getId());
		}

		String[] convertedValues = valueConverter.convertObjectValueToList(value, descriptor);

		// Replaces all existing values of the descriptor. Nothing is committed here; the caller
		// must commit the folder.
		fd.setValues(convertedValues);

		if (log.isDebugEnabled())
			log.debug("Successfully set value for descriptor with name '" + descriptor.getName() + "' to: "
					+ Arrays.asList(convertedValues));
	}

}
