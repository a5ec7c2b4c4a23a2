/*
 * Carries one configuration property as the JAXB element config: a name/value pair, a type code
 * and an optional list of detail pairs. Setter annotations map the pair and the type to attributes
 * PN, PV and T. The detail list maps to nested configDetail elements, each a
 * ConfigurationDetailDTO.
 */
package obvatia.dto.ra;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "config")
public class ConfigurationDTO implements Serializable {

    /**
     * These are the values the type field may take, but nothing in this class checks a set value
     * against them. An instance whose setType is never called has type 0, which equals
     * TYPE_SYSTEMSETTING.
     */
    public final static int TYPE_SYSTEMSETTING = 0;
    public final static int TYPE_MODULE = 1;
    public final static int TYPE_USER_PREFERENCE = 2;
    public final static int TYPE_OTHERS = 3;

    private String propertyName;
    private String propertyValue;
    private int type;

    private List<ConfigurationDetailDTO> configurationDetailList;

    public ConfigurationDTO() {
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

    @XmlAttribute(name = "T", required = true)
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Produces, for example, <configDetailList><configDetail PN="a" PV="b"/></configDetailList>.
     * The setter stores the caller's list reference itself.
     */
    @XmlElementWrapper(name = "configDetailList")
    @XmlElement(name = "configDetail")
    public void setConfigurationDetailList(List<ConfigurationDetailDTO> configurationDetailList) {
        this.configurationDetailList = configurationDetailList;
    }

    public List<ConfigurationDetailDTO> getConfigurationDetailList() {
        return configurationDetailList;
    }

}
