/*
 * Holds a sales journal group: a code string and an active flag on top of the inherited ID and
 * description handling. On construction the code becomes an empty string and the group is active.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

public class SalesJournalGroup extends PersistentObjectDesc implements IPOCodeMLDescription{
    public static final String CODE = "code";
    public static final String ACTIVE = "active";

    private String code;
    private boolean active;

    public SalesJournalGroup(){
        this(-1L);
    }

    public SalesJournalGroup(long id){
        super(id);
        fillDefaultValues();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Runs the parent's defaults first, then sets code to an empty string rather than null and
     * active to true.
     */
    public void fillDefaultValues(){
        super.fillDefaultValues();
        code = "";
        active = true;
    }

    /**
     * The cast needs super.makeCopy to return a SalesJournalGroup; nothing beyond what it copies
     * is added here.
     */
    public PersistentObject makeCopy(){
        SalesJournalGroup salesJournalGroup = (SalesJournalGroup)super.makeCopy();
        return salesJournalGroup;
    }

    public String toString(){
       return "SalesJournalGroup: ID=" + this.getID() + ",code=" + this.code + ",active=" + this.active;
    }


}
