/*
 * A persistent snapshot of one residual-value calculation for a single unique item. It records the
 * item, where the item was (customer, department, distribution point, wearer employment), and what
 * the item is (product, size, finishing method). It also stores the scheme and definition
 * parameters that were applied, the resulting price, percentage and amount, the week and wash
 * counters, and status flags. Both constructors route through fillDefaultValues, which stamps the
 * current time and derives the year and week from that same instant. After that, every field is
 * set independently through a plain setter with no validation and no cross-field updates.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.scan.UniqueItemLink;
import obvatia.util.ABSUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class ResidualValueHistory  extends PersistentObject{
	/**
	 * Upper-case string keys named after eleven of the fields below; the other fields have no key
	 * here.
	 */
	public static final String UNIQUEITEM_LINK_ID = "UNIQUEITEM_LINK_ID";
	public static final String YEAR = "YEAR";
	public static final String WEEK = "WEEK";
	public static final String REPLACEMENTPRICE = "REPLACEMENTPRICE";
	public static final String RESIDUALVALUEPERCENTAGE = "RESIDUALVALUEPERCENTAGE";
	public static final String RESIDUALVALUEAMOUNT = "RESIDUALVALUEAMOUNT";
	public static final String TRANSACTIONTYPE = "TRANSACTIONTYPE";
	public static final String WASHES = "WASHES";
	public static final String CALCULATIONWEEKS = "CALCULATIONWEEKS";
	public static final String CALCULATIONBASIS = "CALCULATIONBASIS";
	public static final String BASECALCULATIONWEEKS = "BASECALCULATIONWEEKS";
	

	//transactionType:
	public static final int TRANSACTIOTYPE_SQ_PROCESS = 0;
	/**
	 * Codes for transactionType, 0 to 8; fillDefaultValues starts at 0, and setTransactionType
	 * stores any int without checking it against this list.
	 */
	public static final int TRANSACTIOTYPE_ISSUE = 1;
	public static final int TRANSACTIOTYPE_RETURN_TO_STOCK = 2;
	public static final int TRANSACTIOTYPE_RAG_FROM_CIRCULATION = 3;
	public static final int TRANSACTIOTYPE_RAG_FROM_STOCK = 4;
	public static final int TRANSACTIOTYPE_MAKE_CUSTOMER_OWNED = 5;
	public static final int TRANSACTIOTYPE_MAKE_LAUNDRY_OWNED = 6;
	public static final int TRANSACTIOTYPE_UNDO_RAG_AND_RETURN_TO_STOCK = 7;
	public static final int TRANSACTIOTYPE_UNDO_RAG_IN_CIRCULATION = 8;
	
	//definitionType
	public static final byte DEFINITIONTYPE_FIXED = 1;
	/**
	 * Codes for definitionType; fillDefaultValues picks the fixed code 1, and the byte setter
	 * accepts any value.
	 */
	public static final byte DEFINITIONTYPE_LINEAR = 2;

	/**
	 * Each status flag below uses 0 for the normal state and 1 for the flagged state, and
	 * fillDefaultValues sets all five to 0.
	 */
	public static final byte RENTSTOP_NO = 0;
	public static final byte RENTSTOP_YES= 1;
	
	public static final byte WEARERSINACTIVE_ACTIVE = 0;
	public static final byte WEARERSINACTIVE_INACTIVE= 1;
	
	public static final byte SEASONINACTIVE_ACTIVE = 0;
	public static final byte SEASONINACTIVE_INACTIVE= 1;

	public static final byte ONPASSIVESTOCK_NOT_ON_STOCK = 0;
	public static final byte ONPASSIVESTOCK_ON_STOCK= 1;
	
	public static final byte INDEPOSITSTOCK_NOT_ON_STOCK = 0;
	public static final byte INDEPOSITSTOCK_ON_DEPOSIT_STOCK= 1;
	
	
	/**
	 * References to the item and its context; all start null, so callers must set the ones they
	 * need before reading them.
	 */
	private UniqueItemLink uniqueItemLink;
	private CustomerLink customerLink ;
	private DepartmentLink departmentLink;
	private DistributionPointLink distributionPointLink ;
	private WearerEmploymentLink wearerEmploymentLink;
	private ProductLink productLink;
	private SizeDefinitionLink sizeDefinitionLink ;
	private FinishingMethod finishingMethod ;
	/**
	 * calculationDate, year and week start out describing the same moment, but each has its own
	 * setter, so later changes can make them disagree.
	 */
	private Timestamp calculationDate;
	private int transactionType;
	private int year;
	private int week;
	/**
	 * The scheme reference and its code are separate fields; both start null, and neither setter
	 * updates the other.
	 */
	private ResidualValueScheme residualValueScheme;

	private String residualValueSchemeCode;
	/**
	 * Expected to hold one of the ResidualValueScheme CALCULATION_BASIS codes; the default is the
	 * weeks basis, 1.
	 */
	private int calculationBasis;
	private int baseCalculationWeeks;
	/**
	 * Kept as a byte here, although ResidualValueScheme stores the same code as an int; the codes
	 * 1 to 3 fit either type.
	 */
	private byte replacementPriceType;
		
	private ResValSchemeDefinition resValSchemeDefinition;
	private byte definitionType;
	/**
	 * Boxed so that null can mean "not set"; the three percentages default to null, while the two
	 * ranges default to 0.
	 */
	private Double startPercentage;
	private Double endPercentage;
	private Double fixedPercentage;
	private Integer startRange;
	private Integer endRange;
	
	/**
	 * Price, percentage and amount are stored exactly as given; nothing in this class derives the
	 * amount from the other two.
	 */
	private double replacementPrice;
	private double residualValuePercentage;
	private double residualValueAmount;
	private Currency currency;
	/**
	 * Week and wash counters, all 0 by default and unchecked, so negative values are kept as they
	 * are.
	 */
	private int calculationWeeks;
	private int weeksInCirc;
	private int weeksOnStock;
	private int washes;
	private byte rentStop;
	private byte wearerInactive;
	private byte seasonInactive;
	private byte onPassiveStock;
	private byte inDepositStock;
	




	/**
	 * -1 is passed as the ID to the other constructor, so a new record starts out with that ID.
	 */
	public ResidualValueHistory() {
		this(-1);
	}
	
	/**
	 * fillDefaultValues runs after the superclass constructor, so these defaults replace anything
	 * the superclass might have set in these fields.
	 */
	public ResidualValueHistory(long ID) {
		super(ID);
		fillDefaultValues();

	}

	/**
	 * Resets every field of this class, so it can also be called later to wipe an existing record
	 * back to defaults.
	 */
	public void fillDefaultValues() {
		uniqueItemLink=null;
		customerLink=null;
		departmentLink=null;
		distributionPointLink=null;
		wearerEmploymentLink=null;
		productLink=null;
		sizeDefinitionLink=null;
		finishingMethod=null;
		// The clock is read only once, so the timestamp, year and week come from the same instant
		// even if the call happens right at a week boundary.
		long now = System.currentTimeMillis();
		calculationDate = new Timestamp(now);
		transactionType = ResidualValueHistory.TRANSACTIOTYPE_SQ_PROCESS;;
		// Year and week are both computed by ABSUtil from the same date, so they stay a matching
		// pair.
		this.year = ABSUtil.getYearNumberOfWeek(new java.sql.Date(now));
		this.week = ABSUtil.getWeekNumber(new java.sql.Date(now));
		residualValueScheme=null;
		residualValueSchemeCode=null;
		// Defaults come from ResidualValueScheme constants: weeks basis 1 and actual replacement
		// price 1; note that the scheme's own fillDefaultValues leaves its basis at 0 instead.
		calculationBasis = ResidualValueScheme.CALCULATION_BASIS_NO_WEEKS;
		baseCalculationWeeks = 0;
		replacementPriceType=ResidualValueScheme.REPLACEMENT_PRICE_TYPE_ACTUAL;
		resValSchemeDefinition=null;
		definitionType = ResidualValueHistory.DEFINITIONTYPE_FIXED;;
		startPercentage = null;
		endPercentage = null;
		fixedPercentage = null;
		// The ranges start as boxed zeros rather than null, unlike the percentages above.
		startRange = new Integer(0);
		endRange = new Integer(0);
		replacementPrice=0.0;
		residualValuePercentage=0.0;
		residualValueAmount=0.0;
		currency=null;
		calculationWeeks = 0;
		weeksInCirc = 0;
		weeksOnStock = 0;
		washes = 0;
		rentStop =ResidualValueHistory.RENTSTOP_NO;
		wearerInactive=ResidualValueHistory.WEARERSINACTIVE_ACTIVE;
		seasonInactive=ResidualValueHistory.SEASONINACTIVE_ACTIVE;
		onPassiveStock=ResidualValueHistory.ONPASSIVESTOCK_NOT_ON_STOCK;
		inDepositStock=ResidualValueHistory.INDEPOSITSTOCK_NOT_ON_STOCK;
		
	}

	/**
	 * The link setters and getters only store and return references, with no null checks.
	 */
	public void setUniqueItemLink (UniqueItemLink uniqueItemLink  ){this.uniqueItemLink=uniqueItemLink;}
	public UniqueItemLink getUniqueItemLink (){return uniqueItemLink;} 

	public void setCustomerLink (CustomerLink customerLink  ){this.customerLink=customerLink;}
	public CustomerLink getCustomerLink (){return customerLink;} 

	public void setDepartmentLink (DepartmentLink departmentLink  ){this.departmentLink=departmentLink;}
	public DepartmentLink getDepartmentLink (){return departmentLink;} 

	public void setDistributionPointLink (DistributionPointLink distributionPointLink  ){this.distributionPointLink=distributionPointLink;}
	public DistributionPointLink getDistributionPointLink (){return distributionPointLink;} 

	public void setWearerEmploymentLink (WearerEmploymentLink wearerEmploymentLink  ){this.wearerEmploymentLink=wearerEmploymentLink;}
	public WearerEmploymentLink getWearerEmploymentLink (){return wearerEmploymentLink;} 

	public void setProductLink (ProductLink productLink  ){this.productLink=productLink;}
	public ProductLink getProductLink (){return productLink;} 

	public void setSizeDefinitionLink (SizeDefinitionLink sizeDefinitionLink  ){this.sizeDefinitionLink=sizeDefinitionLink;}
	public SizeDefinitionLink getSizeDefinitionLink (){return sizeDefinitionLink;} 

	public void setFinishingMethod(FinishingMethod finishingMethod   ){this.finishingMethod=finishingMethod;}
	public FinishingMethod getFinishingMethod(){return finishingMethod;} 

	/**
	 * The Timestamp is stored by reference, so a caller that later mutates its own object also
	 * changes this field.
	 */
	public void setCalculationDate(Timestamp calculationDate   ){this.calculationDate=calculationDate;} 
	public Timestamp getCalculationDate(){return calculationDate;} 

	public void setTransactionType(int transactionType){this.transactionType=transactionType;} 
	public int getTransactionType(){return transactionType;} 

	public void setYear(int year){this.year=year;} 
	public int getYear(){return year;} 

	public void setWeek(int week){this.week=week;} 
	public int getWeek(){return week;} 
	
	public void setResidualValueScheme(ResidualValueScheme residualValueScheme ){this.residualValueScheme=residualValueScheme;} 
	public ResidualValueScheme getResidualValueScheme(){return residualValueScheme;} 
	
	public void setResidualValueSchemeCode(String residualValueSchemeCode ){this.residualValueSchemeCode=residualValueSchemeCode;} 
	public String getResidualValueSchemeCode(){return residualValueSchemeCode;} 
	
	/**
	 * No check that the value is one of the known basis codes.
	 */
	public void setCalculationBasis(int calculationBasis){this.calculationBasis=calculationBasis;} 
	public int getCalculationBasis(){return calculationBasis;} 

	public void setBaseCalculationWeeks(int baseCalculationWeeks){this.baseCalculationWeeks=baseCalculationWeeks;} 
	public int getBaseCalculationWeeks(){return baseCalculationWeeks;} 

	public void setReplacementPriceType(byte replacementPriceType){this.replacementPriceType=replacementPriceType;} 
	public byte getReplacementPriceType(){return replacementPriceType;} 

	public void setResValSchemeDefinition(ResValSchemeDefinition resValSchemeDefinition  ){this.resValSchemeDefinition=resValSchemeDefinition;} 
	public ResValSchemeDefinition getResValSchemeDefinition(){return resValSchemeDefinition;} 
	
	public void setDefinitionType(byte definitionType){this.definitionType=definitionType;} 
	public byte getDefinitionType(){return definitionType;} 

	/**
	 * Null is accepted and stored, just like the null default.
	 */
	public void setStartPercentage(Double startPercentage  ){this.startPercentage=startPercentage;} 
	public Double getStartPercentage(){return startPercentage;} 

	public void setEndPercentage(Double endPercentage  ){this.endPercentage=endPercentage;} 
	public Double getEndPercentage(){return endPercentage;} 

	public void setFixedPercentage(Double fixedPercentage  ){this.fixedPercentage=fixedPercentage;} 
	public Double getFixedPercentage(){return fixedPercentage;} 

	public void setStartRange(Integer startRange  ){this.startRange=startRange;} 
	public Integer getStartRange(){return startRange;} 

	public void setEndRange(Integer endRange  ){this.endRange=endRange;} 
	public Integer getEndRange(){return endRange;} 

	/**
	 * Stored as given; no rounding or currency conversion happens here.
	 */
	public void setReplacementPrice(double replacementPrice){this.replacementPrice=replacementPrice;} 
	public double getReplacementPrice(){return replacementPrice;} 
	
	public void setResidualValuePercentage(double residualValuePercentage){this.residualValuePercentage=residualValuePercentage;} 
	public double getResidualValuePercentage(){return residualValuePercentage;} 

	public void setResidualValueAmount(double residualValueAmount){this.residualValueAmount=residualValueAmount;} 
	public double getResidualValueAmount(){return residualValueAmount;} 

	public void setCurrency(Currency currency  ){this.currency=currency;} 
	public Currency getCurrency(){return currency;} 
	
	public void setCalculationWeeks(int calculationWeeks){this.calculationWeeks=calculationWeeks;} 
	public int getCalculationWeeks(){return calculationWeeks;} 
	
	public void setWeeksInCirc(int weeksInCirc){this.weeksInCirc=weeksInCirc;} 
	public int getWeeksInCirc(){return weeksInCirc;} 
	
	public void setWeeksOnStock(int weeksOnStock){this.weeksOnStock=weeksOnStock;} 
	public int getWeeksOnStock(){return weeksOnStock;} 
	
	public void setWashes(int washes){this.washes=washes;} 
	public int getWashes(){return washes;} 
	
	/**
	 * The flag setters take any byte, not just 0 or 1.
	 */
	public void setRentStop(byte rentStop){this.rentStop=rentStop;} 
	public byte getRentStop(){return rentStop;}
	
	public void setWearerInactive(byte wearerInactive){this.wearerInactive=wearerInactive;} 
	public byte getWearerInactive(){return wearerInactive;} 

	public void setSeasonInactive(byte seasonInactive){this.seasonInactive=seasonInactive;} 
	public byte getSeasonInactive(){return seasonInactive;} 
	
	public void setOnPassiveStock(byte onPassiveStock){this.onPassiveStock=onPassiveStock;} 
	public byte getOnPassiveStock(){return onPassiveStock;} 
	
	public void setInDepositStock(byte inDepositStock){this.inDepositStock=inDepositStock;}
	public byte getInDepositStock(){return inDepositStock;}
}
