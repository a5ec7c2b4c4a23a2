/*
 * Holds the settings for one HF reader as a persisted object: a login username and password, a
 * reader ID string, the Workstation it belongs to and a sensor flag. Values move only through the
 * getters and setters, and no field is checked or derived from another.
 */
package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;

//#if UHF
public class HFReaderConfiguration extends PersistentObject{

    private String username;
    private String password;
    private String readerId;
    private Workstation workstation;
    private boolean sensor;

    public HFReaderConfiguration() {
        this(-1);
    }

    public HFReaderConfiguration(long ID) {
        super(ID);
    }

    /**
     * Left empty, so after this call every field still holds its Java default: null for the
     * strings and workstation, false for sensor.
     */
    public void fillDefaultValues() {      
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public Workstation getWorkstation() {
        return workstation;
    }

    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }

    public boolean isSensor() {
        return sensor;
    }

    public void setSensor(boolean sensor) {
        this.sensor = sensor;
    }
}
//#endif
