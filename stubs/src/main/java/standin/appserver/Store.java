/*
 * Stand-in for the application server's database: one in-memory store of PersistentObjects by class and ID.
 * It serves the generic manager calls (see Handler) and gives the handlers of the specific calls their data.
 */
package standin.appserver;

import obvatia.bl.PersistentObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Store {
	private final Map<Class<?>, TreeMap<Long, PersistentObject>> objects = new LinkedHashMap<>();
	/** table names (upper case) that do not match a class name, for updateColumn */
	private final Map<String, Class<?>> tables = new HashMap<>();
	private long lastID = 0;

	/** Stores the object under its class and ID (replacing the one there); an ID <= 0 gets a new ID first. */
	public synchronized <T extends PersistentObject> T put(T po) {
		if (po.getID() <= 0)
			po.setID(nextID());
		objects.computeIfAbsent(po.getClass(), c -> new TreeMap<>()).put(po.getID(), po);
		lastID = Math.max(lastID, po.getID());
		return po;
	}

	public synchronized long nextID() {
		return ++lastID;
	}

	/** The object of the class (or a subclass) with the ID, or null. */
	public synchronized <T> T get(Class<T> clazz, long id) {
		for (Map.Entry<Class<?>, TreeMap<Long, PersistentObject>> e : objects.entrySet())
			if (clazz.isAssignableFrom(e.getKey()) && e.getValue().containsKey(id))
				return clazz.cast(e.getValue().get(id));
		return null;
	}

	/** Every object of the class and its subclasses, by ID. */
	public synchronized <T> ArrayList<T> all(Class<T> clazz) {
		TreeMap<Long, T> sorted = new TreeMap<>();
		for (Map.Entry<Class<?>, TreeMap<Long, PersistentObject>> e : objects.entrySet())
			if (clazz.isAssignableFrom(e.getKey()))
				for (PersistentObject po : e.getValue().values())
					sorted.put(po.getID(), clazz.cast(po));
		return new ArrayList<>(sorted.values());
	}

	public synchronized <T> ArrayList<T> all(Class<T> clazz, Predicate<? super T> filter) {
		ArrayList<T> result = new ArrayList<>();
		for (T t : all(clazz))
			if (filter.test(t))
				result.add(t);
		return result;
	}

	/** The first object (lowest ID) of the class that passes the filter, or null. */
	public synchronized <T> T first(Class<T> clazz, Predicate<? super T> filter) {
		for (T t : all(clazz))
			if (filter.test(t))
				return t;
		return null;
	}

	public synchronized boolean remove(Class<?> clazz, long id) {
		boolean removed = false;
		for (Map.Entry<Class<?>, TreeMap<Long, PersistentObject>> e : objects.entrySet())
			if (clazz.isAssignableFrom(e.getKey()))
				removed |= e.getValue().remove(id) != null;
		return removed;
	}

	/** Names a database table whose name is not the simple name of its class, for updateColumn. */
	public synchronized void table(String tableName, Class<? extends PersistentObject> clazz) {
		tables.put(tableName.toUpperCase(), clazz);
	}

	/** The class stored under a table name: an alias given by table(), else a stored class of that simple name. */
	public synchronized Class<?> classOfTable(String tableName) {
		Class<?> c = tables.get(tableName.toUpperCase());
		if (c != null)
			return c;
		String plain = tableName.replace("_", "");
		for (Class<?> stored : objects.keySet())
			if (stored.getSimpleName().equalsIgnoreCase(plain))
				return stored;
		return null;
	}

	// ---- access to the values of an object by a field or column name, as criteria and updateColumn name them

	/**
	 * The field of the class that a criteria or column name means: the field itself (any case), else without a
	 * trailing "_ID"/"ID" (a reference) or "_YN" (a flag), else without underscores. Null when none.
	 */
	static Field field(Class<?> clazz, String name) {
		for (String candidate : candidates(name))
			for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(candidate)) {
						f.setAccessible(true);
						return f;
					}
		return null;
	}

	private static String[] candidates(String name) {
		return new String[] { name, strip(name, "_id"), strip(name, "id"), strip(name, "_yn"), name.replace("_", "") };
	}

	private static String strip(String name, String suffix) {
		return name.toLowerCase().endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : null;
	}

	/** The value a name (a dotted path allowed: "usergroup.id") reads on the object; throws when it names nothing. */
	static Object value(Object o, String name) {
		Object current = o;
		for (String part : name.split("\\.")) {
			if (current == null)
				return null;
			if (current instanceof PersistentObject && isOwnID(current.getClass(), part)) {
				current = ((PersistentObject) current).getID();
				continue;
			}
			Field f = field(current.getClass(), part);
			if (f != null) {
				try {
					current = f.get(current);
					continue;
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
			Method getter = getter(current.getClass(), part);
			if (getter == null)
				throw new UnsupportedOperationException("not in the stand-in: field '" + part + "' of " + current.getClass().getName());
			try {
				current = getter.invoke(current);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read " + part + " of " + current.getClass().getName(), e);
			}
		}
		return current;
	}

	/** "ID", or the primary-key column of the object's table: "<Class>_ID", "<Class>ID" (for the class or a superclass). */
	private static boolean isOwnID(Class<?> clazz, String name) {
		if (name.equalsIgnoreCase("id"))
			return true;
		for (Class<?> c = clazz; c != null && c != PersistentObject.class; c = c.getSuperclass())
			if (name.equalsIgnoreCase(c.getSimpleName() + "_id") || name.equalsIgnoreCase(c.getSimpleName() + "id"))
				return true;
		return false;
	}

	/** The getter getX/isX (any case) of a name, tried as field() tries it. */
	private static Method getter(Class<?> clazz, String name) {
		for (String candidate : candidates(name))
			if (candidate != null && !candidate.isEmpty())
				for (Method m : clazz.getMethods())
					if (m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class
							&& (m.getName().equalsIgnoreCase("get" + candidate) || m.getName().equalsIgnoreCase("is" + candidate)))
						return m;
		return null;
	}

	/** Sets the column (field) of the stored object to the value, converted to the field's type. */
	public synchronized void updateColumn(String tableName, String columnName, long id, Object value) {
		Class<?> clazz = classOfTable(tableName);
		if (clazz == null)
			throw new UnsupportedOperationException("not in the stand-in: table " + tableName + " (no stored class of that name)");
		Object po = get(clazz, id);
		if (po == null)
			throw new IllegalArgumentException("No " + tableName + " with ID " + id);
		Field f = field(clazz, columnName);
		if (f == null)
			throw new UnsupportedOperationException("not in the stand-in: column " + columnName + " of " + clazz.getName());
		try {
			f.set(po, Values.convert(value, f.getType(), f.getGenericType(), this));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Names of the stored classes and their counts, for the log. */
	public synchronized String summary() {
		List<String> parts = new ArrayList<>();
		for (Map.Entry<Class<?>, TreeMap<Long, PersistentObject>> e : objects.entrySet())
			parts.add(e.getKey().getSimpleName() + "=" + e.getValue().size());
		return parts.toString();
	}
}
