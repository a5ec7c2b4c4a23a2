/*
 * Describes a product taken out of service: a stock reservation per grade, a sequence number, a
 * current and a previous status, a remark and an out-of-service date. The date field is transient,
 * so custom serialization writes it as a long after the default fields and reads it back from the
 * same position.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockReservationPerGrade;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class OutOfServiceProduct extends PersistentObject
{
    /**
     * Values meant for status; the setter accepts any int without checking it against them.
     */
    public final static int STATUS_ACTIVE = 0;
    public final static int STATUS_INACTIVE = 1;
    
    public final static String STATUS = "status";
    public final static String STOCKRESERVATIONPERGRADE_ID = "stockreservationpergrade_id";

    private transient Date outOfServiceDate;
    private int sequencenumber;
    private StockReservationPerGrade stockReservationPerGrade;
    private int status;
    private int statusPrev;
    private String remark;
    
    public OutOfServiceProduct()
    {
        this(-1);
    }

    public OutOfServiceProduct(long id)
    {
    	super(id);
        fillDefaultValues();
    }

    public void fillDefaultValues()
    {
    }
    
    public String toString()
    {
    	// Prints the reservation through its own toString rather than by ID, and leaves out both
    	// the date and the previous status.
    	return "OutOfServiceProduct: " +
    			"ID=" + getID() + ",sequencenumber=" + sequencenumber +
    			",stockreservationpergrade_id=" + stockReservationPerGrade + 
                ",status=" + status +
                ",remark=" + (remark == null ? "null" : String.valueOf(remark));
    }
    
    public void setOutOfServiceDate(Date outOfServiceDate)
    {
        this.outOfServiceDate = outOfServiceDate;
    }
    
    public Date getOutOfServiceDate()
    {
        return outOfServiceDate;
    }

    public void setSequencenumber(int sequencenumber)
    {
        this.sequencenumber = sequencenumber;
    }
    
    public int getSequencenumber()
    {
        return sequencenumber;
    }
    
    public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade)
    {
        this.stockReservationPerGrade = stockReservationPerGrade;
    }
    
    public StockReservationPerGrade getStockReservationPerGrade()
    {
        return stockReservationPerGrade;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public void setRemark(String remark)
    {
        this.remark = remark;
    }
    
    public String getRemark()
    {
        return remark;
    }
    
    /**
     * The extra long must follow defaultWriteObject, since readObject reads it only after
     * defaultReadObject; changing the order on either side breaks reading of the stream. The date
     * passes through ABSUtil, so how that helper treats a null date decides what gets written.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException 
    {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(outOfServiceDate));
    }    

    private synchronized void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException 
    {
        s.defaultReadObject();
        outOfServiceDate = ABSUtil.fromLongToDate(s.readLong());     
    }
    
    public void setStatusPrev(int statusPrev)
    {
        this.statusPrev = statusPrev;
    }
    
    public int getStatusPrev()
    {
        return statusPrev;
    }

}
