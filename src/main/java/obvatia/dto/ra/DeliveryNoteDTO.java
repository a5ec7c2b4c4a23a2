/*
 * Carries one delivery note as the JAXB element deliveryNote: its id, a stop id, the note number,
 * a distribution point id and an origin value. The annotations sit on the setters, and JAXB pairs
 * each with its getter. This maps the five longs to attributes ID, CU, DN, CI and OG.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "deliveryNote")
public class DeliveryNoteDTO implements Serializable {

    private long deliveryNoteID;
    private long stopID;
    private long noteNumber;
    private long distributionPointID;
    private long origin;

    public DeliveryNoteDTO() {
        super();
    }

    @XmlAttribute(name = "ID", required = true)
    public void setDeliveryNoteID(long deliveryNoteID) {
        this.deliveryNoteID = deliveryNoteID;
    }

    public long getDeliveryNoteID() {
        return deliveryNoteID;
    }

    /**
     * The stop id is written under attribute name CU, so code that reads this XML must look it up
     * by that name.
     */
    @XmlAttribute(name = "CU", required = true)
    public void setStopID(long stopID) {
        this.stopID = stopID;
    }

    public long getStopID() {
        return stopID;
    }

    @XmlAttribute(name = "DN", required = true)
    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    @XmlAttribute(name = "CI", required = true)
    public void setDistributionPointID(long distributionPointID) {
        this.distributionPointID = distributionPointID;
    }

    public long getDistributionPointID() {
        return distributionPointID;
    }

    /**
     * Origin is a bare long, and this class declares no allowed values for it.
     */
    @XmlAttribute(name = "OG", required = true)
    public void setOrigin(long origin) {
        this.origin = origin;
    }

    public long getOrigin() {
        return origin;
    }

}
