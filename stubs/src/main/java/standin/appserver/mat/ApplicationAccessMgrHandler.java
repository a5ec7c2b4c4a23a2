/*
 * Stand-in for the application server's application access manager, the label of a mat that the mat storage program
 * (ts/mat) reprints on the active-stock outscan: a print queue entry for the workstation's label printer with the
 * label text, which the client writes to the printer's print directory.
 */
package standin.appserver.mat;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.WorkstationPrinter;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.scan.UniqueItem;
import obvatia.exceptions.NoDataFoundException;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;

import standin.appserver.Handler;

public class ApplicationAccessMgrHandler extends Handler {

	/**
	 * The label of a unique item on the printer of the workstation (else the plant's default label printer), in the
	 * default layout of the print job type (else the active-stock layout of the item's business unit).
	 */
	public PrintQueue createPrinterQueueRecord(PersistentObject printObjectSpark, int printerJobType, long systemUserId,
			long workstationId, int label2Print, boolean createSparkPrintObject) throws ServerArchipelException {
		UniqueItem item = (UniqueItem) printObjectSpark;
		Workstation ws = load(workstationId, Workstation.class);
		LabelPrinter printer = store().first(WorkstationPrinter.class, p -> p.isActiveLabelPrinter() && p.getWorkstation() != null
				&& p.getWorkstation().getID() == workstationId);
		if (printer == null)
			printer = store().first(LabelPrinter.class, lp -> lp.isActiveLabelPrinter() && lp.isDefaultLabelPrinter()
					&& (lp.getPlant() == null || ws.getPlant() == null || lp.getPlant().getID() == ws.getPlant().getID()));
		if (printer == null)
			throw new NoDataFoundException("No label printer", "No active label printer for workstation " + ws.getCode());
		LabelLayout layout = store().first(LabelLayout.class, l -> l.isDefaultLayout() && l.getLabelType() == printerJobType);
		if (layout == null && item.getBusinessUnit() != null)
			layout = item.getBusinessUnit().getLabelLayoutActiveStock();
		StringBuffer label = new StringBuffer();
		for (int i = 0; i < Math.max(1, label2Print); i++)
			label.append(layout == null ? "LABEL" : layout.getCode()).append(' ').append(item.getPrimaryID()).append("\r\n")
					.append(item.getProduct() == null ? "" : item.getProduct().getDescription())
					.append(item.getSizeDefinition() == null ? "" : " " + item.getSizeDefinition().getDescription()).append("\r\n")
					.append(item.getRelatedCustomer() == null ? "" : item.getRelatedCustomer().getName()).append("\r\n");
		PrintQueue pq = new PrintQueue();
		pq.setLabelPrinter(printer);
		pq.setLabelLayout(layout);
		pq.setStationNumber(ws.getCode());
		pq.setStringBufferToPrint(label);
		pq.setPrintQueueType(IPrintQueue.PRINTQUEUE_TYPE_GARMENTS);
		pq.setQuantity(label2Print);
		pq.setUniqueItem(item);
		pq.setCreationDate(new Timestamp(System.currentTimeMillis()));
		genericCreate(pq);
		return pq;
	}
}
