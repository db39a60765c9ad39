package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class FolderUtil {

    private static final Log log = LogFactory.getLog(FolderUtil.class);

    private final ISession session;

    private final IDocumentServer documentServer;

    private final ValueConverter valueConverter;

    /**
     * Creates a new utility class instance.
     * 
     * @param documentServer
     *            the BLUELINE document server instance
     * @param session
     *            the BLUELINE session
     */
    public FolderUtil(IDocumentServer documentServer,
            ISession session, ValueConverter valueConverter) {
        this.session = session;
        this.documentServer = documentServer;
        this.valueConverter = valueConverter;
    }

    /**
     * Adds a new or changes the value of a folder descriptor.<br>
     * The existing folder &amp; the value has to be given. The value is only set on the folder object, so
     * you need to call commit after a series of addAttribute operations to commit all the attributes at once to the folder.
     *
     * @param folder folder which descriptor will be changed.
     * @param descriptorID ID of descriptor that has to be set.
     * @param value Value to set the descriptor to.
     *
     * @throws BlueLineException if failed.
     */
    public void addAttributeToFolder(IFolder folder, String descriptorID, Object value) {
        // Changes the folder in memory only; no lock is taken and nothing is committed here.
        IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session, descriptorID);

        // A missing descriptor is added first, so the call works whether or not the folder already
        // carries it.
        IFolderDescriptor fd = folder.getDescriptors().getItemByID(descriptor.getId());
        if (fd == null) {
            fd = folder.getDescriptors().addNew(descriptor.getId());
        }

        String[] convertedValues = this.valueConverter.convertObjectValueToList(value, descriptor);
        // Replaces any existing values; addValueToMultiValFolderDescriptor appends instead.
        fd.setValues(convertedValues);
        // Guarded so the value list and message are built only when debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug("Successfully set value for descriptor with name '" + descriptor.getName() + "' to: " + Arrays.asList(convertedValues));
        }
    }

    /**
     * This method adds a value to an existing multi-value attribute on the folder
     * or adds a new descriptor that is multi-value, if the descriptor did not exist on the object beforehand.
     *
     * @param  folderID - the id of the folder where the attribute should be added
     * @param  descriptorID - the descriptor id of the descriptor to be added
     * @param  value - the value to set (as object)
     *
     * @throws BlueLineException if failed.
     */
    public void addValueToMultiValFolderDescriptor(String folderID, String descriptorID, Object value) {

        IFolder folder = null;
        boolean isLocked = false;
        try {
            // Descriptor lookup and value conversion come before the folder is loaded and locked,
            // so a bad ID or value fails without taking a lock.
            IDescriptor descriptor = Util.safeGetIDescriptor(this.documentServer, this.session, descriptorID);

            final String[] convertedValues = this.valueConverter.convertObjectValueToList(
                    value, descriptor);

            folder = Util.getIFolder(this.session, folderID);
            IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) folder).getObjectClass();
            // A lock is taken only when the folder class reports write access 0. isLocked records
            // this so the finally block releases only a lock taken here.
            if (archiveFolderClass.getWriteAccess() == 0) {
                folder.lockObject();
                isLocked = true;
            }

            // check if the descriptor already exists on the object
            final IFolderDescriptor fd = folder.getDescriptors().getItemByID(descriptor.getId());

            if (log.isDebugEnabled()) {
                log.debug("Add value <" + value + "> to multi value descriptor " +
                        descriptor.getName());
            }

            if (fd != null) {
                // it exists, so add another value to this multi-value descriptor
                for (String s : convertedValues) {
                    // Each converted value is appended to the existing ones; duplicates are not
                    // checked here.
                    fd.addValue(s);
                }
            } else {
                // next, create the descriptor and set the value
                final IFolderDescriptor desc = folder.getDescriptors().addNew(descriptor.getId());

                desc.setValues(convertedValues);
            }
            // The commit happens while the lock is still held; the unlock in finally follows on
            // success and on failure.
            folder.commit();
        } finally {
            if (folder != null && isLocked) {
                folder.unlockObject();
            }
        }
    }

    public void setFolderDescriptorValue(String folderID, String descriptorID, Object value) {
        IFolder folder = null;
        boolean isLocked = false;
        try {
            folder = Util.getIFolder(this.session, folderID);
            IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) folder).getObjectClass();
            if (archiveFolderClass.getWriteAccess() == 0) {
                folder.lockObject();
                isLocked = true;
            }

            // Values are replaced rather than appended, then committed under the same lock.
            this.addAttributeToFolder(folder, descriptorID, value);
            folder.commit();
        } finally {
            if (folder != null && isLocked) {
                folder.unlockObject();
            }
        }
    }

}
