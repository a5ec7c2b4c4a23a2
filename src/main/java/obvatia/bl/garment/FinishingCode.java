/*
 * Holds a finishing code with a sort code, an active flag and a second boolean flag, on top of
 * whatever PersistentObjectDesc keeps. Every constructor chains to the (ID, code) one, so a
 * no-argument instance has ID -1 and a null code until fillDefaultValues sets empty codes and
 * active to true.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class FinishingCode extends PersistentObjectDesc implements IPOCodeMLDescription 
{

    public static final String CODE = "code";

    public static final String ACTIVE = "active";

    private String code;
    private String sortCode;
    private boolean active;
    private boolean matFinishingCode;
   
    public FinishingCode() 
    {
        this(-1L);
    }
    
    public FinishingCode(long ID) 
    {
        this(ID, null);
    }
    
    public FinishingCode(long ID, String code) 
    {
    	super(ID);
        this.code = code;
    }

    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public String getSortCode()
    {
        return sortCode;
    }

    public void setSortCode(String sro)
    {
    	sortCode=sro;
    }
    
    public boolean isActive()
    {
        return active;
    }

    /**
     * Despite the throws clause, the value is stored without any check.
     */
    public void setActive(boolean active) throws IllegalArgumentException 
    {
        this.active = active;
    }

    @Override
    public void fillDefaultValues() 
    {
        code = "";
        sortCode = "";
        active = true;
    }

    @Override
    public String toString() 
    {
        StringBuilder s = new StringBuilder();

        // Prints code, sort code and active as Y or N on three lines; matFinishingCode is left
        // out.
        s.append("Code = ").append(code).append("\n");
        s.append("Sort code = ").append(sortCode).append("\n");
        s.append("Active = ").append(active ? "Y" : "N");

        return s.toString();
    }

	/**
	 * @param matFinishingCode the matFinishingCode to set
	 */
	public void setMatFinishingCode(boolean matFinishingCode) 
	{
		this.matFinishingCode = matFinishingCode;
	}

	/**
	 * @return the matFinishingCode
	 */
	public boolean isMatFinishingCode() 
	{
		return matFinishingCode;
	}

}
