package obvatia.forms.delivery;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.newprintingengine.IReportNames;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;

/**
 * Prints delivery notes (packing notes) with the packing note report, through the print
 * configuration of the workstation for the dialog code. All notes of one call go in one report
 * run.
 */
public class PrintDeliveryNoteReport {

	private final String dialogCode;
	private final long languageID;
	private final int noOfCopies;
	private final boolean filterOnCustomerLanguage;

	/**
	 * @param dialogCode the dialog whose print configuration is used
	 * @param languageID the language of the notes, -1 for the language of the session (or the
	 *            plant when the session does not translate descriptions)
	 */
	public PrintDeliveryNoteReport(String dialogCode, long languageID) {
		// With 0 copies the print configuration decides the count, and notes are not filtered on
		// customer language.
		this(dialogCode, languageID, 0, false);
	}

	/**
	 * @param noOfCopies the number of copies, 0 for the number of the print configuration
	 * @param filterOnCustomerLanguage whether each note is printed in its customer's language
	 */
	public PrintDeliveryNoteReport(String dialogCode, long languageID, int noOfCopies, boolean filterOnCustomerLanguage) {
		this.dialogCode = dialogCode;
		this.languageID = languageID;
		this.noOfCopies = noOfCopies;
		this.filterOnCustomerLanguage = filterOnCustomerLanguage;
	}

	/**
	 * @param parent the window asking, may be null
	 * @param reprint whether the note was printed before
	 */
	public void printDeliveryNote(Component parent, PackingNote packingNote, boolean reprint) throws Exception {
		printDeliveryNotes(parent, Collections.singletonList(packingNote), reprint);
	}

	public void printDeliveryNotes(Component parent, List packingNotes, boolean reprint) throws Exception {
		// A null or empty list prints nothing and creates no report run on the server.
		if (packingNotes == null || packingNotes.isEmpty())
			return;
		ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
		// The server gets one parameter per note number, stored under a single report run ID. The
		// report reads the notes back through that ID, so every note prints in one run.
		for (int i = 0; i < packingNotes.size(); i++)
			parameters.add(new ReportParam(((PackingNote) packingNotes.get(i)).getNoteNumber()));
		long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);

		ReportEngineNew ren = new ReportEngineNew(IReportNames.PACKING_NOTE);
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
		ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getCode());
		ren.setParameter("{?PARAM_LANGUAGECODE}", getLanguage().getCode());
		// Bulk put-up is never excluded by this printer.
		ren.setParameter("{?PARAM_EXCLUDEBULKPUTUP}", "false");
		// The report is told whether this is a reprint.
		ren.setParameter("{?REPRINT}", String.valueOf(reprint));
		ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustomerLanguage));
		// noOfCopies is passed as given, so 0 leaves the count to the configuration.
		PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), PrintingEngineManager.PRINT_PREVIEW_SETTING_NO_OVERWRITE, dialogCode, true, noOfCopies,
				ABSSettings.getWorkstationSettings());
	}

	private Language getLanguage() throws Exception {
		long id = languageID;
		// -1 means the session language when it translates descriptions, otherwise the plant
		// language.
		if (id == -1) {
			Language language = ABSSettings.getCurrentLanguage().isTranslateDescription() ? ABSSettings.getCurrentLanguage()
					: ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			id = language.getID();
		}
		// Only the ID is taken from the session objects. The Language itself is loaded from the
		// server.
		return ProxyAppServer.getInstance().getCustomerMgr().genericLoad(id, Language.class);
	}
}
