/*
 * Holds invoice-header data read from XML: adjustment totals, the amount to pay, cash collected, a
 * reason code, a check number, a person identification, the invoice lines, a signature image, an
 * invoice number and a route ID. setInv_RouteID turns a combined text value into the invoice
 * number and route ID. setSignatureStr decodes a base64 signature into an InternalImage.
 * Constructors call fillDefaultValues, which zeroes the amounts and empties the reason code and
 * check number but leaves the other fields at Java defaults.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.InternalImage;

import java.util.ArrayList;


/**___________________________________________________________________________________________

				InvoiceHeaderXML Class
_____________________________________________________________________________________________
*/
public class InvoiceHeaderXML extends PersistentObject
{
	
	
//ATTRIBUTES - mapped DB names
	public static final String TOTALPLUSADJUSTMENT 		= "totalPlusAdjustment";;
	public static final String TOTALMINUSADJUSTMENT 	= "totalMinusAdjustment";
	public static final String PAYTHISAMOUNT 			= "payThisAmount";
	public static final String CASHCOLLECTED 			= "cashCollected";
	public static final String ADJUSTMENTREASONCODE 	= "adjustmentReasonCode";
	
	private double totalPlusAdjustment;
	private double totalMinusAdjustment;
	private double payThisAmount;
	private double cashCollected;
	private String adjustmentReasonCode;
	private String personIdentification;
	private ArrayList allInvoiceLines;
	private InternalImage signature;
	private String checkNumber;
	private long   routeID;
	private long   invNumber;
	
	
	
	//constructor
	public InvoiceHeaderXML()
	{
		this(-1);
	}
	
	public InvoiceHeaderXML(long id)
	{
		super(id);
		fillDefaultValues();
	}


	 public long getRouteID()
	 {
	      return routeID ;
	 }

	 /**
	  * @param id The route ID to set.
	  */
	 public void setRouteID(long id)
	 {
		 routeID = id;
	 }
	 
	 public long getInvNumber()
	 {
		 return invNumber;
	 }
	 
	 public void setInvNumber(long inv)
	 {
		 invNumber = inv;
	 }
	 
	 /**
	  * parses a value of the form "invoiceNumber_routeID"
	  */
	 public void setInv_RouteID(String nodeValue)
	 {
		 // Only the first underscore splits the value, so "1042_7" gives invNumber 1042 and
		 // routeID 7. With no underscore, indexOf returns -1 and substring throws
		 // StringIndexOutOfBoundsException.
		 int idx_Sep = nodeValue.indexOf("_");
		 String strInv = nodeValue.substring(0, idx_Sep);
		 String strRoute = nodeValue.substring(idx_Sep + 1, nodeValue.length());
		 
		 // invNumber is assigned before the route part is parsed. A route part such as "7_2" makes
		 // Long.valueOf throw NumberFormatException, which leaves the new invNumber paired with
		 // the old routeID.
		 invNumber = Long.valueOf(strInv).longValue();
		 routeID = Long.valueOf(strRoute).longValue();
	 }
	 
	//get-set methods
	public double getTotalPlusAdjustment()
	{
		return totalPlusAdjustment;
	}

	public void setTotalPlusAdjustment(double totalPlusAdjustment)
	{
		this.totalPlusAdjustment = totalPlusAdjustment;
	}

	public double getTotalMinusAdjustment()
	{
		return totalMinusAdjustment;
	}

	public void setTotalMinusAdjustment(double totalMinusAdjustment)
	{
		this.totalMinusAdjustment = totalMinusAdjustment;
	}
	
	public double getPayThisAmount()
	{
		return payThisAmount;
	}

	public void setPayThisAmount(double payThisAmount)
	{
		this.payThisAmount = payThisAmount;
	}

	public double getCashCollected()
	{
		return cashCollected;
	}

	public void setCashCollected(double cashCollected)
	{
		this.cashCollected = cashCollected;
	}

	public String getAdjustmentReasonCode()
	{
		return adjustmentReasonCode;
	}

	public void setAdjustmentReasonCode(String adjustmentReasonCode)
	{
		this.adjustmentReasonCode = adjustmentReasonCode;
	}

	public String getPersonIdentification()
	{
		return personIdentification;
	}

	public void setPersonIdentification(String personIdentification)
	{
		this.personIdentification = personIdentification;
	}

	public InternalImage getSignature()
	{
		return signature;
	}

	public void setSignature(InternalImage signature)
	{
		this.signature = signature;
	}

	/**
	 * decode signature string from base64 to byte []
	 * @param strSign
	 */
	public void setSignatureStr(String strSign)
	{

		
		try
		{
			// A null or empty string leaves any existing signature untouched.
			if(strSign == null || strSign.equals(""))
				return;
			
			// The MIME decoder ignores line separators and other characters outside the base64
			// alphabet, so wrapped text still decodes. Bad padding makes decode throw
			// IllegalArgumentException, which the catch below prints; signature is unchanged
			// because it is assigned only after decoding succeeds.
			java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
			byte[] mydata = decoder.decode(strSign);
			InternalImage img = new InternalImage ();
			this.signature = img;
			// The size is set to the decoded byte count, which matches the data array stored next.
			img.setInternalImageSize (mydata.length);
			img.setInternalImageData (mydata);
			
			return;
		}
		catch(Exception ee)
		{
			ee.printStackTrace();
		}
		
	}

	public String getCheckNumber()
	{
		return checkNumber;
	}

	public void setCheckNumber(String checkNumber)
	{
		this.checkNumber = checkNumber;
	}

	public ArrayList getAllInvoiceLines()
	{
		return allInvoiceLines;
	}

	public void setAllInvoiceLines(ArrayList allInvoiceLines)
	{
		this.allInvoiceLines = allInvoiceLines;
	}
	
	public void fillDefaultValues()
	{
		totalPlusAdjustment = 0.0;
		totalMinusAdjustment = 0.0;
		payThisAmount = 0.0;
		cashCollected = 0.0;
		adjustmentReasonCode = "";
		checkNumber = "";
	
	}
	
	public PersistentObject makeCopy()
	{
		// Relies on super.makeCopy returning an InvoiceHeaderXML; nothing is copied here beyond
		// what the superclass does.
		InvoiceHeaderXML invoiceheaderxml = (InvoiceHeaderXML)super.makeCopy();
		
		return invoiceheaderxml;
	}
	
	public String toString()
	{
		String info = "InvoiceHeaderXML: ID=" + getID() + "," +
				"totalPlusAdjustment=" + this.totalPlusAdjustment + "," +
				"totalMinusAdjustment=" + this.totalMinusAdjustment + "," +
				"payThisAmount=" + this.payThisAmount + "," +
				"cashCollected=" + this.cashCollected + "," +
				"adjustmentReasonCode=" + this.adjustmentReasonCode + ","+
				"checknumber=" + this.checkNumber;
		
		return info;
	}
	
	
	
}
