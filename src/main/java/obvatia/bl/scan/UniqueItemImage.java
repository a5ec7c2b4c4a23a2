/*
 * Ties together three persisted objects, an item link, an image and a scan, each held as a plain
 * reference with a getter and setter. toString reports each one by its id, using -1 when the
 * reference is null, along with the system user id and timestamp taken from PersistentObject.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Image;

/**
 * The UniqueItemImage class associates an Image
 * with a UniqueItemLink and a Scan.
 */

public class UniqueItemImage extends PersistentObject {

    private UniqueItemLink uniqueItemLink;
    private Image image;
    private Scan scan;

    /**
     * Neither constructor calls fillDefaultValues; the three references start null as Java
     * defaults either way.
     */
    public UniqueItemImage(long n) {
        super(n);
    }

    public UniqueItemImage() {
    }

    public void fillDefaultValues() {
        this.uniqueItemLink = null;
        this.image = null;
        this.scan = null;
    }

    public String toString() {
        return  "UniqueItemImage: " +
                "ID = " + getID() +
                "uniqueItemLink = " + (this.uniqueItemLink == null ? -1 : uniqueItemLink.getID()) +
                "image = " + (this.image == null ? -1 : this.image.getID()) +
                "scan = " + (this.scan == null ? -1 : this.scan.getID()) +
                "systemUserID = " + getSystemUserID() +
                "timestamp = " + getTimestamp() + ""
                ;
    }

    public void setUniqueItemLink(UniqueItemLink uniqueItemLink) {
        this.uniqueItemLink = uniqueItemLink;
    }

    public UniqueItemLink getUniqueItemLink() {
        return this.uniqueItemLink;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return this.image;
    }

    public void setScan(Scan scan) {
        this.scan = scan;
    }

    public Scan getScan() {
        return this.scan;
    }
}
