/*
 * Holds one delivered quantity for a wearer inventory, linked to an invoice header and carrying a
 * delivery date and a one-character dbFlag. Both constructors end in fillDefaultValues, which
 * clears every reference and value and sets dbFlag to 'X'. The delivery date is kept out of
 * default serialization: writeObject writes it as a long after the default fields, and readObject
 * rebuilds it from the same position in the stream.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DeliveredQtyPerInventory extends PersistentObject implements IPOChild
{
	public static final String DELIVERYDATE = "deliveryDate";
	public static final String QUANTITY = "quantity";
	public static final String INVOICEHEADERID = "invoiceHeaderID";
	
	private WearerInventory wearerInventory;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * through ABSUtil instead.
	 */
	private transient java.sql.Date deliveryDate;
	private Integer quantity;
	private InvoiceHeader invoiceHeader;
	private char dbFlag;
	
	public DeliveredQtyPerInventory()
	{
		this(-1);
	}
	public DeliveredQtyPerInventory(long ID)
	{
		super(ID);
		fillDefaultValues();
	}
		
	public java.sql.Date getDeliveryDate()
	{
		return deliveryDate;
	}
	
	public void setDeliveryDate(java.sql.Date deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}
		
	public Integer getQuantity()
	{
		return quantity;
	}
	
	public void setQuantity(Integer quantity)
	{
		this.quantity = quantity;
	}
	
	public InvoiceHeader getInvoiceHeader()
	{
		return invoiceHeader;
	}
	
	public void setInvoiceHeader(InvoiceHeader o)
	{
		invoiceHeader = o;
	}
	
	
	public void setWearerInventory(WearerInventory o)
	{
		wearerInventory = o;
	}

	public WearerInventory getWearerInventory()
	{
		return wearerInventory;
	}
	
	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues()
	{
		deliveryDate = null;
		quantity = null;
		invoiceHeader = null;
		wearerInventory = null;
		dbFlag = 'X';
	}
	
	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char c)
	{
		dbFlag = c;			
	}

	/**
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy()
	{
		// Nothing is adjusted after the superclass copy, so the result is exactly what
		// super.makeCopy produces.
		DeliveredQtyPerInventory obj = (DeliveredQtyPerInventory)super.makeCopy();
		
		return obj;
		
	}
	
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Related objects appear only by ID, or as "null" when unset, so printing never calls
		// their own toString.
		return "DeliveredQtyPerInventory: ID="+getID()+",wearerInventory="+(wearerInventory==null?"null":""+wearerInventory.getID())+",deliveryDate="+deliveryDate+",quantity="+quantity+",invoiceHeader="+(invoiceHeader==null?"null":""+invoiceHeader.getID());
	}
	
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// Must follow defaultWriteObject, because readObject reads this long only after
		// defaultReadObject; changing the order on either side breaks reading.
		s.writeLong(ABSUtil.fromDateToLong(deliveryDate));
    }
	
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		deliveryDate = ABSUtil.fromLongToDate(s.readLong());
    }
	
}
