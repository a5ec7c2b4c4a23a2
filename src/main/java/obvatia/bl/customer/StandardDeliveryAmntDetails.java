/*
 * Holds one numbered item of a standard delivery line for a given day, with a quantity and
 * free-text instructions. fillDefaultValues resets the line, item number, quantity and
 * instructions, but not dayID.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class StandardDeliveryAmntDetails extends PersistentObject {
    
    public static final String ITEMNUMBER = "itemnumber";
    public static final String QUANTITY = "quantity";
    public static final String INSTRUCTIONS = "instructions";
    
    private StandardDeliveryLine standardDeliveryLine;
    private int itemNumber;
    private int quantity;
    private String instructions;
    /**
     * Starts at 0 by Java default unless the (int, int) constructor or setDayID sets it, because
     * fillDefaultValues does not touch it.
     */
    private long dayID;
    
    public StandardDeliveryAmntDetails() {
        this(-1);
    }
    /**
     * this(-1) runs fillDefaultValues first, so the dayID and item number assigned afterwards are
     * not overwritten; the int dayID is widened into the long field.
     */
    public StandardDeliveryAmntDetails( int dayID, int itemNo ) {
        this(-1);
        this.dayID = dayID;
        this.itemNumber = itemNo;
    }
    public StandardDeliveryAmntDetails(long id) {
        super(id);
        fillDefaultValues();
    }
    
    public void fillDefaultValues() {
        this.standardDeliveryLine = null;
        this.itemNumber = 0;
        this.quantity = 0;
        this.instructions = "";
    }
    
    public void setStandardDeliveryLine(StandardDeliveryLine standardDeliveryLine) {
        this.standardDeliveryLine = standardDeliveryLine;
    }
    
    public StandardDeliveryLine getStandardDeliveryLine() {
        return standardDeliveryLine;
    }
    
    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }
    
    public int getItemNumber() {
        return itemNumber;
    }
    
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    
    public int getQuantity() {
        return quantity;
    }
    
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
    
    public String getInstructions() {
        return instructions;
    }

    public void setDayID(long dayID) {
        this.dayID = dayID;
    }

    public long getDayID() {
        return dayID;
    }
}
