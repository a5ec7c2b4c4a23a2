/*
 * Stand-in for the application server program (and, beside it, the report server): reads its settings
 * (stubs/data/appserver.properties, or the file given as the first argument), loads the seed file they name and
 * serves the clients on this machine until it is stopped.
 */
package standin.appserver;

import standin.reportserver.ReportServerStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class Main {
	public static final String DEFAULT_SETTINGS = "stubs/data/appserver.properties";

	public static void main(String[] args) throws Exception {
		if (!Logger.getRootLogger().getAllAppenders().hasMoreElements())
			BasicConfigurator.configure();
		File settingsFile = new File(args.length > 0 ? args[0] : DEFAULT_SETTINGS);
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(settingsFile)) {
			settings.load(in);
		}
		File seed = new File(settings.getProperty("seed", "seed.txt").trim());
		if (!seed.isAbsolute())
			seed = new File(settingsFile.getAbsoluteFile().getParentFile(), seed.getPath());
		StandInServer server = StandInServer.start(settings, seed);
		String http = settings.getProperty("reportserver.httpPort", "").trim();
		String rmi = settings.getProperty("reportserver.rmiPort", "").trim();
		ReportServerStandIn reports = http.isEmpty() ? null
				: ReportServerStandIn.start(Integer.parseInt(http), rmi.isEmpty() ? 0 : Integer.parseInt(rmi));
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			if (reports != null)
				reports.stop();
			server.stop();
		}));
		Thread.currentThread().join();
	}
}
