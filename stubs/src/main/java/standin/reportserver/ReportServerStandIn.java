/*
 * Stand-in for the report server that newprintingengine talks to: over HTTP (the report URL PrintingEngineManager
 * builds: http://host:port/?report=file:NAME&param_X=...&absoperation=p|r|e...) and over RMI (obvatia.reportserver.
 * IReportServer bound as "ReportServer", looked up by ProxyReportServer). Reports are not designed: every answer
 * is a plain text rendering of what was asked, the report name and its parameters. Loopback only.
 */
package standin.reportserver;

import obvatia.reportserver.IReportServer;
import obvatia.reportserver.ReportDetails;

import standin.appserver.LoopbackSockets;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class ReportServerStandIn implements IReportServer {
	private static final Logger log = Logger.getLogger(ReportServerStandIn.class);

	private HttpServer http;
	private Registry registry;
	/** the queries of the report URLs served over HTTP, in order */
	private final List<String> served = Collections.synchronizedList(new ArrayList<>());

	/** Starts the HTTP side on httpPort and, when rmiPort > 0, the RMI side; both on loopback. */
	public static ReportServerStandIn start(int httpPort, int rmiPort) throws IOException {
		ReportServerStandIn server = new ReportServerStandIn();
		server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
		server.http.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			server.served.add(URLDecoder.decode(query == null ? "" : query, "UTF-8"));
			byte[] body = render(parse(query == null ? "" : query)).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.http.start();
		if (rmiPort > 0) {
			LoopbackSockets sockets = LoopbackSockets.prepare();
			server.registry = LocateRegistry.createRegistry(rmiPort, null, sockets);
			server.registry.rebind("ReportServer", UnicastRemoteObject.exportObject(server, 0, null, sockets));
		}
		log.info("Report-server stand-in on HTTP port " + httpPort + (rmiPort > 0 ? ", RMI port " + rmiPort : ""));
		return server;
	}

	/** The decoded queries of the report URLs served so far (previewed, printed or exported). */
	public List<String> served() {
		return new ArrayList<>(served);
	}

	public void stop() {
		http.stop(0);
		try {
			if (registry != null) {
				UnicastRemoteObject.unexportObject(this, true);
				UnicastRemoteObject.unexportObject(registry, true);
			}
		} catch (NoSuchObjectException e) {
			// not exported
		}
	}

	/** The query's keys and URL-decoded values. */
	static Map<String, String> parse(String query) throws UnsupportedEncodingException {
		Map<String, String> request = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				request.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return request;
	}

	/** The rendering of a report request: its name, operation, parameters (param_*) and other values. */
	static String render(Map<String, String> request) {
		StringBuilder text = new StringBuilder();
		String report = request.getOrDefault("report", "");
		text.append("Report: ").append(report.startsWith("file:") ? report.substring(5) : report).append('\n');
		String op = request.getOrDefault("absoperation", "");
		text.append("Operation: ").append(op.equals("p") ? "preview" : op.equals("r") ? "print" : op.equals("e") ? "export" : op).append('\n');
		text.append("Parameters:\n");
		StringBuilder other = new StringBuilder();
		for (Map.Entry<String, String> e : request.entrySet()) {
			String key = e.getKey();
			if (key.toLowerCase().startsWith("param_"))
				text.append("  ").append(key.substring(6)).append(" = ").append(e.getValue()).append('\n');
			else if (!key.equalsIgnoreCase("report") && !key.equalsIgnoreCase("absoperation"))
				other.append("  ").append(key).append(" = ").append(e.getValue()).append('\n');
		}
		return text.append("Request:\n").append(other).toString();
	}

	private static Map<String, String> map(Properties requestProp) {
		Map<String, String> request = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (String key : requestProp.stringPropertyNames())
			request.put(key, requestProp.getProperty(key));
		return request;
	}

	/**
	 * Writes the rendering into the export folder (the working directory's export/ when none is given), under the
	 * file name asked for, else the report's name with a time and .txt.
	 */
	private String export(Properties requestProp, String exportPath) throws RemoteException {
		Map<String, String> request = map(requestProp);
		String name = request.getOrDefault("filenameforexport", "");
		if (name.isEmpty()) {
			String report = request.getOrDefault("report", "report").replace("file:", "");
			name = new File(report).getName().replaceAll("\\.[^.]*$", "") + "_" + System.currentTimeMillis() + ".txt";
		}
		File folder = new File(exportPath == null || exportPath.isEmpty() || exportPath.equals("null") ? "export" : exportPath);
		File file = new File(folder, name);
		try {
			Files.createDirectories(folder.toPath());
			Files.write(file.toPath(), render(request).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RemoteException("Cannot write " + file, e);
		}
		return file.getPath();
	}

	// ---- IReportServer: the calls the client makes

	@Override
	public void testPing() {
	}

	/** The exported file's path and its page count (a rendering is one page). */
	@Override
	public ArrayList exportReportOnServerAndReturnPageCount(Properties requestProp, String workstationName, String exportPath, int exportFormat) throws RemoteException {
		ArrayList<Object> result = new ArrayList<>();
		result.add(export(requestProp, exportPath));
		result.add(1);
		return result;
	}

	@Override
	public ArrayList exportReportOnServerAndReturnPageCount(Properties requestProp, String workstationName, String exportPath, boolean exportAllPages) throws RemoteException {
		return exportReportOnServerAndReturnPageCount(requestProp, workstationName, exportPath, 0);
	}

	@Override
	public String exportReportToPostscript3(Properties requestProp, String workstationName, String exportPath) throws RemoteException {
		return export(requestProp, exportPath);
	}

	@Override
	public String exportReport(Properties requestProp, String workstationName, String exportPath) throws RemoteException {
		return export(requestProp, exportPath);
	}

	@Override
	public String exportReport(Properties requestProp, String workstationName, String exportPath, boolean exportAllPages) throws RemoteException {
		return export(requestProp, exportPath);
	}

	/** No report is designed, so no query: the rendering of the request stands for it. */
	@Override
	public String getSQL(Properties requestProp) {
		return render(map(requestProp));
	}

	/** No report file exists on the stand-in. */
	@Override
	public ReportDetails getReportDetails(String reportSymbol) {
		return null;
	}

	@Override
	public boolean hasSpecificFormat(String reportSymbol) {
		return false;
	}

	@Override
	public String getReportData(String viewFilePath) throws RemoteException {
		try {
			return new String(Files.readAllBytes(new File(viewFilePath).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RemoteException("Cannot read " + viewFilePath, e);
		}
	}

	@Override
	public void deleteFile(String fileAdress) {
		new File(fileAdress).delete();
	}
}
