/*
 * Holds one standard-inventory row of four ids and two counts and maps it to a standardInventory
 * element. Field access makes JAXB read and write each annotated field directly, bypassing the
 * getters and setters. Any logic later added to those accessors is therefore skipped during XML
 * conversion.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "standardInventory" )
@XmlAccessorType(XmlAccessType.FIELD)
public class StandardInventoryDTO implements Serializable {
    
    @XmlAttribute( name = "ID", required = true)
    private long id;
    
    @XmlAttribute( name = "WF", required = true)
    private long wearerFunctionID;
    
    @XmlAttribute( name = "PI", required = true)
    private long productID;
    
    /**
     * Marked not required, but as a primitive long it is always written out, and a missing TI
     * leaves 0. A missing TI and a TI of 0 therefore read back the same.
     */
    @XmlAttribute( name = "TI", required = false)
    private long emblemTemplateID;
    
    /**
     * Both counts are plain ints stored as given; nothing here bounds them to a range or relates
     * them to each other.
     */
    @XmlAttribute( name = "PU", required = true)
    private int putInUse;
    
    @XmlAttribute( name = "CW", required = true)
    private int changesPerWeek;
    
    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }
    
    public void setWearerFunctionID(long wearerFunctionID) {
        this.wearerFunctionID = wearerFunctionID;
    }
    public long getWearerFunctionID() {
        return wearerFunctionID;
    }
    
    public void setProductID(long productID) {
        this.productID = productID;
    }
    public long getProductID() {
        return productID;
    }
    
    public void setEmblemTemplateID(long emblemTemplateID) {
        this.emblemTemplateID = emblemTemplateID;
    }
    public long getEmblemTemplateID() {
        return emblemTemplateID;
    }
    
    public void setPutInUse(int putInUse) {
        this.putInUse = putInUse;
    }
    public int getPutInUse() {
        return putInUse;
    }
    
    public void setChangesPerWeek(int changesPerWeek) {
        this.changesPerWeek = changesPerWeek;
    }
    public int getChangesPerWeek() {
        return changesPerWeek;
    }
}
