/*
 * Turns one receivable transaction into a twelve-column table row, using the app server passed in
 * at construction to turn the system user ID into a name.
 */
package obvatia.bl.billing;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ARTransactionTableRowHelper extends TableRowHelper implements ITableRowHelper
{
	private IAppServerCommon appServer;
	public ARTransactionTableRowHelper(IAppServerCommon appServer)
	{
		this.appServer = appServer;
	}
	public ArrayList mapObjectToRow(Object obj)
	{
		// A non-ARTransaction argument throws ClassCastException; the bill-to link and currency
		// must be non-null or the lookups below throw.
		ARTransaction artransaction  = (ARTransaction)obj;
		ArrayList row;
		row= new ArrayList(12);
		row.add(Long.valueOf(artransaction.getID()));
		row.add(artransaction.getArtransactionDate());
		row.add(Double.valueOf(artransaction.getAmount()));
		row.add(Integer.valueOf(artransaction.getPaymenttype()));
		row.add(Long.valueOf(artransaction.getInvoiceNumber()));
		row.add(Long.valueOf(artransaction.getBillToCustomerLinK().getCustomerNumber()));
		row.add(artransaction.getBillToCustomerLinK().getName());
		row.add(artransaction.getCurrency().getCode());
		if( artransaction.getDelToCustomerLink() != null ){
			row.add(Long.valueOf(artransaction.getDelToCustomerLink().getCustomerNumber()));
			// The second delivery column takes the name from the delivery
			// link.
			row.add(artransaction.getDelToCustomerLink().getName());
		} else {
			// Two blanks keep the row at twelve columns, so later columns stay aligned when there
			// is no delivery link.
			row.add(""); 	// delToCustomerLink
			row.add("");
		}
		row.add(appServer.getSysUserName(artransaction.getSystemUserID()));
		row.add( artransaction.getTimestamp() );
		return row;
	}

}
