/*
 * Ties a general price list to a contract, with an optional contract customer, for a start and end
 * date and an agreed flag. It is a persistent IPOChild carrying a dbFlag. The constructors chain
 * to (id, fillDef), which may run fillDefaultValues. The two dates are transient and travel
 * through writeObject and readObject as longs, start first and end second.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.sql.Date;

public class ContractPriceList extends PersistentObject implements IPOChild{
	
    public static final String CONTRACT_ID = "contractID";
	
    private Contract contract;
    private GeneralPriceList generalPriceList;
    /**
     * Transient, so only the longs written by writeObject keep these dates across serialization.
     */
    private transient Date startDate;
    private transient Date endDate;
    private boolean agreed;
    /**
     * Set only through setContractCustomer; fillDefaultValues leaves it as is.
     */
    private ContractCustomer contractCustomer;
   
    /**
     * Package-private, so classes in this package can read it directly as well as through
     * getDbFlag.
     */
    char dbFlag;
    
	public ContractPriceList() {
        this(-1);
    }
	
    public ContractPriceList(long id) {
    		this(id, true);
	}
    
    public ContractPriceList(long id, boolean fillDef) {
		super(id);
		// Skipped when fillDef is false; the fields then keep Java defaults, which here equal the
		// values fillDefaultValues sets.
		if (fillDef) fillDefaultValues();
	}
    
    public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public GeneralPriceList getGeneralPriceList() {
		return generalPriceList;
	}

	public void setGeneralPriceList(GeneralPriceList generalPriceList) { 
		this.generalPriceList = generalPriceList;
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
    
	public boolean isAgreed() {
		return agreed;
	}
	
	public void setAgreed(boolean agreed) {
		this.agreed = agreed;
	}
	public char getDbFlag(){
		return this.dbFlag;
	}
	
	public void setDbFlag(char p_dbFlag){
		this.dbFlag = p_dbFlag;
	}
	
    public void fillDefaultValues() {
    	contract = null;
    	generalPriceList = null;
        startDate = null;
        endDate = null;
        agreed = false;
    }
    
    public PersistentObject makeCopy() {
		// Only the base copy from super.makeCopy is cast and returned; this class's fields are not
		// assigned here.
		ContractPriceList contractPriceList = (ContractPriceList) super.makeCopy();
		return contractPriceList;
	}
    
    public String toString(){
    	// The contract and price list are printed by ID after a null check; the dates print
    	// through their own toString, so a null date shows as "null".
    	return "ContractPriceList: ID=" + this.getID() +
			",dbFlag=" + this.dbFlag +
			",contract=" + (this.contract==null?"null":(""+this.contract.getID())) +
			",generalPriceList=" + (this.generalPriceList==null?"null":(""+this.generalPriceList.getID())) +
			",startDate=" + this.startDate +
			",endDate=" + this.endDate +
			",agreed=" + this.agreed;
    }

    /**
     * Default fields first, then start and end as longs; readObject must read them in this same
     * order.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(this.startDate));
        s.writeLong(ABSUtil.fromDateToLong(this.endDate));
    }

    /**
     * Reads the two longs in the order writeObject wrote them and rebuilds the dates through
     * ABSUtil.
     */
    private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
        s.defaultReadObject();
        this.startDate = ABSUtil.fromLongToDate(s.readLong());
        this.endDate = ABSUtil.fromLongToDate(s.readLong());
    }
    
	public ContractCustomer getContractCustomer() {
		return this.contractCustomer;
	}
	
	public void setContractCustomer(ContractCustomer contractCustomer) {
		this.contractCustomer=contractCustomer;
	}
}
