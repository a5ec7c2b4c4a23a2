/*
 * Describes one reason code as a single element with nine attributes: id, code, description, five
 * reason values and an option number. The root name ReasonCode matches the item name used inside
 * ReasonCodesList in MobileDeviceDataDTO.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ReasonCode")
public class ReasonCodeDTO implements Serializable
{
	
	/**
	 * Written as attribute RI; a primitive long, so it is 0 until set.
	 */
	private long reasonCode_ID;
	private String code;
	private String description;
	/**
	 * The five reason fields are Strings, not booleans, so they carry whatever text the attribute
	 * holds and stay null when it is absent.
	 */
	private String undeliverableReason;
	private String inventoryReason;
	private String lossChargeReason;
	private String billingReason;
	private String orderingReason;
	/**
	 * An int, so a missing UO reads back as 0.
	 */
	private int undeliverableOption;
	
	@XmlAttribute(name="RI", required=true)
	public void setReasonCode_ID(long reasonCode_ID) {
	      this.reasonCode_ID = reasonCode_ID;
	}
	public long getReasonCode_ID() {
	      return this.reasonCode_ID;
	}
	@XmlAttribute(name="RC", required=true)
	public void setCode(String code) {
	      this.code = code;
	}
	public String getCode() {
	      return this.code;
	}
	@XmlAttribute(name="RD", required=true)
	public void setDescription(String description) {
	      this.description = description;
	}
	public String getDescription() {
	      return this.description;
	}
	 @XmlAttribute(name="UR", required=true)
	public void setUndeliverableReason(String undeliverableReason) {
	      this.undeliverableReason = undeliverableReason;
	}
	/**
	 * Three of the reason getters use an is prefix and the other two use get, so callers must use
	 * the exact names shown.
	 */
	public String isUndeliverableReason() {
	      return this.undeliverableReason;
	}
	 @XmlAttribute(name="IAR", required=true)
	public void setInventoryReason(String inventoryReason) {
	      this.inventoryReason = inventoryReason;
	}
	public String getInventoryReason() {
	      return this.inventoryReason;
	}
	 @XmlAttribute(name="LCR", required=true)
	public void setLossChargeReason(String lossChargeReason) {
	      this.lossChargeReason = lossChargeReason;
	}
	public String getLossChargeReason() {
	      return this.lossChargeReason;
	}
	 @XmlAttribute(name="BAR", required=true)
	public void setBillingReason(String billingReason) {
	      this.billingReason = billingReason;
	}
	public String isBillingReason() {
	      return this.billingReason;
	}
	 @XmlAttribute(name="OR", required=true)
	public void setOrderingReason(String orderingReason) {
	      this.orderingReason = orderingReason;
	}
	public String isOrderingReason() {
	      return this.orderingReason;
	}
	@XmlAttribute(name="UO", required=true)
	public void setUndeliverableOption(int undeliverableOption) {
		this.undeliverableOption = undeliverableOption;
	}
	public int getUndeliverableOption() {
		return undeliverableOption;
	}
}
