/*
 * Adds emblem name, customer employee number, sex, a pool marker, a DTOCode flag and a first name
 * to a DTOWearer. The superclass constructor fills the wearer's base fields. The id is set with
 * setID right after the super call, because that superclass constructor takes no id.
 */
package obvatia.dto.garment;

import obvatia.dto.DTOCode;

import java.sql.Date;

/**
 * A minimal filled DTOWearer object.
 */
public class DTOWearerSmall extends DTOWearer
{
    private String emblemName;
    private String customerEmployeeNumber;
    private char sex;
    private boolean dummyForPool;
    /**
     * A DTOCode here, unlike the Flag type that DTOWearerEmploymentSmall uses for its flag.
     */
    private DTOCode flag;
    private String firstName;

    public DTOWearerSmall( long wearerId )
    {
        // Id-only form: employee number 0, sex 'X', dummyForPool false, and null for every string,
        // date and the flag.
        this(wearerId, null, null, 0L, null, null, null, null, 'X', false, null, null, null);
    }

    public DTOWearerSmall( long wearerId, String remark, java.sql.Date inactiveDate, long employeeNumber, String fullName, String searchName,
            String emblemName, String _customerEmployeeNumber, char _sex, boolean _dummyForPool, java.sql.Date _dateActive, DTOCode _flag, String _firstName )
    {
        // The superclass takes remark, inactive date, employee number, full name, search name and
        // active date, in that order.
        super(remark, inactiveDate, employeeNumber, fullName, searchName, _dateActive);
        // Needed because the super call above carries no id; without it the wearer would keep
        // whatever id the superclass constructor assigns.
        setID(wearerId);
        this.emblemName = emblemName;
        customerEmployeeNumber = _customerEmployeeNumber;
        sex = _sex;
        dummyForPool = _dummyForPool;
        flag = _flag;
        firstName = _firstName;
    }

    //-------------general-----------
    public void setEmblemName( String _emblemName )
    {
        emblemName = _emblemName;
    }

    public String getEmblemName()
    {
        return emblemName;
    }

    public void setCustomerEmployeeNumber( String value )
    {
        customerEmployeeNumber = value;
    }

    public String getCustomerEmployeeNumber()
    {
        return customerEmployeeNumber;
    }

    public void setSex( char sex )
    {
        this.sex = sex;
    }

    public char getSex()
    {
        return sex;
    }

    public void setDummyForPool( boolean dummyForPool )
    {
        this.dummyForPool = dummyForPool;
    }

    public boolean isDummyForPool()
    {
        return dummyForPool;
    }

    public void setFlag( DTOCode flag )
    {
        this.flag = flag;
    }

    public DTOCode getFlag()
    {
        return flag;
    }

    public void setFirstName( String firstName )
    {
        this.firstName = firstName;
    }

    public String getFirstName()
    {
        return firstName;
    }

}
