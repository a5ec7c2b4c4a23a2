/*
 * Stand-in for the application server's manager implementations: the base of every handler class. It serves the
 * generic calls every manager interface has (obvatia.bl.IGenericManager, updateColumn) from the one Store, so a
 * manager without a handler class of its own still answers them.
 *
 * A handler for the manager interface obvatia...I<Name> is the class standin.appserver.<Name>Handler (public,
 * no-argument constructor, extends Handler) and holds public methods with the same name and parameter types as
 * the interface methods the client calls. The bridge finds them by reflection; any other call fails with
 * "not in the stand-in: Interface.method".
 */
package standin.appserver;

import obvatia.bl.POUpdateInfo;
import obvatia.bl.PersistentObject;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class Handler {
	private static final ThreadLocal<UserSession> CURRENT_SESSION = new ThreadLocal<>();

	private StandInServer server;

	void attach(StandInServer server) {
		this.server = server;
	}

	protected StandInServer server() {
		return server;
	}

	protected Store store() {
		return server.getStore();
	}

	/** The session of the call being served (null for IAppServerMgr, which the client calls without one). */
	protected UserSession session() {
		return CURRENT_SESSION.get();
	}

	static void setSession(UserSession session) {
		if (session == null)
			CURRENT_SESSION.remove();
		else
			CURRENT_SESSION.set(session);
	}

	/** ID of the session's user, 0 without a session. */
	protected long sysUserID() {
		UserSession s = session();
		return s != null && s.getSysUserProfile() != null ? s.getSysUserProfile().getID() : 0;
	}

	/** The stored object, or the exception the server gives for no row. */
	protected <T> T load(long id, Class<T> clazz) throws ServerArchipelException {
		T po = store().get(clazz, id);
		if (po == null)
			throw new ExhaustedResultSetException("No " + clazz.getSimpleName() + " with ID " + id);
		return po;
	}

	// ---- generic calls of every manager

	public <T extends PersistentObject> T genericLoad(long argID, Class<T> clazz) throws ServerArchipelException {
		return load(argID, clazz);
	}

	public <T extends PersistentObject> T genericLoad(long argID, Class<T> clazz, boolean lfLoadAsReplication) throws ServerArchipelException {
		return load(argID, clazz);
	}

	public <T extends PersistentObject> ArrayList<T> genericGetAll(SelectionCriteria criteria, Class<T> clazz) throws ServerArchipelException {
		return CriteriaFilter.filter(store().all(clazz), criteria);
	}

	/** Stores the new object under a new ID and answers the ID. */
	public <T extends PersistentObject> long genericCreate(T beanDetails) throws ServerArchipelException {
		beanDetails.setID(store().nextID());
		stamp(beanDetails);
		store().put(beanDetails);
		return beanDetails.getID();
	}

	/** Replaces the stored object with the one sent. */
	public <T extends PersistentObject> void genericUpdate(T beanDetails) throws ServerArchipelException {
		load(beanDetails.getID(), beanDetails.getClass());
		stamp(beanDetails);
		store().put(beanDetails);
	}

	public <T extends PersistentObject> POUpdateInfo genericUpdateAndReturnUpdateInfo(T beanDetails) throws ServerArchipelException {
		genericUpdate(beanDetails);
		return new POUpdateInfo(beanDetails.getSystemUserID(), beanDetails.getTimestamp());
	}

	public <T extends PersistentObject> void genericDelete(long argID, Class<T> clazz) throws ServerArchipelException {
		if (!store().remove(clazz, argID))
			throw new ExhaustedResultSetException("No " + clazz.getSimpleName() + " with ID " + argID);
	}

	public void updateColumn(String tableName, String updateColumnName, long ID, Object valueToBeSet) throws ServerArchipelException {
		store().updateColumn(tableName, updateColumnName, ID, valueToBeSet);
	}

	/** The SQL type (java.sql.Types) only says how the value was bound; the store converts to the field's type. */
	public void updateColumn(String tableName, String updateColumnName, long ID, Object valueToBeSet, int SQLType) throws ServerArchipelException {
		store().updateColumn(tableName, updateColumnName, ID, valueToBeSet);
	}

	/** A deep copy (through serialization), to answer with a changed object while the stored one stays as it is. */
	@SuppressWarnings("unchecked")
	protected static <T extends Serializable> T copy(T o) throws ServerArchipelException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(o);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				return (T) in.readObject();
			}
		} catch (Exception e) {
			throw new ServerArchipelException(e.getMessage());
		}
	}

	private void stamp(PersistentObject po) {
		po.setSystemUserID(sysUserID());
		po.setTimestamp(new Timestamp(System.currentTimeMillis()));
	}
}
