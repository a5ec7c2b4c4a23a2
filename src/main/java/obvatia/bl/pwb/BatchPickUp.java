package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;

import java.sql.Date;

public class BatchPickUp extends PersistentObject implements IPOChild {
    private Batch batch;
	private Customer customer;
    private Day pickUpDay;
    private Date pickUpDate;
	private char dbFlag;	
    
	/**
	 * Calls neither an explicit super(ID) nor fillDefaultValues, so the ID is whatever the
	 * superclass no-argument constructor sets.
	 */
	public BatchPickUp() {
	}

	public BatchPickUp(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public void setBatch(Batch batch) {
		this.batch = batch;
	}
	public Batch getBatch() {
		return batch;
	}	    

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    public Customer getCustomer() {
        return customer;
    }
  
    public void setPickUpDay(Day pickUpDay) {
        this.pickUpDay = pickUpDay;
    }
    public Day getPickUpDay() {
        return pickUpDay;
    }  
    
    public void setPickUpDate(Date pickUpDate) {
        this.pickUpDate = pickUpDate;
    }
    public Date getPickUpDate() {
        return pickUpDate;
    }
	
	public void fillDefaultValues() {
	}
	
	//INTERFACE IPOChild
	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}
