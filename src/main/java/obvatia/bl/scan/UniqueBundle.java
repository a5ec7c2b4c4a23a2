/*
 * Holds one bundle record: its business unit, customer, distribution point, status, stay, product,
 * size, finishing method, counts, delivery note number and an in-memory list of UniqueItem
 * objects. Both constructors run fillDefaultValues, so every new instance starts with null
 * references, empty strings, zero counts and no item list. The two date fields are transient.
 * Custom serialization carries them as longs produced by ABSUtil, written and read back in a fixed
 * order. The string constants give the parameter name of each persisted field.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public class UniqueBundle extends PersistentObject
{
	/** params names */
	public static final  String BUSINESSUNIT = "businessUnit";
	public static final  String PRIMARYID = "primaryID";
	public static final  String CREATIONDATE = "creationDate";
	public static final  String CUSTOMER = "customer";
	public static final  String DISTRIBUTIONPOINT = "distributionPoint";
	public static final  String STATUS = "status";
	public static final  String STAY = "stay";
	public static final  String PRODUCT = "product";
	public static final  String SIZEDEFINITION = "sizeDefinition";
	public static final  String FINISHINGMETHOD = "finishingMethod";
	public static final  String CONTENTSTYPE = "contentsType";
	public static final  String QUANTITY = "quantity";
	public static final  String MAXQUANTITY = "maxQuantity";
	public static final  String OUTSCANDATE = "outscanDate";
	public static final  String DELIVERYNOTENUMBER = "deliveryNoteNumber";
	
	private BusinessUnit businessUnit;
	private String primaryID;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date creationDate;
	private Customer customer;
	private DistributionPoint distributionPoint;
	private Status status;
	private Stay stay;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private String contentsType;
	private int quantity;
	private int maxQuantity;
	/**
	 * Also transient; in the serialized form it is the second long, after creationDate.
	 */
	private transient Date outscanDate;
	private long deliveryNoteNumber;
	
	/**
	 * Raw list of UniqueItem objects added through addUniqueItem. It is not transient, so default
	 * serialization includes it. It stays null until the first add and is not printed by toString.
	 */
	private ArrayList uniques;
	
	public UniqueBundle()
	{
		// Delegates with the id -1L, so both constructors share the same default-filling path.
		this(-1L);
	}
	
	public UniqueBundle(long id)
	{
		super(id);
		// Runs after the superclass constructor, so the fields of this class are reset to their
		// defaults on every construction.
		fillDefaultValues();
	}
	
	public BusinessUnit getBusinessUnit()
	{
		return this.businessUnit;
	}
	public void setBusinessUnit(BusinessUnit businessUnit)
	{
		this.businessUnit=businessUnit;
	}
	
	public String getPrimaryID()
	{
		return this.primaryID;
	}
	public void setPrimaryID(String primaryID)
	{
		this.primaryID=primaryID;
	}
	
	public Date getCreationDate()
	{
		return this.creationDate;
	}
	public void setCreationDate(Date creationDate)
	{
		this.creationDate=creationDate;
	}
	
	public Customer getCustomer()
	{
		return this.customer;
	}
	public void setCustomer(Customer customer)
	{
		this.customer=customer;
	}
	
	public DistributionPoint getDistributionPoint()
	{
		return this.distributionPoint;
	}
	public void setDistributionPoint(DistributionPoint distributionPoint)
	{
		this.distributionPoint=distributionPoint;
	}
	
	public Status getStatus()
	{
		return this.status;
	}
	public void setStatus(Status status)
	{
		this.status=status;
	}
	
	public Stay getStay()
	{
		return this.stay;
	}
	public void setStay(Stay stay)
	{
		this.stay=stay;
	}
	
	public Product getProduct()
	{
		return this.product;
	}
	public void setProduct(Product product)
	{
		this.product=product;
	}
	
	public SizeDefinition getSizeDefinition()
	{
		return this.sizeDefinition;
	}
	public void setSizeDefinition(SizeDefinition sizeDefinition)
	{
		this.sizeDefinition=sizeDefinition;
	}
	
	public FinishingMethod getFinishingMethod()
	{
		return this.finishingMethod;
	}
	public void setFinishingMethod(FinishingMethod finishingMethod)
	{
		this.finishingMethod=finishingMethod;
	}
	
	public String getContentsType()
	{
		return this.contentsType;
	}
	public void setContentsType(String contentsType)
	{
		this.contentsType=contentsType;
	}
	
	public int getQuantity()
	{
		return this.quantity;
	}
	public void setQuantity(int quantity)
	{
		this.quantity=quantity;
	}
	
	public int getMaxQuantity()
	{
		return this.maxQuantity;
	}
	public void setMaxQuantity(int maxQuantity)
	{
		this.maxQuantity=maxQuantity;
	}
	
	public Date getOutscanDate()
	{
		return this.outscanDate;
	}
	public void setOutscanDate(Date outscanDate)
	{
		this.outscanDate=outscanDate;
	}
	
	public long getDeliveryNoteNumber()
	{
		return this.deliveryNoteNumber;
	}
	public void setDeliveryNoteNumber(long deliveryNoteNumber)
	{
		this.deliveryNoteNumber=deliveryNoteNumber;
	}
	
	/**
	 * Returns the list itself rather than a copy. Returns null when no item has been added since
	 * construction or since the last fillDefaultValues call.
	 */
	public ArrayList getAllUniqueItems()
	{
		return this.uniques;
	}
	public void addUniqueItem(UniqueItem ui)
	{
		// Creates the list lazily on the first add; ArrayList accepts null and duplicate entries,
		// so they are appended as given.
		if (this.uniques==null)
			this.uniques=new ArrayList();
		this.uniques.add(ui);
	}	
	
	/**
	 * Resets every field of this class, including dropping the item list back to null; primaryID
	 * and contentsType become empty strings rather than null.
	 */
	public void fillDefaultValues()
	{
		this.businessUnit=null;
		this.primaryID="";
		this.creationDate=null;
		this.customer=null;
		this.distributionPoint=null;
		this.status=null;
		this.stay=null;
		this.product=null;
		this.sizeDefinition=null;
		this.finishingMethod=null;
		this.contentsType="";
		this.quantity=0;
		this.maxQuantity=0;
		this.outscanDate=null;
		this.deliveryNoteNumber=0L;
		
		this.uniques=null;
	}
	
	public PersistentObject makeCopy()
	{
		// Adds nothing to the superclass copy; the cast requires super.makeCopy to return a
		// UniqueBundle, otherwise it throws ClassCastException.
		UniqueBundle ub = (UniqueBundle)super.makeCopy();
		
		return ub;
	}
	
	public String toString()
	{
		// Prints each reference by its ID or the word null; the two dates and the item list are
		// left out.
		return "UniqueBundle: ID="+getID()+
			",businessUnit="+(this.businessUnit==null?"null":String.valueOf(this.businessUnit.getID()))+
			",primaryID="+this.primaryID+
			",customer="+(this.customer==null?"null":String.valueOf(this.customer.getID()))+
			",distributionPoint="+(this.distributionPoint==null?"null":String.valueOf(this.distributionPoint.getID()))+
			",status="+(this.status==null?"null":String.valueOf(this.status.getID()))+
			",stay="+(this.stay==null?"null":String.valueOf(this.stay.getID()))+
			",product="+(this.product==null?"null":String.valueOf(this.product.getID()))+
			",sizeDefinition="+(this.sizeDefinition==null?"null":String.valueOf(this.sizeDefinition.getID()))+
			",finishingMethod="+(this.finishingMethod==null?"null":String.valueOf(this.finishingMethod.getID()))+
			",contentsType="+this.contentsType+
			",quantity="+quantity+
			",maxQuantity="+maxQuantity+
			",deliveryNoteNumber="+this.deliveryNoteNumber;
	}
	
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		// Writes the non-transient fields first, then creationDate and outscanDate as two longs in
		// that order. readObject must consume them in the same order, or the dates come back
		// swapped.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.creationDate));
		s.writeLong(ABSUtil.fromDateToLong(this.outscanDate));
    }

	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		// Reads the longs in the order writeObject wrote them: creationDate first, then
		// outscanDate.
		this.creationDate = ABSUtil.fromLongToDate(s.readLong());
		this.outscanDate = ABSUtil.fromLongToDate(s.readLong());
    }

}
