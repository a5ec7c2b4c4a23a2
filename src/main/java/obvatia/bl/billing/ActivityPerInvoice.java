/*
 * Persistent link between one activity and one invoice header, with a flag for whether the cut-off
 * date should be restored. fillDefaultValues fills both references with fresh objects of id 0.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Activity;

public class ActivityPerInvoice extends PersistentObject {
	
	public static String ACTIVITY_ID  = "activity_id";
	public static String INVOICEHEADER = "invoiceheader";
	
	private Activity activity;
	private InvoiceHeader invoiceHeader;
	private boolean restoreCutOffDate;

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader)
	{
		this.invoiceHeader = invoiceHeader;
	}

	public InvoiceHeader getInvoiceHeader()
	{
		return invoiceHeader;
	}

	public void fillDefaultValues()
	{
		// Objects with id 0 are used instead of null, so the getters return non-null objects after
		// a reset, even before real ones are set.
		activity = new Activity(0);
		invoiceHeader = new InvoiceHeader(0);
		restoreCutOffDate = true;
	}

	public PersistentObject makeCopy()
	{
		ActivityPerInvoice activityPerInvoice = (ActivityPerInvoice) super.makeCopy();
		return activityPerInvoice;
	}

	public void setRestoreCutOffDate(boolean restoreCutOffDate)
	{
		this.restoreCutOffDate = restoreCutOffDate;
	}

	public boolean isRestoreCutOffDate()
	{
		return restoreCutOffDate;
	}
}
