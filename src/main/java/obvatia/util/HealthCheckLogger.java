/*
 * Runs a one-shot connectivity check on its own non-daemon thread and writes a plain-text report
 * to a file, replacing any earlier one. run opens the file and validates each configured
 * application server. When report-server testing is on, it then checks every report server in the
 * clusters fetched from a reachable application server, plus one report server taken from
 * configuration. Each check appends a TestedServer record to the shared testedServers list, and
 * writeSummary reads that list to number the servers and compute the overall status. The cluster
 * map is filled only as a side effect of validating application servers, so that step must run
 * before the report-server steps.
 */
package obvatia.util;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.session.IAppServer;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.IRemoteBridgeClientInvoker;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;
import obvatia.reportserver.IReportServer;
import obvatia.reportserver.ProxyReportServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public class HealthCheckLogger extends Thread {
	public static final String THREAD_NAME = "ABS-HealthCheckLogger-Thread";

	public static final String THREAD_NAME_PREFIX_FOR_SNMP = "ABS-SNMP-Thread";

	/**
	 * Static and shared by all instances, starting at 1; each DummyThread construction takes the
	 * current value for its thread name and increments it.
	 */
	public static int COUNTER = 1;

	private static final String CRLF = "\r\n";

	private static final String SPACE = " ";

	private static final String FAILED = "Failed";

	private static final String SUCCESS = "Succes";

	private static final String HEALTHCHECK = "HealthCheck:";

	private static final int LINE_LEN = 120;

	/**
	 * The three rule lines are built by ABSUtil.LeftPad from an empty string, LINE_LEN and a fill
	 * character. '=' frames sections, '.' separates servers within a list, and '-' frames each
	 * cluster.
	 */
	private static final String HEADER_LINE = ABSUtil.LeftPad("", LINE_LEN, '=');

	private static final String TABLE_LINE = ABSUtil.LeftPad("", LINE_LEN, '.');

	private static final String TABLE_CLUSTER_LINE = ABSUtil.LeftPad("", LINE_LEN, '-');

	private String logFileName;

	/**
	 * May be null or empty; the report header then shows -1 or 0 servers and no application server
	 * is checked.
	 */
	private ArrayList<ServerConfiguration> availableServers;

	/**
	 * Passed unchanged to ProxyAppServerCommon.retreiveRemoteBridge, both by the background probe
	 * thread and by the real lookup.
	 */
	private boolean useRmiRegistry;

	// reportServer from config file.
	private ReportServer reportServerFromConfig;

	// flag is report servers(from DB) should be tested
	private boolean testReportServers;

	// id -> obvatia.bl.applicationaccess.ReportServerCluster
	private HashMap allReportServerClustersByID;

	/**
	 * Holds one entry per server checked, in check order, and is the only input to the summary.
	 */
	private ArrayList<TestedServer> testedServers = new ArrayList<TestedServer>();

	public HealthCheckLogger(String logFileName, ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry,
			ReportServer reportServerFromConfig) {
		// Report-server testing defaults to on, which is what startLogging and main get.
		this(logFileName, availableServers, useRmiRegistry, reportServerFromConfig, true);
	}

	public HealthCheckLogger(String logFileName, ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry,
			ReportServer reportServerFromConfig,boolean testReportServers) {
		super(THREAD_NAME);
		// Non-daemon, so the JVM keeps running until the report is fully written, even if the
		// thread that started it has finished.
		this.setDaemon(false);
		this.logFileName = logFileName;
		this.availableServers = availableServers;
		this.useRmiRegistry = useRmiRegistry;
		this.reportServerFromConfig = reportServerFromConfig;
		this.testReportServers = testReportServers;
	}

	/**
	 * Writes the sections in a fixed order: application servers, cluster report servers, the
	 * configured report server, then the summary. Any exception that escapes abandons the
	 * remaining sections, so the summary may be missing. The finally block closes the file on
	 * every path.
	 */
	@Override
	public void run() {
		FileOutputStream fos = null;
		OutputStreamWriter osw = null;
		try {
			// Clearing makes the summary reflect only this pass.
			testedServers.clear();
			if (this.logFileName == null) {
				throw new IllegalArgumentException(HEALTHCHECK+" logFileName was not set!");
			}

			try {
				// Opening with append set to false truncates any previous report.
				fos = new FileOutputStream(logFileName, false);
				osw = new OutputStreamWriter(fos, "UTF-8");
			} catch (IOException ioe) {
				System.err.println(HEALTHCHECK+" Exception openning OutputStream for file " + logFileName);
				ioe.printStackTrace(System.err);
			}

			boolean overallStatusOk = true;

			String line = "";

			writeLine(osw, "Process started at " + new Date());

			writeLine(osw, "");

			writeLine(osw, HEADER_LINE);

			// A -1 count marks a null server list, distinct from 0 for an empty one.
			line = "APPLICATION SERVER HEALTH CHECK: " 
				+ "Number of Application Servers to be validated: "
				+ (availableServers == null ? -1 : availableServers.size()) + "";

			writeLine(osw, line);

			writeLine(osw, HEADER_LINE);

			// True when any application server answered. A successful validation also fills
			// allReportServerClustersByID, which the next section reads.
			boolean oneAppServerConnectionOk = logApplicationServers(osw);

			writeLine(osw, HEADER_LINE);
			
			writeLine(osw, "");
			writeLine(osw, "");
			
			//report servers tests
			// 1)test report servers found in DB
			// 2)test one report server from config file
			if(testReportServers){			
				writeLine(osw, HEADER_LINE);

				// Without a reachable application server the cluster map stays unset, so the
				// cluster section below writes nothing.
				if (oneAppServerConnectionOk == false) {
					line = "REPORT SERVER HEALTH CHECK: "
							+ "since there is no valid Application Sever found, report server clusters cannot be read from DB.";
					writeLine(osw, line);

				} else {
					line = "REPORT SERVER HEALTH CHECK: " 
						+"Number of report server clusters to check: "
						+ (allReportServerClustersByID != null ? allReportServerClustersByID.size() : -1) + "";
					writeLine(osw, line);

				}

				writeLine(osw, HEADER_LINE);

				// logs report servers from all clusters
				logReportServerClusters(osw);

				writeLine(osw, HEADER_LINE);

				// validate one report server from config file.
				if (reportServerFromConfig != null) {
					writeLine(osw, "");
					writeLine(osw, "");
					writeLine(osw, HEADER_LINE);
					writeLine(osw, "REPORT SERVER (config file) HEALTH CHECK:");
					writeLine(osw, HEADER_LINE);
					logOneReportServers(osw, reportServerFromConfig);
					writeLine(osw, HEADER_LINE);

				}
			}
			
			// logs summary
			writeSummary(osw);

			writeLine(osw, "");
			writeLine(osw, "Process ended at " + new Date());

		} catch (Exception e) {
			System.err.println(HEALTHCHECK+" Exception while logging app servers");
			e.printStackTrace();
		} finally {
			try {
				if (osw != null) {
					// The writer is closed before the underlying stream so its buffered characters
					// reach the file first.
					osw.close();
				}
				if (fos != null) {
					fos.close();
				}

			} catch (IOException ioe) {
				System.err.println(HEALTHCHECK+" Cannot close OutputStream for file " + logFileName);
				ioe.printStackTrace(System.err);
			}
		}
	}

	/**
	 * Numbers application servers and report servers with separate counters, in the order they
	 * were checked. The overall status is Success only if every entry passed. For example, two
	 * application servers passing and one report server failing gives Failed.
	 */
	private void writeSummary(OutputStreamWriter osw) {
		writeLine(osw, "");
		writeLine(osw, "SUMMARY:");

		// Stays false when nothing was tested, so an empty run reports Failed.
		boolean allOk = false;
		if (testedServers != null && testedServers.size() > 0) {
			Iterator<TestedServer> it = testedServers.iterator();
			int appCnt = 1; // count for app servers
			int rptCnt = 1;	// count for report servers
			TestedServer srv = null;

			allOk = true;
			while (it.hasNext()) {
				srv = it.next();

				if (srv.isAppServer()) {
					writeLine(osw,
							"Application Server " + (appCnt) + " " 
							+ (srv.isTestedOk() ? SUCCESS : FAILED) + " " 
							+"(" + srv.getHost() + ":" + srv.getRmiPort() + ")");

					appCnt++;
				} else {
					writeLine(osw,
							"Report Server " + (rptCnt) + " " 
							+ (srv.isTestedOk() ? SUCCESS : FAILED)	+ " "
							+"(" + srv.getHost() + ":" + srv.getRmiPort() + "/"+ srv.getHttpPort()+")");

					rptCnt++;
				}

				allOk = allOk && srv.isTestedOk();
			}
		}
		writeLine(osw,"Overall status: "+(allOk ? SUCCESS : FAILED));

	}

	/**
	 * For each cluster, writes a header with its description, flags and server count (-1 when the
	 * list is null). Then it checks each server, separating them with dotted lines. Every server
	 * checked adds its own TestedServer entry through logOneReportServers.
	 */
	private void logReportServerClusters(OutputStreamWriter osw) {
		if (allReportServerClustersByID != null && allReportServerClustersByID.values() != null) {
			String line = "";
			ReportServerCluster cluster = null;
			ReportServer reportServerConfig = null;
			Iterator<ReportServerCluster> itCluster = allReportServerClustersByID.values().iterator();
			while (itCluster.hasNext()) {
				cluster = itCluster.next();
				writeLine(osw, TABLE_CLUSTER_LINE);

				line = "Cluster: '" + cluster.getDescription()
						+ "'" 
						+ SPACE + "(Default=" + cluster.isDefaultServerCluster()
						+ ", Active=" + cluster.isActive()
						+ ")" 
						+ SPACE
						+ "Number of active report servers:"
						+ SPACE
						+ (cluster.getAllReportServers() != null ? cluster.getAllReportServers().size() : -1)
						+ "";

				writeLine(osw, line);

				writeLine(osw, TABLE_CLUSTER_LINE);

				if (cluster.getAllReportServers() != null && cluster.getAllReportServers().size() > 0) {
					boolean first = true;
					Iterator<ReportServer> it = cluster.getAllReportServers().iterator();
					while (it.hasNext()) {
						reportServerConfig = it.next();
						if (!first) {
							writeLine(osw, TABLE_LINE);
						} else {
							first = false;
						}
						logOneReportServers(osw, reportServerConfig);
					}
				}
				writeLine(osw, TABLE_CLUSTER_LINE);
			}
		}

	}

	/**
	 * Checks a report server two ways, HTTP on its port number and RMI on its RMI port, and logs
	 * each outcome. It records a report-server TestedServer that passes only if both checks
	 * succeed.
	 */
	private boolean logOneReportServers(OutputStreamWriter osw, ReportServer rptServerConfig) {
		String line = "";
		line = "Validate access to Report Server "
				+ ((rptServerConfig.getDescription()!=null && !"".equals(rptServerConfig.getDescription()))?("'"+rptServerConfig.getDescription()+"'"+SPACE):"")
				+ "(host:" + SPACE
				+ "'" + rptServerConfig.getHostName() + "'"
				+ ", HTTP port:" + SPACE
				+ rptServerConfig.getPortNumber()
				+ ", RMI port:" + SPACE
				+ rptServerConfig.getRMIPortNumber() + ")";

		writeLine(osw, line);

		// isHttpAliveReportServer either returns true or throws, so httpOk is true exactly when
		// the success line below is written.
		boolean httpOk = false;

		try {
			httpOk = isHttpAliveReportServer(rptServerConfig.getHostName(), rptServerConfig.getPortNumber());
			writeLine(osw, "HTTP access: Succes");
		} catch (Exception e) {
			writeException(osw, e, "HTTP access: Failed" + CRLF);
		}

		IReportServer rptSrv = null;
		try {
			// If the lookup throws, rptSrv stays null, the ping is skipped and rmiOk stays false.
			rptSrv = ProxyReportServer.lookupForReportServer(rptServerConfig.getHostName(), rptServerConfig.getRMIPortNumber());
		} catch (Exception e) {
			String msg = "Report Server not found!";
			writeException(osw, e, "RMI access: Failed" + msg + CRLF);

		}

		boolean rmiOk = false;
		if (rptSrv != null) {
			try {
				rptSrv.testPing();
				rmiOk = true;
				writeLine(osw, "RMI access: Succes");
			} catch (Exception e) {
				String msg = "Please check RMISERVERSOCKETPORT configuration";
				writeException(osw, e, "RMI access: Failed " + msg + CRLF);

			}

		}

		// Both checks must pass. For example, HTTP reachable but testPing throwing still records a
		// failed entry.
		boolean testedOk = (httpOk && rmiOk);
		// false marks a report server, so the summary prints it as host:rmiPort/httpPort.
		TestedServer srv = new TestedServer(false, testedOk);
		srv.setHost(rptServerConfig.getHostName());
		srv.setRmiPort(rptServerConfig.getRMIPortNumber());
		srv.setHttpPort(rptServerConfig.getPortNumber());

		testedServers.add(srv);

		return (testedOk);
	}

	private boolean isHttpAliveReportServer(String hostName, int httpPortNumber) throws MalformedURLException,
			IOException {

		URL url = null;
		String urlStr = "http://" + hostName + ":" + httpPortNumber;
		url = new URL(urlStr);
		URLConnection connection = null;

		// opens HTTP connection
		connection = url.openConnection();

		// set the timeout for this connection to the wanted report server
		connection.setConnectTimeout(PrintingEngineManager.getInstance().getReportServerTimeOut());

		// A refused, unresolvable or timed-out connection surfaces here as an IOException, which
		// the caller logs as an HTTP failure.
		connection.connect();

		return true;

	}

	/**
	 * Validates every configured server even after one succeeds and ORs the results. For example,
	 * with three servers where only the second answers, the result is true and the summary lists
	 * two failures.
	 */
	private boolean logApplicationServers(OutputStreamWriter osw) {
		boolean atLeastOneConnectionOk = false;
		if (availableServers != null && availableServers.size() > 0) {
			boolean first = true;
			boolean ok = false;
			ServerConfiguration srvConfig = null;
			Iterator<ServerConfiguration> it = availableServers.iterator();
			while (it.hasNext()) {
				srvConfig = it.next();
				if (!first) {
					writeLine(osw, TABLE_LINE);
				} else {
					first = false;
				}
				ok = validateServerConfiguration(srvConfig, osw);
				atLeastOneConnectionOk = atLeastOneConnectionOk || ok;
			}
		}

		return (atLeastOneConnectionOk);
	}

	/**
	 * Logs the attempt, then reaches the server through a remote bridge, builds an IAppServer
	 * proxy and asks it for the report server clusters. Success requires both the proxy and that
	 * call to work. The result is stored in allReportServerClustersByID.
	 */
	private boolean validateServerConfiguration(ServerConfiguration srvConfig, OutputStreamWriter osw) {
		String line = "";
		line = "Validate access to Application Server " + srvConfig.getNSServer() + ":" + srvConfig.getNSPort();
		writeLine(osw, line);

		String serverHostName = srvConfig.getNSServer();
		int serverPortNumber = srvConfig.getNSPort();

		// add tested server to testedServers, ere, we treat all cases as
		// successful
		TestedServer srv = new TestedServer(true, true);
		srv.setHost(serverHostName);
		srv.setRmiPort(serverPortNumber);
		srv.setHttpPort(0);

		testedServers.add(srv);

		// initialize this with null and create it in the try block, this way
		// COUNTER wil not be unnecesarily granted.
		DummyThread dummy = null;

		try {
			// A background probe thread repeats the same bridge lookup and ignores its result;
			// this method only waits for it to start before doing its own lookup.
			dummy = this.new DummyThread(useRmiRegistry, serverHostName, serverPortNumber);

			dummy.start();

			// Polls every 100 ms until the probe's run has set its running flag.
			while (dummy != null && !dummy.isRunning()) {
				try {
					Thread.sleep(100);
				} catch (Exception e) {

				}

			}

			IAppServer appsrv = null;
			try {
				// The bridge is wrapped in an invoker that forwards each RemoteInvocation, and
				// ProxyAppServer.createProxy builds the IAppServer on top of it.
				IRemoteBridge remoteBridge = ProxyAppServerCommon.retreiveRemoteBridge(useRmiRegistry, serverHostName, serverPortNumber);
				IRemoteBridgeClientInvoker invoker = new IRemoteBridgeClientInvoker() {
					@Override
					public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception {
						return remoteBridge.invoke(invocation);
					}

				};

				appsrv = ProxyAppServer.createProxy(IAppServer.class, invoker, null);

			} catch (Exception e) {
				writeException(osw, e, FAILED + SPACE + "Cannot find AppServer at " 
						+ serverHostName+ ":" + serverPortNumber + CRLF);

				srv.setTestedOk(false); // mark the first wrong test

				return false;

			}

			try {
				// Each successful server overwrites the map, so with several reachable servers the
				// clusters come from the last one checked.
				allReportServerClustersByID = appsrv.buildListOfReportServers();

			} catch (Exception e) {
				String msg = FAILED + " Please check if the server's RMISERVERSOCKETPORT is accessible for "
						+ serverHostName + ":" + serverPortNumber + CRLF;

				writeException(osw, e, msg);

				srv.setTestedOk(false); // mark the first wrong test

				return (false);

			}

			writeLine(osw, SUCCESS);

			return (true);

		} finally {
			// Runs on every return path and interrupts the probe thread whether or not validation
			// succeeded.
			try {
				if (dummy != null) {
					dummy.interrupt();
				}
				dummy = null;

			} catch (Exception ne) {
				// nothing can be done
				dummy = null;
			}

		}

	}

	/**
	 * Flushes after every line so the file holds everything written so far, even if the run stops
	 * early. On a write failure the line goes to standard output instead.
	 */
	private final void writeLine(OutputStreamWriter osw, String line) {
		try {
			osw.write(line + CRLF);
			osw.flush();
		} catch (IOException ioe) {
			System.out.println(line);
			System.err.println(HEALTHCHECK+" Cannot write to file " + logFileName);
			ioe.printStackTrace(System.err);
		}
	}

	/**
	 * Writes the prefix, the throwable's toString and one tab-indented "at" line per stack frame.
	 * It then recurses on the cause with a "Caused by: " prefix, repeating down the cause chain.
	 * Callers end their prefixes with CRLF, but "Caused by: " has none, so the cause text stays on
	 * that line. Nothing is flushed here; the next writeLine or the close does it.
	 */
	private final void writeException(OutputStreamWriter osw, Throwable thr, String additionalErrorMessage) {
		try {
		
			if (additionalErrorMessage != null) {
				osw.write(additionalErrorMessage);
			}
			osw.write(thr.toString() + CRLF);
			
			StackTraceElement[] trace = thr.getStackTrace();
			for (int i = 0; i < trace.length; i++) {
				osw.write("\tat " + trace[i] + CRLF);
			}

			Throwable causedBy = thr.getCause();
			if (causedBy != null) {
				writeException(osw, causedBy, "Caused by: ");
			}

		} catch (IOException ioe) {
			thr.printStackTrace(System.out);
			System.err.println(HEALTHCHECK+" Cannot write to file " + logFileName);
			ioe.printStackTrace(System.err);
		}

	}

	/**
	 * Creates and starts the HealthCheckLogger thread.
	 * 
	 * @param fileName -
	 *            name of the log file
	 * @param availableServers -
	 *            ArrayList os ServerConfiguration
	 * @param useRmiRegistry -
	 *            boolean
	 * @param reportServerFromConfigFile -
	 *            report server from the config file
	 */
	public static void startLogging(String fileName, ArrayList<ServerConfiguration> availableServers, boolean useRmiRegistry,ReportServer reportServerFromConfigFile) {
		HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName, availableServers, useRmiRegistry, reportServerFromConfigFile);
		healthCheckLogger.start();
	}

	/**
	 * Prints the stack trace of a fresh exception, so the code that called interrupt shows up on
	 * standard error, then interrupts as usual.
	 */
	@Override
	public void interrupt() {
		Exception ex = new Exception(HEALTHCHECK+" Thread was interrupted");
		ex.printStackTrace(System.err);
		super.interrupt();
	}

	/**
	 * One check result. appServer selects the summary format, and httpPort is 0 for application
	 * servers, which have no HTTP check.
	 */
	private static final class TestedServer {
		private boolean testedOk;

		private boolean appServer;

		private String host;

		private int rmiPort;

		private int httpPort;

		/**
		 * @param appServer
		 * @param testedOk
		 */
		public TestedServer(boolean appServer, boolean testedOk) {
			super();
			this.appServer = appServer;
			this.testedOk = testedOk;
		}

		/**
		 * @param testedOk
		 *            The testedOk to set.
		 */
		public void setTestedOk(boolean testedOk) {
			this.testedOk = testedOk;
		}

		/**
		 * @return Returns the testedOk.
		 */
		public boolean isTestedOk() {
			return testedOk;
		}

		/**
		 * @param appServer
		 *            The appServer to set.
		 */
		public void setAppServer(boolean appServer) {
			this.appServer = appServer;
		}

		/**
		 * @return Returns the appServer.
		 */
		public boolean isAppServer() {
			return appServer;
		}

		/**
		 * @param host
		 *            The host to set.
		 */
		public void setHost(String host) {
			this.host = host;
		}

		/**
		 * @return Returns the host.
		 */
		public String getHost() {
			return host;
		}

		/**
		 * @param rmiPort
		 *            The rmiPort to set.
		 */
		public void setRmiPort(int rmiPort) {
			this.rmiPort = rmiPort;
		}

		/**
		 * @return Returns the rmiPort.
		 */
		public int getRmiPort() {
			return rmiPort;
		}

		/**
		 * @param httpPort
		 *            The httpPort to set.
		 */
		public void setHttpPort(int httpPort) {
			this.httpPort = httpPort;
		}

		/**
		 * @return Returns the httpPort.
		 */
		public int getHttpPort() {
			return httpPort;
		}
	}

	/**
	 * Builds one application server configuration on port 1098 with a host picked at random from
	 * four choices, plus a report server with HTTP port 50522 and RMI port 50521. It runs the
	 * check without the RMI registry and writes AbsHealthCheck.log in the working directory.
	 */
	public static void main(String[] args) {
		// 0)creates test AppServers
		ServerConfiguration srvCfg = null;
		String host = "localhost";
		Random randomGenerator = new Random();
		ArrayList<ServerConfiguration> availableServers = new ArrayList<ServerConfiguration>();
		// The bounds are equal, so the loop runs exactly once.
		for (int port = 1098; port <= 1098; port++)
		{
			// randomly chose a host for this ServerConfiguration
			int randomInt = randomGenerator.nextInt(4);
			switch (randomInt) {
				case 0:
					host = "localhost";
					break;
				case 1:
					host = "127.0.0.1";
					break;
				case 2:
					host = "192.168.165.35";
					break;
				case 3:
					host = "devhost.example";
					break;
				default:
					host = "localhost";
					break;
			}
			srvCfg = new ServerConfiguration(host, port);
			availableServers.add(srvCfg);
		}
		
		// 1)create an instance of HealthCheckLogger
		String fileName = "AbsHealthCheck.log";
		// test reportServer from config
		ReportServer rptSrv = new ReportServer();
		rptSrv.setActive(true);
		rptSrv.setHostName("reportvm.example");
		rptSrv.setPortNumber(50522);
		rptSrv.setRMIPortNumber(50521);
		
		HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName, availableServers, false,rptSrv);

		// 2)start logging
		healthCheckLogger.start();

	}

	/**
	 * Probe thread that performs one remote bridge lookup and discards both the result and any
	 * exception; the validating thread only waits for it to start and interrupts it afterwards.
	 */
	private class DummyThread extends Thread {
		private boolean useRmiRegistry;

		private String serverHostName;

		private int serverPortNumber;

		private boolean running;

		public DummyThread(boolean useRmiRegistry, String serverHostName, int serverPortNumber) {
			// For example, the first probe for localhost:1098 is named
			// ABS-HealthCheckLogger-Thread-localhost:1098-1.
			super(THREAD_NAME + "-" + serverHostName + ":" + serverPortNumber + "-" + (COUNTER++));

			this.useRmiRegistry = useRmiRegistry;
			this.serverHostName = serverHostName;
			this.serverPortNumber = serverPortNumber;

			running = false;
		}

		@Override
		public void run() {
			// Set before the lookup, which may block, so the waiting loop in
			// validateServerConfiguration is released as soon as the thread starts.
			running = true;

			try {
				ProxyAppServerCommon.retreiveRemoteBridge(useRmiRegistry, serverHostName, serverPortNumber);
			} catch (Exception ne) {
				// ignore exception

			}

		}

		public boolean isRunning() {
			return running;
		}

		@Override
		public void interrupt() {
			super.interrupt();
		}
	}
}
