package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root element "locker". Only "BA" is optional, so a null bank is left out of the XML without
 * breaking the required-attribute rules.
 */
@XmlRootElement(name = "locker")
public class LockerDTO implements Serializable {

	private long id;
	private long customerID;
	private String bank;
	private String locker;
	private boolean activeYN;

	public LockerDTO() {
		super();
	}

	/**
	 * @param customerID the customerID to set
	 */
	@XmlAttribute(name = "CU", required = true)
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return the customerID
	 */
	public long getCustomerID() {
		return customerID;
	}

	/**
	 * @param bank the bank to set
	 */
	@XmlAttribute(name = "BA", required = false)
	public void setBank(String bank) {
		this.bank = bank;
	}

	/**
	 * @return the bank
	 */
	public String getBank() {
		return bank;
	}

	/**
	 * @param locker the locker to set
	 */
	@XmlAttribute(name = "LO", required = true)
	public void setLocker(String locker) {
		this.locker = locker;
	}

	/**
	 * @return the locker
	 */
	public String getLocker() {
		return locker;
	}

	/**
	 * @param activeYN the activeYN to set
	 */
	@XmlAttribute(name = "AC", required = true)
	public void setActiveYN(boolean activeYN) {
		this.activeYN = activeYN;
	}

	/**
	 * @return the activeYN
	 */
	public boolean isActiveYN() {
		return activeYN;
	}

	/**
	 * @param id the id to set
	 */
	@XmlAttribute(name = "ID", required = true)
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

}
