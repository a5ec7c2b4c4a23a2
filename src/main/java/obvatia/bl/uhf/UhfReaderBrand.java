/*
 * Persisted reader brand with a name and a numeric brand number that is kept apart from the object
 * ID.
 */
package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

//#if UHF or RFID
public class UhfReaderBrand extends PersistentObject {

    private long brandNumber;
    private String name;

    public UhfReaderBrand() {
        this(-1);
    }

    public UhfReaderBrand(long id) {
        // Starts with brand number 0 and a null name, the same values that fillDefaultValues sets.
        this(id, 0, null);
    }

    public UhfReaderBrand(long id, long brandNumber, String name) {
        super(id);
        this.brandNumber = brandNumber;
        this.name = name;
    }

    @Override
    public void fillDefaultValues() {
        brandNumber = 0;
        name = null;
    }

    public void setBrandNumber(long brandNumber) {
        this.brandNumber = brandNumber;
    }

    public long getBrandNumber() {
        return brandNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, ID 3, brand number 12 and a null name print as "UhfReaderBrand:
     * ID=3,brandNumber=12,name=null".
     */
    @Override
    public String toString() {
        return "UhfReaderBrand: ID=" + getID() + ",brandNumber=" + brandNumber + ",name=" + name + "";
    }
}
//#endif
