package obvatia.bl.billing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serializable DTO holding the data used for export
 */
public class DTOExportData implements Serializable {

	private HashMap regions;
	/**
	 * Key and value types are not fixed here; HashMap is raw, so callers must agree on them.
	 */
	private HashMap bus;
	private HashMap custs;
	private HashMap invoiceFreqs;
	private HashMap activities;
	private HashMap productGroups;
	private HashMap weighingCategories;
	private HashMap invoiceLineTypes;
	private HashMap turnoverGroups;

	private ArrayList allRecords;

	/**
	 * Stored as given; nothing here checks that it is present or non-empty.
	 */
	private String csvFileSeparator;

	/**
	 * @return Returns the allRecords.
	 */
	public ArrayList getAllRecords() {
		return allRecords;
	}
	/**
	 * @param allRecords The allRecords to set.
	 */
	public void setAllRecords(ArrayList allRecords) {
		this.allRecords = allRecords;
	}
	/**
	 * @return Returns the activities.
	 */
	public HashMap getActivities() {
		return activities;
	}
	/**
	 * @param activities The activities to set.
	 */
	public void setActivities(HashMap activities) {
		this.activities = activities;
	}
	/**
	 * @return Returns the bus.
	 */
	public HashMap getBus() {
		return bus;
	}
	/**
	 * @param bus The bus to set.
	 */
	public void setBus(HashMap bus) {
		this.bus = bus;
	}
	/**
	 * @return Returns the custs.
	 */
	public HashMap getCusts() {
		return custs;
	}
	/**
	 * @param custs The custs to set.
	 */
	public void setCusts(HashMap custs) {
		this.custs = custs;
	}
	/**
	 * @return Returns the invoiceFreqs.
	 */
	public HashMap getInvoiceFreqs() {
		return invoiceFreqs;
	}
	/**
	 * @param invoiceFreqs The invoiceFreqs to set.
	 */
	public void setInvoiceFreqs(HashMap invoiceFreqs) {
		this.invoiceFreqs = invoiceFreqs;
	}
	/**
	 * @return Returns the productGroups.
	 */
	public HashMap getProductGroups() {
		return productGroups;
	}
	/**
	 * @param productGroups The productGroups to set.
	 */
	public void setProductGroups(HashMap productGroups) {
		this.productGroups = productGroups;
	}
	/**
	 * @return Returns the regions.
	 */
	public HashMap getRegions() {
		return regions;
	}
	/**
	 * @param regions The regions to set.
	 */
	public void setRegions(HashMap regions) {
		this.regions = regions;
	}
	/**
	 * @param invoiceLineTypes The invoiceLineTypes to set.
	 */
	public void setInvoiceLineTypes(HashMap invoiceLineTypes) {
		this.invoiceLineTypes = invoiceLineTypes;
	}
	/**
	 * @return Returns the invoiceLineTypes.
	 */
	public HashMap getInvoiceLineTypes() {
		return invoiceLineTypes;
	}
	/**
	 * @param csvFileSeparator The csvFileSeparator to set.
	 */
	public void setCsvFileSeparator(String csvFileSeparator) {
		this.csvFileSeparator = csvFileSeparator;
	}
	/**
	 * @return Returns the csvFileSeparator.
	 */
	public String getCsvFileSeparator() {
		return csvFileSeparator;
	}
	/**
	 * @param weighingCategories The weighingCategories to set.
	 */
	public void setWeighingCategories(HashMap weighingCategories) {
		this.weighingCategories = weighingCategories;
	}
	/**
	 * @return Returns the weighingCategories.
	 */
	public HashMap getWeighingCategories() {
		return weighingCategories;
	}
	
	/**
	 * Method getTurnoverGroups.
	 * @return HashMap
	 */
	public HashMap getTurnoverGroups() {
			return turnoverGroups;
	}
	/**
	 * Method setTurnoverGroups.
	 * @param turnovergroups
	 */
	public void setTurnoverGroups(HashMap turnovergroups) {
		// The parameter name differs only in case from the field, so the plain assignment already
		// sets the field.
		turnoverGroups = turnovergroups;
	}
}
