/*
 * Persistent record of one issue. It holds who and what was issued (customer, wearer employment,
 * distribution point, product and size, unique item or primary ID) and when (assign and
 * in-circulation dates, with year, week and day fields stored beside them). It also holds the
 * charging details: status, prep charge, amount, currency and invoice header. The constructors run
 * fillDefaultValues, custom writeObject and readObject carry the transient inCircDate as a long,
 * and toString prints referenced objects by ID.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.ShipmentListLine;
import obvatia.bl.garment.StockDefinitionPerItem;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Class that handles the issue information.
 */

public class IssueHistory extends PersistentObject implements IIssueHistory{

    /**
     * Charging status codes held in issueStatus; 0, STATUS_CHARGE, is the value fillDefaultValues
     * sets. IssueHistoryDTOTableRowHelper turns each of these six codes into a message text and
     * shows any other value as a user name.
     */
    public static final int STATUS_CHARGE = 0;
    public static final int STATUS_FREE_OF_CHARGE = 1;
    public static final int STATUS_CHARGE_CANCELLED = 2;
    public static final int STATUS_REASONCODE_NOT_CHARGED = 3;
    public static final int STATUS_IN_FREE_PERIOD = 4;
    public static final int STATUS_NO_PREP_PRICE = 5;


    /**
     * String names of the properties. Most equal a field name, but WORKORDER_ID and
     * SHIPMENTLISTLINE_ID hold "workorder_id" and "shipmentlistline_id", which differ from the
     * workOrder and shipmentListLine fields. Several fields, such as amount, stockRoom and
     * sizeDefinition, have no constant.
     */
    public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";
    public static final String FORBUSINESSUNIT = "forBusinessUnit";
    public static final String INVOICEDBUSINESSUNIT = "invoicedBusinessUnit";
    public static final String UNIQUEITEM = "uniqueItem";
    public static final String REASONCODE = "reasonCode";
    public static final String CUSTOMER = "customer";
    public static final String WEAREREMPLOYMENT = "wearerEmployment";
    public static final String DISTRIBUTIONPOINT = "distributionPoint";
    public static final String PRODUCT = "product";
    public static final String ASSIGNDATE = "assignDate";
    public static final String INCIRCDATE = "inCircDate";
    public static final String QUANTITY = "quantity";
    public static final String ASSIGNYEAR = "assignYear";
    public static final String ASSIGNWEEK = "assignWeek";
    public static final String ASSIGNDAY = "assignDay";
    public static final String INCIRCYEAR = "inCircYear";
    public static final String INCIRCWEEK = "inCircWeek";
    public static final String INCIRCDAY = "inCircDay";
    public static final String ISSUESTATUS = "issueStatus";
    public static final String INVOICEHEADER_ID="invoiceHeaderID";
    public static final String WORKSTATIONCODE="workstationCode";
    public static final String CUSTOMEROWNED = "customerOwned";
    public static final String CUSTOMERRELATED = "customerRelated";
    public static final String ISSUEGRADE = "issueGrade";
    public static final String REQUESTEDGRADE = "requestedGrade";
    public static final String PREPCHARGE = "prepCharge";
    public static final String CURRENCY ="currency";
    public static final String WORKORDER_ID = "workorder_id";
    public static final String SHIPMENTLISTLINE_ID = "shipmentlistline_id";


    /**
     * Three business unit roles are kept separately: the one processing the issue, the one it is
     * for, and the one invoiced. None is derived from another in this class.
     */
    private BusinessUnit processBusinessUnit;
    private BusinessUnit forBusinessUnit;
    private BusinessUnit invoicedBusinessUnit;
    private UniqueItem uniqueItem;
    /**
     * Identification code kept next to uniqueItem; fillDefaultValues sets it to "" rather than
     * null.
     */
    private String primaryID;
    private ReasonCode reasonCode;
    private Customer customer;
    private WearerEmployment wearerEmployment;
    private DistributionPoint distributionPoint;
    private Product product;
    private SizeDefinition sizeDefinition;
    /**
     * assignDate is a Timestamp while inCircDate is a java.sql.Date. The year, week and day fields
     * beside them are set through their own setters and are not recomputed from these dates.
     */
    private Timestamp assignDate;
    /**
     * Marked transient, so defaultWriteObject skips it; writeObject and readObject carry it
     * instead.
     */
    private transient Date inCircDate;
    private int quantity;
    private int assignYear;
    private int assignWeek;
    private int assignDay;
    private int inCircYear;
    private int inCircWeek;
    private int inCircDay;
    /**
     * The default 0 equals STATUS_CHARGE, so a fresh record reads as to be charged.
     */
    private int issueStatus;
    /**
     * Holds only the header's id, not a header object; it is 0L after fillDefaultValues.
     */
    private long invoiceHeaderID;
    private String workstationCode;
    private boolean customerOwned;
    /**
     * Defaults to true in fillDefaultValues, unlike customerOwned, which defaults to false.
     */
    private boolean customerRelated;
    private QualityGrade issueGrade;
    private QualityGrade requestedGrade;
    /**
     * prepCharge and amount are separate values. fillDefaultValues resets prepCharge but leaves
     * amount alone, so amount is 0.0 only on a fresh instance.
     */
    private double prepCharge;
    private double amount;
    private Currency currency;
    private  StockRoom stockRoom;
    /**
     * The substitute product and size are stored beside product and sizeDefinition; setting one
     * pair does not change the other.
     */
    private Product substituteProduct;
    private SizeDefinition substituteSizeDefinition;
    private WorkOrder workOrder;
    /**
     * Set by fillDefaultValues to whatever ABSUtil.getABSMaxDate returns, rather than left null.
     */
    private Date exportdate;
    /**
     * shipmentListLine and the four fields after it are not set by fillDefaultValues, so they
     * start null. fromNonUniqueStock is a Boolean and can therefore hold null as well as true or
     * false.
     */
    private ShipmentListLine shipmentListLine;
    private QualityGrade originalGrade;
    private StockDefinitionPerItem originalStockDefPerItem;
    private StockRoomLocation stockRoomLocation;
    private Boolean fromNonUniqueStock;

    /**
     * Delegates with id -1, so both constructors end in fillDefaultValues.
     */
    public IssueHistory(){
        this(-1);
    }
    public IssueHistory(long id){
        super(id);
        fillDefaultValues();
    }
    public BusinessUnit getProcessBusinessUnit(){
        return processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit processBusinessUnit){
        this.processBusinessUnit = processBusinessUnit;
    }

    public BusinessUnit getForBusinessUnit(){
        return forBusinessUnit;
    }

    public void setForBusinessUnit(BusinessUnit forBusinessUnit){
        this.forBusinessUnit = forBusinessUnit;
    }

    public BusinessUnit getInvoicedBusinessUnit(){
        return invoicedBusinessUnit;
    }

    /**
     * Stores the given unit only as invoicedBusinessUnit; nothing here ties it to
     * processBusinessUnit or forBusinessUnit.
     */
    public void setInvoicedBusinessUnit(BusinessUnit businessUnit){
        this.invoicedBusinessUnit = businessUnit;
    }

    public UniqueItem getUniqueItem(){
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItem uniqueItem){
        this.uniqueItem = uniqueItem;
    }

    public String getPrimaryID(){
        return this.primaryID;
    }

    /**
     * Stores the code as given, so null is accepted even though the default is "".
     */
    public void setPrimaryID(String idCode){
        this.primaryID = idCode;
    }

    public ReasonCode getReasonCode(){
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode){
        this.reasonCode = reasonCode;
    }

    public Customer getCustomer(){
        return customer;
    }

    public void setCustomer(Customer customer){
        this.customer = customer;
    }

    public WearerEmployment getWearerEmployment(){
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment){
        this.wearerEmployment = wearerEmployment;
    }

    public DistributionPoint getDistributionPoint(){
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint){
        this.distributionPoint = distributionPoint;
    }

    public Product getProduct(){
        return product;
    }

    public void setProduct(Product product){
        this.product = product;
    }

    public SizeDefinition getSizeDefinition(){
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition){
        this.sizeDefinition = sizeDefinition;
    }

    public Timestamp getAssignDate(){
        return assignDate;
    }

    public void setAssignDate(Timestamp assignDate){
        this.assignDate = assignDate;
    }

    public Date getInCircDate(){
        return inCircDate;
    }

    public void setInCircDate(Date inCircDate){
        this.inCircDate = inCircDate;
    }

    public int getQuantity(){
        return quantity;
    }

    public void setQuantity(int quantity){
        this.quantity = quantity;
    }

    public int getAssignYear(){
        return assignYear;
    }

    public void setAssignYear(int assignYear){
        this.assignYear = assignYear;
    }

    public int getAssignWeek(){
        return assignWeek;
    }

    public void setAssignWeek(int assignWeek){
        this.assignWeek = assignWeek;
    }

    public int getAssignDay(){
        return assignDay;
    }

    public void setAssignDay(int assignDay){
        this.assignDay = assignDay;
    }

    public int getInCircYear(){
        return inCircYear;
    }

    public void setInCircYear(int inCircYear){
        this.inCircYear = inCircYear;
    }

    public int getInCircWeek(){
        return inCircWeek;
    }

    public void setInCircWeek(int inCircWeek){
        this.inCircWeek = inCircWeek;
    }

    public int getInCircDay(){
        return inCircDay;
    }

    public void setInCircDay(int inCircDay){
        this.inCircDay = inCircDay;
    }

    public int getIssueStatus(){
        return issueStatus;
    }

    /**
     * No check is made that the value is one of the STATUS_ codes; the table helper shows unknown
     * values as a user name.
     */
    public void setIssueStatus(int issueStatus){
        this.issueStatus = issueStatus;
    }


    public long getInvoiceHeaderID(){
        return invoiceHeaderID;
    }

    public void setInvoiceHeaderID(long invoiceHeaderID){
        this.invoiceHeaderID = invoiceHeaderID;
    }

    public String getWorkstationCode(){
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode){
        this.workstationCode = workstationCode;
    }


    public boolean getCustomerOwned(){
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned){
        this.customerOwned = customerOwned;
    }

    public boolean getCustomerRelated(){
        return customerRelated;
    }

    public void setCustomerRelated(boolean customerRelated){
        this.customerRelated = customerRelated;
    }


    public QualityGrade getIssueGrade(){
        return issueGrade;
    }

    public void setIssueGrade(QualityGrade issueGrade){
        this.issueGrade = issueGrade;
    }

    public QualityGrade getRequestedGrade(){
        return requestedGrade;
    }

    public void setRequestedGrade(QualityGrade requestedGrade){
        this.requestedGrade = requestedGrade;
    }

    public double getPrepCharge(){
        return this.prepCharge;
    }

    public void setPrepCharge(double prepCharge){
        this.prepCharge = prepCharge;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public double getAmount()
    {
        return amount;
    }

    public Currency getCurrency()
    {
        return currency;
    }

    public void setCurrency(Currency currency)
    {
        this.currency = currency;
    }

    public StockRoom getStockRoom()
    {
        return stockRoom;
    }

    public void setStockRoom(StockRoom stockRoom)
    {
        this.stockRoom = stockRoom;
    }
    public Product getSubstituteProduct(){
        return substituteProduct;
    }
    public void setSubstituteProduct(Product product){
        substituteProduct = product;

    }
    public SizeDefinition getSubstituteSizeDefinition(){
        return substituteSizeDefinition;
    }
    public void setSubstituteSizeDefinition(SizeDefinition sizeDefinition){
        substituteSizeDefinition = sizeDefinition;
    }


    public void setWorkOrder(WorkOrder workOrder)
    {
        this.workOrder = workOrder;
    }

    public WorkOrder getWorkOrder()
    {
        return workOrder;
    }

    /**
     * Called from every constructor and also usable to reset an instance. It does not touch
     * amount, shipmentListLine, originalGrade, originalStockDefPerItem, stockRoomLocation or
     * fromNonUniqueStock, nor the id held by PersistentObject.
     */
    public void fillDefaultValues(){
        processBusinessUnit = null;
        forBusinessUnit = null;
        invoicedBusinessUnit = null;
        uniqueItem = null;
        reasonCode = null;
        customer = null;
        wearerEmployment = null;
        distributionPoint = null;
        product = null;
        sizeDefinition = null;
        assignDate = null;
        inCircDate = null;
        quantity = 0;
        assignYear = 0;
        assignWeek = 0;
        assignDay = 0;
        inCircYear = 0;
        inCircWeek = 0;
        inCircDay = 0;
        issueStatus = 0;
        invoiceHeaderID = 0L;
        // workstationCode and primaryID start as "" rather than null.
        workstationCode = "";
        customerOwned = false;
        customerRelated = true;
        issueGrade = null;
        requestedGrade = null;
        prepCharge = 0.0;
        currency = null;
        primaryID = "";
        stockRoom = null;
        substituteProduct=null;
        substituteSizeDefinition=null;
        workOrder = null;
        // Every fresh record gets this same ABSUtil value until setExportdate replaces it.
        exportdate = ABSUtil.getABSMaxDate();
    }

    /**
     * Adds no field handling to PersistentObject.makeCopy; the cast to IssueHistory relies on that
     * copy having the same runtime class.
     */
    public PersistentObject makeCopy(){
        IssueHistory issuehistory = (IssueHistory) super.makeCopy();

        return issuehistory;
    }

    /**
     * Referenced objects appear as their ID or "null". The output omits primaryID, sizeDefinition,
     * assignDate, inCircDate, amount, stockRoom and the fields declared after workOrder.
     */
    public String toString(){
        return "IssueHistory: ID="+getID()
        +",processBusinessUnit="+(processBusinessUnit==null?"null":String.valueOf(processBusinessUnit.getID()))
        +",forBusinessUnit="+(forBusinessUnit==null?"null":String.valueOf(forBusinessUnit.getID()))
        +",invoicedBusinessUnit="+(invoicedBusinessUnit==null?"null":String.valueOf(invoicedBusinessUnit.getID()))
        +",uniqueItem="+(uniqueItem==null?"null":String.valueOf(uniqueItem.getID()))
        +",reasonCode="+(reasonCode==null?"null":String.valueOf(reasonCode.getID()))
        +",customer="+(customer==null?"null":String.valueOf(customer.getID()))
        +",wearerEmployment="+(wearerEmployment==null?"null":String.valueOf(wearerEmployment.getID()))
        +",distributionPoint="+(distributionPoint==null?"null":String.valueOf(distributionPoint.getID()))
        +",product="+(product==null?"null":String.valueOf(product.getID()))
        +",quantity="+quantity
        +",assignYear="+assignYear
        +",assignWeek="+assignWeek
        +",assignDay="+assignDay
        +",inCircYear="+inCircYear
        +",inCircWeek="+inCircWeek
        +",inCircDay="+inCircDay
        +",issueStatus="+issueStatus
        +",invoiceHeaderID="+invoiceHeaderID
        +",workstationCode="+workstationCode
        +",customerOwned="+customerOwned
        +",customerRelated="+customerRelated
        +",issueGrade="+(issueGrade==null?"null":String.valueOf(issueGrade.getID()))
        +",requestedGrade="+(requestedGrade==null?"null":String.valueOf(requestedGrade.getID()))
        +",prepCharge="+prepCharge
        +",currency="+(currency==null?"null":String.valueOf(currency.getID()))
        +",substituteProduct="+(substituteProduct==null?"null":String.valueOf(substituteProduct.getID()))
        +",substituteSizeDefinition="+(substituteSizeDefinition==null?"null":String.valueOf(substituteSizeDefinition.getID()))
        +",workOrder="+(workOrder==null?"null":String.valueOf(workOrder.getID()));
    }

    // inCircDate is transient, so it is serialized separately as a long
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        // Writes the default fields first and then the extra long; readObject must read them in
        // this same order or it will misread the stream.
        s.defaultWriteObject();
        // ABSUtil.fromDateToLong turns the date into a long; how a null date is encoded is decided
        // by ABSUtil.
        s.writeLong(ABSUtil.fromDateToLong(inCircDate));
    }



    private synchronized void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException


    {
        // Mirrors writeObject: it reads the default fields, then the long that
        // ABSUtil.fromLongToDate turns back into inCircDate.
        s.defaultReadObject();
        inCircDate = ABSUtil.fromLongToDate(s.readLong());

    }

    public void setOriginalGrade(QualityGrade originalGrade){
        this.originalGrade = originalGrade;
    }

    public QualityGrade getOriginalGrade(){
        return originalGrade;
    }

    public void setOriginalStockDefPerItem(StockDefinitionPerItem originalStockDefPerItem){
        this.originalStockDefPerItem = originalStockDefPerItem;
    }

    public StockDefinitionPerItem getOriginalStockDefPerItem(){
        return originalStockDefPerItem;
    }

    public void setStockRoomLocation(StockRoomLocation stockRoomLocation){
        this.stockRoomLocation = stockRoomLocation;
    }

    public StockRoomLocation getStockRoomLocation(){
        return stockRoomLocation;
    }

    /**
     * Takes a Boolean, so null, true and false can all be stored.
     */
    public void setFromNonUniqueStock(Boolean fromNonUniqueStock){
        this.fromNonUniqueStock = fromNonUniqueStock;
    }

    public Boolean getFromNonUniqueStock(){
        return fromNonUniqueStock;
    }

    /**
     * Replaces the value that fillDefaultValues took from ABSUtil.
     */
    public void setExportdate(Date exportdate) {
        this.exportdate = exportdate;
    }

    public Date getExportdate() {
        return exportdate;
    }

    public void setShipmentListLine(ShipmentListLine shipmentListLine)
    {
        this.shipmentListLine = shipmentListLine;
    }

    public ShipmentListLine getShipmentListLine()
    {
        return shipmentListLine;
    }
}
