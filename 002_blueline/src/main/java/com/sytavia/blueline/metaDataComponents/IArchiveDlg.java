package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

/**
 * A dialog that is also a security object, linking a database ID to its archive class and its
 * archive folder class.
 */
public abstract interface IArchiveDlg extends IDialog, ISecurityObject {

	public abstract String getDatabaseID();

	public abstract IArchiveClass getArchiveClass();

	public abstract IArchiveFolderClass getArchiveFolderClass();
}
