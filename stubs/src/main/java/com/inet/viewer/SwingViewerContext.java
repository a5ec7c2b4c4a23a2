/*
 * Stand-in for the report viewer library's SwingViewerContext: how the viewer asks for parameters and
 * shows errors.
 */
package com.inet.viewer;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class SwingViewerContext {
	private final SwingReportViewer viewer;

	public SwingViewerContext(SwingReportViewer viewer) {
		this.viewer = viewer;
	}

	public SwingReportViewer getViewer() {
		return viewer;
	}

	/** The stand-in asks for nothing: the report URL carries every parameter. */
	public boolean showPrompts(PromptData[] promptData, RenderData renderData) {
		return true;
	}

	public void showError(Throwable ex, Object source) {
		if (GraphicsEnvironment.isHeadless())
			System.err.println("Report viewer: " + ex);
		else
			JOptionPane.showMessageDialog(viewer, String.valueOf(ex.getMessage()), "Report viewer", JOptionPane.ERROR_MESSAGE);
	}
}
