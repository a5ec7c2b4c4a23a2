/*
 * Holds one numbered phrase as the JAXB element contactphrase: an id, a sequence number and the
 * text. The id is annotated on its setter and the other two on their getters. JAXB pairs each
 * annotation with the opposite accessor, so all three map to attributes ID, SEQN and PHRA.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contactphrase")
public class ContactPhraseDTO implements Serializable {

    private long contactPhrase_ID;
    private int sequencenumber;
    private String phrase;

    public ContactPhraseDTO() {
        super();
    }

    @XmlAttribute(name = "ID", required = true)
    public void setContactPhrase_ID(long contactPhrase_ID) {
        this.contactPhrase_ID = contactPhrase_ID;
    }

    public long getContactPhrase_ID() {
        return contactPhrase_ID;
    }

    @XmlAttribute(name = "SEQN", required = true)
    public int getSequencenumber() {
        return sequencenumber;
    }

    public void setSequencenumber(int sequencenumber) {
        this.sequencenumber = sequencenumber;
    }

    @XmlAttribute(name = "PHRA", required = true)
    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

}
