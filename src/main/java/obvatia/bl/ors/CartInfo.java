/*
 * Extends a cart with load and treatment figures: how many packs are loaded and their volume, plus
 * the treatment type's ID, description, code, colour and a resterilization flag, kept as plain
 * values rather than as an object. Both constructors go through Cart(long), so only the ID is
 * taken from a given cart and every other Cart field starts at its defaults. Cart's toString,
 * makeCopy and fillDefaultValues are inherited unchanged, so toString prints none of the extra
 * fields.
 */
package obvatia.bl.ors;

public class CartInfo extends Cart
{

    public CartInfo(long id)
    {
        // Builds a Cart only to read back the same id, then defers to the Cart-taking constructor
        // below.
        this(new Cart(id));
    }

    public CartInfo(Cart cart)
    {
        // Only the ID is taken; the given cart's plant, type, status and other fields are not
        // carried over, so callers set them again if needed.
        super(cart.getID());
    }

    public void setPacksLoadedNo(int packsLoadedNo)
    {
        this.packsLoadedNo = packsLoadedNo;
    }

    public int getPacksLoadedNo()
    {
        return packsLoadedNo;
    }

    public void setPacksLoadedVolume(double packsLoadedVolume)
    {
        this.packsLoadedVolume = packsLoadedVolume;
    }

    public double getPacksLoadedVolume()
    {
        return packsLoadedVolume;
    }

    public void setTreatmentTypeID(long treatmentTypeID)
    {
        this.treatmentTypeID = treatmentTypeID;
    }

    public long getTreatmentTypeID()
    {
        return treatmentTypeID;
    }

    public void setTreatmentTypeDesc(String treatmentTypeDesc)
    {
        this.treatmentTypeDesc = treatmentTypeDesc;
    }

    public String getTreatmentTypeDesc()
    {
        return treatmentTypeDesc;
    }

    public void setTreatmentTypeColor(String treatmentTypeColor)
    {
        this.treatmentTypeColor = treatmentTypeColor;
    }

    public String getTreatmentTypeColor()
    {
        return treatmentTypeColor;
    }

    public void setDummyCounterTreatmentType(int dummyCounterTreatmentType)
    {
        this.dummyCounterTreatmentType = dummyCounterTreatmentType;
    }

    public int getDummyCounterTreatmentType()
    {
        return dummyCounterTreatmentType;
    }

    public void setTreatmentTypeCode(String treatmentTypeCode)
    {
        this.treatmentTypeCode = treatmentTypeCode;
    }

    public String getTreatmentTypeCode()
    {
        return treatmentTypeCode;
    }

    public void setTreatmentAllowResterilization(boolean treatmentAllowResterilization)
    {
        this.treatmentAllowResterilization = treatmentAllowResterilization;
    }

    public boolean isTreatmentAllowResterilization()
    {
        return treatmentAllowResterilization;
    }

    /**
     * No defaults are filled for these, so the numbers start at 0, 0.0 and false and the three
     * Strings at null.
     */
    private int packsLoadedNo;
    private double packsLoadedVolume;
    private long treatmentTypeID;
    private String treatmentTypeDesc;
    private String treatmentTypeCode;
    private String treatmentTypeColor;
    private boolean treatmentAllowResterilization;
    private int dummyCounterTreatmentType;
}
