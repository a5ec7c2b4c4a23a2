/*
 * Tracks one numbered soil bag tag, the soil ticket it belongs to and a status that starts as
 * generated (0) and can be set to received (1).
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class SoilBagTag extends PersistentObject {
    private SoilTicket soilTicket;
    private long soilBagTagNumber;
    
    private int status;
    public static final int STATUS_SOILBAGTAG_GENERATED = 0;
    public static final int STATUS_SOILBAGTAG_RECEIVED = 1;
    
    public SoilBagTag(){
        this(-1L);
    }
    
    public SoilBagTag(long id){
        super(id);
        fillDefaultValues();
    }
    
    /**
     * Sets the ticket to null, the number to 0 and the status to generated, without calling the
     * parent's defaults.
     */
    public void fillDefaultValues(){
        this.soilTicket = null;
        this.soilBagTagNumber = 0;
        
        this.status = STATUS_SOILBAGTAG_GENERATED;
    }
    
    public void setSoilTicket(SoilTicket soilTicket){
        this.soilTicket = soilTicket;
    }
    
    public SoilTicket getSoilTicket(){
        return this.soilTicket;
    }
    
    public void setSoilBagTagNumber(long soilBagTagNumber){
        this.soilBagTagNumber = soilBagTagNumber;
    }
    
    public long getSoilBagTagNumber(){
        return this.soilBagTagNumber;
    }
    
    /**
     * Accepts any int; only the two STATUS_SOILBAGTAG constants are defined for it.
     */
    public void setStatus(int status){
        this.status = status;
    }
    
    public int getStatus(){
        return this.status;
    }
}
