/*
 * Stand-in for the application server's database contents: loads the seed data file (plain text, its format is
 * described at the top of stubs/data/seed.txt) into the store. Every object is created first, then its values are
 * set, so an object may refer to one further down the file.
 */
package standin.appserver;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

class SeedLoader {
	private final Store store;
	private final Map<String, Class<?>> imports = new HashMap<>();

	SeedLoader(Store store) {
		this.store = store;
	}

	private static final class Row {
		final PersistentObject object;
		final List<String[]> values = new ArrayList<>();

		Row(PersistentObject object) {
			this.object = object;
		}
	}

	void load(File file) throws IOException {
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		List<Row> rows = new ArrayList<>();
		Row row = null;
		for (int n = 1; n <= lines.size(); n++) {
			String line = lines.get(n - 1).trim();
			String where = file.getName() + ":" + n + ": ";
			try {
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				if (line.startsWith("import ")) {
					Class<?> c = Class.forName(line.substring(7).trim());
					imports.put(c.getSimpleName(), c);
				} else if (line.startsWith("[") && line.endsWith("]")) {
					String[] header = line.substring(1, line.length() - 1).trim().split("\\s+");
					if (header.length != 2)
						throw new IllegalArgumentException("a header is [Class ID]");
					PersistentObject po = create(type(header[0]), Long.parseLong(header[1]));
					if (store.get(po.getClass(), po.getID()) != null)
						throw new IllegalArgumentException("twice: " + line);
					store.put(po);
					row = new Row(po);
					rows.add(row);
				} else {
					int eq = line.indexOf('=');
					if (eq < 0 || row == null)
						throw new IllegalArgumentException("expected 'name = value' under a [Class ID] header");
					row.values.add(new String[] { line.substring(0, eq).trim(), line.substring(eq + 1).trim(), where });
				}
			} catch (ReflectiveOperationException | RuntimeException e) {
				throw new IllegalArgumentException(where + e, e);
			}
		}
		for (Row r : rows)
			for (String[] v : r.values)
				try {
					set(r.object, v[0], v[1]);
				} catch (RuntimeException e) {
					throw new IllegalArgumentException(v[2] + v[0] + " = " + v[1] + ": " + e, e);
				}
	}

	/** The object made by its constructor without arguments, else (as a pool item) by the one taking the ID; it has the ID. */
	private static PersistentObject create(Class<?> type, long id) throws ReflectiveOperationException {
		PersistentObject po;
		try {
			po = (PersistentObject) type.getDeclaredConstructor().newInstance();
		} catch (NoSuchMethodException e) {
			po = (PersistentObject) type.getDeclaredConstructor(long.class).newInstance(id);
		}
		po.setID(id);
		return po;
	}

	private Class<?> type(String name) throws ClassNotFoundException {
		Class<?> c = imports.get(name);
		return c != null ? c : Class.forName(name);
	}

	/**
	 * Sets the value through the setter set<Name>, else the field <name> (any case); description@<language ID> adds
	 * the object's description in that language.
	 */
	private void set(Object o, String name, String text) {
		int at = name.indexOf('@');
		if (at > 0 && name.substring(0, at).equalsIgnoreCase("description") && o instanceof PersistentObjectDesc) {
			describe((PersistentObjectDesc) o, Long.parseLong(name.substring(at + 1).trim()), text);
			return;
		}
		for (Method m : o.getClass().getMethods())
			if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + name) && !Modifier.isStatic(m.getModifiers())) {
				Object value;
				try {
					value = value(text, m.getParameterTypes()[0], m.getGenericParameterTypes()[0]);
				} catch (RuntimeException e) {
					continue; // another overload may take it
				}
				try {
					m.invoke(o, value);
					return;
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(m + ": " + e.getCause(), e);
				}
			}
		Field f = Store.field(o.getClass(), name);
		if (f == null || !f.getName().equalsIgnoreCase(name))
			throw new IllegalArgumentException("no setter or field " + name + " in " + o.getClass().getName());
		try {
			f.set(o, value(text, f.getType(), f.getGenericType()));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The description in the language (the screens read getDescription(language)): the text; parts between " | "
	 * make its description list (the lines of a touch screen button) instead.
	 */
	private void describe(PersistentObjectDesc po, long languageId, String text) {
		Language language = store.get(Language.class, languageId);
		if (language == null)
			throw new IllegalArgumentException("no Language " + languageId);
		String[] parts = text.split("\\s*\\|\\s*");
		DescriptionObject d = parts.length > 1 ? new DescriptionObject('U', language, new ArrayList<>(Arrays.asList(parts)))
				: new DescriptionObject('U', language, text);
		if (po.getAllDescriptions() == null)
			po.setAllDescriptions(new ArrayList<>());
		po.getAllDescriptions().add(d);
	}

	/** @ID or @Class:ID a stored object, [a, b] a list, anything else text converted to the type. */
	private Object value(String text, Class<?> type, Type genericType) {
		if (text.startsWith("[") && text.endsWith("]") && (Collection.class.isAssignableFrom(type) || type.isArray())) {
			Class<?> element = type.isArray() ? type.getComponentType() : Object.class;
			if (genericType instanceof ParameterizedType && ((ParameterizedType) genericType).getActualTypeArguments()[0] instanceof Class)
				element = (Class<?>) ((ParameterizedType) genericType).getActualTypeArguments()[0];
			List<Object> list = new ArrayList<>();
			String inner = text.substring(1, text.length() - 1).trim();
			if (!inner.isEmpty())
				for (String item : inner.split("\\s*,\\s*"))
					list.add(value(item, element, element));
			if (type.isArray()) {
				Object array = java.lang.reflect.Array.newInstance(element, list.size());
				for (int i = 0; i < list.size(); i++)
					java.lang.reflect.Array.set(array, i, list.get(i));
				return array;
			}
			Collection<Object> c = type.isAssignableFrom(ArrayList.class) ? new ArrayList<>()
					: type.isAssignableFrom(Vector.class) ? new Vector<>()
					: type.isAssignableFrom(LinkedHashSet.class) ? new LinkedHashSet<>() : new HashSet<>();
			c.addAll(list);
			return c;
		}
		if (text.startsWith("@")) {
			String ref = text.substring(1);
			Class<?> refType = type;
			int colon = ref.indexOf(':');
			try {
				if (colon >= 0) {
					refType = type(ref.substring(0, colon));
					ref = ref.substring(colon + 1);
				}
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("unknown class in " + text);
			}
			Object po = store.get(refType, Long.parseLong(ref.trim()));
			if (po == null || !Values.box(type).isInstance(po))
				throw new IllegalArgumentException("no " + refType.getSimpleName() + " " + ref + " for " + type.getSimpleName());
			return po;
		}
		return Values.convert(text, type, genericType, null);
	}
}
