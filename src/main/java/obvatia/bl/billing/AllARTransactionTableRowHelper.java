/*
 * Turns one ARTransaction into a flat list of 31 cell values for a table row: identifiers, dates,
 * amounts, customer, route, user, due-date and plant data, then hidden cells holding the
 * transaction itself and raw keys. The language and app server given to the constructor are used
 * on every row, for the localized type description and the system user name.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSUtil;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.sql.Date;
import java.util.ArrayList;

public class AllARTransactionTableRowHelper extends TableRowHelper implements ITableRowHelper {
	private Language crtLanguage;
	private IAppServerCommon appServer;
	
	public AllARTransactionTableRowHelper(IAppServerCommon appServer,Language crtLanguage){
		this.appServer = appServer;;
		this.crtLanguage = crtLanguage;
	}
	@Override
	public ArrayList mapObjectToRow(Object obj) {
		ARTransaction at = (ARTransaction)obj;
		ArrayList row = new ArrayList();
		row.add(Long.valueOf(at.getID()));
		row.add(at.getArtransactionDate());
		row.add(at.getDebitCredit());
		// If reading the localized description throws a NullPointerException, the type code is
		// shown instead; this fallback still needs getARTransactionType() to be non-null.
		try {
			row.add(at.getARTransactionType().getDescription(crtLanguage));	
		} catch (NullPointerException e) {
			row.add(at.getARTransactionType().getCode());			
		}
		row.add(at.getRemitIdentification());
		row.add(Long.valueOf(at.getInvoiceNumber()));
		row.add(Double.valueOf(at.getAmount()));
		row.add(Double.valueOf(at.getTotalAppliedAmount()));
		row.add(at.getRemark());
		if(at.getDelToCustomerLink() != null){
			row.add(Long.valueOf(at.getDelToCustomerLink().getCustomerNumber()));
			row.add(at.getDelToCustomerLink().getName());
		}else{
			row.add("");
			row.add("");
		}
		row.add(at.getCurrency().getCode());
		if(at.getRoute() != null){
			row.add(Integer.valueOf(at.getRoute().getRouteNumber()));
		}else{
			row.add(""); //Route
		}
		row.add(Integer.valueOf(at.getPaymenttype()));
		row.add(appServer.getSysUserName(at.getSystemUserID()));
		row.add(at.getTimestamp());
		row.add(at.getInvoiceHeader()!=null? at.getInvoiceHeader().getPaymentTermsDueDate() : null); //DefaultDueDate
		// Days between today's date and the invoice due date, as computed by
		// ABSUtil.getNoDaysInBetween; null when there is no invoice header.
		row.add(at.getInvoiceHeader()!=null? ABSUtil.getNoDaysInBetween(new Date(System.currentTimeMillis()), at.getInvoiceHeader().getPaymentTermsDueDate()):null); //No of days overdue
		if(at.getBillToCustomerLinK() != null){
			row.add(Long.valueOf(at.getBillToCustomerLinK().getCustomerNumber()));
			row.add(at.getBillToCustomerLinK().getName());
		}else{
			row.add("");
			row.add("");
		}
		row.add( at.getProcessBusinessUnit() != null  && (at.getProcessBusinessUnit().getPlant() != null) ? at.getProcessBusinessUnit().getPlant().getCode() : null);			
		row.add( at.getProcessBusinessUnit() != null  && ( at.getProcessBusinessUnit().getPlant() != null) ? at.getProcessBusinessUnit().getPlant().getName() : null);			

		row.add(at.getOriginalArtransactionDate());
		row.add(at.getOriginalArtransTypeDesc());
		row.add(null);
		row.add(null);
		// The transaction object itself follows the two empty cells, then the type number,
		// business unit ID, bill-to customer ID and remit batch number.
		row.add(at);
		row.add(Integer.valueOf(at.getARTransactionType().getTypeNumber()));
		row.add(Long.valueOf(at.getBusinessUnit().getID()));
		if (at.getBillToCustomerLinK() != null) {
		    row.add(Long.valueOf(at.getBillToCustomerLinK().getID()));
		} else{
		    // Without a bill-to link this cell is an Integer -1, while a present link gives a
		    // Long, so readers of this column get either type.
		    row.add(Integer.valueOf(-1));
		}
		row.add(Long.valueOf(at.getRemitBatch() != null ? at.getRemitBatch().getBatchNumber() : -1));
		return row;
	}

}
