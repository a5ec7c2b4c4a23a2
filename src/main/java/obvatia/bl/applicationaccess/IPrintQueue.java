/*
 * Describes one print job: its type, station number, label printer, business unit, and a
 * StringBuffer holding the content to print, which can be set and read back.
 * LabelPrintersManagerCommon.getLabelsFileName chooses the file name from these type constants.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.plant.BusinessUnit;

public interface IPrintQueue {
	/**
	 * Types 1, 2 and 3 are the only label types getLabelsFileName accepts.
	 */
	public static final int PRINTQUEUE_TYPE_GARMENTS 	= 1;
	public static final int PRINTQUEUE_TYPE_RESIDENTIAL = 2;
	public static final int PRINTQUEUE_TYPE_ORS 		= 3;

	public int getPrintQueueType();
	public String getStationNumber();
	public LabelPrinter getLabelPrinter();
	public void setStringBufferToPrint(StringBuffer stringBufferToPrint);
	public StringBuffer getStringBufferToPrint();	
	public BusinessUnit getBusinessUnit();
}
