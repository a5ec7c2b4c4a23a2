/*
 * Records how much of one packing-note line went into one packing-note box, stored as a long
 * delivered quantity. It links the two objects without checking either of them.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**  
* 
*
* The <code>PackingNoteBoxQuantity</code> associates a quantity of products in a specific <code>PackingNoteBox</code>.
* 
*/

public class PackingNoteBoxQuantity extends PersistentObject{
    public static final String PACKINGNOTEBOX_ID = "PACKINGNOTEBOX_ID";
    
    private PackingNoteBox packingNoteBox;
    private PackingNoteLine packingNoteLine;
    private long deliveredQuantity;
    
    /**
     * Neither constructor calls fillDefaultValues, so a new instance relies on the Java field
     * defaults, which match it anyway: null links and a quantity of 0. The default id is -1.
     */
    public PackingNoteBoxQuantity() {
        this(-1);
    }
    public PackingNoteBoxQuantity(long id) {
        super(id);
    }
    
    public void fillDefaultValues() {
        packingNoteBox=null;
        packingNoteLine=null;
        deliveredQuantity = 0;
    }
    public void setPackingNoteBox(PackingNoteBox packingNoteBox) {
        this.packingNoteBox = packingNoteBox;
    }
    public PackingNoteBox getPackingNoteBox() {
        return packingNoteBox;
    }
    public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
        this.packingNoteLine = packingNoteLine;
    }
    public PackingNoteLine getPackingNoteLine() {
        return packingNoteLine;
    }
    public void setDeliveredQuantity(long deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }
    public long getDeliveredQuantity() {
        return deliveredQuantity;
    }
    
}
