/*
 * Holds the three string inputs of a route download request: plant, device and version. They can
 * be set together through the constructor or one by one.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class DownloadRouteData implements Serializable {
    private String plantID;
    private String deviceID;
    private String version;

    // no argument constructor
    public DownloadRouteData() {
    }

    // constructor with argument for every field
    public DownloadRouteData(String plantID,String deviceID,String version) {
        this.plantID     = plantID;
        this.deviceID   = deviceID;
        this.version    = version;
    }

    /**
     * For plant P1, device D7 and version 2 this yields data input :  plant code =P1 device code
     * =D7 version =2. Unset fields print as null.
     */
    public String toString() {
        return "data input :  plant code ="+plantID +
                " device code ="+deviceID +
                " version ="+version ;
    }


    public void setPlantID(String plantID) {
        this.plantID = plantID;
    }

    public String getPlantID() {
        return plantID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
