/*
 * Extends FinishingMethod with a client ID and a dbFlag, as an IPOChild.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.product.FinishingMethod;

public class ClientFinishingMethod extends FinishingMethod implements IPOChild {
    
	/* Attributes */
    private char dbFlag;
    private long clientID;
    
    /**
     * Constructor.
     */
    public ClientFinishingMethod() {
        this(-1);
    }
    
    public ClientFinishingMethod(long id) {
        super(id);
        
        fillDefaultValues();
    }
    
    /**
     * Runs the superclass defaults first, then sets clientID to -1 and dbFlag to 'X', so the
     * constructor's single call covers both levels.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        
        this.clientID = -1;
        this.dbFlag = 'X';     
    }


    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public long getClientID() {
        return clientID;
    }

    public void setClientID(long clientID) {
        this.clientID = clientID;
    }    
}
