/*
 * Holds one product line at a location: product, size and quality-grade codes with descriptions,
 * quantity, volume and customer ownership data. Both constructors go through PersistentObject with
 * an id and then fillDefaultValues, so a new instance starts with empty strings, zeros and false.
 * The accessors only read and write fields; none of them computes or checks a value.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

public class ProductPerLocation extends PersistentObject {
    String productCode;
    String productDescription;
    String sizeCode;
    String sizeDescription;
    String qualityGradeCode;
    long quantity;
    int volume;
    boolean customerOwned;
    long customerID;
    long customerNumber;
    long qualityID;
    /**
     * Read and written through getSizeDefinitionID and setSizeDefinitionID; no accessor uses the
     * name sizeID.
     */
    long sizeID;
    /**
     * Starts at 0 from field initialisation and is set only through setQuantityNonUnique.
     */
    long quantityNonUnique;

    /**
     * Chains with id -1, so the instance has ID -1 until one is assigned.
     */
    public ProductPerLocation() {
        this(-1);
    }

    /**
     * fillDefaultValues runs after super(id), so strings start as "" rather than null.
     */
    public ProductPerLocation(long id) {
        super(id);
        fillDefaultValues();
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public String getQualityGradeCode() {
        return qualityGradeCode;
    }

    public void setQualityGradeCode(String qualityGradeCode) {
        this.qualityGradeCode = qualityGradeCode;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getSizeDefinitionID() {
        return sizeID;
    }

    public void setSizeDefinitionID(long sizeID) {
        this.sizeID = sizeID;
    }

    public long getQualityID() {
        return qualityID;
    }

    public void setQualityID(long qualityID) {
        this.qualityID = qualityID;
    }

    /**
     * Resets every field except quantityNonUnique, which keeps its current value across a reset.
     * Strings become "", numbers 0 and customerOwned false.
     */
    public void fillDefaultValues() {
        productCode = "";
        productDescription = "";
        sizeCode = "";
        sizeDescription = "";
        qualityGradeCode = "";
        quantity = 0;
        volume = 0;
        customerOwned = false;
        customerID = 0;
        customerNumber = 0;
        sizeID = 0;
        qualityID = 0;
    }

    /**
     * Returns the PersistentObject.makeCopy result cast to this type; no field of this class is
     * handled here, so what the copy holds depends on the superclass.
     */
    public PersistentObject makeCopy() {
        ProductPerLocation productperlocation = (ProductPerLocation) super.makeCopy();

        return productperlocation;
    }

    /**
     * Prints the ID, codes, descriptions, quantity, volume and customer fields on one
     * comma-separated line. sizeID, qualityID and quantityNonUnique are not printed.
     */
    public String toString() {
        return "ProductPerLocation: ID=" + getID() +
        		",productCode=" + productCode+
        		",productDescription="+productDescription +
        		",sizeCode="+sizeCode+
        		",sizeDescription="+sizeDescription+
        		",qualityGradeCode="+qualityGradeCode+ 
        		",quantity="+quantity+
        		",volume="+volume+
        		",customerOwned="+customerOwned+
        		",customerID="+customerID+
        		",customerNumber="+customerNumber;
    }
    public void setQuantityNonUnique(long quantityNonUnique) {
		this.quantityNonUnique=quantityNonUnique;
	}

	public long getQuantityNonUnique() {
		return quantityNonUnique;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

}
