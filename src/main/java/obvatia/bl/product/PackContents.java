/*
 * Describes one line of a pack: which product, size and finishing method it holds, in what amount
 * and at what sequence. It also carries dates of validity, optional alternatives, and layout
 * details such as row, position and assembled quantity. The sequence is exposed twice, as a boxed
 * Short through the pack accessors and as a primitive short for IPOSequence, and both write the
 * same field. The constructors do not call fillDefaultValues, so fields keep Java defaults, such
 * as an amount of 0, until a caller applies them. The two dates are transient and travel through
 * custom serialization as longs.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public class PackContents extends PersistentObject implements IPOChild, IPOSequence
{
        	
	/**
	 * Levels for allowPackContents, from 0 to 3. They are declared as ints but stored in a byte
	 * field, which holds them without loss since each fits in a byte.
	 */
	public final static int ALLOW_GENERAL_POOL_ONLY = 0;
	public final static int ALLOW_CUSTOMER_RELATED_POOL = 1;
	public final static int ALLOW_WEARER_RELATED_ITEMS = 2;
	public final static int ALLOW_ALL = 3;
	
	private Product pack;
	private Product product;
	private SizeDefinition sizeDefinition;
	private int amount;
	/**
	 * Backs both getPackSequence and getSequenceNumber, so calling either sequence setter changes
	 * the value both getters return.
	 */
	private short packSequence;
	private String remark;
	private String location;
	private char dbFlag;
	private FinishingMethod finishingMethod;
    private transient Date dateActive;
    private transient Date dateInactive;
    private boolean uniquelyCoded;
    private ArrayList allPackContentsAlternative;
    private int qtyAssembled;
    private byte allowPackContents;
    private int rowNumber;
    private int positionNumber;
    private double mTheoreticalWeight;
     
    public PackContents()
    {
        this(-1);
    }

    public PackContents(long id)
	{
		// Leaves every field at its Java default; fillDefaultValues must be called separately to
		// get an amount of 1, sequence 1, and an empty remark and location.
		super(id);
	}
	
	/**
	 * @param pack The pack to set.
	 */
	public void setPack(Product pack)
	{
		this.pack = pack;
	}
	/**
	 * @return Returns the pack.
	 */
	public Product getPack()
	{
		return pack;
	}
	/**
	 * @param newProduct The product to set.
	 */
	public void setProduct(Product newProduct)
	{
		this.product = newProduct;
	}
	/**
	 * @return Returns the product.
	 */
	public Product getProduct()
	{
		return product;
	}

    public void setSizeDefinition(SizeDefinition sizeDefinition)
    {
        this.sizeDefinition = sizeDefinition;
    }

    public SizeDefinition getSizeDefinition()
    {
        return sizeDefinition;
    }
	/**
	 * @param newAmount The amount to set.
	 */
	public void setAmount(int newAmount)
	{
		this.amount = newAmount;
	}
	/**
	 * @return Returns the amount.
	 */
	public int getAmount()
	{
		return amount;
	}
	
    public void setPackSequence(short packSequence)
	{
		this.packSequence = packSequence;
	}

    /**
     * Boxes the primitive on each call, so the result is never null.
     */
    public Short getPackSequence()
	{
		return Short.valueOf(packSequence);
	}
	
//	 START IPOSequence
    public void setSequenceNumber(short packSequence)
	{
		this.packSequence = packSequence;
	}

    public short getSequenceNumber()
	{
		return packSequence;
    }
//	 END IPOSequence
     

	
	/**
	 * @param newRemark The remark to set.
	 */
	public void setRemark(String newRemark)
	{
		this.remark = newRemark;
	}
	/**
	 * @return Returns the remark.
	 */
	public String getRemark()
	{
		return remark;
	}
	
	/**
	 * @param newLocation The location to set.
	 */
	public void setLocation(String newLocation)
	{
		this.location = newLocation;
	}
	/**
	 * @return Returns the location.
	 */
	public String getLocation()
	{
		return location;
	}
    
    public void setDbFlag(char newDbFlag)
    {
        this.dbFlag = newDbFlag;
    }
    
    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod)
    {
        this.finishingMethod = finishingMethod;
    }

    public FinishingMethod getFinishingMethod()
    {
        return finishingMethod;
    }

    /**
     * Leaves the two dates, the uniquely coded marker, the alternatives list, the assembled
     * quantity, row, position and theoretical weight untouched, so a reset keeps those values.
     */
    public void fillDefaultValues()
    {
        pack = null;
        product = null;
        amount = 1;
        packSequence = 1;
        remark = "";
        location = "";    
        finishingMethod = null;
        sizeDefinition = null;    
        // The int constant 0 is a compile-time constant that fits in a byte, so assigning it needs
        // no cast.
        allowPackContents = PackContents.ALLOW_GENERAL_POOL_ONLY;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Joins the values with slashes in the order of the bracketed header, and an unset
        // reference prints a label such as "Pack = null" in its slot. For example, ID 4 with pack
        // 9, sequence 1 and nothing else set starts "[...] [4/9/Product = null/SizeDefinition =
        // null/1/...". Amount, remark, location and theoretical weight are not printed.
        return "[packcontentsID/packID/productID/sizeID/sequence/finMethod/dateActive/dateInactive/uniquelyCoded/allowPackContents/rowNumber/positionNumber] [" + this.getID() + "/"+
        ((this.getPack() == null)?"Pack = null" : this.getPack().getID()) + "/"+
        ((this.getProduct() == null)?"Product = null" : this.getProduct().getID()) + "/"+
        ((this.getSizeDefinition() == null)?"SizeDefinition = null" : this.getSizeDefinition().getID()) + "/"+
        ((this.getPackSequence() == null)?"PackSequence = null" : this.getPackSequence()) + "/"+ 
        ((this.getFinishingMethod() == null)?"FinishingMethod = null" : this.getFinishingMethod().getID()) + "/"+
        ((this.getDateActive() == null)?"DateActive = null" : this.getDateActive().toString()) + "/"+
        ((this.getDateInactive() == null)?"DateInactive = null" : this.getDateInactive().toString()) + "/"+
        ((this.isUniquelyCoded() == true)?"true" : "false") + "/"+
        (this.getAllowPackContents()) + "/"+
        (this.getRowNumber()) + "/"+
        (this.getPositionNumber()) + "]";
    }    

    public void setDateActive( Date dateActive)
    {
        this.dateActive = dateActive;
    }

    public Date getDateActive()
    {
        return dateActive;
    }
    
    public void setDateInactive( Date dateInactive)
    {
        this.dateInactive = dateInactive;
    }

    public Date getDateInactive()
    {
        return dateInactive;
    }
    
    /**
     * @param uniquelyCoded The uniquelyCoded to set.
     */
    public void setUniquelyCoded(boolean uniquelyCoded)
    {
        this.uniquelyCoded = uniquelyCoded;
    }
    /**
     * @return Returns the uniquelyCoded.
     */
    public boolean isUniquelyCoded()
    {
        return uniquelyCoded;
    }

	/**
	 * @return the allPackContentsAlternative
	 */
	public ArrayList getAllPackContentsAlternative()
	{
		return allPackContentsAlternative;
	}

	/**
	 * @param allPackContentsAlternative the allPackContentsAlternative to set
	 */
	public void setAllPackContentsAlternative(ArrayList allPackContentsAlternative)
	{
		this.allPackContentsAlternative = allPackContentsAlternative;
	}

	// Date serialization
    private synchronized void writeObject(ObjectOutputStream s) throws IOException 
    {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(dateActive));
        s.writeLong(ABSUtil.fromDateToLong(dateInactive));
    }    

    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        dateActive = ABSUtil.fromLongToDate(s.readLong());     
        dateInactive = ABSUtil.fromLongToDate(s.readLong());     
    }

    public void setQtyAssembled(int qtyAssembled)
    {
        this.qtyAssembled = qtyAssembled;
    }
    
    public int getQtyAssembled()
    {
        return qtyAssembled;
    }

    public void setAllowPackContents(byte allowPackContents)
    {
        this.allowPackContents = allowPackContents;
    }
    
    public byte getAllowPackContents()
    {
        return allowPackContents;
    }
    
    public void setRowNumber(int rowNumber)
    {
        this.rowNumber = rowNumber;
    }
    
    public int getRowNumber()
    {
        return rowNumber;
    }
    
    public void setPositionNumber(int positionNumber)
    {
        this.positionNumber = positionNumber;
    }
    
    public int getPositionNumber()
    {
        return positionNumber;
    }

	/**
	 * @param mTheoreticalWeight the mTheoreticalWeight to set
	 */
	public void setMTheoreticalWeight(double mTheoreticalWeight)
	{
		this.mTheoreticalWeight = mTheoreticalWeight;
	}

	/**
	 * @return the mTheoreticalWeight
	 */
	public double getMTheoreticalWeight()
	{
		return mTheoreticalWeight;
	}
}
