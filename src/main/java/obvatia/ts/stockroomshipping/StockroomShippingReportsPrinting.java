package obvatia.ts.stockroomshipping;

import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.WorkOrder;
import obvatia.forms.delivery.PrintDeliveryNoteReport;
import obvatia.newprintingengine.IReportNames;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.util.List;

/**
 * Prints the documents of the stockroom shipping screen through the print configuration of the
 * dialog "TSStockroomShipping": the delivery notes of a shipped work order and the work order itself.
 * Errors are shown to the operator and not thrown, as printing runs on its own thread.
 */
public class StockroomShippingReportsPrinting {
	/**
	 * Both documents are printed through the print configuration of this dialog code.
	 */
	public static final String DIALOG_CODE = "TSStockroomShipping";

	private ScreenStockroomShipping screen;
	/**
	 * transient: it is not serialized with the object.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");

	public StockroomShippingReportsPrinting(ScreenStockroomShipping screen) {
		this.screen = screen;
	}

	public void printDeliveryNotes(List<PackingNote> packingNotes) {
		try {
			new PrintDeliveryNoteReport(DIALOG_CODE, -1).printDeliveryNotes(screen, packingNotes, false);
		} catch (Exception e) {
			// The operator sees the error. Nothing is thrown to the caller.
			ExceptionHandler.handleWithDialog(e, res.getString("msgFailedPrinting"));
		}
	}

	public void reprintStockroomShippingWO(WorkOrder workOrder) {
		// With no work order nothing is printed and nothing is reported.
		if (workOrder == null) {
			return;
		}
		try {
			ReportEngineNew ren = new ReportEngineNew(IReportNames.WORK_ORDER);
			// Report parameters are passed as text: the work order ID as a string, and REPRINT as
			// "true".
			ren.setParameter("{?PARAM_WORKORDER_ID}", String.valueOf(workOrder.getID()));
			ren.setParameter("{?REPRINT}", "true");
			PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 0, DIALOG_CODE, true, 0,
					ABSSettings.getWorkstationSettings());
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, res.getString("msgFailedPrinting"));
		}
	}
}
