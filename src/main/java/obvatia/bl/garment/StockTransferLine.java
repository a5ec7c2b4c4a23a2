/*
 * Holds one persisted line of a stock transfer: which product, size and quality grade leave which
 * source stockroom location, the value per piece and its currency, customer ownership, and the
 * quantities shipped, accepted and rejected, each with the user who did it. Construction passes
 * the ID to PersistentObject and then clears the object links through fillDefaultValues. The
 * string constants are column keys plus an SQL ordering fragment, and the int constants are the
 * codes for the stock kind and for the uniquelyCoded field. The accessors store and return values
 * as given and do not check them.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Business Layer Class for
 * StockTransferLine
 */
public class StockTransferLine extends PersistentObject
{
    //---< Variables >---
    private long stockTransferLineID;
    /**
     * Link to the transfer header; fillDefaultValues resets it to null along with the other object
     * links.
     */
    private StockTransferHeader stockTransferHeader;
    private StockRoomLocation sourceStockroomLocation;
    private Product productLink;
    private SizeDefinition sizeDefinitionLink;
    private QualityGrade qualityGrade;
    /**
     * Meant to hold one of the UNIQUELY_CODED_* codes (0, 1 or 2). The setter does not check the
     * value, and because fillDefaultValues leaves it alone it starts at Java's default 0, which is
     * UNIQUELY_CODED_NONUNIQUE.
     */
    private int uniquelyCoded;
    private Customer customerLink;
    private boolean customerOwned;
    private double pieceValue;
    private Currency pieceValueCurrency;
    /**
     * Quantities are doubles, and the outstanding amount is shipped minus (accepted + rejected),
     * as ORDER_BY_QTY_OUTSTANDING computes. For example, 10 shipped, 6 accepted and 3 rejected
     * leaves 1 outstanding. Nothing here keeps accepted + rejected within shipped.
     */
    private double qtyShipped;
    private double qtyAccepted;
    private double qtyRejected;
    /**
     * There is one user reference per action (ship, accept, reject) plus a system user; all start
     * as null.
     */
    private SysUserProfile shippingUser;
    private SysUserProfile acceptingUser;
    private SysUserProfile rejectingUser;
    private SysUserProfile systemUser;
    private String idCode;
    
    //---< Constants >--- 
    public static final String STOCKTRANSFERHEADER_ID = "STOCKTRANSFERHEADER_ID";
    public static final String PRODUCT_LINK_ID = "PRODUCT_LINK_ID";
    public static final String SIZEDEFINITION_LINK_ID = "SIZEDEFINITION_LINK_ID";
    public static final String QUALITYGRADE_ID = "QUALITYGRADE_ID";
    public static final String CUSTOMER_LINK_ID = "CUSTOMER_LINK_ID";
    public static final String CUSTOMEROWNED = "CUSTOMEROWNED";
    public static final String UNIQUELYCODED = "UNIQUELYCODED";
    
    /**
     * SQL fragment that sorts rows by outstanding quantity, ascending by default. The column names
     * in it must match the table, not these Java field names.
     */
    public static final String ORDER_BY_QTY_OUTSTANDING = "order by QTYSHIPPED - (QTYACCEPTED + QTYREJECTED)";
    
    
    /**
     * Stock kind codes. No field of this class stores them directly.
     */
    public static final int GENERAL_STOCK = 1;
    public static final int CUSTOMER_RELATED_STOCK = 2;
    
    /**
     * The allowed values for uniquelyCoded.
     */
    public static final int UNIQUELY_CODED_NONUNIQUE = 0;
    public static final int UNIQUELY_CODED_SOME = 1;
    public static final int UNIQUELY_CODED_UNIQUE = 2;
    
   
    //---< Implementation >---
    
    public StockTransferLine()
    {
        // Delegates with ID -1, so both constructors share one initialisation path.
        this(-1);
    }

    public StockTransferLine(long stockTransferLineID)
    {
        super(stockTransferLineID);
        // Runs after super so the links are cleared once the base object exists. Only the six
        // object links are reset; the primitive fields keep Java defaults (0, false) and the
        // currency, users and idCode stay null.
        fillDefaultValues();
    }

    /**
     * Public, so it can be called again later, but it resets only the object links. Quantities,
     * piece value, users and idCode keep their current values.
     */
    public void fillDefaultValues()
    {
    	this.stockTransferHeader=null;
    	this.sourceStockroomLocation=null;
    	this.productLink=null;
    	this.sizeDefinitionLink=null;
    	this.qualityGrade=null;
    	this.customerLink=null;
    }

    public void setStockTransferLineID(long stockTransferLineID)
    {
        this.stockTransferLineID = stockTransferLineID;
    }

    public long getStockTransferLineID()
    {
        return stockTransferLineID;
    }

    public void setStockTransferHeader(StockTransferHeader stockTransferHeader)
    {
        this.stockTransferHeader = stockTransferHeader;
    }

    public StockTransferHeader getStockTransferHeader()
    {
        return stockTransferHeader;
    }

    public void setSourceStockroomLocation(StockRoomLocation sourceStockroomLocation)
    {
        this.sourceStockroomLocation = sourceStockroomLocation;
    }

    public StockRoomLocation getSourceStockroomLocation()
    {
        return sourceStockroomLocation;
    }


    public void setProductLink(Product productLink)
    {
        this.productLink = productLink;
    }

    public Product getProductLink()
    {
        return productLink;
    }
    

    public void setSizeDefinitionLink(SizeDefinition sizeDefinitionLink)
    {
        this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public SizeDefinition getSizeDefinitionLink()
    {
        return sizeDefinitionLink;
    }
    

    public void setQualityGrade(QualityGrade qualityGrade)
    {
        this.qualityGrade = qualityGrade;
    }

    public QualityGrade getQualityGrade()
    {
        return qualityGrade;
    }
    

    public void setUniquelyCoded(int uniquelyCoded)
    {
        this.uniquelyCoded = uniquelyCoded;
    }

    public int getUniquelyCoded()
    {
        return uniquelyCoded;
    }
    

    public void setCustomerLink(Customer customerLink)
    {
        this.customerLink = customerLink;
    }

    public Customer getCustomerLink()
    {
        return customerLink;
    }
    

    public void setCustomerOwned(boolean customerOwned)
    {
        this.customerOwned = customerOwned;
    }

    public boolean isCustomerOwned()
    {
        return customerOwned;
    }

    public void setPieceValue(double pieceValue)
    {
        this.pieceValue = pieceValue;
    }

    public double getPieceValue()
    {
        return pieceValue;
    }
    

    public void setPieceValueCurrency(Currency pieceValueCurrency)
    {
        this.pieceValueCurrency = pieceValueCurrency;
    }

    public Currency getPieceValueCurrency()
    {
        return pieceValueCurrency;
    }

    public void setQtyShipped(double qtyShipped)
    {
        this.qtyShipped = qtyShipped;
    }

    public double getQtyShipped()
    {
        return qtyShipped;
    }
    

    public void setQtyAccepted(double qtyAccepted)
    {
        this.qtyAccepted = qtyAccepted;
    }

    public double getQtyAccepted()
    {
        return qtyAccepted;
    }
    

    public void setQtyRejected(double qtyRejected)
    {
        this.qtyRejected = qtyRejected;
    }

    public double getQtyRejected()
    {
        return qtyRejected;
    }
    

    public void setShippingUser(SysUserProfile shippingUser)
    {
        this.shippingUser = shippingUser;
    }

    public SysUserProfile getShippingUser()
    {
        return shippingUser;
    }
    

    public void setAcceptingUser(SysUserProfile acceptingUser)
    {
        this.acceptingUser = acceptingUser;
    }

    public SysUserProfile getAcceptingUser()
    {
        return acceptingUser;
    }
    

    public void setRejectingUser(SysUserProfile rejectingUser)
    {
        this.rejectingUser = rejectingUser;
    }

    public SysUserProfile getRejectingUser()
    {
        return rejectingUser;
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
	// The cast relies on super.makeCopy returning an object of this runtime class. No field is
	// adjusted afterwards, so the copy holds exactly what the superclass copy produced.
	StockTransferLine copy = (StockTransferLine) super.makeCopy();
	
        return copy;
    }

    public String toString()
    {
    	String retVal="";
        return retVal;
    }

    /**
     * idCode is not touched by fillDefaultValues, so it stays null until set.
     */
    public void setIdCode(String idCode)
    {
        this.idCode = idCode;
    }

    public String getIdCode()
    {
        return idCode;
    }
    
   
}
