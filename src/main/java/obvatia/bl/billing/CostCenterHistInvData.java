/*
 * Holds one history record of cost-center invoice data: references to the invoice header,
 * distribution point, product, size definition, finishing method, delivery scheme and cost center,
 * plus a start date, a day count, an origin code and six raw ArrayLists. Both constructors go
 * through the ID constructor, which passes the ID to PersistentObject and then calls
 * fillDefaultValues, so a new record starts with null references and lists and a zero day count.
 * makeCopy clears the six lists on the copy, and the string constants give each field's name as
 * text.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.util.ArrayList;

public class CostCenterHistInvData extends PersistentObject{

        /**
         * Each constant's text equals the name of the field it stands for, e.g. SIZEDEFINITION is
         * "sizedefinition" in all lower case like its field, so code that spells field names must
         * use these exact strings.
         */
        public final static String INVOICEHEADER = "invoiceHeader";
        public final static String DISTRIBUTIONPOINT = "distributionPoint";
        public final static String PRODUCT = "product";
        public final static String SIZEDEFINITION = "sizedefinition";
        public final static String FINISHINGMETHOD = "finishingMethod";
        public final static String DELIVERYSCHEME = "deliveryScheme";
        public final static String COSTCENTER = "costCenter";
        public final static String STARTDATE = "startdate";
        public final static String DAYSINPERIOD = "daysInPeriod";

        /**
         * The CC_ constants name the six list fields; the lists are raw ArrayLists, so their
         * element types are decided only by whoever calls the setters.
         */
        public final static String CC_RENTSTOP = "cc_rentstop";
        public final static String CC_ACTUALPRICE = "cc_actualprice";
        public final static String CC_ACTUALDISCOUNT = "cc_actualdiscount";
        public final static String CC_ACTUALQUANTITY = "cc_actualquantity";
        public final static String CC_ACTUALSAMPLEQTY = "cc_actualsampleqty";
        public final static String CC_CALCPRICE = "cc_calcprice";
	public final static String ORIGIN = "origin";

	private InvoiceHeader invoiceHeader;
	private DistributionPoint distributionPoint;
	private Product product;
	private SizeDefinition sizedefinition;
	private FinishingMethod finishingMethod;
	private DeliveryScheme deliveryScheme;
	private CostCenter costCenter;
        private java.sql.Date startdate;
        private int daysInPeriod;
        /**
         * These six lists are held by reference: each setter stores the caller's list and each
         * getter hands back that same list, so a change made on either side is seen by both.
         */
        private ArrayList cc_rentstop;
       private ArrayList cc_actualprice;
        private ArrayList cc_actualdiscount;
        private ArrayList cc_actualquantity;
        private ArrayList cc_actualsampleqty;
        private ArrayList cc_calcprice;
	/**
	 * Meant to take one of the ORIGIN_ codes below; the setter does not check the value.
	 */
	private int origin;

	/**
	 * The origin codes jump from 3 to 9, so code that ranges over them cannot assume a contiguous
	 * sequence.
	 */
	public static final int ORIGIN_INITIAL_INVOICE = 0;
	public static final int ORIGIN_CORRECTION_INVOICE = 1;
	public static final int ORIGIN_CORRECTION_GAP_FIRST_INVOICE = 2;
	public static final int ORIGIN_CORRECTION_GAP_PREVIOUS_INVOICE = 3;
	public static final int ORIGIN_IN_ARREAR_INVOICE = 9;


	/**
	 * Passes -1 as the ID to the ID constructor, so this object gets the same defaults.
	 */
	public CostCenterHistInvData()
	{
		this(-1);
	}

	public CostCenterHistInvData(long ID)
	{
		super(ID);
		// Runs after super(ID) so the values set in fillDefaultValues are what the new object
		// starts with.
		fillDefaultValues();
	}

	/**
	 * Sets every reference, the date and all six lists to null and daysInPeriod to 0; origin is
	 * not touched, so on a new object it keeps the int default 0, which equals
	 * ORIGIN_INITIAL_INVOICE.
	 */
	public void fillDefaultValues()
	{
		invoiceHeader = null;
		distributionPoint = null;
		product = null;
		sizedefinition = null;
		finishingMethod = null;
		deliveryScheme = null;
		costCenter = null;
                startdate = null;
                daysInPeriod = 0;
                cc_rentstop = null;
                cc_actualprice = null;
                cc_actualdiscount = null;
                cc_actualquantity = null;
                cc_actualsampleqty = null;
                cc_calcprice = null;
	}

	/**
	 * Takes the copy made by PersistentObject and nulls its six list fields, so the copy shares no
	 * list with this object and a caller must set new lists on it; the references, date, day count
	 * and origin stay as the superclass copy has them.
	 */
	public PersistentObject makeCopy()
	{
		CostCenterHistInvData costcenterhistinvdata = (CostCenterHistInvData)super.makeCopy();
                costcenterhistinvdata.cc_rentstop = null;
                costcenterhistinvdata.cc_actualprice = null;
                costcenterhistinvdata.cc_actualdiscount = null;
                costcenterhistinvdata.cc_actualquantity = null;
                costcenterhistinvdata.cc_actualsampleqty = null;
                costcenterhistinvdata.cc_calcprice = null;
		return costcenterhistinvdata;
	}

	/**
	 * Prints each reference as its ID or "null", plus daysInPeriod; the start date, origin and
	 * lists are not part of the text.
	 */
	public String toString()
	{
		return "CostCenterHistInvData: ID=" + this.getID() +
				",invoiceHeader=" + ((invoiceHeader == null) ? "null" : String.valueOf(invoiceHeader.getID())) +
				",distributionPoint=" + ((distributionPoint == null) ? "null" : String.valueOf(distributionPoint.getID())) +
				",product=" + ((product == null) ? "null" : String.valueOf(product.getID())) +
				",sizedefinition=" + ((sizedefinition == null) ? "null" : String.valueOf(sizedefinition.getID())) +
				",finishingMethod=" + ((finishingMethod == null) ? "null" : String.valueOf(finishingMethod.getID())) +
				",deliveryScheme=" + ((deliveryScheme == null) ? "null" : String.valueOf(deliveryScheme.getID())) +
				",costCenter=" + ((costCenter == null) ? "null" : String.valueOf(costCenter.getID())) +
				",daysInPeriod=" + daysInPeriod ;
	}

	public void setInvoiceHeader(InvoiceHeader invoiceHeader)
	{
		this.invoiceHeader = invoiceHeader;
	}

	public InvoiceHeader getInvoiceHeader()
	{
		return invoiceHeader;
	}

	public void setDistributionPoint(DistributionPoint  distributionPoint)
	{
		this.distributionPoint = distributionPoint;
	}

	public DistributionPoint getDistributionPoint()
	{
		return distributionPoint;
	}

	public void setProduct(Product product)
	{
		this.product = product;
	}

	public Product getProduct()
	{
		return product;
	}

	public void setSizedefinition(SizeDefinition sizedefinition)
	{
		this.sizedefinition = sizedefinition;
	}

	public SizeDefinition getSizedefinition()
	{
		return sizedefinition;
	}

	public void setFinishingMethod(FinishingMethod finishingmethod)
	{
		this.finishingMethod = finishingmethod;
	}

	public FinishingMethod getFinishingMethod()
	{
		return finishingMethod;
	}

	public void setDeliveryScheme(DeliveryScheme deliveryScheme)
	{
		this.deliveryScheme = deliveryScheme;
	}

	public DeliveryScheme getDeliveryScheme()
	{
		return deliveryScheme;
	}

	public void setCostCenter(CostCenter costcenter)
	{
		this.costCenter = costcenter;
	}

	public CostCenter getCostCenter()
	{
		return costCenter;
	}

        public void setStartdate(java.sql.Date date)
        {
                this.startdate = date;
        }

        public java.sql.Date getStartdate()
        {
                return startdate;
        }

        public void setDaysInPeriod(int daysInPeriod)
        {
                this.daysInPeriod = daysInPeriod;
        }

        public int getDaysInPeriod()
        {
                return daysInPeriod;
        }

        public void setCc_rentstop(ArrayList rentstop)
        {
                this.cc_rentstop = rentstop;
        }
        
        public ArrayList getCc_rentstop()
        {
                return cc_rentstop;
        }

        public void setCc_actualprice(ArrayList actualprice)
        {
                this.cc_actualprice = actualprice;
        }
        
        public ArrayList getCc_actualprice()
        {
                return cc_actualprice;
        }

        public void setCc_actualdiscount(ArrayList actualdiscount)
        {
                this.cc_actualdiscount = actualdiscount;
        }
        
        public ArrayList getCc_actualdiscount()
        {
                return cc_actualdiscount;
        }

        public void setCc_actualquantity(ArrayList actualquantity)
        {
                this.cc_actualquantity = actualquantity;
        }
        
        public ArrayList getCc_actualquantity()
        {
                return cc_actualquantity;
        }

        public void setCc_actualsampleqty(ArrayList actualsampleqty)
        {
                this.cc_actualsampleqty = actualsampleqty;
        }
        
        public ArrayList getCc_actualsampleqty()
        {
                return cc_actualsampleqty;
        }

        public void setCc_calcprice(ArrayList calcprice)
        {
                this.cc_calcprice = calcprice;
        }
        
        public ArrayList getCc_calcprice()
        {
                return cc_calcprice;
        }

	public void setOrigin(int origin)
	{
		this.origin = origin;
	}

	public int getOrigin()
	{
		return origin;
	}
}
