package obvatia.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Properties read from and written to a file named by its path.
 */
public class ABSProperties extends Properties
{
	private static final long serialVersionUID = 1L;

	/** Reads the file into these properties; a missing file throws FileNotFoundException. */
	public synchronized void load(String fileName) throws IOException
	{
		try (InputStream in = new FileInputStream(fileName)) {
			load(in);
		}
	}

	/** Writes these properties to the file, the comment as its header. */
	public synchronized void store(String fileName, String comments) throws IOException
	{
		try (OutputStream out = new FileOutputStream(fileName)) {
			store(out, comments);
		}
	}
}
