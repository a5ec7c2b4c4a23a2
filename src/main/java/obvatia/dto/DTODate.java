/*
 * Carries a next delivery date, a deadline timestamp and an ordered flag for a persistent object
 * id. The java.sql types correspond to SQL DATE and TIMESTAMP values.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.sql.Timestamp;

public class DTODate extends PersistentObject {

    private static final long serialVersionUID = 1L;
    private Date nextDeliveryDate;
    private Timestamp deadlineTime;
    private boolean ordered;


    public DTODate(long id) {
        this(id, null, null, false);
    }

    public DTODate(long id, Date nextDeliveryDate, Timestamp deadlineTime,
                   boolean ordered) {

        super(id);

        this.nextDeliveryDate = nextDeliveryDate;
        this.deadlineTime = deadlineTime;
        this.ordered = ordered;
    }

    /**
     * Resets to the same state as DTODate(id): both dates null and ordered false, with the id left
     * untouched.
     */
    public void fillDefaultValues() {
        this.nextDeliveryDate = null;
        this.deadlineTime = null;
        this.ordered = false;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void setNextDeliveryDate(Date nextDeliveryDate) {
        this.nextDeliveryDate = nextDeliveryDate;
    }

    public Date getNextDeliveryDate() {
        return nextDeliveryDate;
    }

    public void setDeadlineTime(Timestamp deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public Timestamp getDeadlineTime() {
        return deadlineTime;
    }
}
