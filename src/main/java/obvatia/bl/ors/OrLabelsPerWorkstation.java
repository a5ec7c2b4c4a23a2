/*
 * Stores a count of labels to print at one workstation for a product, size and finishing method,
 * optionally tied to a delivery point and a sterilization run. It is a plain persistent holder
 * with setters and getters; fillDefaultValues resets every field, and three public string
 * constants are exposed alongside.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and get
 * the persistent ID that PersistentObject's own no-argument constructor assigns.
 */
public class OrLabelsPerWorkstation extends PersistentObject{
	
	private Workstation workstation;
	private Product product;
	private SizeDefinition size;
	private FinishingMethod finishingMethod;
	/**
	 * Number of labels for this combination; defaults to 0 and the setter accepts any int,
	 * including negatives.
	 */
	private int quantity;
	private DeliveryPoint deliveryPoint;
	private SterilizationRun sterilizationRun;
	public static final String WORKSTATION = "workstation";
	public static final String STERILIZATIONRUN = "sterilizationrun";
	public static final String FROMREPRINT = "fromreprint";

	/**
	 * All seven fields are reset: the six references to null and quantity to 0.
	 */
	public void fillDefaultValues() {
		workstation = null;
		product = null;
		size = null;
		finishingMethod = null;
		quantity = 0;
		deliveryPoint = null;
		sterilizationRun = null;
	}

	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	public Workstation getWorkstation() {
		return workstation;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public Product getProduct() {
		return product;
	}

	public void setSize(SizeDefinition size) {
		this.size = size;
	}

	public SizeDefinition getSize() {
		return size;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setSterilizationRun(SterilizationRun sterilizationRun) {
		this.sterilizationRun = sterilizationRun;
	}

	public SterilizationRun getSterilizationRun() {
		return sterilizationRun;
	}



}
