/*
 * Carries one contact record as the JAXB element contact: customer, contact person, category,
 * cause and resolution ids, plus notes, status, priority and a replied flag. Here the attribute
 * annotations sit on the getters, and JAXB uses the matching setters on unmarshal. Every attribute
 * is marked required, which shapes a generated schema. Unmarshalling without a schema still
 * accepts an element with attributes missing and leaves those fields at 0, false or null.
 */
package obvatia.dto.ra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contact")
public class ContactDTO implements Serializable {

    private long customerID;
    private long originalID;
    private long number;
    /**
     * Kept as a bare long; this class sets no unit or format for it.
     */
    private long newDate;
    private long contactPerson_ID;
    /**
     * The capitalised field names have no effect on the XML, which takes its names from the getter
     * annotations, such as CATE.
     */
    private long Category_ID;
    private long Cause_ID;
    private long Resolution_ID;
    private String contactNotes;
    private String followUpNotes;
    /**
     * Status and priority are plain int codes, and this class declares and checks no set of
     * allowed values for them.
     */
    private int status;
    private int priority;
    private boolean replied;

    public ContactDTO() {
        super();
    }

    @XmlAttribute(name = "CUID", required = true)
    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    @XmlAttribute(name = "ORID", required = true)
    public long getOriginalID() {
        return originalID;
    }

    public void setOriginalID(long originalID) {
        this.originalID = originalID;
    }

    @XmlAttribute(name = "NUMB", required = true)
    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    @XmlAttribute(name = "NEDA", required = true)
    public long getNewDate() {
        return newDate;
    }

    public void setNewDate(long newDate) {
        this.newDate = newDate;
    }

    @XmlAttribute(name = "COPE", required = true)
    public long getContactPerson_ID() {
        return contactPerson_ID;
    }

    public void setContactPerson_ID(long contactPerson_ID) {
        this.contactPerson_ID = contactPerson_ID;
    }

    @XmlAttribute(name = "CATE", required = true)
    public long getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(long Category_ID) {
        this.Category_ID = Category_ID;
    }

    @XmlAttribute(name = "CAUS", required = true)
    public long getCause_ID() {
        return Cause_ID;
    }

    public void setCause_ID(long Cause_ID) {
        this.Cause_ID = Cause_ID;
    }

    @XmlAttribute(name = "RESO", required = true)
    public long getResolution_ID() {
        return Resolution_ID;
    }

    public void setResolution_ID(long Resolution_ID) {
        this.Resolution_ID = Resolution_ID;
    }

    @XmlAttribute(name = "CONO", required = true)
    public String getContactNotes() {
        return contactNotes;
    }

    public void setContactNotes(String contactNotes) {
        this.contactNotes = contactNotes;
    }

    @XmlAttribute(name = "FUNS", required = true)
    public String getFollowUpNotes() {
        return followUpNotes;
    }

    public void setFollowUpNotes(String followUpNotes) {
        this.followUpNotes = followUpNotes;
    }

    @XmlAttribute(name = "STAT", required = true)
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * JAXB pairs this getter with a setter named setPriority; the public setter below keeps the
     * spelling setPrioriy for callers, and a private setPriority serves the PRIO mapping on unmarshal.
     */
    @XmlAttribute(name = "PRIO", required = true)
    public int getPriority() {
        return priority;
    }

    /**
     * Writes the same field as the private setter, so a value set through either one is what
     * getPriority returns and what JAXB marshals as PRIO.
     */
    public void setPrioriy(int priority) {
        this.priority = priority;
    }

    /**
     * Setter that JAXB pairs with getPriority on unmarshal.
     */
    private void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Marshalled as true or false, and false on an instance where it was never set.
     */
    @XmlAttribute(name = "REPL", required = true)
    public boolean isReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

}
