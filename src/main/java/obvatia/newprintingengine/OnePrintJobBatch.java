package obvatia.newprintingengine;

/**
 * This class is single print batch. By defining this print job it is supposed
 * to print print jobs to one printer only.
 * 
 *
 */
public class OnePrintJobBatch extends AbstractPrintBatch {

	/**
	 * The only printer this batch prints to.
	 */
	private final String printerName;
	/**
	 * Transient, so the grouped printables are not kept when the batch is serialized.
	 */
	private transient GroupReportsPrintable groupReportsPrintable;
	private String printJobName;

	/**
	 * Creates single print batch. By calling this constructor it defines that
	 * this batch will have only one print job and it will be sent to one
	 * printer.
	 */
	public OnePrintJobBatch(String printerName) {
		this.printerName = printerName;
	}

	public String getPrinterName() {
		return printerName;
	}

	/**
	 * Sets the grouped printables of this batch.
	 */
	public void setGroupReportsPrintable(GroupReportsPrintable groupReportsPrintable) {
		this.groupReportsPrintable = groupReportsPrintable;
	}

	public GroupReportsPrintable getGroupReportsPrintable() {
		return groupReportsPrintable;
	}

	public void setPrintJobName(String printJobName) {
		this.printJobName = printJobName;
	}

	public String getPrintJobName() {
		return printJobName;
	}
}
