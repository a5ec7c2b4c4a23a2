/*
 * Stores one persistent set of seven byte values, numbered pre-wash days 1 to 7, tied to a
 * business unit and a start date. Each value has its own getter and setter, and none of them
 * checks its range.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

import java.sql.Date;

public class BUPreWashDaysDefinition extends PersistentObject
{
    /**
     * Column name for the business unit link. It is not read inside this class.
     */
    public static final String BUSINESSUNITID = "businessunit_id";
    private Date              startDate;
    private BusinessUnit      businessUnit;
    /**
     * A byte holds -128 to 127, so a larger value cast on the way in wraps; for example, (byte)
     * 200 is stored as -56.
     */
    private byte              preWashDay1;
    private byte              preWashDay2;
    private byte              preWashDay3;
    private byte              preWashDay4;
    private byte              preWashDay5;
    private byte              preWashDay6;
    private byte              preWashDay7;

    /**
     * Relies on PersistentObject's no-argument constructor for the ID. Neither constructor calls
     * fillDefaultValues, so the fields start at Java defaults: null and 0.
     */
    public BUPreWashDaysDefinition()
    {
    }

    public BUPreWashDaysDefinition(long id)
    {
        super(id);
    }

    public void fillDefaultValues()
    {
        // startDate is not reset here. It keeps its current value, which is null on a new object.
        businessUnit = null;
        preWashDay1 = 0;
        preWashDay2 = 0;
        preWashDay3 = 0;
        preWashDay4 = 0;
        preWashDay5 = 0;
        preWashDay6 = 0;
        preWashDay7 = 0;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public BusinessUnit getBusinessUnit()
    {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit)
    {
        this.businessUnit = businessUnit;
    }

    public byte getPreWashDay1()
    {
        return preWashDay1;
    }
    public void setPreWashDay1(byte preWashDay1)
    {
        this.preWashDay1 = preWashDay1;
    }

    public byte getPreWashDay2()
    {
        return preWashDay2;
    }
    public void setPreWashDay2(byte preWashDay2)
    {
        this.preWashDay2 = preWashDay2;
    }

    public byte getPreWashDay3()
    {
        return preWashDay3;
    }
    public void setPreWashDay3(byte preWashDay3)
    {
        this.preWashDay3 = preWashDay3;
    }

    public byte getPreWashDay4()
    {
        return preWashDay4;
    }
    public void setPreWashDay4(byte preWashDay4)
    {
        this.preWashDay4 = preWashDay4;
    }

    public byte getPreWashDay5()
    {
        return preWashDay5;
    }

    public void setPreWashDay5(byte preWashDay5)
    {
        this.preWashDay5 = preWashDay5;
    }

    public byte getPreWashDay6()
    {
        return preWashDay6;
    }

    public void setPreWashDay6(byte preWashDay6)
    {
        this.preWashDay6 = preWashDay6;
    }

    public byte getPreWashDay7()
    {
        return preWashDay7;
    }

    public void setPreWashDay7(byte preWashDay7)
    {
        this.preWashDay7 = preWashDay7;
    }
}
