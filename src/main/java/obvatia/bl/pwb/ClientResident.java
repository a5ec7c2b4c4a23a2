/*
 * Holds a resident client's data on top of the inherited client fields: label name, birth and
 * decease dates, room, category, laundry participation, contact persons, location count and a flag
 * start date. Both constructors end in fillDefaultValues, which first applies the superclass
 * defaults and then resets this class's own fields. The two date fields are transient, so
 * writeObject and readObject carry them as longs after the default fields, in a fixed order.
 * makeCopy clears the contact list on the copy, and isActiveNotToday checks the inherited active
 * and inactive dates against the current date.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;

public class ClientResident extends Client {
    /** Konstanten für DBMapper */
    public static final String ADMINNUMBER  = "adminNumber";
    public static final String LABELNAME  = "labelName";
    public static final String BIRTHDATE  = "birthDate";
    public static final String DECESEADDATE  = "deceseadDate";
    public static final String DEPARTMENTROOM  = "departmentRoom";
    public static final String DEPARTMENTROOMNO  = "departmentRoomNo";

    public static final String CLIENTCATEGORY  = "clientCategory";

    public static final String DEPARTMENT  = "crdepartment";

    /** Member */
    private String                  labelName;
    /**
     * Transient, so default serialization skips it; writeObject sends it as a long right after the
     * default fields, ahead of deceseadDate.
     */
    private transient Date             birthDate;
    private transient Date             deceseadDate;
    private DepartmentRoom          departmentRoom;
    private ClientCategory          clientCategory;
    private boolean 							  laundryServiceParticipant;
    /**
     * Raw list; it is null after fillDefaultValues and on every copy made by makeCopy until
     * someone sets it.
     */
    private ArrayList 								allContactPersons;
    private int 											numberOfLocations;
    private Date flagStartDate;
    public Boolean[] usedForOptionSelected;
// ------------------------------------------------------------------------------------------------

    /** Constructor */
    public ClientResident() {
        // Delegates with ID -1 so the no-argument constructor also goes through fillDefaultValues.
        this(-1L);
    }

    public ClientResident(long pID) {
        super(pID);
        // Runs after the superclass constructor, so these defaults override whatever that
        // constructor left in the fields reset here.
        fillDefaultValues();
    }
// ------------------------------------------------------------------------------------------------

    /** Bean Get- und Set-Methoden */
    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Date getBirthDate() {

        return this.birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate= birthDate;
    }

    public Date getDeceseadDate() {

        return this.deceseadDate;
    }

    public void setDeceseadDate(Date deceseadDate) {
        this.deceseadDate= deceseadDate;
    }

    public DepartmentRoom getDepartmentRoom() {
        return departmentRoom;
    }

    public void setDepartmentRoom(DepartmentRoom departmentRoom) {
        this.departmentRoom= departmentRoom;
    }

    public ClientCategory getClientCategory() {
        return clientCategory;
    }

    public void setClientCategory(ClientCategory clientCategory) {
        this.clientCategory= clientCategory;
    }

    public boolean isLaundryServicesParticipant () {
			return laundryServiceParticipant;
		}

		public void setLaundryServicesParticipant (boolean blaundryServiceParticipant) throws IllegalArgumentException {
			this.laundryServiceParticipant = blaundryServiceParticipant;

		}


    /**
     * Calls the superclass first so inherited fields get their defaults too;
     * laundryServiceParticipant, numberOfLocations, flagStartDate and usedForOptionSelected are
     * not reset here.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        labelName= "";
        birthDate= null;
        deceseadDate = null;
        departmentRoom= null;
        clientCategory= null;
        allContactPersons = null;
    }

    /** PO Methoden */
    public PersistentObject makeCopy() {
        ClientResident ret = (ClientResident)super.makeCopy();
        // As a result, getAllContactPersons on the returned copy yields null until a list is set.
        ret.setAllContactPersons(null); // make copy will make a clone of the 1. level members: must be handled different
        return ret;
    }



    public String toString() {
        // Room and category appear only as their IDs, or the text "null" when unset, so an
        // unassigned resident prints without error.
        return "ClientResident: " + "ID=" + getID()
                 +","+ "labelName=" + labelName
                 +","+ "departmentRoom=" + (departmentRoom==null?"null":String.valueOf(departmentRoom.getID()))
                 +","+ "clientCategory=" + (clientCategory==null?"null":String.valueOf(clientCategory.getID()))
                 ;
    }

	public ArrayList getAllContactPersons() {
		return allContactPersons;
	}

	public void setAllContactPersons(ArrayList allContactPersons) {
		this.allContactPersons = allContactPersons;
	}



//	 ----------------
  // serialzising incl. Date-Handling
  private synchronized void writeObject(java.io.ObjectOutputStream s)
      throws IOException {

      // The order matters: readObject reads the default fields, then birthDate, then deceseadDate,
      // and any change here must be mirrored there.
      s.defaultWriteObject();
      s.writeLong(ABSUtil.fromDateToLong(this.birthDate));
      s.writeLong(ABSUtil.fromDateToLong(this.deceseadDate));
  }
  // ---------------------------------
  private synchronized void readObject(java.io.ObjectInputStream s)
    throws IOException, ClassNotFoundException {

    // Must match writeObject exactly; reading the longs in another order would swap the two dates.
    s.defaultReadObject();
    this.birthDate = ABSUtil.fromLongToDate(s.readLong());
    this.deceseadDate = ABSUtil.fromLongToDate(s.readLong());
  }

public void setNumberOfLocations(int numberOfLocations) {
	this.numberOfLocations = numberOfLocations;
}

public int getNumberOfLocations() {
	return numberOfLocations;
}

/**
 * True only when the active date is today or earlier and the inactive date is strictly after
 * today, going by the inline comments; a resident whose inactive date is today gets false, because
 * the second comparison must be greater than zero.
 */
public boolean isActiveNotToday() {
	Date today = new java.sql.Date( System.currentTimeMillis() );
	return ABSUtil.compareSQLDates(getDateActive(), today) <= 0 && // Start heute oder davor
				ABSUtil.compareSQLDates(getDateInactive(), today) > 0; // Ende morgen oder danach
}

public Date getFlagStartDate() {
	return flagStartDate;
}

public void setFlagStartDate(Date flagStartDate) {
	this.flagStartDate = flagStartDate;
}

}
