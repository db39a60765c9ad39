package com.sytavia.blueline;

import com.sytavia.blueline.security.IAccessIdentifier;

/**
 * ISession is the interface object for a client-server session. Each ISession is based on a single connection to a
 * document server.
 * 
 */
public interface ISession {
	/**
	 * Gets the user for this session.
	 * 
	 * @return The user.
	 */
	public abstract IUser getUser();

	/**
	 * Gets the all groups for this session.
	 * 
	 * @return An array of all groups.
	 */
	public abstract IGroup[] getGroups();

	/**
	 * Gets all roles for this session.
	 * 
	 * @return An array of all roles.
	 */
	public abstract IRole[] getRoles();

	/**
	 * Gets the assigned rolle for this session by the rolle id.
	 * 
	 * @param roleId The role id.
	 * @return The rolle.
	 */
	public abstract IRole getRole(String roleId);

	/**
	 * Gets the assigned unit for this session.
	 * 
	 * @return The unit.
	 */
	public abstract IUnit getUnit();

	/**
	 * Gets the assigned system for this session.
	 * 
	 * @return The system.
	 */
	public abstract ISystem getSystem();

	/**
	 * Gets the current role for this session.
	 * 
	 * @return The current role.
	 */
	public abstract IRole getCurrentRole();

	/**
	 * Sets a currnet rolle for this session.
	 * 
	 * @param role The role.
	 * @throws BlueLineException
	 */
	public abstract void setCurrentRole(IRole role) throws BlueLineException;

	/**
	 * Attempts to change the user's password.
	 * 
	 * @param oldPassword The old password.
	 * @param newPassword A valid password that complies with the system's password rules.
	 * @return true if successful
	 * @throws BlueLineException
	 */
	public abstract boolean changePassword(String oldPassword, String newPassword)
			throws BlueLineException;

	/**
	 * Tests whether the user's password is expired. If so, the user will need to change his password before he can
	 * log in.
	 * 
	 * @return True if the user's password is expired.
	 * @throws BlueLineException
	 */
	public abstract boolean isPasswordExpired() throws BlueLineException;

	/**
	 * Tests whether the user is allowed to change his password.
	 * 
	 * @return True if the user can change his password.
	 * @throws BlueLineException
	 */
	public abstract boolean canChangePassword() throws BlueLineException;

	/**
	 * Checks the whether the session is still valid. If true, the connection to the server is still ok.
	 * 
	 * @return true if session is valid
	 */
	public abstract boolean isValid();

	/**
	 * Lists the names of all the databases supported by the server.
	 * 
	 * @return The list of database names.
	 * @throws BlueLineException
	 * @see #getDatabases()
	 */
	public abstract String[] getDatabaseNames() throws BlueLineException;

	/**
	 * Returns a database handle to the specified database.
	 * 
	 * @param databaseName The name of the database.
	 * @return THe database with the given name, <code>null</code> if there is no database with the given name.
	 * @throws BlueLineException
	 */
	public abstract IDatabase getDatabase(String databaseName)
			throws BlueLineException;

	/**
	 * Returns array of database handles to all databases supported by the server.
	 * <p>
	 * Each database's access to documents is controlled by the access rights defined in the system to which it is
	 * connected.
	 * 
	 * @return An array of IDatabase objects.
	 * @throws BlueLineException
	 */
	public abstract IDatabase[] getDatabases() throws BlueLineException;

	/**
	 * @param sys
	 * @param db
	 * @return
	 * @throws BlueLineException
	 */
	public abstract IDatabase getDatabaseByName(ISystem sys, String db)
			throws BlueLineException;

	/**
	 * Checks whether a certain menu item is allowed for the current role and database. The id of the menu item is
	 * defined in the database management tool. Each menu item can be assigend with a ace.
	 * 
	 * @param menuID The menu ID.
	 * @return true if current role can use the menu item
	 */
	public abstract boolean canUseMenuItem(String menuID);

	/**
	 * Returns the client id of the current session. The client id is assigned by the system.
	 * 
	 * @return The client id.
	 */
	public abstract int getClientID();

	/**
	 * Checks whether a certain workbasket-access-right is allowed for the current userand the specified workbasket.
	 * 
	 * @param workbasketId work basket id
	 * @param accessRight access rights
	 * @return true if current user has access right
	 */
	public abstract boolean checkWorkBasketRight(String workbasketId,
			long accessRight);

	/**
	 * Gets all access identifiers for the session.
	 * 
	 * @return All valid Access Identifiers.
	 */
	public abstract IAccessIdentifier[] getAccessIdentifiers();

	/**
	 * Gets the ID of the session. This is <b>not</b> the ClientID.
	 * 
	 * @return The ID of the session.
	 */
	public abstract String getId();

	/**
	 * Gets the document server this session was created by.
	 */
	public abstract IDocumentServer getDocumentServer();

	/**
	 * Gets a database of this session's system by its name, or null.
	 */
	public abstract IDatabase getDatabaseByName(String databaseName)
			throws BlueLineException;

	/**
	 * Gets the folder-manager connection of this session.
	 */
	public abstract com.sytavia.foldermanager.IFolderConnection getFolderConnection();

	/**
	 * Tells whether the server still knows this session.
	 */
	public abstract boolean isValidOnServer();

	/**
	 * Sets the retrieval profile; null resets it.
	 */
	public abstract void setRetrievalProfile(Object retrievalProfile);

	public abstract boolean isActingOnInstructions();

	public abstract void stopActingOnInstructions();

	public abstract boolean isDeputy();

	/**
	 * Leaves the deputy mode and continues with the given role, which may be null.
	 */
	public abstract void stopDeputySession(IRole role);

	/**
	 * Gets the ids of the locks this session holds.
	 */
	public abstract java.util.Collection<String> getLockIDs();

	public abstract void revokeAllLocks();
}
