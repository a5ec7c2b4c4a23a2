/*
 * Holds a string definition as a persistent object: a factory description, a maximum string length
 * and the names of a dimension table and column. Dwh_StringDesc extends it with a
 * language-specific text.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class Dwh_String extends PersistentObject
{

	private String		    factorydescription;
	private int 			maxstringlength;
	private String			dimension_table;
	private String			dimension_column;

	/**
	 * Alternative Constructor
	 */
	public Dwh_String()
	{
		// Delegates with id -1 so both constructors run the same path.
		this( -1 );
	}
	/**
	 * Standard Constructor
	 */
  	public Dwh_String( long id )
	{
		super( id );
		// Called through dynamic dispatch, so when a Dwh_StringDesc is built this runs the
		// subclass version that sets dbFlag to 'X'.
		fillDefaultValues();
  	}



	//==========================================================================

	public void fillDefaultValues()
	{
	}


	public void setFactorydescription( String factorydescription )
	{
		this.factorydescription = factorydescription;
	}

	public String getFactorydescription(  )
	{
		return factorydescription;
	}

	public void setMaxstringlength( int maxstringlength )
	{
		this.maxstringlength = maxstringlength;
	}

	public int getMaxstringlength(  )
	{
		return maxstringlength;
	}

	public void setDimension_table( String dimension_table )
	{
		this.dimension_table = dimension_table;
	}

	public String getDimension_table(  )
	{
		return dimension_table;
	}

	public void setDimension_column( String dimension_column )
	{
		this.dimension_column = dimension_column;
	}

	public String getDimension_column( )
	{
		return dimension_column;
	}

}
