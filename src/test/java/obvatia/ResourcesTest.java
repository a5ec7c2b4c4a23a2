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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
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
 * whose superclass is not in the tree yet only has to be in some bundle. A superclass's private variable is not
 * inherited. A key inherited code reads after construction must also be in the bundle of each subclass that
 * assigns the variable again (a screen switching res to its own bundle). An image path is a literal with a folder;
 * a bare file name is a piece of a path built elsewhere.
 */
public class ResourcesTest {

	/**
	 * Group 1 is the variable (also the last word of this.res), group 2 the bundle; the call may
	 * be qualified with its package.
	 */
	private static final Pattern ASSIGN = Pattern.compile(
			"\\b(\\w+)\\s*=\\s*(?:\\w+\\s*\\.\\s*)*(?:ABS)?ResourceBundle\\s*\\.\\s*getBundle\\s*\\(\\s*\"([^\"]+)\"");
	private static final Pattern INLINE = Pattern.compile(
			"ResourceBundle\\s*\\.\\s*getBundle\\s*\\(\\s*\"([^\"]+)\"\\s*\\)\\s*\\.\\s*getString\\s*\\(\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\)");
	/**
	 * The lookahead takes the text up to the next ';' without consuming it, so a getString nested
	 * in the argument is still found next.
	 */
	private static final Pattern USE = Pattern.compile(
			"(?:\\b(\\w+)\\s*\\.\\s*this\\s*\\.\\s*)?\\b(\\w+)\\s*\\.\\s*getString\\s*\\((?=([^;]*))");
	private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static final Pattern BUNDLE = Pattern.compile("getBundle\\s*\\(\\s*\"([^\"]+)\"");
	/**
	 * The lookbehind skips class literals such as Foo.class.
	 */
	private static final Pattern CLASS = Pattern.compile("(?<!\\.)\\b(?:class|enum|interface)\\s+(\\w+)([^{;]*)\\{");
	private static final Pattern EXTENDS = Pattern.compile("\\bextends\\s+([\\w.]+)");
	/**
	 * Only declarations ending in '=' or ';' match, so a parameter never counts as a declared
	 * variable.
	 */
	private static final Pattern DECLARE = Pattern.compile("\\b(private\\s+)?(?:\\w+\\s+)*?(?:ABS)?ResourceBundle\\s+(\\w+)\\s*[=;]");
	private static final Pattern PRIVATE_METHOD = Pattern.compile(
			"\\bprivate\\s+[\\w<>\\[\\],.\\s]+?\\s(\\w+)\\s*\\([^)]*\\)\\s*(?:throws\\s+[\\w.,\\s]+)?\\{");
	private static final Pattern DEFERRED = Pattern.compile("(?:\\bnew\\s+[\\w.<>]+\\s*\\([^;{]*\\)\\s*|->\\s*)\\{");
	/**
	 * A slash is required: a bare file name is not checked.
	 */
	private static final Pattern IMAGE = Pattern.compile("\"([^\"\\s]*/[^\"\\s]+\\.(?:gif|png|jpg|jpeg))\"", Pattern.CASE_INSENSITIVE);

	/** A class body in a source file: where it lies, its superclass and the bundles it assigns by variable. */
	private static class Cls {
		String name;
		String sup;
		boolean supOwn;
		int start;
		int end;
		Map<String, List<String>> vars = new HashMap<String, List<String>>();
		Set<String> declared = new HashSet<String>();
		Set<String> privates = new HashSet<String>();
		List<Cls> subs = new ArrayList<Cls>();
		/** Code that runs only while the object is built: constructors and the private methods only they call. */
		List<int[]> early = new ArrayList<int[]>();
		/** Anonymous class and lambda bodies of the file. */
		List<int[]> deferred;
	}

	private static final Map<Path, String> sources = new HashMap<Path, String>();
	private static final Map<Path, List<Cls>> classesByFile = new HashMap<Path, List<Cls>>();
	private static final Map<String, Cls> classesByName = new HashMap<String, Cls>();

	@BeforeClass
	public static void readSources() throws IOException {
		List<Path> files;
		// Relative to the working directory, so the test must run from the project root.
		try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
			files = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
		}
		for (Path p : files) {
			// Comments go first, so commented-out lookups count neither as bundles nor as keys.
			String src = stripComments(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
			sources.put(p, src);
			List<Cls> classes = classes(src);
			classesByFile.put(p, classes);
			Matcher m = ASSIGN.matcher(src);
			while (m.find()) {
				// An assignment belongs to the innermost class around it; one outside every class
				// body is dropped.
				Cls c = innermost(classes, m.start());
				if (c != null) {
					c.vars.computeIfAbsent(m.group(1), k -> new ArrayList<String>()).add(m.group(2));
				}
			}
			m = DECLARE.matcher(src);
			while (m.find()) {
				Cls c = innermost(classes, m.start());
				if (c != null) {
					c.declared.add(m.group(2));
					if (m.group(1) != null) {
						c.privates.add(m.group(2));
					}
				}
			}
			markEarly(maskStrings(src), classes);
			// Classes of files named like A.2.java are scanned but stay out of the name index; for
			// a name found in several files, the first file walked wins.
			if (!p.getFileName().toString().matches(".*\\.\\d+\\.java")) {
				for (Cls c : classes) {
					classesByName.putIfAbsent(c.name, c);
				}
			}
		}
		// Subclasses are linked only after all files are read, since a superclass may lie in a
		// file walked later.
		for (Cls c : classesByName.values()) {
			Cls s = c.sup == null ? null : classesByName.get(c.sup);
			if (s != null) {
				s.subs.add(c);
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
					// A bundle that fails to load stays out of the map, so its keys are reported
					// missing too.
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
				// One-element array used to hand back the class the lookup started from.
				Cls[] from = new Cls[1];
				List<String> names = resolve(classesByFile.get(e.getKey()), m.start(), m.group(1), m.group(2), from);
				// A read outside constructor-only code may run after a subclass has reassigned the
				// variable.
				boolean late = names != null && !isEarly(from[0], m.start());
				// Null means no source class assigns the variable (a parameter), and the key is
				// not checked.
				if (names != null) {
					for (String key : keys(src, m.group(3))) {
						// An empty list means the superclass lies outside the tree: any loaded
						// bundle may hold the key.
						check(bundles, names.isEmpty() ? new ArrayList<String>(bundles.keySet()) : names, key,
								e.getKey(), missing);
						if (late) {
							checkSubclasses(bundles, from[0], m.group(2), key, e.getKey(), missing);
						}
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
				// A leading slash resolves from the classpath root through Class.getResource;
				// without one, the class loader also starts at the root, where Class.getResource
				// would start at this package.
				URL url = path.startsWith("/") ? getClass().getResource(path) : getClass().getClassLoader().getResource(path);
				if (url == null) {
					missing.add(path);
					continue;
				}
				try (InputStream in = url.openStream()) {
					// ImageIO.read gives null when no reader recognises the bytes.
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
		// Depth starts at 1 for the parenthesis getString already opened; the loop stops just past
		// the one that closes it.
		int depth = 1;
		int i = 0;
		for (; i < rest.length() && depth > 0; i++) {
			char c = rest.charAt(i);
			if (c == '"') {
				// Parentheses inside a literal are skipped; a backslash skips the character after
				// it.
				for (i++; rest.charAt(i) != '"'; i++) {
					i += rest.charAt(i) == '\\' ? 1 : 0;
				}
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			}
		}
		// Example: rest "x") + y gives the argument "x"; Math.max keeps an empty rest from going
		// negative.
		String arg = rest.substring(0, Math.max(0, i - 1)).trim();
		List<String> keys = new ArrayList<String>();
		Matcher array = Pattern.compile("(\\w+)\\s*\\[.*\\]").matcher(arg);
		String from = null;
		// A choice takes every literal of the argument: a ? "x" : "y" gives x and y.
		if (arg.matches("\"(?:[^\"\\\\]|\\\\.)*\"") || arg.contains("?")) {
			from = arg;
		} else if (array.matches()) {
			// Only the first initializer of that array name in the file is used, written as {..}
			// or new String[] {..}.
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

	/**
	 * A subclass that assigns the inherited variable again (a screen switching res to its own bundle, in its
	 * constructor) has its own bundle there when the inherited code runs after construction.
	 */
	private static void checkSubclasses(Map<String, ResourceBundle> bundles, Cls c, String var, String key, Path file,
			TreeSet<String> missing) {
		for (Cls sub : c.subs) {
			// The branch is skipped, since that subclass's own subclasses assign its variable too.
			if (sub.declared.contains(var)) {
				continue; // its own variable of that name; the inherited code reads the other
			}
			if (sub.vars.containsKey(var)) {
				check(bundles, sub.vars.get(var), key, file, missing);
			}
			checkSubclasses(bundles, sub, var, key, file, missing);
		}
	}

	/**
	 * Marks each class's constructors and then, until none is added, each private method whose every call lies in
	 * marked code outside an anonymous class or lambda (those run later).
	 */
	private static void markEarly(String masked, List<Cls> classes) {
		List<int[]> deferred = new ArrayList<int[]>();
		Matcher m = DEFERRED.matcher(masked);
		while (m.find()) {
			// Each span runs from the body's opening brace to its matching closing brace.
			deferred.add(new int[] { m.end() - 1, blockEnd(masked, m.end() - 1) });
		}
		for (Cls c : classes) {
			Map<String, int[]> methods = new HashMap<String, int[]>();
			m = Pattern.compile("(?:[;{}]|\\bpublic|\\bprotected|\\bprivate)\\s*(" + c.name
					+ ")\\s*\\([^)]*\\)\\s*(?:throws\\s+[\\w.,\\s]+)?\\{|" + PRIVATE_METHOD.pattern()).matcher(masked);
			m.region(c.start, c.end);
			while (m.find()) {
				// A declaration in a nested class also lies in this region and is left to that
				// class.
				if (innermost(classes, m.start()) == c) {
					// The third entry is where the method name starts, so the declaration is not
					// counted as a call to itself.
					int[] body = { m.end() - 1, blockEnd(masked, m.end() - 1), m.start(2) };
					if (m.group(1) != null) {
						c.early.add(body);
					} else {
						methods.put(m.group(2), body);
					}
				}
			}
			// Repeats until stable: if a constructor calls init and init calls build, init is
			// marked on one pass and build on the next.
			for (boolean added = true; added;) {
				added = false;
				for (Iterator<Map.Entry<String, int[]>> it = methods.entrySet().iterator(); it.hasNext();) {
					Map.Entry<String, int[]> e = it.next();
					Matcher call = Pattern.compile("(->\\s*|::\\s*)?\\b" + e.getKey() + "\\b\\s*\\(?").matcher(masked);
					call.region(c.start, c.end);
					boolean onlyEarly = true;
					int calls = 0;
					while (onlyEarly && call.find()) {
						// A call needs a following '('; a method reference or lambda naming the
						// method counts as a call that runs later.
						if (call.start() != e.getValue()[2] && call.group().endsWith("(") || call.group(1) != null) {
							calls++;
							onlyEarly = call.group(1) == null && in(c.early, call.start(), deferred);
						}
					}
					// A private method that nothing calls stays late.
					if (onlyEarly && calls > 0) {
						c.early.add(e.getValue());
						it.remove();
						added = true;
					}
				}
			}
			c.deferred = deferred;
		}
	}

	private static boolean isEarly(Cls c, int pos) {
		return c != null && in(c.early, pos, c.deferred);
	}

	private static int blockEnd(String masked, int open) {
		int depth = 0;
		for (int i = open; i < masked.length(); i++) {
			char ch = masked.charAt(i);
			if (ch == '{') {
				depth++;
			} else if (ch == '}' && --depth == 0) {
				return i;
			}
		}
		return masked.length();
	}

	/** Whether pos lies in one of the spans and in no deferred span inside it. */
	private static boolean in(List<int[]> spans, int pos, List<int[]> deferred) {
		for (int[] s : spans) {
			if (s[0] <= pos && pos <= s[1]) {
				for (int[] d : deferred) {
					// Only a deferred span opening after the span's brace excludes pos; one
					// enclosing the whole span, such as a private method of an anonymous class,
					// does not.
					if (s[0] < d[0] && d[0] <= pos && pos <= d[1]) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}

	private static void check(Map<String, ResourceBundle> bundles, List<String> names, String key, Path file,
			TreeSet<String> missing) {
		for (String n : names) {
			ResourceBundle b = bundles.get(n);
			if (b != null && b.containsKey(key)) {
				return;
			}
		}
		// One bundle is reported as bundle:key, several as the key with the file that reads it.
		missing.add(names.size() == 1 ? names.get(0) + ":" + key : key + " (" + file.getFileName() + ")");
	}

	/**
	 * The bundles the variable names at pos: from the innermost enclosing class that assigns it, following
	 * superclasses. Empty when a superclass is not in the tree, null when nothing in the source assigns it.
	 */
	private static List<String> resolve(List<Cls> classes, int pos, String outer, String var, Cls[] from) {
		List<Cls> chain = new ArrayList<Cls>();
		for (Cls c : classes) {
			if (c.start <= pos && pos <= c.end && (outer == null || outer.equals(c.name))) {
				// Inserted at the front so the innermost class is tried first; with Outer.this
				// only the named class remains.
				chain.add(0, c);
			}
		}
		for (Cls c : chain) {
			from[0] = c;
			// The bound stops the walk when a class extends one of the same simple name in another
			// package, which the index maps back to itself.
			for (int depth = 0; c != null && depth < 20; depth++) {
				// A superclass's private variable is not inherited, so it counts only at depth 0.
				if (c.vars.containsKey(var) && (depth == 0 || !c.privates.contains(var))) {
					return c.vars.get(var);
				}
				if (c.sup == null) {
					break;
				}
				Cls s = classesByName.get(c.sup);
				// A project superclass missing from the index gives an empty list; a library
				// superclass ends this chain, and the next enclosing class is tried.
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
			// The package is dropped: javax.swing.JPanel is looked up as JPanel.
			c.sup = sup == null ? null : sup.replaceAll(".*\\.", "");
			c.supOwn = sup != null && ownClass(src, sup);
			c.start = m.end() - 1;
			c.end = blockEnd(masked, c.start);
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
				// Loaded without running static initializers; found means the name comes from that
				// JDK package.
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
			// A name neither imported nor in java.lang is taken to be of the same package.
			return true;
		}
	}

	/** Blanks the inside of string and char literals, so braces in them do not count. */
	private static String maskStrings(String src) {
		// Only characters inside literals become spaces, so every offset matches the stripped
		// source that the other matchers run on.
		StringBuilder sb = new StringBuilder(src);
		for (int i = 0; i < sb.length(); i++) {
			char q = sb.charAt(i);
			if (q == '"' || q == '\'') {
				int j = i + 1;
				for (; j < sb.length() && sb.charAt(j) != q; j++) {
					if (sb.charAt(j) == '\\') {
						// The escaped character is blanked too, so "\"" does not end the literal
						// early.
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
					// Literals are copied whole, so "//" inside a string is not taken for a
					// comment.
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
