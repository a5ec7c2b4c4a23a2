/*
 * Implements the appendix-report hooks of PrintAppendixesReportsAbstract by forwarding each call
 * to the billing, customer or application-access managers of the shared ProxyAppServer instance.
 * The four record-check methods catch any exception, report it through handle, which passes it to
 * ExceptionHandler, and then return a negative answer instead of throwing. getBooleanSystemSetting
 * also falls back to false, but without reporting the exception. The remaining overrides let their
 * exceptions reach the caller.
 */
package obvatia.util;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Day;
import obvatia.proxy.ProxyAppServer;

import java.util.ArrayList;

	public class PrintAppendixesReportsUtils extends PrintAppendixesReportsAbstract{

		/** The default constructor. */
		public PrintAppendixesReportsUtils() {
			// The superclass receives the same proxy singleton that every method here uses for its
			// calls.
			super(ProxyAppServer.getInstance());
		}
		
		protected boolean toBeReturnedGarmentsReportHasRecords(long customerNumber, String languageCode, long invHeaderId){
	        boolean reportOK = false;
	        try{
	            // Any exception from the remote check is passed to handle, and the method then
	            // returns false.
	            reportOK = ProxyAppServer.getInstance().getBillingMgr().checkAppendixToBeReturnedGarments(customerNumber, languageCode, invHeaderId);
	        }catch(Exception ex){
	        	handle(ex);
	            reportOK = false;
	        }
	        return reportOK;
	    }

	    protected ArrayList garmentChargesSubreportHasRecords(long invID, String languageCode) {
	        // The list starts empty with capacity seven. When the remote call throws, rs is still
	        // this list, so the catch can fill indexes 0 to 6 in order with false. A failed check
	        // therefore still gives the caller seven flags.
	        ArrayList<Boolean> rs = new ArrayList<Boolean>(7);
	        try {
	            rs = ProxyAppServer.getInstance().getBillingMgr().checkAppendixGarmentCharges(invID, languageCode);
	        } catch (Exception ex) {
	        	handle(ex);
	            rs.add(0, Boolean.valueOf(false));
	            rs.add(1, Boolean.valueOf(false));
	            rs.add(2, Boolean.valueOf(false));
	            rs.add(3, Boolean.valueOf(false));
	            rs.add(4, Boolean.valueOf(false));
	            rs.add(5, Boolean.valueOf(false));
	            rs.add(6, Boolean.valueOf(false));
	        }
	        return rs;
	    }
	    
	    protected boolean garmentChargesReportHasRecords(long invHeaderID){
	        boolean reportOK = false;
	        try{
	            reportOK = ProxyAppServer.getInstance().getBillingMgr().checkAppendixGarmentCharges(invHeaderID);
	        }catch(Exception ex){
	        	handle(ex);
	            reportOK = false;
	        }
	        return reportOK;
	    }
	    
	    protected boolean invoiceAdditionsReportHasRecords(long invHeaderID, String languageCode){
	        boolean reportOK = false;
	        try{
	            reportOK = ProxyAppServer.getInstance().getBillingMgr().checkAppendixInvoiceAdditions(invHeaderID, languageCode);
	        }catch(Exception ex){
	        	handle(ex);
	            reportOK = false;
	        }
	        return reportOK;
	    }
		
	    @Override
		protected boolean getBooleanSystemSetting(String settingName) throws Exception {
			try{
				return ProxyAppServer.getInstance().getBooleanSettingValue(settingName);
			}catch (Exception ex){
				// A failed lookup reads as false and, unlike the record checks, is not passed to
				// handle.
				return false;
			}
		}
		
		@Override
		protected ArrayList retrievePwbData(long invoiceHeaderID) throws Exception{
			return ProxyAppServer.getInstance().getBillingMgr().getAdditionalPwbDataForInvoiceAppendix(invoiceHeaderID);
		}

		@Override
		protected long createReportParams(ArrayList parameters) throws Exception {
			return ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
		}
		
		@Override
		protected void handle(Exception e) {
			ExceptionHandler.handle(e);
		}
		
		@Override
		protected boolean hasModule(String plantCode, String moduleName) throws Exception {
			return ProxyAppServer.getInstance().hasModule(plantCode, moduleName);
		}
		
		@Override
	    protected InvoiceHeader getInvoiceInfoForExport(InvoiceHeader ihExt) throws Exception {
	        // The remote result is cast to InvoiceHeader; a result of another type throws
	        // ClassCastException to the caller.
	        return (InvoiceHeader) ProxyAppServer.getInstance().getBillingMgr().getInvoiceInfoForExport(ihExt);
	    }
	    
		@Override
	    protected ArrayList getAllDays(SelectionCriteria sc) throws Exception {
	        // Loads every Day that matches the criteria through the customer manager's generic
	        // lookup.
	        return ProxyAppServer.getInstance().getCustomerMgr().genericGetAll(sc, Day.class);
	    }
	    
		/**
		 * The invoice's currency decimal count is passed together with the session number and CSV
		 * type. Both ih and its currency are dereferenced, so neither may be null.
		 */
		@Override
	    protected void prepareCsvExport(InvoiceHeader ih, long csvExportSessionNo, int appendixCsvType) throws Exception {
	        // appendixCsvType distinguishes the csv appendix output file type
	        ProxyAppServer.getInstance().getBillingMgr().prepareCSVExport(ih, csvExportSessionNo, ih.getCurrency().getDecimals(), appendixCsvType);
	    }

	}
