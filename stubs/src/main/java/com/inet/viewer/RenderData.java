/*
 * Stand-in for the report viewer library's RenderData (the real viewer is a renderer that can't be had here).
 * Source of a report's rendered content.
 */
package com.inet.viewer;

import java.util.Properties;

public interface RenderData {

	Properties getProperties();

	String getReportProperty(String key);

	void setReportProperty(String key, String value);

	String getReportLocation();

	/** The rendered report, as the report server sent it. */
	byte[] getData() throws ViewerException;
}
