/*
 * Represents one scan event for JAXB. FIELD access binds the private fields directly through their
 * @XmlAttribute annotations, so JAXB reads and writes them without calling the getters and
 * setters, which serve only Java code.
 */
package obvatia.dto.ga;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**#############################################################################
* The class represents a scan transaction.
#############################################################################**/
@XmlRootElement(name = "ST")
@XmlAccessorType(XmlAccessType.FIELD)
public class GAScanTransactionDTO implements Serializable{

	/**
	 * Same CU attribute name as customerID on GACustomerDTO and GAProductDTO.
	 */
	@XmlAttribute(name = "CU", required = true)
	private long	customerID;
	@XmlAttribute(name = "ID", required = true)
	private String	idCode;
	/**
	 * consumptionPointID, transactionType and scanTimestamp are plain longs with no range or
	 * code-set check, so any integer text is accepted.
	 */
	@XmlAttribute(name = "CI", required = true)
	private long	consumptionPointID;
	@XmlAttribute(name = "TT", required = true)
	private long	transactionType;
	@XmlAttribute(name = "TS", required = true)
	private long	scanTimestamp;

	
	/**
	 * JAXB bypasses this setter under FIELD access, so logic added here would not run during
	 * unmarshalling.
	 */
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}


	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	public String getIdCode() {
		return idCode;
	}


	public void setConsumptionPointID(long consumptionPointID) {
		this.consumptionPointID = consumptionPointID;
	}

	public long getConsumptionPointID() {
		return consumptionPointID;
	}


	public void setTransactionType(long transactionType) {
		this.transactionType = transactionType;
	}

	public long getTransactionType() {
		return transactionType;
	}


	public void setScanTimestamp(long scanTimestamp) {
		this.scanTimestamp = scanTimestamp;
	}

	public long getScanTimestamp() {
		return scanTimestamp;
	}

	
}
