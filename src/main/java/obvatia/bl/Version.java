package obvatia.bl;

import java.io.Serializable;

/**
 * A version of the server, its patch, its resources or its database, as the server reports it.
 */
public class Version implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Path of the jar that holds the web service schemas; null means the jar is found on the class
	 * path.
	 */
	public static String webJarsPath = null;

	public Version() {
	}
}
