/*
 * Carries one route id as the rID attribute of a routeDownDTO element, bound on the field itself.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "routeDownDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class RouteDownloadedDTO implements Serializable {
    
    /**
     * A boxed Long, so an unset id stays null and is left out of the XML rather than written as 0.
     */
    @XmlAttribute( name = "rID", required = true )
    private Long routeID;

    public void setRouteID(Long routeID) {
        this.routeID = routeID;
    }
    public Long getRouteID() {
        return routeID;
    }
    
    /**
     * Gives "RouteDownloadedDTO{routeID=42}" for id 42 and "RouteDownloadedDTO{}" when the id is
     * null.
     */
    @Override
    public String toString() {
        return "RouteDownloadedDTO{" + (routeID!=null? "routeID="+routeID:"")+'}';
    }

}
