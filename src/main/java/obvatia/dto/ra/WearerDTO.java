/*
 * Holds one wearer's master data together with that wearer's inventory lines, and is what JAXB
 * turns into a wearer element with short-coded attributes and a nested list. No accessor type is
 * declared, so JAXB binds each public getter/setter pair and takes the annotation from the setter,
 * which is where every mapping in this class sits. The inventory lines are WearerInventoryDTO
 * beans, each written as a winv child inside a wearerInventoriesList wrapper, so marshalling a
 * wearer also marshals its whole inventory. The class itself copies nothing and checks nothing.
 */
package obvatia.dto.ra;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "wearer")
public class WearerDTO implements Serializable{
    
    private long customerID;
    private long wearerID;
    private long wearerEmploymentID;
    private long wearerNumber;
    private String fullName;
    private String firstName; 
    private String emblemName;
    private String adminNumber;
    private long departmentID;
    private long functionID;
    private long lockerID;
    private String bankCode;
    private String lockerCode;
    private long dateActive;
    private long dateInactive;
    private String remark;
    private boolean activeYN;
    /**
     * Starts as an empty list, so a fresh wearer marshals an empty wearerInventoriesList wrapper,
     * and callers can add to the getter's result without a null check. If null is passed to the
     * setter, that no longer holds, and the wrapper element is left out on marshal.
     */
    private ArrayList<WearerInventoryDTO> wearerInventoriesList = new ArrayList<WearerInventoryDTO>();

    public WearerDTO() {
    }

    
    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    /**
     * Attribute codes are scoped to their element. Here WI is the wearer ID, whereas on a winv
     * element WI names the inventory line and WR the wearer, so a code must not be assumed to mean
     * the same thing across classes.
     */
    @XmlAttribute(name = "WI", required = false)
    public void setWearerID(long wearerID) {
        this.wearerID = wearerID;
    }

    public long getWearerID() {
        return wearerID;
    }

    @XmlAttribute(name = "WE", required = true)
    public void setWearerEmploymentID(long wearerEmploymentID) {
        this.wearerEmploymentID = wearerEmploymentID;
    }

    public long getWearerEmploymentID() {
        return wearerEmploymentID;
    }

    @XmlAttribute(name = "WN", required = true)
    public void setWearerNumber(long wearerNumber) {
        this.wearerNumber = wearerNumber;
    }

    public long getWearerNumber() {
        return wearerNumber;
    }

    @XmlAttribute(name = "FN", required = true)
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    @XmlAttribute(name = "FI", required = true)
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    @XmlAttribute(name = "EN", required = true)
    public void setEmblemName(String emblemName) {
        this.emblemName = emblemName;
    }

    public String getEmblemName() {
        return emblemName;
    }

    /**
     * Optional String attributes such as AD are left out of the XML when null. Optional primitive
     * ones such as FU and LI are still written, as 0 when unset.
     */
    @XmlAttribute(name = "AD", required = false)
    public void setAdminNumber(String adminNumber) {
        this.adminNumber = adminNumber;
    }

    public String getAdminNumber() {
        return adminNumber;
    }

    @XmlAttribute(name = "DP", required = true)
    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    @XmlAttribute(name = "FU", required = false)
    public void setFunctionID(long functionID) {
        this.functionID = functionID;
    }

    public long getFunctionID() {
        return functionID;
    }

    @XmlAttribute(name = "LI", required = false)
    public void setLockerID(long lockerID) {
        this.lockerID = lockerID;
    }

    public long getLockerID() {
        return lockerID;
    }

    @XmlAttribute(name = "BA", required = false)
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    @XmlAttribute(name = "LO", required = false)
    public void setLockerCode(String lockerCode) {
        this.lockerCode = lockerCode;
    }

    public String getLockerCode() {
        return lockerCode;
    }

    @XmlAttribute(name = "DA", required = true)
    public void setDateActive(long dateActive) {
        this.dateActive = dateActive;
    }

    public long getDateActive() {
        return dateActive;
    }

    @XmlAttribute(name = "DI", required = true)
    public void setDateInactive(long dateInactive) {
        this.dateInactive = dateInactive;
    }

    public long getDateInactive() {
        return dateInactive;
    }

    @XmlAttribute(name = "RE", required = false)
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The boolean pairs with isActiveYN, so AC is always written, as "false" when never set.
     */
    @XmlAttribute(name = "AC", required = false)
    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

    public boolean isActiveYN() {
        return activeYN;
    }

    /**
     * With two inventory lines the XML reads <wearerInventoriesList><winv .../><winv
     * .../></wearerInventoriesList>, and each winv is read back into a WearerInventoryDTO through
     * that class's own setter annotations.
     */
    @XmlElementWrapper(name = "wearerInventoriesList")
    @XmlElement(name = "winv")
    public void setWearerInventoriesList(ArrayList<WearerInventoryDTO> wearerInventories) {
        this.wearerInventoriesList = wearerInventories;
    }

    public ArrayList<WearerInventoryDTO> getWearerInventoriesList() {
        return wearerInventoriesList;
    }
}
