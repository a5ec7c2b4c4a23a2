package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**  
* 
*
* The <code>PackingNoteBox</code> represents a container used to dispatch the products belonging to a <code>PackingNote</code>.
* 
*/

public class PackingNoteBox extends PersistentObject{
    public static final String PACKINGNOTEBOX_NUMBER = "packingnoteboxnumber";
    public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";
    public static final String CONTAINER_ID = "CONTAINER_ID";

    private PackingNote packingNote;
    private int boxNumber;
    private Container container;
    
    /**
     * An id of -1 marks an object that has no persistent identity yet.
     */
    public PackingNoteBox() {
        this(-1);
    }
    /**
     * Unlike the other classes here, this constructor does not call fillDefaultValues.
     */
    public PackingNoteBox(long id) {
        super(id);
    }
    
    /**
     * The container reference is not reset here.
     */
    public void fillDefaultValues() {
        packingNote=null;
        boxNumber=0;
        
    }
    public void setPackingNote(PackingNote packingNote) {
        this.packingNote = packingNote;
    }
    public PackingNote getPackingNote() {
        return packingNote;
    }
    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }
    public int getBoxNumber() {
        return boxNumber;
    }
    
    
    /**
     * @param container The container to set.
     * @uml.property  name="container"
     */
    public void setContainer(Container container) {
        this.container = container;
    }
    /**
     * @return Returns the container.
     * @uml.property  name="container"
     */
    public Container getContainer() {
        return container;
    }
    
    
}
