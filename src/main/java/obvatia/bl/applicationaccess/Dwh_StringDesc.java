/*
 * Extends Dwh_String with a description text, a language code and a one-character dbFlag, and
 * marks itself as an IPOChild.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;

public class Dwh_StringDesc extends Dwh_String implements IPOChild
{

	public static final String LANGUAGECODE                = "languageCode";

	private String         stringDesc;
	private String         languageCode;
	/**
	 * Starts as 'X' through fillDefaultValues; setDbFlag accepts any character.
	 */
	private char           dbFlag;

	/**
	 * Alternative Constructor
	 */
	public Dwh_StringDesc()
	{
		this( -1 );
	}

	/**
	 * Standard Constructor
	 */
  	public Dwh_StringDesc( long id )
	{
		super( id );
		// Runs a second time here after Dwh_String's constructor already dispatched to it; both
		// runs set dbFlag to 'X', so the result is the same.
		fillDefaultValues();
  	}
  
	//==========================================================================

	public void fillDefaultValues()
	{
		this.dbFlag = 'X';
	}
	
	public char getDbFlag() 
	{
		return this.dbFlag;
	}
	
	public void setDbFlag(char dbFlag) 
	{
		this.dbFlag = dbFlag;
	}

	public void setStringDesc( String stringDesc )
	{
		this.stringDesc = stringDesc;
	}

	public String getStringDesc(  )
	{
		return stringDesc;
	}

	public void setLanguageCode( String languageCode )
	{
		this.languageCode = languageCode;
	}

	public String getLanguageCode(  )
	{
		return languageCode;
	}
}
