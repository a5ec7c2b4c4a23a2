/*
 * Binds one product's unique item data to XML: a customer product id and a uniqueItems string. A
 * StringBuilder field has no binding annotation of its own. Equality and hashing use only the
 * product id, so at most one entry per product survives in hash-based collections.
 */
package obvatia.dto.la;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UniqueItem")
public class LAUniqueItemDTO implements Serializable {
	private long customerProductID;
	private String uniqueItems;
	/**
	 * The builder has no binding annotation of its own and plays no part in equals or hashCode.
	 */
	private StringBuilder uniqueItemsSB;
	
	public LAUniqueItemDTO() {
	}

	@XmlAttribute(name = "CP", required = true)
	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}
	public long getCustomerProductID() {
		return customerProductID;
	}
	
	/**
	 * The ID attribute holds the whole uniqueItems string as a single value.
	 */
	@XmlAttribute(name = "ID", required = true)
	public void setUniqueItems(String uniqueItems) {
		this.uniqueItems = uniqueItems;
	}
	public String getUniqueItems() {
		return uniqueItems;
	}

	public void setUniqueItemsSB(StringBuilder uniqueItemsSB) {
		this.uniqueItemsSB = uniqueItemsSB;
	}
	public StringBuilder getUniqueItemsSB() {
		return uniqueItemsSB;
	}

	/**
	 * Two objects with the same customerProductID are equal even when their uniqueItems strings
	 * differ, so a HashSet keeps only the first one added.
	 */
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof LAUniqueItemDTO)) {
			return false;
		}
		final LAUniqueItemDTO other = (LAUniqueItemDTO)object;

		if (customerProductID != other.customerProductID) {
			return false;
		}

		return true;
	}

	/**
	 * Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, consistent with equals.
	 * For id 5, 5 ^ 0 = 5, giving 37 * 1 + 5 = 42. For id -1 the two halves cancel to 0, giving
	 * 37.
	 */
	public int hashCode() {
		final int PRIME = 37;
		int result = 1;
		
		result = PRIME * result + (int)(customerProductID ^ (customerProductID >>> 32));
		
		return result;
	}
}
