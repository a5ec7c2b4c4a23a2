package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Data record class for ProductRankings.
 * A ranking, i.e. "ABC" or "1-2-3" and assigned priorities for 
 * products and product types.
 */
public class ProductRanking extends PersistentObject {
    //attribute/column names
    public static final String  		PRIORITY              = "PRIORITY";
    public static final String  		RANKING               = "RANKING";
    //object attributes

    private String 			ranking;
    /**
     * Starts as 'X'. fillDefaultValues leaves it unchanged.
     */
    private char 			dbFlag = 'X';
    private short           priority;    
  
    public ProductRanking() {
        this(-1);
    }

    public ProductRanking(long id) {
        super(id);
        // fillDefaultValues is empty, so the ranking starts null and the priority 0.
        fillDefaultValues();        
    }
    
    /* getter and setters */

    public short getPriority() {
		return priority;
	}
	public void setPriority(short value) {
		priority = value;
	}

    public String getRanking() {
		return ranking;
	}
	public void setRanking(String value) {
		ranking = value;
	}

    public char getDbFlag() {
        return dbFlag;
    }
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
    /* end getters and setters */

    public void fillDefaultValues() {
    }

}
