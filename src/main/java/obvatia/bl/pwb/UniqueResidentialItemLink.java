/*
 * Records a link between a unique item and a ragged item by their numeric IDs, together with a
 * primary id string. Both constructors reset the two IDs to 0 and the primary id to "" through
 * fillDefaultValues.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

public class UniqueResidentialItemLink extends PersistentObject {
    /**
     * Property-name keys; RAGGEDITEMID holds "raggedResidentialItemID", a name that differs from
     * the constant's.
     */
    public final static String UNIQUERESIDENTIALITEMID = "uniqueResidentialItemID";

    public final static String RAGGEDITEMID = "raggedResidentialItemID";

    public final static String PRIMARYID = "primaryID";

    private long uniqueResidentialItemID;
    private long raggedResidentialItemID;
    private String primaryID;

    public UniqueResidentialItemLink() {
        this(-1);
    }

    public UniqueResidentialItemLink(long id) {
        super(id);
        fillDefaultValues();
    }

    public long getUniqueResidentialItemID() {
        return uniqueResidentialItemID;
    }

    public void setUniqueResidentialItemID(long uniqueResidentialItemID) {
        this.uniqueResidentialItemID = uniqueResidentialItemID;
    }

    public long getRaggedResidentialItemID() {
        return raggedResidentialItemID;
    }

    public void setRaggedResidentialItemID(long raggedResidentialItemID) {
        this.raggedResidentialItemID = raggedResidentialItemID;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    /**
     * fill the parameter with the default(start)values
     */
    @Override
    public void fillDefaultValues() {
        // 0 is the starting value for both linked IDs, separate from the -1 the default
        // constructor passes to super.
        uniqueResidentialItemID = 0;
        raggedResidentialItemID = 0;
        primaryID = "";
    }

    /**
     * @output UniqueResidentialItemLink
     */
    @Override
    public PersistentObject makeCopy() {
        UniqueResidentialItemLink uniqueresidentialitemlink = (UniqueResidentialItemLink) super.makeCopy();
        return uniqueresidentialitemlink;
    }

    @Override
    public String toString() {
        // Example: link ID 9 between items 4 and 12 with primary id "A1" prints
        // "UniqueResidentialItemLink:
        // ID=9,uniqueResidentialItemID=4,raggedResidentialItemID=12,primaryID=A1".
        return "UniqueResidentialItemLink:" +
                " ID=" + getID() +
                ",uniqueResidentialItemID=" + uniqueResidentialItemID +
                ",raggedResidentialItemID=" + raggedResidentialItemID +
                ",primaryID=" + primaryID;
    }
}
