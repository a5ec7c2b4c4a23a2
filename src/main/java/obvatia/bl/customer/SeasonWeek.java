/*
 * Holds one numbered week of a season, read by Season.containsWeek, getMinWeek and getMaxWeek,
 * with the same 'X'-initialised dbFlag as Season.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class SeasonWeek extends PersistentObject implements IPOChild {
    
    public static final String WEEKNUMBER = "weekNumber";
    
    /**
     * Package-private; set to 0 by fillDefaultValues, which both constructors run.
     */
    int weekNumber;
    
    private char dbFlag='X';
    
    public SeasonWeek() {
        this(-1);
    }
    public SeasonWeek(long id) {
        super(id);
        fillDefaultValues();
    }
    
    public int getWeekNumber() {
        return weekNumber;
    }
    
    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public void fillDefaultValues() {
        this.weekNumber = 0;
    }
    
    /**
     * Only narrows the type returned by PersistentObject.makeCopy; no fields are changed.
     */
    public PersistentObject makeCopy() {
        SeasonWeek seasonweek = (SeasonWeek)super.makeCopy();
        return seasonweek;
    }
    
    @Override
    public String toString() {
        return "SeasonWeek: ID="+getID()+
        ",weekNumber="+weekNumber;
    }
    
    public char getDbFlag() {
        return dbFlag;
    }
    
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    
}
