/*
 * Environmental data for a customer: a yearly waste amount, the municipality and waste site, and
 * the period of a power of attorney. The two dates are transient and written by custom
 * serialization as longs, converted by ABSUtil, after the default fields. The constructor sets
 * nothing, so values stay at Java defaults until fillDefaultValues or the setters run.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class CustomerEnvInfo extends PersistentObject {

	private long wastePerYear;

	private transient Date startDatePowerOfAtt;
	private transient Date endDatePowerOfAtt;
    private Municipality municipality;
	private WasteSite wasteSite;

	public CustomerEnvInfo() {
	}

	public void setMunicipality(Municipality municipality) {
		this.municipality = municipality;
	}

	public Municipality getMunicipality() {
		return municipality;
	}

	public void setWasteSite(WasteSite wasteSite) {
		this.wasteSite = wasteSite;
	}

	public WasteSite getWasteSite() {
		return wasteSite;
	}

	public void setStartDatePowerOfAtt(Date startDatePowerOfAtt) {
		this.startDatePowerOfAtt = startDatePowerOfAtt;
	}

	public Date getStartDatePowerOfAtt() {
		return startDatePowerOfAtt;
	}

	public void setEndDatePowerOfAtt(Date endDatePowerOfAtt) {
		this.endDatePowerOfAtt = endDatePowerOfAtt;
	}

	public Date getEndDatePowerOfAtt() {
		return endDatePowerOfAtt;
	}

	public void setWastePerYear(long wastePerYear) {
		this.wastePerYear = wastePerYear;
	}

	public long getWastePerYear() {
		return wastePerYear;
	}

	public void fillDefaultValues() {
		wastePerYear = 0;
		endDatePowerOfAtt = null;
		startDatePowerOfAtt = null;
		wasteSite = null;
		municipality=null;
	}

	public String toString() {
		// Municipality and waste site print only their IDs, or "null" when unset.
		return "CustomerEnvInfo: " + ",wastePerYear=" + wastePerYear + ",startDatePowerOfAtt=" + startDatePowerOfAtt + ",endDatePowerOfAtt=" + endDatePowerOfAtt + ",municipality=" + (municipality == null ? "null" : String.valueOf(municipality.getID())) + ",wasteSite=" + (wasteSite == null ? "null" : String.valueOf(wasteSite.getID()));
	}

	// the following functions will make the transient fields get saved
	private synchronized void writeObject(ObjectOutputStream s) throws IOException  {
	   // Default fields must be written first and read first so the two trailing longs line up on
	   // both sides.
	   s.defaultWriteObject();

	   // Start is written before end, and readObject must read them in that same order, or the two
	   // dates swap.
	   s.writeLong(ABSUtil.fromDateToLong(startDatePowerOfAtt));
	   s.writeLong(ABSUtil.fromDateToLong(endDatePowerOfAtt));
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	   // Mirrors writeObject: default data first, then exactly two longs.
	   s.defaultReadObject();

	   startDatePowerOfAtt = ABSUtil.fromLongToDate(s.readLong());
	   endDatePowerOfAtt = ABSUtil.fromLongToDate(s.readLong());
	}
}
