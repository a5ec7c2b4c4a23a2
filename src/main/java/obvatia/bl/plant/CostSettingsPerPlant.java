/*
 * Stores four per-plant percentages for linnen, garment, sales and emblem costs. Each is a plain
 * double with no range check and starts at 0.0 through fillDefaultValues, which both constructors
 * run. No field is transient and there is no writeObject, so default serialization handles every
 * field.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

public class CostSettingsPerPlant extends PersistentObject
{
	public static final String PLANT = "plant";
	public static final String LINNENPERCENTAGE = "linnenPercentage";
	public static final String GARMENTPERCENTAGE = "garmentPercentage";
	public static final String SALESPERCENTAGE = "salesPercentage";
	public static final String EMBLEMPERCENTAGE = "emblemPercentage";
	
	private Plant plant;
	private double linnenPercentage;
	private double garmentPercentage;
	private double salesPercentage;
	private double emblemPercentage;
	
	public CostSettingsPerPlant ()
	{
		// Delegates so that the no-argument form also runs fillDefaultValues.
		this (-1);
	}
	
	public CostSettingsPerPlant (long ID)
	{
		super(ID);
		fillDefaultValues ();
	}

	public Plant getPlant()
	{
		return plant;
	}

	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}

	
	public double getLinnenPercentage()
	{
		return linnenPercentage;
	}

	public void setLinnenPercentage(double linnenPercentage)
	{
		this.linnenPercentage = linnenPercentage;
	}

	public double getGarmentPercentage()
	{
		return garmentPercentage;
	}

	public void setGarmentPercentage(double garmentPercentage)
	{
		this.garmentPercentage = garmentPercentage;
	}

	public double getSalesPercentage()
	{
		return salesPercentage;
	}

	public void setSalesPercentage(double salesPercentage)
	{
		this.salesPercentage = salesPercentage;
	}

	public double getEmblemPercentage()
	{
		return emblemPercentage;
	}

	public void setEmblemPercentage(double emblemPercentage)
	{
		this.emblemPercentage = emblemPercentage;
	}

	public void fillDefaultValues ()
	{
		plant = null;
		linnenPercentage = 0.0d;
		garmentPercentage = 0.0d;
		salesPercentage = 0.0d;
		emblemPercentage = 0.0d;
	}
	
	public PersistentObject makeCopy ()
	{
		// Casts the superclass copy back to this type; this depends on PersistentObject.makeCopy
		// producing an object of the runtime class.
		CostSettingsPerPlant pd = (CostSettingsPerPlant)super.makeCopy ();
		return pd;
	}
	
	public String toString ()
	{
		// Shows the plant by its ID only, printing "null" when unset, and prints the four
		// percentages as raw doubles.
		return "CostSettingsPerPlant: " +
				"ID=" + getID () +
				",plant=" + (this.plant == null ? "null" : String.valueOf (this.plant.getID ())) +
				",linnenPercentage=" + this.linnenPercentage +
				",garmentPercentage=" + this.garmentPercentage +
				",salesPercentage=" + this.salesPercentage +
				",emblemPercentage=" + this.emblemPercentage;
	}
	
}
