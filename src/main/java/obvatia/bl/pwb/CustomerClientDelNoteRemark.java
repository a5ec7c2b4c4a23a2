/*
 * Holds a delivery-note remark for one customer, kept by its customer ID, with a start and end
 * date, the remark text and a one-character database flag. fillDefaultValues resets every member
 * and both constructors call it. equals counts two remarks as equal when ID, customer ID and start
 * date match, ignoring the flag, end date and text. Both dates are transient and are serialized by
 * hand as longs, start date first.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.util.Objects;

public class CustomerClientDelNoteRemark extends PersistentObject implements IPOChild {
    /** Konstanten für DBMapper */
    public static final String DBFLAG = "dbFlag";       // char
    public static final String CUSTOMER = "customer_id";
    public static final String STARTDATE  = "startdate";

    /** Member */
    private char 			dbFlag;

    /**
     * Only the customer's ID is stored, not a customer object.
     */
    private long				customerID; // to-one

	private transient Date         startDate;
    private transient Date         endDate;
    private String remark;

// ------------------------------------------------------------------------------------------------

    /** Constructor */
    public CustomerClientDelNoteRemark() {
        this(-1L);
    }

    public CustomerClientDelNoteRemark(long pID) {
        super(pID);
        fillDefaultValues();
    }
// ------------------------------------------------------------------------------------------------

    /** Bean Get- und Set-Methoden */
    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customer) {
        this.customerID= customer;
    }


    public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


    public void fillDefaultValues() {
        // The default is the zero character, not the digit '0'.
        dbFlag = (char)0;
        customerID = 0;
        startDate= null;
        endDate = null;
        this.remark = null;
    }

    /** PO Methoden */
    public PersistentObject makeCopy() {
        CustomerClientDelNoteRemark ret = (CustomerClientDelNoteRemark)super.makeCopy();
        return ret;
    }



    public String toString() {
        return "CustomerClientDelNoteRemark: " + "ID=" + getID()
                 +","+ "dbFlag=" + dbFlag
                 +","+ "startdate=" + startDate
                 + "remark=" + this.remark
                 ;
    }

    /** Zeiger-Gleichheit genügt häufig nicht. */
	public boolean equals(Object object) {
		// Any argument of another type fails the cast, which the catch below turns into false.
		try {
			CustomerClientDelNoteRemark po = (CustomerClientDelNoteRemark)object;
			// A null argument casts without error, so it needs this separate check.
			if (po == null) return false;
			return po.getID()== getID()
					&& po.getCustomerID()== getCustomerID()
					&& Objects.equals(po.getStartDate(), getStartDate())
					;
		}
		catch ( ClassCastException cce ) {
			return false;
		}
	}



//	 ----------------
  // serialzising incl. Date-Handling
    private synchronized void writeObject(java.io.ObjectOutputStream s)
      throws IOException {

      // Start date is written before end date, and readObject depends on this order.
      s.defaultWriteObject();
      s.writeLong(ABSUtil.fromDateToLong(this.startDate));
      s.writeLong(ABSUtil.fromDateToLong(this.endDate));
    }
    // ---------------------------------
    private synchronized void readObject(java.io.ObjectInputStream s)
        throws IOException, ClassNotFoundException {

        // Reads the longs in the same order writeObject wrote them: start date, then end date.
        s.defaultReadObject();
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
        this.endDate = ABSUtil.fromLongToDate(s.readLong());
    }

}
