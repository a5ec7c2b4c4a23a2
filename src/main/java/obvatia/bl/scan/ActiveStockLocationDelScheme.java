/*
 * A DeliveryScheme that carries the IPOChild dbFlag char; ActiveStockLocation skips schemes
 * flagged 'D', flags copies 'I' and falls back to getCode for their label.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.customer.DeliveryScheme;

public class ActiveStockLocationDelScheme extends DeliveryScheme implements IPOChild {

    private char dbFlag;
    
    public ActiveStockLocationDelScheme() {
        this(-1);
    }

    public ActiveStockLocationDelScheme(long id) {
        super(id);
        // Id construction leaves 'X'; fillDefaultValues sets a blank after the superclass reset.
        dbFlag = 'X';
    }
 
    public char getDbFlag() {
        return(dbFlag);
    }
    
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    
    public void fillDefaultValues() {
        super.fillDefaultValues();
        dbFlag = ' ';        
    }
    
}
