/*
 * Holds a set of from/to selection criteria for unique items: customer, department, wearer,
 * employment, function, product, size, finishing method, number of washes and several date ranges,
 * plus integer mode switches. Each toStringX method renders one criterion through ABSUtil.LeftPad
 * with LEN, and returns the shared EMPTY string when that criterion counts as unset. toString
 * joins all criteria into one multi-line text. fillDefaultValues resets the non-date criteria. The
 * eight date fields are transient and travel through writeObject and readObject as longs, so those
 * two methods must keep the same order.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerFunction;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.text.DateFormat;

public class UniqueItemsSelectFilter extends PersistentObject
{


	/**
	 * Geeft alle items van de klant die zijn 'ingepooled' volgens de klantdefinitie, zowel de elke klant
	 * gemeenschappelijke items als de items die toebehoren aan de betreffende klant.
	 */
	public static final int POOL_TYPE_GENERAL = 1;
	/**
	 * Geeft alle items van de betreffende klant die zijn 'ingepooled' volgens de klantdefinitie.
	 */
	public static final int POOL_TYPE_CUSTOMER_RELATED = 2;
	/**
	 * Geeft alle items van de betreffende klant.
	 */
	public static final int POOL_TYPE_ONLY_AT_CUSTOMER = 3;

	/**
	 * Size given to every LeftPad call in this class, including the one that builds EMPTY.
	 */
	private static final int LEN = 14;
	/**
	 * Built once through the same LeftPad call as the filled values, so an unset criterion yields
	 * a string made the same way as a set one; every toStringX method returns this same instance
	 * when its criterion is unset.
	 */
	private static final String EMPTY = ABSUtil.LeftPad(" ", LEN);

	/**
	 * fillDefaultValues sets this to true, unlike the other criteria, which start at null or 0.
	 */
	public boolean personalizedGarments;
	public int poolItemsType;
  public Customer fromCustomer;
  public Customer toCustomer;
  public Department fromDepartment;
  public Department toDepartment;
  public Wearer fromWearer;
  public Wearer toWearer;
  /**
   * Transient like the other date fields, so defaultWriteObject skips them; writeObject and
   * readObject carry them as longs instead.
   */
  public transient Date dateInactiveFrom;
	public transient Date dateInactiveTo;
  /**
   * Employment numbers count as unset below 1, both in the toStringX methods and in toString, and
   * 0 is the default.
   */
  public long fromEmployment;
  public long toEmployment;
  public WearerFunction fromFunction;
  public WearerFunction toFunction;
  public Product fromProduct;
  public Product toProduct;
  public SizeDefinition fromSize;
  public SizeDefinition toSize;
  public FinishingMethod fromFinishingMethod;
  public FinishingMethod toFinishingMethod;
  /**
   * These switches count as unset only when negative (onlyInvLinesWithMaxInventory also when
   * zero), so their default 0 is still shown as a value.
   */
  public int filterType;
  public int flagFilterType;
  public int flagFilterItemsPerWearer;
  public int flagFilterItemsUnFlagged;
  public int onlyInvLinesWithMaxInventory;
  public int processFlagType;
  /**
   * fillDefaultValues sets this range to 0 through 9999; a negative bound is shown as blank.
   */
  public int fromNrOfWashes;
  public int toNrOfWashes;

  public transient Date notScannedFrom;
  public transient Date notScannedTo;
  public transient Date issueDateFrom;
  public transient Date issueDateTo;
  public transient Date flagDateFrom;
  public transient Date flagDateTo;
  /**
   * Not transient, so defaultWriteObject serializes it with the other object fields; only its code
   * appears in toString.
   */
  public Flag flagToBeRemoved;


  public String toStringFromCustomer()
  {
    // Null gives EMPTY; otherwise the customer number as text, for example number 42 becomes
    // LeftPad("42", LEN).
    return fromCustomer == null ? EMPTY : ABSUtil.LeftPad(String.valueOf(fromCustomer.getNumber()), LEN);
  }
  public String toStringToCustomer()
  {
    return toCustomer == null ? EMPTY : ABSUtil.LeftPad(String.valueOf(toCustomer.getNumber()), LEN);
  }
  public String toStringFromDepartment()
  {
    return fromDepartment == null ? EMPTY : ABSUtil.LeftPad(String.valueOf(fromDepartment.getNumber()), LEN);
  }
  public String toStringToDepartment()
  {
    return toDepartment == null ? EMPTY : ABSUtil.LeftPad(String.valueOf(toDepartment.getNumber()), LEN);
  }
  public String toStringFromWearer()
  {
    // Wearers are shown by getWearerNumber rather than getNumber.
    return fromWearer == null ? EMPTY : ABSUtil.LeftPad(String.valueOf(fromWearer.getWearerNumber()), LEN);
  }
  public String toStringToWearer()
  {
    return toWearer == null ? EMPTY : ABSUtil.LeftPad(String.valueOf(toWearer.getWearerNumber()), LEN);
  }
	public String toStringdateInactivFrom()
	{
		// A new MEDIUM date formatter in the default locale is created on each call, so no
		// formatter instance is shared between calls.
		return dateInactiveFrom == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(this.dateInactiveFrom), LEN);
	}
	public String toStringdateInactiveTo()
	{
		return dateInactiveTo == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(this.dateInactiveTo), LEN);
	}
  public String toStringFromEmployment()
  {
    // Worked example: fromEmployment 0 gives EMPTY, while 1205 gives LeftPad("1205", LEN).
    return fromEmployment < 1 ? EMPTY : ABSUtil.LeftPad(String.valueOf(fromEmployment), LEN);
  }
  public String toStringToEmployment()
  {
    return toEmployment < 1 ? EMPTY : ABSUtil.LeftPad(String.valueOf(toEmployment), LEN);
  }
  public String toStringFromFunction()
  {
    // Functions, products, sizes and finishing methods show their code string rather than a
    // number.
    return fromFunction == null ? EMPTY : ABSUtil.LeftPad(fromFunction.getCode(), LEN);
  }
  public String toStringToFunction()
  {
    return toFunction == null ? EMPTY : ABSUtil.LeftPad(toFunction.getCode(), LEN);
  }
  public String toStringFromProduct()
  {
    return fromProduct == null ? EMPTY : ABSUtil.LeftPad(fromProduct.getCode(), LEN);
  }
  public String toStringToProduct()
  {
    return toProduct == null ? EMPTY : ABSUtil.LeftPad(toProduct.getCode(), LEN);
  }
  public String toStringFromSize()
  {
    return fromSize == null ? EMPTY : ABSUtil.LeftPad(fromSize.getCode(), LEN);
  }
  public String toStringToSize()
  {
    return toSize == null ? EMPTY : ABSUtil.LeftPad(toSize.getCode(), LEN);
  }
  public String toStringFromFinishingMethod()
  {
    return fromFinishingMethod == null ? EMPTY : ABSUtil.LeftPad(fromFinishingMethod.getCode(), LEN);
  }
  public String toStringToFinishingMethod()
  {
    return toFinishingMethod == null ? EMPTY : ABSUtil.LeftPad(toFinishingMethod.getCode(), LEN);
  }
	public String toStringFilterType()
  {
    // Only a negative value is blank here, so filterType 0 from fillDefaultValues prints as "0"
    // padded with LEN.
    return filterType < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(filterType), LEN);
  }
	public String toStringFlagFilterType()
	{
		return flagFilterType < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(flagFilterType), LEN);
	}
	public String toStringFlagFilterItemsPerWearer()
	{
		return flagFilterItemsPerWearer < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(flagFilterItemsPerWearer), LEN);
	}
	public String toStringFlagFilterItemsUnFlagged()
  {
    return flagFilterItemsUnFlagged < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(flagFilterItemsUnFlagged), LEN);
  }
	public String toStringOnlyInvLinesWithMaxInventory()
	{
		// Unlike the other switches, zero also counts as unset here, so the default 0 prints as
		// EMPTY.
		return onlyInvLinesWithMaxInventory <= 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(onlyInvLinesWithMaxInventory), LEN);
	}
	public String toStringProcessFlagType()
 	{
		return processFlagType < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(processFlagType), LEN);
	}
	public String toStringFromNrOfWashes()
   {
		return fromNrOfWashes < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(fromNrOfWashes), LEN);
	}
	public String toStringToNrOfWashes()
	   {
			return toNrOfWashes < 0 ? EMPTY : ABSUtil.LeftPad(String.valueOf(toNrOfWashes), LEN);
		}


	public String toStringNotScannedFrom()
	{
		return notScannedFrom == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(notScannedFrom), LEN);
	}
	public String toStringNotScannedTo()
	{
		return notScannedTo == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(notScannedTo), LEN);
	}
	public String toStringIssueDateFrom()
	{
		return issueDateFrom == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(issueDateFrom), LEN);
	}
	public String toStringIssueDateTo()
	{
		return issueDateTo == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(issueDateTo), LEN);
	}
	public String toStringFlagDateFrom()
	{
		return flagDateFrom == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(flagDateFrom), LEN);
	}
	public String toStringFlagDateTo()
	{
		return flagDateTo == null ? EMPTY : ABSUtil.LeftPad(DateFormat.getDateInstance(DateFormat.MEDIUM).format(flagDateTo), LEN);
	}
  @Override
	public void fillDefaultValues()
  {
    // Resets every non-date criterion except flagToBeRemoved; the transient dates and
    // flagToBeRemoved keep whatever they held before.
    this.personalizedGarments = true;
		this.poolItemsType = 0;
    this.fromCustomer = null;
    this.toCustomer = null;
    this.fromDepartment = null;
    this.toDepartment = null;
    this.fromWearer = null;
    this.toWearer = null;
    this.fromEmployment = 0;
    this.toEmployment = 0;
    this.fromFunction = null;
    this.toFunction = null;
    this.fromProduct = null;
    this.toProduct = null;
    this.fromSize = null;
    this.toSize = null;
    this.fromFinishingMethod = null;
    this.toFinishingMethod = null;
    this.fromNrOfWashes = 0;
    // The wash range starts as 0 to 9999; both bounds are non-negative, so both are shown by
    // toStringFromNrOfWashes, toStringToNrOfWashes and toString.
    this.toNrOfWashes = 9999;
    this.filterType = 0;
    this.flagFilterType = 0;
    this.flagFilterItemsPerWearer = 0;
    this.flagFilterItemsUnFlagged = 0;
    this.onlyInvLinesWithMaxInventory = 0;
    this.processFlagType = 0;

  }

  private synchronized void writeObject(ObjectOutputStream s)throws IOException
  {
    // Writes all non-transient fields first; the dates follow in a fixed order that readObject
    // repeats.
    s.defaultWriteObject();

    // transient dates are written as longs after the default fields
    s.writeLong(ABSUtil.fromDateToLong(this.dateInactiveFrom));
    s.writeLong(ABSUtil.fromDateToLong(this.dateInactiveTo));

    // Order after the inactive dates is notScanned, issueDate, flagDate, each from then to; a
    // change here needs the same change in readObject, or every later date is read into the wrong
    // field.
    s.writeLong(ABSUtil.fromDateToLong(notScannedFrom));
    s.writeLong(ABSUtil.fromDateToLong(notScannedTo));
    s.writeLong(ABSUtil.fromDateToLong(issueDateFrom));
    s.writeLong(ABSUtil.fromDateToLong(issueDateTo));
    s.writeLong(ABSUtil.fromDateToLong(flagDateFrom));
    s.writeLong(ABSUtil.fromDateToLong(flagDateTo));

  }
  private synchronized void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException
  {
    // Must run before the reads below, so the stream is positioned at the first long that
    // writeObject wrote.
    s.defaultReadObject();
    // Reads the longs back in exactly the order writeObject wrote them.
    this.dateInactiveFrom = ABSUtil.fromLongToDate(s.readLong());
    this.dateInactiveTo = ABSUtil.fromLongToDate(s.readLong());

    notScannedFrom = ABSUtil.fromLongToDate(s.readLong());
    notScannedTo = ABSUtil.fromLongToDate(s.readLong());
    issueDateFrom = ABSUtil.fromLongToDate(s.readLong());
    issueDateTo = ABSUtil.fromLongToDate(s.readLong());
    flagDateFrom = ABSUtil.fromLongToDate(s.readLong());
    flagDateTo = ABSUtil.fromLongToDate(s.readLong());

  }

	@Override
	public  String toString()
  {
    StringBuilder sb = new StringBuilder();
    // Each later group starts with a line break followed by a comma, so a line reads
    // ",fromCustomer=,toCustomer=42" when only toCustomer, numbered 42, is set.
    sb.append("personalizedGarments=").append(personalizedGarments).append(",poolType=").append(this.poolItemsType).append("\n");
    sb.append(",fromCustomer=").append(this.fromCustomer == null ? "" : String.valueOf(fromCustomer.getNumber())).
       append(",toCustomer=").append(this.toCustomer == null ? "" : String.valueOf(toCustomer.getNumber()));
    sb.append("\n").append(",fromDepartment=").append(this.fromDepartment == null ? "" : String.valueOf(fromDepartment.getNumber())).
       append(",toDepartment=").append(this.toDepartment == null ? "" : String.valueOf(toDepartment.getNumber()));
    sb.append("\n").append(",fromWearer=").append(this.fromWearer == null ? "" : String.valueOf(fromWearer.getWearerNumber())).
       append(",toWearer=").append(this.toWearer == null ? "" : String.valueOf(toWearer.getWearerNumber()));

    sb.append("\n").append(",fromEmployment=").append(this.fromEmployment < 1 ? "" : String.valueOf(fromEmployment)).
       append(",toEmployment=").append(this.toEmployment < 1 ? "" : String.valueOf(toEmployment));

    sb.append("\n").append(",fromFunction=").append(this.fromFunction == null ? "" : fromFunction.getCode()).append(",toFunction=").append(this.toFunction == null ? "" : toFunction.getCode());
    sb.append("\n").append(",fromProduct=").append(this.fromProduct == null ? "" : fromProduct.getCode()).append(",toProduct=").append(this.toProduct == null ? "" : toProduct.getCode());
    sb.append("\n").append(",fromSize=").append(this.fromSize == null ? "" : fromSize.getCode()).append(",toSize=").append(this.toSize == null ? "" : toSize.getCode());
    sb.append("\n").append(",fromFinishingMethod=").append(this.fromFinishingMethod == null ? "" : fromFinishingMethod.getCode()).append(",toFinishingMethod=").append(this.toFinishingMethod == null ? "" : toFinishingMethod.getCode());
    sb.append("\n").append(",fromNrOfWashes=").append(this.fromNrOfWashes < 0 ? "" : String.valueOf(fromNrOfWashes));
    sb.append("\n").append(",toNrOfWashes=").append(this.toNrOfWashes < 0 ? "" : String.valueOf(toNrOfWashes));

    // Dates go through StringBuilder.append(Object), giving the date's own text or "null" when
    // unset, unlike the blank that the toStringX methods use.
    sb.append("\n").append(",notScannedFrom=").append(notScannedFrom).append(",notScannedTo=").append(notScannedTo);
    sb.append("\n").append(",issueDateFrom=").append(issueDateFrom).append(",issueDateTo=").append(issueDateTo);
    sb.append("\n").append(",flagDateFrom=").append(flagDateFrom).append(",flagDateTo=").append(flagDateTo);

    sb.append("\n").append(",dateInactiveFrom=").append(dateInactiveFrom);
    sb.append("\n").append(",dateInactiveTo=").append(dateInactiveTo);

		sb.append("\n").append(",flagToBeRemoved").append(this.flagToBeRemoved == null ? "" : flagToBeRemoved.getCode());

    // Same unset rules as the matching toStringX methods, with an empty string in place of EMPTY.
    sb.append("\n").append(",filterType=").append(filterType < 0 ? "" : String.valueOf(filterType));
    sb.append("\n").append(",flagFilterType=").append(flagFilterType < 0 ? "" : String.valueOf(flagFilterType));
    sb.append("\n").append(",flagFilterItemsPerWearer=").append(flagFilterItemsPerWearer < 0 ? "" : String.valueOf(flagFilterItemsPerWearer));
    sb.append("\n").append(",flagFilterItemsUnFlagged=").append(flagFilterItemsUnFlagged < 0 ? "" : String.valueOf(flagFilterItemsUnFlagged));
		sb.append("\n").append(",onlyInvLinesWithMaxInventory=").append(onlyInvLinesWithMaxInventory <= 0 ? "" : String.valueOf(onlyInvLinesWithMaxInventory));
		sb.append("\n").append(",processFlagType=").append(processFlagType < 0 ? "" : String.valueOf(processFlagType));
    sb.append("\n");


    sb.append("");
    return sb.toString();
  }


}
