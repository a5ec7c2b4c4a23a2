/*
 * Carries one scan event: a customer id, a scanned id code, an optional consumption point id, a
 * transaction type code and a timestamp. The binding is declared on the fields, so the accessors
 * are plain Java access only.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ST")
@XmlAccessorType(XmlAccessType.FIELD)
public class LAScanTransactionDTO implements Serializable {
	@XmlAttribute(name = "CU", required = true)
	private long customerID;
	/**
	 * idCode is the only reference-typed field, so it is the only one that can be null and then be
	 * left out on output.
	 */
	@XmlAttribute(name = "ID", required = true)
	private String idCode;
	/**
	 * required = false has little effect on a primitive long. An absent attribute leaves 0 on
	 * input, and the value is always written on output.
	 */
	@XmlAttribute(name = "CI", required = false)
	private long consumptionPointID;
	@XmlAttribute(name = "TT", required = true)
	private long transactionType;
	/**
	 * The number is stored exactly as received; no unit or conversion is applied here.
	 */
	@XmlAttribute(name = "TS", required = true)
	private long scanTimestamp;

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
