/*
 * Stand-in for the report viewer library's URLRenderData: reads the rendering of a report from the report
 * server's URL. The report URL is "location?report=file.rpt&param=value...".
 */
package com.inet.viewer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class URLRenderData implements RenderData {
	private String reportLocation = "";
	private final Properties properties = new Properties();
	private boolean promptOnRefresh;

	public URLRenderData(String url) {
		if (url == null)
			return;
		int q = url.indexOf('?');
		reportLocation = q < 0 ? url : url.substring(0, q);
		if (q >= 0) {
			for (String pair : url.substring(q + 1).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					properties.setProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
	}

	@Override
	public Properties getProperties() {
		return properties;
	}

	@Override
	public String getReportProperty(String key) {
		return properties.getProperty(key);
	}

	@Override
	public void setReportProperty(String key, String value) {
		if (value == null)
			properties.remove(key);
		else
			properties.setProperty(key, value);
	}

	@Override
	public String getReportLocation() {
		return reportLocation;
	}

	public void setReportLocation(String reportLocation) {
		this.reportLocation = reportLocation;
	}

	public void setPromptOnRefresh(boolean promptOnRefresh) {
		this.promptOnRefresh = promptOnRefresh;
	}

	public boolean isPromptOnRefresh() {
		return promptOnRefresh;
	}

	public String getURL() {
		StringBuilder sb = new StringBuilder(reportLocation);
		char sep = '?';
		for (String key : properties.stringPropertyNames()) {
			sb.append(sep).append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(properties.getProperty(key), StandardCharsets.UTF_8));
			sep = '&';
		}
		return sb.toString();
	}

	@Override
	public byte[] getData() throws ViewerException {
		// Each call fetches the whole response at once, with every property as a query parameter,
		// while the library's class loads the rendered report from the server page by page.
		try (InputStream in = new URL(getURL()).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		} catch (Exception e) {
			throw new ViewerException("Report server not reachable: " + e.getMessage());
		}
	}
}
