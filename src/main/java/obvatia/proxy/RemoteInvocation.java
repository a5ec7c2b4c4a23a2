/*
 * Serializable description of one method call: the target and declaring interface, method name,
 * parameter types, argument list and session UUID. The method is kept as a name plus parameter
 * types, and getLocalMethod looks it up again on the declaring interface.
 */
package obvatia.proxy;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * RemoteInvocation encapsulates a remote invocation.
 */
public class RemoteInvocation implements Serializable {

	private static final long serialVersionUID = -8485351269694014162L;

	private Class<?> targetInterface;

	private Class<?> declaringInterface;

	private String methodName;

	private Class<?>[] parameterTypes;

	private List<Object> arguments;
	
	private String sessionUUID;


	public RemoteInvocation() {
	}

	public RemoteInvocation(Class<?> targetInterface, Method method, Object[] arguments,String sessionUUID) {
		this.targetInterface = targetInterface;
		this.declaringInterface = method.getDeclaringClass();
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		// Proxies pass null for no-argument methods, which becomes an empty list; otherwise the
		// list is a fixed-size view backed by the caller's array.
		this.arguments = asList(arguments);
		this.sessionUUID = sessionUUID;
	}

	private List<Object> asList(Object[] arguments) {
		List<Object> parameters;
		if (arguments != null) {
			parameters = Arrays.asList(arguments);
		} else {
			parameters = Collections.emptyList();
		}
		return parameters;
	}

	public Method getLocalMethod() {
		try {
			// Matching on parameter types selects the right overload; reflection failures are
			// rethrown unchecked.
			return declaringInterface.getMethod(methodName, parameterTypes);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the interface the invocation is targeted at.
	 */
	public Class<?> getTargetInterface() {
		return targetInterface;
	}

	public Class<?> getDeclaringInterface() {
		return declaringInterface;
	}

	public List<Object> getArguments() {
		return arguments;
	}

	public String getSessionUUID() {
		return sessionUUID;
	}

	public void setSessionUUID(String sessionUUID) {
		this.sessionUUID = sessionUUID;
	}

	@Override
	public String toString() {
		// Uses the current thread's name, so the text shows the thread calling toString, not the
		// one that built the invocation.
		return Thread.currentThread().getName()+" - remote invocation of "+targetInterface.getSimpleName()+"."+methodName+"("+arguments+") - UUID: "+sessionUUID;
	}

}
