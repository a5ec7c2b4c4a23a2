/*
 * Describes one safety check item by code and text with two yes/no flags, and maps them to the
 * four attributes of a safety element through the getter/setter pairs.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "safety")
public class SafetyDTO implements Serializable {
    private String safetycode;
    private String description;
    /**
     * Primitive booleans default to false, so a missing SOK or SMA reads back as false. Both are
     * always written as true or false, and XML boolean input also accepts 1 and 0.
     */
    private boolean ok;
    private boolean maintenance;
    
    @XmlAttribute( name = "SC", required = true)
    public String getSafetycode() {
        return safetycode;
    }

    public void setSafetycode(String safetycode) {
        this.safetycode = safetycode;
    }

    @XmlAttribute( name = "SD", required = true)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    
    @XmlAttribute( name = "SOK", required = true)
    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
    
    @XmlAttribute( name = "SMA", required = true)
    public boolean getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(boolean maintenance) {
    	this.maintenance = maintenance;
    }
}
