package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;

public class CustomerWeightDiscount extends GenericDiscount
	implements IWeightDiscount
	{
		/**
		 * SOIL and WEIGHINGCATEGORYPERCUSTOMER are the property names matching the fields below.
		 */
		public static final String SOIL="soil", WEIGHINGCATEGORYPERCUSTOMER="weighingCategoryPerCustomer";
		
		private boolean soil;
		private WeighingCategoryPerCustomer weighingCategoryPerCustomer;
	
		/**
		 * CustomerWeightDiscount : Default constructor
		 * 
		 */
		public CustomerWeightDiscount ()
			{
				// An id of -1 marks an object with no assigned id yet.
				this (-1);
			}
	
		/**
		 * CustomerWeightDiscount : Constructor with known id
		 * 
		 * @param id	PersistentObject.getID ()
		 */
		public CustomerWeightDiscount (long id)
			{
				super (id);
				// This runs after super, so soil is false and the category link is null
				// afterwards.
				this.fillDefaultValues ();
			}
		
		/**
		 * CustomerWeightDiscount : Overloaded Constructor with discount, startDate, weighingCategPercustomer and soil
		 * 
		 * @param id : PersistentObject.getID ()
		 * @param discount : discount for this GenericDiscount
		 * @param startDate : startDate of this GenericDiscount
		 * @param weighingCategPercustomer : weighingCategPercustomer for this WeightDiscount
		 * @param soil : soil flag for this WeightDiscount
		 */
		public CustomerWeightDiscount (
				long id, double discount,
				Date startDate, 
				WeighingCategoryPerCustomer weighingCategPercustomer, 
				boolean soil)
			{
				// This constructor does not call this class's fillDefaultValues. Every field it
				// needs is set explicitly in the lines that follow.
				super (id);
				this.setDiscount (discount);
				this.setStartDate (startDate);
				this.setWeighingCategoryPerCustomer (weighingCategPercustomer);
				this.setSoil (soil);
			}
		
		/**
		 * isSoil : returns the value of soil
		 * @return soil
		 */
		public boolean isSoil ()
			{
				return soil;
			}
	
		/**
		 * setSoil : sets the value of soil
		 * 
		 * @param soil
		 */
		public void setSoil (boolean soil)
			{
				this.soil = soil;
			}
	
		/**
		 * getWeighingCategoryPerCustomer : returns the value of weighingCategoryPerCustomer
		 * @return weighingCategoryPerCustomer
		 */
		public WeighingCategoryPerCustomer getWeighingCategoryPerCustomer ()
			{
				return weighingCategoryPerCustomer;
			}
	
		/**
		 * setWeighingCategoryPerCustomer : sets the value of weighingCategoryPerCustomer
		 * 
		 * @param weighingCategPerCustomer
		 */
		public void setWeighingCategoryPerCustomer (WeighingCategoryPerCustomer weighingCategPerCustomer)
			{
				this.weighingCategoryPerCustomer = weighingCategPerCustomer;
			}
	
		public WeighingCategory getWeighingCategory ()
			{
				// This requires weighingCategoryPerCustomer to be set. When it is null, the call
				// throws NullPointerException.
				return weighingCategoryPerCustomer.getWeighingCategory ();
			}
	
		/**
		 * fillDefaultValues : stores default values in the object
		 */
		public void fillDefaultValues ()
			{
				// The parent's defaults are filled first, and then the fields of this class are
				// reset.
				super.fillDefaultValues ();
				soil = false;
				weighingCategoryPerCustomer = null;
			}
		
		/**
		 * makeCopy : returns a copy of the object
		 */
		public PersistentObject makeCopy ()
			{
				// The cast depends on super.makeCopy returning an object of this same class.
				CustomerWeightDiscount pobj = (CustomerWeightDiscount)super.makeCopy ();
				return pobj;
			}
	}
