/*
 * Holds one visit record that links a distribution point link and a Stop to a visit time, a
 * barcode and a scanned flag. Both constructors go through super(id) and then fillDefaultValues;
 * the no-argument form uses -1 as the ID. The fields are then filled through setters, with no
 * checks on the values.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.DistributionPointLink;

import java.sql.Timestamp;

/**
 * Records a visit to a distribution point link: the date and time
 * of the visit, the barcode and whether it was scanned.
 */

public class ProofOfVisitHistory extends PersistentObject
{


    /**
     * These strings are not all field names; DISTRIBUTIONPOINT is "distributionpoint", while the
     * field is distributionPointLink.
     */
    public final static String DISTRIBUTIONPOINT = "distributionpoint";
    public final static String VISITDATETIME = "visitdatetime";
    public final static String BARCODE = "barcode";
    public final static String SCANNED = "scanned";

    private DistributionPointLink distributionPointLink;
    private Timestamp visitDateTime;
    private String barcode;
    private boolean scannedYN;
	private Stop stop;


    public ProofOfVisitHistory()
    {
	this(-1);
    }

    public ProofOfVisitHistory(long id)
    {
        super(id);
        fillDefaultValues();
    }

    public DistributionPointLink getDistributionPointLink()
    {
        return distributionPointLink;
    }

    public void setDistributionPointLink(DistributionPointLink distrPoint)
    {
		this.distributionPointLink = distrPoint;
    }
	
	public Stop getStop(){
		return stop;
	}
	
	public void setStop(Stop value){
		stop = value;
	}

    public Timestamp getVisitDateTime()
    {
        return visitDateTime;
    }

    public void setVisitDateTime(Timestamp visitDT)
    {
        visitDateTime = visitDT;
    }

    public String getBarcode()
    {
        return barcode;
    }

    public void setBarcode(String barcode)
    {
        this.barcode = barcode;
    }


    public boolean isScanned()
    {
	return scannedYN;
    }

    public void setScanned(boolean bScanned)
    {
        scannedYN = bScanned;
    }

    /**
     * Resets four fields but leaves stop alone, so a Stop set earlier survives a later call.
     */
    public void fillDefaultValues()
    {
        scannedYN=false;
        barcode=null;
        visitDateTime=null;
        distributionPointLink=null;
    }


    public PersistentObject makeCopy()
    {
        // Adds no copying of its own; the cast requires super.makeCopy to return an instance of
        // this class.
        ProofOfVisitHistory copy = (ProofOfVisitHistory) super.makeCopy();
        return copy;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Includes only the ID, the barcode and the linked point's ID (or "null"); the visit time,
        // scanned flag and stop are left out.
        return "ProofOfVisitHistory: ID=" + this.getID()
                + ",barcode=" + barcode
                + ",distributionPoint=" +  (( distributionPointLink == null ) ? "null" : String.valueOf( distributionPointLink.getID() ) );
    }

}
