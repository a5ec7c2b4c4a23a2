/*
 * Pairs a customerProductID (CP) with an ID string for JAXB, plus a StringBuilder field with its
 * own accessors. Equality and hashing use only customerProductID, so hash-based sets and maps hold
 * at most one item per product ID.
 */
package obvatia.dto.ga;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**#############################################################################
* The class represents the 'uniqueitems' part of the xml response.
#############################################################################**/
@XmlRootElement(name = "UniqueItem")
public class GAUniqueItemDTO implements Serializable{

	private long	customerProductID;
	private String	uniqueItems;
	private StringBuilder uniqueItemsSB;
	
	@XmlAttribute(name = "CP", required = true)
	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}

	public long getCustomerProductID() {
		return customerProductID;
	}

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
	 * Two items with the same CP but different ID strings are equal, so adding both to a HashSet
	 * keeps only the first. instanceof also returns false for null.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (!(object instanceof GAUniqueItemDTO))
			return false;
		GAUniqueItemDTO other = (GAUniqueItemDTO) object;
		if (this.customerProductID != other.customerProductID)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 37;
		int result = 1;
		// Folds the long into an int. For CP 5 this gives 37*1+5 = 42. For CP 4294967296 (2^32),
		// the XOR yields 4294967297, which casts to 1, giving 38.
		result = PRIME * result + (int) (this.customerProductID ^ (this.customerProductID >>> 32));
		return result;
	}
}
