/*
 * Holds one season of a SeasonType: its code, its type, a list of week entries and a one-character
 * dbFlag. Weeks come in through setAllWeeks or addWeek. containsWeek scans the list, while
 * getMinWeek and getMaxWeek read its first and last SeasonWeek and, when the numbers do not form
 * one unbroken run, walk the list to the first gap. Both methods take the list order as week
 * order.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Iterator;

public class Season extends PersistentObject implements IPOChild {
    
    public static final String SEASONTYPE = "seasonType";
    public static final String CODE = "code";
    
    private SeasonType seasonType;
    private String code;
    /**
     * Raw list: containsWeek accepts SeasonWeek or Integer elements, but getMinWeek and getMaxWeek
     * cast every element they read to SeasonWeek.
     */
    private ArrayList weeks;
    
    /**
     * Starts as 'X'; SeasonType.makeCopy sets 'I' on each season it copies.
     */
    private char dbFlag='X';
    
    public Season() {
        this(-1);
    }
    
    public Season(long id) {
        super(id);
        fillDefaultValues();
    }
    
    public SeasonType getSeasonType() {
        return seasonType;
    }
    
    public void setSeasonType(SeasonType seasonType) {
        this.seasonType = seasonType;
    }
    
    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void fillDefaultValues() {
        this.seasonType = null;
        this.code = "";
    }
    
    public void setAllWeeks(ArrayList weeks) {
        this.weeks = weeks;
    }
    
    public ArrayList getAllWeeks() {
        return weeks;
    }
    
    public boolean containsWeek(int weekNo) {
        //check if the seasonWeeks collection is not empty;
        if (weeks == null || weeks.size() == 0) {
            return false;
        }
        Object obj;
        Iterator itr = weeks.iterator();
        while (itr.hasNext()) {
            obj = itr.next();
            if (obj instanceof SeasonWeek) {
                SeasonWeek i = (SeasonWeek)obj;
                if (i.getWeekNumber() == weekNo) {
                    return true;
                }
            } else if (obj instanceof Integer) {
                int i = ((Integer)obj).intValue();
                if (i == weekNo) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * The copy gets no weeks; SeasonType.makeCopy puts a new week list back on the seasons it
     * copies.
     */
    public PersistentObject makeCopy() {
        Season season = (Season)super.makeCopy();
        season.setAllWeeks(null);
        return season;
    }
    
    @Override
    public String toString() {
        return "Season: ID="+getID()+
        ",seasonType="+((seasonType == null)?"null":String.valueOf(seasonType.getID()))+
        ",code="+code;
    }
    
    public char getDbFlag() {
        return dbFlag;
    }
    
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    
    public void addWeek(SeasonWeek seasonWeek) {
        // An empty list, even one handed in through setAllWeeks, is replaced by a new list, so the
        // caller's list does not receive the week.
        if (weeks == null || weeks.size() == 0) {
            weeks = new ArrayList();
        }
        weeks.add(seasonWeek);
    }
    
    //find out the Seasons' week that is minimum and quasi consecutive
    public int getMinWeek() {
        if (weeks == null || weeks.size() == 0) {
            return 0;
        }
        int min = ((SeasonWeek)weeks.get(0)).getWeekNumber();
        // A first week above 1 is returned at once.
        if (min > 1) {
            return min;
        }
        
        //check the last week number is correct
        if (((SeasonWeek)weeks.get(weeks.size()-1)).getWeekNumber() == weeks.size()) {
            return min;
        }
        
        int crtWeek = 0;
        int prevWeek = -1;
        
        Iterator itr = weeks.iterator();
        // The loop enters because crtWeek-prevWeek starts at 1 and stops after the first step that
        // is not +1; with [1,2,3,50,51,52] it stops on reading 50 and returns 50.
        while(itr.hasNext() && ((crtWeek-prevWeek) == 1)) {
            prevWeek = crtWeek;
            crtWeek = ((SeasonWeek)itr.next()).getWeekNumber();
        }
        return crtWeek;
    }
    
    public int getMaxWeek() {
        if (weeks == null || weeks.size() == 0) {
            return 0;
        }
        int max = ((SeasonWeek)weeks.get(weeks.size()-1)).getWeekNumber();
        if (max < 52) {
            return max;
        }
        
        //check the weeks are consecutive
        if (((SeasonWeek)weeks.get(weeks.size()-1)).getWeekNumber() -
        ((SeasonWeek)weeks.get(0)).getWeekNumber() + 1 == weeks.size()) {
            return max;
        }
        
        int crtWeek = 0;
        int prevWeek = -1;
        
        Iterator itr = weeks.iterator();
        // Same walk as getMinWeek, but it returns the week before the first gap: [1,2,3,50,51,52]
        // gives 3.
        while(itr.hasNext() && ((crtWeek - prevWeek) == 1)) {
            prevWeek = crtWeek;
            crtWeek = ((SeasonWeek)itr.next()).getWeekNumber();
        }
        return prevWeek;
    }
    
}
