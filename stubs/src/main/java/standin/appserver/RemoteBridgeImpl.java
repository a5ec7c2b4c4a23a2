/*
 * Stand-in for the application server's RMI entry point (the IRemoteBridge bound as "RemoteBridge"): dispatches
 * each RemoteInvocation by target interface, method name and parameter types to the handler of that interface
 * (see Handler), after checking the session UUID the invocation carries.
 */
package standin.appserver;

import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.proxy.IAppServerMgr;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;

public class RemoteBridgeImpl implements IRemoteBridge {
	private static final Logger log = Logger.getLogger(RemoteBridgeImpl.class);

	private final StandInServer server;
	/** Subpackages of standin.appserver whose <Name>Handler classes add methods for a program family. */
	private static final String[] FAMILIES = { "", "pwb", "sortdevice", "packing", "bagtags", "exchangecart", "ors", "cleanroom",
			"stockroomshipping", "mat", "weighing", "cgp", "services", "pwbinscan", "pwbitems", "pwbfinish", "outscan", "outscanclose" };

	private final Map<Class<?>, List<Handler>> handlers = new ConcurrentHashMap<>();

	RemoteBridgeImpl(StandInServer server) {
		this.server = server;
	}

	/**
	 * A call of a manager other than IAppServerMgr (which the client calls without a session) with an unknown
	 * session UUID throws UserDisconnectedException itself, as the client's invoke expects of a lost session.
	 * Everything else comes back in the result: the handler's return value or its exception.
	 */
	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception {
		Class<?> target = invocation.getTargetInterface();
		UserSession session = server.session(invocation.getSessionUUID());
		if (session == null && target != IAppServerMgr.class)
			throw new UserDisconnectedException("Unknown session " + invocation.getSessionUUID() + " for " + target.getSimpleName());
		Method called = invocation.getLocalMethod();
		String name = target.getSimpleName() + "." + called.getName()
				+ Arrays.stream(called.getParameterTypes()).map(Class::getSimpleName).collect(Collectors.joining(",", "(", ")"));
		Handler.setSession(session);
		try {
			Handler handler = null;
			Method m = null;
			for (Handler h : handlers(target)) {
				try {
					m = h.getClass().getMethod(called.getName(), called.getParameterTypes());
				} catch (NoSuchMethodException e) {
					continue;
				}
				handler = h;
				if (m.getDeclaringClass() != Handler.class)
					break;
			}
			if (m == null || !Handler.class.isAssignableFrom(m.getDeclaringClass()))
				throw new UnsupportedOperationException("not in the stand-in: " + name);
			Object[] args = invocation.getArguments().toArray();
			return new RemoteInvocationResult(m.invoke(handler, args));
		} catch (InvocationTargetException e) {
			log.info(name + " failed: " + e.getCause());
			return failure(e.getCause());
		} catch (Exception e) {
			log.warn(name + " failed: " + e);
			return failure(e);
		} finally {
			Handler.setSession(null);
		}
	}

	/**
	 * The handlers of the interface I<Name>: standin.appserver[.<family>].<Name>Handler for each family that has
	 * one, or the generic one.
	 */
	private List<Handler> handlers(Class<?> target) {
		return handlers.computeIfAbsent(target, t -> {
			String simple = t.getSimpleName();
			List<Handler> list = new ArrayList<>();
			for (String family : FAMILIES) {
				String className = Handler.class.getPackage().getName() + (family.isEmpty() ? "" : "." + family) + "."
						+ (simple.startsWith("I") ? simple.substring(1) : simple) + "Handler";
				try {
					Handler h = (Handler) Class.forName(className).getDeclaredConstructor().newInstance();
					h.attach(server);
					list.add(h);
				} catch (ClassNotFoundException e) {
					// no handler of this family
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create " + className, e);
				}
			}
			if (list.isEmpty()) {
				Handler h = new Handler();
				h.attach(server);
				list.add(h);
			}
			return list;
		});
	}

	/**
	 * The failure result as RemoteInvocationResult(Throwable) builds it. That constructor clears each cause by
	 * reflection on Throwable, which Java 17 allows only with --add-opens java.base/java.lang=ALL-UNNAMED; without
	 * it the same chain is built here, each throwable serialized with its cause written as itself ("no cause yet").
	 */
	static RemoteInvocationResult failure(Throwable t) {
		try {
			return new RemoteInvocationResult(t);
		} catch (RuntimeException notOpened) {
			try {
				Class<?> dataClass = Class.forName(RemoteInvocationResult.class.getName() + "$ThrowableData");
				Constructor<?> ctor = dataClass.getDeclaredConstructor();
				ctor.setAccessible(true);
				List<Throwable> chain = new ArrayList<>();
				for (Throwable c = t; c != null && !chain.contains(c); c = c.getCause())
					chain.add(c);
				Object data = Array.newInstance(dataClass, chain.size());
				for (int i = 0; i < chain.size(); i++) {
					Object d = ctor.newInstance();
					Throwable c = chain.get(i);
					set(dataClass, d, "serialized", serializeWithoutCause(c));
					set(dataClass, d, "toString", c.toString());
					set(dataClass, d, "stackTrace", c.getStackTrace());
					Array.set(data, i, d);
				}
				RemoteInvocationResult result = new RemoteInvocationResult();
				Field chainField = RemoteInvocationResult.class.getDeclaredField("throwableChain");
				chainField.setAccessible(true);
				chainField.set(result, data);
				return result;
			} catch (ReflectiveOperationException | IOException e) {
				throw new IllegalStateException("Cannot return the failure " + t, e);
			}
		}
	}

	private static void set(Class<?> clazz, Object target, String name, Object value) throws ReflectiveOperationException {
		Field f = clazz.getDeclaredField(name);
		f.setAccessible(true);
		f.set(target, value);
	}

	private static byte[] serializeWithoutCause(Throwable t) throws IOException {
		final Throwable cause = t.getCause();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new SelfCauseStream(bytes, t, cause)) {
			out.writeObject(t);
		}
		return bytes.toByteArray();
	}

	/** Writes the throwable with its cause replaced by the throwable itself, which reads back as "no cause yet". */
	private static final class SelfCauseStream extends ObjectOutputStream {
		private final Throwable top;
		private final Throwable cause;

		SelfCauseStream(OutputStream out, Throwable top, Throwable cause) throws IOException {
			super(out);
			this.top = top;
			this.cause = cause;
			enableReplaceObject(cause != null);
		}

		@Override
		protected Object replaceObject(Object obj) {
			return obj == cause && obj != top ? top : obj;
		}
	}
}
