package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;

import java.sql.Timestamp;

/**
 * Business Layer Class for
 * StockValueAvgpp
 */
public class StockValueAvgpp extends PersistentObject
{
    //---< Variables >---
    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private QualityGrade qualityGrade;
    private boolean customerOwned;
    private CustomerLink customerLink;
    private Timestamp transactionDate;
    /**
     * Holds a TRANSACTIONTYPE_* value, and origin holds an ORIGIN_* value. Neither setter checks
     * its input.
     */
    private int transactionType;
    private StockRoom stockRoom;
    private int origin;
    /**
     * Uses a boxed Long so that null can mean there is no purchase order, which is the default.
     */
    private Long purchaseOrderNumber;
    /**
     * quantity is the amount moved by this transaction; actualStockQuantity is a separate stored
     * stock level.
     */
    private long quantity;
    private long actualStockQuantity;
    private double pieceValue;
    private String remark;
    private double purchasePrice;
    private Currency purchaseCurrency;
    /**
     * Converts purchaseCurrency into stockValueCurrency. It defaults to 0, so a conversion with an
     * unset rate gives a value of 0.
     */
    private double exchangeRate;
    /**
     * prevStockQty and prevAvgPurchasePrice record the state before this transaction, so the new
     * average can be checked again. For example, with a previous stock of 10 at an average of 5.00
     * and 10 more received at 8.00 each (purchasePrice times exchangeRate), the weighted average
     * is (10×5 + 10×8) / 20 = 6.50.
     */
    private long prevStockQty;
    private double prevAvgPurchasePrice;
    private double avgPurchasePrice;
    private Currency stockValueCurrency;
    private ReasonCode reasonCode;
    private StockTransaction stockTransaction;
    /**
     * productGroupCodeDescr, stockRoomName and stockRoomCode are left out of fillDefaultValues and
     * have no constants; they start as null.
     */
    private String productGroupCodeDescr;
    private String stockRoomName;
    private String stockRoomCode;

    //---< Constants >---
    public static final int TRANSACTIONTYPE_RECEIVE = 1;
    public static final int TRANSACTIONTYPE_REMOVE = 2;
    public static final int TRANSACTIONTYPE_ADMIN = 3;

    /**
     * Origin codes run 0 to 7 and 9; 8 is not defined here.
     */
    public static final int ORIGIN_RECEIVE_PO = 1;
    public static final int ORIGIN_RECEIVE_NO_PO = 2;
    public static final int ORIGIN_RETURN_TO_STOCK = 3;
    public static final int ORIGIN_STOCK_CORECTION = 4;
    public static final int ORIGIN_GRADE_CHANGED_U = 5;
    public static final int ORIGIN_GRADE_CHANGED_D = 6;
    
    public static final int ORIGIN_RECEIVE_IPO = 7;

    /**
     * Has the same value as ORIGIN_RECEIVE_PO, so origin alone cannot tell these two apart; read
     * it together with transactionType.
     */
    public static final int ORIGIN_RETURN_SUPPLIER = 1;
    
    /**
     * Zero is also the default origin from fillDefaultValues, so an unset record looks like an
     * initial fill.
     */
    public static final int ORIGIN_INITIAL_FILL = 0;
    
    public static final int ORIGIN_INVENTORY_VALUE_CHARGE = 9;
    
    /**
     * Property name constants. SIZEDEFINITONLINK keeps its spelling, and its value must match the
     * field name sizeDefinitionLink.
     */
    public static final String PRODUCTLINK = "productLink";
    public static final String SIZEDEFINITONLINK = "sizeDefinitionLink";
    public static final String QUALITYGRADE = "qualityGrade";
    public static final String CUSTOMEROWNED = "customerOwned";
    public static final String CUSTOMERLINK = "customerLink";
    public static final String TRANSACTIONDATE = "transactionDate";
    public static final String TRANSACTIONTYPE = "transactionType";
    public static final String STOCKROOM = "stockRoom";
    public static final String ORIGIN = "origin";
    public static final String PURCHASEORDERNUMBER = "purchaseOrderNumber";
    public static final String QUANTITY = "quantity";
    public static final String ACTUALSTOCKQUANTITY = "actualStockQuantity";
    public static final String PIECEVALUE = "pieceValue";
    public static final String REMARK = "remark";
    public static final String PURCHASEPRICE = "purchasePrice";
    public static final String PURCHASECURRENCY = "purchaseCurrency";
    public static final String EXCHANGERATE = "exchangeRate";
    public static final String PREVSTOCKQTY = "prevStockQty";
    public static final String PREVAVGPURCHASEPRICE = "prevAvgPurchasePrice";
    public static final String AVGPURCHASEPRICE = "avgPurchasePrice";
    public static final String STOCKVALUECURRENCY = "stockValueCurrency";
    public static final String REASONCODE = "reasonCode";
    public static final String STOCKTRANSACTION = "stockTransaction";
    public static final String STOCKROOMNAME = "stockRoomName";
    public static final String STOCKROOMCODE = "stockRoomCode";

    //---< Implementation >---
   
    public StockValueAvgpp()
    {
        this(-1);
    }

    public StockValueAvgpp(long stockvalueavgppID)
    {
        super(stockvalueavgppID);
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues()
    {
    	this.productLink=null;
    	this.sizeDefinitionLink=null;
    	this.qualityGrade=null;
    	this.customerOwned=false;
    	this.customerLink=null;
    	this.transactionDate=null;
    	this.transactionType=0;
    	this.stockRoom=null;
    	this.origin=0;
    	this.purchaseOrderNumber=null;
    	this.quantity=0;
    	this.actualStockQuantity=0;
    	this.pieceValue=0D;
    	// The remark starts as an empty string, not null, so the toString output never shows
    	// "null" for a new object.
    	this.remark="";
    	this.purchasePrice=0D;
    	this.purchaseCurrency=null;
    	this.exchangeRate=0D;
    	this.prevStockQty=0;
    	this.prevAvgPurchasePrice=0D;
    	this.avgPurchasePrice=0D;
    	this.stockValueCurrency=null;
    	this.reasonCode=null;
        this.stockTransaction=null;
    }

    @Override
    public PersistentObject makeCopy()
    {
	StockValueAvgpp stockvalueavgpp = (StockValueAvgpp) super.makeCopy();

        return stockvalueavgpp;
    }

    @Override
    public String toString()
    {
    	// Prints only the IDs of the product and size links, to keep the output short, and uses
    	// "null" when a link is not set.
    	return "StockValueAvgpp: ID="+getID()
    		+",productLink="+(this.productLink==null?"null":String.valueOf(this.productLink.getID()))
    		+",sizeDefinitionLink="+(this.sizeDefinitionLink==null?"null":String.valueOf(this.sizeDefinitionLink.getID()))
    		+",qualityGrade="+this.qualityGrade
    		+",transactionType="+this.transactionType
    		+",origin="+this.origin
    		+",purchaseOrderNumber="+this.purchaseOrderNumber
    		+",quantity="+this.quantity
    		+",pieceValue="+this.pieceValue
    		+",remark="+this.remark;
    }
/**
 * Holds Link to ProductLink
 * 
 * @param productLink
 */
    public void setProductLink(ProductLink productLink)
    {
    	this.productLink = productLink;
    }

    public ProductLink getProductLink()
    {
    	return productLink;
    }

/**
 * Holds Link to SizeDefinitionLink
 *
 * @param sizeDefinitionLink
 */
    public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink)
    {
    	this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public SizeDefinitionLink getSizeDefinitionLink()
    {
    	return sizeDefinitionLink;
    }
/** 
Wrapper Relationship for qualityGrade
@param qualityGrade
 */
    public void setQualityGrade(QualityGrade qualityGrade)
    {
    	this.qualityGrade = qualityGrade;
    }

    public QualityGrade getQualityGrade()
    {
    	return qualityGrade;
    }
/**
 *holds info whether stock is owned by customer or not
 * 
 * @param customerOwned
 */
    public void setCustomerOwned(boolean customerOwned)
    {
    	this.customerOwned = customerOwned;
    }

    public boolean isCustomerOwned()
    {
    	return customerOwned;
    }
/**
Holds Link to CustomerLink
 * @param customerLink
 *
 */
    public void setCustomerLink(CustomerLink customerLink)
    {
    	this.customerLink = customerLink;
    }

    public CustomerLink getCustomerLink()
    {
    	return customerLink;
    }
/**
 * stores date of transaction
 * @param transactionDate
 */
    public void setTransactionDate(Timestamp transactionDate)
    {
    	this.transactionDate = transactionDate;
    }

    public Timestamp getTransactionDate()
    {
    	return transactionDate;
    }

/**
 * stores type of transaction
 * @param transactionType
 */
    public void setTransactionType(int transactionType)
    {
    	this.transactionType = transactionType;
    }

    public int getTransactionType()
    {
    	return transactionType;
    }
/**
 * Wrapper Relationship for stockroom
 * @param stockRoom
 */
    public void setStockRoom(StockRoom stockRoom)
    {
    	this.stockRoom = stockRoom;
    }

    public StockRoom getStockRoom()
    {
    	return stockRoom;
    }
/**
 * stores origin, depending from transaction type. Example:
 * stored origin can be "Receive to Stock", "Return to Stock",
 * "Stock Correction", "Grade Changed Up" or "Grade Changed Down"
 * @param origin
 */
    public void setOrigin(int origin)
    {
        this.origin = origin;
    }

    public int getOrigin()
    {
        return origin;
    }

/**
 * stores corresponding PO number if any. It can be null
 * @param purchaseOrderNumber
 */
    public void setPurchaseOrderNumber(Long purchaseOrderNumber)
    {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public Long getPurchaseOrderNumber()
    {
        return purchaseOrderNumber;
    }

    /**
     * Set value for <code>quantity</code> field. <code>quantity</code> is
     * quantity of transaction.
     * 
     * @param quantity
     *            value to set for <code>quantity</code> field
     */
    public void setQuantity(long quantity)
    {
        this.quantity = quantity;
    }

    /**
     * Get value for <code>quantity</code> field. <code>quantity</code> is
     * quantity of transaction.
     * 
     * @return <code>quantity</code> field value
     */
    public long getQuantity()
    {
        return quantity;
    }

    public void setActualStockQuantity(long actualStockQuantity)
    {
        this.actualStockQuantity = actualStockQuantity;
    }

    public long getActualStockQuantity()
    {
	return actualStockQuantity;
    }

    /**
     * Set value for <code>pieceValue</code> field. <code>pieceValue</code>
     * represent this transaction purchase price.
     * 
     * @param pieceValue
     *            value to set for <code>pieceValue</code> field
     */
    public void setPieceValue(double pieceValue)
    {
        this.pieceValue = pieceValue;
    }

    /**
     * Get value for <code>pieceValue</code> field. <code>pieceValue</code>
     * represent this transaction purchase price.
     * 
     * @return <code>pieceValue</code> field value
     */
    public double getPieceValue()
    {
    	return pieceValue;
    }
/**
 * stores remark of transaction
 * 
 * @param remark
 */
    public void setRemark(String remark)
    {
    	this.remark = remark;
    }

    public String getRemark()
    {
	return remark;
    }

    /**
     * Set value for <code>purchasePrice</code> field. <code>purchasePrice</code>
     * represent real purchase price of article for Avgpp calculation.
     * 
     * @param purchasePrice
     *            value to set for <code>purchasePrice</code> field
     */
    public void setPurchasePrice(double purchasePrice)
    {
    	this.purchasePrice = purchasePrice;
    }

    public double getPurchasePrice()
    {
    	return purchasePrice;
    }

    /**
     * Set value for <code>purchaseCurrency</code> field. <code>purchaseCurrency</code>
     * stored currency for PurchasePrice
     * 
     * @param purchaseCurrency
     *            value to set for <code>purchaseCurrency</code> field
     */
    public void setPurchaseCurrency(Currency purchaseCurrency)
    {
    	this.purchaseCurrency = purchaseCurrency;
    }

    public Currency getPurchaseCurrency()
    {
    	return purchaseCurrency;
    }
    
    /**
     * Set value for <code>exchangeRate</code> field. <code>exchangeRate</code>
     * is currency exchange rate between purchaseCurrency and StockValueCurrency
     * 
     * @param exchangeRate
     *            value to set for <code>exchangeRate</code> field
     */
    public void setExchangeRate(double exchangeRate)
    {
    	this.exchangeRate = exchangeRate;
    }

    public double getExchangeRate()
    {
   	return exchangeRate;
    }
    
    /**
     * Set value for <code>prevStockQty</code> field.
     * 
     * @param prevStockQty
     *            quantity before update
     */
    public void setPrevStockQty(long prevStockQty)
    {
    	this.prevStockQty = prevStockQty;
    }

    public long getPrevStockQty()
    {
    	return prevStockQty;
    }
    
    
    
    
    /**
     * Set value for <code>prevAvgPurchasePrice</code> field.
     * 
     * @param prevAvgPurchasePrice
     *            value to set for <code>prevAvgPurchasePrice</code> field
     */
    public void setPrevAvgPurchasePrice(double prevAvgPurchasePrice)
    {
    	this.prevAvgPurchasePrice = prevAvgPurchasePrice;
    }

    public double getPrevAvgPurchasePrice()
    {
    	return prevAvgPurchasePrice;
    }
    
    /**
     * Set value for <code>avgPurchasePrice</code> field. <code>avgPurchasePrice</code>
     * store calculated avgPurchase price for transaction
     * 
     * @param avgPurchasePrice
     *            value to set for <code>avgPurchasePrice</code> field
     */
    public void setAvgPurchasePrice(double avgPurchasePrice)
    {
    	this.avgPurchasePrice = avgPurchasePrice;
    }

    public double getAvgPurchasePrice()
    {
    	return avgPurchasePrice;
    }
    
    /**
     * Set value for <code>stockValueCurrency</code> field. <code>stockValueCurrency</code>
     * stored currency for AvgPurchasePrice
     * 
     * @param stockValueCurrency
     *            value to set for <code>stockValueCurrency</code> field
     */
    public void setStockValueCurrency(Currency stockValueCurrency)
    {
    	this.stockValueCurrency = stockValueCurrency;
    }

    public Currency getStockValueCurrency()
    {
    	return stockValueCurrency;
    }
    /**
     * reasonCode is set with reason of transaction
     * @param reasonCode
     */
    public void setReasonCode(ReasonCode reasonCode)
    {
    	this.reasonCode = reasonCode;
    }

    public ReasonCode getReasonCode()
    {
    	return reasonCode;
    }
    /**
     * Set value for <code>stockTransaction</code> field. <code>stockTransaction</code>
     * stored refference to Stock Transaction
     * 
     * @param stockTransaction
     *            value to set for <code>stockTransaction</code> field
     */
    public void setStockTransaction(StockTransaction stockTransaction)
    {
    	this.stockTransaction = stockTransaction;
    }

    public StockTransaction getStockTransaction()
    {
    	return stockTransaction;
    }

    public void setProductGroupCodeDescr(String productGroupCodeDescr)
    {
        this.productGroupCodeDescr = productGroupCodeDescr;
    }

    public String getProductGroupCodeDescr()
    {
	return productGroupCodeDescr;
    }

    public void setStockRoomName(String stockRoomName)
    {
        this.stockRoomName = stockRoomName;
    }

    public String getStockRoomName()
    {
	return stockRoomName;
    }

    public void setStockRoomCode(String stockRoomCode)
    {
        this.stockRoomCode = stockRoomCode;
    }

    public String getStockRoomCode()
    {
	return stockRoomCode;
    }

}
