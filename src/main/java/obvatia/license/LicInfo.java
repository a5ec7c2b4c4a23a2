package obvatia.license;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds the decoded licence terms. The plant and hardware key lists are created empty here, while
 * the dialog list stays null until setDialogList is called.
 */
public class LicInfo {
	public ArrayList plants = new ArrayList();
	ArrayList hardwareKeys = new ArrayList();
	ArrayList dialogs;

	private String databaseCode;
	private String languageCode;
	private Date startDate;
	private Date expireDate;
	private int singleTask;
	private int fullTask;

	//
	// Get plant list
	//
	public ArrayList getPlants () {
		// Returns the live list, so callers that add to it change this object directly.
		return this.plants;
	}

	//
	// Get hardwarekey list
	//
	public ArrayList getHardwareKeys () {
		return this.hardwareKeys;
	}

	//
	// Set database code
	//
	public void setDatabaseCode (String dbCode) {
		this.databaseCode = dbCode;
	}

	//
	// Get database code
	//
	public String getDatabaseCode() {
		return this.databaseCode;
	}

	//
	// Set Language code
	//
	public void setLanguageCode (String langCode) {
		this.languageCode = langCode;
	}

	//
	// Get Language code
	//
	public String getLanguageCode () {
		return this.languageCode;
	}

	//
	// Set single Task level
	//
	public void setSingleTask (int stask) {
		this.singleTask = stask;
	}

	//
	// Get single Task level
	//
	public int getSingleTask () {
		return this.singleTask;
	}

	//
	// Set full Task level
	//
	public void setFullTask (int ftask) {
		this.fullTask = ftask;
	}

	//
	// Get full Task level
	//
	public int getFullTask () {
		return this.fullTask;
	}

	//
	// Set Start Date
	//
	public void setStartDate (Date startDate) {
		this.startDate = startDate;
	}

	//
	// Get Start Date
	//
	public Date getStartDate () {
		return this.startDate;
	}

	//
	// Set Expire Date
	//
	public void setExpireDate (Date expireDate) {
		this.expireDate = expireDate;
	}

	//
	// Get Expire Date
	//
	public Date getExpireDate () {
		return this.expireDate;
	}

	//
	// Set dialog list
	//
	public void setDialogList (ArrayList dialogs) {
		this.dialogs = dialogs;
	}

	//
	// Get dialog list
	//
	public ArrayList getDialogList () {
		return dialogs;
	}

//    Checks if two licinfo objects are the same
	//
	// Note: the plant and hardware key lists are only compared by size
	//
public boolean equals(Object obj) {
    	if (!(obj instanceof LicInfo)) {
        // An object is not the same (has a different class)
        return false;
    	}
		// Every string and date field must be non-null on this object, or the comparison throws
		// NullPointerException instead of returning false. Plants and hardware keys count as equal
		// when only their sizes match, so two licences with different plants of the same count
		// compare equal.
		if ( (this.getDatabaseCode().equals(((LicInfo) obj).getDatabaseCode())) &&
				 (this.getLanguageCode().equals(((LicInfo) obj).getLanguageCode())) &&
				 (this.getStartDate().equals(((LicInfo) obj).getStartDate())) &&
			   (this.getExpireDate().equals(((LicInfo) obj).getExpireDate())) &&
				 (this.getSingleTask() == ((LicInfo) obj).getSingleTask()) &&
			   (this.getFullTask() == ((LicInfo) obj).getFullTask()) &&
				 (this.plants.size() == ((LicInfo) obj).getPlants().size()) &&
				 (this.hardwareKeys.size() == ((LicInfo) obj).getHardwareKeys().size())
			)
		{
		return true;
		} else {
			return false;
		}
	}

}
