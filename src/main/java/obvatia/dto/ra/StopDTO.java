/*
 * Holds one delivery stop: customer, contact and navigation text, a status code, and nested
 * invoices, transport items, business hours, delivery notes and one stop-data child, mapped to a
 * stop element by JAXB. No accessor type is set, so JAXB binds the getter/setter pairs. Scalars
 * become short-named attributes, lists become wrapped child elements, and stopData becomes a
 * single child element. Nothing here validates or links fields; every value, list objects
 * included, is stored as passed and returned as stored.
 */
package obvatia.dto.ra;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "stop")
public class StopDTO implements Serializable {
    
    /**
     * Stop state codes 0 to 3. setStatus takes any int, so nothing here limits the STATUS
     * attribute to these four values.
     */
    public static final int TO_BE_VISITED = 0;
    public static final int VISITED = 1;
    public static final int UNDELIVERABLE = 2;
    public static final int NO_INVOICES = 3;
    
    /**
     * All list fields and stopData start null, and a null one is left out of the XML. A freshly
     * built stop therefore writes no child elements until they are set.
     */
    private List<InvoiceDTO> invoiceList;
    private List<TransportItemDTO> transportItemsList;
    private StopDataDTO stopData;
    /**
     * Exposed through getOriginalID/setOriginalID, so the JAXB property name comes from those
     * methods, not from this field's name.
     */
    private long original_id;
    private int stopNumber;
    private long customerNumber;
    private long customerID;
    /**
     * Read through getCustomerName. Every String attribute here is omitted from the output while
     * its field is null, even though each is marked required.
     */
    private String customername;
    private String customerAddress1;
    private String customerAddress2;
    private String customerCity;
    private String customerState;
    private String customerZipcode;
    private String contactPersonName;
    private String contactPersonPhone;
    private String contactPersonMobile;
    /**
     * A missing STATUS leaves 0, which equals TO_BE_VISITED.
     */
    private int status;
    private String routeDays;
    /**
     * Kept as strings, so this class does no number parsing or range check, and any text format
     * passes through unchanged.
     */
    private String GPSWidth;
    private String GPSLength;
    private String deliveryInstructions;
    private String drivingInstructions;
    private String customerNavigationAddress;
    private String navigationHouseNr;
    private String navigationCountryCode;
    private List<BusinessHoursDTO> businessHoursList;
    private String deliveryPointDesc;
    private String povBarcode;    
    private List<DeliveryNoteDTO> deliveryNoteList;

    /**
     * The name string fixes the XML attribute: renaming the Java methods keeps the format, but
     * editing "OSID" changes it.
     */
    @XmlAttribute( name = "OSID", required = true)
    public long getOriginalID() {
        return original_id;
    }

    public void setOriginalID(long original_id) {
        this.original_id = original_id;
    }

    @XmlAttribute( name = "STOPNR", required = true)
    public int getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    @XmlAttribute( name = "CNR", required = true)
    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }
    
    @XmlAttribute( name = "CUSTID", required = true)
    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }
    
    @XmlAttribute( name = "CAN", required = true)
    public String getCustomerName() {
        return customername;
    }

    public void setCustomerName(String customername) {
        this.customername = customername;
    }
    
    @XmlAttribute( name = "CA1", required = true)
    public String getCustomerAddress1() {
        return customerAddress1;
    }

    public void setCustomerAddress1(String customerAddress1) {
        this.customerAddress1 = customerAddress1;
    }
    
    @XmlAttribute( name = "CA2", required = true)
    public String getCustomerAddress2() {
        return customerAddress2;
    }

    public void setCustomerAddress2(String customerAddress2) {
        this.customerAddress2 = customerAddress2;
    }
    
    @XmlAttribute( name = "CIT", required = true)
    public String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }
    
    @XmlAttribute( name = "STA", required = true)
    public String getCustomerState() {
        return customerState;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }
    
    @XmlAttribute( name = "ZIP", required = true)
    public String getCustomerZipcode() {
        return customerZipcode;
    }

    public void setCustomerZipcode(String customerZipcode) {
        this.customerZipcode = customerZipcode;
    }
    
    @XmlAttribute( name = "CPN", required = true)
    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }
    
    @XmlAttribute( name = "CPP", required = true)
    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    public void setContactPersonPhone(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }
    
    @XmlAttribute( name = "CPM", required = true)
    public String getContactPersonMobile() {
        return contactPersonMobile;
    }

    public void setContactPersonMobile(String contactPersonMobile) {
        this.contactPersonMobile = contactPersonMobile;
    }

    @XmlAttribute(name = "STATUS", required = true)
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Attribute names are scoped to their element, so this RD does not clash with the route
     * element's RD, which carries the route description.
     */
    @XmlAttribute(name = "RD", required = true)
    public String getRouteDays() {
        return routeDays;
    }

    public void setRouteDays(String routedays) {
        this.routeDays = routedays;
    }

    @XmlAttribute(name = "GW", required = true)
    public String getGPSWidth() {
        return GPSWidth;
    }

    public void setGPSWidth(String GPSWidth) {
        this.GPSWidth = GPSWidth;
    }
    
    @XmlAttribute(name = "GL", required = true)
    public String getGPSLength() {
        return GPSLength;
    }

    public void setGPSLength(String GPSLength) {
        this.GPSLength = GPSLength;
    }
    
    @XmlAttribute( name = "DEI", required = true)
    public String getDeliveryInstructions() {
        return deliveryInstructions;
    }
    
    public void setDeliveryInstructions(String deliveryInstructions) {
        this.deliveryInstructions = deliveryInstructions;
    }
    
    @XmlAttribute( name = "DRI", required = true)
    public String getDrivingInstructions() {
        return drivingInstructions;
    }

    public void setDrivingInstructions(String drivingInstructions) {
        this.drivingInstructions = drivingInstructions;
    }
    
    @XmlAttribute(name = "CNA", required = true)
    public String getCustomerNavigationAddress() {
        return customerNavigationAddress;
    }
    
    public void setCustomerNavigationAddress(String customerNavigationAddress) {
        this.customerNavigationAddress = customerNavigationAddress;
    }
    
    @XmlAttribute(name = "HNR", required = true)
    public String getNavigationHouseNr(){
        return navigationHouseNr;
    }
    
    public void setNavigationHouseNr(String housenr){
        this.navigationHouseNr = housenr;
    }
    
    @XmlAttribute(name = "CC", required = true)
    public String getNavigationCountryCode(){
        return navigationCountryCode;
    }
    
    public void setNavigationCountryCode(String countrycode){
        this.navigationCountryCode = countrycode;
    }
    
    /**
     * Invoices are written as invoice children inside an invoiceList wrapper, in list order. The
     * list is kept by reference, so edits made to it after this call show in the getter and in
     * later output.
     */
    @XmlElementWrapper(name="invoiceList")
    @XmlElement(name="invoice")
    public void setInvoiceList(List<InvoiceDTO> invoiceList) {
        this.invoiceList = invoiceList;
    }
    public List<InvoiceDTO> getInvoiceList() {
        return invoiceList;
    }
    
    /**
     * A single child element named stopdata rather than an attribute; it is left out while null.
     */
    @XmlElement(name="stopdata")
    public void setStopData(StopDataDTO stopData) {
        this.stopData = stopData;
    }
    public StopDataDTO getStopData() {
        return stopData;
    }
    
    /**
     * The property takes its name from setBusinessHoursDTO/getBusinessHoursDTO, but the element
     * names are fixed here: businessHour children inside a businessHoursList wrapper. The
     * parameter is stored unchanged.
     */
    @XmlElementWrapper( name = "businessHoursList" )
    @XmlElement( name = "businessHour" )
    public void setBusinessHoursDTO( List<BusinessHoursDTO> villageId )
    {
        this.businessHoursList = villageId;
    }
    public List<BusinessHoursDTO> getBusinessHoursDTO()
    {
        return this.businessHoursList;
    }
    
    /**
     * Marked not required, like POV; both are absent from the output while null.
     */
    @XmlAttribute(name = "DPD", required = false)
    public void setDeliveryPointDesc(String deliveryPointDesc) {
        this.deliveryPointDesc = deliveryPointDesc;
    }    
    public String getDeliveryPointDesc() {
        return deliveryPointDesc;
    }
    
    @XmlAttribute(name = "POV", required = false)
    public void setPovBarcode(String povBarcode) {
        this.povBarcode = povBarcode;
    }
    public String getPovBarcode() {
        return povBarcode;
    }
    /**
     * Transport items go out as trItem children inside a transportItemsList wrapper, in list
     * order.
     */
    @XmlElementWrapper(name="transportItemsList")
    @XmlElement(name="trItem")
    public void setTransportItemsList(List<TransportItemDTO> transportItemsList) {
        this.transportItemsList = transportItemsList;
    }
    public List<TransportItemDTO> getTransportItemsList() {
        return transportItemsList;
    }
    
    /**
     * Here the wrapper annotations sit on the getter instead of the setter, which JAXB reads the
     * same way for a getter/setter pair. The result is deliveryNote children inside
     * deliveryNoteList.
     */
    @XmlElementWrapper(name = "deliveryNoteList")
    @XmlElement(name = "deliveryNote")
    public List<DeliveryNoteDTO> getDeliveryNoteList() {
        return deliveryNoteList;
    }

    public void setDeliveryNoteList(List<DeliveryNoteDTO> deliveryNoteList) {
        this.deliveryNoteList = deliveryNoteList;
    }
    
}
