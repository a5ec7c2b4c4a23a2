/*
 * Holds one product-at-distribution-point row as an XML element: two identifiers, a sequence
 * number, an ordering-method code and two groups of seven optional quantities. JAXB binds each
 * value through the annotated setter and its matching getter, with a short attribute name each.
 * The object only carries values; it does no checks or calculations, and any combination of values
 * can be set.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element name differs from the class name, so XML produced or read through JAXB uses
 * ProductsDepartment. When the object is nested in a response list, the PLPD element name given
 * there is used instead.
 */
@XmlRootElement(name = "ProductsDepartment")
public class LAProductsPerDistributionPointDTO implements Serializable {

	/**
	 * The four leading ids and codes are primitive longs, so they default to 0 and always have a
	 * value when written out.
	 */
	private long distributionPointID;
    private long customerProductID;
    private long countSequence;
    /**
     * Only the number is carried; nothing here maps it to a named method.
     */
    private long orderingMethod; 
    /**
     * The quantities are boxed Long, so each can be null. Marshalling leaves a null attribute out
     * despite required = true, because that flag only shapes a generated schema and does not
     * enforce the value.
     */
    private Long normStockQty1;
    private Long normStockQty2;
    private Long normStockQty3;
    private Long normStockQty4;
    private Long normStockQty5;
    private Long normStockQty6;
    private Long normStockQty7;
    /**
     * The D1 to D7 slots parallel N1 to N7. Each group holds seven independent values, and nothing
     * here ties a slot in one group to the same slot in the other.
     */
    private Long delStdQty1;
    private Long delStdQty2;
    private Long delStdQty3;
    private Long delStdQty4;
    private Long delStdQty5;
    private Long delStdQty6;
    private Long delStdQty7;
    
	/**
	 * The annotation sits on the setter, but JAXB treats the setter and getter pair as one
	 * property. Renaming either method without the other would drop the attribute from binding.
	 */
	@XmlAttribute(name = "CI", required = true)
	public void setDistributionPointID(long distributionPointID) {
		this.distributionPointID = distributionPointID;
	}
	public long getDistributionPointID() {
		return distributionPointID;
	}

	@XmlAttribute(name = "CP", required = true)
	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}
	public long getCustomerProductID() {
		return customerProductID;
	}

	@XmlAttribute(name = "CS", required = true)
	public void setCountSequence(long countSequence) {
		this.countSequence = countSequence;
	}
	public long getCountSequence() {
		return countSequence;
	}

	@XmlAttribute(name = "OM", required = true)
	public void setOrderingMethod(long orderingMethod) {
		this.orderingMethod = orderingMethod;
	}
	public long getOrderingMethod() {
		return orderingMethod;
	}

	/**
	 * The attribute names carry the slot index, so N1 maps to normStockQty1, and so on through N7.
	 */
	@XmlAttribute(name = "N1", required = true)
	public void setNormStockQty1(Long normStockQty1) {
		this.normStockQty1 = normStockQty1;
	}
	public Long getNormStockQty1() {
		return normStockQty1;
	}

	@XmlAttribute(name = "N2", required = true)
	public void setNormStockQty2(Long normStockQty2) {
		this.normStockQty2 = normStockQty2;
	}
	public Long getNormStockQty2() {
		return normStockQty2;
	}

	@XmlAttribute(name = "N3", required = true)
	public void setNormStockQty3(Long normStockQty3) {
		this.normStockQty3 = normStockQty3;
	}
	public Long getNormStockQty3() {
		return normStockQty3;
	}

	@XmlAttribute(name = "N4", required = true)
	public void setNormStockQty4(Long normStockQty4) {
		this.normStockQty4 = normStockQty4;
	}
	public Long getNormStockQty4() {
		return normStockQty4;
	}

	@XmlAttribute(name = "N5", required = true)
	public void setNormStockQty5(Long normStockQty5) {
		this.normStockQty5 = normStockQty5;
	}
	public Long getNormStockQty5() {
		return normStockQty5;
	}

	@XmlAttribute(name = "N6", required = true)
	public void setNormStockQty6(Long normStockQty6) {
		this.normStockQty6 = normStockQty6;
	}
	public Long getNormStockQty6() {
		return normStockQty6;
	}

	@XmlAttribute(name = "N7", required = true)
	public void setNormStockQty7(Long normStockQty7) {
		this.normStockQty7 = normStockQty7;
	}
	public Long getNormStockQty7() {
		return normStockQty7;
	}

	@XmlAttribute(name = "D1", required = true)
	public void setDelStdQty1(Long delStdQty1) {
		this.delStdQty1 = delStdQty1;
	}
	public Long getDelStdQty1() {
		return delStdQty1;
	}

	@XmlAttribute(name = "D2", required = true)
	public void setDelStdQty2(Long delStdQty2) {
		this.delStdQty2 = delStdQty2;
	}
	public Long getDelStdQty2() {
		return delStdQty2;
	}

	@XmlAttribute(name = "D3", required = true)
	public void setDelStdQty3(Long delStdQty3) {
		this.delStdQty3 = delStdQty3;
	}
	public Long getDelStdQty3() {
		return delStdQty3;
	}

	@XmlAttribute(name = "D4", required = true)
	public void setDelStdQty4(Long delStdQty4) {
		this.delStdQty4 = delStdQty4;
	}
	public Long getDelStdQty4() {
		return delStdQty4;
	}

	@XmlAttribute(name = "D5", required = true)
	public void setDelStdQty5(Long delStdQty5) {
		this.delStdQty5 = delStdQty5;
	}
	public Long getDelStdQty5() {
		return delStdQty5;
	}

	@XmlAttribute(name = "D6", required = true)
	public void setDelStdQty6(Long delStdQty6) {
		this.delStdQty6 = delStdQty6;
	}
	public Long getDelStdQty6() {
		return delStdQty6;
	}

	@XmlAttribute(name = "D7", required = true)
	public void setDelStdQty7(Long delStdQty7) {
		this.delStdQty7 = delStdQty7;
	}
	public Long getDelStdQty7() {
		return delStdQty7;
	}
}
