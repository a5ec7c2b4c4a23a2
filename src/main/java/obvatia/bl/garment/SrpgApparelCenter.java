/*
 * Groups stock data with no persistence superclass: a stock definition and reservation, a stock
 * room, supplier, work order, product and size definition, the work order lines, and quantities on
 * stock, reserved and ordered. Every member is a getter or setter over a package-private field.
 * Nothing is computed, checked or defaulted, so numbers start at 0, the flag at false and
 * references at null until a caller sets them. Classes in the same package can also set the fields
 * directly, bypassing the setters.
 */
package obvatia.bl.garment;

import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;

import java.util.ArrayList;

public class SrpgApparelCenter {

	StockDefinitionPerItem stockDefinitionPerItem;	
	StockReservationPerGrade stockReservationPerGrade;
	StockRoom stockRoom;	
	Supplier supplier;
	WorkOrder workOrder;
	Product product;	
	SizeDefinition sizeDefinition;
	/**
	 * A raw ArrayList, so the element type is not checked at compile time; the getter returns the
	 * same list object the setter received.
	 */
	ArrayList workOrderLines;
	/**
	 * The three quantities are independent longs with no relation enforced here; for example,
	 * reserved may exceed physical stock if a caller sets it so.
	 */
	long qtyPhysicalOnStock;
	long qtyReserved;
	long qtyOrdererd;
	/**
	 * Only stored; nothing here derives it from the work order or its lines.
	 */
	boolean existPurchaseOrderLine;
	String buyerCode;
	/**
	 * Set by callers apart from qtyOrdererd and workOrderLines; no code here keeps them in step.
	 */
	long sumWolOrdered;	
	/**
	 * A plain string the caller builds; it is not derived from workOrder or workOrderLines here.
	 */
	String workOrderNumbersForLog;
	
	public void setStockDefinitionPerItem(StockDefinitionPerItem stockDefinitionPerItem) {
		this.stockDefinitionPerItem = stockDefinitionPerItem;
	}

	public StockDefinitionPerItem getStockDefinitionPerItem() {
		return stockDefinitionPerItem;
	}

	public void setStockReservationPerGrade(StockReservationPerGrade stockReservationPerGrade) {
		this.stockReservationPerGrade = stockReservationPerGrade;
	}

	public StockReservationPerGrade getStockReservationPerGrade() {
		return stockReservationPerGrade;
	}

	public void setQtyPhysicalOnStock(long qtyPhysicalOnStock) {
		this.qtyPhysicalOnStock = qtyPhysicalOnStock;
	}

	public long getQtyPhysicalOnStock() {
		return qtyPhysicalOnStock;
	}

	public void setQtyReserved(long qtyReserved) {
		this.qtyReserved = qtyReserved;
	}

	public long getQtyReserved() {
		return qtyReserved;
	}

	public void setQtyOrdererd(long qtyOrdererd) {
		this.qtyOrdererd = qtyOrdererd;
	}

	public long getQtyOrdererd() {
		return qtyOrdererd;
	}

	public void setExistPurchaseOrderLine(boolean existPurchaseOrderLine) {
		this.existPurchaseOrderLine = existPurchaseOrderLine;
	}

	public boolean isExistPurchaseOrderLine() {
		return existPurchaseOrderLine;
	}

	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}

	public StockRoom getStockRoom() {
		return stockRoom;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setBuyerCode(String buyerCode) {
		this.buyerCode = buyerCode;
	}

	public String getBuyerCode() {
		return buyerCode;
	}

	public void setWorkOrder(WorkOrder workOrder) {
		this.workOrder = workOrder;
	}

	public WorkOrder getWorkOrder() {
		return workOrder;
	}

	public void setSumWolOrdered(long sumWolOrdered) {
		this.sumWolOrdered = sumWolOrdered;
	}

	public long getSumWolOrdered() {
		return sumWolOrdered;
	}

	public void setWorkOrderLines(ArrayList workOrderLines) {
		this.workOrderLines = workOrderLines;
	}

	public ArrayList getWorkOrderLines() {
		return workOrderLines;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public Product getProduct() {
		return product;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setWorkOrderNumbersForLog(String workOrderNumbersForLog) {
		this.workOrderNumbersForLog = workOrderNumbersForLog;
	}

	public String getWorkOrderNumbersForLog() {
		return workOrderNumbersForLog;
	}


}
