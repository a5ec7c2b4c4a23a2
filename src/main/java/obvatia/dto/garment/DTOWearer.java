/*
 * Holds a wearer's number, full and search names, remark, and active and inactive dates. Every
 * constructor funnels into the seven-argument one, with id -1 when none is given. Both dates are
 * transient. writeObject and readObject send them as two longs after the default fields, inactive
 * date first.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class DTOWearer extends PersistentObject
{
    
    private String remark;
    
    /**
     * Transient, like dateActive, so both dates are carried only by the custom writeObject and
     * readObject.
     */
    private transient Date dateInactive;
    
    private transient Date dateActive;
    
    private long number;
    
    private String fullName;
    
    private String searchName;
    
    public DTOWearer(long id)
    {
        // An id-only wearer gets number -1 and null for the remark, names and both dates.
        this(id, null, null, -1, null, null, null);
    }
    
    public DTOWearer(String remark, Date dateInactive, long number, String fullName)
    {
        // Adds null for the search name and the active date, then chains on to set id -1.
        this(remark, dateInactive, number, fullName, null, null);
    }
    
    public DTOWearer(String remark, Date dateInactive, long number, String fullName, String searchName, Date dateActive)
    {
        this(-1L, remark, dateInactive, number, fullName, searchName, dateActive);
    }
    
    public DTOWearer(long id, String remark, Date dateInactive, long number, String fullName, String searchName, Date dateActive)
    {
        super(id);
        this.remark = remark;
        this.dateInactive = dateInactive;
        this.number = number;
        this.fullName = fullName;
        this.searchName = searchName;
        this.dateActive = dateActive;
    }
    
    @Override
    public void fillDefaultValues()
    {
    }

    public String getFullName() {
		return fullName;
	}

	public String getRemark() {
		return remark;
	}

	public long getNumber() {
		return number;
	}

	public Date getDateInactive() {
		return dateInactive;
	}

	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException 
   	{
        s.defaultWriteObject();
        // The inactive date is written before the active date. readObject reads them in this same
        // order, so changing one side swaps the two dates.
        s.writeLong(ABSUtil.fromDateToLong(dateInactive));
    	s.writeLong(ABSUtil.fromDateToLong(dateActive)); 
    }
	private synchronized void readObject(java.io.ObjectInputStream s) 
		throws java.io.IOException, ClassNotFoundException 
	{
	    s.defaultReadObject();
	    // Reads the inactive date first, to match the first long that writeObject wrote.
	    dateInactive = ABSUtil.fromLongToDate(s.readLong());
        dateActive=ABSUtil.fromLongToDate(s.readLong()); 
	} 
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}
	
	public void setNumber(long number) {
		this.number = number;
	}
	
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    public Date getDateActive() {
        return dateActive;
    }
}
