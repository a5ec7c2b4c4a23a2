/*
 * Day subtype that adds a delivery type character and a dbFlag, and can be built from an existing
 * Day.
 */
package obvatia.bl.customer;

/**
 * It has the structure of a Day, and adds a character indicating the type of delivery.
 */
public class DeliveryDay extends Day
{
    private char deliveryType;
    private char dbFlag;


    /**
     * Unlike the copy constructor this does not call fillDefaultValues, so deliveryType and dbFlag
     * keep the char value zero until set.
     */
    public DeliveryDay() { super(-1); }

    public DeliveryDay(Day day)
    {
        super(day);
        // Day(Day) has already copied ID, day number, codes and descriptions; this override sets
        // only dbFlag to a space and type to 'D', so the copied Day data stays intact.
        fillDefaultValues();
    }


    public void setDeliveryType(char deliveryType)
    {
        this.deliveryType = deliveryType;
    }


    public char getDeliveryType()
    {
        return deliveryType;
    }


    public char getDbFlag() {

       return dbFlag;
   }


   public void setDbFlag(char dbFlag) {

       this.dbFlag = dbFlag;
   }


    public void fillDefaultValues() {

        dbFlag = ' ';
        deliveryType = 'D';
    }


    public String toString()
    {
        return "Deliveryday: DayNr=" +super.getDayNumber()+ "; type=" +deliveryType+ " " ;
    }
}
