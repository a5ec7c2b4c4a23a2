/*
 * Stand-in for the application server's translation of a SelectionCriteria into a WHERE clause: evaluates the
 * criteria's conditions on the objects of the store. Conditions are joined left to right, each by its own boolean
 * operator (AND, OR). A condition's field is a field of the object (any case, "_ID" for a reference, "_YN" for a
 * flag, dotted paths), or a named filter a handler registers for the class; any other name fails clearly.
 */
package standin.appserver;

import obvatia.util.SelectionCriteria;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import java.util.regex.Pattern;

public final class CriteriaFilter {
	/** named filters by class name + "." + lower-case filter name: (object, condition value) -> passes */
	private static final Map<String, BiPredicate<Object, Object>> FILTERS = new ConcurrentHashMap<>();

	private CriteriaFilter() {
	}

	/** Registers a named condition field (such as "filterForPWB") that no field of the class answers. */
	public static void register(Class<?> clazz, String name, BiPredicate<Object, Object> filter) {
		FILTERS.put(clazz.getName() + "." + name.toLowerCase(), filter);
	}

	/**
	 * The objects that pass the criteria, in their order; a null criteria or no condition passes all. With an end
	 * row the criteria's rows (counted from 1, both included) of the result only.
	 */
	public static <T> ArrayList<T> filter(List<T> objects, SelectionCriteria criteria) {
		ArrayList<T> result = new ArrayList<>();
		for (T o : objects)
			if (matches(o, criteria))
				result.add(o);
		if (criteria != null && criteria.getEndRow() > 0) {
			int from = (int) Math.min(Math.max(criteria.getBeginRow(), 1) - 1, result.size());
			int to = (int) Math.min(criteria.getEndRow(), result.size());
			return new ArrayList<>(result.subList(from, Math.max(from, to)));
		}
		return result;
	}

	public static boolean matches(Object o, SelectionCriteria criteria) {
		if (criteria == null || criteria.getNoConditions() == 0)
			return true;
		boolean result = true;
		for (int i = 0; i < criteria.getNoConditions(); i++) {
			boolean passes = condition(o, criteria.getField(i), criteria.getRelOperator(i), criteria.getValue(i));
			if (i == 0)
				result = passes;
			else if (criteria.getBoolOperator(i) == SelectionCriteria.OR)
				result = result || passes;
			else
				result = result && passes;
		}
		return result;
	}

	static boolean condition(Object o, String field, int operator, Object value) {
		BiPredicate<Object, Object> named = namedFilter(o.getClass(), field);
		if (named != null)
			return named.test(o, value);
		Object fieldValue = Store.value(o, field);
		switch (operator) {
		case SelectionCriteria.IS_NULL:
			return fieldValue == null;
		case SelectionCriteria.IS_NOT_NULL:
			return fieldValue != null;
		case SelectionCriteria.IN:
			return in(fieldValue, value);
		case SelectionCriteria.NOT_IN:
			return !in(fieldValue, value);
		case SelectionCriteria.LIKE:
			return like(fieldValue, value, false, "%", "%");
		case SelectionCriteria.LIKE_CASE_INSENSITIVE:
			return like(fieldValue, value, true, "%", "%");
		case SelectionCriteria.BEGIN_WITH:
			return like(fieldValue, value, false, "", "%");
		case SelectionCriteria.BEGIN_WITH_CASE_INSENSITIVE:
			return like(fieldValue, value, true, "", "%");
		case SelectionCriteria.ENDS_WITH:
			return like(fieldValue, value, false, "%", "");
		case SelectionCriteria.EQUAL_CASE_INSENSITIVE:
			return fieldValue != null && value != null && fieldValue.toString().equalsIgnoreCase(value.toString());
		default:
			break;
		}
		Integer c = Values.compare(fieldValue, value);
		if (c == null)
			return operator == SelectionCriteria.NOEQUAL && (fieldValue != null || value != null);
		switch (operator) {
		case SelectionCriteria.EQUAL:
			return c == 0;
		case SelectionCriteria.NOEQUAL:
			return c != 0;
		case SelectionCriteria.GREATER:
			return c > 0;
		case SelectionCriteria.GREATER_OR_EQUAL:
			return c >= 0;
		case SelectionCriteria.LOWER:
			return c < 0;
		case SelectionCriteria.LOWER_OR_EQUAL:
			return c <= 0;
		default:
			throw new UnsupportedOperationException("not in the stand-in: selection operator " + operator + " on " + field);
		}
	}

	private static BiPredicate<Object, Object> namedFilter(Class<?> clazz, String field) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			BiPredicate<Object, Object> f = FILTERS.get(c.getName() + "." + field.toLowerCase());
			if (f != null)
				return f;
		}
		return null;
	}

	/** SQL LIKE: % any text, _ one character; the prefix and suffix wrap the value (for contains, begins, ends). */
	private static boolean like(Object fieldValue, Object value, boolean ignoreCase, String prefix, String suffix) {
		if (fieldValue == null || value == null)
			return false;
		String pattern = prefix + value + suffix;
		StringBuilder regex = new StringBuilder();
		for (char ch : pattern.toCharArray())
			regex.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
		return Pattern.compile(regex.toString(), ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.DOTALL : Pattern.DOTALL)
				.matcher(fieldValue.toString()).matches();
	}

	/** The value is a collection, an array or a comma-separated text of the values to look for. */
	private static boolean in(Object fieldValue, Object value) {
		Collection<?> values;
		if (value instanceof Collection)
			values = (Collection<?>) value;
		else if (value != null && value.getClass().isArray()) {
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < Array.getLength(value); i++)
				list.add(Array.get(value, i));
			values = list;
		} else if (value != null)
			values = Arrays.asList(value.toString().replace("(", "").replace(")", "").split("\\s*,\\s*"));
		else
			return false;
		for (Object v : values) {
			Integer c = Values.compare(fieldValue, v instanceof String ? ((String) v).replace("'", "") : v);
			if (c != null && c == 0)
				return true;
		}
		return false;
	}
}
