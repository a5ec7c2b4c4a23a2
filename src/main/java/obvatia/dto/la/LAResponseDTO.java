/*
 * Builds the reply envelope: a required error code, an optional web user, and six optional lists,
 * each wrapped in its own container element. Callers fill it through the setters and marshal it as
 * one tree; each nested element is shaped by its own class's annotations.
 */
package obvatia.dto.la;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class LAResponseDTO implements Serializable {

	/**
	 * Always written when non-null. Nothing in this class ties its value to whether the lists are
	 * filled.
	 */
	private String errorCode;
    private LAWebUserDTO webUser;
    private List<LAUniqueItemDTO> uniqueItems;
    private List<LAConsumptionPointDTO> consumptionPoints;
    private List<LAProductDTO> products;
    private List<LAProductsPerDistributionPointDTO> plpd;
    private List<LAReplenishmentScheduleDTO> replenishmentSchedules;
    private List<LAReplenishmentScheduleDeptDTO> replenishmentScheduleDepartments;
    
	@XmlAttribute(name = "EC", required = true)
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorCode() {
		return errorCode;
	}

    /**
     * A null web user is simply omitted from the output.
     */
    @XmlElement(name = "RWU", required = false)
	public void setWebUser(LAWebUserDTO webUser) {
		this.webUser = webUser;
	}
	public LAWebUserDTO getWebUser() {
		return webUser;
	}
    
	/**
	 * A null list omits the uiList wrapper entirely, while an empty list produces an empty wrapper
	 * element. The same holds for every wrapped list below.
	 */
	@XmlElementWrapper(name="uiList")
    @XmlElement(name="UI", required=false)
	public void setUniqueItems(List<LAUniqueItemDTO> uniqueItems) {
		this.uniqueItems = uniqueItems;
	}
	public List<LAUniqueItemDTO> getUniqueItems() {
		return uniqueItems;
	}
    
	@XmlElementWrapper(name="cpList")
    @XmlElement(name="CP", required=false)
	public void setConsumptionPoints(List<LAConsumptionPointDTO> consumptionPoints) {
		this.consumptionPoints = consumptionPoints;
	}
	public List<LAConsumptionPointDTO> getConsumptionPoints() {
		return consumptionPoints;
	}
    
	/**
	 * Each list keeps the reference it is given, so later changes to that list show up when the
	 * response is marshalled.
	 */
	@XmlElementWrapper(name="productsList")
    @XmlElement(name="PROD", required=false)
	public void setProducts(List<LAProductDTO> products) {
		this.products = products;
	}
	public List<LAProductDTO> getProducts() {
		return products;
	}

	/**
	 * PLPD elements take their attributes from the product-per-distribution-point class.
	 */
	@XmlElementWrapper(name="plpdList")
    @XmlElement(name="PLPD", required=false)
	public void setPlpd(List<LAProductsPerDistributionPointDTO> plpd) {
		this.plpd = plpd;
	}
	public List<LAProductsPerDistributionPointDTO> getPlpd() {
		return plpd;
	}

	@XmlElementWrapper(name="replSchedList")
    @XmlElement(name="replSched", required=false)
	public void setReplenishmentSchedules(List<LAReplenishmentScheduleDTO> replenishmentSchedules) {
		this.replenishmentSchedules = replenishmentSchedules;
	}
	public List<LAReplenishmentScheduleDTO> getReplenishmentSchedules() {
		return replenishmentSchedules;
	}


	@XmlElementWrapper(name="replSchedDeptList")
    @XmlElement(name="replSchedDept", required=false)
	public void setReplenishmentScheduleDepartments(List<LAReplenishmentScheduleDeptDTO> replenishmentScheduleDepartments) {
		this.replenishmentScheduleDepartments = replenishmentScheduleDepartments;
	}
	public List<LAReplenishmentScheduleDeptDTO> getReplenishmentScheduleDepartments() {
		return replenishmentScheduleDepartments;
	}
}
