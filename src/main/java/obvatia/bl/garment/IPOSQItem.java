package obvatia.bl.garment;

/** This interface defines the status quo header accessors of an item
 */
public interface IPOSQItem {
    
    /**
     * This accessor links an item to the status quo header it belongs to.
     */
    void setStatusQuoHeader(StatusQuoHeader statusQuoHeader);
    
    public StatusQuoHeader getStatusQuoHeader(); 
    
}
