package obvatia.diagnostics.aspectj;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

import obvatia.util.ABSFolders;

/**
 * Helpers of the ServicesLogger aspect. Logging of method calls is off until setEnabled(true)
 * or the system property obvatia.aspectj.log=true.
 */
public class AspectUtils
{
	/**
	 * Read once when the class loads. It is volatile so that a setEnabled call from one thread is
	 * seen by the aspect running in other threads.
	 */
	private static volatile boolean enabled = Boolean.getBoolean("obvatia.aspectj.log");

	/**
	 * This is a plain HashMap, used only inside the synchronized getLogger. Entries are never
	 * removed, so each declaring class keeps its logger for the life of the program.
	 */
	private static final Map<Class, OurLogger> loggers = new HashMap<Class, OurLogger>();

	private AspectUtils()
	{
	}

	public static boolean isEnabled()
	{
		return enabled;
	}

	public static void setEnabled(boolean enabled)
	{
		AspectUtils.enabled = enabled;
	}

	/** The logger of the class that declares the called method, one a class. */
	public static synchronized OurLogger getLogger(JoinPoint joinPoint)
	{
		Class clazz = joinPoint.getSignature().getDeclaringType();
		OurLogger logger = loggers.get(clazz);
		if (logger == null) {
			logger = new OurLogger(clazz);
			loggers.put(clazz, logger);
		}
		return logger;
	}

	/**
	 * "class;method;thread;arguments" in CSV form, else "class.method(arguments) [thread]".
	 */
	public static String buildMethodSignature(JoinPoint joinPoint, boolean csvFormat)
	{
		Signature sig = joinPoint.getSignature();
		StringBuilder args = new StringBuilder();
		Object[] values = joinPoint.getArgs();
		// A null argument array gives an empty argument list.
		for (int i = 0; values != null && i < values.length; i++) {
			if (i > 0)
				args.append(", ");
			args.append(toString(values[i]));
		}
		String thread = Thread.currentThread().getName();
		if (csvFormat)
			return sig.getDeclaringTypeName() + ";" + sig.getName() + ";" + thread + ";" + args;
		return sig.getDeclaringTypeName() + "." + sig.getName() + "(" + args + ") [" + thread + "]";
	}

	/** A short text for a logged value: collections and arrays by their size. */
	public static String toString(Object value)
	{
		if (value == null)
			return "null";
		if (value instanceof Collection)
			return value.getClass().getSimpleName() + "[size=" + ((Collection) value).size() + "]";
		// Arrays show their element type and length, for example "int[3]".
		if (value.getClass().isArray())
			return value.getClass().getComponentType().getSimpleName() + "[" + java.lang.reflect.Array.getLength(value) + "]";
		return String.valueOf(value);
	}

	/** The log folder, without a closing separator. */
	public static String getLogFolder()
	{
		String folder = ABSFolders.getInstance().getLogFolder();
		// Only one trailing separator is removed: "logs/" becomes "logs".
		return folder.endsWith(File.separator) ? folder.substring(0, folder.length() - 1) : folder;
	}
}
