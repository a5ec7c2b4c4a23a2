/*
 * Pairs a numeric id with a size description and maps both to attributes of a size element through
 * the annotated setters.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "size" )
public class SizeDTO implements Serializable {
    
    private long id;
    private String sizeDescription;
    
    /**
     * A missing ID leaves 0, which this class cannot tell apart from a real id of 0.
     */
    @XmlAttribute( name = "ID", required = true)
    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }
    
    @XmlAttribute( name = "SD", required = true)
    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }
    public String getSizeDescription() {
        return sizeDescription;
    }
}
