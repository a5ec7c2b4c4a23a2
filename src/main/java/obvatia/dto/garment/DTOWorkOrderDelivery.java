/*
 * Holds the delivery planning inputs for one work order: a default delivery date plus several day
 * counts and settings, keyed by the work order id passed to PersistentObject. Values enter only
 * through the constructor or the setters and leave unchanged through the getters. The date field
 * is transient, so writeObject appends it as a long after the default field data and readObject
 * reads that long back after the default fields. Both methods convert through ABSUtil and must
 * stay in step.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOWorkOrderDelivery extends PersistentObject
{
    /**
     * Transient, so only the custom serialization methods carry it across a stream; the int fields
     * go through default serialization.
     */
    private transient Date defaultDeliveryDate;
    private int poDeliveryTerm;
    private int serviceDays;
    private int preWashForGarments;
    private int settingNumberOfPrewashDays;
    private int logisticalDayNo;
    private int logisticalDays;

    /**
     * The only constructor, so every instance needs a work order id and all seven values up front;
     * there is no id-only or empty form.
     */
    public DTOWorkOrderDelivery(long workOrderId, Date _defaultDeliveryDate, int _poDeliveryTerm, int _serviceDays,
                                int _preWashForGarments, int _settingNumberOfPrewashDays, int _logisticalDayNo, int _logisticalDays)
    {
        // The work order id becomes this object's persistent id.
        super(workOrderId);

        defaultDeliveryDate = _defaultDeliveryDate;
        poDeliveryTerm = _poDeliveryTerm;
        serviceDays = _serviceDays;
        preWashForGarments = _preWashForGarments;
        settingNumberOfPrewashDays = _settingNumberOfPrewashDays;
        logisticalDayNo = _logisticalDayNo;
        logisticalDays = _logisticalDays;
    }

    //general---------------------------------------------
    @Override
    public void fillDefaultValues()
    {
        // do nothing
    }

    /** Custom serialization is needed. */
    private synchronized void writeObject( ObjectOutputStream s ) throws IOException
    {
        // Perform the default serialization for all non-transient, non-static fields
        s.defaultWriteObject();

        // write the transient fields
        s.writeLong( ABSUtil.fromDateToLong(defaultDeliveryDate) );
    }

    /** Custom deserialization is needed. */
    private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException
    {
        // Perform the default serialization for all non-transient, non-static fields
        s.defaultReadObject();

        // read the transient fields
        defaultDeliveryDate = ABSUtil.fromLongToDate(s.readLong());
    }

    /**
     * Stored as given; writeObject converts whatever this field holds at serialization time.
     */
    public void setDefaultDeliveryDate( Date defaultDeliveryDate )
    {
        this.defaultDeliveryDate = defaultDeliveryDate;
    }

    public Date getDefaultDeliveryDate()
    {
        return defaultDeliveryDate;
    }

    public void setPoDeliveryTerm( int poDeliveryTerm )
    {
        this.poDeliveryTerm = poDeliveryTerm;
    }

    public int getPoDeliveryTerm()
    {
        return poDeliveryTerm;
    }

    public void setServiceDays( int serviceDays )
    {
        this.serviceDays = serviceDays;
    }

    public int getServiceDays()
    {
        return serviceDays;
    }

    public void setPreWashForGarments( int preWashForGarments )
    {
        this.preWashForGarments = preWashForGarments;
    }

    public int getPreWashForGarments()
    {
        return preWashForGarments;
    }

    public void setSettingNumberOfPrewashDays( int settingNumberOfPrewashDays )
    {
        this.settingNumberOfPrewashDays = settingNumberOfPrewashDays;
    }

    public int getSettingNumberOfPrewashDays()
    {
        return settingNumberOfPrewashDays;
    }

    public void setLogisticalDayNo( int logisticalDayNo )
    {
        this.logisticalDayNo = logisticalDayNo;
    }

    public int getLogisticalDayNo()
    {
        return logisticalDayNo;
    }

    public void setLogisticalDays( int logisticalDays )
    {
        this.logisticalDays = logisticalDays;
    }

    public int getLogisticalDays()
    {
        return logisticalDays;
    }


}
