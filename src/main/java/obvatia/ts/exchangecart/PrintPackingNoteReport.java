package obvatia.ts.exchangecart;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;

/**
 * Prints the packing note report.
 */
public class PrintPackingNoteReport 
{	
	/**
	 * Prints the packing note report for the given packing note.
	 * The packing note number is passed to the report through
	 * {?PARAM_REPORT_RUN_ID}.
	 * 
	 * @param packingNote
	 * @param dialogName
	 */
	public void printPackingNote(PackingNote packingNote, String dialogName)
	{
		try
		{
			ReportEngineNew ren = new ReportEngineNew("Packingnote.rpt");
			//Determine the language to use for the product description translations
			Language language = null;
			
			// Uses the user's current language when descriptions are translated, otherwise the
			// plant's language.
			if (ABSSettings.getCurrentLanguage().isTranslateDescription())
				language = ABSSettings.getCurrentLanguage();
			else
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			
			// Reloads the language from the server so its code is filled in before the report
			// parameter reads it.
			language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(
					language.getID(), Language.class);
			
			//Set the parameters that the report expects:
			ren.setParameter("{?PARAM_PLANT}", ABSSettings.getCurrentBusinessUnit().getPlant().getCode());
			ren.setParameter("{?PARAM_LANGUAGECODE}", language.getCode());
			// Fixed flags: this is a first print, with bulk put-ups kept in and no filtering on
			// the customer's language.
			ren.setParameter("{?PARAM_EXCLUDEBULKPUTUP}", String.valueOf(false));
			ren.setParameter("{?REPRINT}", String.valueOf(false));		
			ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));			
			
			ArrayList<ReportParam> parameters = new ArrayList<ReportParam>();
			// The note number goes to the server as a report parameter row; the report finds it
			// through the returned run ID.
			ReportParam rp = new ReportParam(packingNote.getNoteNumber());
			parameters.add(rp);
			long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
			ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
			
			Workstation ws = ABSSettings.getWorkstationSettings();
			// Printer, copies and dialog come from the workstation's print configuration for this
			// report file.
			PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 0, dialogName, true, ren.getNoOfCopies(), ws);
		}
		catch (Exception ex)
		{
			// Any failure, from loading the language to printing, is handed to the exception
			// handler and nothing is printed.
			ExceptionHandler.handle(ex);		 
		}
	}
}
