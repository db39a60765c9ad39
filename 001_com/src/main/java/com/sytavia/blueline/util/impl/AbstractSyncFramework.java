/*
 * Copies descriptor values from a source information object onto a target, which is either another
 * information object or a folder. The outer class holds the document server and session that the
 * inner operation classes use to load the source, the target and each descriptor. An operation's
 * run calls prepare, then writes each selected value through getTargetDescriptor and
 * setValueOnTargetDescriptor, then calls saveTargetObject. It runs postProcessing in a finally
 * block, so postProcessing also follows a failed step once the source has loaded. The folder
 * variant locks the target in prepare when its class's write access is 0 and unlocks it in
 * postProcessing.
 */
package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class AbstractSyncFramework {

	private static final Log log = LogFactory.getLog(AbstractSyncFramework.class);
	
    /**
     * Ref to the document server.
     */
    IDocumentServer documentServer;

    /**
     * Ref to the session.
     */
    ISession session;
    
	public AbstractSyncFramework(IDocumentServer documentServer,
			ISession session) {
		this.documentServer = documentServer;
		this.session = session;
	}

	
	/**
	 * Base class for copying descriptors from one documentobject to another.
	 * This class implements the general flow of the copying algorithm 
	 * using the template pattern. Sub-classes that handle different types 
	 * of document objects like informationobjects or folders have a specific 
	 * implementation of <code>run()</code> and/or of the abstract methods
	 * <code>prepare()</code>, <code>postProcessing()</code> and <code>saveTargetObject()</code>. 
	 */	
	abstract class AbstractDescriptorOperation<T, D> {

		/**
		 * Object the values are written to, loaded by id in the subclass constructor before run is
		 * called.
		 */
		T target;

		protected AbstractDescriptorOperation(T target) {
			this.target = target;
		}

		/**
		 * A non-empty descriptorIds copies only the listed descriptors; an empty list copies every
		 * non-internal descriptor of the source. The source is loaded outside the try, so a failed
		 * load skips postProcessing.
		 */
		public void run(final String idSource, final List<String> descriptorIds) {
	        IInformationObject source = Util.saveGetInformationObject4ID(documentServer,
	                session, idSource);
	        IValueDescriptor[] valDescrSource = source.getDescriptorList();

	        try {
				prepare();
				if (!Util.isEmpty(descriptorIds)) {
					for (String id : descriptorIds) {

						IDescriptor descriptor = Util.safeGetIDescriptor(
								documentServer, session, id);
						IValueDescriptor valueDescriptorSource = source.getDescriptor(descriptor);
						// Ids that are missing on the source or internal are logged and skipped,
						// and the rest still run: for ids [A, B] with B absent, only A is copied.
						if (valueDescriptorSource == null
								|| descriptor.isInternal()) {
							log.info("Descriptor with id " + id
									+ " does not exist on the source information object and could not be merged.");
							continue;
						}
						setValueOnTargetDescriptor(
								getTargetDescriptor(descriptor),
								valueDescriptorSource);
					}
				} else {
					for (IValueDescriptor descrSource : valDescrSource) {
			            if (!descrSource.isInternal()) {
			                setValueOnTargetDescriptor(getTargetDescriptor(descrSource), descrSource);
			            }
			        }
				}
				// Saving happens once, after all values are set; if a setter throws, save is
				// skipped but postProcessing still runs.
				saveTargetObject();
			} finally {
				// A BlueLineException from postProcessing is only logged, so it cannot hide an
				// exception thrown by the main steps.
				try {
					postProcessing();
				} catch (final BlueLineException e) {
					log.warn("error in postProcessing: ", e);
				}
			}
		}

		abstract D getTargetDescriptor(IDescriptor sourceDescriptor);

		abstract void setValueOnTargetDescriptor(D targetDescriptor, IValueDescriptor valueDescriptorSource);

		abstract void prepare();
		
		abstract void postProcessing(); 

		abstract void saveTargetObject();
	}
	
	
	/**
	 * This class implements the algorithm for copying descriptors from one information object to another.
	 */
	abstract class InformationObjectDescriptorOperation extends AbstractDescriptorOperation<IInformationObject, IValueDescriptor> {
		/**
		 * Concrete subclasses still supply setValueOnTargetDescriptor; the empty prepare,
		 * postProcessing and saveTargetObject mean run itself never saves this target.
		 */
		protected InformationObjectDescriptorOperation(String idTarget) {
	        super(Util.saveGetInformationObject4ID(documentServer,
	                session, idTarget));
		}

		@Override
		IValueDescriptor getTargetDescriptor(IDescriptor sourceDescriptor) {
			// Passes on whatever the target holds for this descriptor, possibly null, and the
			// setter gets it as is.
			return target.getDescriptor(sourceDescriptor);
		}

		@Override
		void prepare() {
		}

		@Override
		void postProcessing() {
		}

		@Override
		void saveTargetObject() {
		}
	}
	
	/**
	 * This class implements the algorithm for copying descriptors from one folder to another
	 * using the Folder-Manager API.
	 */
	abstract class FolderDescriptorOperation extends AbstractDescriptorOperation<IFolder, IFolderDescriptor> {
		
		/**
		 * Set only when prepare took the lock, so postProcessing never unlocks a folder it did not
		 * lock.
		 */
		boolean isLocked = false;

		protected FolderDescriptorOperation(String idTarget) {
	        super(Util.getIFolder(session, idTarget));
		}

		@Override
		IFolderDescriptor getTargetDescriptor(IDescriptor sourceDescriptor) {
			// Folder descriptors are matched by the source descriptor's id.
			return target.getDescriptors().getItemByID(sourceDescriptor.getId());
		}

		@Override
		void postProcessing() {
			if (target != null && isLocked) {
				target.unlockObject();
			}
		}

		@Override
		void prepare() {
            IArchiveFolderClass archiveFolderClass = (IArchiveFolderClass) ((IDocument) target).getObjectClass();
            // A write access of 0 requires an explicit lock before changes are made.
            if (archiveFolderClass.getWriteAccess() == 0) {
                target.lockObject();
                isLocked = true;
            }
		}

		@Override
		void saveTargetObject() {
			// Commits every value set during the loop in one step.
			target.commit();
		}

		@Override
		public void run(String idSource,
				List<String> descriptorIds) {
			super.run(idSource, descriptorIds);
		}
	}

}
