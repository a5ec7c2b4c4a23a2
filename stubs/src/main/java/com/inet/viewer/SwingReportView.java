/*
 * Stand-in for the report viewer library's SwingReportView: shows the rendering of one report as text, prints
 * and exports it.
 */
package com.inet.viewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.PageRanges;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SwingReportView extends JPanel implements ReportView {
	private static final long serialVersionUID = 1L;
	private final SwingReportViewer viewer;
	private final RenderData data;
	private final JTextArea text = new JTextArea();
	private final JLabel status = new JLabel();
	private float zoom = 1f;

	SwingReportView(SwingReportViewer viewer, RenderData data) {
		super(new BorderLayout());
		this.viewer = viewer;
		this.data = data;
		text.setEditable(false);
		add(new JScrollPane(text), BorderLayout.CENTER);
		add(status, BorderLayout.SOUTH);
		reload();
	}

	public RenderData getRenderData() {
		return data;
	}

	public String getText() {
		return text.getText();
	}

	@Override
	public void refresh() {
		reload();
	}

	@Override
	public void reload() {
		try {
			text.setText(new String(data.getData(), StandardCharsets.UTF_8));
			text.setCaretPosition(0);
			status.setText(data.getReportProperty("report"));
		} catch (ViewerException e) {
			text.setText("");
			status.setText(e.getMessage());
			if (viewer.getViewerContext() != null)
				viewer.getViewerContext().showError(e, this);
		}
	}

	@Override
	public void goToPage(int page) {
		// The page number is ignored and the text scrolls to the top, while the library's view
		// goes to the given page.
		text.setCaretPosition(0);
	}

	@Override
	public void goToLastPage() {
		text.setCaretPosition(text.getDocument().getLength());
	}

	/** The text is one page. */
	@Override
	public int getCurrentPage() {
		return 1;
	}

	@Override
	public void setZoomFactor(double factor) {
		zoom = (float) factor;
		text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, Math.max(4, Math.round(12 * zoom))));
	}

	@Override
	public void setAutomaticZoomType(int type) {
		// The type is ignored and the zoom goes back to 1, a 12-point font, while the library's
		// view fits the zoom to the page as the type asks.
		setZoomFactor(1);
	}

	@Override
	public StatusBar getStatusBar() {
		return new StatusBar() {
			@Override
			public Component getComponent() {
				return status;
			}
		};
	}

	@Override
	public Progress export(int format, final String fileName) {
		Progress p = new Progress() {
			@Override
			protected void run() throws Exception {
				// Writes the raw render data in any format, while the library's export converts
				// the report to the requested format.
				try (FileOutputStream out = new FileOutputStream(fileName)) {
					out.write(data.getData());
				}
			}
		};
		p.startProgress();
		return p;
	}

	/** Whole A4 sheet, half-inch margins, pages from..to (to -1: the last page). */
	@Override
	public HashPrintRequestAttributeSet getDefaultAttributeSet(int fromPage, int toPage) {
		HashPrintRequestAttributeSet set = new HashPrintRequestAttributeSet();
		set.add(MediaSizeName.ISO_A4);
		set.add(new MediaPrintableArea(0.5f, 0.5f, 7.27f, 10.69f, MediaPrintableArea.INCH));
		if (fromPage > 0 && toPage >= fromPage)
			set.add(new PageRanges(fromPage, toPage));
		return set;
	}

	public Progress print(PrinterJob job, HashPrintRequestAttributeSet attributes) {
		Progress p = new PrinterJobProgress(this, job, attributes, data);
		p.startProgress();
		return p;
	}

	public void print(int fromPage, int toPage, Boolean showPrintDialog) {
		PrinterJob job = PrinterJob.getPrinterJob();
		HashPrintRequestAttributeSet set = getDefaultAttributeSet(fromPage, toPage);
		if (!Boolean.TRUE.equals(showPrintDialog) || showPrintDialog(this, job, set))
			print(job, set);
	}

	public static boolean showPrintDialog(SwingReportView view, PrinterJob job, HashPrintRequestAttributeSet attributes) {
		return job.printDialog(attributes);
	}
}
