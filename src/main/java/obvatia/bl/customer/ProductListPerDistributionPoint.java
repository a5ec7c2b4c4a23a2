/*
 * Holds the settings and quantities for one product, size definition and finishing method at a
 * distribution point, as a PersistentObject with a primary key, and derives sums and averages from
 * the lists attached to it. Callers inject the adjustment lists and the date-keyed free-of-charge
 * table through setters. The sum and average methods only read them, casting each element to the
 * type they expect, so each list must hold only that type. The weekly and monthly averages walk
 * backward one day at a time and look up each day's free-of-charge value in the table, so that
 * table must be set before either is called.
 */
package obvatia.bl.customer;

import obvatia.bl.AmountPerDay;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.delivery.OnSiteInventoryAdjustment;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ProductListPerDistributionPoint extends PersistentObject {
    /**
     * Values for orderingMethod. fillDefaultValues assigns METHOD_ORDER to the byte field, which
     * compiles because it is an in-range compile-time constant.
     */
    public static final int METHOD_STOCK_COUNT = 1;
    public static final int METHOD_ORDER = 2;
    public static final String DISTRIBUTIONPOINT = "distributionPoint";
    public static final String DISTRIBUTIONPOINTNUMBER = "distributionPointNumber";
    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";
    public static final String FINISHINGMETHOD = "finishingMethod";
    public static final String COUNTSEQUENCE = "countSequence";
    public static final String ORDERINGMETHOD = "orderingMethod";
    public static final String HOLYDAYUSAGEFACTOR = "holydayUsageFactor";
    public static final String DEPARTMENTNUMBER = "departmentNumber";
    /**
     * Values for adjustCircInventory. fillDefaultValues never assigns that field, so a new object
     * starts at the Java default 0, which equals PLPC_ADJUSTCIRCINVENTORY_NO.
     */
    public static final int PLPC_ADJUSTCIRCINVENTORY_NO = 0;
    public static final int PLPC_ADJUSTCIRCINVENTORY_YES = 1;
    private DistributionPoint distributionPoint;
    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private short countSequence;
    /**
     * Meant to hold METHOD_STOCK_COUNT or METHOD_ORDER, but setOrderingMethod stores any byte
     * without checking it.
     */
    private byte orderingMethod;
    private int holydayUsageFactor;
    private int rentalQuantity;
    private int freeOfChargeQuantity;
    private int onSiteQuantity;
    private int qtyFirstDelivery;
    /**
     * AmountPerDay entries whose IDs are compared with ABSUtil.getABSDayOfWeek numbers in
     * isCounted. makeCopy gives a copy its own entries.
     */
    private ArrayList allAmounts;
    private ArrayList allStdDeliveryHistories;
    /**
     * RentalQuantityAdjustment entries. The dated sums read both getQuantity and
     * getQuantityFirstDelivery from them.
     */
    private ArrayList allRentalQuantitiesAdjustments;
    /**
     * FreeOfChargeAdjustment entries, filtered by adjustment date in
     * getSumFreeOfChargeAdjustments.
     */
    private ArrayList freeOfChargeAdjustments;
    /**
     * OnSiteInventoryAdjustment entries, filtered by inventory date rather than adjustment date.
     */
    private ArrayList allOnSiteInventories;
    /**
     * Kept apart from plpc: setPLPC and setPlpcID do not update each other.
     */
    private long plpcID;
    private int freeQtyFrequency;
    private int contractPeriod;
    private int prolongationPeriod;
    private int cancelAdvancePeriod;
    /**
     * Raw frequency code. The getter returns it mapped through InvoiceFrequency, while the
     * description method reads it unmapped.
     */
    private int freeQtyFrequencyFromCustomerActivities;
    private PlantDepartment plantDepartment;
    /**
     * Maps java.sql.Date keys to Integer daily free-of-charge values. The lookup casts both key
     * and value, so entries of other types fail with ClassCastException. An unset table makes
     * every lookup throw NullPointerException.
     */
    private Hashtable allFreeOfChargeAdjustmentsPerWeeks;
    private ProductListPerCustomer plpc;
    private ProductSize productSize;
    private int adjustCircInventory;
    private int delQtyPrevYear;
    private int prevYear;
    private int plannedDelQtyCurrentYear;
    private long circulatingQty;
    private long loansQty;
    private long DeliveryQty;
    private long count;
    private long adjustment;
    private ArrayList PickUpQty;
    private int action;
    private boolean notChargeOutstandingLoans;

    public ProductListPerDistributionPoint() {
        // Delegates with key -1, so both constructors end by filling the defaults.
        this(-1);
    }

    /**
     * Constructor with specified PrimKey
     * @param anID - the primary key
     */
    public ProductListPerDistributionPoint(long anID) {
        super(anID);
        // Fields that fillDefaultValues does not assign, such as rentalQuantity, plpcID and
        // allOnSiteInventories, keep their Java defaults of 0 or null after construction.
        fillDefaultValues();
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint aDistributionPoint) {
        distributionPoint = aDistributionPoint;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product aProduct) {
        product = aProduct;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition aSizeDefinition) {
        sizeDefinition = aSizeDefinition;
    }

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod aFinishingMethod) {
        finishingMethod = aFinishingMethod;
    }

    public short getCountSequence() {
        return countSequence;
    }

    public void setCountSequence(short aCountSequence) {
        countSequence = aCountSequence;
    }

    public byte getOrderingMethod() {
        return orderingMethod;
    }

    public void setOrderingMethod(byte aOrderingMethod) {
        orderingMethod = aOrderingMethod;
    }

    public int getHolydayUsageFactor() {
        return holydayUsageFactor;
    }

    public void setHolydayUsageFactor(int aHolydayUsageFactor) {
        holydayUsageFactor = aHolydayUsageFactor;
    }

    public int getRentalQuantity() {
        return rentalQuantity;
    }

    public void setRentalQuantity(int rentalQuantity) {
        this.rentalQuantity = rentalQuantity;
    }

    public int getOnSiteQuantity() {
        return onSiteQuantity;
    }

    public void setOnSiteQuantity(int onSiteQuantity) {
        this.onSiteQuantity = onSiteQuantity;
    }

    public ArrayList getAllAmounts() {
        return allAmounts;
    }

    public void setAllAmounts(ArrayList aAllAmounts) {
        allAmounts = aAllAmounts;
    }

    public void setAllStdDeliveryHistories(ArrayList aStdDeliveryHistories) {
        allStdDeliveryHistories = aStdDeliveryHistories;
    }

    public ArrayList getAllStdDeliveryHistories() {
        return allStdDeliveryHistories;
    }

    public void setAllRentalQuantitiesAdjustment(ArrayList aRentalQuantitiesAdjustments) {
        allRentalQuantitiesAdjustments = aRentalQuantitiesAdjustments;
    }

    public ArrayList getAllRentalQuantitiesAdjustment() {
        return allRentalQuantitiesAdjustments;
    }

    public void setAllFreeOfChargeAdjustments(ArrayList aFreeOfChargeAdjustments) {
        freeOfChargeAdjustments = aFreeOfChargeAdjustments;
    }

    public ArrayList getAllFreeOfChargeAdjustments() {
        return freeOfChargeAdjustments;
    }

    public void setAllOnSiteInventories(ArrayList aOnSiteInventories) {
        allOnSiteInventories = aOnSiteInventories;
    }

    public ArrayList getAllOnSiteInventories() {
        return allOnSiteInventories;
    }

    /**
     * Sums getQuantity over adjustments for which compareSQLDates(adjustment date, date) is zero
     * or less. A null or empty list gives 0. For example, quantities 5 on day 1 and -2 on day 10,
     * asked for day 5, give 5.
     */
    public int getSumRentalQuantitiesAdjustments(Date date) {
        if ((allRentalQuantitiesAdjustments == null) || (allRentalQuantitiesAdjustments.size() == 0))
            return (0);

        Iterator it = allRentalQuantitiesAdjustments.iterator();
        int sum = 0;

        while (it.hasNext()) {
            RentalQuantityAdjustment rqa = (RentalQuantityAdjustment) it.next();

            if (ABSUtil.compareSQLDates(rqa.getAdjustmentDate(), date) <= 0)
                sum += rqa.getQuantity();
        }

        return (sum);
    }

    /**
     * Same filter and empty handling as the rental sum, applied to the free-of-charge adjustments.
     */
    public int getSumFreeOfChargeAdjustments(Date date) {
        if ((freeOfChargeAdjustments == null) || (freeOfChargeAdjustments.size() == 0))
            return (0);

        Iterator it = freeOfChargeAdjustments.iterator();
        int sum = 0;

        while (it.hasNext()) {
            FreeOfChargeAdjustment rqa = (FreeOfChargeAdjustment) it.next();

            if (ABSUtil.compareSQLDates(rqa.getAdjustmentDate(), date) <= 0)
                sum += rqa.getQuantity();
        }

        return (sum);
    }

    /**
     * Unlike the dated overload below, this adds every entry whatever its inventory date.
     */
    public int getSumOnSiteInvQuantities() {
        if ((allOnSiteInventories == null) || (allOnSiteInventories.size() == 0))
            return (0);

        int sum = 0;
        Iterator it = allOnSiteInventories.iterator();
        while (it.hasNext()) {
            OnSiteInventoryAdjustment osia = (OnSiteInventoryAdjustment) it.next();
            sum += osia.getQuantity();
        }

        return (sum);
    }

    /**
     * Filters on getInventoryDate, so an entry counts only when compareSQLDates against tillDate
     * is zero or less.
     */
    public int getSumOnSiteInvQuantities(Date tillDate) {
        if ((allOnSiteInventories == null) || (allOnSiteInventories.size() == 0))
            return (0);

        int sum = 0;
        Iterator it = allOnSiteInventories.iterator();
        while (it.hasNext()) {
            OnSiteInventoryAdjustment osia = (OnSiteInventoryAdjustment) it.next();

            if (ABSUtil.compareSQLDates(osia.getInventoryDate(), tillDate) <= 0)
                sum += osia.getQuantity();
        }

        return (sum);
    }

    /**
     * Converts date to the ABS day-of-week number once, then returns true on the first
     * AmountPerDay whose ID equals it. A null or empty list means no day is counted. The amount
     * itself is never read, so an entry with amount 0 still marks its day as counted.
     */
    public boolean isCounted(Date date) {
        if (allAmounts == null)
            return (false);

        int dayNo = ABSUtil.getABSDayOfWeek(date);
        Iterator it = allAmounts.iterator();
        while (it.hasNext()) {
            AmountPerDay ad = (AmountPerDay) it.next();

            if (ad.getID() == dayNo)
                return (true);
        }

        return (false);
    }

    /**
     * Resets references and counters to their starting values: countSequence 1, METHOD_ORDER,
     * holydayUsageFactor 100 and null lists. Fields not named here keep whatever they held, so
     * calling it on a used object leaves them as they were.
     */
    public void fillDefaultValues() {
        distributionPoint = null;
        product = null;
        sizeDefinition = null;
        finishingMethod = null;
        countSequence = 1;
        orderingMethod = METHOD_ORDER;
        holydayUsageFactor = 100;
        allAmounts = null;
        allStdDeliveryHistories = null;
        allRentalQuantitiesAdjustments = null;
        freeOfChargeAdjustments = null;
        onSiteQuantity = 0;
        freeQtyFrequency = 0;
        contractPeriod = 0;
        prolongationPeriod = 0;
        cancelAdvancePeriod = 0;
        delQtyPrevYear = 0;
        prevYear = 0;
        plannedDelQtyCurrentYear = 0;
    }

    public PersistentObject makeCopy() {
        // The superclass supplies the copy. The lines below then give it fresh amounts and drop
        // its delivery histories.
        ProductListPerDistributionPoint plpdp = (ProductListPerDistributionPoint) super.makeCopy();

        // A null list stays null in the copy rather than becoming an empty list.
        if (allAmounts == null)
            plpdp.allAmounts = null;
        else {
            // Builds a new list of new AmountPerDay objects, each made from an entry and its
            // amount, so editing amounts on the copy leaves this object's list alone.
            plpdp.allAmounts = new ArrayList(allAmounts.size());

            Iterator<AmountPerDay> it = allAmounts.iterator();

            while (it.hasNext()) {
                AmountPerDay amountPerDay = it.next();
                plpdp.allAmounts.add(new AmountPerDay(amountPerDay, amountPerDay.getAmount()));
            }
        }

        // The copy carries no standard delivery histories, whatever the superclass copy held.
        plpdp.allStdDeliveryHistories = null;

        return (plpdp);
    }

    public String toString() {
        // Prints related objects by ID only, writing "null" when one is unset, so their own
        // toString is never called.
        return ("ProductListPerDistributionPoint: " +
            "ID=" + getID() + "," +
            "distributionPoint=" + (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID())) + "," +
            "product=" + (product == null ? "null" : String.valueOf(product.getID())) + "," +
            "sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + "," +
            "finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) + "," +
            "countSequence=" + countSequence + "," +
            "orderingMethod=" + orderingMethod + "," +
            "holydayUsageFactor=" + holydayUsageFactor);
    }

    public void setPlpcID(long newPlpcID) {
        this.plpcID = newPlpcID;
    }

    public long getPlpcID() {
        return (plpcID);
    }

    public int getFreeQtyFrequency() {
        return freeQtyFrequency;
    }

    public void setFreeQtyFrequency(int freeQtyFrequency) {
        this.freeQtyFrequency = freeQtyFrequency;
    }

    public int getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(int contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public int getProlongationPeriod() {
        return prolongationPeriod;
    }

    public void setProlongationPeriod(int prolongationPeriod) {
        this.prolongationPeriod = prolongationPeriod;
    }

    public int getCancelAdvancePeriod() {
        return cancelAdvancePeriod;
    }

    public void setCancelAdvancePeriod(int cancelAdvancePeriod) {
        this.cancelAdvancePeriod = cancelAdvancePeriod;
    }

    public void setFreeOfChargeQuantity(int freeOfChargeQuantity) {
        this.freeOfChargeQuantity = freeOfChargeQuantity;
    }

    public int getFreeOfChargeQuantity() {
        return (this.freeOfChargeQuantity);
    }

    public void setPlantDepartment(PlantDepartment pld) {
        plantDepartment = pld;
    }

    public PlantDepartment getPlantDepartment() {
        return (plantDepartment);
    }

    public void setAllFreeOfChargeAdjustmentsPerWeeks(Hashtable ht) {
        // Must be called before any of the three free-of-charge lookups or averages, which read
        // the table without a null check.
        allFreeOfChargeAdjustmentsPerWeeks = ht;
    }

    /**
     This methode return the average daily number of free of Charge for the given weeks
     @param year, week
     @param nrOfWeeks - the number of weeks of the period
     @return an integer
     */
    public int getAllFreeOfChargeAdjustmentsPerWeeks(int year, int week, int nrOfWeeks) {

        // Walks backward from the last day of the given week, one day per step, until the current
        // day falls in the week nrOfWeeks earlier. Along the way it sums each day's value as runs
        // of equal values times run length, then divides by 7 days per week.
        int totalFreeOfCharge = 0; // to keep the total free of charge calculation for the period
        int freeOfCharge = 0; // to keep current calculation
        int previousFreeOfCharge = 0; // to keep the previous calculation

        // The stop week. For example, week 10 with nrOfWeeks 2 stops on reaching week 8, leaving
        // the 14 days of weeks 9 and 10 looked up.
        int verifyweek = week - nrOfWeeks;

        if (verifyweek <= 0) {
            // When the window crosses into the previous year, the stop week is counted back from
            // that year's week total, taken at its December 1. With 52 weeks, week 2 and nrOfWeeks
            // 3 give 52 + (2 - 3) = 51.
            verifyweek = ABSUtil.getWeeksInYear(ABSUtil.getDate(year - 1, 12, 1, 0, 0, 0, 0)) + verifyweek;
        }

        Date date = ABSUtil.getLastWeekDate(year, week); // start with the last day of the current week
        // The last day of the requested week is counted at the increment below, and each day
        // before it is counted in the loop. This is why the run length starts at 1 before the loop.
        int numberOfDays = 0; // the first day of the week is counted by the increment below
        freeOfCharge = getAllFreeOfChargeAdjustmentsPerWeeks(date);
        date = ABSUtil.getDatePlusDays(date, -1); // substract one day
        week = ABSUtil.getWeekNumber(date);
        numberOfDays++;

        // Each pass looks up the day already stepped to and then steps back, so the loop ends once
        // a step lands in the stop week. No day of that week is ever looked up.
        while (verifyweek != week) { // if the nrOfWeeks are not reached compute the free of charge for each day of this period

            previousFreeOfCharge = freeOfCharge;
            freeOfCharge = getAllFreeOfChargeAdjustmentsPerWeeks(date);
            date = ABSUtil.getDatePlusDays(date, -1); // goes with one day back
            week = ABSUtil.getWeekNumber(date);

            if (previousFreeOfCharge != freeOfCharge) { // if there are different values for of charge we store the result of the period

                // A changed value closes the run of the previous value: run length times value
                // goes into the total, and counting restarts for the new run.
                totalFreeOfCharge += previousFreeOfCharge * numberOfDays;
                numberOfDays = 0;
            }

            numberOfDays++;
        }

        // Adds the last open run. With a constant value of 3 for one week, numberOfDays reaches 7
        // and the total is 21, giving an average of 3.
        totalFreeOfCharge += previousFreeOfCharge * numberOfDays;
        // round the week average
        double piecesFreeOfCharge = (double) totalFreeOfCharge / (7 * (double) nrOfWeeks) - (totalFreeOfCharge / (7 * nrOfWeeks));

        // Rounds half up using the fractional part. A total of 25 over one week gives 25 / 7 =
        // 3.57, integer part 3 and fraction 0.57, so 4 is returned. An nrOfWeeks of 0 divides by
        // zero.
        totalFreeOfCharge = (piecesFreeOfCharge >= 0.5) ? ((totalFreeOfCharge / (7 * nrOfWeeks)) + 1) : (totalFreeOfCharge / (7 * nrOfWeeks));

        return (totalFreeOfCharge);
    }

    /**
     This methode return the average daily number of free of Charge for this month
     @param date
     @return an integer
     */
    public int getAllFreeOfChargeAdjustmentsPerMonth(Date date) {

        // Uses the same run-length walk as the weekly average, but goes backward from date to the
        // first day of its month. The total is divided by the full length of the month, not by the
        // days walked.
        int totalFreeOfCharge = 0; // to keep the total free of charge calculation for the month
        int freeOfCharge = 0; // to keep current calculation
        int previousFreeOfCharge = 0; // to keep the previous calculation

        int month = ABSUtil.getMonthNumber(date);
        int verifyMonth = month - 1;

        // A January date stops on month 12, the December just before it.
        if (verifyMonth == 0) {
            verifyMonth = 12;
        }

        // numberOfDays is raised to 2 after the first day, one ahead of the days walked. The final
        // run subtracts 1 to make up for it.
        int numberOfDays = 1; // 1 because the given day will count for sure
        int nrOfDaysOfTheMonth = ABSUtil.getNoOfDaysOfMonth(date);
        freeOfCharge = getAllFreeOfChargeAdjustmentsPerWeeks(date);
        date = ABSUtil.getDatePlusDays(date, -1); // substract one day
        numberOfDays++;
        month = ABSUtil.getMonthNumber(date);

        while (verifyMonth != month) { // until the previous month is reached compute the free of charge for each day of this period

            previousFreeOfCharge = freeOfCharge;
            freeOfCharge = getAllFreeOfChargeAdjustmentsPerWeeks(date);
            date = ABSUtil.getDatePlusDays(date, -1); // goes with one day back
            month = ABSUtil.getMonthNumber(date);

            if (previousFreeOfCharge != freeOfCharge) { // if there are different values for of charge we store the result of the period

                totalFreeOfCharge += previousFreeOfCharge * numberOfDays;
                numberOfDays = 0;
            }

            numberOfDays++;
        }

        // Example: a constant 10 from the 3rd of a 30-day month walks three days, numberOfDays
        // ends at 4, and the total is 10 * 3 = 30.
        totalFreeOfCharge += previousFreeOfCharge * (numberOfDays - 1);
        // round the month average
        double piecesFreeOfCharge = (double) totalFreeOfCharge / (double) nrOfDaysOfTheMonth - (totalFreeOfCharge / nrOfDaysOfTheMonth);
        // Rounds half up against the month length. That example gives 30 / 30 = 1, and a total of
        // 45 over 30 days gives 1.5, returned as 2.
        totalFreeOfCharge = (piecesFreeOfCharge >= 0.5) ? ((totalFreeOfCharge / (nrOfDaysOfTheMonth)) + 1) : (totalFreeOfCharge / (nrOfDaysOfTheMonth));

        return (totalFreeOfCharge);
    }

    /**
     This methode return the free of Charge of the latest entry before the given date
     @param date - the reference date
     */
    public int getAllFreeOfChargeAdjustmentsPerWeeks(Date date) {
        // -1 marks that no entry was found and becomes 0 on return, so a stored value of -1 also
        // reads as 0.
        int freeOfCharge = -1;
        // Copies and sorts the keys newest first on every call, so the first key earlier than date
        // is the latest such entry. The averages repeat this sort for each day they visit.
        Vector v = new Vector(allFreeOfChargeAdjustmentsPerWeeks.keySet());
        Collections.sort(v, Collections.reverseOrder()); // sort descending by key
        Enumeration e = v.elements();
        Date dateFreeOfCharge;

        while (e.hasMoreElements()) {
            dateFreeOfCharge = (Date) e.nextElement();

            // Strictly earlier: an entry keyed on the given date itself does not apply to that
            // day.
            if (ABSUtil.compareSQLDates(dateFreeOfCharge, date) < 0) {
                freeOfCharge = (Integer) (allFreeOfChargeAdjustmentsPerWeeks.get(dateFreeOfCharge));
                break;
            }
        }

        return (freeOfCharge == -1) ? (0) : (freeOfCharge);
    }

    public void setFreeQtyFrequencyFromCustomerActivities(int newFreeQtyFrequencyFromCustomerActivities) {
        freeQtyFrequencyFromCustomerActivities = newFreeQtyFrequencyFromCustomerActivities;
    }

    public int getFreeQtyFrequencyFromCustomerActivities() {
        // Passes the stored code through InvoiceFrequency's mapping, so the result need not equal
        // what the setter stored.
        return (InvoiceFrequency.getInvoiceFrequencyWeeklyN_Monthly4_Weekly(freeQtyFrequencyFromCustomerActivities));
    }

    public String getFreeQtyFrequencyDescriptionFromCustomerActivities() {
        // Reads the raw code. MONTHLY through MONTHLY12 inclusive gives MONTHLY, WEEKLY4 gives
        // 4_WEEKLY, and any other code gives WEEKLY.
        if (freeQtyFrequencyFromCustomerActivities <= InvoiceFrequency.MONTHLY12 && freeQtyFrequencyFromCustomerActivities >= InvoiceFrequency.MONTHLY) {
            return ("MONTHLY");
        } else if (freeQtyFrequencyFromCustomerActivities == InvoiceFrequency.WEEKLY4) {
            return ("4_WEEKLY");
        } else {
            return ("WEEKLY");
        }
    }

    public void setPLPC(ProductListPerCustomer obj) {
        plpc = obj;
    }

    public ProductListPerCustomer getPLPC() {
        return (plpc);
    }

    public void setProdSize(ProductSize obj) {
        productSize = obj;
    }

    public ProductSize getProdSize() {
        return (productSize);
    }

    /**
     * Get the Sum we had on first delivery
     * @param date
     * @return the sum we had on first delivery
     */
    public int getSumFirstQtyRentalQuantitiesAdjustments(Date date) {
        // Same null, empty and date filtering as getSumRentalQuantitiesAdjustments, but sums each
        // adjustment's first-delivery quantity instead of its quantity.
        if ((allRentalQuantitiesAdjustments == null) || (allRentalQuantitiesAdjustments.size() == 0))
            return (0);

        Iterator it = allRentalQuantitiesAdjustments.iterator();
        int sum = 0;

        while (it.hasNext()) {
            RentalQuantityAdjustment rqa = (RentalQuantityAdjustment) it.next();

            if (ABSUtil.compareSQLDates(rqa.getAdjustmentDate(), date) <= 0)
                sum += rqa.getQuantityFirstDelivery();
        }

        return (sum);
    }

    public void setAdjustCircInventory(int adjustCircInventory) {
        // Expected to be PLPC_ADJUSTCIRCINVENTORY_NO or PLPC_ADJUSTCIRCINVENTORY_YES. The setter
        // does not check the value.
        this.adjustCircInventory = adjustCircInventory;
    }

    public int getAdjustCircInventory() {
        return adjustCircInventory;
    }

    public void setCirculatingQty(long circulatingQty) {
        this.circulatingQty = circulatingQty;
    }

    public long getCirculatingQty() {
        return circulatingQty;
    }

    public void setLoansQty(long loansQty) {
        this.loansQty = loansQty;
    }

    public long getLoansQty() {
        return loansQty;
    }

    public void setDeliveryQty(long DeliveryQty) {
        this.DeliveryQty = DeliveryQty;
    }

    public long getDeliveryQty() {
        return DeliveryQty;
    }

    public void setPickUpQty(ArrayList PickUpQty) {
        // Stores the caller's list as given, so later changes the caller makes to it show up here.
        this.PickUpQty = PickUpQty;
    }

    public ArrayList getPickUpQty() {
        return PickUpQty;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    public void setAdjustment(long adjustment) {
        this.adjustment = adjustment;
    }

    public long getAdjustment() {
        return adjustment;
    }

    public void setNotChargeOutstandingLoans(boolean notChargeOutstandingLoans) {
        this.notChargeOutstandingLoans = notChargeOutstandingLoans;
    }

    public boolean isNotChargeOutstandingLoans() {
        return notChargeOutstandingLoans;
    }

    public void setQtyFirstDelivery(int qtyFirstDelivery) {
        this.qtyFirstDelivery = qtyFirstDelivery;
    }

    public int getQtyFirstDelivery() {
        return qtyFirstDelivery;
    }

    public void setDelQtyPrevYear(int delqtyprevyear) {
        // Together with prevYear and plannedDelQtyCurrentYear, this field is reset to 0 by
        // fillDefaultValues. The setters store values unchecked.
        this.delQtyPrevYear = delqtyprevyear;
    }

    public int getDelQtyPrevYear() {
        return delQtyPrevYear;
    }

    public void setPrevYear(int prevyear) {
        this.prevYear = prevyear;
    }

    public int getPrevYear() {
        return prevYear;
    }

    public void setPlannedDelQtyCurrentYear(int planneddelqtycurrentyear) {
        this.plannedDelQtyCurrentYear = planneddelqtycurrentyear;
    }

    public int getPlannedDelQtyCurrentYear() {
        return plannedDelQtyCurrentYear;
    }
}
