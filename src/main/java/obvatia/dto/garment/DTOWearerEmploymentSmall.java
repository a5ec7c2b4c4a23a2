/*
 * Carries one wearer employment record as a plain data holder. The superclass takes the id, wearer
 * and department. This class adds sequence, delivery, distribution, locker and dispenser codes,
 * plus a card number, credit and two flag forms. Values come in through the full constructor or
 * through one setter per field, and nothing checks one field against another. The flag and
 * easyCarePrice fields can only be set through their setters.
 */
package obvatia.dto.garment;

import obvatia.bl.garment.Flag;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;

/**
 * Een minimale invulling van een WearerEmployment value object.
 */
public class DTOWearerEmploymentSmall extends DTOWearerEmployment
{
    private short sequenceNumber;
    private DTOCode wearerFunction;
    private DTOCode deliveryPoint;
    private DTONumber distributionPoint;
    private DTOCode distributionPointCostCenter;
    private DTOCode locker;
    private DTOCode externalLocker;
    private DTOCode lockerDeliveryPoint;
    private DTOCode garmentDispenser;
    private DTOCode garmentDispenserDeliveryPoint;
    private int dispenseCredit;
    private String cardNumber;
    /**
     * Character form of the record's flag, kept apart from the Flag-typed field below; setting one
     * never changes the other.
     */
    private char dbFlag;
    private Flag flag;
    /**
     * No constructor assigns this, so it stays 0.0 until setEasyCarePrice is called.
     */
    private double easyCarePrice;

    public DTOWearerEmploymentSmall(long wearerEmploymentId)
    {
        // Builds an id-only shell: wearer and department go to the superclass as null, every code
        // and the card number are null, sequence number and dispense credit are 0, and dbFlag is
        // 'X'.
        this(wearerEmploymentId, null, null, (short)0, null, null, null, null, null, null, null, null, 0, null, null, 'X');
    }

    /**
     * Arguments are positional and do not follow field order: _externalLocker comes second to
     * last, after _cardNumber and before _dbFlag. Because most neighbouring parameters share the
     * DTOCode type, a caller who follows the field list would shift values into the wrong slots
     * without a compile error.
     */
    public DTOWearerEmploymentSmall(long id, DTOWearer _dtoWearer, DTONumber _dtoDept, short _sequenceNumber,
                                    DTOCode _wearerFunction, DTOCode _deliveryPoint, DTONumber _distributionPoint,
                                    DTOCode _distributionPointCostCenter, DTOCode _locker, DTOCode _lockerDeliveryPoint,
                                    DTOCode _garmentDispenser, DTOCode _garmentDispenserDeliveryPoint,
                                    int _dispenseCredit, String _cardNumber, DTOCode _externalLocker, char _dbFlag)
    {
        // The superclass receives the id, the wearer and the department; everything after that is
        // stored here as given.
        super(id, _dtoWearer, _dtoDept);

        sequenceNumber = _sequenceNumber;
        wearerFunction = _wearerFunction;
        deliveryPoint = _deliveryPoint;
        distributionPoint = _distributionPoint;
        distributionPointCostCenter = _distributionPointCostCenter;
        locker = _locker;
        lockerDeliveryPoint = _lockerDeliveryPoint;
        externalLocker = _externalLocker;
        garmentDispenser = _garmentDispenser;
        garmentDispenserDeliveryPoint = _garmentDispenserDeliveryPoint;
        dispenseCredit = _dispenseCredit;
        cardNumber = _cardNumber;
        // The flag and easyCarePrice fields are not assigned here and keep null and 0.0 until
        // their setters run.
        dbFlag = _dbFlag;
    }

    public void setSequenceNumber( short value )
    {
        sequenceNumber = value;
    }

    public short getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setWearerFunction( DTOCode value )
    {
        wearerFunction = value;
    }

    public DTOCode getWearerFunction()
    {
        return wearerFunction;
    }

    public void setDeliveryPoint( DTOCode value )
    {
        deliveryPoint = value;
    }

    public DTOCode getDeliveryPoint()
    {
        return deliveryPoint;
    }

    public void setDistributionPoint( DTONumber value )
    {
        distributionPoint = value;
    }

    public DTONumber getDistributionPoint()
    {
        return distributionPoint;
    }

    public void setDistributionPointCostCenter( DTOCode value )
    {
        distributionPointCostCenter = value;
    }

    public DTOCode getDistributionPointCostCenter()
    {
        return distributionPointCostCenter;
    }

    public void setLocker( DTOCode value )
    {
        locker = value;
    }

    public DTOCode getLocker()
    {
        return locker;
    }

    public void setLockerDeliveryPoint( DTOCode value )
    {
        lockerDeliveryPoint = value;
    }

    public DTOCode getLockerDeliveryPoint()
    {
        return lockerDeliveryPoint;
    }

    public void setGarmentDispenser( DTOCode value )
    {
        garmentDispenser = value;
    }

    public DTOCode getGarmentDispenser()
    {
        return garmentDispenser;
    }

    public void setGarmentDispenserDeliveryPoint( DTOCode value )
    {
        garmentDispenserDeliveryPoint = value;
    }

    public DTOCode getGarmentDispenserDeliveryPoint()
    {
        return garmentDispenserDeliveryPoint;
    }

    public void setDispenseCredit( int value )
    {
        dispenseCredit = value;
    }

    public int getDispenseCredit()
    {
        return dispenseCredit;
    }

    public void setCardNumber( String value )
    {
        cardNumber = value;
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public void setDbFlag( char value )
    {
        dbFlag = value;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setFlag( Flag value )
    {
        flag = value;
    }

    public Flag getFlag()
    {
        return flag;
    }

    public void setExternalLocker( DTOCode value )
    {
        externalLocker = value;
    }

    public DTOCode getExternalLocker()
    {
        return externalLocker;
    }

    public void setEasyCarePrice( double easyCarePrice )
    {
        this.easyCarePrice = easyCarePrice;
    }

    public double getEasyCarePrice()
    {
        return easyCarePrice;
    }
}
