/*
 * Describes a kind of cart: a code, a factory description, an active flag, a maximum volume and a
 * category, on top of the description handling inherited from PersistentObjectDesc. Both
 * constructors end in fillDefaultValues, which first runs the parent's defaults and then sets
 * empty strings, active true, volume 0 and a new empty description list.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class CartType extends PersistentObjectDesc implements IPOCodeMLDescription
{
    public static final String CODE="code";
    public static final String FACTORYDESCRIPTION="description";
    public static final String ACTIVE="active";
    public static final String MAXVOLUME="maxvolume";
    public static final String CARTTYPE_ID="carttype_id";
    public static final String CATEGORY="category";

    public CartType()
    {
        this(-1);
    }

    public CartType(long id)
    {
        super(id);
        fillDefaultValues();
    }

    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public void setCode(String code)
    {
        this.code = code;
    }

    public String getFactoryDescription()
    {
        return factoryDescription;
    }

    public void setFactoryDescription(String factoryDescription)
    {
        this.factoryDescription = factoryDescription;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    @Override
    public void fillDefaultValues()
    {
        // Parent defaults run first so the values set below are the final ones; category is not
        // touched, so it is 0 on a fresh object and keeps its last value on a reset.
        super.fillDefaultValues();
        code="";
        factoryDescription="";
        active=true;
        maxVolume =0;
        // A new list on every call, so a reset object does not share its previous description
        // entries.
        descriptionObject =new ArrayList<>();
    }

    @Override
    public PersistentObject makeCopy()
    {
        CartType cartType=(CartType)super.makeCopy();
        return cartType;
    }

    @Override
    public String toString()
    {
        // Omits the factory description and the category.
        return "CartType: ID=" + getID() + ",code=" + code + ",active=" + active+",maxVolume="+ maxVolume;
    }

    public void setMaxVolume(int maxVolume)
    {
        this.maxVolume = maxVolume;
    }

    public int getMaxVolume()
    {
        return maxVolume;
    }

    public void setCategory(int category)
    {
        this.category = category;
    }

    public int getCategory()
    {
        return category;
    }

    private String code;
    private String factoryDescription;
    private boolean active;
    private int maxVolume;
    private int category;

}
