package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.Plant;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * <p>Title: NonBusinessDay</p>
 * <p>Description: represents not working day of customer or department or stocktoom */
public class NonBusinessDay extends PersistentObject {
    public static final int LEVEL_PLANT=1;
    public static final int LEVEL_CUSTOMER=2;
    public static final int LEVEL_DEPARTMENT=3;
    /**
     * Level constants as returned by getLevel; the close-status constants below are a separate set
     * of values.
     */
    public static final int LEVEL_STOCKROOM = 4;
    /** closed */
    public static final int CLOSED=1;

    /** closed for delivery */
    public static final int CLOSED_FOR_DELIVERY=2;

    /** open */
    public static final int OPEN=3;

    /** closed including rental stop */
    public static final int CLOSED_INCLUDING_RENT_STOP=4;

    /** date of non business day */
    private transient java.sql.Date nonBusinessDay;

    /** department responsible for this DayOff, if it is created for this department*/
    private Department department;

    /** customer responsible for this DayOff if this DayOff is used not for whole plant */
    private Customer customer;

    /** if DayOff is used for whole plant then plant is obligatory */
    private Plant plant;

    /** stockroom if DayOff is used for stockroom */
    private StockRoom stockroom;

    /** closeStatus = CLOSED if the warehouse is closed for this day
     *  closeStatus = CLOSED_FOR_DELIVERY if the warehouse is closed for delivery for this day
     */
    private int closeStatus;

    /** year of date */
    private int year;

    /** month of date*/
    private int month;

    /** day of date */
    private int day;

    /**
     * Child-state marker read through getDbFlag and setDbFlag.
     */
    private char dbFlag;

    /** number of days to move starting from nonBusinessDay*/
    private int moveDays;

    /** default constructor */
    public NonBusinessDay(){
        this(-1);
    }


    /** constructor with main property value */
    public NonBusinessDay(long id) {
        super(id);
        fillDefaultValues();
    }



    /**
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    @Override
    public void fillDefaultValues (){
        // closeStatus, stockroom and the cached year, month and day are not reset here and keep
        // their field defaults.
        nonBusinessDay = null;
        department = null;
        customer=null;
        plant=null;
        moveDays = 0;
    }



     /**
     * Method getMovedDate calculates the date to which this nonBusinessDay is shifted to.
     *
     */
    public java.sql.Date getMovedDate(){
     	// Throws if nonBusinessDay is null. A moveDays of 0 returns the same date; -2 returns two
     	// days earlier.
     	java.util.Calendar cal = java.util.Calendar.getInstance();
     	cal.setTime(nonBusinessDay);
     	cal.add(java.util.Calendar.DATE,moveDays);// adds (or remove if negative value is provided) number of days
		return new Date(cal.getTime().getTime());
     }


    /**
     * Method setNonBusinessDay sets new nonBusinesSDay and calculates
     * correspondent year, month, day.
     *
     * @param newNonBusinessDay The nonBusinessDay to set.
     */
    public void setNonBusinessDay(java.sql.Date newNonBusinessDay) {
      // Year, month and day are cached here, so assigning the field directly would leave them
      // stale; a null date throws in cal.setTime.
      this.nonBusinessDay = newNonBusinessDay;
      java.util.Calendar cal = java.util.Calendar.getInstance();
      cal.setTime(nonBusinessDay);
      year = cal.get(java.util.Calendar.YEAR);
      // Calendar.MONTH is zero-based, so March is stored as 2.
      month = cal.get(java.util.Calendar.MONTH);
      day = cal.get(java.util.Calendar.DATE);
    }

    /**
     *Method getYear.
     * @return year
     */
    public int getYear(){
        return year;
    }

    /**
     *Method getMonth.
     * @return month
     */
    public int getMonth(){
        return month;
    }

    /**
     *Method getDay.
     * @return day
     */
    public int getDay(){
        return day;
    }




    /**
     * @return Returns the nonBusinessDay.
     */
    public java.sql.Date getNonBusinessDay() {
      return nonBusinessDay;
    }

    /**
     * @param newDepartment The department to set.
     */
    public void setDepartment(Department newDepartment) {
      this.department = newDepartment;
    }

    /**
     * @return Returns the department.
     */
    public Department getDepartment() {
      return department;
    }


    /**
     * @param newCustomer The customer to set.
     */
    public void setCustomer(Customer newCustomer) {
      this.customer = newCustomer;
    }

    /**
     * @return Returns the customer.
     */
    public Customer getCustomer() {
      return customer;
    }


    /**
     * Method setCloseStatus; an OPEN day has no move days.
     * @param status
     */
    public void setCloseStatus(int status){
        closeStatus = status;
        // An OPEN day is never moved, so moveDays is forced to 0; other statuses leave moveDays
        // untouched.
        if(closeStatus==OPEN){
            setMoveDays(0);
        }
    }

    /**
     * Method getCloseStatus
     * @return CloseStatus
     */
    public int getCloseStatus(){
        return closeStatus;
    }


    /**
     * @param plant The plant to set.
     */
    public void setPlant(Plant plant) {
      this.plant = plant;
    }

    /**
     * @return Returns the plant.
     */
    public Plant getPlant() {
      return plant;
    }



    /**
     * @return Returns the stockroom.
     */
    public StockRoom getStockroom() {
        return stockroom;
    }
    /**
     * @param stockroom The stockroom to set.
     */
    public void setStockroom(StockRoom stockroom) {
        this.stockroom = stockroom;
    }

	/**
	 * set number of days to move starting from nonBusinessDay
	 * @param newMoveDays
	 */
	public void setMoveDays(int newMoveDays) {
		moveDays = newMoveDays;
	}
	
	/**
	 * gets number of days to move starting from nonBusinessDay
	 */
	public int getMoveDays() {
		return moveDays;
	}
    
    
	/**
	* Method getLevel returns the level: LEVEL_PLANT, LEVEL_CUSTOMER, LEVEL_DEPARTMENT or LEVEL_STOCKROOM.
	* @return int
	*/
	public int getLevel(){
	   // The most specific reference wins: department, then customer, then stockroom. With none of
	   // them set the level is LEVEL_PLANT, whether or not plant is set.
	   if (department !=null){
		   return NonBusinessDay.LEVEL_DEPARTMENT;
	   }
	   if (customer !=null){
		   return NonBusinessDay.LEVEL_CUSTOMER;
	   }
	   if (stockroom !=null){
		return NonBusinessDay.LEVEL_STOCKROOM;
	   } 
	   return NonBusinessDay.LEVEL_PLANT;
	}
    

   
   public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
   }



   public char getDbFlag() {
      return dbFlag;
   }



   /**
    * toString()
    * @return String
    */
   @Override
   public String toString(){
	   return " NONBUSINESSDAY=" + getNonBusinessDay()+
		" DEPARTMENT_ID="+(getDepartment()==null ? "null" : ""+getDepartment().getID())+
		" CUSTOMER_ID="+ (getCustomer()==null ? "null" : ""+getCustomer().getID());
   }

	// --- necessary for reading, writing from/to stream:
	private synchronized void writeObject(ObjectOutputStream s)
		   throws IOException {
	   // Write out the non-transient fields, then the transient date
	   s.defaultWriteObject();
	   // nonBusinessDay is transient and is written as a long after the default fields; readObject
	   // reads it back in the same place.
	   s.writeLong(ABSUtil.fromDateToLong(nonBusinessDay));
   }



   private synchronized void readObject(ObjectInputStream s)
		   throws IOException, ClassNotFoundException {
	   // Read in the non-transient fields, then the transient date
	   s.defaultReadObject();
	   // Only the date is restored; year, month and day come from the default fields and are not
	   // recomputed here.
	   nonBusinessDay = ABSUtil.fromLongToDate(s.readLong());
   }


}
