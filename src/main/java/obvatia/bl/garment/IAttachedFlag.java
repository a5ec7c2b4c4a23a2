package obvatia.bl.garment;

import java.sql.Date;

/**
 * The object to which a flag can be attached must implement
 * this interface
 */

public interface IAttachedFlag {
    
    /**
     * The priority is returned as a short value.
     */
    public short getPriority();
    
    /**
     * This is java.sql.Date, so it carries a date without a time of day.
     */
    public Date getStartDate();
}
