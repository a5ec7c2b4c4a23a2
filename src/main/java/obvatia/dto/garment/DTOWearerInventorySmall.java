/*
 * Carries one wearer inventory line as a serializable persistent object: product, size, finishing,
 * modifications, quantities, prices, season and rent-stop dates, all linked to a
 * DTOWearerEmploymentSmall. Construction goes through a chain: the no-argument form gives id -1,
 * the id form fills zeros, nulls and false, and the full form assigns most fields. The remaining
 * fields are filled only by setters. The four java.sql.Date fields are transient, so writeObject
 * and readObject send them as longs after the default field data, in one fixed order that both
 * methods must share.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Een minimale invulling van een WearerInventory value object.
 */
public class DTOWearerInventorySmall extends PersistentObject
{
    /**
     * Link to the owning employment's small DTO; being non-transient, it is written by
     * defaultWriteObject along with this object when not null.
     */
    private DTOWearerEmploymentSmall wearerEmployment;
    private DTOCode product;
    private int circInventory;
    private int changesPerWeek;
    private DTOCode sizeDefinition;
    private DTOCode finishingMethod;
    private DTOCode wearerInventoryModification1;
    private DTOCode wearerInventoryModification2;
    private DTOCode wearerInventoryModification3;
    private int maxInventory;
    private int freeOfChargerQty;
    /**
     * No constructor assigns issuedQuit; it stays 0 until setIssuedQuit is called.
     */
    private int issuedQuit;
    private int maxFreeOfCharge;
    private DTOCode specialGrade;
    private DTOCode emblemTemplate;
    /**
     * The four Date fields are transient, so defaultWriteObject skips them and writeObject and
     * readObject carry them by hand.
     */
    private transient Date dateActive;
    private transient Date dateInactive;
    private String seasonCode;
    private String seasonTypeDescription;
    private transient Date temporaryRentStopStartDate;
    private transient Date temporaryRentStopEndDate;
    private String remark;
    private int dispensecredit;
    private boolean personalizedGarment;
    /**
     * Boxed so that null can stand apart from 0.0; the id constructor passes null here.
     */
    private Double actualPrice;
    /**
     * These three flags start true and no constructor touches them, so only their setters can
     * clear them.
     */
    private boolean productDefined = true;
    private boolean productSizeDefined = true;
    private boolean productSizeFmDefined = true;
    /**
     * The wearerInvoiceCategory, lockerBank, lockerLocker and easyCarePrice fields are also
     * outside every constructor and keep null or 0.0 until set.
     */
    private DTOCode wearerInvoiceCategory;
    private String lockerBank;
    private String lockerLocker;
    private double easyCarePrice;
    private DTOContractPurchaseOrder contractPurchaseOrder;
    private DTOContractPurchaseOrderLine contractPurchaseOrderLine;

    /**
     * Delegates with id -1, giving the same empty state as the id constructor.
     */
    public DTOWearerInventorySmall()
    {
        this(-1);
    }

    /**
     * Passes 0 for every int quantity and for dispensecredit, false for personalizedGarment, and
     * null for every reference, date, string and actualPrice. The 27 positional arguments must
     * match the full constructor's order.
     */
    public DTOWearerInventorySmall( long wearerInventoryId )
    {
        this(wearerInventoryId, null, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, null, null,
                null, null, null, null, null, null, 0, false, null, null, null);
    }

    /**
     * Parameter order differs from field order: circInventory and changesPerWeek come before
     * product, and issuedQuit has no slot. Several int arguments sit side by side (maxInventory,
     * freeOfChargerQty, maxFreeOfCharge), so swapping them compiles silently.
     */
    public DTOWearerInventorySmall(long wearerInventoryId, DTOWearerEmploymentSmall wearerEmployment, int circInventory,
                                   int changesPerWeek, DTOCode product, DTOCode sizeDefinition, DTOCode finishingMethod,
                                   DTOCode wearerInventoryModification1, DTOCode wearerInventoryModification2,
                                   DTOCode wearerInventoryModification3, int maxInventory, int freeOfChargerQty,
                                   int maxFreeOfCharge, DTOCode specialGrade, DTOCode emblemTemplate, Date dateActive,
                                   Date dateInactive, String seasonCode, String seasonTypeDescription,
                                   Date temporaryRentStopStartDate, Date temporaryRentStopEndDate, String remark,
                                   int dispensecredit, boolean personalizedGarment, Double actualPrice,
       															DTOContractPurchaseOrder contractPurchaseOrder, 
                                   DTOContractPurchaseOrderLine contractPurchaseOrderLine)
    {
        // The id goes to PersistentObject; all other arguments are stored as given, with no null
        // or range checks.
        super(wearerInventoryId);
        this.wearerEmployment = wearerEmployment;
        this.circInventory = circInventory;
        this.changesPerWeek = changesPerWeek;
        this.product = product;
        this.sizeDefinition = sizeDefinition;
        this.finishingMethod = finishingMethod;
        this.wearerInventoryModification1 = wearerInventoryModification1;
        this.wearerInventoryModification2 = wearerInventoryModification2;
        this.wearerInventoryModification3 = wearerInventoryModification3;
        this.maxInventory = maxInventory;
        this.freeOfChargerQty = freeOfChargerQty;
        this.maxFreeOfCharge = maxFreeOfCharge;
        this.specialGrade = specialGrade;
        this.emblemTemplate = emblemTemplate;
        this.dateActive = dateActive;
        this.dateInactive = dateInactive;
        this.seasonCode = seasonCode;
        this.seasonTypeDescription = seasonTypeDescription;
        this.temporaryRentStopStartDate = temporaryRentStopStartDate;
        this.temporaryRentStopEndDate = temporaryRentStopEndDate;
        this.remark = remark;
        this.dispensecredit = dispensecredit;
        this.personalizedGarment = personalizedGarment;
        this.actualPrice = actualPrice;
    	this.contractPurchaseOrder = contractPurchaseOrder;
    	this.contractPurchaseOrderLine = contractPurchaseOrderLine;
    }

    //general---------------------------------------------
    /** Custom serialization is needed. */
    private synchronized void writeObject( ObjectOutputStream s ) throws IOException
    {
        // Perform the default serialization for all non-transient, non-static fields
        s.defaultWriteObject();

        // write the transient fields
        s.writeLong( ABSUtil.fromDateToLong(dateInactive) );
        // The longs go out in the order dateInactive, dateActive, temporaryRentStopStartDate,
        // temporaryRentStopEndDate, which is not field order. readObject reads them back in
        // exactly this order, so reordering either method alone would swap dates on the receiving
        // side.
        s.writeLong( ABSUtil.fromDateToLong(dateActive) );
        s.writeLong( ABSUtil.fromDateToLong(temporaryRentStopStartDate) );
        s.writeLong( ABSUtil.fromDateToLong(temporaryRentStopEndDate) );
    }

    /** Custom deserialization is needed. */
    private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException
    {
        // Perform the default serialization for all non-transient, non-static fields
        s.defaultReadObject();

        // read the transient fields
        dateInactive = ABSUtil.fromLongToDate(s.readLong());
        // Reads mirror the write order; they follow defaultReadObject, so the dates are restored
        // only after all ordinary fields.
        dateActive = ABSUtil.fromLongToDate(s.readLong());
        temporaryRentStopStartDate = ABSUtil.fromLongToDate(s.readLong());
        temporaryRentStopEndDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Empty override, so default filling leaves every field as the constructors or setters left
     * it.
     */
    @Override
    public void fillDefaultValues()
    {
    }

    public void setWearerEmployment( DTOWearerEmploymentSmall value )
    {
        wearerEmployment = value;
    }

    public DTOWearerEmploymentSmall getWearerEmployment()
    {
        return wearerEmployment;
    }

    public void setProduct( DTOCode value )
    {
        product = value;
    }

    public DTOCode getProduct()
    {
        return product;
    }

    public void setCircInventory( int value )
    {
        circInventory = value;
    }

    public int getCircInventory()
    {
        return circInventory;
    }

    public void setChangesPerWeek( int value )
    {
        changesPerWeek = value;
    }

    public int getChangesPerWeek()
    {
        return changesPerWeek;
    }

    public void setSizeDefinition( DTOCode value )
    {
        sizeDefinition = value;
    }

    public DTOCode getSizeDefinition()
    {
        return sizeDefinition;
    }

    public void setFinishingMethod( DTOCode value )
    {
        finishingMethod = value;
    }

    public DTOCode getFinishingMethod()
    {
        return finishingMethod;
    }

    public void setWearerInventoryModification1( DTOCode value )
    {
        wearerInventoryModification1 = value;
    }

    public DTOCode getWearerInventoryModification1()
    {
        return wearerInventoryModification1;
    }

    public void setWearerInventoryModification2( DTOCode value )
    {
        wearerInventoryModification2 = value;
    }

    public DTOCode getWearerInventoryModification2()
    {
        return wearerInventoryModification2;
    }

    public void setWearerInventoryModification3( DTOCode value )
    {
        wearerInventoryModification3 = value;
    }

    public DTOCode getWearerInventoryModification3()
    {
        return wearerInventoryModification3;
    }

    public void setMaxInventory( int value )
    {
        maxInventory = value;
    }

    public int getMaxInventory()
    {
        return maxInventory;
    }

    public void setFreeOfChargerQty( int value )
    {
        freeOfChargerQty = value;
    }

    public int getFreeOfChargerQty()
    {
        return freeOfChargerQty;
    }

    public void setMaxFreeOfCharge( int value )
    {
        maxFreeOfCharge = value;
    }

    public int getMaxFreeOfCharge()
    {
        return maxFreeOfCharge;
    }

    public void setSpecialGrade( DTOCode value )
    {
        specialGrade = value;
    }

    public DTOCode getSpecialGrade()
    {
        return specialGrade;
    }

    public void setEmblemTemplate( DTOCode value )
    {
        emblemTemplate = value;
    }

    public DTOCode getEmblemTemplate()
    {
        return emblemTemplate;
    }

    public void setDateActive( Date value )
    {
        dateActive = value;
    }

    public Date getDateActive()
    {
        return dateActive;
    }

    public void setDateInactive( Date value )
    {
        dateInactive = value;
    }

    public Date getDateInactive()
    {
        return dateInactive;
    }

    public void setSeasonCode( String value )
    {
        seasonCode = value;
    }

    public String getSeasonCode()
    {
        return seasonCode;
    }

    public void setSeasonTypeDescription( String value )
    {
        seasonTypeDescription = value;
    }

    public String getSeasonTypeDescription()
    {
        return seasonTypeDescription;
    }

    public void setTemporaryRentStopStartDate( Date value )
    {
        temporaryRentStopStartDate = value;
    }

    public Date getTemporaryRentStopStartDate()
    {
        return temporaryRentStopStartDate;
    }

    public void setTemporaryRentStopEndDate( Date value )
    {
        temporaryRentStopEndDate = value;
    }

    public Date getTemporaryRentStopEndDate()
    {
        return temporaryRentStopEndDate;
    }

    public void setRemark( String value )
    {
        remark = value;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setDispensecredit( int value )
    {
        dispensecredit = value;
    }

    /**
     * Separate from DTOWearerEmploymentSmall's dispenseCredit; nothing here keeps the two in step.
     */
    public int getDispensecredit()
    {
        return dispensecredit;
    }

    public void setPersonalizedGarment( boolean value )
    {
        personalizedGarment = value;
    }

    public boolean isPersonalizedGarment()
    {
        return personalizedGarment;
    }

    public void setActualPrice( Double value )
    {
        actualPrice = value;
    }

    /**
     * May return null, for example after the id constructor, and unboxing it to double without a
     * check throws NullPointerException.
     */
    public Double getActualPrice()
    {
        return actualPrice;
    }

    public int getIssuedQuit()
    {
        return issuedQuit;
    }

    public void setIssuedQuit( int issuedQuit )
    {
        this.issuedQuit = issuedQuit;
    }

    /**
     * Returns true unless setProductDefined(false) was called, since no constructor assigns it.
     */
    public boolean isProductDefined()
    {
        return productDefined;
    }

    public void setProductDefined(boolean productDefined)
    {
        this.productDefined = productDefined;
    }

    public boolean isProductSizeDefined()
    {
        return productSizeDefined;
    }

    public void setProductSizeDefined( boolean productSizeDefined )
    {
        this.productSizeDefined = productSizeDefined;
    }

    public boolean isProductSizeFmDefined()
    {
        return productSizeFmDefined;
    }

    public void setProductSizeFmDefined( boolean productSizeFmDefined )
    {
        this.productSizeFmDefined = productSizeFmDefined;
    }

    public void setLockerLocker( String lockerLocker )
    {
        this.lockerLocker = lockerLocker;
    }

    public String getLockerLocker()
    {
        return lockerLocker;
    }

    public void setLockerBank( String lockerBank )
    {
        this.lockerBank = lockerBank;
    }

    public String getLockerBank()
    {
        return lockerBank;
    }

    public void setWearerInvoiceCategory( DTOCode wearerInvoiceCategory )
    {
        this.wearerInvoiceCategory = wearerInvoiceCategory;
    }

    public DTOCode getWearerInvoiceCategory()
    {
        return wearerInvoiceCategory;
    }

    public void setEasyCarePrice( double easyCarePrice )
    {
        this.easyCarePrice = easyCarePrice;
    }

    public double getEasyCarePrice()
    {
        return easyCarePrice;
    }

	/**
	 * The full constructor also sets this; both shorter constructors leave it null.
	 */
	public void setContractPurchaseOrder(DTOContractPurchaseOrder contractPurchaseOrder) {
		this.contractPurchaseOrder = contractPurchaseOrder;
	}

	public DTOContractPurchaseOrder getContractPurchaseOrder() {
		return contractPurchaseOrder;
	}

	public void setContractPurchaseOrderLine(
			DTOContractPurchaseOrderLine contractPurchaseOrderLine) {
		this.contractPurchaseOrderLine = contractPurchaseOrderLine;
	}

	/**
	 * Like the order above, this is null after the shorter constructors and is set by the full
	 * constructor or this class's setter.
	 */
	public DTOContractPurchaseOrderLine getContractPurchaseOrderLine() {
		return contractPurchaseOrderLine;
	}
	
}
