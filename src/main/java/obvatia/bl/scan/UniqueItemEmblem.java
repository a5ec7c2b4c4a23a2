/*
 * Describes one emblem on a unique item: its type, linked UniqueItemLink, product, size and
 * description, plus quantities and embroidery lettering lines. It also holds template and
 * work-order line references and detach or return-to-stock choices with stock room, reason,
 * location and placement. Construction goes through fillDefaultValues, which sets the type to 1
 * and clears the link, product, size, date, quantity and return settings. belongsTo matches an
 * emblem against a product, size, description and type, where null matches only null. The attach
 * date is transient and is serialized by hand as a long through ABSUtil.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.EmblemTemplateLine;
import obvatia.bl.garment.Placement;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class UniqueItemEmblem extends PersistentObject
{
	/** params names */
	public static final  String EMBLEMTYPE = "EMBLEMTYPE";
	public static final  String UNIQUEITEM_LINK_ID = "UNIQUEITEM_LINK_ID";
	public static final  String PRODUCT_LINK_ID = "PRODUCT_LINK_ID";
	public static final  String SIZEDEFINITION_LINK_ID = "SIZEDEFINITION_LINK_ID";
	public static final  String ATTACHDATE = "ATTACHDATE";
	
	/**
	 * Coded value read by getEmblemTypeDescr: 1, 2 and 3 have labels, and any other value yields
	 * an empty string.
	 */
	private int emblemType;
	private UniqueItemLink uniqueItemLink;
	private Product product;
	private SizeDefinition sizeDefinition;
	private String description;
	/**
	 * Transient; writeObject appends it as a long after the default fields, and readObject
	 * restores it from that long.
	 */
	private transient Date attachDate;
	private long quantity;
	private boolean embroideryLettering;
	private String embroideryLetteringLine1;
	private String embroideryLetteringLine2;
	private String embroideryLetteringLine3;
	private long attachedBeforeQty;
	private long requestedQty;
	private boolean fromStock;
	
	/**
	 * The template line is held both as a bare ID and as an object reference; the two setters are
	 * independent, so nothing here keeps them in step.
	 */
	private long emblemTemplateLineID;
	private EmblemTemplateLine emblemTemplateLine;
	private long woEmblemLineID;
	
	
	
	/**
	 * Choices for taking the emblem off; fillDefaultValues resets these flags together with the
	 * return stock room and reason.
	 */
	private boolean detach;
	private boolean returnToStock;
	private StockRoom returnStockRoom;
	private ReasonCode returnReason;
	
	private StockRoomLocation stockRoomLocation;
	private Placement placement;
	
	
	public UniqueItemEmblem()
	{
		this(-1L);
	}
	
	public UniqueItemEmblem(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	public int getEmblemType()
	{
		return this.emblemType;
	}
	public void setEmblemType(int emblemType)
	{
		this.emblemType=emblemType;
	}
	/**
	 * Example: after construction emblemType is 1, so this returns Company; setting 0 or 4 makes
	 * it return an empty string.
	 */
	public String getEmblemTypeDescr()
	{
		if (this.emblemType==1)
			return "Company";
		else if (this.emblemType==2)
			return "Name";
		else if (this.emblemType==3)
			return "Other, not defined";
		else
			return "";
	}
	
	public long getQuantity()
	{
		return this.quantity;
	}
	public void setQuantity(long quantity)
	{
		this.quantity = quantity;
	}
	
	public UniqueItemLink getUniqueItemLink()
	{
		return this.uniqueItemLink;
	}
	public void setUniqueItemLink(UniqueItemLink uniqueItemLink)
	{
		this.uniqueItemLink=uniqueItemLink;
	}
	
	public Product getProduct()
	{
		return this.product;
	}
	public void setProduct(Product product)
	{
		this.product = product;
	}
	
	public SizeDefinition getSizeDefinition()
	{
		return this.sizeDefinition;
	}
	public void setSizeDefinition(SizeDefinition sizeDefinition)
	{
		this.sizeDefinition = sizeDefinition;
	}
	
	public Date getAttachDate()
	{
		return this.attachDate;
	}
	public void setAttachDate(Date attachDate)
	{
		this.attachDate = attachDate;
	}
	
	public String getDescription()
	{
		return this.description;
	}
	public void setDescription(String description)
	{
		this.description=description;
	}
	
	public long getAttachedBeforeQty()
	{
		return this.attachedBeforeQty;
	}
	public void setAttachedBeforeQty(long attachedBeforeQty)
	{
		this.attachedBeforeQty = attachedBeforeQty;
	}
	
	public long getRequestedQty()
	{
		return this.requestedQty;
	}
	public void setRequestedQty(long requestedQty)
	{
		this.requestedQty = requestedQty;
	}
	
	public void setFromStock(boolean s)
	{
		this.fromStock=s;
	}
	public boolean isFromStock()
	{
		return this.fromStock;
	}
	
	public long getEmblemTemplateLineID()
	{
		return this.emblemTemplateLineID;
	}
	public void setEmblemTemplateLineID(long emblemTemplateLineID)
	{
		this.emblemTemplateLineID = emblemTemplateLineID;
	}
	
	public long getWOEmblemLineID()
	{
		return this.woEmblemLineID;
	}
	public void setWOEmblemLineID(long woEmblemLineID)
	{
		this.woEmblemLineID = woEmblemLineID;
	}
	
	
	
	
	/**
	 * Fields not set here keep the values they already had: description, the lettering lines,
	 * requestedQty, attachedBeforeQty, fromStock, the template and work-order line data, stock
	 * room location and placement. On construction those hold Java defaults (null, false or zero).
	 */
	public void fillDefaultValues()
	{
		// by default, its company
		this.emblemType=1;
		this.uniqueItemLink=null;
		this.product=null;
		this.sizeDefinition=null;
		this.attachDate=null;
		this.quantity=0L;
		this.detach=false;
		this.returnToStock=false;
		this.returnStockRoom=null;
		this.returnReason=null;
	}
	
	public PersistentObject makeCopy()
	{
		// Adds nothing to the superclass copy; the cast requires super.makeCopy to return a
		// UniqueItemEmblem.
		UniqueItemEmblem uie = (UniqueItemEmblem)super.makeCopy();
		
		return uie;
	}
	
	public String toString()
	{
		// Prints linked objects by ID; attachDate is concatenated directly, so a null date prints
		// as null.
		return "UniqueItemEmblem: ID="+getID()+
			",emblemType="+this.emblemType+
			",description="+this.description+
			",uniqueItemLink="+(this.uniqueItemLink==null?"null":String.valueOf(this.uniqueItemLink.getID()))+
			",productLink="+(this.product==null?"null":String.valueOf(this.product.getID()))+
			",sizeDefinitionLink="+(this.sizeDefinition==null?"null":String.valueOf(this.sizeDefinition.getID()))+
			",attachDate="+this.attachDate+
			",quantity="+this.quantity+
			",embroideryLettering="+this.embroideryLettering+
			",embroideryLetteringLine1="+this.embroideryLetteringLine1+
			",embroideryLetteringLine2="+this.embroideryLetteringLine2+
			",embroideryLetteringLine3="+this.embroideryLetteringLine3;
	}
	
	public boolean belongsTo(Product p, SizeDefinition sd, String description, int emblemType)
	{
		// Careful! if any of the parameters to check is null and the object is not null...
		// it won't belong to
		if (this.emblemType!=emblemType)
			return false;				
		if (this.product==null && p!=null)
			return false;
		if (this.product!=null && p==null)
			return false;			
		// Compares by getID, not by reference, so two distinct objects with the same ID match.
		if (this.product!=null && p!=null && this.product.getID()!=p.getID())
			return false;			
		if (this.sizeDefinition==null && sd!=null)
			return false;
		if (this.sizeDefinition!=null && sd==null)
			return false;			
		if (this.sizeDefinition!=null && sd!=null && this.sizeDefinition.getID()!=sd.getID())
			return false;
		if (this.description==null && description!=null)
			return false;
		if (this.description!=null && description==null)
			return false;			
		if (this.description!=null && description!=null && !this.description.equals(description))
			return false;
		return true;
	}
	
	public void setDetach(boolean b)
	{
		this.detach=b;
	}
	public boolean isDetach()
	{
		return this.detach;
	}
	
	public void setReturnToStock(boolean b)
	{
		this.returnToStock=b;
	}
	public boolean isReturnToStock()
	{
		return this.returnToStock;
	}
	
	/**
	 * The setter is spelled setReturnStockroom while the getter is getReturnStockRoom; callers use
	 * both names as they stand.
	 */
	public void setReturnStockroom(StockRoom sr)
	{
		this.returnStockRoom=sr;
	}
	public StockRoom getReturnStockRoom()
	{
		return this.returnStockRoom;
	}
	
	public void setReturnReason(ReasonCode rc)
	{
		this.returnReason=rc;
	}
	public ReasonCode getReturnReason()
	{
		return this.returnReason;
	}
	
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		// Writes attachDate after the default fields; readObject reads back exactly that one long,
		// so the two methods must change together.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.attachDate));
    }

	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		this.attachDate = ABSUtil.fromLongToDate(s.readLong());
    }
	
	/**
	 * The flag and the three text lines are set separately; nothing here ties the lines to the
	 * flag being true.
	 */
	public void setEmbroideryLettering(boolean embroideryLettering)
	{
		this.embroideryLettering = embroideryLettering;
	}
	
	public boolean isEmbroideryLettering()
	{
		return embroideryLettering;
	}
	
	public void setEmbroideryLetteringLine1(String embroideryLetteringLine1)
	{
		this.embroideryLetteringLine1 = embroideryLetteringLine1;
	}
	
	public String getEmbroideryLetteringLine1()
	{
		return embroideryLetteringLine1;
	}
	
	public void setEmbroideryLetteringLine2(String embroideryLetteringLine2)
	{
		this.embroideryLetteringLine2 = embroideryLetteringLine2;
	}
	
	public String getEmbroideryLetteringLine2()
	{
		return embroideryLetteringLine2;
	}
	
	public void setEmbroideryLetteringLine3(String embroideryLetteringLine3)
	{
		this.embroideryLetteringLine3 = embroideryLetteringLine3;
	}
	
	public String getEmbroideryLetteringLine3()
	{
		return embroideryLetteringLine3;
	}
	
	/**
	 * Sets only the object reference; this call does not update emblemTemplateLineID.
	 */
	public void setEmblemTemplateLine(EmblemTemplateLine etl)
	{
		this.emblemTemplateLine=etl;
	}
	public EmblemTemplateLine getEmblemTemplateLine()
	{
		return this.emblemTemplateLine;
	}
	
	public void setStockRoomLocation(StockRoomLocation l)
	{
		this.stockRoomLocation=l;
	}
	public StockRoomLocation getStockRoomLocation()
	{
		return this.stockRoomLocation;
	}
	
	/**
	 * fillDefaultValues does not reset placement or the stock room location, and toString and
	 * belongsTo leave both out.
	 */
	public void setPlacement(Placement p)
	{
		this.placement=p;
	}
	public Placement getPlacement()
	{
		return this.placement;
	}

}
