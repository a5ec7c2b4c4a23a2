/*
 * Carries a lot number together with business unit, size definition and product codes,
 * descriptions and numeric ids, plus two int quantities, as a PersistentObject. It only stores and
 * returns what the setters receive, with no checks or derived values.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;

/**
 * ORProductLotNumber object
 */
public class DTOProductLotNumber extends PersistentObject {
    /**
     * Fields begin at Java defaults (null for Strings, 0 for ints and longs), because the
     * constructor only calls super and fillDefaultValues sets nothing.
     */
    private String lotNumber;
    private String businessUnitCode;
    private String businessUnitDescription;
    private String sizeDefinitionCode;
    private String sizeDefinitionDescription;
    /**
     * quantityVLR and quantityVLU are independent ints, and no setter checks their range or sign,
     * so a negative value is stored as given.
     */
    private int quantityVLR;
    private int quantityVLU;
    /**
     * The ids are primitive longs, so an unset id reads as 0, which cannot be told apart from an
     * id that was set to 0.
     */
    private long businessUnitID;
    private long sizeDefinitionID;
    private long productID;
    /**
     * productCode and productDescription sit beside productID, and no setter keeps the three
     * consistent with each other.
     */
    private String productCode;
    private String productDescription;

    /**
     * Construct new DTOProductLotNumber object
     */
    public DTOProductLotNumber() {
        super();
    }

    /**
     * Empty override: a call changes no field, so values set earlier survive it.
     */
    @Override
    public void fillDefaultValues() {
    }


    /**
     * @param lotNumber new value
     */
    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    /**
     * @param businessUnitCode new value
     */
    public void setBusinessUnitCode(String businessUnitCode) {
        this.businessUnitCode = businessUnitCode;
    }

    public String getBusinessUnitCode() {
        return businessUnitCode;
    }

    /**
     * @param businessUnitDescription new value
     */
    public void setBusinessUnitDescription(String businessUnitDescription) {
        this.businessUnitDescription = businessUnitDescription;
    }

    public String getBusinessUnitDescription() {
        return businessUnitDescription;
    }

    /**
     * @param sizeDefinitionCode new value
     */
    public void setSizeDefinitionCode(String sizeDefinitionCode) {
        this.sizeDefinitionCode = sizeDefinitionCode;
    }

    public String getSizeDefinitionCode() {
        return sizeDefinitionCode;
    }

    /**
     * @param sizeDefinitionDescription new value
     */
    public void setSizeDefinitionDescription(String sizeDefinitionDescription) {
        this.sizeDefinitionDescription = sizeDefinitionDescription;
    }

    public String getSizeDefinitionDescription() {
        return sizeDefinitionDescription;
    }

    /**
     * @param quantityVLR new value
     */
    public void setQuantityVLR(int quantityVLR) {
        this.quantityVLR = quantityVLR;
    }

    public int getQuantityVLR() {
        return quantityVLR;
    }

    /**
     * @param quantityVLU new value
     */
    public void setQuantityVLU(int quantityVLU) {
        this.quantityVLU = quantityVLU;
    }

    public int getQuantityVLU() {
        return quantityVLU;
    }

    public void setBusinessUnitID(long businessUnitID) {
        this.businessUnitID = businessUnitID;
    }

    public long getBusinessUnitID() {
        return businessUnitID;
    }

    public void setSizeDefinitionID(long sizeDefinitionID) {
        this.sizeDefinitionID = sizeDefinitionID;
    }

    public long getSizeDefinitionID() {
        return sizeDefinitionID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductDescription() {
        return productDescription;
    }


}
