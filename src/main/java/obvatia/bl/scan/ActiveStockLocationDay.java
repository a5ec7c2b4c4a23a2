/*
 * A Day that also carries the IPOChild dbFlag char, which ActiveStockLocation reads to skip 'D'
 * entries and sets to 'I' on copies.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.customer.Day;

public class ActiveStockLocationDay extends Day implements IPOChild {

    private char dbFlag;

    public ActiveStockLocationDay() {
        this(-1);
    }

    public ActiveStockLocationDay(long id) {
        super(id);
        // The id constructor leaves 'X', while the Day-based constructor and fillDefaultValues
        // leave a blank.
        dbFlag = 'X';
    }

    public ActiveStockLocationDay(Day day) {
        super(day);
        dbFlag = ' ';
    }

    public char getDbFlag() {
        return(dbFlag);
    }
    
    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public void fillDefaultValues()
    {
        super.fillDefaultValues();
        dbFlag = ' ';
    }
    
    public String toString()
    {
        // No separator precedes FLAG, so day 3 with a blank flag prints "daynr=3FLAG/ /".
        return("ActiveStockLocationDAY: daynr="+getDayNumber() + "FLAG/" + dbFlag + "/");
    }
}
