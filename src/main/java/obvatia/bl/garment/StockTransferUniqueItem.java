/*
 * Records one uniquely identified item within a stock transfer: links to the header, the line and
 * the unique item, a primary id, whether the item was accepted, and when and by whom it was
 * processed. Construction follows the same ID-then-fillDefaultValues path as StockTransferLine,
 * but here fillDefaultValues does nothing. The dateProcessed field is transient. writeObject
 * appends it as a long after the default fields, and readObject reads it back in the same order,
 * converting through ABSUtil.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.scan.UniqueItem;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Business Layer Class for
 * StockTransferUniqueItem
 */
public class StockTransferUniqueItem extends PersistentObject
{
    //---< Variables >---
    private long stockTransferUniqueItemID;
    private StockTransferHeader stockTransferHeader;
    /**
     * Both the header and the line are held as separate references; nothing here checks that the
     * line belongs to the same header.
     */
    private StockTransferLine stockTransferLine;
    private UniqueItem uniqueItemLink;
    private String primaryId;
    private boolean accepted;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date dateProcessed;
    private SysUserProfile processingUser;
    private SysUserProfile systemUser;
    
    //---< Constants >--- 
    public static final String ACCEPTED = "accepted";
    
    /**
     * These keys are lower case, unlike the upper-case keys in StockTransferLine.
     */
    public static final String STOCKTRANSFERHEADER_ID = "stocktransferheader_id";
    public static final String PRIMARY_ID="primary_id";
    

    //---< Implementation >---
    
    public StockTransferUniqueItem()
    {
        this(-1);
    }

    public StockTransferUniqueItem(long stockTransferUniqueItemID)
    {
        super(stockTransferUniqueItemID);
        fillDefaultValues();
    }

    /**
     * Intentionally empty, so fields keep Java defaults: links and primaryId null, accepted false.
     */
    public void fillDefaultValues()
    {
    }

    public void setStockTransferUniqueItemID(long stockTransferUniqueItemID)
    {
        this.stockTransferUniqueItemID = stockTransferUniqueItemID;
    }

    public long getStockTransferUniqueItemID()
    {
        return stockTransferUniqueItemID;
    }

    public void setStockTransferHeader(StockTransferHeader stockTransferHeader)
    {
        this.stockTransferHeader = stockTransferHeader;
    }

    public StockTransferHeader getStockTransferHeader()
    {
        return stockTransferHeader;
    }

    public void setStockTransferLine(StockTransferLine stockTransferLine)
    {
        this.stockTransferLine = stockTransferLine;
    }

    public StockTransferLine getStockTransferLine()
    {
        return stockTransferLine;
    }
    

    public void setUniqueItemLink(UniqueItem uniqueItemLink)
    {
        this.uniqueItemLink = uniqueItemLink;
    }

    public UniqueItem getUniqueItemLink()
    {
        return uniqueItemLink;
    }
    

    public void setAccepted(boolean accepted)
    {
        this.accepted = accepted;
    }

    public boolean isAccepted()
    {
        return accepted;
    }
    

    public void setDateProcessed(Date dateProcessed)
    {
        this.dateProcessed = dateProcessed;
    }

    public Date getDateProcessed()
    {
        return dateProcessed;
    }
    

    public void setProcessingUser(SysUserProfile processingUser)
    {
        this.processingUser = processingUser;
    }

    public SysUserProfile getProcessingUser()
    {
        return processingUser;
    }
    
    public void setSystemUser(SysUserProfile systemUser)
    {
        this.systemUser = systemUser;
    }

    public SysUserProfile getSystemUser()
    {
        return systemUser;
    }
    

    public PersistentObject makeCopy()
    {
	StockTransferUniqueItem copy = (StockTransferUniqueItem) super.makeCopy();
	
        return copy;
    }

    public String toString()
    {
    	String retVal="";
        return retVal;
    }

    /**
     * Writes the default fields first, then the date as a long. readObject must read in exactly
     * this order; changing one method without the other breaks deserialization.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
    	s.writeLong(ABSUtil.fromDateToLong(dateProcessed));
   }
   /**
    * Mirrors writeObject: it restores the default fields, then rebuilds dateProcessed from the
    * trailing long.
    */
   private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
   {
        s.defaultReadObject();
        dateProcessed = ABSUtil.fromLongToDate(s.readLong());
   }
   
    public void setPrimaryId(String primaryId)
    {
        this.primaryId = primaryId;
    }

    public String getPrimaryId()
    {
        return primaryId;
    }
    
}
