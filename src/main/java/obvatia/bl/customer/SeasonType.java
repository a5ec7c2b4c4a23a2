/*
 * Describes a season type with a code and an active flag, and owns a list of Season objects.
 * makeCopy copies the type together with each season it owns. It points every copied season back
 * at the new type and flags it with 'I', so the seasons can be inserted along with the copied
 * type.
 */
package obvatia.bl.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Iterator;

public class SeasonType extends PersistentObjectDesc implements IPOCodeMLDescription {
    
    public static final String CODE = "code";
    
    private String code;
    
    private boolean active;
    
    ArrayList seasons;
    
    public SeasonType() {
        this(-1);
    }
    
    public SeasonType(long id) {
        super(id);
        fillDefaultValues();
    }
    
    /**
     * Sets the code and adds the description directly; it does not call fillDefaultValues itself.
     */
    public SeasonType(long id, String code, DescriptionObject descObj) {
        super(id);
        this.code=code;
        addDescription(descObj);
    }
    
    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setActive(boolean active) {
        this.active = active;
    }
    
    public boolean isActive() {
        return active;
    }
    
    public void setAllSeasons(ArrayList seasons) {
        this.seasons = seasons;
    }
    
    public ArrayList getAllSeasons() {
        return seasons;
    }
    
    public void fillDefaultValues() {
        super.fillDefaultValues();
        this.code = "";
        active = true;
    }
    
    @Override
    public String toString() {
        return "SeasonType: ID="+getID()+
        ",code="+code;
    }
    
    public PersistentObject makeCopy() {
        SeasonType seasontype = (SeasonType)super.makeCopy();
        //seasons will be inserted along with the seasontype
        if( seasontype.getAllSeasons() != null ){
            Season season;
            ArrayList copiedSeasons = new ArrayList();
            // Reads the seasons from the copy produced by super.makeCopy and replaces that list
            // with copiedSeasons, so the copy holds new Season objects; each new week list still
            // holds the SeasonWeek objects of the original season.
            Iterator i = seasontype.getAllSeasons().iterator();
            while( i.hasNext() ){
                Season original = (Season)i.next();
                season = (Season)original.makeCopy();
                // Season.makeCopy drops the weeks; the inserted season keeps them in a list of its own
                season.setAllWeeks( original.getAllWeeks() == null ? null : new ArrayList( original.getAllWeeks() ) );
                season.setSeasonType( seasontype );
                season.setDbFlag( 'I' );
                copiedSeasons.add( season );
            }
            seasontype.setAllSeasons( copiedSeasons );
        }
        return seasontype;
    }
}
