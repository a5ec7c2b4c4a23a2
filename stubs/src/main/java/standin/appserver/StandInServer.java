/*
 * Stand-in for the application server: an RMI registry on a loopback port with the IRemoteBridge bound as
 * "RemoteBridge" (the name proxy/ProxyAppServerCommon looks up), the in-memory store loaded from the seed file,
 * the open sessions, and the licence modules (none, until a test grants one with grantModule).
 * Main starts it as a program; a test starts it in its own JVM with start(port) and stops it with stop().
 */
package standin.appserver;

import obvatia.bl.session.UserSession;
import obvatia.proxy.ProxyAppServerCommon;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.InetAddress;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class StandInServer {
	private static final Logger log = Logger.getLogger(StandInServer.class);

	/** the seed file when none is given: stubs/data/seed.txt under the working directory */
	public static final String DEFAULT_SEED = "stubs/data/seed.txt";

	private final int port;
	private final Properties settings;
	private final Store store = new Store();
	private final Map<String, UserSession> sessions = new ConcurrentHashMap<>();
	/** granted licence modules: plant code -> module code -> module value */
	private final Map<String, HashMap<String, String>> modules = new ConcurrentHashMap<>();
	private volatile Timestamp shutDownTime;
	private Registry registry;
	private RemoteBridgeImpl bridge;

	private StandInServer(int port, Properties settings) {
		this.port = port;
		this.settings = settings;
	}

	/** Starts the stand-in on the loopback port with the default seed file. */
	public static StandInServer start(int port) throws IOException {
		return start(port, new File(DEFAULT_SEED));
	}

	public static StandInServer start(int port, File seed) throws IOException {
		Properties settings = new Properties();
		settings.setProperty("port", Integer.toString(port));
		return start(settings, seed);
	}

	/** Starts with the settings (see appserver.properties) and the seed file. */
	public static StandInServer start(Properties settings, File seed) throws IOException {
		LoopbackSockets sockets = LoopbackSockets.prepare();
		StandInServer server = new StandInServer(Integer.parseInt(settings.getProperty("port", "1099").trim()), settings);
		new SeedLoader(server.store).load(seed);
		log.info("Seed " + seed + " loaded: " + server.store.summary());
		server.bridge = new RemoteBridgeImpl(server);
		server.registry = LocateRegistry.createRegistry(server.port, null, sockets);
		try {
			server.registry.rebind(ProxyAppServerCommon.BIND_NAME_APPSERVER_BRIDGE, UnicastRemoteObject.exportObject(server.bridge, 0, null, sockets));
		} catch (RemoteException e) {
			server.stop();
			throw e;
		}
		log.info("Application-server stand-in listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port);
		return server;
	}

	/** Unbinds the bridge and closes the registry. */
	public void stop() {
		try {
			if (bridge != null)
				UnicastRemoteObject.unexportObject(bridge, true);
		} catch (NoSuchObjectException e) {
			// not exported
		}
		try {
			if (registry != null)
				UnicastRemoteObject.unexportObject(registry, true);
		} catch (NoSuchObjectException e) {
			// not exported
		}
		sessions.clear();
	}

	/** A loopback port free at the time of the call, for tests. */
	public static int freeLoopbackPort() throws IOException {
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	public int getPort() {
		return port;
	}

	public Store getStore() {
		return store;
	}

	public String setting(String key, String defaultValue) {
		return settings.getProperty(key, defaultValue);
	}

	/** When the server shuts down (null: no shutdown planned); a test sets it for the clients' shutdown check. */
	public Timestamp getShutDownTime() {
		return shutDownTime;
	}

	public void setShutDownTime(Timestamp shutDownTime) {
		this.shutDownTime = shutDownTime;
	}

	// ---- licence modules

	/** Grants the module for the plant (value "1"): only a test's own call does this. */
	public void grantModule(String plantCode, String moduleCode) {
		grantModule(plantCode, moduleCode, "1");
	}

	public void grantModule(String plantCode, String moduleCode, String value) {
		modules.computeIfAbsent(plantCode, p -> new HashMap<>()).put(moduleCode, value);
	}

	/** Copy of the granted modules, plant code -> module code -> value, as retrieveModuleLists answers it. */
	HashMap<String, HashMap<String, String>> moduleLists() {
		HashMap<String, HashMap<String, String>> copy = new HashMap<>();
		modules.forEach((plant, m) -> copy.put(plant, new HashMap<>(m)));
		return copy;
	}

	/** Whether a module of that code is granted for any plant. */
	boolean isGranted(String moduleCode) {
		for (HashMap<String, String> m : modules.values())
			if (moduleCode != null && m.containsKey(moduleCode))
				return true;
		return false;
	}

	// ---- sessions

	UserSession session(String uuid) {
		return uuid == null ? null : sessions.get(uuid);
	}

	void openSession(UserSession session) {
		sessions.put(session.getSessionUUID(), session);
	}

	/** Ends the session of that object ID; answers whether there was one. */
	boolean closeSession(long objectID) {
		return sessions.values().removeIf(s -> s.getObjectID() == objectID);
	}

	/** The open sessions, for tests. */
	public Map<String, UserSession> getSessions() {
		return sessions;
	}
}
