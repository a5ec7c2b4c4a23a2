/*
 * Stand-in for the report viewer library's ReportView: one rendered report in the viewer.
 */
package com.inet.viewer;

import java.awt.Component;

public interface ReportView {

	interface StatusBar {
		Component getComponent();
	}

	void refresh();

	void reload();

	void goToPage(int page);

	void goToLastPage();

	int getCurrentPage();

	javax.print.attribute.HashPrintRequestAttributeSet getDefaultAttributeSet(int fromPage, int toPage);

	void setZoomFactor(double factor);

	void setAutomaticZoomType(int type);

	StatusBar getStatusBar();

	/** Writes the rendered report to the file; the format is kept only as a name. */
	Progress export(int format, String fileName);
}
