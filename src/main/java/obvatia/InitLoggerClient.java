/*
 * Logs through ExceptionHandler whether the given log4j properties file exists and is readable,
 * then hands it to log4j, which keeps watching it for changes. It also holds a static log folder
 * name that callers set and read.
 */
package obvatia;

import obvatia.util.ExceptionHandler;

import java.io.File;
import java.io.FileInputStream;

import org.apache.log4j.PropertyConfigurator;

/**
 * Init logger for client and serverConfig side
 */
public class InitLoggerClient {
	private static String logFolder = null;

	/**
	 * log4j reads this watch delay in milliseconds.
	 */
	private static long MODIFICATION_CHECK_DELAY = 30L;

	public static void initLogger(String fileName) {
		checkLogPropertiesFile(fileName);
		PropertyConfigurator.configureAndWatch(fileName, MODIFICATION_CHECK_DELAY);
	}

	public static void setLogFolder(String folderName) {
		logFolder = folderName;
	}

	public static String getLogFolder() {
		return logFolder;
	}

	public static void checkLogPropertiesFile(String fileName) {
		FileInputStream fis=null;
		File f = new File(fileName);
		// Only logs the result, so initLogger still configures with a missing file.
		if (f.exists() && f.canRead()){
			ExceptionHandler.addToLog("Set log configuration file "+fileName+"");
		}
    else{
      ExceptionHandler.addToLog("Log configuration file ("+fileName+") not found!");
    }
	}
}
