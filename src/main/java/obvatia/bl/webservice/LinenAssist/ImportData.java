/*
 * Returns the result of an import as an int status code plus nine XML payloads. Each payload is
 * held as a plain string, with no parsing or validation. Values are filled through setters after
 * construction, and the constructor only sets defaults.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class ImportData implements Serializable  {

    /**
     * Starts at -1, and only setStatusCode changes it.
     */
    private int statusCode;
    private String  routeXml;
    private String  stopsRouteIDXml;
    private String  deliveryPointStopIdXml;
    private String  callCallIDXml;
    private String  bussHoursXml;
    private String  configXml;
    private String  reasoncodesXml;
    private String  provisiongroupsXml;
    private String  contactCategoriesXml;

    /**
     * Each XML field starts as the empty string rather than null, so the getters return non-null
     * values until a setter stores null. The setters accept null without a check.
     */
    public ImportData(){
        super();
        statusCode=-1;
        routeXml = "";
        stopsRouteIDXml = "";
        deliveryPointStopIdXml = "";
        callCallIDXml = "";
        bussHoursXml = "";
        configXml = "";
        reasoncodesXml = "";
        provisiongroupsXml = "";
        contactCategoriesXml = "";

    }

    /**
     * Only statusCode and configXml are shown, joined with no separator. Status 0 gives data
     * returned : statusCode=0confixXML = followed by the config text.
     */
    public String toString() {
        return "data returned : statusCode="+statusCode+"confixXML = "+configXml;
    }


    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int newStatusCode) {
        this.statusCode = newStatusCode;
    }


    public String getRouteXml() {
        return routeXml;
    }

    public void setRouteXml(String routeXML) {
        this.routeXml = routeXML;
    }

    public String getStopsRouteIDXml() {
        return stopsRouteIDXml;
    }

    public void setStopsRouteIDXml(String stopsRouteIDXML) {
        this.stopsRouteIDXml = stopsRouteIDXML;
    }

    public String getDeliveryPointStopIdXml() {
        return deliveryPointStopIdXml;
    }

    public void setDeliveryPointStopIdXml(String deliveryPointStopIdXML) {
        this.deliveryPointStopIdXml = deliveryPointStopIdXML;
    }

    public String getCallCallIDXml() {
        return callCallIDXml;
    }

    public void setCallCallIDXml(String callCallIDXML) {
        this.callCallIDXml = callCallIDXML;
    }

    public String getBussHoursXml() {
        return bussHoursXml;
    }

    public void setBussHoursXml(String bussHoursXML) {
        this.bussHoursXml = bussHoursXML;
    }

    public String getConfigXml() {
        return configXml;
    }

    public void setConfigXml(String configXML) {
        this.configXml = configXML;
    }

    public String getReasoncodesXml() {
        return reasoncodesXml;
    }

    public void setReasoncodesXml(String reasoncodesXML) {
        this.reasoncodesXml = reasoncodesXML;
    }

    public String getProvisiongroupsXml() {
        return provisiongroupsXml;
    }

    public void setProvisiongroupsXml(String provisiongroupsXML) {
        this.provisiongroupsXml = provisiongroupsXML;
    }

    public String getContactCategoriesXml() {
        return contactCategoriesXml;
    }

    public void setContactCategoriesXml(String contactCategoriesXML) {
        this.contactCategoriesXml = contactCategoriesXML;
    }
}
