/*
 * Carries either a return value or a thrown exception with its whole cause chain back from a
 * remote call. Each throwable in the chain is serialized on its own with its cause cut off,
 * alongside its toString text and stack trace. getThrowable later deserializes each link and
 * re-links them with initCause, substituting RemoteExceptionPlaceholder where a class cannot be
 * loaded.
 */
package obvatia.proxy;

import obvatia.exceptions.RemoteExceptionPlaceholder;
import obvatia.util.ReflectionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * RemoteInvocationResult implementation that wraps the result value or the exception thrown during
 * invocation.
 */
public class RemoteInvocationResult implements Serializable {

	private Object returnValue;
	
	private ThrowableData[] throwableChain;
	
	public RemoteInvocationResult() {
	}
	
	public RemoteInvocationResult(Object returnValue) {
		this.returnValue = returnValue;
	}

	public RemoteInvocationResult(Throwable throwable) {
		List<Throwable> causeChain = new ArrayList<Throwable>();
		Throwable t = throwable;
		// Walks outermost first, so index 0 holds the thrown exception and the last entry the root
		// cause; for example, A caused by B gives [A, B].
		while(t != null) {
			causeChain.add(t);
			t = t.getCause();
		}
		List<ThrowableData> list = new ArrayList<ThrowableData>();
		for(Throwable cause : causeChain) {
			list.add(new ThrowableData(cause));
		}
		this.throwableChain = list.toArray(new ThrowableData[0]);
	}
	
	public boolean isSuccessful() {
		// Only the Throwable constructor sets the chain, so a result with a null return value
		// still counts as successful.
		return throwableChain == null;
	}
	
	/**
	 * This method reassembles the cause chain.
	 */
	public Throwable getThrowable() {
		if (throwableChain == null) {
			return null;
		}
		
		Throwable previous = null;
		Throwable top = null;
		// Fresh objects are deserialized on every call, so repeated calls never run initCause on
		// an already-linked throwable. For [A, B], top becomes A on the first pass and
		// A.initCause(B) runs on the second.
		for(ThrowableData td : throwableChain) {
			Throwable t = td.getThrowable();
			if (top == null) {
				top = t;
			}
			if (previous != null) {
				previous.initCause(t);
			}
			previous = t;
		}
		return top;
	}
	
	public Object getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(Object returnValue) {
		this.returnValue = returnValue;
	}
	
	private static class ThrowableData implements Serializable {
		
		public byte[] serialized;
		public String toString;
		public StackTraceElement[] stackTrace;
		
		public ThrowableData() {
		}

		public ThrowableData(Throwable throwable) {
			this.serialized = serializeWithoutCause(throwable);
			this.toString = throwable.toString();
			this.stackTrace = throwable.getStackTrace();
		}
		
		/**
		 * Returns the deserialized throwable or RemoteExceptionPlaceholder if the class could not
		 * be loaded.
		 */
		public Throwable getThrowable() {
			try {
				return deserialize();
			} catch (ClassNotFoundException e) {
				return new RemoteExceptionPlaceholder(toString, stackTrace);
			}
		}
		
		private byte[] serializeWithoutCause(Throwable t) {
			Throwable cause = t.getCause();
			// Cutting the cause keeps each serialized link to a single throwable; the original
			// cause is restored afterwards, so the caller's exception is left as it was.
			clearCause(t);
			byte[] result = serialize(t);
			setCause(t, cause);
			return result;
		}

		private byte[] serialize(Throwable throwable) {
			try {
				try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
					try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
						oos.writeObject(throwable);
						oos.close();
						return baos.toByteArray();
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		private Throwable deserialize() throws ClassNotFoundException {
			try {
				try (ByteArrayInputStream bais = new ByteArrayInputStream(serialized)) {
					try (ObjectInputStream ois = new ObjectInputStream(bais)) {
						return (Throwable) ois.readObject();
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		
		/**
		 * A throwable whose cause field points to itself counts as having no cause yet.
		 */
		private void clearCause(Throwable t) {
			// This self-reference is also what lets getThrowable call initCause on the
			// deserialized copy, which would otherwise fail because a cause is already set.
			setCause(t, t);
		}
		
		/**
		 * Sets the cause of the throwable to the supplied cause.
		 */
		private void setCause(Throwable t, Throwable cause) {
			Field field = ReflectionUtils.getField(Throwable.class, "cause");
			ReflectionUtils.setFieldValue(field, t, cause);
		}
	}
	
}
