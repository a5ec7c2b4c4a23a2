/*
 * Links a business unit to an ordering customer by raw numeric IDs. It adds two contact person
 * IDs, one named ok and one named fail, and an import file name. It is a persistent object with
 * plain get/set access and no checks.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

public class BusinessUnitOrderingCustomer extends PersistentObject
{

    /**
     * Name constants. They are not read inside this class.
     */
    public static final String BUORDERINGCUSTOMERID 
        = "buorderingcustomer_id";
    public static final String BUSINESSUNITID = "businessunit_id";
    /**
     * The fields hold IDs, not objects, and are package-private, so code in obvatia.bl.plant can
     * read and write them without the setters.
     */
    long businessUnitID;
    long customerID;
    long okContactPersonID;
    long failContactPersonID;
    String importFileName;

    /**
     * Does not call fillDefaultValues, so importFileName stays null until defaults are filled or
     * it is set.
     */
    public BusinessUnitOrderingCustomer()
    {
    }

    public BusinessUnitOrderingCustomer(long id)
    {
        super(id);
    }

    public void fillDefaultValues()
    {
        // The IDs reset to 0 and the file name to "" rather than null.
        businessUnitID = 0;
        customerID = 0;
        okContactPersonID = 0;
        failContactPersonID = 0;
        importFileName = "";
    };
    
    public void setBusinessUnitID(long businessUnitID)
    {
        this.businessUnitID = businessUnitID;
    }
    
    public long getBusinessUnitID()
    {
        return businessUnitID;
    }
    
    public void setCustomerID(long customerID)
    {
        this.customerID = customerID;
    }
    
    public long getCustomerID()
    {
        return customerID;
    }
    
    public void setOkContactPersonID(long okContactPersonID)
    {
        this.okContactPersonID = okContactPersonID;
    }
    
    public long getOkContactPersonID()
    {
        return okContactPersonID;
    }
    
    public void setFailContactPersonID(long failContactPersonID)
    {
        this.failContactPersonID = failContactPersonID;
    }
    
    public long getFailContactPersonID()
    {
        return failContactPersonID;
    }
    
    public void setImportFileName(String importFileName)
    {
        this.importFileName = importFileName;
    }
    
    public String getImportFileName()
    {
        return importFileName;
    }
}
