/*
 * Shows the weighing categories a customer may use, keeping only soiled-weight or only
 * clean-weight categories depending on the soil flag fixed at construction. populate asks the
 * contract manager for the customer's per-customer category links, drops any whose category or
 * link is inactive today, and loads the surviving categories into the inherited table model,
 * selecting the first row. getDataArrayForSelection applies the same active-today and soil/clean
 * rule to the links for the current business unit. It reads the customer field, so a customer must
 * be stored by setCustomer or populate before it runs.
 */
package obvatia.ts.search;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.product.Activity;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Cursor;
import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class DialogFindWeighingCategory extends DialogFindPOCodeMLDescription {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private Customer customer;
	/**
	 * True keeps categories flagged as weight-soiled; false keeps those flagged as weight-clean.
	 */
	private boolean soil;
	
	public DialogFindWeighingCategory(Frame parent, boolean soil) {
		super(parent);
		this.soil = soil;
		setTitleDialog(res.getString("Find_Weighing"));
	}
	
	public void setCustomer(Customer customer) {
		// The customer is stored before the inherited populate(null) so that any lookup it
		// triggers sees the new customer.
		this.customer = customer;
		populate(null);
	}

	/**
	 * A null customer throws at customer.getID() inside the try and ends in the generic handler,
	 * leaving the table unchanged.
	 */
	public void populate(Customer customer, long processBUID, Activity activity, boolean checkSoilTransferToClean, boolean transferToClean, long internalBUID, boolean checkForInternalBUCurrentBU) {
		this.customer = customer;
		try {
			// -1 means no invoice business unit; it stays -1 when activity is null or when the
			// lookup returns -1.
			long invoiceBUID = -1;
			if(activity != null)
				invoiceBUID = ProxyAppServer.getInstance().getCustomerMgr().getInvoiceBUForActivity(customer.getID(), activity.getID());
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			ArrayList dataArray = new ArrayList();
			ArrayList data = new ArrayList();
			// Without an invoice business unit the server is asked with -1 and a false last flag;
			// otherwise the looked-up unit is passed with a true last flag.
			if (invoiceBUID == -1)
				data = ProxyAppServer.getInstance().getContractMgr().getAllWeighingCategoryPerCustomersByBU(customer.getID(), processBUID, -1, internalBUID,true, checkForInternalBUCurrentBU, false);
			else
				data = ProxyAppServer.getInstance().getContractMgr().getAllWeighingCategoryPerCustomersByBU(customer.getID(), processBUID, invoiceBUID, internalBUID,true, checkForInternalBUCurrentBU, true);
			// Links are not deduplicated, so two links to the same category both add a row.
			if (data != null && data.size() != 0) {
				Date today = new java.sql.Date(System.currentTimeMillis());
				WeighingCategoryPerCustomer wc;
				for (Iterator it = data.iterator(); it.hasNext();) {
					wc = (WeighingCategoryPerCustomer) it.next();
					if (wc.getWeighingCategory() != null && wc.getWeighingCategory().isActive() && wc.isActive(today)) {
						if (wc.isWeightSoiled() && soil){
							// When checkSoilTransferToClean is set, transferToClean true keeps
							// only links with invoice method 4 and false keeps every other method;
							// for example, a method 2 link is shown only when transferToClean is
							// false.
							if(checkSoilTransferToClean){
								// invoice method 4: transfer to clean
								if(transferToClean){
									if(wc.getInvoiceMethod() == 4)
										dataArray.add(wc.getWeighingCategory());		
								}
								if(!transferToClean){
									if(wc.getInvoiceMethod() != 4)
										dataArray.add(wc.getWeighingCategory());
								}
							}
							else
								dataArray.add(wc.getWeighingCategory());
						}
						if (wc.isWeightClean() && !soil)
							dataArray.add(wc.getWeighingCategory());
					}
				}
			}
			// An empty list clears the table, and the row selection below is then skipped.
			tableModel.setDataArray(dataArray);
			if (tableModel.getRowCount() > 0)
				table.setRowSelectionInterval(0, 0);
		} catch (ServerArchipelException sae) {
			ExceptionHandler.handleWithDialog(sae, "");
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			return;
		} finally {
			// Runs even after the early return in the generic catch, so the wait cursor never
			// stays on.
			setCursor(Cursor.getDefaultCursor());
		}		
	}

	@Override
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc)
			throws Exception {
		if (sc == null)
			sc = new SelectionCriteria();
		Date today = new java.sql.Date(System.currentTimeMillis()); 
		sc.addCondition("customer_id", SelectionCriteria.EQUAL, Long.valueOf(customer.getID()), SelectionCriteria.AND);
		if (soil)
			sc.addCondition("weightsoil", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
		else
			sc.addCondition("weightclean", SelectionCriteria.EQUAL, Boolean.TRUE, SelectionCriteria.AND);
		// The links are fetched for the business unit currently set in ABSSettings, not for a unit
		// passed in by the caller.
		ArrayList wCategPerCust = ProxyAppServer.getInstance().getContractMgr().getAllWeighingCategoryPerCustomersByBU(customer.getID(), ABSSettings.getCurrentBusinessUnit().getID(),true, false);
		ArrayList wCateg = new ArrayList();
		if (wCategPerCust != null && wCategPerCust.size() != 0) {
			for (Iterator it = wCategPerCust.iterator(); it.hasNext();) {
				WeighingCategoryPerCustomer wcpc = (WeighingCategoryPerCustomer) it.next();
				if(wcpc.getWeighingCategory().isActive() && wcpc.isActive(today)){
					if (wcpc.isWeightSoiled() && soil)
						wCateg.add(wcpc.getWeighingCategory());
					if (wcpc.isWeightClean() && !soil)
						wCateg.add(wcpc.getWeighingCategory());
				}
			}
		}
		return wCateg;
	}

}
