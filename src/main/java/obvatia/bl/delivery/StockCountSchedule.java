/*
 * Models a stock count schedule: a code, description, customer and pack-on-count-day flag, plus
 * three lists it owns of schedule days, distribution-point entries and mobile-device entries. The
 * id constructor creates the lists empty, and the getters hand them out live, so callers edit them
 * in place. isScheduledOn reads the day list, and makeCopy builds a copy with fresh lists over the
 * same element objects. The two int settings take the constant pairs declared at the top.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.util.ArrayList;
import java.util.Iterator;

public class StockCountSchedule extends PersistentObject {
	/**
	 * Values for replenishmentType; the setter does not check them, and a new schedule holds 0,
	 * the stock-count value, because no constructor sets the field.
	 */
	public static final int REPLENISHMENT_STOCK_COUNT = 0;
	public static final int REPLENISHMENT_REALLOCATION = 1;

    /**
     * Values for deliveryDayDetermination, also unchecked; a new instance holds 0, the automatic
     * value.
     */
    public static final int DELIVERYDAY_DETERMINATION_AUTOMATICALLY = 0;
    public static final int DELIVERYDAY_DETERMINATION_MANUALLY = 1;
    
	private String code;
	private String description;
	private boolean packOnCountDay;
	private Customer customer;
	private ArrayList stockCountScheduleDist;
    /**
     * fillDefaultValues sets this to null; addStockCountScheduleDay and isScheduledOn cope with
     * that, but callers of the getter then receive null.
     */
    private ArrayList days = null;
    private ArrayList stockCountScheduleDevices;
    private int replenishmentType;
    private int deliveryDayDetermination;

	public StockCountSchedule() {
		this(0L);
	}

	public StockCountSchedule(long id) {
		super(id);
        days = new ArrayList();
		stockCountScheduleDist = new ArrayList();
        stockCountScheduleDevices = new ArrayList();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

    /**
      * Returns a collection of all scheduled days.
      *
      * @return	the collection of StockCountScheduleDay objects.
      */
    public ArrayList getAllStockCountScheduleDays() {
        return days;
    }

    /**
      * Set a collection of all scheduled days.
      *
      * @param days	the collection of StockCountScheduleDay objects.
      */
    public void setAllStockCountScheduleDays(ArrayList days) {
        this.days = days;
    }

	public ArrayList getAllStockCountScheduleDist() {
		return stockCountScheduleDist;
	}

	public void setAllStockCountScheduleDist(ArrayList stockCountScheduleDist) {
		this.stockCountScheduleDist = stockCountScheduleDist;
	}

	public ArrayList getAllStockCountScheduleDevices() {
		return stockCountScheduleDevices;
	}

	public void setAllStockCountScheduleDevices(ArrayList newstockCountScheduleDevices) {
		stockCountScheduleDevices = newstockCountScheduleDevices;
	}

	public void addStockCountScheduleDevice(StockCountScheduleMobileDevice s) {
		stockCountScheduleDevices.add(s);
	}

	public void removeStockCountScheduleDevice(StockCountScheduleMobileDevice s) {
		stockCountScheduleDevices.remove(s);
	}

    /**
      * Adds a StockCountScheduleDay to the days collection.
      *
      * @param	scsd	the StockCountScheduleDay to be added
      */
    public void addStockCountScheduleDay(StockCountScheduleDay scsd) {
        if (days == null) {
            days = new ArrayList();
        }
        days.add(scsd);
    }

    public void setPackOnCountDay(boolean b){
        packOnCountDay = b;
    }

    public boolean isPackOnCountDay(){
        return packOnCountDay;
    }

    /**
    * Checks if schedule is scheduled for dayNo
    *
    */
    public boolean isScheduledOn(int dayNo){
        // Example: days for day numbers 1 and 3 give true for 3 and false for 2. The loop stops at
        // the first match, and every entry must have a Day set or getDay().getDayNumber() throws.
        if(days == null) return false;
        Iterator it = days.iterator();

        while (it.hasNext()) {
            StockCountScheduleDay scsd = (StockCountScheduleDay)it.next();
            if (scsd.getDay().getDayNumber() == dayNo) {
                return true;
            }
        }
        return false;
    }

	@Override
	public PersistentObject makeCopy() {
		StockCountSchedule scs = (StockCountSchedule) super.makeCopy();
        // The new list holds the same StockCountScheduleDay objects, so edits to a day show in
        // both schedules.
        scs.days = new ArrayList();
        if (days != null) {
            Iterator it = days.iterator();
            while (it.hasNext()) {
				scs.days.add(it.next());
            }
        }

		scs.stockCountScheduleDist = new ArrayList();
		if (stockCountScheduleDist != null) {
           Iterator it = stockCountScheduleDist.iterator();
           while (it.hasNext()) {
               IPOChild dept = (IPOChild)it.next();
               // The flag is set on the shared entry objects, so the original schedule's entries
               // also carry 'I' afterwards; an element that does not implement IPOChild raises
               // ClassCastException.
               dept.setDbFlag('I');
               scs.stockCountScheduleDist.add(dept);
           }
        }

		// When the device list is null, the copy keeps whatever list super.makeCopy() gave it.
		if (stockCountScheduleDevices != null) {
			scs.stockCountScheduleDevices = new ArrayList(stockCountScheduleDevices);
		}

		return scs;
	}

	@Override
	public void fillDefaultValues(){
		code = "";
		description = "";
		packOnCountDay = false;
		customer = null;
		// Only the dist and day lists are nulled; the device list, replenishmentType and
		// deliveryDayDetermination keep their values.
		stockCountScheduleDist = null;
        days = null;
	}

    public void setReplenishmentType(int replenishmentType) {
        this.replenishmentType = replenishmentType;
    }

    public int getReplenishmentType() {
        return replenishmentType;
    }

    public void setDeliveryDayDetermination(int deliveryDayDetermination) {
        this.deliveryDayDetermination = deliveryDayDetermination;
    }

    public int getDeliveryDayDetermination() {
        return deliveryDayDetermination;
    }
}
