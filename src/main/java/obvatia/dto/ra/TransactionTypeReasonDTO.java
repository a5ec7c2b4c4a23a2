/*
 * Pairs a transaction type ID with a reason code ID and carries them as the TI and RI attributes
 * of a transTypeReasonDTO element; JAXB reads the fields directly rather than going through the
 * accessors.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "transTypeReasonDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class TransactionTypeReasonDTO implements Serializable{
    
    /**
     * Under field access this unannotated field is still bound, as a child element named id rather
     * than an attribute, so it travels in the XML alongside TI and RI.
     */
    private long id;

    @XmlAttribute(name="TI", required = true)
    private long transactionType_ID;

    @XmlAttribute(name="RI", required = true)
    private long reasonCode_id;

    public TransactionTypeReasonDTO() {
    }

    
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setTransactionType_ID(long transactionType_ID) {
        this.transactionType_ID = transactionType_ID;
    }

    public long getTransactionType_ID() {
        return transactionType_ID;
    }

    public void setReasonCode_id(long reasonCode_id) {
        this.reasonCode_id = reasonCode_id;
    }

    public long getReasonCode_id() {
        return reasonCode_id;
    }
    
    
}
