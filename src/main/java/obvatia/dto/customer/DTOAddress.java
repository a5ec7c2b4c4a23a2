/*
 * Holds a postal address as five strings (street, second street line, zip code, city, state) that
 * are set once by a constructor and read back through getters, since this class has no setters.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;

@SuppressWarnings("serial")
public class DTOAddress extends PersistentObject
{
    private String street;
    private String zipCode;
    private String city;

    private String state;
    private String street2;
    

    public DTOAddress()
    {
        // Delegates with five empty strings, so an address built this way returns "" rather than
        // null from every getter.
        this("","","","","");
    }

    /**
     * Stores each argument as given, with no null checks; callers must pass them in the order
     * street, zipCode, city, state, street2.
     */
    public DTOAddress(String street, String zipCode, String city, String state, String street2)
    {
        this.street = street;
        this.zipCode = zipCode;
        this.city = city;
        this.state = state;
        this.street2 = street2;
    }

    /**
     * @see PersistentObject#fillDefaultValues()
     */
    public void fillDefaultValues()
    {
    }

    public String getZipCode()
    {
        return zipCode;
    }

    public String getCity()
    {
        return city;
    }

    public String getStreet()
    {
        return street;
    }
    
    public String getState()
    {
        return state;
    }
    
    public String getStreet2()
    {
        return street2;
    }
}
