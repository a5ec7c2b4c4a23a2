package obvatia;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Walks src/main/java for every bundle name, every literal key read with getString from a bundle variable
 * (followed through enclosing and super classes) and every image path, and checks each is shipped on the
 * classpath. A key read through a variable that no source class assigns (a parameter) is not checked; one
 * whose superclass is not in the tree yet only has to be in some bundle. An image path is a literal with a folder;
 * a bare file name is a piece of a path built elsewhere.
 */
public class ResourcesTest {

	private static final Pattern ASSIGN = Pattern.compile(
			"\\b(\\w+)\\s*=\\s*(?:\\w+\\s*\\.\\s*)*(?:ABS)?ResourceBundle\\s*\\.\\s*getBundle\\s*\\(\\s*\"([^\"]+)\"");
	private static final Pattern INLINE = Pattern.compile(
			"ResourceBundle\\s*\\.\\s*getBundle\\s*\\(\\s*\"([^\"]+)\"\\s*\\)\\s*\\.\\s*getString\\s*\\(\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\)");
	private static final Pattern USE = Pattern.compile(
			"(?:\\b(\\w+)\\s*\\.\\s*this\\s*\\.\\s*)?\\b(\\w+)\\s*\\.\\s*getString\\s*\\(([^;]*)");
	private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static final Pattern BUNDLE = Pattern.compile("getBundle\\s*\\(\\s*\"([^\"]+)\"");
	private static final Pattern CLASS = Pattern.compile("(?<!\\.)\\b(?:class|enum|interface)\\s+(\\w+)([^{;]*)\\{");
	private static final Pattern EXTENDS = Pattern.compile("\\bextends\\s+([\\w.]+)");
	private static final Pattern IMAGE = Pattern.compile("\"([^\"\\s]*/[^\"\\s]+\\.(?:gif|png|jpg|jpeg))\"", Pattern.CASE_INSENSITIVE);

	/** A class body in a source file: where it lies, its superclass and the bundles it assigns by variable. */
	private static class Cls {
		String name;
		String sup;
		boolean supOwn;
		int start;
		int end;
		Map<String, List<String>> vars = new HashMap<String, List<String>>();
	}

	private static final Map<Path, String> sources = new HashMap<Path, String>();
	private static final Map<Path, List<Cls>> classesByFile = new HashMap<Path, List<Cls>>();
	private static final Map<String, Cls> classesByName = new HashMap<String, Cls>();

	@BeforeClass
	public static void readSources() throws IOException {
		List<Path> files;
		try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
			files = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
		}
		for (Path p : files) {
			String src = stripComments(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
			sources.put(p, src);
			List<Cls> classes = classes(src);
			classesByFile.put(p, classes);
			Matcher m = ASSIGN.matcher(src);
			while (m.find()) {
				Cls c = innermost(classes, m.start());
				if (c != null) {
					c.vars.computeIfAbsent(m.group(1), k -> new ArrayList<String>()).add(m.group(2));
				}
			}
			if (!p.getFileName().toString().matches(".*\\.\\d+\\.java")) {
				for (Cls c : classes) {
					classesByName.putIfAbsent(c.name, c);
				}
			}
		}
		assertTrue("no source found", !sources.isEmpty());
	}

	@Test
	public void everyBundleAndKeyReadIsShipped() {
		TreeSet<String> missing = new TreeSet<String>();
		Map<String, ResourceBundle> bundles = new HashMap<String, ResourceBundle>();
		for (String src : sources.values()) {
			Matcher m = BUNDLE.matcher(src);
			while (m.find()) {
				try {
					bundles.putIfAbsent(m.group(1), ResourceBundle.getBundle(m.group(1)));
				} catch (MissingResourceException e) {
					missing.add("bundle " + m.group(1));
				}
			}
		}
		for (Map.Entry<Path, String> e : sources.entrySet()) {
			String src = e.getValue();
			Matcher m = INLINE.matcher(src);
			while (m.find()) {
				check(bundles, List.of(m.group(1)), unescape(m.group(2)), e.getKey(), missing);
			}
			m = USE.matcher(src);
			while (m.find()) {
				if (Character.isUpperCase(m.group(2).charAt(0))) {
					continue; // a static call such as UIManager.getString
				}
				List<String> names = resolve(classesByFile.get(e.getKey()), m.start(), m.group(1), m.group(2));
				if (names != null) {
					for (String key : keys(src, m.group(3))) {
						check(bundles, names.isEmpty() ? new ArrayList<String>(bundles.keySet()) : names, key,
								e.getKey(), missing);
					}
				}
			}
		}
		assertTrue("not shipped: " + missing, missing.isEmpty());
	}

	@Test
	public void everyImagePathResolves() throws IOException {
		TreeSet<String> missing = new TreeSet<String>();
		for (String src : sources.values()) {
			Matcher m = IMAGE.matcher(src);
			while (m.find()) {
				String path = m.group(1);
				URL url = path.startsWith("/") ? getClass().getResource(path) : getClass().getClassLoader().getResource(path);
				if (url == null) {
					missing.add(path);
					continue;
				}
				try (InputStream in = url.openStream()) {
					if (ImageIO.read(in) == null) {
						missing.add(path + " (not an image)");
					}
				}
			}
		}
		assertTrue("images missing: " + missing, missing.isEmpty());
	}

	/**
	 * The keys a getString argument names: a literal, the literals of a choice (a ? "x" : "y"), or those of a
	 * String array of the file when the argument indexes it (KEYS[col]). Any other argument names none.
	 */
	private static List<String> keys(String src, String rest) {
		int depth = 1;
		int i = 0;
		for (; i < rest.length() && depth > 0; i++) {
			char c = rest.charAt(i);
			if (c == '"') {
				for (i++; rest.charAt(i) != '"'; i++) {
					i += rest.charAt(i) == '\\' ? 1 : 0;
				}
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			}
		}
		String arg = rest.substring(0, Math.max(0, i - 1)).trim();
		List<String> keys = new ArrayList<String>();
		Matcher array = Pattern.compile("(\\w+)\\s*\\[.*\\]").matcher(arg);
		String from = null;
		if (arg.matches("\"(?:[^\"\\\\]|\\\\.)*\"") || arg.contains("?")) {
			from = arg;
		} else if (array.matches()) {
			Matcher init = Pattern.compile("\\b" + array.group(1) + "\\s*=\\s*(?:new\\s+String\\s*\\[\\s*\\]\\s*)?\\{([^}]*)\\}")
					.matcher(src);
			from = init.find() ? init.group(1) : null;
		}
		if (from != null) {
			Matcher lit = LITERAL.matcher(from);
			while (lit.find()) {
				keys.add(unescape(lit.group(1)));
			}
		}
		return keys;
	}

	private static void check(Map<String, ResourceBundle> bundles, List<String> names, String key, Path file,
			TreeSet<String> missing) {
		for (String n : names) {
			ResourceBundle b = bundles.get(n);
			if (b != null && b.containsKey(key)) {
				return;
			}
		}
		missing.add(names.size() == 1 ? names.get(0) + ":" + key : key + " (" + file.getFileName() + ")");
	}

	/**
	 * The bundles the variable names at pos: from the innermost enclosing class that assigns it, following
	 * superclasses. Empty when a superclass is not in the tree, null when nothing in the source assigns it.
	 */
	private static List<String> resolve(List<Cls> classes, int pos, String outer, String var) {
		List<Cls> chain = new ArrayList<Cls>();
		for (Cls c : classes) {
			if (c.start <= pos && pos <= c.end && (outer == null || outer.equals(c.name))) {
				chain.add(0, c);
			}
		}
		for (Cls c : chain) {
			for (int depth = 0; c != null && depth < 20; depth++) {
				if (c.vars.containsKey(var)) {
					return c.vars.get(var);
				}
				if (c.sup == null) {
					break;
				}
				Cls s = classesByName.get(c.sup);
				if (s == null && c.supOwn) {
					return new ArrayList<String>();
				}
				c = s;
			}
		}
		return null;
	}

	private static Cls innermost(List<Cls> classes, int pos) {
		Cls found = null;
		for (Cls c : classes) {
			if (c.start <= pos && pos <= c.end) {
				found = c;
			}
		}
		return found;
	}

	private static List<Cls> classes(String src) {
		String masked = maskStrings(src);
		List<Cls> list = new ArrayList<Cls>();
		Matcher m = CLASS.matcher(masked);
		while (m.find()) {
			Cls c = new Cls();
			c.name = m.group(1);
			Matcher e = EXTENDS.matcher(m.group(2));
			String sup = e.find() ? e.group(1) : null;
			c.sup = sup == null ? null : sup.replaceAll(".*\\.", "");
			c.supOwn = sup != null && ownClass(src, sup);
			c.start = m.end() - 1;
			int depth = 0;
			int i = c.start;
			for (; i < masked.length(); i++) {
				char ch = masked.charAt(i);
				if (ch == '{') {
					depth++;
				} else if (ch == '}' && --depth == 0) {
					break;
				}
			}
			c.end = i;
			list.add(c);
		}
		return list;
	}

	/** Whether a superclass name belongs to the project (named with its package, imported, or of the same package). */
	private static boolean ownClass(String src, String sup) {
		if (sup.contains(".")) {
			return sup.startsWith("obvatia.");
		}
		Matcher m = Pattern.compile("import\\s+([\\w.]+)\\." + sup + "\\s*;").matcher(src);
		if (m.find()) {
			return m.group(1).startsWith("obvatia");
		}
		m = Pattern.compile("import\\s+((?:java|javax)\\.[\\w.]+)\\.\\*\\s*;").matcher(src);
		while (m.find()) {
			try {
				Class.forName(m.group(1) + "." + sup, false, ResourcesTest.class.getClassLoader());
				return false;
			} catch (ClassNotFoundException e) {
				// not from this package
			}
		}
		try {
			Class.forName("java.lang." + sup);
			return false;
		} catch (ClassNotFoundException e) {
			return true;
		}
	}

	/** Blanks the inside of string and char literals, so braces in them do not count. */
	private static String maskStrings(String src) {
		StringBuilder sb = new StringBuilder(src);
		for (int i = 0; i < sb.length(); i++) {
			char q = sb.charAt(i);
			if (q == '"' || q == '\'') {
				int j = i + 1;
				for (; j < sb.length() && sb.charAt(j) != q; j++) {
					if (sb.charAt(j) == '\\') {
						sb.setCharAt(j++, ' ');
					}
					sb.setCharAt(j, ' ');
				}
				i = j;
			}
		}
		return sb.toString();
	}

	private static String stripComments(String src) {
		StringBuilder out = new StringBuilder(src.length());
		int n = src.length();
		for (int i = 0; i < n; i++) {
			char c = src.charAt(i);
			if (c == '"' || c == '\'') {
				int j = i + 1;
				while (j < n && src.charAt(j) != c) {
					j += src.charAt(j) == '\\' ? 2 : 1;
				}
				out.append(src, i, Math.min(j + 1, n));
				i = j;
			} else if (src.startsWith("//", i)) {
				int j = src.indexOf('\n', i);
				i = (j < 0 ? n : j) - 1;
			} else if (src.startsWith("/*", i)) {
				int j = src.indexOf("*/", i + 2);
				i = (j < 0 ? n : j + 2) - 1;
				out.append(' ');
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	private static String unescape(String s) {
		return s.replace("\\\"", "\"").replace("\\\\", "\\");
	}
}
