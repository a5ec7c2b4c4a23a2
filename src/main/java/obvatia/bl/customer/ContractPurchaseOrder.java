/*
 * Holds a purchase order under a contract: its number, start and expiration dates, ordered value
 * and invoiced amount, warning settings, a close action, a business unit, and lists of
 * invoice-line-type links, customer links and order lines. The two dates are transient and
 * serialized as longs by writeObject and readObject. Unlike most classes here, the constructors
 * only set the ID and never call fillDefaultValues, so a new object keeps Java zero values
 * (closeAction 0, maxPercentage 0, oldContractPurchaseOrderID 0) until fillDefaultValues sets
 * maxPercentage 100 and oldContractPurchaseOrderID -999.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.util.ArrayList;

public class ContractPurchaseOrder extends PersistentObject implements IPOChild {
	
	/**
	 * Values for closeAction; fillDefaultValues picks CLOSE_ACTION_CLOSE_WHEN_VALUE_IS_REACHED,
	 * which is 0, the same as Java's default for the int.
	 */
	public static final int CLOSE_ACTION_CLOSE_WHEN_VALUE_IS_REACHED = 0;
	public static final int CLOSE_ACTION_CONTINUE_UNTIL_EXPIRED = 1;
	
	/**
	 * String keys with no state of their own; none of them is read inside this class.
	 */
	public static final String FILTER_ON_CUST_ACTIVITIES="FILTER_ON_CUST_ACTIVITIES";
	public static final String FILTER_ON_CONTRACT_STARTDATE="FILTER_ON_CONTRACT_STARTDATE";
	public static final String FILTER_ON_CONTRACT_ENDDATE="FILTER_ON_CONTRACT_ENDDATE";
	public static final String FILTER_ON_OPEN_CONTRACT_PO="FILTER_ON_OPEN_CONTRACT_PO";
	public static final String FILTER_ON_INVOICELINETYPE="FILTER_ON_FILTER_ON_INVOICELINETYPE";
	public static final String CONTRACT_ID="CONTRACT_ID";
	public static final String FILTER_ON_SIZEDEF="FILTER_ON_SIZEDEF";
	public static final String FILTER_ON_FINISHINGMETHOD="FILTER_ON_FINISHINGMETHOD";
	
	
	private Contract contract;
	private String purchaseOrderNumber;
	/**
	 * Transient, so these dates survive serialization only through the longs that writeObject
	 * adds.
	 */
	private transient Date startDate;
	private transient Date expirationDate;
	private double value;
	private double invoicedAmount;
	private double warnPercentage;
	private int warnDays;
	private int closeAction;
	private boolean invoiceLineTypesPerPo;    
	// link to BusinessUnit
	private BusinessUnit businessUnit;
	protected char dbFlag;    
	/**
	 * Untyped lists; each setter stores the list it is given, so the caller and this object share
	 * one list instance.
	 */
	private ArrayList contractPOInvoiceLineTypes;
	private ArrayList contractPOCustomers;
	/**
	 * fillDefaultValues does not reset this list, unlike the other two.
	 */
	private ArrayList contractPurchaseOrderLines;
	private boolean replacePONumber;
	/**
	 * Set to -999 by fillDefaultValues; if that method is never called it stays 0.
	 */
	private long oldContractPurchaseOrderID;
	/**
	 * 100 after fillDefaultValues, 0 on an object built only through the constructors.
	 */
	private double maxPercentage;
	
	public ContractPurchaseOrder(long id) {
		// Sets only the ID; callers that want the defaults must call fillDefaultValues themselves.
		super(id);		
	}
	
	public ContractPurchaseOrder() {
		this(-1);
	}

	public void fillDefaultValues() {
		contract = null;
		this.purchaseOrderNumber = null;
		this.startDate = null;
		this.expirationDate = null;
		this.value = 0;
		this.invoicedAmount = 0;
		this.warnPercentage = 0;
		this.warnDays = 0;  
		this.closeAction = CLOSE_ACTION_CLOSE_WHEN_VALUE_IS_REACHED;
		this.invoiceLineTypesPerPo = false;	
		this.businessUnit = null;
		this.contractPOInvoiceLineTypes = null;
		this.replacePONumber=false;
		this.oldContractPurchaseOrderID=-999;
		this.contractPOCustomers=null;
		this.maxPercentage=100;
	}

	/**
	 * Default fields first, then start and expiration as longs; readObject reads them back in the
	 * same order.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(this.startDate));
		s.writeLong(ABSUtil.fromDateToLong(this.expirationDate));	
	}

	/**
	 * Must stay in step with writeObject: two longs, start date first, then expiration date.
	 */
	private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
		s.defaultReadObject();
		this.startDate = ABSUtil.fromLongToDate(s.readLong());
		this.expirationDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	public void setContract(Contract contract){
		this.contract=contract;
	}
	
	public Contract getContract(){
		return this.contract;
	}

	public void setPurchaseOrderNumber(String purchaseOrderNumber){
		this.purchaseOrderNumber=purchaseOrderNumber;
	}
	
	public String getPurchaseOrderNumber(){
		return this.purchaseOrderNumber;
	}
	
	public void setStartDate(Date startDate){
		this.startDate=startDate;
	}
	
	public Date getStartDate(){
		return this.startDate;
	}
	
	public void setExpirationDate(Date expirationDate){
		this.expirationDate=expirationDate;
	}
	
	public Date getExpirationDate(){
		return this.expirationDate;
	}
	
	public void setValue(double value){
		this.value=value;
	}
	
	public double getValue(){
		return this.value;
	}
	
	public void setInvoicedAmount(double invoicedAmount){
		this.invoicedAmount=invoicedAmount;
	}
	
	public double getInvoicedAmount(){
		return this.invoicedAmount;
	}
	
	public void setWarnPercentage(double warnPercentage){
		this.warnPercentage=warnPercentage;
	}
	
	public double getWarnPercentage(){
		return this.warnPercentage;
	}
	
	public void setWarnDays(int warnDays){
		this.warnDays=warnDays;
	}
	
	public int getWarnDays(){
		return this.warnDays;
	}
	
	public void setCloseAction(int closeAction){
		this.closeAction=closeAction;
	}
	
	public int getCloseAction(){
		return this.closeAction;
	}
	
	public void setInvoiceLineTypesPerPo(boolean invoiceLineTypesPerPo){
		this.invoiceLineTypesPerPo=invoiceLineTypesPerPo;
	}
	
	public boolean isInvoiceLineTypesPerPo(){
		return this.invoiceLineTypesPerPo;
	} 
	
	public void setBusinessUnit(BusinessUnit businessUnit){
		this.businessUnit=businessUnit;
	}
	
	public BusinessUnit getBusinessUnit(){
		return this.businessUnit;
	}
	
	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public void setContractPOInvoiceLineTypes(ArrayList contractPOInvoiceLineTypes) {
		this.contractPOInvoiceLineTypes = contractPOInvoiceLineTypes;
	}
	
	public ArrayList getContractPOInvoiceLineTypes() {
		return contractPOInvoiceLineTypes;
	}
	
	public void setReplacePONumber(boolean ruturnVal){
		this.replacePONumber=ruturnVal;
	}
	
	public boolean isReplacePONumber(){
		return this.replacePONumber;
	}
	
	public void setOldContractPurchaseOrderID(long ruturnVal){
		this.oldContractPurchaseOrderID=ruturnVal;
	}
	
	public long getOldContractPurchaseOrderID(){
		return this.oldContractPurchaseOrderID;
	}
	
	public void setContractPOCustomers(ArrayList contractPOCustomers){
		this.contractPOCustomers=contractPOCustomers;
	}
	
	public ArrayList getContractPOCustomers(){
		return this.contractPOCustomers;
	}

	public void setMaxPercentage(double maxPercentage) {
		this.maxPercentage = maxPercentage;
	}

	public double getMaxPercentage() {
		return maxPercentage;
	}
	
	public void setContractPurchaseOrderLines(ArrayList contractPurchaseOrderLines) {
		this.contractPurchaseOrderLines = contractPurchaseOrderLines;
	}
	
	public ArrayList getContractPurchaseOrderLines() {
		return contractPurchaseOrderLines;
	}
}
