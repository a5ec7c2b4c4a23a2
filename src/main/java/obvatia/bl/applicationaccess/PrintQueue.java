/*
 * Holds one persistent print queue row: the label type to print, the customer, wearer, product,
 * size, unique item and business units it concerns, the printer and layout, plus charging status,
 * price, amount and invoice links. Several links are stored as PersistentObject so they can hold
 * either the full entity or a DTO. Their setters accept only those two types, and their getters
 * unwrap the DTO unless asked not to. The static getLabelTypePrintQueue turns a layout label type
 * plus the object being labelled into the queue's label type, and custom serialization carries the
 * transient issue date as a long.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.ors.SterilizationRun;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.NonUniqueItem;
import obvatia.bl.scan.UniqueItem;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * <p>Title: PrintQueue </p>
 *
 * <p>Description: Print queue table</p>
 *
 */


public class PrintQueue extends PersistentObject implements IPrintQueue
{
    //statuses
    public static final int STATUS_CHARGE = 0;
    /**
     * Together with STATUS_CHARGE these are the status values; fillDefaultValues starts every new
     * object at STATUS_CHARGE.
     */
    public static final int STATUS_FREE_OF_CHARGE = 1;
    public static final int STATUS_CHARGE_CANCELLED = 2;
    //variables
    public static final String CREATIONDATE = "creationDate";
    /**
     * Property name keys; several equal a field name exactly, including the spelling
     * "bussinesUnit", while others such as CUSTOMERLINK or LABELLAYOUTCODE name values that are
     * not fields of this class.
     */
    public static final String LABELTYPE = "labelType";
    public static final String PROCESSED = "processed";
    public static final String INVOICEHEADER_ID = "invoiceHeaderID";
    public static final String INVOICENUMBER = "invoiceNumber";
    public static final String QUANTITY = "quantity";
    public static final String STATIONNUMBER = "stationNumber";
    public static final String LABELPRINTER = "labelPrinter";
    public static final String LABELLAYOUT = "labelLayout";
    public static final String CUSTOMERLINK = "customerLink";
    public static final String WEAREREMPLOYMENTLINK = "wearerEmploymentLink";
    public static final String PRODUCTLINK = "productLink";
    public static final String SIZEDEFINITIONLINK = "sizeDefinitionLink";
    public static final String UNIQUEITEMLINK = "uniqueItemLink";
    public static final String BUSSINESUNIT = "bussinesUnit";
    public static final String INVOICEDBUSINESSUNIT = "invoicedBusinessUnit";
    public static final String ISSUEDATE = "issueDate";
    public static final String GARMENTSEQUENCENUMBER = "garmentSequenceNumber";
    public static final String LABELLAYOUTCODE = "labelLayoutCode";
    public static final String LABELLAYOUTDESC = "labelLayoutDescription";
    public static final String CUSTOMERNUMBER = "customerNumber";
    public static final String CUSTOMERNAME = "customerName";
    public static final String UNIQUEITEMPRIMARYID = "uniqueItemPrimaryID";
    public static final String WEARERNUMBER = "wearerNumber";
    public static final String WEARERNAME = "wearerName";
    public static final String LABELPRINTERCODE = "labelPrinterCode";
    public static final String LABELPRINTERDESC = "labelPrinterDescription";
    public static final String STATUS = "status";

    /**
     * Queue label types returned by getLabelTypePrintQueue; 0, the value after fillDefaultValues,
     * is also what that method returns for a unique item whose layout type matches none of its
     * cases.
     */
    public static final int LABELTYPE_UNIQUEID = 1;
    public static final int LABELTYPE_WEARER = 2;

    public static final int LABELTYPE_WEARERINVENTORY = 3;
    public static final int LABELTYPE_NONUNIQUEITEM = 4;
    public static final int LABELTYPE_TESTLABEL = 5;
    public static final int LABELTYPE_OR_ASSEMBLY = 6;
    public static final int LABELTYPE_OR_DELIVERY = 7;
    public static final int LABELTYPE_OR_PRODUCTION = 9;
    public static final int LABELTYPE_OR_CLEANROOM = 10;

    /**
     * Null until set; fillDefaultValues does not stamp the current time.
     */
    private Timestamp creationDate;
    private int labelType;
    private boolean processed;
    private long invoiceHeaderID;
    private int quantity;
    private String stationNumber;
    private LabelPrinter labelPrinter;
    private LabelLayout labelLayout;
    /**
     * Held as PersistentObject so either the full entity or its DTO can be stored; the matching
     * setter ignores any other type, and the getter unwraps the DTO only when useDto is true.
     */
    private PersistentObject invoicedBusinessUnit; //could be BusinessUnit or DTOCodeDesc
    private PersistentObject bussinesUnit; //could be BusinessUnit or  DTOCodeDesc
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date issueDate;
    private long garmentSequenceNumber;
    private PersistentObject customer; //could be Customer or DTONumber
    private PersistentObject product;  //could be Product or DTONumber
    private PersistentObject sizeDefinition; //could be SizeDefinition or DTONumber
    private PersistentObject uniqueItem; //could be UniqueItem or DTONumber
    private WearerEmployment wearerEmployment;
    private int status;
    private double amount;
    private double price;
    private long invoiceNumber;

    private String costCenterCode;
    private String costCenterDesc;
    private StringBuffer stringBufferToPrint;
    private ReasonCode reasonCode;

	/**
	 * Not reset by fillDefaultValues, so a new object holds the int default 0 until
	 * setPrintQueueType is called.
	 */
	private int printQueueType;
	private SterilizationRun sterilizationRun;
	private FinishingMethod finishingMethod;
	
    public PrintQueue()
    {
        // Delegates with ID -1L, so the no-argument path also gets its field values from
        // fillDefaultValues.
        this(-1L);
    }


    public PrintQueue(long objectID)
    {
        super(objectID);

        // Runs on every construction path, since the no-argument constructor delegates here.
        fillDefaultValues(); //empty values for new print queue object
    }


    //methods
    public int getStatus()
    {
        return status;
    }


    public void setStatus(int status)
    {
        this.status = status;
    }


    public Timestamp getCreationDate()
    {
        return creationDate;
    }


    public void setCreationDate(Timestamp creationDate)
    {
        this.creationDate = creationDate;
    }


    public int getLabelType()
    {
        return labelType;
    }


    public void setLabelType(int labelType)
    {
        this.labelType = labelType;
    }


    public boolean isProcessed()
    {
        return processed;
    }


    public void setProcessed(boolean processed)
    {
        this.processed = processed;
    }


    public long getInvoiceHeaderID()
    {
        return invoiceHeaderID;
    }


    public void setInvoiceHeaderID(long invoiceHeaderID)
    {
        this.invoiceHeaderID = invoiceHeaderID;
    }


    public int getQuantity()
    {
        return quantity;
    }


    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }


    @Override
    public String getStationNumber()
    {
        // Empty string rather than null on a new object, because fillDefaultValues sets it so.
        return stationNumber;
    }


    public void setStationNumber(String stationNumber)
    {
        this.stationNumber = stationNumber;
    }


    @Override
    public LabelPrinter getLabelPrinter()
    {
        return labelPrinter;
    }


    public void setLabelPrinter(LabelPrinter labelPrinter)
    {
        this.labelPrinter = labelPrinter;
    }


    public LabelLayout getLabelLayout()
    {
        return labelLayout;
    }


    public void setLabelLayout(LabelLayout labelLayout)
    {
        this.labelLayout = labelLayout;
    }


    public Customer getCustomer()
    {
        // Same as getCustomer(true): a stored DTONumber is unwrapped into its Customer.
        return getCustomer(true);
    }


    /**
     * A stored Customer is returned directly; a DTONumber is unwrapped only when useDto is true,
     * otherwise null comes back even though a link is stored.
     */
    public Customer getCustomer(boolean useDto)
    {
        if(customer == null) return null;
        if(customer instanceof Customer) return (Customer)customer;

        if(useDto && customer instanceof DTONumber)
            return ((DTONumber)customer).getCustomer();

        return null;
    }


    public void setCustomer(PersistentObject customer)
    {
        // Null clears the link; a value that is neither a Customer nor a DTONumber fails the check
        // below and leaves the current link unchanged.
        if(customer == null)
        {
            this.customer = null;
        }

        if(customer instanceof Customer || customer instanceof DTONumber) //protection for any other type of object
            this.customer = customer;
    }


    public Product getProduct()
    {
        return getProduct(true);
    }


    public Product getProduct(boolean useDto)
    {
        if(product == null) return null;
        if(product instanceof Product) return (Product)product;
        if(useDto && product instanceof DTONumber) return ((DTONumber)product).getProduct();

        return null;
    }


    /**
     * Returns the product link only when it is a DTOCodeDesc instance; a stored Product entity
     * gives null.
     */
    public DTOCodeDesc getDTOProduct()
    {
        if(product instanceof DTOCodeDesc)
            return (DTOCodeDesc)product;

        return null;
    }


    public void setProduct(PersistentObject product)
    {
        // Same rules as setCustomer: null clears, only Product or DTONumber replace the link, any
        // other type is ignored.
        if(product == null)
        {
            this.product = null;
        }

        if(product instanceof Product || product instanceof DTONumber) //protection for any other type of object
            this.product = product;
    }


    public WearerEmployment getWearerEmployment()
    {
        return wearerEmployment;
    }


    public void setWearerEmployment(WearerEmployment wearerEmployment)
    {
        this.wearerEmployment = wearerEmployment;
    }


    public BusinessUnit getInvoicedBusinessUnit()
    {
        return getInvoicedBusinessUnit(true);
    }


    public void setInvoicedBusinessUnit(PersistentObject invoicedBusinessUnit)
    {
        // Business unit links accept BusinessUnit or DTOCodeDesc, unlike the customer, product,
        // size and unique item links, which accept DTONumber.
        if(invoicedBusinessUnit == null)
        {
            this.invoicedBusinessUnit = null;
        }

        if(invoicedBusinessUnit instanceof BusinessUnit || invoicedBusinessUnit instanceof DTOCodeDesc)
            this.invoicedBusinessUnit = invoicedBusinessUnit;
    }


    /**
     * Like getCustomer(boolean), but the DTO form is DTOCodeDesc, unwrapped through its
     * getBusinessUnit.
     */
    public BusinessUnit getInvoicedBusinessUnit(boolean useDto)
    {
        if(invoicedBusinessUnit == null) return null;
        if(invoicedBusinessUnit instanceof BusinessUnit) return (BusinessUnit)invoicedBusinessUnit;

        if(useDto && invoicedBusinessUnit instanceof DTOCodeDesc)
            return ((DTOCodeDesc)invoicedBusinessUnit).getBusinessUnit();

        return null;
    }

    
    @Override
    public BusinessUnit getBusinessUnit()
    {
        return getBusinessUnit(true);
    }


    public void setBusinessUnit(PersistentObject businessUnitArg)
    {
        // Writes the bussinesUnit field under the same rules as setInvoicedBusinessUnit.
        if(businessUnitArg == null)
        {
            bussinesUnit = null;
        }

        if(businessUnitArg instanceof BusinessUnit || businessUnitArg instanceof DTOCodeDesc)
            bussinesUnit = businessUnitArg;
    }


    public BusinessUnit getBusinessUnit(boolean useDto)
    {
        if(bussinesUnit == null) return null;
        if(bussinesUnit instanceof BusinessUnit) return (BusinessUnit)bussinesUnit;

        if(useDto && bussinesUnit instanceof DTOCodeDesc)
            return ((DTOCodeDesc)bussinesUnit).getBusinessUnit();

        return null;
    }


    public SizeDefinition getSizeDefinition()
    {
        return getSizeDefinition(true);
    }


    public SizeDefinition getSizeDefinition(boolean useDto)
    {
        // Same pattern as getCustomer(boolean), with the DTONumber unwrapped through
        // getSizeDefinition.
        if(sizeDefinition == null) return null;
        if(sizeDefinition instanceof SizeDefinition) return (SizeDefinition)sizeDefinition;

        if(useDto && sizeDefinition instanceof DTONumber)
            return ((DTONumber)sizeDefinition).getSizeDefinition();

        return null;
    }


    public void setSizeDefinition(PersistentObject sizeDefinition)
    {
        if(sizeDefinition == null)
        {
            this.sizeDefinition = null;
        }

        if(sizeDefinition instanceof SizeDefinition || sizeDefinition instanceof DTONumber)
            this.sizeDefinition = sizeDefinition;
    }


    public UniqueItem getUniqueItem()
    {
        return getUniqueItem(true);
    }


    public UniqueItem getUniqueItem(boolean useDto)
    {
        // Same pattern as getCustomer(boolean), with the DTONumber unwrapped through
        // getUniqueItem.
        if(uniqueItem == null) return null;
        if(uniqueItem instanceof UniqueItem) return (UniqueItem)uniqueItem;

        if(useDto && uniqueItem instanceof DTONumber)
            return ((DTONumber)uniqueItem).getUniqueItem();

        return null;
    }


    public void setUniqueItem(PersistentObject uniqueItem)
    {
        if(uniqueItem == null)
        {
            this.uniqueItem = null;
        }

        if(uniqueItem instanceof UniqueItem || uniqueItem instanceof DTONumber)
            this.uniqueItem = uniqueItem;
    }


    public Date getIssueDate()
    {
        // Not part of default serialization; see writeObject and readObject for how it survives a
        // round trip.
        return issueDate;
    }


    public void setIssueDate(Date issueDate)
    {
        this.issueDate = issueDate;
    }


    public long getGarmentSequenceNumber()
    {
        return garmentSequenceNumber;
    }


    public void setGarmentSequenceNumber(long garmentSequenceNumber)
    {
        this.garmentSequenceNumber = garmentSequenceNumber;
    }
     

    public void setAmount(double amount)
    {
        // Amount and price are independent doubles; nothing here derives one from the other or
        // from quantity.
        this.amount = amount;
    }


    public double getAmount()
    {
        return this.amount;
    }
     
    
    public void setPrice(double price)
    {
        this.price = price;
    }


    public double getPrice()
    {
        return this.price;
    }


    public long getInvoiceNumber()
    {
        return invoiceNumber;
    }


    public void setInvoiceNumber(long invoiceNumber)
    {
        this.invoiceNumber = invoiceNumber;
    }


    @Override
    public void fillDefaultValues()
    {
        // Resets the core fields: links to null, counts and money values to zero, stationNumber to
        // an empty string and status to STATUS_CHARGE; invoiceNumber, the cost center strings,
        // reason code, print buffer, print queue type, sterilization run and finishing method are
        // left as they are.
        creationDate = null;
        labelType = 0;
        processed = false;
        invoiceHeaderID = 0;
        quantity = 0;
        stationNumber = "";
        labelPrinter = null;
        labelLayout = null;
        customer = null;
        wearerEmployment = null;
        product = null;
        sizeDefinition = null;
        uniqueItem = null;
        bussinesUnit = null;
        invoicedBusinessUnit = null;
        issueDate = null;
        garmentSequenceNumber = 0;
        status = STATUS_CHARGE;
        amount = 0.0;
        price = 0.0;
    }


    @Override
    public PersistentObject makeCopy()
    {
        // Relies on PersistentObject.makeCopy returning a PrintQueue, as the cast requires; no
        // field is adjusted after copying.
        PrintQueue printQueue = (PrintQueue)super.makeCopy();
        
        return printQueue;
    }


    @Override
    public String toString()
    {
        // Linked objects appear only as their ID or the text "null"; status, dates, invoice number
        // and cost center are not included.
        String s = "PrintQueue: ID=" + getID() +
            ",labelType=" + labelType +
            ",processed=" + processed +
            ",invoiceHeaderID=" + invoiceHeaderID +
            ",invoicedBusinessUnit=" + (invoicedBusinessUnit == null ? "null" : String.valueOf(invoicedBusinessUnit.getID())) +
            ",quantity=" + quantity +
            ",stationNumber=" + stationNumber +
            ",labelPrinter=" + (labelPrinter == null ? "null" : String.valueOf(labelPrinter.getID())) +
            ",labelLayout=" + (labelLayout == null ? "null" : String.valueOf(labelLayout.getID())) +
            ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) +
            ",wearerEmployment=" + (wearerEmployment == null ? "null" : String.valueOf(wearerEmployment.getID())) +
            ",product=" + (product == null ? "null" : String.valueOf(product.getID())) +
            ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
            ",uniqueItem=" + (uniqueItem == null ? "null" : String.valueOf(uniqueItem.getID())) +
            ",amount=" + amount +
            ",price=" + price;

        return s;
    }


    // maps the label type of the layout to the label type of the print queue
    public static int getLabelTypePrintQueue(PersistentObject po, int labelTypeCodeOrName)
    {
        // Starts at 0 and keeps it when a UniqueItem's layout type matches none of the six listed
        // cases; for example, a UniqueItem with NAME_LABELLAYOUT gives LABELTYPE_WEARER (2), while
        // a WearerEmployment with CODE_LABELLAYOUT throws.
        int labelTypePrintQueue = 0;

        // Null or any other class goes to the else branch and throws IllegalArgumentException.
        if(po != null && (po instanceof UniqueItem || po instanceof NonUniqueItem || 
           po instanceof WorkOrderLine || po instanceof WearerEmployment))
        {
            if(po instanceof UniqueItem)
            {
                if(labelTypeCodeOrName == LabelLayout.CODE_LABELLAYOUT)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_UNIQUEID;
                else if(labelTypeCodeOrName == LabelLayout.NAME_LABELLAYOUT)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_WEARER;
                else if(labelTypeCodeOrName == LabelLayout.OR_CLEANROOM_LABEL)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_OR_CLEANROOM;
                else if(labelTypeCodeOrName == LabelLayout.OR_PRODUCTION_LABEL)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_OR_PRODUCTION;
                else if(labelTypeCodeOrName == LabelLayout.ASSEMBLY_LABELLAYOUT)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_OR_ASSEMBLY;
                else if(labelTypeCodeOrName == LabelLayout.DELIVERY_LABELLAYOUT)
                	labelTypePrintQueue = PrintQueue.LABELTYPE_OR_DELIVERY; 
            }

            if(po instanceof NonUniqueItem)
            {
                // Non-unique items never throw: any layout type other than code yields the wearer
                // label type.
                if(labelTypeCodeOrName == LabelLayout.CODE_LABELLAYOUT)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_NONUNIQUEITEM;
                else
                    labelTypePrintQueue = PrintQueue.LABELTYPE_WEARER;
            }

            if(po instanceof WorkOrderLine)
            {
                // Work order lines and wearer employments accept only one layout type each and
                // throw IllegalArgumentException for any other, instead of returning 0.
                if(labelTypeCodeOrName == LabelLayout.CODE_LABELLAYOUT)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_WEARERINVENTORY;
                else
                    throw new IllegalArgumentException("Work order lines can be printed only as code!");
            }

            if(po instanceof WearerEmployment)
            {
                if(labelTypeCodeOrName == LabelLayout.NAME_LABELLAYOUT)
                    labelTypePrintQueue = PrintQueue.LABELTYPE_WEARER;
                else
                    throw new IllegalArgumentException("Wearer employment can be printed only as name!");
            }
        }
        else
        {
            throw new IllegalArgumentException("Permitted argument types just UniqueItem, NonUniqueItem or WorkOrderLine, not null!");
        }

        return labelTypePrintQueue;
    }

    
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        // Default fields are written first and the issue date, converted by
        // ABSUtil.fromDateToLong, is appended after them; readObject reads in the same order, so
        // any new stream data must be added to both methods together.
        s.defaultWriteObject();
        
        s.writeLong(ABSUtil.fromDateToLong(issueDate));
    }

    
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        
        // Reads the trailing long that writeObject appended and rebuilds issueDate from it with
        // ABSUtil.fromLongToDate.
        issueDate = ABSUtil.fromLongToDate(s.readLong());
    }


    @Override
    public void setStringBufferToPrint(StringBuffer stringBufferToPrint)
    {
        // Text prepared for printing is kept by reference here and returned as is by
        // getStringBufferToPrint.
        this.stringBufferToPrint = stringBufferToPrint;
    }
    
    
    @Override
    public StringBuffer getStringBufferToPrint()
    {
        return this.stringBufferToPrint;
    }

    
    public void setCostCenterCode(String costCenterCode)
    {
        // Cost center code and description are plain strings, not a link object, and stay null
        // until set, since fillDefaultValues does not touch them.
        this.costCenterCode = costCenterCode;        
    }
    
    
    public String getCostCenterCode()
    {
        return this.costCenterCode;
    }


    public void setCostCenterDesc(String costCenterDesc)
    {
        this.costCenterDesc = costCenterDesc;        
    }
    
    
    public String getCostCenterDesc()
    {
        return this.costCenterDesc;
    }


    /**
     * sets reason code value
     * @param reasonCode ReasonCode
     */
    public void setReasonCode(ReasonCode reasonCode)
    {
        this.reasonCode = reasonCode;
    }

    
    /**
     * returns reason code
     * @return ReasonCode
     */
    public ReasonCode getReasonCode()
    {
        return this.reasonCode;
    }


	@Override
	public int getPrintQueueType()
	{
		return printQueueType;
	}


	public void setPrintQueueType(int printQueueType)
	{
		this.printQueueType = printQueueType;
	}


	public void setSterilizationRun(SterilizationRun sterilizationRun)
	{
		// Sterilization run and finishing method are plain typed references with no type check,
		// unlike the PersistentObject links.
		this.sterilizationRun = sterilizationRun;
	}


	public SterilizationRun getSterilizationRun()
	{
		return sterilizationRun;
	}


	public void setFinishingMethod(FinishingMethod finishingMethod)
	{
		this.finishingMethod = finishingMethod;		
	}


	public FinishingMethod getFinishingMethod()
	{
		return finishingMethod;
	}   
   
}
