package obvatia.util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * A writer on a file in the encoding of the platform (system property file.encoding).
 */
public class FileEncodingWriter extends OutputStreamWriter
{
	public FileEncodingWriter(String fileName, boolean append) throws FileNotFoundException
	{
		super(new FileOutputStream(fileName, append), fileEncoding());
	}

	private static Charset fileEncoding()
	{
		// An unset or unsupported file.encoding makes Charset.forName throw; the JVM default
		// charset is used then, instead of failing the constructor.
		try {
			return Charset.forName(System.getProperty("file.encoding"));
		} catch (Exception e) {
			return Charset.defaultCharset();
		}
	}
}
