package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This framework outsources the common part of Merge and Sync performing. The specific part of Merge
 * and Sync is done in the concrete implementation via overriding the abstract inner classes.
 * 
 *
 */
@Deprecated
class AbstractSyncFramework {
  
  private final static Log log = LogFactory.getLog(AbstractSyncFramework.class);

  /**
   * These fields are read by the non-static inner operation classes, so every operation must be
   * created through an instance of this class.
   */
  IDocumentServer documentServer;
  ISession session;
  ISerClassFactory classFactory;

  public AbstractSyncFramework(IDocumentServer documentServer, ISession session) {
    this.documentServer = documentServer;
    this.session = session;
    this.classFactory = SEDNABluelineAdapterFactory.getInstance();
  }
  
  /**
   * Merges or syncs the target object from the source object.
   */
  abstract class AbstractDescriptorOperation<T, D> {

    T target;

    protected AbstractDescriptorOperation(T target) {
      this.target = target;
    }
    
    /**
     * Prepares the target object. If some initialization and locking is needed do it here.
     * @throws Exception
     */
    abstract void prepare() throws Exception;

    /**
     * Returns the target descriptor corresponding to the source descriptor from the
     * source object.
     * @param sourceDescriptor
     * @return
     * @throws Exception
     */
    abstract D getTargetDescriptor(IDescriptor sourceDescriptor) throws Exception;

    /**
     * Sets the source ValueDescriptor as ValueDescriptor of the target Descriptor.
     * @param targetDescriptor
     * @param sourceValueDescriptor
     */
    abstract void setValueOnTargetDescriptor(D targetDescriptor, IValueDescriptor sourceValueDescriptor) throws Exception;

    /**
     * Commits the target object
     * @throws Exception
     */
    abstract void saveTargetObject() throws Exception;
    
    /**
     * End processing: Unlock target object if it was locked,...
     * @throws Exception
     */
    abstract void postProcessing() throws Exception;

    /**
     * Template run: prepare, copy the descriptor values from the source to the target, save once,
     * then always post-process.
     */
    public void run(String idSource, List<String> descriptorIds) throws Exception {

      // The source is loaded before the try block, so if it cannot be loaded neither prepare nor
      // postProcessing runs.
      IDocument source = Util.saveGetDocument4ID(documentServer, session, idSource);
      IValueDescriptor[] valDescrSource = source.getDescriptorList();

      try {
        // prepare sits inside the try, so postProcessing also runs when prepare fails. Subclasses
        // must therefore handle cleanup after an incomplete prepare.
        prepare();
        // With no descriptor ids, every non-internal source descriptor is copied. An exception on
        // any one of them aborts the run before saving.
        if (Util.isEmpty(descriptorIds)) {
          for (IValueDescriptor descrSource : valDescrSource) {
            if (!descrSource.isInternal()) {
              setValueOnTargetDescriptor(getTargetDescriptor(descrSource), descrSource);
            }
          }
        } else {
          // With explicit ids, each id is handled on its own. Any exception for one id, including
          // one thrown while setting the value, is only logged, and the next id is processed.
          for (String id : descriptorIds) {
            try {
              IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, id);
              IValueDescriptor valueDescriptorSource = source.getDescriptor(descriptor);
              // Internal descriptors and descriptors absent on the source are skipped with a log
              // entry, not an error.
              if ((valueDescriptorSource != null) && !descriptor.isInternal()) {
                setValueOnTargetDescriptor(getTargetDescriptor(descriptor), valueDescriptorSource);
              } else {
                log.info("Descriptor with id " + id + " does not exist on the source document and could not be merged.");
              }
            } catch (Exception e) {
              log.info("Descriptor with id " + id + " does not exist and could not be merged.");
            }
          }
        }
        // Reached only after all descriptors are applied, so the target is saved once per run.
        saveTargetObject();
      } finally {
        // Runs after a successful save and after any exception.
        postProcessing();
      }
    }

  }

  /**
   * For a document target, the value descriptor is looked up with the same IDescriptor as on the
   * source, and no locking is done.
   */
  abstract class DocumentDescriptorOperation extends AbstractDescriptorOperation<IDocument, IValueDescriptor> {

    protected DocumentDescriptorOperation(String idTarget) throws Exception {
      super(Util.saveGetDocument4ID(documentServer, session, idTarget));
    }

    @Override
    IValueDescriptor getTargetDescriptor(IDescriptor sourceDescriptor) throws Exception {
      return target.getDescriptor(sourceDescriptor);
    }

    @Override
    void saveTargetObject() throws Exception {
      documentServer.updateDocumentKeys(target, session);
    }

    @Override
    void prepare() throws Exception {
      //not needed for IDocument
    }

    @Override
    void postProcessing() throws Exception {
      //not needed for IDocument
    }
  }

  abstract class FolderDescriptorOperation extends AbstractDescriptorOperation<IFolder, IFolderDescriptor> {

    /**
     * Records whether prepare locked the folder, so postProcessing unlocks only a lock this
     * operation took.
     */
    boolean isLocked = false;

    protected FolderDescriptorOperation(String idTarget) throws Exception {
      super(Util.getIFolder(session, idTarget));
    }

    @Override
    void prepare() throws Exception {
      IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) target).getObjectClass();
      // lock the folder before writing when the write access mode is 0
      if (archiveFolderClass.getWriteAccess() == 0) {
        target.lockObject();
        // Set only after lockObject returns, so a failed lock is never followed by an unlock.
        isLocked = true;
      }
    }

    @Override
    IFolderDescriptor getTargetDescriptor(IDescriptor sourceDescriptor) throws Exception {
      // Folder descriptors are matched by the id of the source descriptor.
      return target.getDescriptors().getItemByID(sourceDescriptor.getId());
    }

    @Override
    void saveTargetObject() throws Exception {
      target.commit();
    }

    @Override
    void postProcessing() throws Exception {
      if (target != null && isLocked) {
        target.unlockObject();
      }
    }

    @Override
    public void run(String idSource, List<String> descriptorIds) throws Exception {
      super.run(idSource, descriptorIds);
    }
  }

}
