/*
 * Links a replenishment schedule to a distribution point for one customer, with a count sequence.
 * All five values are primitive longs bound to XML attributes through their setters.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ReplenishmentScheduleDept")
public class LAReplenishmentScheduleDeptDTO implements Serializable {

	/**
	 * RI here is the link row's own id, not the schedule id, even though the schedule element uses
	 * the same attribute name for its id.
	 */
	private long replenishmentScheduleDeptId;
	private long customerId;
	/**
	 * Points to the replenishment schedule's RI value, carried under SI.
	 */
	private long replenishmentScheduleId;
	/**
	 * CI is the same attribute name the product-per-point element uses for its distribution point
	 * id.
	 */
	private long distributionPointId;
	/**
	 * The lowercase s in countsequence sets the accessor names getCountsequence and
	 * setCountsequence, which JAXB uses to find the property.
	 */
	private long countsequence;	
	
	@XmlAttribute(name = "RI", required = true)
	public void setReplenishmentScheduleDeptId(long replenishmentScheduleDeptId) {
		this.replenishmentScheduleDeptId = replenishmentScheduleDeptId;
	}
	public long getReplenishmentScheduleDeptId() {
		return replenishmentScheduleDeptId;
	}

	@XmlAttribute(name = "CU", required = true)
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	public long getCustomerId() {
		return customerId;
	}

	@XmlAttribute(name = "SI", required = true)
	public void setReplenishmentScheduleId(long replenishmentScheduleId) {
		this.replenishmentScheduleId = replenishmentScheduleId;
	}
	public long getReplenishmentScheduleId() {
		return replenishmentScheduleId;
	}

	@XmlAttribute(name = "CI", required = true)
	public void setDistributionPointId(long distributionPointId) {
		this.distributionPointId = distributionPointId;
	}
	public long getDistributionPointId() {
		return distributionPointId;
	}

	@XmlAttribute(name = "CS", required = true)
	public void setCountsequence(long countsequence) {
		this.countsequence = countsequence;
	}
	public long getCountsequence() {
		return countsequence;
	}
}
