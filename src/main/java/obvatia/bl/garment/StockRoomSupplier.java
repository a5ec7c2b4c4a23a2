package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Supplier;

/***
 *
 * Stores all suppliers related to a stockroom
 *
 */

public class StockRoomSupplier  extends PersistentObject implements IPOChild
{
		// Field names
		public static final String STOCKROOM	= "stockroom";
		public static final String SUPPLIER		= "supplier";
		public static final String BUYERCODE	= "buyercode";
		public static final String SUPPLIERTYPE	= "suppliertype";

		// Fields
		private StockRoom stockroom;
		private Supplier supplier;
		private String buyercode;
		private char dbFlag;
		
		public StockRoomSupplier()
			{this(-1);}
		public StockRoomSupplier(long id)
			{super(id); fillDefaultValues() ;}
		// get-methods
		public StockRoom getStockroom()
			{return this.stockroom;}
		public Supplier getSupplier()
			{return this.supplier;}
		public String getBuyercode()
			{return this.buyercode;}
		// set-methods
		public void setStockroom(StockRoom param)
			{this.stockroom = param;}
		public void setSupplier(Supplier param)
			{this.supplier = param;}
		public void setBuyercode(String param)
			{this.buyercode = param;}
		// sets the default values

		public void fillDefaultValues()
			{
				// dbFlag is not reset here and keeps the NUL default from field initialisation.
				this.stockroom = null;
				this.supplier = null;
				this.buyercode = "";
			}

		/**
		 * The dbFlag related to the Supplier
		 */
		public char getDbFlag()
		{
			return this.dbFlag;
		}

		/**
		 * @param dbFlag   The dbFlag related to the Supplier
		 */
		public void setDbFlag(char dbFlag)
		{
			this.dbFlag = dbFlag;
		}

		// makes a copy of itself with only persistent values
		public PersistentObject makeCopy()
		{
			// No collections to handle, so the superclass copy is returned as it is.
			StockRoomSupplier stockroomsupplier = (StockRoomSupplier) super.makeCopy();
			return stockroomsupplier;
		}
	// toString
	public String toString()
		{
			return "StockRoomSupplier: "
				+ "ID="+getID()+","
				+ "stockroom="+((stockroom == null) ? "null" : ""+stockroom.getID())+ ","
				+ "supplier="+((supplier == null) ? "null" : ""+supplier.getID())+ ","
				+ "buyercode="+buyercode;
		}

	// Inherited from PersistentObject
	public long getID()
	{
		// The ID is taken from the supplier, not from the id passed to the constructor. It is 0
		// while no supplier is set, so two unsaved entries without a supplier share ID 0.
		if(this.supplier != null)
			return this.supplier.getID();
		else
			return 0L;
	}
}
