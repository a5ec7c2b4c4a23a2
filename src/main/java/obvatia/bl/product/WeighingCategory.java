/*
 * Holds one persistent weighing category: a code, an EAN number, several flags, a list of tax
 * groups, a list of special charges, and links to a turnover group, activity, MIS product and
 * registration unit. The three-argument constructor stores the code and adds an optional
 * description through the inherited addDescription. The shorter constructors chain into it with ID
 * -1 and an empty code. fillDefaultValues resets most fields. makeCopy builds on the superclass
 * copy but gives the copy its own list objects, and getTaxGroup selects, from the tax-group list,
 * the first entry whose country defines tax.
 */
package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.billing.ISpecialCharge;
import obvatia.bl.billing.TaxGroup;
import obvatia.bl.billing.TurnoverGroup;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

public class WeighingCategory extends PersistentObjectDesc implements IPOCodeMLDescription, ISpecialCharge {
	public static final String CODE = "code";
	public static final String TURNOVERGROUP = "turnovergroup";
    public static final String RESIDENTIALLAUNDRY = "residentialLaundry";
    public static final String ACTIVE = "active";
	
    public static final byte WEIGHT_RECORDING = 0;
    public static final byte SPECIAL = 1;

	private String code;
	private long EANNumber;
	private boolean rewash;
	private boolean active;
	private String legacyWeighingCategoryCode;
	/**
	 * Raw list whose elements are cast to TaxGroup in getTaxGroup and makeCopy, so anything else
	 * stored here fails with a ClassCastException there; it may also be null.
	 */
	private ArrayList taxGroups;
	/**
	 * Elements are cast to IPOChild in makeCopy, so every special charge stored here must
	 * implement that interface.
	 */
	private ArrayList specialCharges;
	private DescriptionObject theDescriptionObject[];
	private TurnoverGroup turnoverGroup;
	private Activity activity;
	private Timestamp exportDate;
    private MISProduct misProduct;
    private long processBU_ID;
    private byte weightingUse;
    private boolean extraInput;
    private RegistrationUnit registrationUnit;
    private double internalCalcPercentage;
    private boolean residentialLaundry;
	
	public WeighingCategory() {
		// Chains through the ID constructor, so a default instance has ID -1, an empty code and no
		// description.
		this(-1);
	}
	
	public WeighingCategory(long ID) {
		this(ID, "", null);
	}
	
	public WeighingCategory(long ID, String code, DescriptionObject descriptionObject) {
		super(ID);
		this.code = code;
		// A null description is skipped rather than passed to addDescription, so the object can
		// start with no description at all.
		if (descriptionObject != null) {
		    addDescription(descriptionObject);
		}
	}

	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public long getEANNumber() {
		return EANNumber;
	}

	public void setEANNumber(long EANNumber) {
		this.EANNumber = EANNumber;
	}

	public boolean isRewash() {
		return rewash;
	}

	public void setRewash(boolean rewash) {
		this.rewash = rewash;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getLegacyWeighingCategoryCode() {
		return legacyWeighingCategoryCode;
	}

	public void setLegacyWeighingCategoryCode(String legacyWeighingCategoryCode) {
		this.legacyWeighingCategoryCode = legacyWeighingCategoryCode;
	}

	public TurnoverGroup getTurnoverGroup() {
		return turnoverGroup;
	}

	public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
		this.turnoverGroup = turnoverGroup;
	}

	public Activity getActivity() {
	    return activity;
	}
	
	public void setActivity(Activity activity) {
	    this.activity = activity;
	}

	public void setExportDate(Timestamp exportDate) {
		this.exportDate = exportDate;
	}

	/**
	 * @return Returns the exportDate.
	 */
	public Timestamp getExportDate() {
		return exportDate;
	}

	
	// ***********************************
	// *** Overriddes from  PersistentObjectDesc ***
	// ***********************************
	/* (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		// EANNumber and internalCalcPercentage are reset to -999, not zero. processBU_ID,
		// weightingUse, extraInput and registrationUnit are left as they are.
		code = "";
		rewash = false;
		active = true;
		legacyWeighingCategoryCode = "";
		taxGroups = null;
		specialCharges = null;
		turnoverGroup = null;
		activity = null;
		EANNumber = -999;
		residentialLaundry = false;
		exportDate = null;
	    misProduct = null; 
	    internalCalcPercentage = -999.0;
	}

	/* (non-Javadoc)
	 * @see obvatia.bl.PersistentObject#makeCopy()
	 */
	public PersistentObject makeCopy() {
		// The cast relies on the superclass copy returning an instance of this class.
		WeighingCategory wgc = (WeighingCategory) super.makeCopy();

		//Make a copy of the taxgroup ArrayList
		ArrayList copyArray = new ArrayList();
		if (taxGroups != null) {
			Iterator it = taxGroups.iterator();
			while (it.hasNext()) {
				copyArray.add((TaxGroup) it.next());
			}
		}
		wgc.setTaxGroups(copyArray);
		//Make a copy of the special charges ArrayList
		copyArray = new ArrayList();
		if (specialCharges != null) {
			Iterator it = specialCharges.iterator();
			while (it.hasNext()) {
				IPOChild sc = (IPOChild) it.next();
				// The flag is written on the special-charge object itself, which the original's
				// list still references, so both objects see 'I' afterwards.
				sc.setDbFlag('I');
				copyArray.add(sc);
			}
		}
		wgc.setSpecialCharges(copyArray);
		return wgc;
	}
	
	public String toString() {
		// rewash and residentialLaundry print as Y/N, while active prints as true/false.
		return "WeighingCategory_ID=" + getID() + " CODE=" + code + " REWASH=" + (rewash ? "Y" : "N")
			+ " ACTIVE=" + active + " LEGACYWeighingCategoryCode=" + legacyWeighingCategoryCode 
			+ " residentialLaundry=" + (residentialLaundry ? "Y" : "N");
	}

	// **************
	// *** SETGET ***
	// **************
	
	public boolean isResidentialLaundry() {
		return residentialLaundry;
	}

	public void setResidentialLaundry(boolean residentialLaundry) {
		this.residentialLaundry = residentialLaundry;
	}

    public ArrayList getTaxGroups() {
        // Returns the live list, not a copy; it is null after fillDefaultValues until setTaxGroups
        // or setTaxGroup is called.
        return taxGroups;
    }
    public TaxGroup getTaxGroup() {
        // Returns null for a null list, an empty list, or when no entry qualifies. For example,
        // with [A with null country, B whose country has isDefineTax false, C whose country has it
        // true], the loop skips A and B and returns C.
        if (taxGroups == null) return null;
        Iterator taxIt = taxGroups.iterator();
        while (taxIt.hasNext()) {
            TaxGroup cand = (TaxGroup) taxIt.next();
            if (cand != null && cand.getCountry() != null && cand.getCountry().isDefineTax()) {
                return cand;
            }
        }
        return null;
    }
    public void setTaxGroups(ArrayList taxGroups) {
        this.taxGroups = taxGroups;
    }
    public void setTaxGroup(TaxGroup taxGroup) {
        // Replaces the whole list with a new one-element list and drops earlier entries. A null
        // argument gives [null], which getTaxGroup then skips.
        taxGroups = new ArrayList();
        taxGroups.add(taxGroup);
    }
   
    // INTERFACE ISpecialCharge
    public ArrayList getSpecialCharges() {
        // Returns the live list, which may be null, so callers must check before iterating.
        return specialCharges;
    }
    
    public void setSpecialCharges(ArrayList specialCharges) {
        this.specialCharges = specialCharges;
    }

    public void setMisProduct(MISProduct misProduct) {
        this.misProduct = misProduct;
    }
    public MISProduct getMisProduct() {
        return misProduct;
    }
    public void setProcessBU_ID(long processBU_ID) {
        this.processBU_ID = processBU_ID;
    }
    public long getProcessBU_ID() {
        return processBU_ID;
    }
    public void setWeightingUse(byte weightingUse) {
        this.weightingUse = weightingUse;
    }
    public byte getWeightingUse() {
        return weightingUse;
    }

    public void setExtraInput(boolean extraInput) {
        this.extraInput = extraInput;
    }
    public boolean isExtraInput() {
        return extraInput;
    }
    /**
     * @param registrationUnit The registrationUnit to set.
     */
    public void setRegistrationUnit(RegistrationUnit registrationUnit) {
        this.registrationUnit = registrationUnit;
    }
    /**
     * @return Returns the registrationUnit.
     */
    public RegistrationUnit getRegistrationUnit() {
        return registrationUnit;
    }
    /**
     * @param internalCalcPercentage The internalCalcPercentage to set.
     */   
    public void setInternalCalcPercentage(double internalCalcPercentage) {
        this.internalCalcPercentage = internalCalcPercentage;
    }
    /**
     * @return Returns the internalCalcPercentage.
     */
    public double getInternalCalcPercentage() {
        return internalCalcPercentage;
    }
}
