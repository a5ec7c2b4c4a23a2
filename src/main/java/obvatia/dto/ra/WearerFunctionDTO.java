/*
 * Holds a customer-scoped function code and description with an active flag. JAXB writes these as
 * the attributes of a wearerFunctionDTO element by reading the fields directly.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "wearerFunctionDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class WearerFunctionDTO implements Serializable{

    /**
     * Every field is annotated, so field access binds all five as attributes and none as child
     * elements; the accessors play no part in XML binding.
     */
    @XmlAttribute(name = "ID", required = true)
    private long id;

    @XmlAttribute(name = "CU", required = true)
    private long customer_id;

    @XmlAttribute(name = "CO", required = true)
    private String functionCode;

    @XmlAttribute(name = "FD", required = true)
    private String functionDescription;

    /**
     * The code AC also names the active flag on the wearer and winv elements, and as there, a
     * primitive boolean is always written.
     */
    @XmlAttribute(name = "AC", required = true)
    private boolean activeYn;

    public WearerFunctionDTO() {
    }

    
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionDescription(String functionDescription) {
        this.functionDescription = functionDescription;
    }

    public String getFunctionDescription() {
        return functionDescription;
    }

    public void setActiveYn(boolean activeYn) {
        this.activeYn = activeYn;
    }

    public boolean isActiveYn() {
        return activeYn;
    }
}
