/*
 * Code-and-description lookup entity for stock types, exposed through IPOCodeMLDescription with a
 * code, a description, a factory description and an active flag. fillDefaultValues sets the code
 * and factory description to empty strings and active to true. The constructor here does not call
 * fillDefaultValues itself, unlike the transfer classes. toString reports the ID, code and factory
 * description.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

/**
 * Business Layer Class for
 * StockType
 */
public class StockType extends PersistentObjectDesc implements IPOCodeMLDescription
{
    //---< Variables >---
    private String code;
    private String factorydescription;
    private boolean active;
    private String description;
    
    //---< Constants >--- 
    public static final String CODE="code";
    public static final String FACTORYDESCRIPTION="factorydescription";
    public static final String ACTIVE="active";
    
    //---< Implementation >---
    
    public StockType()
    {
        this(-1);
    }

    public StockType(long stockTypeID)
    {
        super(stockTypeID);
    }

    @Override
    public void setCode(String value)
    {
        code = value;
    }

    @Override
    public String getCode()
    {
        return code;
    }

    public void setFactoryDescription(String value)
    {
        factorydescription = value;
    }

    public String getFactoryDescription()
    {
        return factorydescription;
    }

    public void setActive(boolean value)
    {
        active = value;
    }

    /**
     * Returns field <b>description</b>.
     * @return
     */
    @Override
    public String getDescription()
    {
        return description;
    }

    /**
     * If this method is used, field <b>description</b> is set.
     * @param description
     */
    @Override
    public void setDescription(String description)
    {
        this.description = description;
    }

    public boolean isActive()
    {
        return active;
    }

    /**
     * The description is not reset here, so it keeps any earlier value or stays null.
     */
    public void fillDefaultValues()
    {
        code = "";
        factorydescription = "";
        active = true;
    }
    
    @Override
    public String toString()
    {
        // Leaves out description and active, so two types differing only in those print the same.
        return "stock type: ID=" + getID() + ",code=" + code + ",factorydescription=" + factorydescription;
    }

}
