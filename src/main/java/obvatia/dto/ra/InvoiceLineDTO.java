/*
 * Describes a single invoice line as a JAXB bean. Its identifying numbers, item and wearer
 * details, quantities, money amounts, minimum-billing settings and special-charge codes all travel
 * as attributes on one element. Inside an InvoiceDTO the lines are written as invoiceLine children
 * of the invoiceLineList wrapper, and the "invoiceline" root name applies only when a line is
 * marshalled by itself. The constructor runs fillDefaults before any setter can run, so values
 * applied by an unmarshaller overwrite those defaults.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "invoiceline")
public class InvoiceLineDTO implements Serializable {

	/**
	 * The line's own id is written as OILID, which is distinct from the OIID used for the owning
	 * invoice.
	 */
	private long original_id;
	private int lineNumber;
	/**
	 * lineType is a bare int and lineTypeDesc is its text, and nothing here keeps the two in step.
	 */
	private int lineType;
	private String lineTypeDesc;
	private String code;
	private String description;
	private String sizeCode;
	private String finMethodCode;
	/**
	 * The wearer number, name and locker are copied onto the line as plain values rather than
	 * linked to another object.
	 */
	private long wearerNumber;
	private String wearerName;
	private String wearerLocker;
	private int taxType;
	/**
	 * billingMethod starts at 0 through fillDefaults and is replaced when a BM attribute is read.
	 */
	private int billingMethod;
	private String frequencyCode;
	/**
	 * The delivered, invoiced, prebilled and adjusted quantities are whole numbers, while minQty,
	 * qtyToPick and pickUpQty below are doubles. Mixing the two kinds in arithmetic promotes the
	 * int to double.
	 */
	private int delQty;
	private int invQty;
	private int prebilledQty;
	private int adjQty;
	private int adjDelQty;
	private double prebilledAmt;
	private double adjAmt;
	private double overAmt;
	private double price;
	private double percentage;
	/**
	 * This is a long reference to an adjustment reason, written as ARID, and it stays 0 until it
	 * is set.
	 */
	private long adjReason_id;
	private boolean extend;
    private boolean subjectToMin;
    /**
     * The five numbered code fields and the specialChargeCodes array are independent, so setting
     * one does not update the other. Code that reads both must keep them consistent itself.
     */
    private String specialChargeCode1;
    private String specialChargeCode2;
    private String specialChargeCode3;
    private String specialChargeCode4;
    private String specialChargeCode5;
    private String[] specialChargeCodes;
    private double minQty;
    private int minFreq;
    private double minPerc;
	private int ser;
	private double qtyToPick;
	private double pickUpQty;
	private boolean manualAdjusted;
	private boolean allowAdjust;
	private double minAmount;
	private double maxAmount;
	private boolean isFixedAmountSpecialCharge;
	private long transactionDate;

	/**
	 * JAXB needs this no-argument constructor to create lines while reading. super() reaches
	 * Object, and fillDefaults then sets the starting values.
	 */
	public InvoiceLineDTO() {
		super();
		fillDefaults();
	}

	/**
	 * As in the invoice header, every attribute here is declared required. That affects only a
	 * generated schema, so reading without schema validation leaves an absent attribute's field at
	 * 0, false or null.
	 */
	@XmlAttribute(name = "OILID", required = true)
	public void setOriginal_id(long original_id) {
		this.original_id = original_id;
	}

	public long getOriginal_id() {
		return original_id;
	}

	@XmlAttribute(name = "N", required = true)
	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	@XmlAttribute(name = "T", required = true)
	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	public int getLineType() {
		return lineType;
	}

	@XmlAttribute(name = "TD", required = true)
	public void setLineTypeDesc(String lineTypeDesc) {
		this.lineTypeDesc = lineTypeDesc;
	}

	public String getLineTypeDesc() {
		return lineTypeDesc;
	}

	@XmlAttribute(name = "C", required = true)
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@XmlAttribute(name = "DSC", required = true)
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	@XmlAttribute(name = "SC", required = true)
	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	@XmlAttribute(name = "FM", required = true)
	public void setFinMethodCode(String finMethodCode) {
		this.finMethodCode = finMethodCode;
	}

	public String getFinMethodCode() {
		return finMethodCode;
	}

	@XmlAttribute(name = "WN", required = true)
	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	public long getWearerNumber() {
		return wearerNumber;
	}

	@XmlAttribute(name = "WM", required = true)
	public void setWearerName(String wearerName) {
		this.wearerName = wearerName;
	}

	public String getWearerName() {
		return wearerName;
	}

	@XmlAttribute(name = "WL", required = true)
	public void setWearerLocker(String wearerLocker) {
		this.wearerLocker = wearerLocker;
	}

	public String getWearerLocker() {
		return wearerLocker;
	}

	@XmlAttribute(name = "TT", required = true)
	public void setTaxType(int taxType) {
		this.taxType = taxType;
	}

	public int getTaxType() {
		return taxType;
	}

	@XmlAttribute(name = "BM", required = true)
	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}

	public int getBillingMethod() {
		return billingMethod;
	}

	/**
	 * Here FC holds the frequency code, while FinishingMethodDTO uses the same name for its method
	 * code, so attribute names must be read per element.
	 */
	@XmlAttribute(name = "FC", required = true)
	public void setFrequencyCode(String frequencyCode) {
		this.frequencyCode = frequencyCode;
	}

	public String getFrequencyCode() {
		return frequencyCode;
	}

	@XmlAttribute(name = "DQ", required = true)
	public void setDelQty(int delQty) {
		this.delQty = delQty;
	}

	public int getDelQty() {
		return delQty;
	}

	@XmlAttribute(name = "IQ", required = true)
	public void setInvQty(int invQty) {
		this.invQty = invQty;
	}

	public int getInvQty() {
		return invQty;
	}

	@XmlAttribute(name = "PBQ", required = true)
	public void setPrebilledQty(int prebilledQty) {
		this.prebilledQty = prebilledQty;
	}

	public int getPrebilledQty() {
		return prebilledQty;
	}

	@XmlAttribute(name = "AQ", required = true)
	public void setAdjQty(int adjQty) {
		this.adjQty = adjQty;
	}

	public int getAdjQty() {
		return adjQty;
	}

	@XmlAttribute(name = "ADQ", required = true)
	public void setAdjDelQty(int adjDelQty) {
		this.adjDelQty = adjDelQty;
	}

	public int getAdjDelQty() {
		return adjDelQty;
	}

	@XmlAttribute(name = "PA", required = true)
	public void setPrebilledAmt(double prebilledAmt) {
		this.prebilledAmt = prebilledAmt;
	}

	public double getPrebilledAmt() {
		return prebilledAmt;
	}

	@XmlAttribute(name = "AA", required = true)
	public void setAdjAmt(double adjAmt) {
		this.adjAmt = adjAmt;
	}

	public double getAdjAmt() {
		return adjAmt;
	}

	@XmlAttribute(name = "OV", required = true)
	public void setOverAmt(double overAmt) {
		this.overAmt = overAmt;
	}

	public double getOverAmt() {
		return overAmt;
	}

	@XmlAttribute(name = "PR", required = true)
	public void setPrice(double price) {
		this.price = price;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * The percentage is stored exactly as given, and no scale is set here, so whether 15 or 0.15
	 * means fifteen percent is left to the code that fills it.
	 */
	@XmlAttribute(name = "PC", required = true)
	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}

	public double getPercentage() {
		return percentage;
	}

	/**
	 * isExtend sits below the ARID accessors; JAXB pairs the setter and getter by property name,
	 * not by position.
	 */
	@XmlAttribute(name = "E", required = true)
	public void setExtend(boolean extend) {
		this.extend = extend;
	}

	@XmlAttribute(name = "ARID", required = true)
	public void setAdjReason_id(long adjReason_id) {
        this.adjReason_id = adjReason_id;
    }
	
    public long getAdjReason_id() {
        return adjReason_id;
    }

    public boolean isExtend() {
		return extend;
	}

	@XmlAttribute(name = "SM", required = true)
	public void setSubjectToMin(boolean subjectToMin) {
		this.subjectToMin = subjectToMin;
	}

	/**
	 * @return the subjectToMin
	 */
	public boolean isSubjectToMin() {
		return subjectToMin;
	}

	@XmlAttribute(name = "S1", required = true)
	public void setSpecialChargeCode1(String specialChargeCode1) {
        this.specialChargeCode1 = specialChargeCode1;
    }

    public String getSpecialChargeCode1() {
        return specialChargeCode1;
    }

	@XmlAttribute(name = "S2", required = true)
	public void setSpecialChargeCode2(String specialChargeCode2) {
        this.specialChargeCode2 = specialChargeCode2;
    }

    public String getSpecialChargeCode2() {
        return specialChargeCode2;
    }
	
	@XmlAttribute(name = "S3", required = true)
	public void setSpecialChargeCode3(String specialChargeCode3) {
        this.specialChargeCode3 = specialChargeCode3;
    }

    public String getSpecialChargeCode3() {
        return specialChargeCode3;
    }

	@XmlAttribute(name = "S4", required = true)
	public void setSpecialChargeCode4(String specialChargeCode4) {
        this.specialChargeCode4 = specialChargeCode4;
    }

    public String getSpecialChargeCode4() {
        return specialChargeCode4;
    }

	@XmlAttribute(name = "S5", required = true)
	public void setSpecialChargeCode5(String specialChargeCode5) {
        this.specialChargeCode5 = specialChargeCode5;
    }

    public String getSpecialChargeCode5() {
        return specialChargeCode5;
    }

	/**
	 * MQ, MF and MP are three separate minimum settings: a double quantity, an int frequency and a
	 * double percentage. subjectToMin is the flag linking the line to them, and no logic in this
	 * class applies them.
	 */
	@XmlAttribute(name = "MQ", required = true)
	public void setMinQty(double minQty) {
		this.minQty = minQty;
	}

	public double getMinQty() {
		return minQty;
	}

	@XmlAttribute(name = "MF", required = true)
	public void setMinFreq(int minFreq) {
		this.minFreq = minFreq;
	}

	public int getMinFreq() {
		return minFreq;
	}

	@XmlAttribute(name = "MP", required = true)
	public void setMinPerc(double minPerc) {
		this.minPerc = minPerc;
	}

	public double getMinPerc() {
		return minPerc;
	}

	@XmlAttribute(name = "SER", required = true)
	public void setSer(int ser) {
		this.ser = ser;
	}

	public int getSer() {
		return ser;
	}

	@XmlAttribute(name = "QTP", required = true)
	public void setQtyToPick(double qtyToPick) {
		this.qtyToPick = qtyToPick;
	}

	public double getQtyToPick() {
		return qtyToPick;
	}
	
	@XmlAttribute(name = "PQ", required = true)
    public void setPickUpQty(double pickUpQty) {
        this.pickUpQty = pickUpQty;
    }


    public double getPickUpQty() {
        return pickUpQty;
    }

	@XmlAttribute(name = "MAD", required = true)
	public void setManualAdjusted(boolean manualAdjusted) {
		this.manualAdjusted = manualAdjusted;
	}

	/**
	 * This boolean getter uses the get prefix rather than is, and it still pairs with
	 * setManualAdjusted under the property name manualAdjusted.
	 */
	public boolean getManualAdjusted() {
		return manualAdjusted;
	}
	@XmlAttribute(name = "ALADJ", required = true)
	public void setAllowAdjust(boolean allowAdjust) {
		this.allowAdjust = allowAdjust;
	}

	public boolean isAllowAdjust() {
		return allowAdjust;
	}

	/**
	 * minAmount and maxAmount are stored independently, and nothing here checks that the minimum
	 * is not above the maximum.
	 */
	@XmlAttribute(name = "MNA", required = true)
	public void setMinAmount(double minAmount) {
		this.minAmount = minAmount;
	}

	public double getMinAmount() {
		return minAmount;
	}

	@XmlAttribute(name = "MXA", required = true)
	public void setMaxAmount(double maxAmount) {
		this.maxAmount = maxAmount;
	}

	public double getMaxAmount() {
		return maxAmount;
	}
	
	/**
     * @param specialChargeCodes the specialChargeCodes to set
     */
    @XmlAttribute(name = "specialChargeCodes", required = true)
    public void setSpecialChargeCodes(String[] specialChargeCodes) {
        // An array bound to an attribute is written as one space-separated list; for example, the
        // codes {"A1","B2"} become "A1 B2". A code that contains a space would therefore split
        // into two on reading. The array is stored and returned as the same reference.
        this.specialChargeCodes = specialChargeCodes;
    }

    /**
     * @return the specialChargeCodes
     */
    public String[] getSpecialChargeCodes() {
        return specialChargeCodes;
    }


	/**
	 * This method sets billingMethod to 0 and nothing else. Being private, it is called only from
	 * the constructor, so it never resets values given to later setter calls.
	 */
	private void fillDefaults() {
		billingMethod = 0;
	}

	/**
	 * This is a long date value with no unit fixed by this class, written as TRD.
	 */
	@XmlAttribute(name = "TRD", required = true)
	public void setTransactionDate(long transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return the transactionDate
	 */
	public long getTransactionDate() {
		return transactionDate;
	}

	/**
	 * Both accessors keep "Is" in their names, so the bean property is isFixedAmountSpecialCharge,
	 * written under FASC.
	 */
	@XmlAttribute(name = "FASC", required = true)
	public void setIsFixedAmountSpecialCharge(boolean isFixedAmountSpecialCharge) {
		this.isFixedAmountSpecialCharge = isFixedAmountSpecialCharge;
	}

	/**
	 * @return the isFixedAmountSpecialCharge
	 */
	public boolean getIsFixedAmountSpecialCharge() {
		return isFixedAmountSpecialCharge;
	}

}
