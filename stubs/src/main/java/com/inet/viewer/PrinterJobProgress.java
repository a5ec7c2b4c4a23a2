/*
 * Stand-in for the report viewer library's PrinterJobProgress: prints the rendered report (its text lines)
 * on a PrinterJob.
 */
package com.inet.viewer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.nio.charset.StandardCharsets;

import javax.print.attribute.PrintRequestAttributeSet;

public class PrinterJobProgress extends Progress implements Printable {
	private final PrinterJob job;
	private final PrintRequestAttributeSet attributes;
	private final RenderData data;
	private String[] lines;

	public PrinterJobProgress(SwingReportView view, PrinterJob job, PrintRequestAttributeSet attributes, RenderData data) {
		this.job = job;
		this.attributes = attributes;
		this.data = data;
	}

	private String[] lines() throws PrinterException {
		if (lines == null) {
			try {
				lines = new String(data.getData(), StandardCharsets.UTF_8).split("\r?\n");
			} catch (ViewerException e) {
				throw new PrinterException(e.getMessage());
			}
		}
		return lines;
	}

	@Override
	protected void run() throws Exception {
		job.setPrintable(this);
		if (attributes != null)
			job.print(attributes);
		else
			job.print();
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		String[] all = lines();
		int lineHeight = 12;
		int perPage = Math.max(1, (int) (pf.getImageableHeight() / lineHeight));
		int first = pageIndex * perPage;
		if (pageIndex < 0 || first >= all.length)
			return NO_SUCH_PAGE;
		g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
		int x = (int) pf.getImageableX();
		int y = (int) pf.getImageableY() + lineHeight;
		for (int i = first; i < Math.min(all.length, first + perPage); i++, y += lineHeight)
			g.drawString(all[i], x, y);
		return PAGE_EXISTS;
	}
}
