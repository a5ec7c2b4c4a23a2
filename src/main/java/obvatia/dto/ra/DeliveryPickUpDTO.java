/*
 * Describes one delivery or pick-up line as the JAXB element delPickUpDTO. It ties a stop and
 * consPointId to a product, size and method, a delivery scheme, a tube value and the quantities to
 * deliver and to pick up. FIELD access binds the annotated private fields directly to attributes,
 * so the accessors play no part in the XML.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "delPickUpDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class DeliveryPickUpDTO implements Serializable {

    /**
     * These are codes for sourceID. No check links the constants to the field, so a value such as
     * 0 or 4 passes through marshal and unmarshal unchanged.
     */
    public static final int SOURCE_PN_POSSIBLE_SER_OR_SC = 1;
    public static final int SOURCE_ONLY_SER = 2;
    public static final int SOURCE_ONLY_SOILCOUNT = 3;

    @XmlAttribute(name = "CU", required = true)
    private long stopId;
    @XmlAttribute(name = "CI", required = true)
    private long consPointId;
    /**
     * Another plain int code; this class declares no allowed values for it.
     */
    @XmlAttribute(name = "TY", required = true)
    private int deliverPickUpType;
    @XmlAttribute(name = "N", required = true)
    private int sourceID;                       //possible values are declared at the attributes
    /**
     * The only attribute marked optional. When DN is absent on unmarshal, the field keeps its
     * default of 0, so callers cannot tell a missing note from a note id of 0.
     */
    @XmlAttribute(name = "DN", required = false)
    private long deliveryNoteId;
    @XmlAttribute(name = "PI", required = true)
    private long productId;
    @XmlAttribute(name = "SI", required = true)
    private long sizeId;
    @XmlAttribute(name = "FI", required = true)
    private long finMethodId;
    @XmlAttribute(name = "DI", required = true)
    private long deliverySchemeId;
    /**
     * The scheme travels both as an id in DI and as a code in DC, and nothing here keeps the two
     * consistent.
     */
    @XmlAttribute(name = "DC", required = true)
    private String deliverySchemeCode;
    @XmlAttribute(name = "TU", required = true)
    private String tube;
    /**
     * Both quantities are Strings and are written exactly as set, with no numeric parsing and no
     * range or sign check, so "12" and "-3" pass alike.
     */
    @XmlAttribute(name = "DQ", required = true)
    private String toDeliverQty;
    @XmlAttribute(name = "PQ", required = true)
    private String toPickUpQty;

    public DeliveryPickUpDTO() {
        super();
    }

    public long getStopId() {
        return stopId;
    }

    public void setStopId(long stopId) {
        this.stopId = stopId;
    }

    public long getConsPointId() {
        return consPointId;
    }

    public void setConsPointId(long consPointId) {
        this.consPointId = consPointId;
    }

    public int getDeliverPickUpType() {
        return deliverPickUpType;
    }

    public void setDeliverPickUpType(int deliverPickUpType) {
        this.deliverPickUpType = deliverPickUpType;
    }

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    public long getDeliveryNoteId() {
        return deliveryNoteId;
    }

    public void setDeliveryNoteId(long deliveryNoteId) {
        this.deliveryNoteId = deliveryNoteId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getSizeId() {
        return sizeId;
    }

    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    public long getFinMethodId() {
        return finMethodId;
    }

    public void setFinMethodId(long finMethodId) {
        this.finMethodId = finMethodId;
    }

    public long getDeliverySchemeId() {
        return deliverySchemeId;
    }

    public void setDeliverySchemeId(long deliverySchemeId) {
        this.deliverySchemeId = deliverySchemeId;
    }

    public String getDeliverySchemeCode() {
        return deliverySchemeCode;
    }

    public void setDeliverySchemeCode(String deliverySchemeCode) {
        this.deliverySchemeCode = deliverySchemeCode;
    }

    public String getTube() {
        return tube;
    }

    public void setTube(String tube) {
        this.tube = tube;
    }

    public String getToDeliverQty() {
        return toDeliverQty;
    }

    public void setToDeliverQty(String toDeliverQty) {
        this.toDeliverQty = toDeliverQty;
    }

    public String getToPickUpQty() {
        return toPickUpQty;
    }

    public void setToPickUpQty(String toPickUpQty) {
        this.toPickUpQty = toPickUpQty;
    }

}
