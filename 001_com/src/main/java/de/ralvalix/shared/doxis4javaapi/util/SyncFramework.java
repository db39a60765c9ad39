/*
 * Copies, synchronizes or merges descriptor values from a source object to a target object, given
 * a list of descriptor ids or names. Each working method builds an anonymous
 * DocumentDescriptorOperation or FolderDescriptorOperation for the target id and calls run with
 * the source id and the list. The subclass decides what happens through three hooks: prepare,
 * getTargetDescriptor and setValueOnTargetDescriptor. Copy first clears the matching target
 * descriptors and then adds the source ones. Synchronize only overwrites descriptors the target
 * already has. Merge only adds descriptors the target lacks. The document server and session
 * handed to the base class are used again here for resolving descriptors.
 */
package de.ralvalix.shared.doxis4javaapi.util;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;
import com.sytavia.foldermanager.IFolderDescriptors;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings({"javadoc", "deprecation"})
@Deprecated
class SyncFramework extends AbstractSyncFramework {

	private static final Log log = LogFactory.getLog(SyncFramework.class);

	// Both server and session go to the base class, and removeFolderDescriptors later reads them
	// back as documentServer and session when it resolves descriptor names.
	public SyncFramework(IDocumentServer documentServer, ISession session) {
		super(documentServer, session);
	}

	@Deprecated
	public void copy_DD(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		if(log.isDebugEnabled()) {
			log.debug("Try to copy attributes -  source "+" [id: " + idSource + "], " + " target " + " [id: "
					+ idTarget + "]");
			log.debug("Affected descriptor ids: " + descriptorIds);
		}
		// The target is an IDocument, as removeNotInternalDocumentDescriptors and addDescriptor
		// show. Each source descriptor is added to the target whole, not copied as values.
		new DocumentDescriptorOperation(idTarget) {
			@Override
			void prepare() throws Exception {
				// Clears the target first so that the addDescriptor calls below start from a clean
				// set. If descriptorIds is empty, every non-internal descriptor is removed;
				// otherwise only those whose id or name is in the list are removed. Internal
				// descriptors always stay.
				removeNotInternalDocumentDescriptors(target, descriptorIds);
			}

			@Override
			IValueDescriptor getTargetDescriptor(IDescriptor sourceDescriptor) throws Exception {
				// The setValueOnTargetDescriptor override below never reads its targetDescriptor
				// argument, so this return value has no effect on the copy.
				return null;
			}

			@Override
			void setValueOnTargetDescriptor(IValueDescriptor targetDescriptor, IValueDescriptor sourceDescriptor)
					throws Exception {
				// Attaches the source descriptor itself to the target document, so both its
				// definition and its values arrive together.
				target.addDescriptor(sourceDescriptor);
				if( log.isDebugEnabled() )
					log.debug("Added attribute " + sourceDescriptor.getName() + " to " + target.getDocumentID().getID());	
			}
		}.run(idSource, descriptorIds);
	}

	@Deprecated
	public void copy_DF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		if(log.isDebugEnabled())
			log.debug("Try to copy attributes -  source document " + "[id: "
					+ idSource + "], " + " target folder" + " [id: " + idTarget + "]");

		// The target here is an IFolder. Folder descriptors take their values as strings, so
		// values are moved through getStringValues instead of being added as descriptor objects.
		new FolderDescriptorOperation(idTarget) {
			@Override
			void prepare() throws Exception {
				// Runs the base class preparation first, then removes the listed descriptors, or
				// all of them when the list is empty, before any new ones are added.
				super.prepare();
				removeFolderDescriptors(target, descriptorIds);
			}

			@Override
			IFolderDescriptor getTargetDescriptor(IDescriptor sourceDescriptor) throws Exception {
				// Creates a new folder descriptor for every source descriptor and gives it the
				// source's id, so the folder entry points to the same descriptor definition.
				IFolderDescriptor targetDescriptor = target.getDescriptors().addNew();
				targetDescriptor.setID(sourceDescriptor.getId());
				return targetDescriptor;
			}

			@Override
			void setValueOnTargetDescriptor(IFolderDescriptor targetDescriptor, IValueDescriptor sourceDescriptor)
					throws Exception {
				// The source values are passed as a String[], because that is the form the folder
				// descriptor accepts.
				targetDescriptor.setValues(sourceDescriptor.getStringValues());
			}
		}.run(idSource, descriptorIds);
	}

	@Deprecated
	public void copy_FD(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// Delegates with the same arguments, so this and copy_DD share a single code path and the
		// same document-target handling.
		copy_DD(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void copy_FF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// Delegates to copy_DF, so the target is handled as a folder in exactly the same way.
		copy_DF(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void copy_PIPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Copying attributes from/to process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void copy_PID(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Copying attributes from/to process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void copy_DPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Copying attributes from/to process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void copy_PIF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Copying attributes from/to process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void copy_FPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		copy_DPI(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void synchronize_DD(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		if(log.isDebugEnabled())
			log.debug("Try to synchronize attributes -  source document " + "[id: "
					+ idSource + "], " + " target document" + " [id: " + idTarget + "]");

		// There is no prepare or getTargetDescriptor override here, so both the lookup of the
		// target descriptor and the preparation come from the base operation.
		new DocumentDescriptorOperation(idTarget) {
			@Override
			void setValueOnTargetDescriptor(IValueDescriptor targetDescriptor, IValueDescriptor sourceDescriptor)
					throws Exception {
				// Synchronize never adds anything: when the target has no matching descriptor
				// (null), that source descriptor is skipped without a message.
				if (targetDescriptor != null) {
					// Between two documents the raw values from getValues are copied, not their
					// string form, and they replace whatever the target held.
					targetDescriptor.setValues(sourceDescriptor.getValues());
					if(log.isDebugEnabled())
						log.debug("Set new values for attribute " + sourceDescriptor.getDescriptor().getName()
								+ " on target.");
				}
			}
		}.run(idSource, descriptorIds);
	}

	@Deprecated
	public void synchronize_DF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		if( log.isDebugEnabled() )
			log.debug("Try to synchronize attributes -  source document" + " [id: "
					+ idSource + "], " + " target folder" + " [id: " + idTarget + "]");

		new FolderDescriptorOperation(idTarget) {
			@Override
			void setValueOnTargetDescriptor(IFolderDescriptor targetDescriptor, IValueDescriptor sourceDescrValues) {
				// Besides skipping descriptors missing on the target, this also leaves out source
				// descriptors flagged internal. Values reach the folder as strings.
				if (targetDescriptor != null && !sourceDescrValues.getDescriptor().isInternal()) {
					targetDescriptor.setValues(sourceDescrValues.getStringValues());
					if( log.isDebugEnabled() )
						log.debug("Set new values for attribute " + sourceDescrValues.getDescriptor().getName()
								+ " on target.");
				}
			}
		}.run(idSource, descriptorIds);
	}

	@Deprecated
	public void synchronize_FD(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// Same path as synchronize_DD.
		synchronize_DD(idSource, idTarget, descriptorIds);
	}

	// TODO: is descriptor ID available?
	@Deprecated
	public void synchronize_FF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// Same path as synchronize_DF.
		synchronize_DF(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void synchronize_DPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Synchronization of attributes from process instances is not supported at the moment. [source id: "
				+ idSource + "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void synchronize_PID(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Synchronization of attributes from process instances is not supported at the moment. [source id: "
				+ idSource + "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void synchronize_PIPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Synchronization of attributes from process instances is not supported at the moment. [source id: "
				+ idSource + "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void synchronize_FPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		synchronize_DPI(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void synchronize_PIF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Synchronization of attributes from process instances is not supported at the moment. [source id: "
				+ idSource + "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void merge_DD(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		if(log.isDebugEnabled())
			log.debug("Try to merge attributes -  source document" + " [id: "
					+ idSource + "], " + " target document" + " [id: " + idTarget + "]");

		new DocumentDescriptorOperation(idTarget) {
			@Override
			void setValueOnTargetDescriptor(IValueDescriptor targetDescriptor, IValueDescriptor sourceDescriptor)
					throws Exception {
				// This is the inverse of synchronize: a descriptor is added only when the target
				// lacks it, and existing target descriptors keep their values. For example, with
				// source A=1, B=2 and target A=9, the result is A=9, B=2.
				if (targetDescriptor == null) {
					target.addDescriptor(sourceDescriptor);
					// Logged at info level on every addition, with no level check, unlike the
					// debug messages elsewhere.
					log.info("Added attribute " + sourceDescriptor.getName() + " to target.");
				}
			}
		}.run(idSource, descriptorIds);
	}

	@Deprecated
	public void merge_DF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		if(log.isDebugEnabled())
			log.debug("Try to merge attributes -  source document" + " [id: "
					+ idSource + "], " + " target folder" + " [id: " + idTarget + "]");

		new FolderDescriptorOperation(idTarget) {
			@Override
			void setValueOnTargetDescriptor(IFolderDescriptor targetDescriptor, IValueDescriptor sourceDescriptor)
					throws Exception {
				// Missing descriptors are built by hand on the folder: a new entry, the source id,
				// then the source values as strings. Descriptors the folder already has are left
				// alone.
				if (targetDescriptor == null) {
					IFolderDescriptor fd = target.getDescriptors().addNew();
					fd.setID(sourceDescriptor.getId());
					fd.setValues(sourceDescriptor.getStringValues());
					log.info("Added attribute " + sourceDescriptor.getName() + " to target.");
				}
			}
		}.run(idSource, descriptorIds);
	}

	@Deprecated
	public void merge_FD(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// Same path as merge_DD.
		merge_DD(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void merge_FF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// Same path as merge_DF.
		merge_DF(idSource, idTarget, descriptorIds);
	}

	@Deprecated
	public void merge_PIPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Merging attributes of process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void merge_DPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Merging attributes of process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void merge_PID(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Merging attributes of process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void merge_PIF(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		// TODO: implementation
		log.warn("Merging attributes of process instances is not supported at the moment. [source id: " + idSource
				+ "], " + " target" + " [id: " + idTarget + "]");
		throw new Exception("Not yet implemented!");
	}

	@Deprecated
	public void merge_FPI(String idSource, String idTarget, final List<String> descriptorIds) throws Exception {
		merge_DPI(idSource, idTarget, descriptorIds);
	}

	/**
	 * Document descriptors that are not internal will be removed; if descriptorIds
	 * is not empty, only those matching an id or name in it
	 * 
	 * @param document
	 */
	private void removeNotInternalDocumentDescriptors(IDocument document, List<String> descriptorIds) {
		IValueDescriptor[] valDescrTarget = document.getDescriptorList();

		for (IValueDescriptor descTarget : valDescrTarget) {
			// Internal descriptors are never removed. An empty list means "all non-internal
			// descriptors", and a list entry matches on either the descriptor id or its name.
			if (descTarget.isInternal() == false)
				if (descriptorIds.isEmpty() || descriptorIds.contains(descTarget.getId())
						|| descriptorIds.contains(descTarget.getName()))
					document.removeDescriptor(descTarget);
		}
	}

	/**
	 * Deletes the descriptors from the target folder
	 * 
	 * @param folder
	 */
	private void removeFolderDescriptors(IFolder folder, List<String> descriptorIds) throws Exception {
		// An empty list clears the folder completely. The count is read once before the loop, and
		// index 0 is removed each time, because every removal shrinks the collection and shifts
		// the remaining entries down. For example, with 3 descriptors there are 3 calls of
		// remove(0).
		if (descriptorIds.isEmpty()) {
			int targetCount = folder.getDescriptors().getCount();
			for (int i = 0; i < targetCount; i++) {
				folder.getDescriptors().remove(0);
			}
		} else {
			IFolderDescriptors folderDescriptors = folder.getDescriptors();
			for (String id : descriptorIds) {
				// Tries the entry as a folder descriptor id first. Ids that match nothing on the
				// folder are skipped without error.
				IFolderDescriptor d = folderDescriptors.getItemByID(id);
				if (d != null)
					folderDescriptors.removeByID(id);
				// if not folder descriptor -> maybe the id is full name
				else {
					// Otherwise resolves the entry as a descriptor name or id on the server. This
					// throws if no such descriptor exists or if the name is ambiguous, and that
					// aborts prepare before any values are copied.
					IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, id);
					d = folderDescriptors.getItemByID(descriptor.getId());
					if (d != null)
						folderDescriptors.removeByID(descriptor.getId());
				}
			}
		}
	}

}
