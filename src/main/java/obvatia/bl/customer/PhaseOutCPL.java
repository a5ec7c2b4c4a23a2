/*
 * Holds a single link to a ProductListPerDistributionPoint named as the phase-in list;
 * fillDefaultValues leaves it null on construction, and setPhaseInPLDP stores whatever reference
 * it is given, null included.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * <p>Title: PhaseOutCPL</p>
 * <p>Description: PhaseOutCPL refers to the phase-in ProductListPerDistributionPoint</p>
 */
public class PhaseOutCPL extends PersistentObject{



    private ProductListPerDistributionPoint phaseInPLDP;



    public PhaseOutCPL(){
        // Delegates with id -1, so fillDefaultValues also runs for this constructor.
        this(-1);
    }

    public PhaseOutCPL(long id){
        super(id);
        fillDefaultValues();
    }





	// --------------------public methods section-----------------------------------------------------------------------------------------------------------------------------



	@Override
	public void fillDefaultValues(){
       phaseInPLDP = null;
    }

	public void setPhaseInPLDP(ProductListPerDistributionPoint phaseInPLDP){
		this.phaseInPLDP = phaseInPLDP;
	}

    /**
     * Method getPhaseInPLDP.
     * @return ProductListPerDistributionPoint
     */
    public ProductListPerDistributionPoint getPhaseInPLDP(){
        return phaseInPLDP;
    }

}
