package obvatia.util;

import java.io.File;

/**
 * The folders of an installation. The base folder is the system property obvatia.home, else the
 * working directory; every getter returns a path that ends in the file separator.
 */
public class ABSFolders
{
	private static ABSFolders instance;

	private final String baseFolder;

	public ABSFolders()
	{
		// The property is read once, when the instance is built. getInstance keeps the first
		// instance, so later changes to the property are not seen.
		String base = System.getProperty("obvatia.home", System.getProperty("user.dir"));
		// Ends in exactly one separator, so the getters can append folder names directly.
		baseFolder = base.endsWith(File.separator) ? base : base + File.separator;
	}

	public static synchronized ABSFolders getInstance()
	{
		if (instance == null)
			instance = new ABSFolders();
		return instance;
	}

	/** base/config/ */
	public String getConfigFolder()
	{
		return baseFolder + "config" + File.separator;
	}

	/** The settings of the user on this machine: base/config/ */
	public String getUserConfigFolder()
	{
		return getConfigFolder();
	}

	/** base/log/, created when missing. */
	public String getLogFolder()
	{
		String folder = baseFolder + "log" + File.separator;
		// Runs on every call; mkdirs also creates missing parent folders.
		new File(folder).mkdirs();
		return folder;
	}

	/** The log of the user on this machine: base/log/ */
	public String getUserLogFolder()
	{
		return getLogFolder();
	}

	/** base/bin/: the commands that drive devices (signal lights, conveyor) live here. */
	public String getBinFolder()
	{
		return baseFolder + "bin" + File.separator;
	}
}
