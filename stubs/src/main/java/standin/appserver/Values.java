/*
 * Stand-in for the application server's database typing: converts seed text and column values to the types of
 * the business objects' fields, and compares values the way selection criteria compare columns.
 */
package standin.appserver;

import obvatia.bl.PersistentObject;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;

final class Values {
	private Values() {
	}

	/** The value as the given type: same type as is, text parsed, numbers widened, an ID looked up in the store. */
	static Object convert(Object value, Class<?> type, Type genericType, Store store) {
		if (value == null || "null".equals(value))
			return type.isPrimitive() ? convert("0", type, genericType, store) : null;
		Class<?> boxed = box(type);
		if (boxed.isInstance(value))
			return value;
		String text = value instanceof Boolean ? ((Boolean) value ? "Y" : "N") : value.toString().trim();
		if (boxed == String.class)
			return value.toString();
		if (boxed == Boolean.class)
			return text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y") || text.equals("1");
		if (boxed == Character.class)
			return text.isEmpty() ? ' ' : text.charAt(0);
		if (value instanceof java.util.Date && Number.class.isAssignableFrom(boxed))
			text = Long.toString(((java.util.Date) value).getTime());
		if (boxed == Integer.class)
			return new BigDecimal(text).intValue();
		if (boxed == Long.class)
			return new BigDecimal(text).longValue();
		if (boxed == Short.class)
			return new BigDecimal(text).shortValue();
		if (boxed == Byte.class)
			return new BigDecimal(text).byteValue();
		if (boxed == Double.class)
			return Double.valueOf(text);
		if (boxed == Float.class)
			return Float.valueOf(text);
		if (boxed == BigDecimal.class)
			return new BigDecimal(text);
		if (boxed == BigInteger.class)
			return new BigInteger(text);
		if (java.util.Date.class.isAssignableFrom(boxed))
			return date(value, boxed);
		if (PersistentObject.class.isAssignableFrom(boxed) && store != null) {
			Object po = store.get(boxed, new BigDecimal(text).longValue());
			if (po == null)
				throw new IllegalArgumentException("No " + boxed.getSimpleName() + " with ID " + text + " in the store");
			return po;
		}
		if (boxed.isEnum())
			for (Object constant : boxed.getEnumConstants())
				if (((Enum<?>) constant).name().equalsIgnoreCase(text))
					return constant;
		throw new IllegalArgumentException("Cannot turn '" + value + "' into " + type.getName());
	}

	/** Dates from millis, another date, or text: today, now, yyyy-MM-dd, yyyy-MM-dd HH:mm:ss, HH:mm:ss. */
	private static Object date(Object value, Class<?> type) {
		long millis;
		if (value instanceof java.util.Date)
			millis = ((java.util.Date) value).getTime();
		else if (value instanceof Number)
			millis = ((Number) value).longValue();
		else {
			String text = value.toString().trim();
			if (text.equalsIgnoreCase("now"))
				millis = System.currentTimeMillis();
			else if (text.equalsIgnoreCase("today"))
				millis = java.sql.Date.valueOf(LocalDate.now()).getTime();
			else if (text.length() == 10)
				millis = java.sql.Date.valueOf(text).getTime();
			else if (text.length() == 8)
				millis = Time.valueOf(text).getTime();
			else
				millis = Timestamp.valueOf(text).getTime();
		}
		if (type == java.sql.Date.class)
			return new java.sql.Date(millis);
		if (type == Timestamp.class)
			return new Timestamp(millis);
		if (type == Time.class)
			return new Time(millis);
		return new java.util.Date(millis);
	}

	static Class<?> box(Class<?> type) {
		if (!type.isPrimitive())
			return type;
		if (type == int.class)
			return Integer.class;
		if (type == long.class)
			return Long.class;
		if (type == boolean.class)
			return Boolean.class;
		if (type == double.class)
			return Double.class;
		if (type == float.class)
			return Float.class;
		if (type == char.class)
			return Character.class;
		if (type == short.class)
			return Short.class;
		if (type == byte.class)
			return Byte.class;
		return Void.class;
	}

	/**
	 * Compares a field value with a criteria value as a database compares a column with a bound value: objects by
	 * their ID, numbers by value, flags with Y/N, dates by time, text as text. A missing reference equals -1 and 0.
	 * Answers null when the two cannot be compared.
	 */
	static Integer compare(Object fieldValue, Object value) {
		Object a = normal(fieldValue), b = normal(value);
		if (a == null && fieldValue == null && b instanceof BigDecimal && ((BigDecimal) b).signum() <= 0
				&& ((BigDecimal) b).compareTo(BigDecimal.ONE.negate()) >= 0)
			return 0;
		if (a == null || b == null)
			return a == b ? 0 : null;
		if (a instanceof BigDecimal && b instanceof BigDecimal)
			return ((BigDecimal) a).compareTo((BigDecimal) b);
		if (a instanceof Boolean || b instanceof Boolean)
			return flag(a).compareTo(flag(b));
		if (a instanceof BigDecimal != b instanceof BigDecimal)
			try {
				return new BigDecimal(a.toString().trim()).compareTo(new BigDecimal(b.toString().trim()));
			} catch (NumberFormatException e) {
				return null;
			}
		return a.toString().compareTo(b.toString());
	}

	private static Object normal(Object v) {
		if (v instanceof PersistentObject)
			return BigDecimal.valueOf(((PersistentObject) v).getID());
		if (v instanceof java.util.Date)
			return BigDecimal.valueOf(((java.util.Date) v).getTime());
		if (v instanceof Number)
			return new BigDecimal(v.toString());
		if (v instanceof Character)
			return v.toString();
		return v;
	}

	private static Boolean flag(Object v) {
		if (v instanceof Boolean)
			return (Boolean) v;
		String text = v.toString();
		return text.equalsIgnoreCase("Y") || text.equalsIgnoreCase("true") || text.equals("1");
	}
}
