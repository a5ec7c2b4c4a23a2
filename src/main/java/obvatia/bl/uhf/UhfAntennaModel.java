/*
 * Persisted antenna type with a name and a gain held as a double; both shorter constructors chain
 * into the three-argument one, which passes the ID to the superclass.
 */
package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

//#if UHF or RFID
public class UhfAntennaModel extends PersistentObject {

    private String name;
    private double gain;

    public UhfAntennaModel() {
        this(-1);
    }

    /**
     * Uses the same null name and zero gain that fillDefaultValues sets.
     */
    public UhfAntennaModel(long id) {
        this(id, null, 0);
    }

    public UhfAntennaModel(long id, String name, double gain) {
        super(id);
        this.name = name;
        this.gain = gain;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setGain(double gain) {
        this.gain = gain;
    }

    public double getGain() {
        return gain;
    }

    @Override
    public void fillDefaultValues() {
        name = null;
        gain = 0;
    }

    @Override
    public String toString() {
        return "UhfAntennaModel: ID=" + getID() + ",name=" + name + ",gain="+gain+"";
    }
}
//#endif
