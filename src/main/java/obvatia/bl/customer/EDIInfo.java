/*
 * Holds an EDI information record for persistence: a code, a description, four identifier strings
 * and a user name. Public constants name the stored fields.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class EDIInfo extends PersistentObject
{
	public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String IDENTIFIER1 = "identifier1";
    public static final String IDENTIFIER2 = "identifier2";
    public static final String IDENTIFIER3 = "identifier3";
    public static final String IDENTIFIER4 = "identifier4";
    /**
     * SYSTEM_USER and TIMESTAMP name fields that have no matching member in this class; the user
     * is kept here only as the username string.
     */
    public static final String SYSTEM_USER = "systemuser_id";
    public static final String TIMESTAMP = "timestamp";
	
    private String code;
    private String description;
    private String identifier1;
    private String identifier2;
    private String identifier3;
    private String identifier4;
    
    private String username;
	
	/**
	 * Passes -1 as the ID to PersistentObject.
	 */
	public EDIInfo()
    {
        super(-1);
	}
    
    public EDIInfo(long ID)
    {
        super(ID);
    }

    /**
     * Sets only code and description; the identifiers and username keep Java's null default.
     */
    public EDIInfo(long ID, String code, String description)
    {
        super(ID);
        this.code = code;
        this.description = description;
    }

	public void fillDefaultValues()
	{
    	// Clears code, description and the four identifiers to null but leaves username as it is.
    	code = null;
    	description = null;
    	identifier1 = null;
    	identifier2 = null;
    	identifier3 = null;
    	identifier4 = null;
	}
    
    public void setCode(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public void setIdentifier1(String identifier1)
    {
        this.identifier1 = identifier1;
    }

    public String getIdentifier1()
    {
        return identifier1;
    }

    public void setIdentifier2(String identifier2)
    {
        this.identifier2 = identifier2;
    }

    public String getIdentifier2()
    {
        return identifier2;
    }

    public void setIdentifier3(String identifier3)
    {
        this.identifier3 = identifier3;
    }

    public String getIdentifier3()
    {
        return identifier3;
    }

    public void setIdentifier4(String identifier4)
    {
        this.identifier4 = identifier4;
    }

    public String getIdentifier4()
    {
        return identifier4;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getUsername()
    {
        return username;
    }
}
