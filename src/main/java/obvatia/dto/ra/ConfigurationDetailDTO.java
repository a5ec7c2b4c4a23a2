/*
 * Holds one name/value pair, mapped by setter annotations to attributes PN and PV.
 * ConfigurationDTO uses it for each nested configDetail entry in its list, and it can also stand
 * alone as a configDetail root element.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "configDetail")
public class ConfigurationDetailDTO implements Serializable {

    private String propertyName;
    private String propertyValue;

    public ConfigurationDetailDTO() {
        super();
    }

    @XmlAttribute(name = "PN", required = true)
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    @XmlAttribute(name = "PV", required = true)
    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

}
