/*
 * Presents one GroupReportsPrintable as a Pageable of unknown length, so printing keeps asking for
 * pages until NO_SUCH_PAGE. Each page's format comes from that printable, and the request may move
 * it on to its next report.
 */
package obvatia.newprintingengine;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

public class GroupReportsPageable implements Pageable {

	private GroupReportsPrintable printable;

	public GroupReportsPageable(GroupReportsPrintable printable) {
		this.printable = printable;
	}

	@Override
	public int getNumberOfPages() {
		return UNKNOWN_NUMBER_OF_PAGES;
	}

	@Override
	public PageFormat getPageFormat(int pageIndex) {
		return this.printable.getPageFormat(pageIndex);
	}

	@Override
	public Printable getPrintable(int pageIndex) {
		return printable;
	}
}
