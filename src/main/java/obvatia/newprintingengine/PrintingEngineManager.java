package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.session.DatabaseLoggingInfoCommon;
import obvatia.bl.session.IAppServerCommon;
import obvatia.newprintingengine.exceptions.NoReportServerFoundException;
import obvatia.newprintingengine.exceptions.ReportServerConnectionException;
import obvatia.proxy.ProxyAppServer;
import obvatia.reportserver.ProxyReportServer;
import obvatia.reportserver.RptServerUtils;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.ParameterValue;

import com.inet.viewer.PrinterJobProgress;
import com.inet.viewer.Progress;
import com.inet.viewer.RenderData;
import com.inet.viewer.ReportView;
import com.inet.viewer.SwingReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.URLRenderData;
import com.inet.viewer.print.FormPrint;

import java.awt.JobAttributes;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterLocation;
import javax.print.attribute.standard.PrinterMakeAndModel;
import javax.print.attribute.standard.PrinterName;
import javax.print.attribute.standard.PrinterState;
import javax.print.attribute.standard.QueuedJobCount;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class PrintingEngineManager {

	/**
	 * Operation codes passed to setReportURL, which sends them as the absoperation value p, r or
	 * e; doPrintConfigured also compares its printPreviewType argument against the first two.
	 */
	public final static int PREVIEW = 1;
	public final static int PRINT = 2;
	public final static int EXPORT = 3;

	public final static int PRINT_PREVIEW_SETTING_NO_OVERWRITE = 0;
	public final static int PRINT_PREVIEW_SETTING_OVERWRITE_WITH_NO_PREVIEW = 1;
	public final static int PRINT_PREVIEW_SETTING_OVERWRITE_WITH_PREVIEW = 2;

	/**
	 * Query key under which setReportURL sends the chosen server's host:port back to that same
	 * server.
	 */
	public static final String PARAMRPTSRVHOSTANDPORT = "param_rptserverhostandport";

	/**
	 * Holder idiom: the JVM initializes this nested class, and so builds the single instance, only
	 * on the first getInstance call.
	 */
	private static class InstanceHolder {
		private static final PrintingEngineManager instance = new PrintingEngineManager();
	}

	/**
	 * Starts as a DbLoggingInfo with type 0, which matches neither switch case in setReportURL, so
	 * only the stack trace is sent until a typed instance is set.
	 */
	private DbLoggingInfo dbLoggingInfo = new DbLoggingInfo();
	/**
	 * Connect timeout in milliseconds for the liveness probe; it stays 0 if the setting cannot be
	 * read, and URLConnection treats 0 as no timeout.
	 */
	private int reportServerTimeOut;
	/**
	 * Minutes an unavailable server is left alone before the rotation probes it again;
	 * getNextReportServerByCluster multiplies it by 60000.
	 */
	private int reportServerActivation;
	/**
	 * Null until first use; every method that needs clusters calls loadAll while it is null, so
	 * the list is fetched lazily from the application server.
	 */
	private HashMap<Long, ReportServerCluster> allReportServerClustersByID = null;

	/**
	 * IDs of the default production cluster, the default reporting cluster and the first
	 * non-default reporting cluster, recomputed by setAllReportServerClusters; -1 means none
	 * exists.
	 */
	private long defaultProdReportServerClusterID = -1;
	private long defaultOperReportServerClusterID = -1;
	private long otherOperReportServerClusterID = -1;
	/**
	 * Cluster that server rotation draws from; reset to the default production cluster on load and
	 * replaced by setReportServerClusterForDialog.
	 */
	private ReportServerCluster activeReportServerClusterForScreen;
	/**
	 * Server named in the last built URL or connection; printPreview shows its host and port.
	 */
	private ReportServer currentReportServer;

	/**
	 * When set, getNextReportServer returns it and skips cluster rotation entirely.
	 */
	private ReportServer reportServerFromConfig = null;
	/**
	 * Written at each step of the round-robin loop, so after rotation it holds the server picked,
	 * or null when none answered.
	 */
	private ReportServer lastReportServer;
	private boolean closePreviewAfterPrint;
	private boolean rptSrvClusterDebug = false;
	private boolean startedFromClient;
	private String workstationServerDescription;
	private boolean promptOnRefresh;

	/**
	 * Name of the temporary PostScript file; exportToPostscript writes this same name and
	 * printFileToPrinter copies and then deletes it.
	 */
	private static final String EXPORT_REPORT_NAME_1 = "Acceptgiro.ps";
	/**
	 * Set by connectReportServer and cleared by disconnectReportServer; getSQL and the server-side
	 * export need it non-null.
	 */
	private ProxyReportServer proxyReportServer;
	private ResourceBundle res = ResourceBundle.getBundle("FrameReportServer_Res");

	public static final int ZOOM_TO_PAGE_HEIGHT = -1;
	public static final int ZOOM_TO_PAGE_WIDTH = -2;

	/**
	 * Keys into a report engine's print-properties map: the x0/y0 entry holds an int pair, the
	 * margins entry four ints, and the area entry a double array.
	 */
	private static final String PRINT_X0_Y0 = "print_x0_y0";
	private static final String PRINT_MARGINS = "print_margins";
	private static final String PRINT_AREA = "print_area";

	public boolean SERVER_CONTEXT = false;

	public long timeoutPeriodForPrintWaiting = 0;
	/**
	 * Loaded once from PrinterSettings.properties in the working directory; stays empty when the
	 * file cannot be read.
	 */
	private Properties printingProperties = new Properties();
	/**
	 * Attribute set from the most recent direct print; printReportsInOnePrintJob reuses it
	 * together with the four margin fields below.
	 */
	private HashPrintRequestAttributeSet printAttributes;
	/**
	 * Margins in inches from the most recent direct print, derived from its printable area and
	 * page size.
	 */
	private float marginLeft;
	private float marginRight;
	private float marginTop;
	private float marginBottom;
	private Logger logger = Logger.getLogger(this.getClass().getName());

	/**
	 * Gives each new viewer its context; replaceable through its setter.
	 */
	private SwingViewerContextFactory swingViewerContextfactory = new SwingViewerContextFactory();
	private IAppServerCommon appServer;
	/**
	 * One viewer shared by all grouped print jobs, created on first use by
	 * getDummyReportViewForErrorMessages.
	 */
	private static SwingReportViewer dummyReportViewForErrorMessages;

	public IAppServerCommon getAppServer() {
		return appServer;
	}

	public void setAppServer(IAppServerCommon appServer) {
		this.appServer = appServer;
	}

	/**
	 * Sets the default charset and an empty batch map before reading settings, so both exist even
	 * if the settings lookup fails.
	 */
	private PrintingEngineManager() {
		engineCharset = "ISO-8859-1";
		printBatches = new HashMap<String, AbstractPrintBatch>();
		ProxyAppServer app = null;
		try {
			// A NullPointerException from getInstance is caught and leaves both settings at 0; any
			// other failure while reading them is ignored the same way.
			app = ProxyAppServer.getInstance();

			try {
				reportServerTimeOut = app.getIntegerSettingValue("REPORTSERVERTIMEOUT");
				reportServerActivation = app.getIntegerSettingValue("REPORTSERVERREACTIVATION");
			} catch (Exception e) {
			}
		} catch (NullPointerException npe) {
			app = null;
		}
		// Reads the local printer settings last, so the instance is still usable when the
		// application server cannot be reached.
		loadPropertiesFile();
	}

	public static PrintingEngineManager getInstance() {
		return InstanceHolder.instance;
	}

	public void setSwingViewerContextfactory(SwingViewerContextFactory swingViewerContextfactory) {
		this.swingViewerContextfactory = swingViewerContextfactory;
	}

	public SwingViewerContextFactory getSwingViewerContextfactory() {
		return swingViewerContextfactory;
	}

	/**
	 * Applies the settings in a fixed order. The application server comes first because
	 * setReportServerFromConfig may trigger loadAll, which asks that server for the cluster list.
	 * The configured server is set before its name and port, so those two land on it, and when it
	 * is null a fresh server is created for them. When an active default production cluster
	 * exists, none of the three is stored.
	 */
	public void initializeConfiguration(IAppServerCommon appServer, short zoom, boolean rptSrvClusterDebug, boolean startedFromClient, String charsetName,
			DbLoggingInfo dbLoggingInfo, ReportServer rs, String reportServerName, int reportServerPort) {
		setAppServer(appServer);
		setZoom(zoom);
		setRptSrvClusterDebug(rptSrvClusterDebug);
		setStartedFromClient(startedFromClient);
		setEngineCharset(charsetName);
		setDbLoggingInfo(dbLoggingInfo);
		setReportServerFromConfig(rs);
		setReportServerName(reportServerName);
		setReportServerPort(reportServerPort);
	}

	/**
	 * Counts open batches: the start methods add one each and endBatch removes one.
	 */
	public int getBatchedInProgress() {
		return printBatches.keySet().size();
	}

	public void setEngineCharset(String engineCharset) {
		this.engineCharset = engineCharset;
	}

	public String getEngineCharset() {
		return engineCharset;
	}

	public void setZoom(short zoom) {
		this.zoom = zoom;
	}

	public short getZoom() {
		return zoom;
	}

	/**
	 * Recomputes the active cluster at once; with no dialog, the workstation cluster becomes
	 * active, or the default production cluster when the workstation cluster is null.
	 */
	public void setWorkstationCluster(ReportServerCluster workstationCluster) {
		this.workstationCluster = workstationCluster;
		this.setReportServerClusterForDialog(null);
	}

	public ReportServerCluster getWorkstationCluster() {
		return workstationCluster;
	}

	/**
	 * Returns the Workstation whose description setReportURL appends to every URL.
	 */
	public Workstation getWorkstationCode() {
		return workstation;
	}

	public void setWorkstationCode(Workstation workstation) {
		this.workstation = workstation;
	}

	/**
	 * Registers the batch under its own name, replacing any open batch with the same name; print
	 * then waits on the queues of the listed printers before each report.
	 */
	public AbstractPrintBatch startBatch(LinkedHashSet<String> printers) {
		PrintBatch printBatch = new PrintBatch(printers);
		printBatches.put(printBatch.getName(), printBatch);
		return printBatch;
	}

	public AbstractPrintBatch startNoWaitingBatch() {
		NoWaitingPrintBatch printBatch = new NoWaitingPrintBatch();
		printBatches.put(printBatch.getName(), printBatch);
		return printBatch;
	}

	/**
	 * Returns true only if a batch with this name was open and is now removed; a null or unknown
	 * batch gives false.
	 */
	public boolean endBatch(AbstractPrintBatch batch) {
		if (batch == null) {
			return false;
		}
		if (printBatches.containsKey(batch.getName())) {
			printBatches.remove(batch.getName());
			return true;
		} else {
			return false;
		}
	}

	public AbstractPrintBatch getBatch(String name) {
		return printBatches.get(name);
	}

	/**
	 * Reports whose engine carries this batch are queued into one group printable instead of
	 * printed; printReportsInOnePrintJob later sends them as a single job to printerName.
	 */
	public AbstractPrintBatch startOnePrintJobBatch(String printerName, String dialogCode) {
		OnePrintJobBatch printBatch = new OnePrintJobBatch(printerName);
		printBatch.setDialogCode(dialogCode);
		printBatches.put(printBatch.getName(), printBatch);
		return printBatch;
	}

	/**
	 * A failure fetching clusters is only logged and leaves the map null, so the next caller tries
	 * again; the timeout settings are re-read either way.
	 */
	private void loadAll() {
		try {
			setAllReportServerClusters(getAppServer().buildListOfReportServers());
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "");
		}
		readSystemSettings();
	}

	/**
	 * Replaces the whole cluster map and derives the three cached IDs from it; the active screen
	 * cluster is reset to the default production cluster, which discards any earlier dialog
	 * choice.
	 */
	public void setAllReportServerClusters(HashMap<Long, ReportServerCluster> allReportServerClustersByID) {
		this.allReportServerClustersByID = allReportServerClustersByID;
		ReportServerCluster rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_PRODUCTION, true); //default server for production
		defaultProdReportServerClusterID = rsc != null ? rsc.getID() : -1;
		activeReportServerClusterForScreen = rsc;
		rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_REPORTING, true); //default server for operations
		defaultOperReportServerClusterID = rsc != null ? rsc.getID() : -1;
		rsc = getOtherReportServerCluster(ReportServerCluster.REPORT_TYPE_REPORTING); //no-default server for operations
		otherOperReportServerClusterID = rsc != null ? rsc.getID() : -1;
	}

	/**
	 * Returns a cluster of the type whether or not it is flagged default.
	 */
	public ReportServerCluster getDefaultReportServerCluster(int reportType) {
		return getDefaultReportServerCluster(reportType, false);
	}

	/**
	 * Returns the first non-default cluster of the type; HashMap order decides which one when
	 * several match.
	 */
	private ReportServerCluster getOtherReportServerCluster(int reportType) {
		if (allReportServerClustersByID != null) {
			for (ReportServerCluster rsc : allReportServerClustersByID.values()) {
				if (!rsc.isDefaultServerCluster() && rsc.getReportType() == reportType) {
					return rsc;
				}
			}
		}
		return null;
	}

	/**
	 * With isDefault false any cluster of the type matches; with true it must also be flagged
	 * default. Iteration follows the HashMap, so among several matches the one returned does not
	 * follow insertion order. Returns null when loading fails or nothing matches.
	 */
	public ReportServerCluster getDefaultReportServerCluster(int reportType, boolean isDefault) {
		if (allReportServerClustersByID == null) {
			loadAll();
		}

		if (allReportServerClustersByID != null) {
			ReportServerCluster rsc;
			for (Iterator it = allReportServerClustersByID.values().iterator(); it.hasNext();) {
				rsc = (ReportServerCluster) it.next();
				if ((!isDefault || rsc.isDefaultServerCluster()) && rsc.getReportType() == reportType) {
					return rsc;
				}
			}
		}

		return null;
	}

	/**
	 * Triggers loading, so the active cluster has been set from the default production cluster at
	 * least once before it is read.
	 */
	private ReportServerCluster getActiveClusterForCurrentScreen() {
		if (allReportServerClustersByID == null) {
			loadAll();
		}
		return activeReportServerClusterForScreen;
	}

	/**
	 * Resolves the server for the next request: a configured server wins outright, otherwise one
	 * comes from the active cluster's rotation. When that yields none, a client process first
	 * shows an error dialog; the exception is thrown in both cases.
	 */
	private ReportServer getNextReportServer() throws NoReportServerFoundException {
		ReportServer rs;
		if (allReportServerClustersByID == null) {
			loadAll();
		}

		rs = reportServerFromConfig;
		if (reportServerFromConfig == null) {
			rs = getNextReportServerForCurrentScreen();
			if (rs == null) {
				ReportServerCluster rsc = getActiveClusterForCurrentScreen();
				if (isStartedFromClient()) {
					JOptionPane.showMessageDialog(null, res.getString("NoActiveReportServers") + " "
							+ (rsc != null ? rsc.getDescription() : "") + "."
							+ "\n" + res.getString("PleaseContact"), res.getString("titleError"),
							JOptionPane.ERROR_MESSAGE);
				}
				throw new NoReportServerFoundException("Cannot print, no report server found in cluster. "
						+ (rsc != null ? rsc.getDescription() : ""));
			}
		}
		return rs;
	}

	private ReportServer getNextReportServerByCluster(ReportServerCluster clust) {
		return getNextReportServerByCluster(clust, false);
	}

	/**
	 * Null when no active cluster is known, which makes getNextReportServer report that no server
	 * was found.
	 */
	public ReportServer getNextReportServerForCurrentScreen() {
		ReportServerCluster rsc = getActiveClusterForCurrentScreen(); // returns the active Cluster only for the current Screen
		if (rsc == null) {
			return null;
		}
		return getNextReportServerByCluster(rsc);
	}

	/**
	 * Round-robin over the cluster's servers from its stored position, under the cluster's lock so
	 * concurrent callers share one position. An unmarked server is probed and marked unavailable
	 * on failure; a marked one is probed again only after the activation period, or always on a
	 * retest pass. Example with three servers at position 1: server 1 is tried and the position
	 * becomes 2; if it answers, 2 is stored. If all three fail, a second pass with
	 * retestEverything probes every marked server, and if that fails too the result is null.
	 */
	private ReportServer getNextReportServerByCluster(ReportServerCluster clust, boolean retestEverything) {
		if (clust == null || clust.getAllReportServers() == null || clust.getAllReportServers().size() == 0) {
			return null;
		}
		Timestamp now = new Timestamp(System.currentTimeMillis());

		synchronized (clust) {
			int roundRobin = clust.getRoundRobin();
			int initial = roundRobin;
			int count = clust.getAllReportServers().size();
			// Activation period in milliseconds: a setting of 5 gives 300000, so a server marked
			// unavailable at 10:00:00 is skipped until 10:05:00 by the comparison below.
			int millisAct = getReportServerActivation() * 1000 * 60;

			do {
				lastReportServer = (ReportServer) clust.getAllReportServers().get(roundRobin);
				// The position advances before the checks, so the next call starts after this
				// server even when it is the one chosen.
				roundRobin = (roundRobin + 1) % count;

				if (lastReportServer.getUnavailable() == null) {
					if (!httpAliveReportServer(lastReportServer)) {
						lastReportServer.setUnavailable(now);
					}
				} else if ((retestEverything || /* Activation time passed */ABSUtil.compareTimestamps(
						ABSUtil.getDateTimePlusMillis(lastReportServer.getUnavailable(), millisAct), now, true) <= 0)) {
					if (httpAliveReportServer(lastReportServer)) {
						lastReportServer.setUnavailable(null);
					}
				}
			} while (initial != roundRobin && lastReportServer.getUnavailable() != null);
			// Stores the advanced position, so each call moves the starting point one past the
			// server it tried last.
			clust.setRoundRobin(roundRobin);
			// Reached only after a full lap found no server; the normal pass recurses once as a
			// retest pass, and a failed retest pass returns null.
			if (initial == roundRobin && lastReportServer.getUnavailable() != null) {
				lastReportServer = (!retestEverything) ? getNextReportServerByCluster(clust, true) : null;
			}
		}
		return lastReportServer;
	}

	/**
	 * Connects a proxy, builds an export-mode URL and sends its query pairs to the server as a
	 * Properties request for the report's SQL. Keys are lower-cased and init pairs dropped; values
	 * stay URL-encoded here, while the server-side export decodes them. Any failure, including a
	 * missing proxy, is rethrown as ReportServerConnectionException with the message passed twice.
	 */
	public String getSQL(ReportEngineNew ren) throws Exception {
		try {
			connectReportServer();
			if (proxyReportServer == null) {
				throw new Exception(res.getString("msgNotCon") + ".");
			}
			String url = setReportURL(EXPORT, ren);

			Properties request = new Properties();

			// Everything after the first question mark is the query; without a question mark
			// indexOf gives -1 and the whole string is kept.
			url = url.substring(url.indexOf('?') + 1);
			StringTokenizer st = new StringTokenizer(url, "&");

			String s, key, value;

			while (st.hasMoreTokens()) {
				s = st.nextToken();
				// A pair without an equals sign makes substring throw, and the outer catch turns
				// that into ReportServerConnectionException.
				key = s.substring(0, s.indexOf('=')).toLowerCase();
				if (key.equals("init")) {
					continue;
				}
				value = s.substring(s.indexOf('=') + 1);
				request.setProperty(key, value);
				key = null;
				value = null;
				s = null;
			}
			String sql = proxyReportServer.getSQL(request);
			return sql;
		} catch (Exception ex) {
			throw new ReportServerConnectionException(ex.getMessage(),
					ex.getMessage());
		}
	}

	/**
	 * Counts a server as alive when opening an HTTP connection to host:port completes within the
	 * timeout; no response is read. A malformed URL or any IOException counts as down.
	 */
	private boolean httpAliveReportServer(ReportServer rs) {
		String urlStr;
		URL url = null;

		urlStr = "http://" + rs.getHostName() + ":" + rs.getPortNumber();
		try {
			url = new URL(urlStr);
		} catch (MalformedURLException e) {
			return false;
		}
		URLConnection connection = null;
		try {
			connection = url.openConnection();
			connection.setConnectTimeout(getReportServerTimeOut());
			connection.connect();
			return true;
		} catch (IOException e) {
		}
		return false;
	}

	/**
	 * Copies the batch's printer set into an array in the set's iteration order.
	 */
	private String[] getPrintersFromBatch(PrintBatch printBatch) {
		HashSet<String> printersSet = printBatch.getPrinters();
		String[] printers = new String[printersSet.size()];
		int i = 0;
		for (String s : printersSet) {
			printers[i] = s;
			i++;
		}
		return printers;
	}

	public void print(ReportEngineNew ren) throws Exception {
		print(ren, PRINT);
	}

	/**
	 * 
	 * Print a report, given by its report engine.
	 * 
	 * @param ren - the report engine
	 * @param operation - preview, print or export
	 * 
	 */
	public void print(ReportEngineNew ren, int operation) throws Exception {
		print(ren, operation, null);
	}

	/**
	 * Builds the URL first, which also chooses the report server. For a PrintBatch, a report
	 * without a printer gets the system default, and the call blocks until every printer listed in
	 * the batch that reports a queue count shows an empty queue. A OnePrintJobBatch switches the
	 * print step to queuing pages instead of printing them now.
	 */
	public void print(ReportEngineNew ren, int operation, SwingReportView view) throws Exception {

		boolean useSamePrintJob = false;

		AbstractPrintBatch printBatch = ren.getPrintBatch();
		if (printBatch != null) {
			setReportURL(operation, ren);

			if (printBatch instanceof OnePrintJobBatch) {
				useSamePrintJob = true;
			}
			if (printBatch instanceof PrintBatch) {
				if (ren.getPrinterName() == null) {
					ren.setPrinterName(getDefaultPrinterName());
				}
				waitForOtherPrinters(ren.getPrinterName(), getPrintersFromBatch((PrintBatch) printBatch));
			}
		} else {
			setReportURL(operation, ren);
		}

		// selectMoreDialog false routes to printMultipleCopiesNoSelectMore, so no print dialog
		// appears; its boolean result is ignored here.
		printMultipleCopies(ren, false, true, ren.getPrinterName(), useSamePrintJob, view);

	}

	/**
	 * Renders the report from its URL in a throwaway viewer and sends it to the named print
	 * service, or queues it in the batch's group printable when useSamePrintJob is set. Either way
	 * it leaves printAttributes and the four margin fields filled for a later
	 * printReportsInOnePrintJob.
	 */
	private void printDirectlyToPrinter(ReportEngineNew ren, boolean useSamePrintJob) {
		SwingReportViewer viewer = null;
		try {
			setPrinterSettings(ren);

			URLRenderData renderConnection = new URLRenderData(ren.getReportURL());

			viewer = new SwingReportViewer();
			viewer.setViewerContext(swingViewerContextfactory.createSwingViewerContext(viewer));
			ReportView srv = viewer.addNewReportView(renderConnection);

			// Attributes for pages 1 to -1 come from the viewer's defaults; an empty set replaces
			// a null result.
			printAttributes = srv.getDefaultAttributeSet(1, -1);
			if (printAttributes == null) {
				printAttributes = new HashPrintRequestAttributeSet();
			}

			// Zero or negative copy counts print a single copy.
			if (ren.getNoOfCopies() > 0) {
				printAttributes.add(new Copies(ren.getNoOfCopies()));
			} else {
				printAttributes.add(new Copies(1));
			}

			int[] x0y0 = (int[]) ren.getPrintProps().get(PRINT_X0_Y0);
			float xTranslation = 0.0f;
			float yTranslation = 0.0f;
			if (x0y0 != null) {
				xTranslation = x0y0[0] / 1440f;
				yTranslation = x0y0[1] / 1440f;
			}

			MediaPrintableArea area = (MediaPrintableArea) printAttributes
					.get(MediaPrintableArea.class);
			// Expects the default set to carry a printable area; its x, y, width and height are
			// read in inches.
			float[] oldPrintableArea = area.getPrintableArea(MediaPrintableArea.INCH);
			float printableX = oldPrintableArea[0];
			float printableY = oldPrintableArea[1];
			float printableWidth = oldPrintableArea[2];
			float printableHeight = oldPrintableArea[3];

			MediaSize mediaSize = null;
			Media media = (Media) printAttributes.get(Media.class);

			// The printer is chosen by case-insensitive name: with several matches the last wins,
			// a failed switch is ignored, and with no match the job keeps the system default
			// service.
			PrinterJob j = PrinterJob.getPrinterJob();
			if (ren.getPrinterName() != null) {
				PrintService[] printers = PrinterJob.lookupPrintServices();
				for (PrintService service : printers) {
					if (service.getName().equalsIgnoreCase(ren.getPrinterName())) {
						try {
							j.setPrintService(service);
						} catch (PrinterException e) {
						}
						;
					}
				}
			}
			// The media found in the attributes is added back to the set; validateMargins below
			// swaps an A4/Letter mismatch to the printer's default format.
			Media ms = (Media) printAttributes.get(Media.class);
			Media defaultFormat = (Media) j.getPrintService().getDefaultAttributeValue(Media.class);
			if (MediaSizeName.ISO_A4.equals(ms) && MediaSizeName.NA_LETTER.equals(defaultFormat)) {
				ms = MediaSizeName.ISO_A4;
			} else if (MediaSizeName.NA_LETTER.equals(ms) && MediaSizeName.ISO_A4.equals(defaultFormat)) {
				ms = MediaSizeName.NA_LETTER;
			}
			if (ms != null) {
				printAttributes.add(ms);
			}

			if (media != null && media instanceof MediaSizeName) {
				MediaSizeName msn = (MediaSizeName) media;
				mediaSize = MediaSize.getMediaSizeForName(msn);
			}
			// Absent or non-named media fall back to a Letter page, 8.5 by 11 inches.
			if (mediaSize == null) {
				mediaSize = new MediaSize(8.5f, 11, MediaSize.INCH);
			}

			// full page size
			float pageWidth = mediaSize.getSize(MediaSize.INCH)[0];
			float pageHeight = mediaSize.getSize(MediaSize.INCH)[1];
			// Margins are the gaps between printable area and page edges: on Letter with an area
			// at 0.25, 0.25 of size 8 by 10.5, all four come out as 0.25 inches.
			marginLeft = printableX;
			marginRight = pageWidth - printableX - printableWidth;
			marginTop = printableY;
			marginBottom = pageHeight - printableY - printableHeight;

			// Clamps these margins to what the chosen printer supports and writes the result back
			// into printAttributes as its printable area.
			validateMargins(j.getPrintService(), printAttributes, marginLeft,
					marginRight, marginTop, marginBottom);

			try {
				logger.error("===========PRINT============\n\n");
				logger.error("Document sent to print: \n");
				logger.error("Document Name: "
						+ ren.getReportFileName()
						+ " \n");
				logger.error("Dialog Code: " + ren.getDialogCode() + " \n");
				logger.error("File name for export: "
						+ ren.getFileNameForExport() + " \n");
				logger.error("No of copies: " + ren.getNoOfCopies()
						+ " \n");
				logger.error("Printer name: " + ren.getPrinterName()
						+ " \n");
				logger.error("Report URL: " + ren.getReportURL() + "\n");
				logger.error("======================================\n\n");
			} catch (Exception e) {
				logger.error("Error while logging\n\n", e);
			}

			// Grouped path: nothing prints now; the report is added to the batch's group printable
			// once per copy, or once when the count is not positive, and printed later by
			// printReportsInOnePrintJob.
			if (useSamePrintJob) {
				OnePrintJobBatch opjb = (OnePrintJobBatch) ren.getPrintBatch();
				if (opjb.getGroupReportsPrintable() == null) {
					opjb.setGroupReportsPrintable(new GroupReportsPrintable(j));
				}
				opjb.setPrintJobName("Abssolute: " + opjb.getDialogCode());
				RenderData rd = new URLRenderData(ren.getReportURL());
				// This progress object is built on a new PrinterJob and the shared dummy view
				// rather than on j.
				PrinterJobProgress pjp = new PrinterJobProgress(getDummyReportViewForErrorMessages(), PrinterJob.getPrinterJob(),
						printAttributes, rd);
				pjp.setStatus(2);
				if (ren.getNoOfCopies() > 0) {
					for (int k = 0; k < ren.getNoOfCopies(); k++) {
						((OnePrintJobBatch) ren.getPrintBatch()).getGroupReportsPrintable()
								.addPrintable(pjp, printAttributes);
					}
				} else {
					((OnePrintJobBatch) ren.getPrintBatch()).getGroupReportsPrintable()
							.addPrintable(pjp, printAttributes);
				}
			} else {
				// The direct path blocks until the viewer library reports the job finished.
				Progress progress = new PrinterJobProgress(null, j, printAttributes, renderConnection);
				progress.startProgress();
				progress.waitUntilFinished();
			}
		} finally {
			// Viewer views are closed whether printing succeeded or threw.
			if (viewer != null) {
				viewer.closeAllReportViews();
			}
		}
	}

	/**
	 * 
	 * Display the report in print preview window
	 * 
	 * @param ren - the report engine
	 */
	public void printPreview(ReportEngineNew ren) throws Exception {
		// Builds a preview URL, which also picks the report server, before handing the engine to
		// the shared preview frame.
		setReportURL(PREVIEW, ren);
		try {
			logger.error("==========PREVIEW=========\n\n");
			logger.error("Document sent to print: \n");
			logger.error("Document Name: "
					+ ren.getReportFileName()
					+ " \n");
			logger.error("Dialog Code: " + ren.getDialogCode() + " \n");
			logger.error("File name for export: "
					+ ren.getFileNameForExport() + " \n");
			logger.error("No of copies: " + ren.getNoOfCopies()
					+ " \n");
			logger.error("Printer name: " + ren.getPrinterName()
					+ " \n");
			logger.error("Report URL: " + ren.getReportURL() + "\n");
			logger.error("======================================\n\n");
		} catch (Exception e) {
			logger.error("Error while logging\n\n", e);
		}
		JReportPreviewFrameNew.getInstance().addReportToPreview(ren);

		// The frame shows host:port of the server chosen for this URL, or an empty string when
		// none has been set.
		JReportPreviewFrameNew.getInstance().setReportServerName(
				currentReportServer != null ? currentReportServer.getHostName()
						+ ":" + currentReportServer.getPortNumber() : "");
	}

	/**
	 * 
	 * Print a report, given by its report engine, but first it tries to get a printer substitution for the report.
	 * 
	 * @param ren - Report Engine from which the report to be printed is taken
	 * @param reportNameToSearchFor - the name of the report whose printer substitution is wanted to be found.
	 *  The name of the report is usually something like InvoiceList_D.rpt
	 *  @param printPreviewType - 1 forces printing without preview, 2 forces preview; otherwise the configuration decides
	 *  @param dialogCodeToSearchFor - used in case the dialog code to be found from the printer settings is not the default one as found in ren.getDialogCode()
	 *  @param defaultPreview - whether to preview when no print configuration is found
	 *  @param noOfCopies - if > 0 this is number of copies to be printed; if ==0 the number of copies will be read from the printer configuration settings
	 *  @param ws - the workstation
	 *  
	 */
	public void doPrintConfigured(ReportEngineNew ren, String reportNameToSearchFor, int printPreviewType, String dialogCodeToSearchFor, boolean defaultPreview, int noOfCopies, Workstation ws) throws Exception {
		// Printer and copies are reset first, so values left on the engine by an earlier run do
		// not carry into this one.
		boolean bPreview = defaultPreview;
		int noCopies = 1;
		ren.setPrinterName(null);
		ren.setNoOfCopies(1);
		// A null or empty search name falls back to the engine's own report file name or dialog
		// code.
		String rptName = reportNameToSearchFor != null && !reportNameToSearchFor.equals("") ? reportNameToSearchFor : ren.getReportFileName();
		String dialogCode = dialogCodeToSearchFor != null && !dialogCodeToSearchFor.equals("") ? dialogCodeToSearchFor : ren.getDialogCode();
		FormPrintConfiguration formPrintConfiguration = hasPrintConfiguration(dialogCode, rptName, ws);
		String printerName = null;
		if (formPrintConfiguration != null) {
			if (formPrintConfiguration.getPrinter() != null) {
				// reportName_Dialog has a print configured for virtual printers
				printerName = formPrintConfiguration.getPrinter().getName();
				ren.setPrinterName(printerName);
			}
			// Checked after the virtual printer, so a configured local printer wins when both are
			// present.
			if (formPrintConfiguration.getLocalPrinter() != null) {
				// reportName_Dialog has a print configured for local printer
				printerName = formPrintConfiguration.getLocalPrinter().getPrinterName();
				ren.setPrinterName(printerName);
			}
			// Example: noOfCopies 0 with a configured count of 3 gives 3, while noOfCopies 2 gives
			// 2; without a configuration the count stays 1 whatever noOfCopies says.
			if (noOfCopies == 0) {
				noCopies = formPrintConfiguration.getNumberOfCopies();
			} else {
				noCopies = noOfCopies;
			}
			ren.setNoOfCopies(noCopies);
			bPreview = formPrintConfiguration.isPreview();
		}
		// Example: a configuration with preview on and a printPreviewType of 1 ends in print(ren)
		// with the configured printer and copies.
		if (printPreviewType == PrintingEngineManager.PREVIEW) {
			bPreview = false;
		}
		if (printPreviewType == PrintingEngineManager.PRINT) {
			bPreview = true;
		}
		if (bPreview) {
			printPreview(ren);
		} else {
			print(ren);
		}
	}

	/**
	 * Looks up the workstation's configuration for a dialog and report. The report name loses its
	 * last four characters, so Invoice.rpt becomes Invoice, and a name shorter than four
	 * characters makes substring throw. Both that name and each stored file name pass through
	 * computeRptName before a case-insensitive comparison; the stored name is not shortened. The
	 * first entry matching both dialog code and name wins; null when the workstation has no
	 * configurations.
	 */
	public FormPrintConfiguration hasPrintConfiguration(String dialogName, String reportName, Workstation ws) {

		reportName = reportName.substring(0, reportName.length() - 4);
		reportName = computeRptName(reportName);
		String dlgName = dialogName;
		ArrayList al = ws.getFormPrintConfigurations();
		if (al == null || al.size() == 0) {
			return null;
		}
		Iterator it = al.iterator();
		FormPrintConfiguration fpc = null;
		String predefinedRptName;
		while (it.hasNext()) {
			fpc = (FormPrintConfiguration) it.next();
			predefinedRptName = fpc.getPredefinedReportSettings()
					.getRptFileName();
			predefinedRptName = computeRptName(predefinedRptName);
			if (fpc.getPredefinedReportSettings().getDialogs().getCode()
					.equalsIgnoreCase(dlgName)
					&& predefinedRptName.equalsIgnoreCase(reportName)) {
				return fpc;
			}
		}
		return null;
	}

	/**
	 * Same lookup as doPrintConfigured, but it always takes the configured copy count; with no
	 * match it clears the printer and sets one copy.
	 */
	public void setPrintConfiguration(ReportEngineNew ren, String dlgPrintName, Workstation ws) {

		if (dlgPrintName == null) {
			dlgPrintName = ren.getDialogCode();
		}
		FormPrintConfiguration formPrintConfiguration = hasPrintConfiguration(dlgPrintName, ren
				.getReportFileName(), ws);

		if (formPrintConfiguration != null) {

			if (formPrintConfiguration.getPrinter() != null) {
				// reportName_Dialog has a print configured for virtual printers
				ren.setPrinterName(formPrintConfiguration.getPrinter().getName());
			}
			if (formPrintConfiguration.getLocalPrinter() != null) {
				// reportName_Dialog has a print configured for local printer
				ren.setPrinterName(formPrintConfiguration.getLocalPrinter().getPrinterName());
			}

			ren.setNoOfCopies(formPrintConfiguration.getNumberOfCopies());
		} else {
			ren.setPrinterName(null);
			ren.setNoOfCopies(1);
		}
	}

	/*
	 * This function sets a new name for rptFiles which are not equivalent and
	 * changes their semantics e.g. Invoices
	 */
	private String computeRptName(String reportName) {
		// Rules run in order on the updated name, so DirectInvoiceEU becomes Invoice and
		// ConsolidatedInvoice.Layout2 becomes ConsolidatedInvoice; a name matching no rule is
		// returned unchanged.
		if (reportName.endsWith("WeighingTicket")) {
			reportName = "WeighingTicket";
		}
		if (reportName.startsWith("ConsolidatedInvoice.Layout")) {
			reportName = "ConsolidatedInvoice";
		}
		if (reportName.equals("DirectInvoice")) {
			reportName = "Invoice";
		}
		if (reportName.equals("DirectInvoiceEU")) {
			reportName = "Invoice";
		}
		if (reportName.startsWith("RouteStopPutUp")) {
			reportName = "RouteStopPutUpList";
		}
		return reportName;
	}

	/**
	 * 
	 * Gets the url of the report, used for export
	 * 
	 * @param ren - the report engine
	 * @param exportType : can be PS1, PS2 or PS3, based on the export methods. Ex. of call: getURL(ren,"PS1"). For PDF use method with the same name and
	 *            different parameters list
	 * @return - the url of the report
	 * 
	 */
	public String getURL(ReportEngineNew ren, String exportType) throws Exception {
		// A null locale lets the three-argument form use the engine's locale, or the system
		// default when the engine has none.
		return getURL(ren, null, exportType);
	}

	// Reads the printer settings file from the working directory
	private void loadPropertiesFile() {
		String printerSettingsFileName = "PrinterSettings.properties";
		printingProperties = new Properties();
		// A missing or unreadable file leaves the properties empty, so every lookup in
		// setPrinterSettings falls back to its default; runtime exceptions still propagate.
		try (FileInputStream fis = new FileInputStream(printerSettingsFileName)) {
			printingProperties.load(fis);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
		}
	}

	/**
	 * Fills the engine's print properties from the local settings file, creating the map if absent
	 * so later lookups do not meet a null map. A missing or non-numeric x0 or y0 becomes 0 and a
	 * bad printfactor becomes -1. The four margins are all-or-nothing: if any one key is absent or
	 * invalid, all four are set to 0.
	 */
	private void setPrinterSettings(ReportEngineNew ren) {
		int x = 0;
		int y = 0;

		if (ren.getPrintProps() == null) {
			ren.setPrintProps(new HashMap<String, Object>());
		}

		try {
			x = Integer.valueOf(printingProperties.getProperty("x0"));
		} catch (Exception e1) {
			x = 0;
		}
		try {
			y = Integer.valueOf(printingProperties.getProperty("y0"));
		} catch (Exception e1) {
			y = 0;
		}
		try {
			// setPrintFactor casts the engine's report view to SwingReportView, so that view must
			// be of that type or null.
			setPrintFactor(ren, Double.valueOf(printingProperties.getProperty("printfactor")));
		} catch (Exception e1) {
			setPrintFactor(ren, -1);
		}

		int left = 0;
		int top = 0;
		int right = 0;
		int bottom = 0;
		try {
			left = Integer.valueOf(printingProperties.getProperty("MarginLeft"));
			right = Integer.valueOf(printingProperties.getProperty("MarginRight"));
			top = Integer.valueOf(printingProperties.getProperty("MarginTop"));
			bottom = Integer.valueOf(printingProperties.getProperty("MarginBottom"));
			setMargins(ren, left, right, top, bottom);
		} catch (Exception e1) {
			setMargins(ren, 0, 0, 0, 0);
		}

		setPrinterX0Y0(ren, x, y);
	}

	/**
	 * Negative values are ignored and leave whatever margins were stored before.
	 */
	private void setMargins(ReportEngineNew ren, int left, int right, int top, int bottom) {
		if (left < 0 || right < 0 || top < 0 || bottom < 0) {
			return;
		}
		ren.getPrintProps().put(PRINT_MARGINS, new int[] { left, right, top, bottom });
	}

	private void setPrinterX0Y0(ReportEngineNew ren, int x0, int y0) {
		int[] x0Y0 = new int[2];
		x0Y0[0] = x0;
		x0Y0[1] = y0;
		if (ren.getPrintProps() == null) {
			ren.setPrintProps(new HashMap<String, Object>());
		}
		ren.getPrintProps().put(PRINT_X0_Y0, x0Y0);

	}

	/**
	 * Scales the first two printable-area values by printFactor/20, so 20 leaves them unchanged
	 * and 10 halves them; the factor itself, including the fallback -1, is stored on the engine.
	 * When the area came from the PRINT_AREA entry, that stored array is scaled in place.
	 */
	private void setPrintFactor(ReportEngineNew ren, double printFactor) {
		double[] area = getPrintableArea(ren, (SwingReportView) ren.getReportView());
		area[0] *= printFactor / 20;
		area[1] *= printFactor / 20;
		ren.setPrintFactor(printFactor);
	}

	/**
	 * Prefers a cached PRINT_AREA array; otherwise reads the view's default printable area in
	 * inches. With no view, the empty attribute set has no area and a two-element zero array comes
	 * back, so callers may rely only on the first two entries.
	 */
	private double[] getPrintableArea(ReportEngineNew ren, SwingReportView view) {

		double[] newprintableArea = (double[]) ren.getPrintProps().get(PRINT_AREA);
		if (newprintableArea != null) {
			return newprintableArea;
		}

		HashPrintRequestAttributeSet attributes;
		if (view != null) {
			attributes = view.getDefaultAttributeSet(1, -1);
		} else {
			attributes = new HashPrintRequestAttributeSet();
		}
		MediaPrintableArea area = (MediaPrintableArea) attributes
				.get(MediaPrintableArea.class);
		if (area != null) {
			float[] values = area.getPrintableArea(MediaPrintableArea.INCH);
			return new double[] { values[0], values[1], values[2], values[3] };
		} else {
			return new double[] { 0.0, 0.0 };
		}
	}

	/**
	 * 
	 * @param ren
	 * @param selectMoreDialog
	 * @param usedefault
	 * @param sPrinterName
	 * @param useSamePrintJob
	 * @param view - the current page view, as is in the preview. If there are more pages in the view, all wil be printed
	 * @return true if the report was printed
	 * @throws AbsPrinterException
	 */
	private boolean printMultipleCopies(ReportEngineNew ren, boolean selectMoreDialog,
			boolean usedefault, String sPrinterName, boolean useSamePrintJob, SwingReportView view) throws AbsPrinterException {
		// Only the selectMoreDialog path can show a print dialog; print always passes false.
		if (!selectMoreDialog) {
			return printMultipleCopiesNoSelectMore(ren, sPrinterName, useSamePrintJob, view);
		}

		int numberOfCopies = ren.getNoOfCopies();

		// PostScript route: the report is exported from the preview frame's current view into a
		// temp file and copied to the printer, so that frame must be showing this report.
		if (ren.isPrintToPostscript()) {
			JobAttributes jobatt = new JobAttributes();

			// An explicit printer name wins over the engine's; with neither, the printer stays
			// null and printFileToPrinter uses PRN.
			if (sPrinterName == null || sPrinterName.equals("")) {
				if (ren.getPrinterName() != null) {
					jobatt.setPrinter(ren.getPrinterName());
				}
			} else {
				jobatt.setPrinter(sPrinterName);
			}

			// c:\temp is used only when java.io.tmpdir is unset.
			String tempDir = System.getProperty("java.io.tmpdir", "c:\\temp");
			exportToPostscript(ren, tempDir);
			printFileToPrinter(tempDir, jobatt.getPrinter(), numberOfCopies);
			return true;
		}

		printView(ren, view);
		// Reports success unless waitTillProcessed marked the engine as cancelled.
		return !ren.isCancelled();
	}

	private void exportToPostscript(ReportEngineNew ren, String tempDir) {
		// Writes the fixed name that printFileToPrinter expects, using the viewer's export format
		// 8.
		File psfile = new File(tempDir, "Acceptgiro.ps");
		exportView(ren, 8, psfile);
	}

	/**
	 * Re-reads timeout and reactivation from the application server; a failing read leaves the
	 * remaining values as they were.
	 */
	public void readSystemSettings() {

		ProxyAppServer app = null;
		try {
			app = ProxyAppServer.getInstance();
			try {
				reportServerTimeOut = app.getIntegerSettingValue("REPORTSERVERTIMEOUT");
				reportServerActivation = app.getIntegerSettingValue("REPORTSERVERREACTIVATION");
			} catch (Exception e) {
			}
		} catch (NullPointerException npe) {
			app = null;
		}

	}

	/**
	 * Wraps any export failure in IllegalStateException so callers without a throws clause still
	 * receive it.
	 */
	private void exportView(ReportEngineNew ren, int exportFormat, File file) {
		try {
			exportView(ren, exportFormat, file, true);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Exports the preview frame's current report view to the file, with backslashes turned into
	 * slashes, and waits for completion; with throwException false, failures are swallowed.
	 */
	private void exportView(ReportEngineNew ren, int exportFormat, File file, boolean throwException) throws Exception {
		try {
			String name;

			name = file.getAbsolutePath().replaceAll("\\\\", "/");
			Progress export = JReportPreviewFrameNew.getInstance().getSwingReportViewer()
					.getCurrentReportView().export(exportFormat, name);
			waitTillProcessed(ren, export);
		} catch (Exception e) {
			if (throwException) {
				throw e;
			}
		}
	}

	/**
	 * Dialog-free twin of printMultipleCopies: the PostScript route exports before resolving the
	 * printer, and every other report goes to printDirectlyToPrinter, which may queue it into a
	 * group job instead of printing.
	 */
	private boolean printMultipleCopiesNoSelectMore(ReportEngineNew ren, String sPrinterName,
			boolean useSamePrintJob, SwingReportView view) throws AbsPrinterException {
		int numberOfCopies = ren.getNoOfCopies();

		if (ren.isPrintToPostscript()) {
			JobAttributes jobatt = new JobAttributes();

			jobatt.setDialog(JobAttributes.DialogType.NONE);

			String tempDir = System.getProperty("java.io.tmpdir", "c:\\temp");
			exportToPostscript(ren, tempDir);

			if (sPrinterName == null || sPrinterName.equals("")) {
				if (ren.getPrinterName() != null) {
					jobatt.setPrinter(ren.getPrinterName());
				}
			} else {
				jobatt.setPrinter(sPrinterName);
			}

			printFileToPrinter(tempDir, jobatt.getPrinter(), numberOfCopies);
			return true;
		}

		printDirectlyToPrinter(ren, useSamePrintJob);

		return !ren.isCancelled();
	}

	/**
	 * Sends the PostScript file to the printer by running a shell copy command once per copy, then
	 * deletes the file. Example: temp dir C:\Temp and printer Lab 2 give cmd /c copy
	 * "C:\Temp\Acceptgiro.ps" "Lab 2". A copy count of 0 runs nothing but still deletes the file;
	 * any failure goes to ExceptionHandler.
	 */
	private void printFileToPrinter(String tempDir, String printerName, int numberOfCopies) {
		try {

			// A separator is added only when the directory has no trailing slash or backslash.
			if (!(tempDir.endsWith("\\") || tempDir.endsWith("/"))) {
				tempDir = tempDir + File.separator;
			}
			String fileName = tempDir + EXPORT_REPORT_NAME_1;

			if (printerName == null) {
				printerName = "PRN";
			} else {
				// quotes are stripped so the name cannot break out of the quoted shell argument
				printerName = '"' + printerName.replace("\"", "") + '"';
			}
			String cmd = "cmd /c copy \"" + fileName + "\" " + printerName;
			for (int i = 0; i < numberOfCopies; i++) {
				ABSUtil.executeCommand(null, cmd);
			}
			File f = new File(fileName);
			f.delete();

		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}

	/**
	 * 
	 * Returns the URL of the report and sets ren.reportURL to this URL
	 * 
	 * @param ren
	 * @param operation - PrintingEngineManager.PRINT, PrintingEngineManager.PREVIEW or PrintingEngineManager.EXPORT
	 * @return the url
	 */
	private String setReportURL(int operation, ReportEngineNew ren) throws Exception {
		String ws;
		String params;
		String url;

		// The print time is formatted in local time and URL-encoded, so its space becomes a plus
		// sign in the query.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String printDateStr = URLEncoder.encode(sdf.format(new Date(System
				.currentTimeMillis())), getInstance().getEngineCharset());

		// Empty when no workstation is set; otherwise the workstation description is appended as
		// it stands.
		ws = "";
		if (getInstance().getWorkstationCode() != null) {
			ws = "&workstation=" + getInstance().getWorkstationCode().getDescription();
		}

		params = "";
		String lastParamName = "";
		String valueOfParam = "";
		String paramName = "";
		boolean wasMultipleValue = false;
		ArrayList<ParameterValue> paramsValues = ren.getParamsValues();
		// Parameter names are stripped of their first two and last characters before use.
		// Consecutive entries with the same name are merged into one multi-valued parameter, so
		// equal names must be adjacent in the list. For example, entries for x with values 1 and
		// 2, then y with value 3, give "&param_x=[1,2]&param_y=3".
		for (ParameterValue pv : paramsValues) {
			// A name shorter than three characters makes substring throw; a null value is appended
			// as the text null.
			paramName = pv.paramName.substring(2, pv.paramName.length() - 1);
			String paramValue = pv.paramValue == null ? null : URLEncoder.encode(pv.paramValue, engineCharset);
			boolean sameParam = lastParamName.equals(paramName);

			// a new parameter starts, append the previous multi-valued one
			if (wasMultipleValue && !sameParam) {
				// Values are URL-encoded in the engine charset, like the logging fields below.
				params = params + "&param_" + lastParamName + "=[" + valueOfParam + "]";
			}
			// a new parameter starts, append the previous single-valued one
			if (!wasMultipleValue && !sameParam && lastParamName.length() > 0) {
				params = params + "&param_" + lastParamName + "=" + valueOfParam;
			}

			if (sameParam) {
				valueOfParam = valueOfParam + "," + paramValue;
				wasMultipleValue = true;
			} else {
				lastParamName = paramName;
				valueOfParam = paramValue;
				wasMultipleValue = false;
			}
		}
		// After the loop the last parameter is still unwritten; paramName equals lastParamName
		// here, so it is appended in single or bracketed form. An empty list adds nothing.
		if (paramsValues.size() > 0) {
			if (wasMultipleValue) {
				params = params + "&param_" + paramName + "=[" + valueOfParam + "]";
			} else {
				params = params + "&param_" + paramName + "=" + valueOfParam;
			}
		}

		// set db logging info
		String dbLoggingInfoUrl = "";
		// A client type sends workstation, user and business unit; a server type sends the
		// application server host and port; any other type sends neither.
		if (dbLoggingInfo != null) {
			switch (dbLoggingInfo.getType()) {
			case DbLoggingInfo.TYPE_CLIENT:
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbInfoType" + "=1";
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbWktCode" + "="
						+ URLEncoder.encode(dbLoggingInfo.getWorkstationCode(), engineCharset);
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbSysUserName" + "="
						+ URLEncoder.encode(dbLoggingInfo.getSystemUserName(), engineCharset);
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbBUCode" + "="
						+ URLEncoder.encode(dbLoggingInfo.getCurrentBusinessUnitCode(), engineCharset);
				break;
			case DbLoggingInfo.TYPE_SERVER:
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbAppSrvHostName" + "="
						+ URLEncoder.encode(dbLoggingInfo.getAppServerHostName(), engineCharset);
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbAppPortNr" + "="
						+ URLEncoder.encode(dbLoggingInfo.getAppServerPort() + "", engineCharset);
				break;
			}

			// A new Exception is created only to capture the current call stack; a null formatted
			// trace adds nothing.
			String stackTrace = DatabaseLoggingInfoCommon.getFormattedStackTraceForReportServer(new Exception());
			if (stackTrace != null) {
				dbLoggingInfoUrl = dbLoggingInfoUrl + "&" + "dbClientStackTrace" + "="
						+ URLEncoder.encode(stackTrace, engineCharset);
			}
		}

		url = "";
		ReportServer rs = null;
		// Resolving the server can show a dialog and throws NoReportServerFoundException when none
		// answers; the choice is stored on the engine and as the current server.
		rs = getNextReportServer();
		ren.setReportServer(rs);
		currentReportServer = rs;

		// The report path follows file: without encoding; parameter, workstation and logging parts
		// follow in that order.
		url = "http://" + rs.getHostName() + ":" + rs.getPortNumber() + "/?";
		url = url + "report=file:" + ren.getReportFileName();

		url += params;
		url += ws;
		url += dbLoggingInfoUrl;
		// Invoice fields are sent only for a positive invoice number.
		if (ren.getInvoiceInfo() != null && ren.getInvoiceInfo().getInvoiceNumber() > 0) {
			url += "&InvoiceNumber=" + ren.getInvoiceInfo().getInvoiceNumber();
			url += "&ReportType=" + ren.getInvoiceInfo().getReportType();
			url += "&CustomerNumber=" + ren.getInvoiceInfo().getCustomerNumber();
		}
		if (ren.getFileNameForExport() != null && !"".equalsIgnoreCase(ren.getFileNameForExport().trim())) {
			url = url + "&filenameforexport=" + URLEncoder.encode(ren.getFileNameForExport(), engineCharset);
		}
		// PDFExportPath is always present; a null path is sent as the text null.
		url += "&PDFExportPath=" + (ren.getPdfExportPath() == null ? null : URLEncoder.encode(ren.getPdfExportPath(), engineCharset));
		if (promptOnRefresh) {
			url += "&promptonrefresh=true";
			url += "&abscustomreport=true";
		} else {
			url += "&abscustomreport=false";
		}

		// A missing locale is filled in on the engine itself, so later calls see the system
		// default too.
		if (ren.getLocale() == null) {
			ren.setLocale(Locale.getDefault());
		}

		url = url + "&" + PARAMRPTSRVHOSTANDPORT + "=" + rs.getHostName() + ":" + rs.getPortNumber();
		url = url + "&locale=" + ren.getLocale().getLanguage();
		url = url + "&localecountry=" + ren.getLocale().getCountry();
		url = url + "&userPrintDate=" + printDateStr;

		// An operation code other than the three constants is sent as the text not defined.
		String op = "not defined";
		switch (operation) {
		case PREVIEW: {
			op = "p";
			break;
		}
		case PRINT: {
			op = "r";
			break;
		}
		case EXPORT: {
			op = "e";
			break;
		}
		default: {
			break;
		}
		}
		url = url + "&absoperation=" + op;
		// The URL is stored on the engine and also returned; getURL appends its init pair only to
		// the returned copy.
		ren.setReportURL(url);
		return url;
	}

	public void setReportServerTimeOut(int reportServerTimeOut) {
		this.reportServerTimeOut = reportServerTimeOut;
	}

	public int getReportServerTimeOut() {
		return reportServerTimeOut;
	}

	public void setReportServerActivation(int reportServerActivation) {
		this.reportServerActivation = reportServerActivation;
	}

	public int getReportServerActivation() {
		return reportServerActivation;
	}

	/**
	 * Returns a fresh list, so changes to it do not touch the cached map.
	 */
	public ArrayList getAllReportServerClusters() {
		if (allReportServerClustersByID == null) {
			loadAll();
		}

		return new ArrayList<ReportServerCluster>(allReportServerClustersByID.values());
	}

	private HashMap<Long, ReportServerCluster> getAllReportServerClustersByID() {
		return allReportServerClustersByID;
	}

	public long getDefaultProdReportServerClusterID() {
		return defaultProdReportServerClusterID;
	}

	public long getDefaultOperReportServerClusterID() {
		return defaultOperReportServerClusterID;
	}

	public long getOtherOperReportServerClusterID() {
		return otherOperReportServerClusterID;
	}

	public void setCurrentReportServer(ReportServer currentReportServer) {
		this.currentReportServer = currentReportServer;
	}

	public ReportServer getCurrentReportServer() {
		return currentReportServer;
	}

	/**
	 * Stores the server only when no default production cluster exists or that cluster is
	 * inactive; otherwise the call is ignored and rotation stays in charge. The check itself
	 * triggers cluster loading.
	 */
	public void setReportServerFromConfig(ReportServer reportServerFromConfig) {
		ReportServerCluster rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_PRODUCTION);
		if (rsc == null || !rsc.isActive()) { // only used when no active production cluster is available
			this.reportServerFromConfig = reportServerFromConfig;
		}
	}

	public ReportServer getReportServerFromConfig() {
		return reportServerFromConfig;
	}

	public void setLastReportServer(ReportServer lastReportServer) {
		this.lastReportServer = lastReportServer;
	}

	public ReportServer getLastReportServer() {
		return lastReportServer;
	}

	public void setPromptOnRefresh(boolean promptOnRefresh) {
		this.promptOnRefresh = promptOnRefresh;
	}

	public boolean isPromptOnRefresh() {
		return promptOnRefresh;
	}

	/**
	 * Creates a config server on demand; when setReportServerFromConfig refuses it because an
	 * active production cluster exists, the name is dropped.
	 */
	public void setReportServerName(String reportServerName) {
		if (reportServerFromConfig == null) {
			this.setReportServerFromConfig(new ReportServer());
		}
		if (reportServerFromConfig != null) {
			reportServerFromConfig.setHostName(reportServerName);
		}
	}

	/**
	 * Same on-demand creation and refusal rule as setReportServerName.
	 */
	public void setReportServerPort(Integer reportServerPort) {
		if (reportServerFromConfig == null) {
			this.setReportServerFromConfig(new ReportServer());
		}
		if (reportServerFromConfig != null) {
			reportServerFromConfig.setPortNumber(reportServerPort);
		}
	}

	/**
	 * Waits on each non-null printer in array order, one after another.
	 */
	private void waitForOtherPrinters(String currentPrinter, String[] allPrintersToWaitFor) {

		if (allPrintersToWaitFor == null) {
			return;
		}
		for (String printer : allPrintersToWaitFor) {
			if (printer != null) {
				waitForOtherPrinter(printer); // in this case wait for entire queue for printerToWaitFor
			}
		}
	}

	/**
	 * Wait for the given printer queue until it is empty.
	 * @param printerToWaitFor
	 */
	private void waitForOtherPrinter(String printerToWaitFor) { // in this case wait for entire queue for printerToWaitFor
		PrintService[] services;
		PrintService printServiceToWaitFor;
		QueuedJobCount zero;
		QueuedJobCount queuedJobCount;
		boolean empty;

		try {

			// Printers are matched by exact, case-sensitive name; an unknown printer, or one that
			// reports no queue count, returns at once.
			services = PrintServiceLookup.lookupPrintServices(null, null);
			if (services != null && services.length > 0) {
				zero = new QueuedJobCount(0);
				printServiceToWaitFor = null;
				boolean printerFound = false;
				for (int cnt = 0; cnt < services.length && !printerFound; cnt++) {
					printServiceToWaitFor = services[cnt];
					if (printServiceToWaitFor != null && printServiceToWaitFor.getName() != null
							&& printServiceToWaitFor.getName().equals(printerToWaitFor)) {
						printerFound = true;
					}
				}
				if (printerFound && printServiceToWaitFor.getAttribute(QueuedJobCount.class) != null) {
					
					queuedJobCount = getQueuedJobCount(printServiceToWaitFor);
					
					// Polls every half second with no time limit, so the caller blocks while any
					// job remains; any exception, including a count that cannot be read, ends the
					// wait silently.
					empty = queuedJobCount.equals(zero);
					while (!empty) { // wait for the given printer to print all queued documents
						queuedJobCount = getQueuedJobCount(printServiceToWaitFor);
						Thread.sleep(500);
						empty = queuedJobCount.equals(zero);
					}
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Chooses how to read the queue length from the operating-system name: a helper script on
	 * Windows XP, the print service attribute elsewhere.
	 */
	private QueuedJobCount getQueuedJobCount(PrintService printServiceToWaitFor) {
		String osName;
		boolean isWindowsXP;
		QueuedJobCount queuedJobCount = null;

		osName = System.getProperty("os.name");
		isWindowsXP = osName.startsWith("Windows XP");
		if (isWindowsXP) {
			queuedJobCount = getQueuedPrintJobsFromWindowsXP(printServiceToWaitFor);
		} else {
			queuedJobCount = printServiceToWaitFor.getAttribute(QueuedJobCount.class);
		}

		return queuedJobCount;
	}

	/**
	 * Asks the number of queued jobs on a printer by running prnjobs.vbs, since queued jobs of LAN printers are not
	 * solved by the getAttribute method. For UNC printer names the host and the printer name are passed separately.
	 */
	private QueuedJobCount getQueuedPrintJobsFromWindowsXP(PrintService printServiceToWaitFor) {

		QueuedJobCount queuedJobCount = new QueuedJobCount(0);
		boolean uncPath;

		String name = printServiceToWaitFor.getName();
		// A UNC name splits on backslashes into empty, empty, host and printer, so \\srv01\Label
		// gives host srv01 and printer Label.
		uncPath = name.contains("\\");
		String hostName = "";
		String printerName = "";
		if (uncPath) {
			String[] printerNameAttributes = name.split("\\\\");
			hostName = printerNameAttributes[2];
			printerName = printerNameAttributes[3];
		}

		List cmd = new ArrayList();
		cmd.add("cscript");
		cmd.add("c:/windows/system32/prnjobs.vbs");
		cmd.add("-l");
		if (uncPath) {
			cmd.add("-s");
			cmd.add(hostName);
			cmd.add("-p");
			cmd.add(printerName);
		} else {
			cmd.add("-p");
			cmd.add(name);
		}

		ProcessBuilderWrapper pb;
		try {
			// The process runs to completion inside the constructor; a start failure prints a
			// message and reports an empty queue, which ends the caller's wait.
			pb = new ProcessBuilderWrapper(new File("."), cmd);
		} catch (Exception e) {
			System.out.println("Unable to read queued jobs from printer " + name);
			return queuedJobCount;
		}

		// The count is the last space-separated word of the script output; a non-numeric word
		// throws NumberFormatException, which the waiting loop catches.
		String printJobs = pb.getInfos().substring(pb.getInfos().lastIndexOf(" ") + 1);
		queuedJobCount = new QueuedJobCount(Integer.parseInt(printJobs));
		return queuedJobCount;
	}

	/**
	 * Same on-demand creation and refusal rule as setReportServerName.
	 */
	public void setReportServerRMIport(int portReportServerRMI) {
		if (reportServerFromConfig == null) {
			this.setReportServerFromConfig(new ReportServer());
		}
		if (reportServerFromConfig != null) {
			reportServerFromConfig.setRMIPortNumber(portReportServerRMI);
		}
	}

	/**
	 * Returns false only when the file cannot be opened or loaded; a non-numeric port inside it
	 * still gives true, with the port left unchanged.
	 */
	public boolean setReportServerRMIport(String propertyFileName) {
		Properties prop = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(propertyFileName);
			prop.load(fis);
			setReportServerRMIport(prop);
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (Exception e) {
				// do nothing
			}
		}
		prop = null;    	
		return  true;
	}

	/**
	 * NSReportServerRMIPort wins, then NSRMIreportport, then 2004; a non-numeric value returns
	 * false without changing the port.
	 */
	public boolean setReportServerRMIport(Properties prop) {
		int rmiPortReportServer = 2004;
		try {
			rmiPortReportServer = Integer.valueOf(prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport","2004")));
			setReportServerRMIport(rmiPortReportServer);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Exports as PDF with the system locale and a freshly built URL.
	 */
	public String exportReportOnServer(ReportEngineNew ren, String ws, boolean docuWare) throws Exception {
		return exportReportOnServer(ren, ws, Locale.getDefault(), "PDF", null, docuWare);
	}

	public String exportReportOnServer(ReportEngineNew ren, String ws, String exportType) throws Exception {
		return exportReportOnServer(ren, ws, Locale.getDefault(), exportType);

	}

	public String exportReportOnServer(ReportEngineNew ren, String ws, Locale locale, String exportType) throws Exception {
		return exportReportOnServer(ren, ws, locale, exportType, null);
	}

	public String exportReportOnServer(ReportEngineNew ren, String ws, Locale locale, String exportType,
			String url) throws Exception {
		return exportReportOnServer(ren, ws, locale, exportType, url, false);
	}

	/**
	 * Returns the first element of the server's result list, or null when the list is empty.
	 */
	public String exportReportOnServer(ReportEngineNew ren, String ws, Locale locale, String exportType,
			String url, boolean docuWare) throws Exception {
		ArrayList list = exportReportOnServerAndReturnPageCount(ren, ws, locale, exportType, url, docuWare);
		if (list.size() == 0) {
			return null;
		}
		return (String) list.get(0);
	}

	public ArrayList exportReportOnServerAndReturnPageCount(ReportEngineNew ren, String ws, Locale locale, String exportType,
			String url, boolean docuWare) throws Exception {
		// docuWare true passes export type 1, false passes 0.
		if (docuWare) {
			return exportReportOnServerAndReturnPageCount(ren, ws, locale, exportType, url, 1);
		} else {
			return exportReportOnServerAndReturnPageCount(ren, ws, locale, exportType, url, 0);
		}
	}

	/**
	 * Sends the report's query pairs to the connected proxy and returns the server's result, so
	 * connectReportServer must have run first. A null url is built in PDF mode, and its init pair
	 * is skipped while parsing; values are URL-decoded with the engine charset. PDF returns the
	 * server's list, PS3 a one-element list holding the PostScript result, and other types null.
	 * Every failure, including a missing proxy, is rethrown as a plain Exception joining the
	 * localized export error and the cause's message.
	 */
	public ArrayList exportReportOnServerAndReturnPageCount(ReportEngineNew ren, String ws, Locale locale, String exportType,
			String url, int reportExportType) throws Exception {
		try {
			try {
				logger.error("============EXPORT==============\n\n");
				logger.error("Document sent to print: \n");
				logger.error("Document Name: "
						+ ren.getReportFileName()
						+ " \n");
				logger.error("Dialog Code: " + ren.getDialogCode() + " \n");
				logger.error("File name for export: "
						+ ren.getFileNameForExport() + " \n");
				logger.error("No of copies: " + ren.getNoOfCopies()
						+ " \n");
				logger.error("Printer name: " + ren.getPrinterName()
						+ " \n");
				logger.error("Report URL: " + ren.getReportURL() + "\n");
				logger.error("======================================\n\n");
			} catch (Exception e) {
				logger.error("Error while logging\n\n", e);
			}
			if (proxyReportServer == null) {
				res = ResourceBundle.getBundle("FrameReportServer_Res");
				throw new Exception(res.getString("msgNotCon") + ".");
			}
			if (url == null) {
				url = getURL(ren, locale, "PDF");
			}
			Properties request = new Properties();
			url = url.substring(url.indexOf('?') + 1);
			StringTokenizer st = new StringTokenizer(url, "&");
			String s, key, value, valueDecoded;
			while (st.hasMoreTokens()) {
				s = st.nextToken();
				key = s.substring(0, s.indexOf('=')).toLowerCase();
				if (key.equals("init")) {
					continue;
				}
				value = s.substring(s.indexOf('=') + 1);
				valueDecoded = URLDecoder.decode(value, engineCharset);
				request.setProperty(key, valueDecoded);
				key = null;
				value = null;
				s = null;
			}
			// A null workstation argument falls back to the description set through
			// setWorkstationServerDescription.
			if (ws == null) {
				ws = workstationServerDescription;
			}
			if (exportType.equals("PDF")) {
				return proxyReportServer.exportReportOnServerAndReturnPageCount(request, ws,
						ren.getPdfExportPath(), reportExportType);
			} else if (exportType.equals("PS3")) {
				ArrayList list = new ArrayList();
				list.add(proxyReportServer.exportReportToPostscript3(request, ws, ren
						.getPdfExportPath()));
				return list;
			} else {
				// other export types are not supported
				return null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			res = ResourceBundle.getBundle("FrameReportServer_Res");
			throw new Exception(res.getString("msgErrExport") + "." + ex.getMessage());
		}
	}

	/**
	 * 
	 * Gets the url of the report
	 * 
	 * @param ren - the report engine
	 * @param locale - the locale
	 * @param exportType : can be PS1, PS2, PS3, PDF.
	 * @return - the url of the report
	 * 
	 */
	public String getURL(ReportEngineNew ren, Locale locale, String exportType) throws Exception {
		try {
			// The chosen locale is written back to the engine before the URL is built.
			if (locale == null) {
				locale = ren.getLocale() != null ? ren.getLocale() : Locale.getDefault();
			}
			ren.setLocale(locale);
			// A non-null export type builds in EXPORT mode and adds init=type only to the returned
			// string; null builds a PREVIEW URL.
			setReportURL((exportType != null) ? EXPORT : PREVIEW, ren);
			System.err.println(ren.getReportURL() + ((exportType != null) ? "&init=" + exportType : ""));
			return ren.getReportURL() + ((exportType != null) ? "&init=" + exportType : "");
		} catch (Exception e) {
			e.printStackTrace();
			throw new ReportServerConnectionException(e.getMessage(), e.getMessage());
		}
	}

	/**
	 * Picks the next server and obtains its proxy; both become the current server state used by
	 * getSQL and the export methods. Failures lose their type and are rethrown as a plain
	 * Exception.
	 */
	public void connectReportServer() throws Exception {
		try {
			ReportServer rs = getNextReportServer();
			currentReportServer = rs;
			proxyReportServer = ProxyReportServer.getInstance(rs);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getLocalizedMessage());
		}
	}

	/**
	 * After this, server-side export fails until connectReportServer runs again; getSQL reconnects
	 * by itself.
	 */
	public void disconnectReportServer() {
		proxyReportServer = null;
	}

	/**
	 * Null when the system has no default print service.
	 */
	public String getDefaultPrinterName() {
		PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
		String defaultPrinterName = null;
		if (printer != null) {
			defaultPrinterName = printer.getName();
		}
		return defaultPrinterName;
	}

	/**
	 * Prints a page range. Because setPrinterSettings always fills the print properties, only
	 * showPrintDlg picks the branch: with a dialog, the engine's report view supplies default
	 * attributes to doAbsPrint; without one, attributes come from view and are adjusted for
	 * copies, printer and margins, then clamped by validateMargins. Margins here are locals, so
	 * the fields used for grouped printing stay untouched. It blocks until the job finishes, or
	 * marks the engine cancelled when doAbsPrint returns null.
	 */
	public void printView(ReportEngineNew ren, int fromPage, int toPage, boolean showPrintDlg, int noOfCopies, SwingReportView view) throws AbsPrinterException {
		setPrinterSettings(ren);

		if (showPrintDlg || ren.getPrintProps() == null) {

			waitTillProcessed(ren, doAbsPrint(ren, fromPage, toPage, showPrintDlg,
					noOfCopies, null));
		} else {
			HashPrintRequestAttributeSet attributes = view
					.getDefaultAttributeSet(fromPage, toPage);

			if (noOfCopies > 0) {
				attributes.add(new Copies(noOfCopies));
			}

			int[] x0y0 = (int[]) ren.getPrintProps().get(PRINT_X0_Y0);
			float xTranslation = 0.0f;
			float yTranslation = 0.0f;
			if (x0y0 != null) {
				xTranslation = x0y0[0] / 1440f;
				yTranslation = x0y0[1] / 1440f;
			}

			MediaPrintableArea area = (MediaPrintableArea) attributes
					.get(MediaPrintableArea.class);
			float[] oldPrintableArea = area.getPrintableArea(MediaPrintableArea.INCH);
			float printableX = oldPrintableArea[0];
			float printableY = oldPrintableArea[1];
			float printableWidth = oldPrintableArea[2];
			float printableHeight = oldPrintableArea[3];

			MediaSize mediaSize = null;
			Media media = (Media) attributes.get(Media.class);

			PrinterJob j = PrinterJob.getPrinterJob();
			if (ren.getPrinterName() != null) {
				PrintService[] printers = PrinterJob.lookupPrintServices();
				for (PrintService service : printers) {
					if (service.getName().equalsIgnoreCase(ren.getPrinterName())) {
						try {
							j.setPrintService(service);
						} catch (PrinterException e) {
						}
						;
					}
				}
			}

			// When the report asks for A4 on a Letter-default printer, or the reverse, the
			// printer's format goes into the set; the page size below still comes from the
			// report's original media.
			if (media instanceof MediaSizeName) {
				MediaSizeName ms = (MediaSizeName) media;
				Media defaultFormat = (Media) j.getPrintService()
						.getDefaultAttributeValue(Media.class);
				if (ms == MediaSizeName.ISO_A4 && defaultFormat == MediaSizeName.NA_LETTER) {
					ms = MediaSizeName.NA_LETTER;
				} else if (ms == MediaSizeName.NA_LETTER
						&& defaultFormat == MediaSizeName.ISO_A4) {
					ms = MediaSizeName.ISO_A4;
				}
				attributes.add(ms);

			}

			if (media != null && media instanceof MediaSizeName) {
				MediaSizeName msn = (MediaSizeName) media;
				mediaSize = MediaSize.getMediaSizeForName(msn);
			}
			if (mediaSize == null) {
				mediaSize = new MediaSize(8.5f, 11, MediaSize.INCH);
			}

			// full page size
			float pageWidth = mediaSize.getSize(MediaSize.INCH)[0];
			float pageHeight = mediaSize.getSize(MediaSize.INCH)[1];
			float marginLeft = printableX;
			float marginRight = pageWidth - printableX - printableWidth;
			float marginTop = printableY;
			float marginBottom = pageHeight - printableY - printableHeight;

			validateMargins(j.getPrintService(), attributes, marginLeft,
					marginRight, marginTop, marginBottom);
			waitTillProcessed(ren, doAbsPrint(ren, fromPage, toPage, showPrintDlg,
					noOfCopies, attributes));
		}
	}

	/**
	 * Sets the job name, then either queues the report into the one-print-job batch and returns
	 * null, or shows the optional dialog and starts printing. A null return makes
	 * waitTillProcessed mark the engine cancelled, so a grouped report reads as not printed.
	 * Cancelling the dialog throws NoDocumentPrintedFromPrintWindowException, which is unchecked
	 * and passes through printView.
	 */
	private Progress doAbsPrint(ReportEngineNew ren, int fromPage, int toPage, boolean showPrintDlg,
			int noOfCopies, HashPrintRequestAttributeSet attributeSet) {
		boolean useSamePrintJob = (ren.getPrintBatch() != null) && (ren.getPrintBatch() instanceof OnePrintJobBatch);
		SwingReportView reportView = (SwingReportView) ren.getReportView();
		HashPrintRequestAttributeSet attributes = attributeSet == null ?
				reportView.getDefaultAttributeSet(fromPage, toPage) : attributeSet;
		PrinterJob j = PrinterJob.getPrinterJob();
		if (ren.getPrinterName() != null) {
			PrintService[] printers = PrinterJob.lookupPrintServices();
			for (PrintService service : printers) {
				if (service.getName().equalsIgnoreCase(ren.getPrinterName())) {
					try {
						j.setPrintService(service);
					} catch (PrinterException e) {
					}
					;
				}
			}
		}
		// Non-grouped jobs are named after the report location plus the report name taken from the
		// URL's report property.
		attributes.add(new JobName("Abssolute: "
				+ (useSamePrintJob ? "PrintEUInvoices"
						: getReportProperty(new URLRenderData(ren.getReportURL()))), null));

		if (useSamePrintJob) {
			OnePrintJobBatch opjb = (OnePrintJobBatch) ren.getPrintBatch();
			if (opjb.getGroupReportsPrintable() == null) {
				opjb.setGroupReportsPrintable(new GroupReportsPrintable(j));
			}
			opjb.setPrintJobName("Abssolute: " + opjb.getDialogCode());
			RenderData rd = new URLRenderData(ren.getReportURL());
			PrinterJobProgress pjp = new PrinterJobProgress(getDummyReportViewForErrorMessages(), PrinterJob.getPrinterJob(),
					attributeSet, rd);
			pjp.setStatus(2);
			// Each queued copy gets a fresh default attribute set for the whole report from the
			// engine's view.
			if (ren.getNoOfCopies() > 0) {
				for (int k = 0; k < ren.getNoOfCopies(); k++) {
					((OnePrintJobBatch) ren.getPrintBatch()).getGroupReportsPrintable()
							.addPrintable(pjp, reportView.getDefaultAttributeSet(1, -1));
				}
			} else {
				((OnePrintJobBatch) ren.getPrintBatch()).getGroupReportsPrintable()
						.addPrintable(pjp, reportView.getDefaultAttributeSet(1, -1));
			}
			return null;
		} else {
			// Copies are added only when positive; otherwise the default count stands.
			if (noOfCopies > 0) {
				attributes.add(new Copies(noOfCopies));
			}
			if (showPrintDlg) {
				if (!SwingReportView.showPrintDialog(reportView, j, attributes)) {
					throw new NoDocumentPrintedFromPrintWindowException();
				}
			}
			return reportView.print(j, attributes);
		}
	}

	/**
	 * Polls every 100 ms until the progress finishes; an interruption goes to ExceptionHandler and
	 * ends the wait. A null progress means nothing was started and sets the cancelled flag that
	 * printMultipleCopies reads.
	 */
	private void waitTillProcessed(ReportEngineNew ren, Progress progress) {
		if (progress == null) {
			// cancelled operation
			ren.setCancelled(true);
			return;
		}
		ren.setCancelled(false);
		try {
			while (!progress.isFinished()) {
				Thread.sleep(100);
			}
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Prints all pages of the report.
	 * 
	 * @param ren
	 * @param showPrintDlg
	 * @param view
	 * @throws AbsPrinterException
	 */
	private void printStart(ReportEngineNew ren, boolean showPrintDlg, SwingReportView view) throws AbsPrinterException {
		// Pages 1 to -1 request the whole report; the copy count comes from the engine.
		int fromPage = 1;
		int toPage = -1;
		setPrinterSettings(ren);
		printView(ren, fromPage, toPage, showPrintDlg, ren.getNoOfCopies(), view);
	}

	public void printView(ReportEngineNew ren, SwingReportView view) throws AbsPrinterException {
		printView(ren, view, true);
	}

	public void printView(ReportEngineNew ren, SwingReportView view, boolean showPropPrintDialog) throws AbsPrinterException {
		printStart(ren, showPropPrintDialog, view);
	}

	/**
	 * Both branches end in printStart; the dialog branch only goes through printView(ren, view)
	 * first.
	 */
	public void printView(ReportEngineNew ren, boolean showPrintDlg, SwingReportView view) throws AbsPrinterException {
		if (showPrintDlg) {
			printView(ren, view);
		} else {
			printStart(ren, showPrintDlg, view);
		}
	}

	/**
	 * Prints everything queued in the batch as one job and returns at once when nothing was
	 * queued. It clamps the attribute set and margins from the last printDirectlyToPrinter call
	 * for this printer, so a direct print must have run in this instance first. The group
	 * printable is reset and detached in all cases, so the batch can collect a new group and a
	 * failed job is not printed again.
	 */
	public void printReportsInOnePrintJob(OnePrintJobBatch printBatch) throws PrinterException {
		if (printBatch.getGroupReportsPrintable() == null) {
			return;
		}
		try {
			String printerName;
			printerName = printBatch.getPrinterName();
			PrinterJob j = PrinterJob.getPrinterJob();
			if (printerName != null) {
				PrintService[] printers = PrinterJob.lookupPrintServices();
				for (PrintService service : printers) {
					if (service.getName().equalsIgnoreCase(printerName)) {
						try {
							j.setPrintService(service);
						} catch (PrinterException e) {
						}
						;
					}
				}
			}
			GroupReportsPageable superPageable = new GroupReportsPageable(printBatch.getGroupReportsPrintable());
			validateMargins(j.getPrintService(), printAttributes, marginLeft,
					marginRight, marginTop, marginBottom);
			j.setPageable(superPageable);
			j.setJobName(printBatch.getPrintJobName() != null ? printBatch.getPrintJobName() : "");
			j.print();
		} finally {
			if (printBatch.getGroupReportsPrintable() != null) {
				printBatch.getGroupReportsPrintable().reset();
			}
			printBatch.setGroupReportsPrintable(null);
		}
	}

	/**
	 * Triggers the export action of the given viewer.
	 * 
	 * @param srv
	 * @param event
	 */
	public void exportAction(SwingReportViewer srv, ActionEvent event) {
		srv.getActionPool().getViewerAction(14).actionPerformed(event);
	}

	/**
	 * Joins the report location with the report name that RptServerUtils extracts from the report
	 * property.
	 */
	public String getReportProperty(URLRenderData urlRenderData) {
		return urlRenderData.getReportLocation()
				.concat(RptServerUtils.extractRptName(urlRenderData.getReportProperty("report")));
	}

	/**
	 * Resolve margin settings from test print This method takes some values from
	 * printer page format and some values from current paper format. Finaly it
	 * set up margins and printable area. If some margin is set to negative
	 * value ( <code>newRightMargin &lt; 0</code> for example) then margin value
	 * is read from printable area defined in printer page format.
	 * 
	 * @param printService - current print service;
	 * @param attributeSet - current attribute set;
	 * @param newLeftMargin - new left margin value (page x-offset);
	 * @param newRightMargin - new right margin value;
	 * @param newTopMargin - new top margin value (page y-offset);
	 * @param newBottomMargin - new bottom margin value;
	 */
	private void validateMargins(PrintService printService, HashPrintRequestAttributeSet attributeSet, float newLeftMargin, float newRightMargin,
			float newTopMargin, float newBottomMargin) {
		final int units = MediaPrintableArea.INCH;
		final Class<? extends Attribute> MPA_CATEGORY = MediaPrintableArea.class;
		MediaPrintableArea mpa;// Printer area (from Test Print)
		// Maximum printable area
		MediaPrintableArea mpaMax;

		MediaSize mediaSize;

		// Page format from Test Print
		mpa = (MediaPrintableArea) attributeSet.get(MPA_CATEGORY);
		if (mpa == null) {
			mpa = (MediaPrintableArea) printService.getDefaultAttributeValue(MPA_CATEGORY);
		}

		// Maximum printable area of selected paper format
		mpaMax = null;
		mediaSize = null;
		Media media = (Media) attributeSet.get(Media.class);
		// An A4 request on a Letter-default printer becomes Letter, and the reverse, and that name
		// is written into the set; the page size is still taken from the unswapped media.
		if (media instanceof MediaSizeName) {
			MediaSizeName ms = (MediaSizeName) media;
			Media defaultFormat = (Media) printService.getDefaultAttributeValue(Media.class);
			if (ms == MediaSizeName.ISO_A4 && defaultFormat == MediaSizeName.NA_LETTER) {
				ms = MediaSizeName.NA_LETTER;
			} else if (ms == MediaSizeName.NA_LETTER && defaultFormat == MediaSizeName.ISO_A4) {
				ms = MediaSizeName.ISO_A4;
			}
			attributeSet.add(ms);
		}
		// Absent or non-named media fall back to the printer's default media.
		if (media == null || !(media instanceof MediaSizeName)) {
			media = (Media) printService.getDefaultAttributeValue(Media.class);
		}
		if (media != null && media instanceof MediaSizeName) {
			MediaSizeName msn = (MediaSizeName) media;
			mediaSize = MediaSize.getMediaSizeForName(msn);
		}
		if (mediaSize == null) {
			mediaSize = new MediaSize(8.5f, 11, MediaSize.INCH);
		}
		if (media != null) {
			PrintRequestAttributeSet tmpASet = new HashPrintRequestAttributeSet(attributeSet);
			tmpASet.add(media);

			// The first printable area the printer supports for this media counts as the largest
			// allowed; failing that, the whole page does.
			Object obj = printService.getSupportedAttributeValues(MPA_CATEGORY, DocFlavor.SERVICE_FORMATTED.PAGEABLE,
					tmpASet);
			if (obj instanceof MediaPrintableArea[]) {
				if (((MediaPrintableArea[]) obj).length > 0) {
					mpaMax = ((MediaPrintableArea[]) obj)[0];
				}
			}
		}
		if (mpaMax == null) {
			mpaMax = new MediaPrintableArea(0, 0, mediaSize.getX(units), mediaSize.getY(units), units);
		}

		// full page size
		float pageWidth = mediaSize.getX(units);
		float pageHeight = mediaSize.getY(units);
		boolean isFormPrint = attributeSet.get(FormPrint.class) != null;

		// One negative value discards all four margins and rebuilds them from the current
		// printable area: on Letter with an area at 0.25, 0.25 of size 8 by 10.5, each becomes
		// 0.25.
		if (newLeftMargin < 0 || newRightMargin < 0 || newTopMargin < 0 || newBottomMargin < 0) {
			// without new bindings
			newLeftMargin = mpa.getX(units);
			newTopMargin = mpa.getY(units);
			newRightMargin = pageWidth - newLeftMargin - mpa.getWidth(units);
			newBottomMargin = pageHeight - newTopMargin - mpa.getHeight(units);
		}

		// Normal jobs raise each margin to at least the printer minimum, so a left margin of 0.1
		// with a minimum of 0.25 becomes 0.25; margins are never lowered here.
		if (!isFormPrint) {
			// check and reset values
			float minLeft = mpaMax.getX(units);
			float maxWidth = mpaMax.getWidth(units);
			float minRight = pageWidth - minLeft - maxWidth;
			float minTop = mpaMax.getY(units);
			float maxHeight = mpaMax.getHeight(units);
			float minBottom = pageHeight - minTop - maxHeight;
			if (newLeftMargin < minLeft) {
				newLeftMargin = minLeft;
			}
			if (newTopMargin < minTop) {
				newTopMargin = minTop;
			}
			if (newRightMargin < minRight) {
				newRightMargin = minRight;
			}
			if (newBottomMargin < minBottom) {
				newBottomMargin = minBottom;
			}
		} else {
			// FormPrint. Check and reset values.
			OrientationRequested or = (OrientationRequested) attributeSet.get(OrientationRequested.class);
			// Default PORTRAIT
			if (or == null) {
				or = OrientationRequested.PORTRAIT;
			}
			// Setup valid bindings
			if (or == OrientationRequested.PORTRAIT) {
				newRightMargin = pageWidth - mpa.getWidth(units) - newLeftMargin;
				newBottomMargin = pageHeight - mpa.getHeight(units) - newTopMargin;
			} else if (or == OrientationRequested.REVERSE_PORTRAIT) {
				newLeftMargin = pageWidth - mpa.getWidth(units) - newRightMargin;
				newTopMargin = pageHeight - mpa.getHeight(units) - newBottomMargin;
			} else if (or == OrientationRequested.LANDSCAPE) {
				newRightMargin = pageWidth - mpa.getWidth(units) - newLeftMargin;
				newTopMargin = pageHeight - mpa.getHeight(units) - newBottomMargin;
			} else if (or == OrientationRequested.REVERSE_LANDSCAPE) {
				newLeftMargin = pageWidth - mpa.getWidth(units) - newRightMargin;
				newBottomMargin = pageHeight - mpa.getHeight(units) - newTopMargin;
			}
		}

		// printable width and height
		float paw = pageWidth - newLeftMargin - newRightMargin;
		// Example: a page width of 8.5 with left and right 0.25 leaves 8. A negative width or
		// height returns early and leaves the set with the area it already had.
		if (paw < 0) {
			return;
		}
		float pah = pageHeight - newTopMargin - newBottomMargin;
		if (pah < 0) {
			return;
		}

		// assign new values
		attributeSet.add(new MediaPrintableArea(newLeftMargin, newTopMargin, paw, pah, units));
	}

	public void setDbLoggingInfo(DbLoggingInfo dbLoggingInfo) {
		this.dbLoggingInfo = dbLoggingInfo;
	}

	public DbLoggingInfo getDbLoggingInfo() {
		return dbLoggingInfo;
	}

	public void setRptSrvClusterDebug(boolean rptSrvClusterDebug) {
		this.rptSrvClusterDebug = rptSrvClusterDebug;
	}

	public boolean isRptSrvClusterDebug() {
		return rptSrvClusterDebug;
	}

	public void setStartedFromClient(boolean startedFromClient) {
		this.startedFromClient = startedFromClient;
	}

	public boolean isStartedFromClient() {
		return startedFromClient;
	}

	public void setClosePreviewAfterPrint(boolean closePreviewAfterPrint) {
		this.closePreviewAfterPrint = closePreviewAfterPrint;
	}

	public boolean isClosePreviewAfterPrint() {
		return closePreviewAfterPrint;
	}

	public void setWorkstationServerDescription(String workstationServerDescription) {
		this.workstationServerDescription = workstationServerDescription;
	}

	public String getWorkstationServerDescription() {
		return workstationServerDescription;
	}

	/**
	 * Says where a report request comes from, so setReportURL can send it on: the three-value
	 * constructor marks a client origin, the two-value one a server origin, and the no-argument
	 * one leaves type 0, which sends no origin fields.
	 */
	public static final class DbLoggingInfo {
		public static final int TYPE_CLIENT = 1;
		public static final int TYPE_SERVER = 2;

		private int type;

		private String systemUserName;
		private String workstationCode;
		private String currentBusinessUnitCode;

		private String appServerHostName;
		private int appServerPort;

		public DbLoggingInfo() {
		}

		public DbLoggingInfo(String systemUserName, String workstationCode, String currentBusinessUnitCode) {
			this.systemUserName = systemUserName;
			this.workstationCode = workstationCode;
			this.currentBusinessUnitCode = currentBusinessUnitCode;
			type = TYPE_CLIENT;
		}

		public DbLoggingInfo(String appServerHostName, int appServerPort) {
			this.appServerHostName = appServerHostName;
			this.appServerPort = appServerPort;
			type = TYPE_SERVER;
		}

		public void setSystemUserName(String systemUserName) {
			this.systemUserName = systemUserName;
		}

		public String getSystemUserName() {
			return systemUserName;
		}

		public void setWorkstationCode(String workstationCode) {
			this.workstationCode = workstationCode;
		}

		public String getWorkstationCode() {
			return workstationCode;
		}

		public void setCurrentBusinessUnitCode(String currentBusinessUnitCode) {
			this.currentBusinessUnitCode = currentBusinessUnitCode;
		}

		public String getCurrentBusinessUnitCode() {
			return currentBusinessUnitCode;
		}

		public void setType(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}

		public void setAppServerHostName(String appServerHostName) {
			this.appServerHostName = appServerHostName;
		}

		public String getAppServerHostName() {
			return appServerHostName;
		}

		public void setAppServerPort(int appServerPort) {
			this.appServerPort = appServerPort;
		}

		public int getAppServerPort() {
			return appServerPort;
		}
	}

	public static class AbsPrinterException extends Exception {
		public AbsPrinterException() {
			super();
		}

		public AbsPrinterException(String msg) {
			super(msg);
		}

		public AbsPrinterException(String msg, Throwable cause) {
			super(msg, cause);
		}
	}

	/**
	 * Acts only on a non-null exception: logs every print service and the default one with their
	 * attributes, then the exception itself; a failure while logging is logged in turn.
	 */
	public void printLogOnPrintPreview(Exception ex) {

		ProxyAppServer app = null;

		try {

			app = ProxyAppServer.getInstance();

			if (ex != null) {

				PrintService service;
				ExceptionHandler.addToLog("The following printers are available");
				PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
				if (services != null) {
					for (int i = 0; i < services.length; i++) {

						printServiceInfo(services[i]);

					}
				} else {
					ExceptionHandler.addToLog("No printers are available!");
				}
				service = PrintServiceLookup.lookupDefaultPrintService();
				if (service != null) {
					ExceptionHandler.addToLog("default printer name " + service.getName());
					printServiceInfo(service);
				} else {
					ExceptionHandler.addToLog("default service is null ");
				}

				ExceptionHandler.handleWithLogOnly(ex, "ERROR ON PRINTING ");
			}
		} catch (Exception ex2) {
			ExceptionHandler.handleWithLogOnly(ex2, "ERROR WHEN LOG PRINT ");
		}

	}

	/**
	 * Looks the service up again by its name and logs state, location, make and model, then every
	 * attribute; an empty lookup raises an index error that is caught and logged.
	 */
	private void printServiceInfo(PrintService service) {
		try {

			if (service != null) {
				AttributeSet attributes = new HashPrintServiceAttributeSet(
						new PrinterName(service.getName(), Locale.getDefault()));

				PrintService[] services = PrintServiceLookup.lookupPrintServices(null, attributes);

				PrintService printService = services[0];

				// extract printer info
				PrintServiceAttributeSet printServiceAttributes = printService.getAttributes();
				PrinterState printerState = (PrinterState) printServiceAttributes
						.get(PrinterState.class);
				PrinterLocation printerLocation = (PrinterLocation) printServiceAttributes
						.get(PrinterLocation.class);
				PrinterMakeAndModel printerMakeAndModel = (PrinterMakeAndModel) printServiceAttributes
						.get(PrinterMakeAndModel.class);

				ExceptionHandler.addToLog(printService.getName() + " attributes : ");
				if (printerState != null) {
					ExceptionHandler.addToLog("PrinterState  " + printerState.getName());
				}
				if (printerLocation != null) {
					ExceptionHandler.addToLog("PrinterLocation    " + printerLocation.getName());
				}
				if (printerMakeAndModel != null) {
					ExceptionHandler.addToLog("PrinterMakeAndModel    " + printerMakeAndModel.getName());
				}
				// print all other supported printing attributes
				for (int attrNo = 0; attrNo < printServiceAttributes.toArray().length; attrNo++) {
					ExceptionHandler.addToLog(printServiceAttributes.toArray()[attrNo].getName() + " = "
							+ printServiceAttributes.toArray()[attrNo]);
				}

			}
		} catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "ERROR WHEN LOG PRINT ");
		}
	}

	private static final Object objLock = new Object();

	/**
	 * Creates one shared viewer on the first call, under objLock for concurrent callers, and
	 * returns the report view it currently holds.
	 */
	private static SwingReportView getDummyReportViewForErrorMessages() { // Double-checked locking
		if (dummyReportViewForErrorMessages == null) {
			synchronized (objLock) {
				if (dummyReportViewForErrorMessages == null) {
					dummyReportViewForErrorMessages = new SwingReportViewer();
				}
			}
		}
		return (SwingReportView) dummyReportViewForErrorMessages.getCurrentReportView();
	}

	/**
	 * Resolves the printer for a dialog and report: a configured local printer, else a configured
	 * virtual printer, else the system default, which may be null.
	 */
	public static String getPrinterNameForReport(String dialogName, String rptName, Workstation ws) {
		String p = PrintingEngineManager.getInstance().getDefaultPrinterName();
		FormPrintConfiguration fpc = PrintingEngineManager.getInstance().hasPrintConfiguration(dialogName, rptName, ws);
		if (fpc != null) {
			if (fpc.getPrinter() != null) {
				p = fpc.getPrinter().getName();
			}
			if (fpc.getLocalPrinter() != null) {
				p = fpc.getLocalPrinter().getPrinterName();
			}
		}
		return p;
	}

	/**
	 * Chooses the cluster that rotation draws from. A workstation cluster beats everything, then
	 * the dialog's own cluster, then the default cluster for the dialog's report type, with
	 * reporting dialogs falling back to the first non-default reporting cluster. Example: a
	 * reporting dialog with no cluster and no default reporting cluster uses the other reporting
	 * cluster's ID, and when that is -1 as well, the production default.
	 */
	public void setReportServerClusterForDialog(Dialogs dialog) {
		long currentReportServerClusterID = -1;
		if (workstationCluster != null) { //Workstation cluster has priority
			currentReportServerClusterID = workstationCluster.getID();
		} else if (dialog != null) {
			currentReportServerClusterID = dialog.getReportServerCluster() != null ? dialog.getReportServerCluster().getID() : -1;
			if (currentReportServerClusterID <= 0) {
				if (dialog.getReportType() == Dialogs.REPORTTYPE_PRODUCTION) {
					currentReportServerClusterID = defaultProdReportServerClusterID;
				}
				if (dialog.getReportType() == Dialogs.REPORTTYPE_REPORTING) {
					currentReportServerClusterID = defaultOperReportServerClusterID;
				}
				if (currentReportServerClusterID <= 0 && dialog.getReportType() == Dialogs.REPORTTYPE_REPORTING) {
					currentReportServerClusterID = otherOperReportServerClusterID;
				}
			}
		}
		// IDs of zero or below count as unset; an ID missing from the map leaves the active
		// cluster null, so the next print finds no server.
		activeReportServerClusterForScreen = getReportServerCluster(currentReportServerClusterID > 0 ? currentReportServerClusterID : defaultProdReportServerClusterID);
	}

	/**
	 * Same effect as setEngineCharset.
	 */
	public void setCharsetUsedForEcoding(String charsetName) {
		this.engineCharset = charsetName;
	}

	/**
	 * Charset for every URLEncoder and URLDecoder call in this class; ISO-8859-1 unless replaced.
	 */
	private String engineCharset;

	private short zoom;
	private ReportServerCluster workstationCluster;
	private Workstation workstation;
	/**
	 * Open batches by name, filled by the start methods and emptied by endBatch.
	 */
	private HashMap<String, AbstractPrintBatch> printBatches;

	/**
	 * Triggers loading on first use; null for an unknown ID or when loading failed.
	 */
	public ReportServerCluster getReportServerCluster(long clusterID) {
		ReportServerCluster rsc = null;
		if (allReportServerClustersByID == null) {
			loadAll();
		}
		if (allReportServerClustersByID != null) {
			rsc = allReportServerClustersByID.get(clusterID);
		}
		return rsc;
	}

	/**
	 * Runs a command to completion in its constructor and captures the output: two reader threads
	 * drain standard output and standard error into string writers so the process does not stall
	 * on a full pipe, and the exit status is kept.
	 */
	public static class ProcessBuilderWrapper {
		private StringWriter infos = new StringWriter();
		private StringWriter errors = new StringWriter();
		private int status;

		public ProcessBuilderWrapper(File directory, List command) throws Exception {
			ProcessBuilder pb = new ProcessBuilder(command);
			// A null directory leaves the child in the current working directory.
			if (directory != null) {
				pb.directory(directory);
			}
			Process process = pb.start();

			StreamBoozer seInfo = new StreamBoozer(process.getInputStream(), new PrintWriter(infos, true));
			StreamBoozer seError = new StreamBoozer(process.getErrorStream(), new PrintWriter(errors, true));

			seInfo.start();
			seError.start();

			// Blocks until the process exits and records its exit code.
			status = process.waitFor();
		}

		public ProcessBuilderWrapper(List command) throws Exception {
			this(null, command);
		}

		public String getErrors() {
			return errors.toString();
		}

		/**
		 * Drops the last two characters, the line separator that println added after the final
		 * line when it is two characters long; empty output makes substring throw
		 * StringIndexOutOfBoundsException.
		 */
		public String getInfos() {
			String trimmed = infos.toString();
			trimmed = trimmed.substring(0, trimmed.length() - 2);
			return trimmed;
		}

		public int getStatus() {
			return status;
		}

		// Copies the lines of a process stream into a writer
		class StreamBoozer extends Thread {
			private InputStream in;
			private PrintWriter pw;

			StreamBoozer(InputStream in, PrintWriter pw) {
				this.in = in;
				this.pw = pw;
			}

			@Override
			public void run() {
				// Copies line by line until end of stream; the reader is closed in finally, and
				// read errors are printed rather than rethrown.
				BufferedReader br = null;
				try {
					br = new BufferedReader(new InputStreamReader(in));

					String line = null;
					while ((line = br.readLine()) != null) {
						pw.println(line);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * Thrown when the print dialog was cancelled, so no document was printed.
	 */
	public static class NoDocumentPrintedFromPrintWindowException extends RuntimeException {
		
		public NoDocumentPrintedFromPrintWindowException() {
			super("Cancel button was pressed in print window.");
		}
		
	}

}
