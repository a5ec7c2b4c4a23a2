/*
 * Reports why confirming a mounting order failed: messageType picks one of the eight MESSAGE_TYPE_
 * constants, and optional fields hold the work order number, product, size and fin meth codes and
 * a date. The two shorter constructors fill the rest with 0 and null through the seven-argument
 * one.
 */
package obvatia.exceptions;

import java.sql.Date;

public class ConfirmMountingOrderException extends ServerArchipelException {
   
    public static final int MESSAGE_TYPE_NO_CONTRACT_LINES = 1;
    public static final int MESSAGE_TYPE_NO_PLPC_LINE = 2;
    public static final int MESSAGE_TYPE_NO_WO_LINES = 3;
    public static final int MESSAGE_TYPE_NO_STANDARD_DELIVERY_FOUND = 4;
    public static final int MESSAGE_TYPE_PLANT_DEPARTMENT_NOT_FILLED = 5;
    public static final int MESSAGE_TYPE_INVOICE_BU_NOT_FOUND = 6;
    public static final int MESSAGE_TYPE_REASONCODEFORMOSALES_SYS_SETTING = 7;
    public static final int MESSAGE_TYPE_CIRCULATING_INVENTORY = 8;
    
    private int messageType;
    
    /**
     * Primitive long, so it holds 0 when the three-argument constructor is used.
     */
    private long workOrderNumber;
    private String productCode;
    private String sizeCode;
    private String finMethCode;
    
    /**
     * No constructor sets this; it is null until setDate is called.
     */
    private Date date;
    
    
    public ConfirmMountingOrderException(String message, String originalMessage, int messageType){
        this(message, originalMessage, messageType, 0, null, null, null);
    }
    
    public ConfirmMountingOrderException(String message, String originalMessage, int messageType, long workOrderNumber){
        this(message, originalMessage, messageType, workOrderNumber, null, null, null);
    }
    /**
     * Example: new ConfirmMountingOrderException(m, o, MESSAGE_TYPE_NO_WO_LINES, 1234) passes
     * through here with type 3, order 1234 and null product, size and fin meth codes.
     */
    public ConfirmMountingOrderException(String message, String originalMessage, int messageType, long workOrderNumber, String productCode, String sizeCode, String finMeth){
        super(message, originalMessage);
        this.workOrderNumber = workOrderNumber;
        this.messageType = messageType;
        this.productCode = productCode;
        this.sizeCode = sizeCode;
        // The finMeth parameter lands in finMethCode, read back by getFinMethCode.
        this.finMethCode = finMeth;
    }
    
    public void setWorkOrderNumber(long workOrderNumber){
        this.workOrderNumber = workOrderNumber;
    }
    
    public long getWorkOrderNumber(){
        return workOrderNumber;
    }
    
    public void setProductCode(String productCode){
        this.productCode = productCode;
    }
    
    public String getProductCode(){
        return this.productCode;
    }
    
    public void setSizeCode(String sizeCode){
        this.sizeCode = sizeCode;
    }
    
    public String getSizeCode(){
        return this.sizeCode;
    }
    
    public void setFinMethCode(String finMethCode){
        this.finMethCode = finMethCode;
    }
    
    public String getFinMethCode(){
        return this.finMethCode;
    }
    
    public void setMessageType(int messageType){
        this.messageType = messageType;
    }
    
    public int getMessageType(){
        return this.messageType;
    }

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}
}
