/*
 * Represents one line of a weighing ticket: a sequence number, tare and gross weight, and a soil
 * portion. It also links the department, weighing category, container type and container, the
 * parent WeighingTicket, an invoice header, a distribution point and a weight-based delivery
 * history. Both constructors hand an ID to PersistentObject and then call fillDefaultValues, so
 * weights and prices start at zero, flags at false, the sequence text at an empty string and
 * references at null. dbFlag gets 'X' from its field initializer, and toString prints related
 * objects only by ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.WeighingCategory;

import java.sql.Timestamp;

public class WeighingTicketLine
        extends PersistentObject
        implements IPOChild
{

    // Field attributes
    public final static String SEQUENCENUMBER = "sequenceNumber";
    public final static String TAREWEIGHT = "tareWeight";
    public final static String NETWEIGHT = "netWeight";
    public final static String DEPARTMENT = "department";
    public final static String WEIGHINGCATEGORY = "weighingCategory";
    public final static String CONTAINERTYPE = "containerType";

    public final static String WEIGHINGTICKET = "weighingTicket";
    public final static String DISTRIBUTIONPOINT = "distributionPoint";
    public final static String INVOICEHEADERID = "INVOICEHEADERID";

    private short sequenceNumber;
    private double tareWeight;
    private double grossWeight;
    private Department department;

    private WeighingCategory weighingCategory;
    private ContainerType containerType;
    /**
     * Back reference to the parent ticket. The setter only stores it and does not add this line to
     * the ticket's list of lines.
     */
    private WeighingTicket weighingTicket;
    private double soilPortion;
    /**
     * Only stored and returned; nothing in this class rounds tareWeight or grossWeight with this
     * value.
     */
    private int weightDecimals;
    private String weighingSequencenr;

    private Timestamp weighingTimestamp;
    private Container container;

    /**
     * The initializer runs before the constructor body, so a new line reports 'X' until setDbFlag
     * is called. fillDefaultValues does not touch this field.
     */
    private char dbFlag = 'X';
    private boolean chargedClean;
    private boolean chargedSoil;
    private DistributionPoint distributionPoint;
    private InvoiceHeader invoiceHeader;
    private double internalCalcPrice;
    private boolean fixedInternalCalcPrice;
    private WeightBasedDelHistory weightBasedDelHistory;
    private boolean referenceWeighing;


    public WeighingTicketLine()
    {
        // Passes -1 to the ID constructor, so this path also runs fillDefaultValues.
        this( -1 );
    }

    public WeighingTicketLine( final long id )
    {
        super( id );
        // Runs after super(id), so both constructors leave the line in the same default state.
        fillDefaultValues();
    }
 
    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag( final char inpChar )
    {
        dbFlag = inpChar;
    }

    public short getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setSequenceNumber( final short newSequenceNumber )
    {
        sequenceNumber = newSequenceNumber;
    }

    public double getTareWeight()
    {
        return tareWeight;
    }

    public void setTareWeight( final double newTareWeight )
    {
        tareWeight = newTareWeight;
    }

    public double getGrossWeight()
    {
        return grossWeight;
    }

    public void setGrossWeight( final double newGrossWeight )
    {
        grossWeight = newGrossWeight;
    }

    public Department getDepartment()
    {
        return department;
    }

    public void setDepartment( final Department newDepartment )
    {
        department = newDepartment;
    }

    public WeighingCategory getWeighingCategory()
    {
        return weighingCategory;
    }

    public void setWeighingCategory( final WeighingCategory newWeighingcategory )
    {
        weighingCategory = newWeighingcategory;
    }

    public ContainerType getContainerType()
    {
        return containerType;
    }

    public void setContainerType( final ContainerType newContainerType )
    {
        containerType = newContainerType;
    }

    public WeighingTicket getWeighingTicket()
    {
        return weighingTicket;
    }

    public void setWeighingTicket( final WeighingTicket newWeighingticket )
    {
        weighingTicket = newWeighingticket;
    }

    public double getSoilPortion()
    {
        return soilPortion;
    }

    public void setSoilPortion( final double newSoilPortion )
    {
        soilPortion = newSoilPortion;
    }
 
    public void setWeightDecimals( final int d )
    {
        weightDecimals = d;
    }

    public int getWeightDecimals()
    {
        return weightDecimals;
    }

    public void setWeighingSequenceNr( final String s )
    {
        weighingSequencenr = s;
    }

    public String getWeighingSequenceNr()
    {
        return weighingSequencenr;
    } 

    public void setWeighingTimestamp( final Timestamp t )
    {
        weighingTimestamp = t;
    }

    public Timestamp getWeighingTimestamp()
    {
        return weighingTimestamp;
    }
 
    public Container getContainer()
    {
        return container;
    }

    public void setContainer( final Container container )
    {
        this.container = container;
    }

    public void setChargedClean( final boolean chargedClean )
    {
        this.chargedClean = chargedClean;
    }

    public boolean isChargedClean()
    {
        return this.chargedClean;
    }

    public void setChargedSoil( final boolean chargedSoil )
    {
        this.chargedSoil = chargedSoil;
    }

    public boolean isChargedSoil()
    {
        return this.chargedSoil;
    }

    public DistributionPoint getDistributionPoint()
    {
        return distributionPoint;
    }

    public void setDistributionPoint( final DistributionPoint distributionpoint )
    {
        this.distributionPoint = distributionpoint;
    }
 
    public void fillDefaultValues()
    {
        // Resets every field except dbFlag, which keeps its current value.
        this.sequenceNumber = 0;
        this.tareWeight = 0;
        this.grossWeight = 0;
        this.department = null;
        this.weighingCategory = null;
        this.containerType = null;
        this.weighingTicket = null;
        this.soilPortion = 0;
        this.weightDecimals = 0;
        // Set to an empty string rather than null, so getWeighingSequenceNr on a fresh line
        // returns a non-null value.
        this.weighingSequencenr = "";

        this.weighingTimestamp = null;
        this.container = null;

        this.chargedClean = false;
        this.chargedSoil = false;
        this.distributionPoint = null;
        this.invoiceHeader = null;
        this.internalCalcPrice = 0;
        this.fixedInternalCalcPrice = false;
        this.weightBasedDelHistory = null;
        // A plain flag here, independent of the weightBasedDelHistory reference cleared just
        // above.
        this.referenceWeighing = false;
    }

    public PersistentObject makeCopy()
    {
        // The cast succeeds only if the superclass copy has this runtime class; nothing
        // line-specific is copied here.
        WeighingTicketLine copy = (WeighingTicketLine) super.makeCopy();
        return copy;
    }

    public String toString()
    {
        // Prints the weights and the soil portion directly and related objects as IDs. Showing the
        // parent ticket by ID avoids calling WeighingTicket.toString, which itself prints its list
        // of lines.
        return
                "WeighingTicketLine: " +
                "ID=" + getID() + "," +
                "sequenceNumber=" + sequenceNumber + "," +
                "tareWeight=" + this.tareWeight + "," +
                "grossWeight=" + this.grossWeight + "," +
                "department=" + ( this.department == null ? "null" : String.valueOf( this.department.getID() ) ) + "," +
                "weighingCategory=" + ( this.weighingCategory == null ? "null" : String.valueOf( this.weighingCategory.getID() ) ) + "," +
                "containerType=" + ( this.containerType == null ? "null" : String.valueOf( this.containerType.getID() ) ) + "," +
                "weighingTicket=" + ( this.weighingTicket == null ? "null" : String.valueOf( this.weighingTicket.getID() ) ) + "," +
                "soilportion=" + this.soilPortion;
    }

     public void setInvoiceHeader( InvoiceHeader invoiceHeader )
     {
         this.invoiceHeader = invoiceHeader;
     }

     public InvoiceHeader getInvoiceHeader()
     {
         return this.invoiceHeader;
     }


     /**
      * Stored independently of fixedInternalCalcPrice; this setter does not check that flag before
      * changing the price.
      */
     public void setInternalCalcPrice( double internalCalcPrice )
     {
         this.internalCalcPrice = internalCalcPrice;
     }

     public double getInternalCalcPrice()
     {
         return this.internalCalcPrice;
     }

     public void setFixedInternalCalcPrice( boolean fixedInternalCalcPrice )
     {
         this.fixedInternalCalcPrice = fixedInternalCalcPrice;
     }

     public boolean isFixedInternalCalcPrice()
     {
         return this.fixedInternalCalcPrice;
     }


    public boolean isReferenceWeighing()
    {
        return referenceWeighing;
    }

    public void setReferenceWeighing( boolean referenceWeighing )
    {
        this.referenceWeighing = referenceWeighing;
    }

    public WeightBasedDelHistory getWeightBasedDelHistory()
    {
        return weightBasedDelHistory;
    }

    public void setWeightBasedDelHistory( WeightBasedDelHistory weightBasedDelHistory )
    {
        this.weightBasedDelHistory = weightBasedDelHistory;
    }

}
