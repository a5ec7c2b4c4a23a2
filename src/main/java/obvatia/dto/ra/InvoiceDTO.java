/*
 * Models one invoice as a JAXB bean. Header amounts, payment details and status travel as short
 * XML attributes on an "invoice" element, and the lines are nested as child elements in a wrapper.
 * An unmarshaller builds the bean through the no-argument constructor and the setters, and a
 * marshaller reads it through the getters. The customer id and the stop have no attribute
 * annotation of their own.
 */
package obvatia.dto.ra;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "invoice")
public class InvoiceDTO implements Serializable {

	/**
	 * These are the values expected in invoiceType; setInvoiceType accepts any int without
	 * checking it against them.
	 */
	public final static int INVTYPE_GENERATED = 1;
	public final static int INVTYPE_MANUAL = 2;

	private long original_id;
	private long invoiceNumber;
	private long invoiceDate;
	private boolean CODinvoice;
	/**
	 * Money is held as double, so sums built from these fields are subject to binary rounding; for
	 * example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double prebilledAmount;
	private double totalPlusAdjustment;
	private double totalMinusAdjustment;
	private double payThisAmount;
	private double cashCollected;
	private String checkNumber;
	private double minInvoiceAmount;
	private int status;
	private int paymentType;
	private int invoiceType; // 1 for generated invoices, 2 for manual ones
	
     private long  customerID;
	
	/**
	 * The stop and the line list are stored as the objects passed in, and the getters return those
	 * same references, so a caller's later changes show through in this invoice.
	 */
	private StopDTO stop;
	private List<InvoiceLineDTO> invoiceLineList;

	public InvoiceDTO() {
	}

	/**
	 * Every header attribute is declared required, which marks it mandatory in a schema generated
	 * from these annotations. When the XML is read without schema validation, a missing attribute
	 * simply leaves its field at 0, false or null.
	 */
	@XmlAttribute(name = "OIID", required = true)
	public void setOriginal_id(long original_id) {
		this.original_id = original_id;
	}

	public long getOriginal_id() {
		return original_id;
	}

	@XmlAttribute(name = "INR", required = true)
	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * In this element the attribute named ID carries the invoice date, not an identifier; the
	 * invoice's own id is written under OIID.
	 */
	@XmlAttribute(name = "ID", required = true)
	public void setInvoiceDate(long invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public long getInvoiceDate() {
		return invoiceDate;
	}

	@XmlAttribute(name = "CODinvoice", required = true)
	public void setCODinvoice(boolean CODinvoice) {
		this.CODinvoice = CODinvoice;
	}

	public boolean isCODinvoice() {
		return CODinvoice;
	}

	@XmlAttribute(name = "PAM", required = true)
	public void setPrebilledAmount(double prebilledAmount) {
		this.prebilledAmount = prebilledAmount;
	}

	public double getPrebilledAmount() {
		return prebilledAmount;
	}

	@XmlAttribute(name = "TPL", required = true)
	public void setTotalPlusAdjustment(double totalPlusAdjustment) {
		this.totalPlusAdjustment = totalPlusAdjustment;
	}

	public double getTotalPlusAdjustment() {
		return totalPlusAdjustment;
	}

	@XmlAttribute(name = "TMA", required = true)
	public void setTotalMinusAdjustment(double totalMinusAdjustment) {
		this.totalMinusAdjustment = totalMinusAdjustment;
	}

	public double getTotalMinusAdjustment() {
		return totalMinusAdjustment;
	}

	@XmlAttribute(name = "PAY", required = true)
	public void setPayThisAmount(double payThisAmount) {
		this.payThisAmount = payThisAmount;
	}

	public double getPayThisAmount() {
		return payThisAmount;
	}

	@XmlAttribute(name = "COL", required = true)
	public void setCashCollected(double cashCollected) {
		this.cashCollected = cashCollected;
	}

	public double getCashCollected() {
		return cashCollected;
	}

	/**
	 * The check number is kept as a string, so leading zeros in it survive.
	 */
	@XmlAttribute(name = "CHK", required = true)
	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}

	public String getCheckNumber() {
		return checkNumber;
	}

	@XmlAttribute(name = "MIN", required = true)
	public void setMinInvoiceAmount(double minInvoiceAmount) {
		this.minInvoiceAmount = minInvoiceAmount;
	}

	public double getMinInvoiceAmount() {
		return minInvoiceAmount;
	}

	@XmlAttribute(name = "STA", required = true)
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	@XmlAttribute(name = "PT", required = true)
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public int getPaymentType() {
		return paymentType;
	}

    @XmlAttribute(name = "IT", required = true)
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }
    
    /**
     * @param invoiceLineList the invoiceLineList to set
     */
    @XmlElementWrapper(name = "invoiceLineList")
    @XmlElement(name = "invoiceLine")
    public void setInvoiceLineList(List<InvoiceLineDTO> invoiceLineList) {
        // On output, a null list omits the invoiceLineList wrapper entirely, while an empty list
        // writes an empty wrapper. Each entry becomes an invoiceLine child element.
        this.invoiceLineList = invoiceLineList;
    }

    /**
     * @return the invoiceLineList
     */
    public List<InvoiceLineDTO> getInvoiceLineList() {
        return invoiceLineList;
    }

    /**
	 * @param customerID the customerID to set
	 */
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
	 * @param stop the stop to set
	 */
	public void setStop(StopDTO stop) {
		this.stop = stop;
	}

	/**
	 * @return the stop
	 */
	public StopDTO getStop() {
		return stop;
	}
    
}
