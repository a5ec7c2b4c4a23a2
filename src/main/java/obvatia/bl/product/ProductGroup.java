/*
 * Holds one product group record: its code, active flag, legacy code, activity and plant
 * departments, the tax groups and special charges attached to it, one turnover group per kind of
 * posting, stockroom defaults, order and picklist display flags, a calculation type and the list
 * of its products. Nearly every member is a plain getter or setter over one field. Tax groups are
 * kept as a list: getTaxGroup picks the first whose country defines tax, getTaxGroupForWS picks
 * one by code, and setTaxGroup replaces the whole list with a single entry. makeCopy builds on the
 * parent copy and gives the copy lists of its own, while fillDefaultValues resets most fields to
 * empty, false or null.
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
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.PlantDepartment;

import java.util.ArrayList;
import java.util.Iterator;

/**
* Data record class for product groups
*/
public class ProductGroup extends PersistentObjectDesc implements IPOCodeMLDescription, ISpecialCharge
{
    //attribute names
    public static final String CODE = "code";
    public static final String ACTIVE = "active";
    public static final String RENTTURNOVERGROUP = "rentturnovergroup";
    public static final String WASHTURNOVERGROUP = "washturnovergroup";
    public static final String REPLACEMENTTURNOVERGROUP = "replacementturnovergroup";
    public static final String SALESTURNOVERGROUP = "salesturnovergroup";
    public static final String LOSSTURNOVERGROUP = "lossturnovergroup";
    public static final String ADVANCETURNOVERGROUP = "advanceturnovergroup";
    public static final String CORRECTIONSTURNOVERGROUP = "correctionssturnovergroup";
    public static final String LOANTURNOVERGROUP = "loanturnovergroup";
    public static final String EXCLUDECORRSHORTAGES= "excludecorrshortages";
    public static final String EXCLUDECORROVERDELIVERIES= "excludecorroverdeliveries";
    public static final String WASHCOGTURNOVERGROUP = "washcogturnovergroup";
    public static final String RENTNOTRETTURNOVERGROUP = "rentnotretturnovergroup";
    //mapping names
    public static final String PRODUCTGROUP_ID = "productgroup_id";

    //PROPS
    private String code;
    private boolean active;
    private String legacyProductGroupCode;
    private Activity activity;
    private PlantDepartment plantDepartment;
    /**
     * Holds TaxGroup elements in a raw list and stays null until set; both tax-group lookups
     * return null while it is null.
     */
    private ArrayList taxGroups;
    /**
     * Holds special-charge objects and may stay null until set; makeCopy needs each element to be
     * a PersistentObject whose copy is an IPOChild.
     */
    private ArrayList specialCharges;
    private DescriptionObject[] theDescriptionObject;
    private TurnoverGroup rentTurnoverGroup;
    private TurnoverGroup washTurnoverGroup;
    private TurnoverGroup replacementTurnoverGroup;
    private TurnoverGroup salesTurnoverGroup;
    private TurnoverGroup lossTurnoverGroup;
    private TurnoverGroup advanceTurnoverGroup;
    private TurnoverGroup correctionsTurnoverGroup;
    
    private TurnoverGroup loanTurnoverGroup;
    private PlantDepartment soilReceivingPlantDepartment;
    private boolean correctionShortages;
    private boolean correctionOverDeliveries;
    private TurnoverGroup washCOGTurnoverGroup;
    private boolean insertAllPD;
   
    private boolean mountingProduct;
    private boolean showOnMountingOrder;
    private boolean showOnDismountingOrder;
    private boolean showOnPicklistRsc;
    private boolean useGradeCategoryDefect;
    /**
     * fillDefaultValues sets this to CALCULATIONTYPE_NONE, but setCalculationType stores any int
     * without checking it against the constants below.
     */
    private int calculationType;
    public static final int CALCULATIONTYPE_NONE = 0;
    public static final int CALCULATIONTYPE_CONSUMABLES = 1;
    public static final int CALCULATIONTYPE_MATS = 2;
    
    public static final int FULLLOAD_NOT_ALLOWED = 0;
    public static final int FULLLOAD_ALLOWED = 1;
    
    //defaults
    private boolean defActive;
    private boolean defLegacyCode;
    private boolean defExcludeCorrShortages;
    private boolean defExcludeCorrOverDeliveries;

    /**
     * fillDefaultValues sets both stockrooms to null and both fixed-stockroom flags to false.
     */
    private StockRoom defaultStockroom;
    private StockRoom specialsDefaultStockroom;
    
    private boolean fixedStockroom;
    private boolean specialsFixedStockroom;
    /**
     * Starts as an empty list at construction rather than null, and fillDefaultValues does not
     * touch it; setAllProducts replaces the reference, so it can become null.
     */
    private ArrayList prodList = new ArrayList();  //all products in this productgroup
    private TurnoverGroup rentNotRetTurnoverGroup;
    

public boolean isDefActive() {
    return defActive;
}
public void setDefActive(boolean pDefActive) {
    this.defActive = pDefActive;
}
public boolean isCorrectionOverDeliveries() {
    return correctionOverDeliveries;
}
public void setCorrectionOverDeliveries(boolean pCorrectionOverDeliveries) {
    this.correctionOverDeliveries = pCorrectionOverDeliveries;
}
public boolean isCorrectionShortages() {
    return correctionShortages;
}
public void setCorrectionShortages(boolean pCorrectionShortages) {
    this.correctionShortages = pCorrectionShortages;
}
    /**
     * Delegates with ID -1, so the code starts as an empty string and no description is added.
     */
    public ProductGroup()
    {
        //create an empty persistent object
        this(-1);
    }
    
    public ProductGroup(long ID)
    {
        this(ID, "", null);
    }
    
    /**
     * The code is stored as given, null included; the description goes to the inherited
     * addDescription only when non-null, so a null description adds nothing.
     */
    public ProductGroup(long ID, String pCode, DescriptionObject pDescription)
    {
        super(ID); //id
        code = pCode;
        if (pDescription != null)
            this.addDescription(pDescription);
    }
    
    public String getCode()
    {
        return code;
    }
    public void setCode(String code)
    {
        this.code = code;
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    public void setActive(boolean active)
    {
        this.active = active;
    }
    
    public String getLegacyProductGroupCode()
    {
        return legacyProductGroupCode;
    }
    
    public void setLegacyProductGroupCode(String legacyProductGroupCode)
    {
        this.legacyProductGroupCode = legacyProductGroupCode;
    }
    
    public Activity getActivity()
    {
        return activity;
    }
    
    public void setActivity(Activity pActivity)
    {
        this.activity = pActivity;
    }
    
    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }
    
    public void setPlantDepartment(PlantDepartment pPlantDepartment)
    {
        this.plantDepartment = pPlantDepartment;
    }
    
    public ArrayList getTaxGroups() {
        return taxGroups;
    }
    
    public void setTaxGroups(ArrayList pTaxGroups)
    {
        this.taxGroups = pTaxGroups;
    }
    
    /**
     * Walks the list in order and returns the first tax group whose country is set and reports
     * isDefineTax, skipping entries with a null country. For [A with no country, B whose country
     * does not define tax, C whose country does], C is returned; with no match or a null list the
     * result is null.
     */
    public TaxGroup getTaxGroup(){
        if (taxGroups == null){
            return null;
        }
        Iterator it = taxGroups.iterator();
        while (it.hasNext()){
            TaxGroup taxGroup = (TaxGroup)it.next();            
            if (taxGroup.getCountry() != null){
                if (taxGroup.getCountry().isDefineTax()){
                    return taxGroup;
                }
            }
        }  
        return null;
    }
    
    /**
     * Returns the first tax group whose own code equals taxGroupCode, or null when the list is
     * null or nothing matches; with duplicate codes the earliest in list order wins.
     */
    public TaxGroup getTaxGroupForWS(String taxGroupCode){
        if (taxGroups == null){
            return null;
        }
        Iterator it = taxGroups.iterator();
        while (it.hasNext()){
            TaxGroup taxGroup = (TaxGroup)it.next();            
            if (taxGroup.getCode().equals(taxGroupCode)){
                return taxGroup;
            }
        }  
        return null;
    }
    
    /**
     * Replaces the list reference with a new one-element list instead of adding to the old one, so
     * any other tax groups are dropped and a list obtained earlier from getTaxGroups keeps its old
     * contents.
     */
    public void setTaxGroup(TaxGroup taxGroup){
        this.taxGroups = new ArrayList();
        taxGroups.add(taxGroup);
    }
    
   
    public ArrayList getSpecialCharges()
    {
        return specialCharges;
    }
    
    public void setSpecialCharges(ArrayList specialCharges)
    {
        this.specialCharges = specialCharges;
    }
    
    
    public TurnoverGroup getRentTurnoverGroup()
    {
        return rentTurnoverGroup;   
    }
    
    public void setRentTurnoverGroup(TurnoverGroup rentTurnoverGroup)
    {
        this.rentTurnoverGroup = rentTurnoverGroup;
        
    }
    
    public TurnoverGroup getWashTurnoverGroup()
    {
        return washTurnoverGroup;
    }
    
    public void setWashTurnoverGroup(TurnoverGroup washTurnoverGroup)
    {
        this.washTurnoverGroup = washTurnoverGroup;
    }
    
    public TurnoverGroup getReplacementTurnoverGroup()
    {
        return replacementTurnoverGroup;
    }
    
    public void setReplacementTurnoverGroup(TurnoverGroup replacementTurnoverGroup)
    {
        this.replacementTurnoverGroup = replacementTurnoverGroup;
    }
    
    public TurnoverGroup getSalesTurnoverGroup()
    {
        return salesTurnoverGroup;
    }
    
    public void setSalesTurnoverGroup(TurnoverGroup salesTurnoverGroup)
    {
        this.salesTurnoverGroup = salesTurnoverGroup;
    }
    
    public TurnoverGroup getLossTurnoverGroup()
    {
        return lossTurnoverGroup;
    }
    
    public void setLossTurnoverGroup(TurnoverGroup lossTurnoverGroup)
    {
        this.lossTurnoverGroup = lossTurnoverGroup;
    }
    
    public TurnoverGroup getAdvanceTurnoverGroup()
    {
        return this.advanceTurnoverGroup;
    }
    
    public void setAdvanceTurnoverGroup(TurnoverGroup advanceTurnoverGroup)
    {
        this.advanceTurnoverGroup = advanceTurnoverGroup;
    }
    
    public TurnoverGroup getCorrectionsTurnoverGroup()
    {
        return this.correctionsTurnoverGroup;
    }
    
    public void setCorrectionsTurnoverGroup(TurnoverGroup correctionsTurnoverGroup)
    {
        this.correctionsTurnoverGroup = correctionsTurnoverGroup;
    }
    
    public PlantDepartment getSoilReceivingPlantDepartment() {
        return this.soilReceivingPlantDepartment;
    }
    
    public void setSoilReceivingPlantDepartment(PlantDepartment srPlantDepartment) {
        this.soilReceivingPlantDepartment = srPlantDepartment;
    }

    public TurnoverGroup getWashCOGTurnoverGroup()
    {
        return this.washCOGTurnoverGroup;
    }
    
    public void setWashCOGTurnoverGroup(TurnoverGroup washCOGTurnoverGroup)
    {
        this.washCOGTurnoverGroup = washCOGTurnoverGroup;
    }
    
    /**
     * The parent copy is followed by fresh lists, so adding to or removing from the copy's lists
     * leaves this object's lists unchanged. The tax groups themselves are shared; the special
     * charges are copied.
     */
    public PersistentObject makeCopy()
    {
        // The cast needs the parent's copy to be a ProductGroup; its two list fields are then
        // overwritten below.
        ProductGroup pg = (ProductGroup)super.makeCopy();
        
        // make copy of the tax groups
        ArrayList copyTaxGroups = new ArrayList();
        // A null tax-group list becomes an empty list in the copy, not null; the special charges
        // below are handled the same way.
        if (this.taxGroups != null) {
            Iterator it = this.taxGroups.iterator();
            
            while (it.hasNext()) {
                TaxGroup tg = (TaxGroup) it.next();
                copyTaxGroups.add(tg);
            }
        }
        pg.setTaxGroups(copyTaxGroups);
        
        //make copy special charges
        ArrayList copySpecialCharges = new ArrayList();
        // Copies of the special-charge objects are put into the copy, so setting the flag here
        // leaves them as seen from this original unchanged.
        if(this.specialCharges != null) {
            Iterator it = this.specialCharges.iterator();
            while(it.hasNext()) {
                // Each element is copied through its own makeCopy; an element that is not a
                // PersistentObject, or whose copy is not an IPOChild, throws ClassCastException
                // here.
                IPOChild sc = (IPOChild)((PersistentObject)it.next()).makeCopy();
                // mark the special charge for insertion
                sc.setDbFlag('I');
                copySpecialCharges.add(sc);
            }
        }
        pg.setSpecialCharges(copySpecialCharges);

        return pg;
    }

    /**
     * Resets only the fields assigned here; plantDepartment, the def flags, prodList and
     * theDescriptionObject keep their values.
     */
    public void fillDefaultValues()
    {
        //set default values
        code = "";
        // active defaults to true, unlike every other flag reset below, which defaults to false.
        active = true;
        legacyProductGroupCode = "";
        activity = null;
        taxGroups = null;
        specialCharges = null;
        rentTurnoverGroup = null;
        washTurnoverGroup = null;
        replacementTurnoverGroup = null;
        salesTurnoverGroup = null;
        lossTurnoverGroup = null;
        soilReceivingPlantDepartment = null;
        correctionsTurnoverGroup = null;
        advanceTurnoverGroup = null;
        correctionShortages = false;
        correctionOverDeliveries = false;
        washCOGTurnoverGroup = null;
       
        mountingProduct = false;
        showOnMountingOrder = false;
        showOnDismountingOrder = false;
        showOnPicklistRsc = false;
        useGradeCategoryDefect =  false;
        insertAllPD = false;
        
        calculationType = CALCULATIONTYPE_NONE;
        
        defaultStockroom = null;
        specialsDefaultStockroom = null;
        
        fixedStockroom = false;
        specialsFixedStockroom = false;
        loanTurnoverGroup = null;
        rentNotRetTurnoverGroup = null;
    }
    
    /**
     * Joins code and description with one space, e.g. code "PG1" and description "Towels" give
     * "PG1 Towels"; a null code is rendered by string concatenation as "null".
     */
    public String getDetailStrDesc(){
        return this.code + " " + this.getStrDescription();
    }
    
    public void setMountingProduct(boolean inProduct) {
        mountingProduct = inProduct;
    }
    
    public boolean isMountingProduct() {
        return mountingProduct;
    }

    public void setShowOnMountingOrder(boolean inShowOnMountingOrder) {
        showOnMountingOrder = inShowOnMountingOrder;
    }
    
    public boolean isShowOnMountingOrder() {
        return showOnMountingOrder;
    }
    
    public void setShowOnDismountingOrder(boolean inShowOnDismountingOrder) {
        showOnDismountingOrder = inShowOnDismountingOrder;
    }
    
    public boolean isShowOnDismountingOrder() {
        return showOnDismountingOrder;
    }
    
    public void setShowOnPicklistRsc(boolean inSoldAsNew) {
        showOnPicklistRsc = inSoldAsNew;
    }
    
    public boolean isShowOnPicklistRsc() {
        return showOnPicklistRsc;
    }
    
    public void setUseGradeCategoryDefect(boolean gradeCategoryDefect){
        useGradeCategoryDefect = gradeCategoryDefect;
    }
    
    public boolean isUseGradeCategoryDefect(){
       return useGradeCategoryDefect;
    }
    
    public void setCalculationType(int calcType) {
        calculationType =  calcType;
    }
    
    public int getCalculationType() {
        return calculationType;
    }

    public boolean isDefExcludeCorrShortages() {
        return defExcludeCorrShortages;
    }
    public void setDefExcludeCorrShortages(boolean bDef) {
       this.defExcludeCorrShortages = bDef; 
    }
    public boolean isDefExcludeCorrOverDeliveries() {
        return defExcludeCorrOverDeliveries;
    }
    public void setDefExcludeCorrOverDeliveries(boolean bDef) {
       this.defExcludeCorrOverDeliveries = bDef; 
    }
    
     public boolean isDefLegacyCode() {
        return defLegacyCode;
    }
    public void setDefLegacyCode(boolean bDef) {
       this.defLegacyCode = bDef; 
    }
    
    /**
     * The parameter is named active but only insertAllPD is written; the active field stays
     * unchanged.
     */
    public void setInsertAllPD(boolean active)
    {
        insertAllPD = active;
    }
    
    public boolean isInsertAllPD()
    {
        return insertAllPD;
    }
    
    public void setDefaultStockroom(StockRoom defaultStockroom) {
        this.defaultStockroom = defaultStockroom;
    }
    
    public StockRoom getDefaultStockroom() {
        return defaultStockroom;
    }

    public void setSpecialsDefaultStockroom(StockRoom specialsDefaultStockroom) {
        this.specialsDefaultStockroom = specialsDefaultStockroom;
    }
    
    public StockRoom getSpecialsDefaultStockroom() {
        return specialsDefaultStockroom;
    }
    
    
    public void setFixedStockroom(boolean fixedStockroom) {
        this.fixedStockroom = fixedStockroom;
    }
    
    public boolean isFixedStockroom() {
        return this.fixedStockroom;
    }
    
    public void setSpecialsFixedStockroom(boolean specialsFixedStockroom) {
        this.specialsFixedStockroom = specialsFixedStockroom;
    }
    
    public boolean isSpecialsFixedStockroom() {
        return this.specialsFixedStockroom;
    }
    
    /**
     * Returns the stored list itself, so a caller that adds or removes products changes this
     * group's list.
     */
    public ArrayList getAllProducts () {
        return prodList;
    }

    /**
     * Stores the reference as given; passing null makes getAllProducts return null.
     */
    public void setAllProducts(ArrayList list) {
        this.prodList = list;
    }
    
    public void setLoanTurnoverGroup(TurnoverGroup loanTurnoverGroup) {this.loanTurnoverGroup = loanTurnoverGroup;}
    
    public TurnoverGroup getLoanTurnoverGroup() {return loanTurnoverGroup;}

    public TurnoverGroup getRentNotRetTurnoverGroup() {return rentNotRetTurnoverGroup;}
    public void setRentNotRetTurnoverGroup(TurnoverGroup tg) {
        this.rentNotRetTurnoverGroup = tg;
    }
    
}
