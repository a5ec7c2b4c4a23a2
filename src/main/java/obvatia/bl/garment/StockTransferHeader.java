/*
 * Holds one stock transfer between a source and a target stockroom and business unit, together
 * with an optional work order and internal purchase order, a transfer type, an accepted flag, and
 * a date and user for each step (creation, delivery, acceptance, rejection, cancellation). Both
 * constructors end in the id constructor, which clears the five dates. The dates are transient:
 * writeObject stores them as longs after the default field data, and readObject rebuilds them from
 * those longs in the same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Object representing StockTransferHeader entity
 */
public class StockTransferHeader extends PersistentObject {
	/* Field names */
	/** Field string that holds value of field StockTransferHeaderId */
	public static final String STOCK_TRANSFER_HEADER_ID = "STOCK_TRANSFER_HEADER_ID";
	/** Field string that holds value of field InternalPurchaseOrderHeader */
	public static final String INTERNALPURCHASEORDERHEADER_ID = "INTERNALPURCHASEORDERHEADER_ID";
	/** Field string that holds value of field Accepted */
	public static final String ACCEPTED = "ACCEPTED";
	
	/**
	 * Candidate values for transferType. That field is a long and setTransferType accepts any
	 * value, so nothing in this class limits it to these two.
	 */
	public static final int TYPE_TRANSFER_INTERNAL = 1;
	public static final int TYPE_TRANSFER_EXTERNAL = 2;
	
	/**
	 * Kept apart from the ID given to the superclass constructor. No constructor sets it, so it
	 * stays 0 until setStockTransferHeaderId is called.
	 */
	private long stockTransferHeaderId; //long
	private WorkOrder stockDeliveryWorkOrder;
	private StockRoom sourceStockroom;
	private BusinessUnit sourceBusinessUnit;
	private StockRoom targetStockroom;
	private BusinessUnit targetBusinessUnit;
	private PurchaseOrderHeader internalPurchaseOrderHeader;
	private long transferType; //long
	private boolean accepted;
	/** Transient fields, serialized as long in writeObject/readObject */
	private transient Date dateCreated; //date
	private transient Date dateDelivered; //date
	private transient Date dateAccepted; //date
	private transient Date dateRejected; //date
	private transient Date dateCancelled; //date
	/**
	 * One user per step, matching the date fields. These are not transient, so defaultWriteObject
	 * writes them with the other plain fields rather than through the long conversion used for
	 * dates.
	 */
	private SysUserProfile creationUser;
	private SysUserProfile confirmationUser;
	private SysUserProfile completionUser;
	private SysUserProfile rejectionUser;
	private SysUserProfile cancellationUser;
	
	/**
	 * Stored and returned only through its getter and setter. No other method here reads it.
	 */
	private int dummyErrorMsg;
	
	/**
	 * Default constructor. New StockTransferHeader object with ID -1 is created
	 */
	public StockTransferHeader() {
		this(-1L);
	}

	/**
	 * Constructor. New StockTransferHeader object with specified ID is created
	 * @param id ID of object that will be created
	 */
	public StockTransferHeader(long id) {
		super(id);
		// Runs after super(id), so the date defaults apply to both the no-arg and the id
		// constructors.
		fillDefaultValues();
	}

	/**
	 * Sets all date fields to their default values
	 */
	@Override
	public void fillDefaultValues() {
		// Clears only the five dates. Stockrooms, business units, users, transferType and accepted
		// keep their current values, so calling this on an object already in use resets only its
		// dates.
		dateCreated = null;
		dateDelivered = null;
		dateAccepted = null;
		dateRejected = null;
		dateCancelled = null;
	}
	public void setStockTransferHeaderId(long stockTransferHeaderId){
		this.stockTransferHeaderId = stockTransferHeaderId;
	}
	public long getStockTransferHeaderId(){
		return stockTransferHeaderId;
	}
	public void setSourceStockroom(StockRoom sourceStockroom){
		this.sourceStockroom = sourceStockroom;
	}
	public StockRoom getSourceStockroom(){
		return sourceStockroom;
	}
	public void setSourceBusinessUnit(BusinessUnit sourceBusinessUnit){
		this.sourceBusinessUnit = sourceBusinessUnit;
	}
	public BusinessUnit getSourceBusinessUnit(){
		return sourceBusinessUnit;
	}
	public void setTargetStockroom(StockRoom targetStockroom){
		this.targetStockroom = targetStockroom;
	}
	public StockRoom getTargetStockroom(){
		return targetStockroom;
	}
	public void setTargetBusinessUnit(BusinessUnit targetBusinessUnit){
		this.targetBusinessUnit = targetBusinessUnit;
	}
	public BusinessUnit getTargetBusinessUnit(){
		return targetBusinessUnit;
	}
	public void setInternalPurchaseOrderHeader(PurchaseOrderHeader internalPurchaseOrderHeader){
		this.internalPurchaseOrderHeader = internalPurchaseOrderHeader;
	}
	public PurchaseOrderHeader getInternalPurchaseOrderHeader(){
		return internalPurchaseOrderHeader;
	}
	public void setTransferType(long transferType){
		this.transferType = transferType;
	}
	public long getTransferType(){
		return transferType;
	}
	public void setAccepted(boolean accepted){
		this.accepted = accepted;
	}
	public boolean isAccepted(){
		return accepted;
	}
	public void setDateCreated(Date dateCreated){
		this.dateCreated = dateCreated;
	}
	public Date getDateCreated(){
		return dateCreated;
	}
	public void setDateDelivered(Date dateDelivered){
		this.dateDelivered = dateDelivered;
	}
	public Date getDateDelivered(){
		return dateDelivered;
	}
	public void setDateAccepted(Date dateAccepted){
		this.dateAccepted = dateAccepted;
	}
	public Date getDateAccepted(){
		return dateAccepted;
	}
	public void setDateRejected(Date dateRejected){
		this.dateRejected = dateRejected;
	}
	public Date getDateRejected(){
		return dateRejected;
	}
	public void setDateCancelled(Date dateCancelled){
		this.dateCancelled = dateCancelled;
	}
	public Date getDateCancelled(){
		return dateCancelled;
	}
	
	/**
	 * Creates a copy of this object having exactly the same data-member values
	 * @return PersistentObject copy of this object
	 */
	@Override
	public PersistentObject makeCopy() {
		// Adds no copying of its own. The result is whatever PersistentObject.makeCopy produces,
		// cast back to this type.
		StockTransferHeader stocktransferheader = (StockTransferHeader) super.makeCopy();
		return stocktransferheader;
	}
	/**
	 * Returns String representation of this bo
	 * @return String
	 */
	@Override
	public String toString() {
		return "";
	}
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		//conversion of transient fields
		s.defaultWriteObject();
		// The five dates are written in a fixed order: created, delivered, accepted, rejected,
		// cancelled. readObject reads them back by position, so adding, removing or reordering a
		// write here without the same change there shifts every later date into the wrong field.
		s.writeLong(ABSUtil.fromDateToLong(dateCreated));
		s.writeLong(ABSUtil.fromDateToLong(dateDelivered));
		s.writeLong(ABSUtil.fromDateToLong(dateAccepted));
		s.writeLong(ABSUtil.fromDateToLong(dateRejected));
		s.writeLong(ABSUtil.fromDateToLong(dateCancelled));
	}
	
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Must come before the readLong calls, because writeObject wrote the default field data
		// first and the date longs after it.
		s.defaultReadObject();
		dateCreated = ABSUtil.fromLongToDate(s.readLong());
		dateDelivered = ABSUtil.fromLongToDate(s.readLong());
		dateAccepted = ABSUtil.fromLongToDate(s.readLong());
		dateRejected = ABSUtil.fromLongToDate(s.readLong());
		dateCancelled = ABSUtil.fromLongToDate(s.readLong());
	}

	/**
	 * The work order tied to this transfer's stock delivery. Like the other references, it is null
	 * until set.
	 */
	public void setStockDeliveryWorkOrder(WorkOrder stockDeliveryWorkOrder) {
		this.stockDeliveryWorkOrder = stockDeliveryWorkOrder;
	}

	public WorkOrder getStockDeliveryWorkOrder() {
		return stockDeliveryWorkOrder;
	}

	public void setDummyErrorMsg(int dummyErrorMsg) {
		this.dummyErrorMsg = dummyErrorMsg;
	}

	public int getDummyErrorMsg() {
		return dummyErrorMsg;
	}

	/**
	 * Each user setter only stores its reference. Nothing here ties a user to its matching date,
	 * so a caller that records one step must set both the date and the user.
	 */
	public void setCreationUser(SysUserProfile creationUser) {
		this.creationUser = creationUser;
	}

	public SysUserProfile getCreationUser() {
		return creationUser;
	}

	public void setConfirmationUser(SysUserProfile confirmationUser) {
		this.confirmationUser = confirmationUser;
	}

	public SysUserProfile getConfirmationUser() {
		return confirmationUser;
	}
	
	public void setCompletionUser(SysUserProfile completionUser) {
		this.completionUser = completionUser;
	}

	public SysUserProfile getCompletionUser() {
		return completionUser;
	}

	public void setRejectionUser(SysUserProfile rejectionUser) {
		this.rejectionUser = rejectionUser;
	}

	public SysUserProfile getRejectionUser() {
		return rejectionUser;
	}

	public void setCancellationUser(SysUserProfile cancellationUser) {
		this.cancellationUser = cancellationUser;
	}

	public SysUserProfile getCancellationUser() {
		return cancellationUser;
	}
	
}
