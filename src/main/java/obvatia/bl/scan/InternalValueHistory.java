/*
 * Persistent record that ties a year, a week, a percentage and a wash count to a UniqueItem or a
 * NonUniqueItem. Both constructors end in fillDefaultValues, so a new instance starts with null
 * items and zero numbers. The String constants spell the matching field names.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

public class InternalValueHistory extends PersistentObject{

    public static final String UNIQUEITEM = "uniqueItem";
    public static final String NONUNIQUEITEM = "nonUniqueItem";
    public static final String YEAR = "year";
    public static final String WEEK = "week";
    public static final String PERCENTAGE = "percentage";
    public static final String NUMBEROFWASHES = "numberOfWashes";

    protected UniqueItem uniqueItem;
    protected NonUniqueItem nonUniqueItem;
    protected int year;
    protected int week;
    protected double percentage;
    protected int numberOfWashes;

    /**
     * Delegates with id -1, so both construction paths run fillDefaultValues.
     */
    public InternalValueHistory(){
        this(-1);
    }
    public InternalValueHistory(long id){
        super(id);
        fillDefaultValues();
    }
    public UniqueItem getUniqueItem(){
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItem uniqueItem){
        this.uniqueItem = uniqueItem;
    }

    public NonUniqueItem getNonUniqueItem(){
        return nonUniqueItem;
    }

    public void setNonUniqueItem(NonUniqueItem nonUniqueItem){
        this.nonUniqueItem = nonUniqueItem;
    }

    public int getYear(){
        return year;
    }

    public void setYear(int year){
        this.year = year;
    }

    public int getWeek(){
        return week;
    }

    public void setWeek(int week){
        this.week = week;
    }

    public double getPercentage(){
        return percentage;
    }

    public void setPercentage(double percentage){
        this.percentage = percentage;
    }

    public int getNumberOfWashes(){
        return numberOfWashes;
    }

    public void setNumberOfWashes(int numberOfWashes){
        this.numberOfWashes = numberOfWashes;
    }

    /**
     * Can also be called later to reset an existing instance; it leaves the id held by
     * PersistentObject untouched.
     */
    public void fillDefaultValues() {
        uniqueItem = null;
        nonUniqueItem = null;
        year = 0;
        week = 0;
        percentage = 0.0;
        numberOfWashes = 0;
    }

    /**
     * Adds nothing beyond PersistentObject.makeCopy; the cast succeeds only if that copy keeps the
     * runtime class.
     */
    public PersistentObject makeCopy(){
        InternalValueHistory internalvaluehistory = (InternalValueHistory) super.makeCopy();

        return internalvaluehistory;
    }

    /**
     * Referenced items are shown by their ID, or "null", so printing never calls into the items'
     * own toString.
     */
    public String toString(){
        return "InternalValueHistory: ID="+getID()
        +",uniqueItem="+(uniqueItem==null?"null":String.valueOf(uniqueItem.getID()))
        +",nonUniqueItem="+(nonUniqueItem==null?"null":String.valueOf(nonUniqueItem.getID()))
        +",year="+year
        +",week="+week
        +",percentage="+percentage
        +",numberOfWashes="+numberOfWashes
        ;
    }
}
