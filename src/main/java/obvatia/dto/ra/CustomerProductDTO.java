/*
 * Describes one product arrangement for a customer as the JAXB element customerProductDTO. It
 * holds product, size and method ids, an active period, an emblem template, a custom code and
 * description, and three flags. FIELD access maps the annotated private fields straight to
 * two-letter attributes and ignores the accessors. For that reason, the get prefix on the boolean
 * getters has no effect on the XML.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "customerProductDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerProductDTO implements Serializable {

    /**
     * Every field is marked required, which only shapes a generated schema. When an unmarshalled
     * element lacks an attribute, the matching long stays 0, the boolean false and the String
     * null.
     */
    @XmlAttribute(name = "ID", required = true)
    private long plpc_id;
    @XmlAttribute(name = "CU", required = true)
    private long customer_id;
    @XmlAttribute(name = "PI", required = true)
    private long product_id;
    @XmlAttribute(name = "SI", required = true)
    private long size_id;
    @XmlAttribute(name = "FI", required = true)
    private long finMethod_id;
    /**
     * Both dates are plain long values with no unit stated here. Nothing checks that dateActive
     * comes before dateInactive.
     */
    @XmlAttribute(name = "DA", required = true)
    private long dateActive;
    @XmlAttribute(name = "DI", required = true)
    private long dateInactive;
    @XmlAttribute(name = "EI", required = true)
    private long emblemTemplate_id;
    @XmlAttribute(name = "CC", required = true)
    private String customCode;
    @XmlAttribute(name = "CD", required = true)
    private String customDescription;
    /**
     * The three flags are primitive booleans, written in the XML as true or false.
     */
    @XmlAttribute(name = "CP", required = true)
    private boolean confirmOnPDAYN;
    @XmlAttribute(name = "SR", required = true)
    private boolean straightEvenReturnYN;
    @XmlAttribute(name = "PQ", required = true)
    private boolean enterPickUpQtyYN;

    public CustomerProductDTO () {
        super();
    }

    public void setPlpc_id(long plpc_id) {
        this.plpc_id = plpc_id;
    }

    public long getPlpc_id() {
        return plpc_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setFinMethod_id(long finMethod_id) {
        this.finMethod_id = finMethod_id;
    }

    public long getFinMethod_id() {
        return finMethod_id;
    }

    public void setDateActive(long dateActive) {
        this.dateActive = dateActive;
    }

    public long getDateActive() {
        return dateActive;
    }

    public void setDateInactive(long dateInactive) {
        this.dateInactive = dateInactive;
    }

    public long getDateInactive() {
        return dateInactive;
    }

    public void setEmblemTemplate_id(long emblemTemplate_id) {
        this.emblemTemplate_id = emblemTemplate_id;
    }

    public long getEmblemTemplate_id() {
        return emblemTemplate_id;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public void setConfirmOnPDAYN(boolean confirmOnPDAYN) {
        this.confirmOnPDAYN = confirmOnPDAYN;
    }

    /**
     * Returns the flag set through setConfirmOnPDAYN or unmarshalled from CP, and false when
     * neither has happened.
     */
    public boolean getConfirmOnPDAYN() {
        return confirmOnPDAYN;
    }

    public void setStraightEvenReturnYN(boolean straightEvenReturnYN) {
        this.straightEvenReturnYN = straightEvenReturnYN;
    }

    public boolean getStraightEvenReturnYN() {
        return straightEvenReturnYN;
    }

    public void setEnterPickUpQtyYN(boolean enterPickUpQtyYN) {
        this.enterPickUpQtyYN = enterPickUpQtyYN;
    }

    public boolean getEnterPickUpQtyYN() {
        return enterPickUpQtyYN;
    }

}
