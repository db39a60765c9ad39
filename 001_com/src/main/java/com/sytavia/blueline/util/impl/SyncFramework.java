/*
 * Copies, merges or synchronizes descriptor values from a source object into a target folder or
 * information object, as selected by the method's suffix. Each public routine builds an anonymous
 * subclass of a folder or information-object operation bound to the target id, then runs it with
 * the source id and the descriptor id list; the overridden hooks decide per descriptor what
 * happens. Copy overrides prepare to remove matching target descriptors, merge only adds
 * descriptors the target lacks, and synchronize only updates descriptors the target already has.
 * Routines whose suffix names a folder source pass their unchanged arguments to the
 * information-object-source routine of the same kind. Information-object targets are committed in
 * saveTargetObject, which handles documents and process instances and throws for any other type.
 */
package com.sytavia.blueline.util.impl;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.blueline.util.Doxis4JavaApiUtilErrorCodes;
import com.sytavia.blueline.util.Doxis4JavaApiUtilException;
import com.sytavia.foldermanager.FMException;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.IFolderDescriptor;
import com.sytavia.foldermanager.IFolderDescriptors;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class SyncFramework extends AbstractSyncFramework implements ISyncFramework {

  private static final Log log = LogFactory.getLog(SyncFramework.class);

  public SyncFramework(IDocumentServer documentServer, ISession session) {
    super(documentServer, session);
  }

  @Override
  public void copy_FF(final String idSource, final String idTarget, final List<String> descriptorIds) {
    // A folder source takes the same path as an information-object source; all three arguments are
    // passed through unchanged.
    copy_IOF(idSource, idTarget, descriptorIds);
  }

  @Override
  public void copy_FIO(final String idSource, final String idTarget, final List<String> descriptorIds) {
    copy_IOIO(idSource, idTarget, descriptorIds);
  }

  @Override
  public void copy_FPI(final String idSource, final String idTarget, final List<String> descriptorIds) {
    // A process instance is treated as an ordinary information-object target; its commit happens
    // in the DOCUMENT/PROCESS_INSTANCE switch of copy_IOIO.
    copy_IOIO(idSource, idTarget, descriptorIds);
  }

  @Override
  public void copy_IOF(final String idSource, final String idTarget, final List<String> descriptorIds) {
    if (log.isDebugEnabled()) {
      log.debug("Try to copy attributes -  source information object [id: " + idSource + "],  target folder [id: "
          + idTarget + "]");
    }

    // The anonymous operation is bound to the target id and exposes the resolved folder as target;
    // run receives the source id and the same descriptor id list that prepare uses for removal.
    new FolderDescriptorOperation(idTarget) {

      @Override
      IFolderDescriptor getTargetDescriptor(final IDescriptor sourceDescriptor) {
        IFolderDescriptor targetDescriptor;

        try {
          // addNew fails with ERR_DUPLICATE_ID when the folder already holds this descriptor, for
          // example one left by an empty-list call that removed nothing. That case falls back to
          // the existing descriptor, while any other FMException is rethrown.
          targetDescriptor = target.getDescriptors().addNew(sourceDescriptor.getId());
        } catch (FMException fme) {
          if (fme.getErrorCode() != FMException.ERR_DUPLICATE_ID) {
            throw fme;
          }
          // target already exists - get it
          targetDescriptor = target.getDescriptors().getItemByID(sourceDescriptor.getId());
        }
        return targetDescriptor;
      }

      @Override
      void prepare() {
        // The superclass preparation runs first, then the listed descriptors are removed from the
        // folder, or all of them when the list is empty, so copied values replace old ones instead
        // of mixing with them.
        super.prepare();
        removeFolderDescriptors(target, descriptorIds);
      }

      @Override
      void setValueOnTargetDescriptor(final IFolderDescriptor targetDescriptor,
          final IValueDescriptor sourceDescriptor) {
        // Folder descriptors are set from the string form of the source values, which replaces
        // whatever values the descriptor held.
        targetDescriptor.setValues(sourceDescriptor.getStringValues());

      }
    }.run(idSource, descriptorIds);
  }

  @Override
  public void copy_IOIO(final String idSource, final String idTarget, final List<String> descriptorIds) {
    if (log.isDebugEnabled()) {
      log.debug("Try to copy attributes -  source  [id: " + idSource + "],  target  [id: " + idTarget + "]");
      log.debug("Affected descriptor ids: " + descriptorIds);
    }

    new InformationObjectDescriptorOperation(idTarget) {

      @Override
      IValueDescriptor getTargetDescriptor(final IDescriptor sourceDescriptor) {
        // Returns null for every source descriptor; this copy's setValueOnTargetDescriptor ignores
        // the target argument and attaches the source descriptor itself.
        return null;
      }

      @Override
      void prepare() {
        // Unlike the folder copy, no superclass preparation is called here; only non-internal
        // descriptors that match the list (or every non-internal one when the list is empty) are
        // removed, so internal descriptors survive the copy.
        removeNotInternalDocumentDescriptors(target, descriptorIds);
      }

      @Override
      void saveTargetObject() {
        // Only documents and process instances are committed; any other information-object type
        // ends in TYPE_NOT_SUPPORTED, so its added descriptors are not saved.
        switch (target.getInformationObjectType()) {
          case DOCUMENT:
            ((IDocument) target).commit();
            break;
          case PROCESS_INSTANCE:
            ((IProcessInstance) target).commit();
            break;
          default:
            throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
        }
      }

      @Override
      void setValueOnTargetDescriptor(final IValueDescriptor targetDescriptor,
          final IValueDescriptor sourceDescriptor) {
        // The source descriptor object, values included, is handed to addDescriptor instead of
        // setting values on a target descriptor.
        target.addDescriptor(sourceDescriptor);
        if (log.isDebugEnabled()) {
          log.debug("Added attribute " + sourceDescriptor.getName() + " to " + target.getDocumentID().getID());
        }
      }
    }.run(idSource, descriptorIds);
  }

  @Override
  public void merge_FF(final String idSource, final String idTarget, final List<String> descriptorIds) {
    merge_IOF(idSource, idTarget, descriptorIds);
  }

  @Override
  public void merge_FIO(final String idSource, final String idTarget, final List<String> descriptorIds) {
    merge_IOIO(idSource, idTarget, descriptorIds);
  }

  @Override
  public void merge_IOF(final String idSource, final String idTarget, final List<String> descriptorIds) {
    if (log.isDebugEnabled()) {
      log.debug("Try to merge attributes -  source document [id: " + idSource + "], target folder [id: " + idTarget
          + "]");
    }

    new FolderDescriptorOperation(idTarget) {
      @Override
      void setValueOnTargetDescriptor(final IFolderDescriptor targetDescriptor,
          final IValueDescriptor sourceDescriptor) {
        // A null target descriptor means the target has no such attribute yet; attributes the
        // target already has are left with their current values, which is what makes this a merge.
        if (targetDescriptor == null) {
          IFolderDescriptor fd;
          try {
            // Same duplicate-id recovery as in copy_IOF: ERR_DUPLICATE_ID leads to fetching the
            // existing descriptor, other error codes propagate.
            fd = target.getDescriptors().addNew(sourceDescriptor.getId());
          } catch (FMException fme) {
            if (fme.getErrorCode() != FMException.ERR_DUPLICATE_ID) {
              throw fme;
            }
            // target already exists - get it
            fd = target.getDescriptors().getItemByID(sourceDescriptor.getId());

          }

          fd.setValues(sourceDescriptor.getStringValues());
          log.info("Added attribute " + sourceDescriptor.getName() + " to target.");
        }
      }
    }.run(idSource, descriptorIds);
  }

  @Override
  public void merge_IOIO(final String idSource, final String idTarget, final List<String> descriptorIds) {
    if (log.isDebugEnabled()) {
      log.debug("Try to merge attributes -  source document [id: " + idSource + "], target document [id: "
          + idTarget + "]");
    }

    new InformationObjectDescriptorOperation(idTarget) {

      @Override
      void saveTargetObject() {
        switch (target.getInformationObjectType()) {
          case DOCUMENT:
            ((IDocument) target).commit();
            break;
          case PROCESS_INSTANCE:
            ((IProcessInstance) target).commit();
            break;
          default:
            throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
        }
      }

      @Override
      void setValueOnTargetDescriptor(final IValueDescriptor targetDescriptor,
          final IValueDescriptor sourceDescriptor) {
        // Only attributes missing on the target are added; existing target values are never
        // overwritten by a merge.
        if (targetDescriptor == null) {
          target.addDescriptor(sourceDescriptor);
          log.info("Added attribute " + sourceDescriptor.getName() + " to target.");
        }
      }
    }.run(idSource, descriptorIds);
  }

  @Override
  public void synchronize_FF(final String idSource, final String idTarget, final List<String> descriptorIds) {
    synchronize_IOF(idSource, idTarget, descriptorIds);

  }

  @Override
  public void synchronize_FIO(final String idSource, final String idTarget, final List<String> descriptorIds) {
    synchronize_IOIO(idSource, idTarget, descriptorIds);
  }

  @Override
  public void synchronize_IOF(final String idSource, final String idTarget, final List<String> descriptorIds) {
    if (log.isDebugEnabled()) {
      log.debug("Try to synchronize attributes -  source document [id: " + idSource + "], target folder [id: "
          + idTarget + "]");
    }

    new FolderDescriptorOperation(idTarget) {

      @Override
      void setValueOnTargetDescriptor(final IFolderDescriptor targetDescriptor,
          final IValueDescriptor sourceDescriptor) {
        // Synchronize updates only attributes the target already has and creates none; internal
        // source descriptors are skipped, so their target values stay as they are.
        if (targetDescriptor != null) {
          if (!sourceDescriptor.getDescriptor().isInternal()) {
            targetDescriptor.setValues(sourceDescriptor.getStringValues());
            if (log.isDebugEnabled()) {
              log.debug("Set new values for attribute " + sourceDescriptor.getDescriptor().getName() + " on target.");
            }
          }
        }
      }
    }.run(idSource, descriptorIds);
  }

  @Override
  public void synchronize_IOIO(final String idSource, final String idTarget, final List<String> descriptorIds) {
    if (log.isDebugEnabled()) {
      log.debug("Try to synchronize attributes -  source document [id: " + idSource + "], target document [id: "
          + idTarget + "]");
    }
    new InformationObjectDescriptorOperation(idTarget) {

      @Override
      void saveTargetObject() {
        switch (target.getInformationObjectType()) {
          case DOCUMENT:
            ((IDocument) target).commit();
            break;
          case PROCESS_INSTANCE:
            ((IProcessInstance) target).commit();
            break;
          default:
            throw new Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes.TYPE_NOT_SUPPORTED);
        }
      }

      @Override
      void setValueOnTargetDescriptor(final IValueDescriptor targetDescriptor,
          final IValueDescriptor sourceDescriptor) {
        if (targetDescriptor != null) {
          // Both sides are value descriptors here, so the typed values from getValues are set
          // instead of the string form used for folders.
          targetDescriptor.setValues(sourceDescriptor.getValues());
          if (log.isDebugEnabled()) {
            log.debug("Set new values for attribute " + sourceDescriptor.getDescriptor().getName() + " on target.");
          }

        }
      }
    }.run(idSource, descriptorIds);
  }

  /**
   * Removes folder descriptors named in the list by id, or by name or fully qualified name
   * resolved to an id; an empty list removes every descriptor of the folder.
   */
  private void removeFolderDescriptors(final IFolder folder, final List<String> descriptorIds) {

    if (descriptorIds.isEmpty()) {
      final int targetCount = folder.getDescriptors().getCount();
      // The count is read once and index 0 is removed on each pass, since removal shifts the
      // remaining entries; with three descriptors this makes three remove(0) calls and leaves
      // none.
      for (int i = 0; i < targetCount; i++) {
        folder.getDescriptors().remove(0);
      }
    } else {
      final IFolderDescriptors folderDescriptors = folder.getDescriptors();

      for (final String id : descriptorIds) {
        IFolderDescriptor d = folderDescriptors.getItemByID(id);
        if (d != null) {
          folderDescriptors.removeByID(id);
        } else {
          // id may be a name
          final IDescriptor descriptor = Util.safeGetIDescriptor(documentServer, session, id);
          d = folderDescriptors.getItemByID(descriptor.getId());
          if (d != null) {
            folderDescriptors.removeByID(descriptor.getId());
          }
        }
      }
    }
  }

  /**
   * Removes non-internal descriptors whose id, name or fully qualified name appears in the list;
   * for example, a list holding only a descriptor's name removes that descriptor, and an empty
   * list removes all non-internal ones.
   */
  private void removeNotInternalDocumentDescriptors(final IInformationObject informationObject,
      final List<String> descriptorIds) {

    final IValueDescriptor[] valDescrTarget = informationObject.getDescriptorList();
    for (final IValueDescriptor descTarget : valDescrTarget) {
      // Internal descriptors are skipped even when the list names them explicitly.
      if (!descTarget.isInternal()) {
        if (descriptorIds.isEmpty() || descriptorIds.contains(descTarget.getId())
            || descriptorIds.contains(descTarget.getName()) || descriptorIds.contains(descTarget.getFullyQualifiedName())) {

          informationObject.removeDescriptor(descTarget);
        }
      }
    }

  }

}
