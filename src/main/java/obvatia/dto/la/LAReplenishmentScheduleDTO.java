/*
 * Binds one replenishment schedule to XML: ids, a code and description, an integer type, and seven
 * independent weekday flags. Each value maps to a short attribute through its setter and its is or
 * get accessor pair.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Used both as a standalone root element and, inside a response list, under the replSched element
 * name.
 */
@XmlRootElement(name = "ReplenishmentSchedule")
public class LAReplenishmentScheduleDTO implements Serializable {

	private long replenishmentScheduleId;
	private long customerId;
	private String code;
	private String description;
	/**
	 * A plain int code; no allowed range or meaning is checked here.
	 */
	private int replenishmentType;
	/**
	 * The seven flags are independent booleans. All false or all true are both valid, and each
	 * flag defaults to false when it is not set. The boolean accessors use the is prefix, which
	 * JAXB pairs with the setters.
	 */
	private boolean monday;
	private boolean tuesday;
	private boolean wednesday;
	private boolean thursday;
	private boolean friday;
	private boolean saturday;
	private boolean sunday;
	
	/**
	 * RI is this schedule's own id. Department links refer to it through their SI attribute.
	 */
	@XmlAttribute(name = "RI", required = true)
	public void setReplenishmentScheduleId(long replenishmentScheduleId) {
		this.replenishmentScheduleId = replenishmentScheduleId;
	}
	public long getReplenishmentScheduleId() {
		return replenishmentScheduleId;
	}

	@XmlAttribute(name = "CU", required = true)
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	public long getCustomerId() {
		return customerId;
	}

	/**
	 * The String attributes are null until set, and JAXB omits a null attribute when marshalling.
	 */
	@XmlAttribute(name = "RC", required = true)
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}

	@XmlAttribute(name = "RD", required = true)
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}

	@XmlAttribute(name = "RT", required = true)
	public void setReplenishmentType(int replenishmentType) {
		this.replenishmentType = replenishmentType;
	}
	public int getReplenishmentType() {
		return replenishmentType;
	}

	@XmlAttribute(name = "MO", required = true)
	public void setMonday(boolean monday) {
		this.monday = monday;
	}
	public boolean isMonday() {
		return monday;
	}

	@XmlAttribute(name = "TU", required = true)
	public void setTuesday(boolean tuesday) {
		this.tuesday = tuesday;
	}
	public boolean isTuesday() {
		return tuesday;
	}

	@XmlAttribute(name = "WE", required = true)
	public void setWednesday(boolean wednesday) {
		this.wednesday = wednesday;
	}
	public boolean isWednesday() {
		return wednesday;
	}

	@XmlAttribute(name = "TH", required = true)
	public void setThursday(boolean thursday) {
		this.thursday = thursday;
	}
	public boolean isThursday() {
		return thursday;
	}

	@XmlAttribute(name = "FR", required = true)
	public void setFriday(boolean friday) {
		this.friday = friday;
	}
	public boolean isFriday() {
		return friday;
	}

	@XmlAttribute(name = "SA", required = true)
	public void setSaturday(boolean saturday) {
		this.saturday = saturday;
	}
	public boolean isSaturday() {
		return saturday;
	}

	@XmlAttribute(name = "SU", required = true)
	public void setSunday(boolean sunday) {
		this.sunday = sunday;
	}
	public boolean isSunday() {
		return sunday;
	}
}
