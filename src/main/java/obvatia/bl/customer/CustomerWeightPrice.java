package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.sql.Date;

public class CustomerWeightPrice extends GenericPrice
	{
	
		/**
		 * This constant's value, "weighingCategPercustomer", matches this class's field name. It
		 * is not the same string as CustomerWeightDiscount's WEIGHINGCATEGORYPERCUSTOMER.
		 */
		public static final String SOIL="soil", WEIGHINGCATEGPERCUSTOMER="weighingCategPercustomer";
		
		private boolean soil;
		private WeighingCategoryPerCustomer weighingCategPercustomer;
	
		/**
		 * CustomerWeightPrice : Default constructor, creates a new object with default values
		 * 
		 */
		public CustomerWeightPrice ()
			{
				// An id of -1 marks an object with no assigned id yet.
				this (-1);
			}
	
		/**
		 * CustomerWeightPrice : Constructor with known id
		 * 
		 * @param id	PersistentObject.getID ()
		 */
		public CustomerWeightPrice (long id)
			{
				super (id);
				// This runs after super, so soil starts false and the link starts null.
				this.fillDefaultValues ();
			}
	
		/**
		 * CustomerWeightPrice : Overloaded Constructor with price, startDate, weighingCategPercustomer and soil
		 * 
		 * @param id : PersistentObject.getID ()
		 * @param price : price for this GenericPrice
		 * @param startDate : startDate of this GenericPrice
		 * @param weighingCategPercustomer : weighingCategPercustomer for this WeightPrice
		 * @param soil : soil flag for this WeightPrice
		 */
		public CustomerWeightPrice (
				long id, double price,
				Date startDate, 
				WeighingCategoryPerCustomer weighingCategPercustomer, 
				boolean soil)
			{
				// This constructor does not call this class's fillDefaultValues. The fields it
				// needs are set explicitly below.
				super (id);
				this.setPrice (price);
				this.setStartDate (startDate);
				this.setWeighingCategPercustomer (weighingCategPercustomer);
				this.setSoil (soil);
			}
	
		/**
		 * isSoil : gets the value of soil
		 * @return soil
		 */
		public boolean isSoil ()
			{
				return soil;
			}
	
		/**
		 * setSoil : sets the value for soil
		 * @param soil
		 */
		public void setSoil (boolean soil)
			{
				this.soil = soil;
			}
	
		/**
		 * getWeighingCategPercustomer : gets the value for weighingCategPercustomer
		 * @return weighingCategPercustomer
		 */
		public WeighingCategoryPerCustomer getWeighingCategPercustomer ()
			{
				return weighingCategPercustomer;
			}
	
		/**
		 * setWeighingCategPercustomer : sets the value for weighingCategPercustomer
		 * @param weighingCategPercustomer
		 */
		public void setWeighingCategPercustomer (WeighingCategoryPerCustomer weighingCategPercustomer)
			{
				this.weighingCategPercustomer = weighingCategPercustomer;
			}
		
		/**
		 * fillDefaultValues : fills the object with default values
		 */
		public void fillDefaultValues ()
			{
				// The parent's defaults are filled first, and then this class's fields are reset.
				super.fillDefaultValues ();
				soil = false;
				weighingCategPercustomer = null;
			}
		
		/**
		 * makeCopy : makes a copy of the object
		 */
		public PersistentObject makeCopy ()
			{
				// The cast depends on super.makeCopy returning an object of this same class.
				CustomerWeightPrice pobj = (CustomerWeightPrice)super.makeCopy ();
				return pobj;
			}
		
	}
