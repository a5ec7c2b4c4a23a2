/*
 * Prints client delivery notes and the stickers that belong to them for a batch.
 * printClientDeliveryNotes turns the dialog code into a server filter, fetches the batch's notes,
 * and either sends them down the outscan path, which prints stickers and optionally delivery
 * notes, or prints the notes directly. Because the server list holds one entry per delivery note
 * line, consecutive entries with the same note ID are pruned before printing notes, while the
 * sticker builders work on the full list. PWBSettings.CUSTOMERSTICKERS and FINMETHODSTICKERS
 * choose whether stickers are one per note or line, or sized by counted plus scanned-out
 * quantities.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.customer.Language;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.ClientDeliveryNoteLine;
import obvatia.forms.pwb.PrintClientDeliveryNoteReport;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PrintClientDeliveryNoteUtil {
	public static void printClientDeliveryNotes(long batchID, Frame parentTS, String dialogCode, String errorMessage){
		printClientDeliveryNotes(batchID, parentTS, dialogCode, errorMessage, false, false, -1, null);
	}

	public static void printClientDeliveryNotes(long batchID, Frame parentTS, String dialogCode, String errorMessage, boolean printDeliveryNotes, boolean printCustomerStickers, int presortNumber, ArrayList clientDelNotes){
		List<ClientDeliveryNote> notes = null;
		// OutscanSort maps to 1, SoilReceiving to 2, any other code to -1.
		int customerPrintCDNFilter = -1;
		if("OutscanSort".equals(dialogCode)) {
			customerPrintCDNFilter = 1;
		} else if ("SoilReceiving".equals(dialogCode)) {
			customerPrintCDNFilter = 2;
		}
		try {
			notes = ProxyAppServer.getInstance().getPWBMgr().getClientDelNotesInBatchForPrint(batchID, customerPrintCDNFilter, presortNumber, clientDelNotes);
		} catch (Exception e) {
			// After a failed fetch the dialog is shown and notes stays null, so nothing is
			// printed.
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
		if (notes != null) {
			if ("OutscanSort".equals(dialogCode)){
				printClientDeliveryNotesAndStickersAtOutscan(notes, parentTS, errorMessage, printDeliveryNotes, printCustomerStickers);
			}
			else {    //Pruning of CDNs to avoid printing them 2 times at different CDNL
				// Only adjacent duplicates are removed: IDs 7, 7, 9 become 7, 9. Null entries are
				// skipped without resetting prevID.
				ArrayList notes2 = new ArrayList();
				Iterator it = notes.iterator();
				ClientDeliveryNote cdn = null;
				long prevID = 0;
				while (it.hasNext()) {
					cdn = (ClientDeliveryNote) it.next();
					if(cdn == null) {
						continue;
					}
					if(cdn.getID() != prevID) {
						notes2.add(cdn);
					}
					prevID = cdn.getID();
				}
				actionPrintClientDeliveryNotes(notes2, parentTS, dialogCode, errorMessage);
			}
		}
	}

	public static void printClientDeliveryNotesAndStickersAtOutscan(List<ClientDeliveryNote> notes, Frame parentTS, String errorMessage, boolean printDeliveryNotes, boolean printCustomerStickers){
		Iterator it = notes.iterator();
		ClientDeliveryNote cdn = null;
		long prevID = 0;
		ArrayList<ClientDeliveryNote> notesToPrint = new ArrayList<ClientDeliveryNote>();
		//Pruning of CDNs to avoid printing them 2 times at different CDNL
		while(it.hasNext()){
			cdn = (ClientDeliveryNote)it.next();
			if(cdn == null) {
				continue;
			}
			if(cdn.getID() != prevID) {
				notesToPrint.add(cdn);
			}
			prevID = cdn.getID();
		}
		// Stickers get the unpruned list because their builders skip repeated IDs themselves and
		// need every line entry; they print before the delivery notes.
		printCustomerStickersForClientDeliveryNotes(notes, parentTS, errorMessage, "OutscanSort", printCustomerStickers);
		if (printDeliveryNotes && notesToPrint.size() > 0){
			try {
				new PrintClientDeliveryNoteReport(2).printClientDeliveryGroupedByLanguageNoteWithoutThreadForTS(notesToPrint, parentTS, "OutscanSort");
			} catch (Exception e) {
				ExceptionHandler.handleWithDialog(e, errorMessage);
			}
		}
	}

	/**
	 * Used only in the CUSTOMERSTICKERS == 2 mode: true when the customer prints stickers at the
	 * packing station and at least one line's finishing method prints a sticker at outscan.
	 */
	private static boolean isCBDCustomerStickerToBePrinted(ClientDeliveryNote cdn){ //In one CDN there are two different stickers: the CUSTOMERSTICKER for the customer as a whole or the FINISHINGMETHODSTICKER for a certain finishing method of a certain CDNL
		if(!cdn.getCustomer().getCustomerResidentialSettings().isPrintStickerAtPackingStation() ){
			return false;
		}
		if (PWBSettings.CUSTOMERSTICKERS == 2 && cdn.getClientDeliveryNoteLines() != null){
			for(Object objLine : cdn.getClientDeliveryNoteLines()){
				if(((ClientDeliveryNoteLine)objLine).getFinishingMethod().isPrintStickerAtOutscan()){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Sums counted-out plus scanned-out over all lines; lines with (2, 1) and (0, 3) give 6. Null
	 * or empty gives 0.
	 */
	public static int getQuantityFromCDNL(ArrayList lines){
		if(lines == null || lines.size() == 0){
			return 0;
		}

		int qty = 0;
		Iterator it = lines.iterator();
		ClientDeliveryNoteLine cdnl = null;
		while(it.hasNext()){
			cdnl = (ClientDeliveryNoteLine)it.next();
			qty = qty + cdnl.getQtyCountedOut() + cdnl.getQtyScannedOut();
		}
		return qty;
	}

	public static void actionPrintClientDeliveryNote(ClientDeliveryNote cdn, Frame parentTS, String dialogCode, String errorMessage){
		try {
			new PrintClientDeliveryNoteReport(2).printClientDeliveryNoteWithoutThreadForTS(cdn, parentTS, dialogCode);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
	}

	public static void actionPrintClientDeliveryNotes(ArrayList notes, Frame parent, String dialogCode, String errorMessage){
		try{
			new PrintClientDeliveryNoteReport(2).printClientDeliveryNoteWithoutThreadForTS(notes, parent, dialogCode);			
		}catch(Exception e){
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
	}

	public static void actionPrintCustomerSticker(HashMap<Long, Integer> noteIDsToQtyForCustomerSticker, Frame parent, String dialogCode, String errorMessage){
		try{
			ReportEngineNew ren = new ReportEngineNew("CustomerSticker.rpt");
			Long ID = null;

			ReportParam rp = null;
			ArrayList parameters = new ArrayList();
			Integer qty = null;
			// One report parameter per copy: a note with quantity 3 adds three entries with copy
			// numbers 0, 1 and 2, each carrying the plant name.
			for(Map.Entry<Long, Integer> entry : noteIDsToQtyForCustomerSticker.entrySet()){
				ID = entry.getKey();
				qty = entry.getValue();
				for(int i = 0; i < qty ; i++){
					rp = new ReportParam(ID);
					rp.setCopyNumber(i);
					rp.setStringValue(ABSSettings.getCurrentBusinessUnit().getPlant().getName());
					parameters.add(rp);
				}
			}
			
			// All parameters are stored on the server in one call, and the single report run reads
			// them back through the returned run ID.
			long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			
			PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 1, dialogCode, false, 0, ABSSettings.getWorkstationSettings());

		} catch (Exception e){
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
	}

	public static void actionPrintFinMethodSticker(HashMap<Long, Integer> noteIDsToQtyForFinMethodSticker, Frame parent, String dialogCode, String errorMessage){
		try{
			Language language = null;
			// Uses the user's language when descriptions are translated, otherwise the plant's
			// language, then reloads it by ID before reading its code.
			if (ABSSettings.getCurrentLanguage().isTranslateDescription()){
				language = ABSSettings.getCurrentLanguage();
			}
			else {
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			}
			language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
			ReportEngineNew ren = null;
			// Keys here are delivery note line IDs, as built by
			// getnoteIDsToQtyForFinMethodSticker, and each line gets its own report with its
			// quantity as the copy count.
			for(Map.Entry<Long, Integer> entry : noteIDsToQtyForFinMethodSticker.entrySet()){
				ren = new ReportEngineNew("FinMethodSticker.rpt");
				ren.setParameter("{?PARAM_PLANT}",ABSSettings.getCurrentBusinessUnit().getPlant().getName());
				ren.setParameter("{?PARAM_LANGUAGECODE}",String.valueOf(language.getCode()));
				ren.setParameter("{?PARAM_CLIENTDELIVERYNOTELINE_ID}", String.valueOf(entry.getKey()));
				ren.setNoOfCopies(entry.getValue());
				PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 1, dialogCode, false, entry.getValue(), ABSSettings.getWorkstationSettings());
			}
		} catch (Exception e){
			ExceptionHandler.handleWithDialog(e, errorMessage);
		}
	}

	public static void printCustomerStickersForClientDeliveryNotes(List<ClientDeliveryNote> notes, Frame parentTS, String errorMessage, String dialogCode, boolean printCustomerStickers){
		HashMap<Long, Integer> noteIDsToQtyForCustomerSticker = getNoteIDsToQtyForCustomerSticker(notes);
		HashMap<Long, Integer> noteIDsToQtyForFinMethodSticker = getnoteIDsToQtyForFinMethodSticker(notes);
		// Both maps are built before the flag is checked; an empty map skips its print job, so
		// neither sticker type alone forces the other.
		if(printCustomerStickers && noteIDsToQtyForCustomerSticker.size() > 0){			
			actionPrintCustomerSticker(noteIDsToQtyForCustomerSticker, parentTS, dialogCode, errorMessage);
		}
		if(printCustomerStickers && noteIDsToQtyForFinMethodSticker.size() > 0){
			actionPrintFinMethodSticker(noteIDsToQtyForFinMethodSticker, parentTS, dialogCode, errorMessage);
		}
	}

	private static HashMap<Long, Integer> getNoteIDsToQtyForCustomerSticker(List<ClientDeliveryNote> notes){
		//Check CustomerSticker 
		HashMap<Long, Integer> noteIDsToQtyForCustomerSticker = new HashMap<Long, Integer>();
		// A note ID gets a sticker entry only on the first of its consecutive line entries; 0 as
		// the start value means a leading note with ID 0 is never treated as new.
		long previousID = 0;
		for(ClientDeliveryNote cdn : notes){
			if(cdn == null) {
				continue;
			}
			// Check if we've already printed a CustomerSticker for this Note (see if it has multiple lines)			
			if(cdn.getID() != previousID && 
					(cdn.getCustomer().getCustomerResidentialSettings().isPrintStickerAtPackingStation()) &&
					(PWBSettings.CUSTOMERSTICKERS != 2)){

				// Setting 0 gives one sticker per note; any other setting except 2 uses the summed
				// line quantities, and a note with sum 0 gets none.
				int qty = PWBSettings.CUSTOMERSTICKERS == 0 ? 1 : getQuantityFromCDNL(cdn.getClientDeliveryNoteLines());
				if(qty > 0){
					noteIDsToQtyForCustomerSticker.put(cdn.getID(), qty);
				}
			}
			previousID = cdn.getID();
			// Runs for every entry, whatever the previous ID, and can only be true when the
			// setting is 2, giving exactly one sticker per such note.
			if (isCBDCustomerStickerToBePrinted(cdn)){
				noteIDsToQtyForCustomerSticker.put(cdn.getID(), 1);
			}
		}
		return noteIDsToQtyForCustomerSticker;
	}

	private static HashMap<Long, Integer> getnoteIDsToQtyForFinMethodSticker(List<ClientDeliveryNote> notes){
		HashMap<Long, Integer> noteIDsToQtyForFinMethodSticker = new HashMap<Long, Integer>();
		for(ClientDeliveryNote cdn : notes){
			// A null note or a note without lines is skipped; later notes are still scanned.
			if(cdn == null || cdn.getClientDeliveryNoteLines() == null || (PWBSettings.CUSTOMERSTICKERS == 2)){
				continue;
			}
			// The whole builder yields nothing when CUSTOMERSTICKERS is 2, since that mode is
			// handled by the customer sticker rule.
			ArrayList<ClientDeliveryNoteLine> lines = cdn.getClientDeliveryNoteLines();
			for(ClientDeliveryNoteLine cdnl : lines){
				if (cdnl.getFinishingMethod().isPrintStickerAtOutscan()){ 

					// Setting 0 gives one sticker per qualifying line, otherwise counted-out plus
					// scanned-out; e.g. 2 + 1 gives 3 copies, and 0 leaves the line out.
					int qty = PWBSettings.FINMETHODSTICKERS == 0 ? 1 : cdnl.getQtyCountedOut() + cdnl.getQtyScannedOut();
					if(qty > 0){
						noteIDsToQtyForFinMethodSticker.put(cdnl.getID(), qty);
					}
				}
			}
		}
		return noteIDsToQtyForFinMethodSticker;
	}
}
