package obvatia.util;

import java.lang.reflect.Field;

/**
 * Access to fields that are not public. Fields of JDK classes (such as Throwable.cause) can only
 * be made accessible when the JVM opens their package (--add-opens java.base/java.lang=ALL-UNNAMED).
 */
public class ReflectionUtils
{
	private ReflectionUtils()
	{
	}

	/** The field declared by the class or one of its superclasses, made accessible. */
	public static Field getField(Class clazz, String name)
	{
		// Searched from the class upward, so a field redeclared in a subclass wins over the
		// superclass field it hides.
		for (Class c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (RuntimeException e) {
				throw new IllegalStateException("Field " + name + " of " + c.getName() + " is not accessible", e);
			}
		}
		// Reached only when no class up to Object declares the name.
		throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
	}

	public static void setFieldValue(Field field, Object target, Object value)
	{
		try {
			field.set(target, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Cannot set " + field, e);
		}
	}
}
