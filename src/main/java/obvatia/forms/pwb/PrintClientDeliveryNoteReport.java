package obvatia.forms.pwb;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Language;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.newprintingengine.IReportNames;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;

/**
 * Prints client delivery notes (the delivery notes of residential clients) with the client
 * delivery note report, on the calling thread. The mode is PrintingEngineManager.PRINT or
 * PREVIEW; the print configuration of the workstation for the dialog code gives printer and
 * copies.
 */
public class PrintClientDeliveryNoteReport {

	/**
	 * The mode is PrintingEngineManager.PREVIEW or PRINT. It picks both the preview setting and
	 * the preview flag passed to the engine.
	 */
	private final int mode;

	/**
	 * @param mode PrintingEngineManager.PRINT (2) or PREVIEW (1)
	 */
	public PrintClientDeliveryNoteReport(int mode) {
		this.mode = mode;
	}

	public void printClientDeliveryNoteWithoutThreadForTS(ClientDeliveryNote note, Frame parent, String dialogCode) throws Exception {
		// The TS variants pass the dialog code, so the workstation's configuration for that dialog
		// applies.
		print(Collections.singletonList(note), defaultLanguage(), dialogCode);
	}

	public void printClientDeliveryNoteWithoutThreadForTS(List notes, Frame parent, String dialogCode) throws Exception {
		print(notes, defaultLanguage(), dialogCode);
	}

	/** without a dialog code: the report's own print configuration applies */
	public void printClientDeliveryNoteWithoutThread(List notes, Frame parent) throws Exception {
		print(notes, defaultLanguage(), null);
	}

	/**
	 * One report run per customer language, each note in the language of its customer (the
	 * session's default language for a customer without one).
	 */
	public void printClientDeliveryGroupedByLanguageNoteWithoutThreadForTS(List notes, Frame parent, String dialogCode) throws Exception {
		// A LinkedHashMap keeps the languages in the order their first note appears, so the report
		// runs follow that order.
		Map<Long, List> notesPerLanguage = new LinkedHashMap<Long, List>();
		Language defaultLanguage = defaultLanguage();
		for (int i = 0; i < notes.size(); i++) {
			ClientDeliveryNote note = (ClientDeliveryNote) notes.get(i);
			// A note without a customer, or whose customer has no language, goes with the default
			// language.
			Language language = (note.getCustomer() != null && note.getCustomer().getLanguage() != null) ? note.getCustomer().getLanguage()
					: defaultLanguage;
			// Notes are grouped by language ID, so different Language objects with the same ID
			// share one run.
			List list = notesPerLanguage.get(Long.valueOf(language.getID()));
			if (list == null) {
				list = new ArrayList();
				notesPerLanguage.put(Long.valueOf(language.getID()), list);
			}
			list.add(note);
		}
		for (Map.Entry<Long, List> entry : notesPerLanguage.entrySet())
			print(entry.getValue(), load(entry.getKey().longValue()), dialogCode);
	}

	private void print(List notes, Language language, String dialogCode) throws Exception {
		// A null or empty list prints nothing and creates no report run.
		if (notes == null || notes.isEmpty())
			return;
		ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
		// The parameters are note IDs, unlike the note numbers used for packing notes.
		for (int i = 0; i < notes.size(); i++)
			parameters.add(new ReportParam(((ClientDeliveryNote) notes.get(i)).getID()));
		long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);

		ReportEngineNew ren = new ReportEngineNew(IReportNames.CLIENT_DELIVERY_NOTE);
		ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
		ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getCode());
		ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
		// PREVIEW always previews; PRINT follows the print configuration, which prints without one
		int printPreviewType = mode == PrintingEngineManager.PREVIEW ? PrintingEngineManager.PRINT_PREVIEW_SETTING_OVERWRITE_WITH_PREVIEW
				: PrintingEngineManager.PRINT_PREVIEW_SETTING_NO_OVERWRITE;
		// Copies are 0, so the print configuration sets the count.
		PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), printPreviewType, dialogCode, mode == PrintingEngineManager.PREVIEW, 0,
				ABSSettings.getWorkstationSettings());
	}

	/** the session's language when it translates descriptions, else the plant's */
	private static Language defaultLanguage() throws Exception {
		Language language = ABSSettings.getCurrentLanguage().isTranslateDescription() ? ABSSettings.getCurrentLanguage()
				: ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
		// Only the ID is taken from the session. The Language is loaded from the server.
		return load(language.getID());
	}

	private static Language load(long id) throws Exception {
		return ProxyAppServer.getInstance().getCustomerMgr().genericLoad(id, Language.class);
	}
}
