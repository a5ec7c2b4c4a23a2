package obvatia.bl.customer;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
	The CustomerProductContractModel class holds the contract model of a
	single <CODE>Customer</CODE>, <CODE>Product</CODE> combination.
*/
public class CustomerProductContractModel implements Serializable {

	/**
	 * Both IDs start at -1 and are set once by the constructor; no method here reads them.
	 */
	private long customerID = -1;
	private long productID = -1;
	/**
	 * Holds CustomerProductValidCombination objects; when null, every lookup method returns null
	 * instead of an empty result.
	 */
	private ArrayList validCombinations = null;
	private ArrayList allSizeDefinitions = null;
	private ArrayList allFinishingMethods = null;
	
	/**
		Essential constructor.<BR>
		Builds the model that contains all valid <CODE>CustomerProductValidCombination</CODE>s
		and allows you to find all valid combinations of <CODE>SizeDefinition</CODE>s and 
		<CODE>FinishingMethod</CODE>s related to that customer/product combination.<BR>
		For this functionnality you have to give all <CODE>SizeDefinition</CODE>s and
		<CODE>FinishingMethod</CODE>s that exist in the system.<BR>
		Finally, you can ask this object to give you the valid combination for a chosen
		<CODE>SizeDefinition</CODE>, <CODE>FinishingMethod</CODE> at a chosen <CODE>Date</CODE>.
		@param customerID The customer's ID.
		@param productID The product's ID.
		@param validCombinations The contents of the combination list.
		@param allSizeDefinitions All <CODE>SizeDefinition</CODE>s in the system.
		@param allFinishingMethods All <CODE>FinishingMethod</CODE>s in the system.
		@see CustomerProductValidCombination
		@see SizeDefinition
		@see FinishingMethod
	*/
	public CustomerProductContractModel(long customerID, long productID, ArrayList validCombinations, ArrayList allSizeDefinitions, ArrayList allFinishingMethods) {
		this.customerID = customerID;
		this.productID = productID;
		// The lists are stored by reference, so later changes made by the caller are seen by every
		// lookup.
		this.validCombinations = validCombinations;
		this.allSizeDefinitions = allSizeDefinitions;
		this.allFinishingMethods = allFinishingMethods;
	}
	
	/**
		Returns an <CODE>ArrayList</CODE> containing all <CODE>SizeDefinition</CODE>s that are
		valid for a given <CODE>FinishingMethod</CODE>.
		@param finishingMethodID The <CODE>FinishingMethod</CODE>'s ID.
		@return An <CODE>ArrayList</CODE> containing <CODE>SizeDefinition</CODE> objects.
		@see SizeDefinition
		@see FinishingMethod
	*/
	public ArrayList getValidSizeDefinitions(long finishingMethodID) {
		// A null list means the model was never filled, which callers can tell apart from an empty
		// result.
		if(validCombinations == null)
			return null;
		Iterator it = validCombinations.iterator();
		// One probe object is reused for every indexOf call; only its ID changes, so the search
		// depends on SizeDefinition equality comparing IDs.
		SizeDefinition srcSD = new SizeDefinition();
		CustomerProductValidCombination cpValidCombination;
		ArrayList validSizeDefinitions = new ArrayList();
		int index;
		while(it.hasNext()) {
			cpValidCombination = (CustomerProductValidCombination)it.next();
			// A -1 on either side works as a wildcard: a combination with finishing method -1 fits
			// every request, and a request for -1 accepts every combination.
			if(finishingMethodID == cpValidCombination.getFinishingMethodID() || cpValidCombination.getFinishingMethodID() == -1 || finishingMethodID == -1) {
				// A matching combination with size -1 allows every size, so the full system list
				// is returned as it is, not a copy, and the loop stops early.
				if(cpValidCombination.getSizeDefinitionID() == -1)
					return allSizeDefinitions;
				else {
					srcSD.setID(cpValidCombination.getSizeDefinitionID());
					index = allSizeDefinitions.indexOf(srcSD);
					// IDs missing from the system list are skipped, and contains keeps each size
					// only once when several combinations name it.
					if(index != -1)
						if(!validSizeDefinitions.contains(allSizeDefinitions.get(index)))
							validSizeDefinitions.add(allSizeDefinitions.get(index));
				}
			}
		}
		return validSizeDefinitions;
	}
	
	/**
		Returns an <CODE>ArrayList</CODE> containing all <CODE>FinishingMethod</CODE>s that are
		valid for a given <CODE>SizeDefinition</CODE>.
		@param sizeDefinitionID The <CODE>SizeDefinition</CODE>'s ID.
		@return An <CODE>ArrayList</CODE> containing <CODE>FinishingMethod</CODE> objects.
		@see SizeDefinition
		@see FinishingMethod
	*/
	public ArrayList getValidFinishingMethods(long sizeDefinitionID) {
		// Mirrors getValidSizeDefinitions with the roles of size and finishing method swapped.
		if(validCombinations == null)
			return null;
		Iterator it = validCombinations.iterator();
		FinishingMethod srcFM = new FinishingMethod();
		CustomerProductValidCombination cpValidCombination;
		ArrayList validFinishingMethods = new ArrayList();
		int index;
		while(it.hasNext()) {
			cpValidCombination = (CustomerProductValidCombination)it.next();
			// For example, with combinations (5,7) and (-1,9), a request for size 5 yields
			// finishing methods 7 and 9, because size -1 fits every size.
			if(sizeDefinitionID == cpValidCombination.getSizeDefinitionID() || cpValidCombination.getSizeDefinitionID() == -1 || sizeDefinitionID == -1) {
				// A matching combination with finishing method -1 allows every method, so the
				// shared system list is returned and the rest of the loop is skipped.
				if(cpValidCombination.getFinishingMethodID() == -1)
					return allFinishingMethods;
				else {
					srcFM.setID(cpValidCombination.getFinishingMethodID());
					index = allFinishingMethods.indexOf(srcFM);
					if(index != -1)
						if(!validFinishingMethods.contains(allFinishingMethods.get(index)))
							validFinishingMethods.add(allFinishingMethods.get(index));
				}
			}
		}
		return validFinishingMethods;
	}
	
	/**
		Returns the <CODE>CustomerProductValidCombination</CODE> object for a given 
		combination of <CODE>SizeDefinition</CODE> and <CODE>FinishingMethod</CODE>.<BR>
		First the specific combination (both <CODE>SizeDefinition</CODE> and
		<CODE>FinishingMethod</CODE> matching) that is active at <I>dateActive</I> is looked for;
		if <I>dateActive</I> is null the first specific combination is returned.
		Otherwise the first combination whose <CODE>SizeDefinition</CODE> contains value -1
		and whose <CODE>FinishingMethod</CODE> matches is returned. Returns null if the combination
		contract model hasn't been built yet.
		@param sizeDefinitionID The <CODE>SizeDefinition</CODE>'s ID.
		@param finishingMethodID The <CODE>FinishingMethod</CODE>'s ID.
		@param dateActive The <CODE>Date</CODE> which the requested 
		<CODE>CustomerProductValidCombination</CODE> object should be applicable.
		@return A <CODE>CustomerProductValidCombination</CODE> object or null if there is no combination
		that matches the given arguments.
		@see SizeDefinition
		@see FinishingMethod
		@see CustomerProductValidCombination
	*/
	public CustomerProductValidCombination getValidCombination(long sizeDefinitionID, long finishingMethodID, Date dateActive) {
		if(validCombinations == null)
			return null;
		Iterator it = validCombinations.iterator();
		CustomerProductValidCombination cpValidCombination = null;
		while(it.hasNext()) {
			cpValidCombination = (CustomerProductValidCombination)it.next();
			// Exact pass first. Both date bounds are inclusive, so a combination running from the
			// 1st to the 31st is active on both of those days.
			if(cpValidCombination.getSizeDefinitionID() == sizeDefinitionID && cpValidCombination.getFinishingMethodID() == finishingMethodID) //specific match
				if(dateActive == null)
					return cpValidCombination;
				else
					if(ABSUtil.compareSQLDates(cpValidCombination.getStartDate(),dateActive) <= 0 && ABSUtil.compareSQLDates(dateActive,cpValidCombination.getEndDate()) <= 0)
						return cpValidCombination;
		}
		// The fallback pass ignores dateActive and does not accept finishing method -1, so a
		// combination with both IDs set to -1 is never returned here.
		it = validCombinations.iterator();
		while(it.hasNext()) {
			cpValidCombination = (CustomerProductValidCombination)it.next();
			if(cpValidCombination.getSizeDefinitionID() == -1 && cpValidCombination.getFinishingMethodID() == finishingMethodID) // Only FinishingMethod match
				return cpValidCombination;
		}
		return null;
	}
	
	/**
		Returns the start date of the first combination in the list whose
		<CODE>SizeDefinition</CODE> and <CODE>FinishingMethod</CODE> either match the given IDs
		or contain value -1. Returns null if the combination
		contract model hasn't been built yet, or if no combination was found that contains
		the given combination of <CODE>SizeDefinition</CODE> and <CODE>FinishingMethod</CODE>.
		@param sizeDefinitionID The <CODE>SizeDefinition</CODE>'s ID.
		@param finishingMethodID The <CODE>FinishingMethod</CODE>'s ID.
		@return A <CODE>java.util.Date</CODE> object.
		@see SizeDefinition
		@see FinishingMethod
		@see CustomerProductValidCombination
		@see java.util.Date
	*/
	public java.util.Date getStartDate(long sizeDefinitionID, long finishingMethodID) {
		if(validCombinations == null)
			return null;
		Iterator it = validCombinations.iterator();
		CustomerProductValidCombination cpValidCombination = null;
		while(it.hasNext()) {
			cpValidCombination = (CustomerProductValidCombination)it.next();
			// The first matching combination in list order wins, whatever its dates are, so the
			// order of the list decides the result when several combinations overlap.
			if((cpValidCombination.getSizeDefinitionID() == sizeDefinitionID || cpValidCombination.getSizeDefinitionID() == -1) && (cpValidCombination.getFinishingMethodID() == finishingMethodID || cpValidCombination.getFinishingMethodID() == -1))
				return cpValidCombination.getStartDate();
		}
		return null;
	}
	
	/**
		Returns the end date of the first combination in the list whose
		<CODE>SizeDefinition</CODE> and <CODE>FinishingMethod</CODE> either match the given IDs
		or contain value -1. Returns null if the combination
		contract model hasn't been built yet, or if no combination was found that contains
		the given combination of <CODE>SizeDefinition</CODE> and <CODE>FinishingMethod</CODE>.
		@param sizeDefinitionID The <CODE>SizeDefinition</CODE>'s ID.
		@param finishingMethodID The <CODE>FinishingMethod</CODE>'s ID.
		@return A <CODE>java.util.Date</CODE> object.
		@see SizeDefinition
		@see FinishingMethod
		@see CustomerProductValidCombination
		@see java.util.Date
	*/
	public java.util.Date getEndDate(long sizeDefinitionID, long finishingMethodID) {
		if(validCombinations == null)
			return null;
		Iterator it = validCombinations.iterator();
		CustomerProductValidCombination cpValidCombination = null;
		while(it.hasNext()) {
			cpValidCombination = (CustomerProductValidCombination)it.next();
			// Uses the same matching rule as getStartDate, so both methods pick the same
			// combination for the same IDs.
			if((cpValidCombination.getSizeDefinitionID() == sizeDefinitionID || cpValidCombination.getSizeDefinitionID() == -1) && (cpValidCombination.getFinishingMethodID() == finishingMethodID || cpValidCombination.getFinishingMethodID() == -1))
				return cpValidCombination.getEndDate();
		}
		return null;
	}
	
}
