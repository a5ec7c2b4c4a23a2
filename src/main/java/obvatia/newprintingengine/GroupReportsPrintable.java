/*
 * Chains several Printables into one print job, so that they come out as one continuous run of
 * pages. addPrintable queues each report with a page format from the shared PrinterJob. print and
 * getPageFormat map a global page index to a local one by subtracting pageOffset. When the current
 * report answers NO_SUCH_PAGE, both switch to the next queued report and set the offset there. For
 * example, after a 3-page first report, global page 3 becomes page 0 of the second report. reset
 * empties the queue before the instance is reused.
 */
package obvatia.newprintingengine;

import obvatia.util.ExceptionHandler;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import javax.print.attribute.HashPrintRequestAttributeSet;

/**
 * A collection of {@link Printable} instances that is grouped in a single {@link PrinterJob}
 * 
 *
 */
public class GroupReportsPrintable implements Printable {

	/**
	 * Off-screen 1x1 surface that getPageFormat renders into to test whether a page exists without
	 * drawing on paper.
	 */
	private static final Graphics DUMMY_GRAPHICS = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
	private Printable currentPrintable;
	private PageFormat currentPageFormat;
	private ArrayList<SubPrinterJob> progressList = new ArrayList<SubPrinterJob>();
	/**
	 * Position in progressList of the next report to take over, one past the current one.
	 */
	private int idx;
	/**
	 * Global page index at which the current report's page 0 was printed.
	 */
	private int pageOffset;
	private PrinterJob printerJob;

	public GroupReportsPrintable(PrinterJob printerJob) {
		this.printerJob = printerJob;
	}

	@Override
	public synchronized int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
		if (currentPrintable == null) {
			return Printable.NO_SUCH_PAGE;
		}

		try {
			int pageStatus = currentPrintable.print(graphics, pageFormat, pageIndex - pageOffset);

			if (pageStatus != Printable.NO_SUCH_PAGE) {
				return Printable.PAGE_EXISTS;
			}

			currentPrintable = nextPrintable();

			if (currentPrintable == null) {
				return Printable.NO_SUCH_PAGE;
			}

			pageOffset = pageIndex;

			return currentPrintable.print(graphics, pageFormat, 0);
		} catch (Exception e) {
			try {
				if (e.getMessage().equals("java.awt.print.PrinterException: Report has no rows.")
						|| e.getMessage().contains("Report has no rows.")) {
					// Lowering the offset by one makes each later global index map to a local
					// index one higher.
					pageOffset--;

					return PAGE_EXISTS;
				} else {
					try {
						e.printStackTrace();
					} catch (Exception ex) {
						ExceptionHandler.handle(e);
					}

					throw new PrinterException(e.getMessage());
				}
			} catch (Exception ex) {
				// Reached when the message is null, which makes the checks above throw, or for any
				// other printing error.
				throw new PrinterException(e.getMessage());
			}
		}

	}

	public synchronized void addPrintable(Printable printable, HashPrintRequestAttributeSet attributes) {
		SubPrinterJob subPrinterJob = new SubPrinterJob();
		subPrinterJob.setPrintable(printable);
		// Each report keeps the page format that the shared job derives from its own attributes.
		subPrinterJob.setFormat(this.printerJob.getPageFormat(attributes));

		this.progressList.add(subPrinterJob);

		// the first added printable becomes the current one right away
		if (currentPrintable == null) {
			currentPrintable = subPrinterJob.getPrintable();
			currentPageFormat = subPrinterJob.getFormat();
			idx++;
		}
	}

	private synchronized Printable nextPrintable() {
		if (idx < progressList.size()) {
			SubPrinterJob subPrinterJob = progressList.get(idx++);
			this.currentPageFormat = subPrinterJob.getFormat();

			return subPrinterJob.getPrintable();
		} else {
			return null;
		}
	}

	/**
	 * This probes the current report by printing the requested page into DUMMY_GRAPHICS. If that
	 * page does not exist, the method advances to the next report and returns its format. A
	 * PrinterException is only printed, and the current format is returned.
	 */
	public PageFormat getPageFormat(int page) {
		if (this.currentPrintable == null) {
			// if all reports are printed return the last page format
			// which is currentPageFormat variable
			return this.currentPageFormat;
		}

		try {
			int pageStatus = currentPrintable.print(DUMMY_GRAPHICS, this.currentPageFormat, page - pageOffset);

			if (pageStatus == Printable.NO_SUCH_PAGE) {
				currentPrintable = nextPrintable();

				pageOffset = page;
			}
		} catch (PrinterException e) {
			e.printStackTrace();
		}

		return this.currentPageFormat;
	}

	public synchronized void reset() {
		progressList.clear();
		idx = 0;
		currentPrintable = null;
		pageOffset = 0;
	}

	private final class SubPrinterJob {

		private Printable printable;
		private PageFormat format;

		public SubPrinterJob() {
		}

		public void setPrintable(Printable printable) {
			this.printable = printable;
		}

		public Printable getPrintable() {
			return printable;
		}

		public void setFormat(PageFormat format) {
			this.format = format;
		}

		public PageFormat getFormat() {
			return format;
		}
	}
}
