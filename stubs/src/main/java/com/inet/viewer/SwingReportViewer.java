/*
 * Stand-in for the report viewer library's SwingReportViewer: a tabbed panel of report views with a toolbar
 * and a pool of actions (14: export, 19: save; others do nothing here).
 */
package com.inet.viewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

public class SwingReportViewer extends JPanel {
	private static final long serialVersionUID = 1L;
	private static PrintStream loggingStream = System.out;

	private final JTabbedPane tabs = new JTabbedPane();
	private final List<SwingReportView> views = new ArrayList<SwingReportView>();
	private final List<ReportViewChangeListener> listeners = new ArrayList<ReportViewChangeListener>();
	private final ToolBar toolBar = new ToolBar();
	private final ActionPool actionPool = new ActionPool();
	private SwingViewerContext viewerContext;

	public class ToolBar {
		private final JToolBar bar = new JToolBar();

		public Component getComponent() {
			return bar;
		}

		public void setButtonsVisible(int buttons, boolean visible) {
			// No button is ever added to this bar, so this stub never changes anything, while the
			// library's toolbar shows or hides its buttons.
			if (buttons >= 0 && buttons < bar.getComponentCount())
				bar.getComponent(buttons).setVisible(visible);
		}
	}

	public class ActionPool {
		public Action getViewerAction(final int id) {
			return new AbstractAction(String.valueOf(id)) {
				private static final long serialVersionUID = 1L;

				@Override
				public void actionPerformed(ActionEvent e) {
					SwingReportView view = (SwingReportView) getCurrentReportView();
					// Here only ids 14 and 19 act, each exporting the raw data to a chosen file;
					// the library's pool gives each id its own working action.
					if ((id == 14 || id == 19) && view != null) {
						JFileChooser chooser = new JFileChooser();
						if (chooser.showSaveDialog(SwingReportViewer.this) == JFileChooser.APPROVE_OPTION)
							view.export(0, chooser.getSelectedFile().getAbsolutePath());
					}
				}
			};
		}
	}

	public SwingReportViewer() {
		super(new BorderLayout());
		add(toolBar.getComponent(), BorderLayout.NORTH);
		add(tabs, BorderLayout.CENTER);
		tabs.addChangeListener(e -> fireChanged(getCurrentReportView()));
	}

	public static void setLoggingStream(PrintStream stream) {
		loggingStream = stream;
	}

	public void setViewerContext(SwingViewerContext context) {
		this.viewerContext = context;
	}

	public SwingViewerContext getViewerContext() {
		return viewerContext;
	}

	/**
	 * The body is empty in this stub, while the library's viewer shows or hides its group tree
	 * with this call.
	 */
	public void setHasGroupTree(boolean hasGroupTree) {
	}

	public ToolBar getToolBar() {
		return toolBar;
	}

	public ActionPool getActionPool() {
		return actionPool;
	}

	public ReportView addNewReportView(RenderData data) {
		return addNewReportView(data, true);
	}

	public ReportView addNewReportView(RenderData data, boolean select) {
		if (viewerContext != null && !viewerContext.showPrompts(new PromptData[0], data))
			return null;
		SwingReportView view = new SwingReportView(this, data);
		views.add(view);
		tabs.addTab(String.valueOf(data.getReportProperty("report")), view);
		if (loggingStream != null)
			loggingStream.println("Report view added: " + data.getReportLocation());
		if (select)
			tabs.setSelectedComponent(view);
		return view;
	}

	public int getReportViewCount() {
		return views.size();
	}

	public ReportView getReportView(int index) {
		return views.get(index);
	}

	public ReportView getCurrentReportView() {
		Component c = tabs.getSelectedComponent();
		return c instanceof SwingReportView ? (SwingReportView) c : null;
	}

	public void closeReportView(ReportView view) {
		if (views.remove(view)) {
			tabs.remove((Component) view);
			fireChanged(getCurrentReportView());
		}
	}

	public void closeAllReportViews() {
		views.clear();
		tabs.removeAll();
		fireChanged(null);
	}

	public void addReportViewChangeListener(ReportViewChangeListener listener) {
		listeners.add(listener);
	}

	public void removeReportViewChangeListener(ReportViewChangeListener listener) {
		listeners.remove(listener);
	}

	private void fireChanged(ReportView view) {
		for (ReportViewChangeListener l : new ArrayList<ReportViewChangeListener>(listeners))
			l.reportViewChanged(view);
	}
}
