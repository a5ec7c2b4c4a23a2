/*
 * Builds a flat, serializable snapshot of a WearerInventory for search results.
 * fillFromWearerInventory copies its quantities, dates and status directly, and for each linked
 * product, size, finishing method, special grade, emblem template and season keeps only the ID,
 * the code and a description in the requested language. Up to three modifications are resolved by
 * sequence number into separate code and description fields. A nested ExtendedWearerSearch for the
 * wearer employment is built only on request. Custom writeObject and readObject carry the four
 * transient dates through serialization as long values.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

public class ExtendedWearerInventorySearch extends PersistentObject{
    public static final String WEARERINVENTORY_ID = "EWIS_WearerInventory_ID";
    /**
     * Set only when fillFromWearerInventory runs with fillAlsoWearerEmployment true, or through
     * its setter; otherwise it keeps its previous value, null on a new instance.
     */
    private ExtendedWearerSearch extendedWearerSearch;
    private int maxInventory;
    private int maxFreeOfCharge;
    private int freeOfChargerQty;
    private int circInventory;
    private int changesPerWeek;
    private long productID;
    private String productCode;
    private String productDescription;
    private long sizeID;
    private String sizeCode;
    private String sizeDescription;
    private long finishingMethodID;
    private String finishingMethodCode;
    private String finishingMethodDescription;
    private long specialGradeID;
    private String specialGradeCode;
    private String specialGradeDescription;
    private long emblemTemplateID;
    private String emblemTemplateCode;
    private String emblemTemplateDescription;
    /**
     * The four Date fields are transient, so default serialization skips them and the custom
     * stream methods below carry them instead.
     */
    private transient Date dateActive;
    private transient Date dateInActive;
    private short swingSuitStatus;
    private long seasonID;
    private String seasonCode;
    private String seasonTypeDescription;
    private int returnedQty;
    private boolean personalizedGarment;
    private String remark;
    private int dispenseCredit;
    private int qtyToBeReturnedReplacement;
    private int qtyToBeReturnedDecreaseMax;
    private transient Date temporaryRentStopStartDate;
    private transient Date temporaryRentStopEndDate;
    private String modification1Code;
    private String modification1Desc;
    private String modification2Code;
    private String modification2Desc;
    private String modification3Code;
    private String modification3Desc;
    
	private boolean changeAllowed;
    @Override
     public void fillDefaultValues(){
    	changeAllowed = false;
     }
 
     public void fillFromWearerInventory( WearerInventory wy,
                                          Language language ){
         // Passes false, so the nested wearer-employment snapshot is neither built nor replaced.
         fillFromWearerInventory(wy, language,false);
     }
     
     public void fillFromWearerInventory( WearerInventory wy,
                                          Language language,
                                          boolean fillAlsoWearerEmployment ){
         // A null inventory ends here after the partial reset; the ID and all copied fields stay
         // untouched.
         if (wy == null) {
        	 fillDefaultValues();
        	 return;
         }
         // The snapshot takes the inventory's own ID.
         setID(wy.getID());
         if (fillAlsoWearerEmployment) {
        	 // Each call with the flag set creates a fresh nested object, replacing any earlier
        	 // one rather than refilling it.
        	 extendedWearerSearch = new ExtendedWearerSearch();
        	 extendedWearerSearch.fillFromWearerEmployment(wy.getWearerEmployment(), language);
         }
         maxInventory = wy.getMaxInventory();
         maxFreeOfCharge = wy.getMaxFreeOfCharge();
         freeOfChargerQty = wy.getFreeOfChargerQty();
         circInventory = wy.getCircInventory();
         changesPerWeek = wy.getChangesPerWeek();
         // Product, size definition and finishing method are dereferenced without a null check, so
         // the inventory must carry all three or a NullPointerException is thrown here or just
         // below.
         productID = wy.getProduct().getID();
         productCode = wy.getProduct().getCode();
         // getDescription(language) is called twice, once to test for null and once to read the
         // text. A missing translation therefore yields a null description, not an exception; the
         // size and finishing-method lines follow the same pattern.
         productDescription = (wy.getProduct().getDescription(language)==null) ? null : wy.getProduct().getDescription(language).getDescription();
         sizeID = wy.getSizeDefinition().getID();
         sizeCode = wy.getSizeDefinition().getCode();
         sizeDescription = (wy.getSizeDefinition().getDescription(language) == null) ? null : wy.getSizeDefinition().getDescription(language).getDescription();
         finishingMethodID = wy.getFinishingMethod().getID();
         finishingMethodCode = wy.getFinishingMethod().getCode();
         finishingMethodDescription = (wy.getFinishingMethod().getDescription(language) == null) ? null : wy.getFinishingMethod().getDescription(language).getDescription();
         // Optional links fall back to ID -1 and a null code and description when absent. For
         // example, an inventory without a special grade gives specialGradeID -1 and
         // specialGradeCode null.
         if (wy.getSpecialGrade() != null) {
             specialGradeID = wy.getSpecialGrade().getID();
             specialGradeCode = wy.getSpecialGrade().getCode();
             specialGradeDescription = (wy.getSpecialGrade().getDescription(language) == null) ? null : wy.getSpecialGrade().getDescription(language).getDescription();
         } else {
             specialGradeID = -1;
             specialGradeCode = null;
             specialGradeDescription = null;
         }
         if (wy.getEmblemTemplate() != null) {
            emblemTemplateID = wy.getEmblemTemplate().getID();
            emblemTemplateCode = wy.getEmblemTemplate().getCode();
            // The emblem template description is read without a language argument, unlike the
            // other descriptions.
            emblemTemplateDescription = wy.getEmblemTemplate().getDescription();
         } else {
            emblemTemplateID = -1;
            emblemTemplateCode = null;
            emblemTemplateDescription = null;
         }
         dateActive = wy.getDateActive();
         dateInActive = wy.getDateInActive();
         swingSuitStatus = wy.getSwingSuitStatus();
         if (wy.getSeason() != null) {
        	 seasonID = wy.getSeason().getID();
        	 seasonCode = wy.getSeason().getCode();
        	 // Null when the season has no season type or that type has no description in the
        	 // language. The code guards both calls before reading the text.
        	 seasonTypeDescription = ((wy.getSeason().getSeasonType() != null) && (wy.getSeason().getSeasonType().getDescription(language) != null)) ?  wy.getSeason().getSeasonType().getDescription(language).getDescription() : null;
         } else {
        	 seasonID = -1;
        	 seasonCode = null;
        	 seasonTypeDescription = null;
         }
         returnedQty = wy.getReturnedQty();
         personalizedGarment = wy.isPersonalizedGarment();
         remark = wy.getRemark();
         dispenseCredit = wy.getDispenseCredit();
         qtyToBeReturnedReplacement = wy.getQtyToBeReturnedReplacement();
         qtyToBeReturnedDecreaseMax = wy.getQtyToBeReturnedDecreaseMax() ;
         temporaryRentStopStartDate = wy.getTemporaryRentStopStartDate();
         temporaryRentStopEndDate = wy.getTemporaryRentStopEndDate();
         // Each of the six calls fetches the modification list again and scans it. Slots 1 to 3
         // take their code and description from the first entry with that sequence number, so a
         // list holding only sequence numbers 1 and 3 leaves modification2Code and
         // modification2Desc null.
         modification1Code = getModification(wy.getAllModifications(), language,1, true);
         modification1Desc = getModification(wy.getAllModifications(), language,1, false);
         modification2Code = getModification(wy.getAllModifications(), language,2, true);
         modification2Desc = getModification(wy.getAllModifications(), language,2, false);
         modification3Code = getModification(wy.getAllModifications(), language,3, true);
         modification3Desc = getModification(wy.getAllModifications(), language,3, false);
         // Audit values are copied last, so the snapshot reports the source's system user ID and
         // timestamp rather than its own.
         setSystemUserID( wy.getSystemUserID() );
         setTimestamp( wy.getTimestamp() );
     }
     
     /**
      * Finds the first modification whose sequence number equals seqNr. With returnCode its code
      * is returned, else its language description. Null when the list is null, no entry matches,
      * or the match has no code or no description in the language.
      */
     private String getModification( ArrayList modifications,
                                     Language language,
                                     int seqNr,
                                     boolean returnCode) {
         // A null list gives null for the requested slot instead of failing in the loop.
         if (modifications == null) {
        	 return null;
         }
         for (Iterator it = modifications.iterator(); it.hasNext();) {
             WearerInventoryModification wm = ( WearerInventoryModification ) it.next();
             // The loop returns at the first match, so a later entry with a duplicate sequence
             // number is never read.
             if (wm.getSequenceNumber() == seqNr) {
            	 // For a description, a missing translation in the language returns null rather
            	 // than failing on the second getDescription call.
            	 return returnCode ? wm.getCode() : ((wm.getDescription(language)==null) ? null : wm.getDescription(language).getDescription());
             }
         }
         return null;
     }


    public int getMaxInventory() {
        return maxInventory;
    }
    
    public void setMaxInventory(int s){
        maxInventory=s;
    }

    public int getMaxFreeOfCharge() {
        return maxFreeOfCharge;
    }

    public void setMaxFreeOfCharge(int s) {
        maxFreeOfCharge= s;
    }

    public int getFreeOfChargerQty() {
        return freeOfChargerQty;
    }

    public void setFreeOfChargerQty(int s){
        freeOfChargerQty=s;
    }

    public int getCircInventory() {
        return circInventory;
    }

    public void setCircInventory(int s) {
        circInventory=s;
    }

    public int getChangesPerWeek() {
        return changesPerWeek;
    }

    public void setChangesPerWeek(int s) {
        changesPerWeek=s;
    }

    public int getReturnedQty() {
        return returnedQty;
    }

    public void setReturnedQty(int s) {
        returnedQty=s;
    }

    public int getDispenseCredit() {
        return dispenseCredit;
    }

    public void setDispenseCredit(int s) {
        dispenseCredit=s;
    }

    public int getQtyToBeReturnedReplacement() {
        return qtyToBeReturnedReplacement;
    }

    public void setQtyToBeReturnedReplacement(int s) {
        qtyToBeReturnedReplacement=s;
    }

    public int getQtyToBeReturnedDecreaseMax() {
        return qtyToBeReturnedDecreaseMax;
    }

    public void setQtyToBeReturnedDecreaseMax(int s) {
        qtyToBeReturnedDecreaseMax= s;
    }

    public long getSeasonID() {
        return seasonID;
    }

    public void setSeasonID(long s) {
        seasonID=s;
    }

    public long getProductID() {
        return productID;
    }

    public void setProductID(long s) {
        productID=s;
    }

    public long getSizeID() {
        return sizeID;
    }

    public void setSizeID(long s) {
        sizeID=s;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    public void setFinishingMethodID(long s) {
        finishingMethodID=s;
    }

    public long getSpecialGradeID() {
        return specialGradeID;
    }

    public void setSpecialGradeID(long s) {
        specialGradeID=s;
    }

    public long getEmblemTemplateID() {
        return emblemTemplateID;
    }

    public void setEmblemTemplateID(long s) {
        emblemTemplateID=s;
    }

    public Date getDateActive() {
        return dateActive;
    }

    public void setDateActive(Date d) {
        dateActive=d;
    }

    public Date getDateInActive() {
        return dateInActive;
    }

    public void setDateInActive(Date d) {
        dateInActive=d;
    }

    public Date getTemporaryRentStopStartDate() {
        return temporaryRentStopStartDate;
    }

    public void setTemporaryRentStopStartDate(Date d) {
        temporaryRentStopStartDate=d;
    }

     public Date getTemporaryRentStopEndDate() {
        return temporaryRentStopEndDate;
    }

    public void setTemporaryRentStopEndDate(Date d) {
        temporaryRentStopEndDate=d;
    }

    public short getSwingSuitStatus() {
        return swingSuitStatus;
    }

    public void setSwingSuitStatus(short s) {
        swingSuitStatus=s;
    }

    public boolean isPersonalizedGarment() {
        return personalizedGarment;
    }

    public void setPersonalizedGarment(boolean b) {
        personalizedGarment= b;
    }

    public void setSeasonCode(String s){
        seasonCode=s;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonTypeDescription(String s){
        seasonTypeDescription=s;
    }

    public String getSeasonTypeDescription() {
        return seasonTypeDescription;
    }

    public void setRemark(String s){
        remark=s;
    }

    public String getRemark() {
        return remark;
    }

     public void setProductCode(String s){
        productCode=s;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductDescription(String s){
        productDescription=s;
    }

    public String getProductDescription() {
        return productDescription;
    }
     public void setSizeCode(String s){
        sizeCode=s;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeDescription(String s){
        sizeDescription=s;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setFinishingMethodCode(String s){
        finishingMethodCode=s;
    }

    public String getFinishingMethodCode() {
        return finishingMethodCode;
    }

    public void setFinishingMethodDescription(String s){
        finishingMethodDescription=s;
    }

    public String getFinishingMethodDescription() {
        return finishingMethodDescription;
    }

    public void setSpecialGradeCode(String s){
        specialGradeCode=s;
    }

    public String getSpecialGradeCode() {
        return specialGradeCode;
    }

    public void setSpecialGradeDescription(String s){
        specialGradeDescription=s;
    }

    public String getSpecialGradeDescription() {
        return specialGradeDescription;
    }

    public void setEmblemTemplateCode(String s){
        emblemTemplateCode=s;
    }

    public String getEmblemTemplateCode() {
        return emblemTemplateCode;
    }

    public void setEmblemTemplateDescription(String s){
        emblemTemplateDescription=s;
    }

    public String getEmblemTemplateDescription() {
        return emblemTemplateDescription;
    }

    public void setModification1Code(String s){
        modification1Code=s;
    }

    public String getModification1Code() {
        return modification1Code;
    }

     public void setModification1Desc(String s){
        modification1Desc=s;
    }

    public String getModification1Desc() {
        return modification1Desc;
    }

     public void setModification2Code(String s){
        modification2Code=s;
    }

    public String getModification2Code() {
        return modification2Code;
    }

    public void setModification2Desc(String s){
        modification2Desc=s;
    }

    public String getModification2Desc() {
        return modification2Desc;
    }


    public void setModification3Code(String s){
        modification3Code=s;
    }

    public String getModification3Code() {
        return modification3Code;
    }
    public void setModification3Desc(String s){
        modification3Desc=s;
    }

    public String getModification3Desc() {
        return modification3Desc;
    }



    /**
     * Replaces the nested snapshot as given; a later fillFromWearerInventory call with the flag
     * set discards it for a new one.
     */
    public void setExtendedWearerSearch(ExtendedWearerSearch ews){
        extendedWearerSearch = ews;
    }

    public ExtendedWearerSearch getExtendedWearerSearch(){
        return extendedWearerSearch;
    }
    
    /**
     * The four longs must keep the order readObject reads them in. Adding, removing or reordering
     * a date here needs the same change there, or the values land in the wrong fields.
     */
    private synchronized void writeObject(ObjectOutputStream s)
        throws IOException {
        // Transient dates are written as long values after the default fields
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromDateToLong(temporaryRentStopStartDate));
        s.writeLong(ABSUtil.fromDateToLong(temporaryRentStopEndDate));
        s.writeLong(ABSUtil.fromDateToLong(dateActive));
        s.writeLong(ABSUtil.fromDateToLong(dateInActive));
    }


    private synchronized void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        // Must run first, mirroring defaultWriteObject, so the stream is positioned at the first
        // date long.
        s.defaultReadObject();
        // Reads in write order: rent-stop start, rent-stop end, active date, inactive date. Each
        // long is turned back into a Date through ABSUtil, the counterpart of the conversion used
        // when writing.
        temporaryRentStopStartDate =  ABSUtil.fromLongToDate(s.readLong());
        temporaryRentStopEndDate =  ABSUtil.fromLongToDate(s.readLong());
        dateActive =  ABSUtil.fromLongToDate(s.readLong());
        dateInActive =  ABSUtil.fromLongToDate(s.readLong());
    }

}
