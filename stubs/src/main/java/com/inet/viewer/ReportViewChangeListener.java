/*
 * Stand-in for the report viewer library's ReportViewChangeListener: told when the current report view changes.
 */
package com.inet.viewer;

public interface ReportViewChangeListener {
	void reportViewChanged(ReportView reportView);
}
