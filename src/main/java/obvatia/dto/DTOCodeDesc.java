package obvatia.dto;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Extended DTO class that contains information about an object with an ID and a
 * code as well as a description, where the description can be either taken from
 * a localized string list or passed as a single string.<br>
 *
 * Similar to DTOCode, but with the possibility to add localized descriptions
 * for entities with several descriptions.
 */
public class DTOCodeDesc extends PersistentObjectDesc {

    /**
     * description is a single plain string, kept apart from the localized descriptions held by
     * PersistentObjectDesc.
     */
    private String code;
    private String description;
    private String areaCode;

    public DTOCodeDesc(long id) {
        super(id);
    }

    public DTOCodeDesc(long id, String code) {
        super(id);
        this.code = code;
        this.description = null;
    }


    public DTOCodeDesc(long id, String code, String description) {
        super(id);
        this.code = code;
        this.description = description;
    }


    /**
     * A null descObj adds no description rather than failing.
     */
    public DTOCodeDesc(long id, String code, DescriptionObject descObj) {
        super(id);
        this.code = code;
        if (descObj != null) {
            this.addDescription(descObj);
        }
    }

    /**
     * The base class chooses the id here; no id is passed on.
     */
    public DTOCodeDesc(String code) {
        this.code = code;
        this.description = null;
    }

    public DTOCodeDesc(long id, String code, Language lang, String desc) {
        super(id);
        this.code = code;
        // Goes to the localized list only; the plain description field stays null.
        this.setAllDescriptions(lang, desc);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {

        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Product getProduct() {
        Product prod = new Product(this.getID());
        prod.setCode(this.code);
        // Product, SizeDefinition and FinishingMethod take the localized descriptions; the plain
        // description field is not copied.
        prod.setAllDescriptions(this.getAllDescriptions());
        return prod;
    }

    public SizeDefinition getSizeDefinition() {
        SizeDefinition sd = new SizeDefinition(this.getID());
        sd.setCode(this.code);
        sd.setAllDescriptions(this.getAllDescriptions());
        return sd;
    }

    public FinishingMethod getFinishingMethod() {
        FinishingMethod fm = new FinishingMethod(this.getID());
        fm.setCode(this.code);
        fm.setAllDescriptions(this.getAllDescriptions());
        return fm;
    }

    public BusinessUnit getBusinessUnit() {
        
        BusinessUnit bu = new BusinessUnit(this.getID());
        bu.setCode(this.code);
        // Unlike the other converters, BusinessUnit gets the plain description, not the localized
        // ones.
        bu.setDescription(this.description);
        
        return bu;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
