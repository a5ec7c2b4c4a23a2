/*
 * Holds one cart's state as a persistent object: the plant it belongs to, its number and type, its
 * delivery status, when and at which workstation it was last used, and links to a unique-ID record
 * and a sterilization run. Both constructors end in fillDefaultValues, so a fresh cart starts with
 * every reference null and number 0, and callers fill it through the setters afterwards. makeCopy
 * and toString build on the inherited PersistentObject behaviour.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.Plant;

import java.sql.Timestamp;

public class Cart extends PersistentObject
{
    /**
     * Property keys whose case is not uniform (lastusedtimestamp against cartNumber), so refer to
     * them through these constants rather than retyping the strings.
     */
    public static final String PLANT="plant";
    public static final String CODE="code";
    public static final String CARTTYPE="carttype";
    public static final String CARTTYPEDESC="carttypeDesc";
    public static final String STATUS="status";
    public static final String LASTUSEDTIMESTAMP="lastusedtimestamp";
    public static final String LASTWORKSTATION="lastworkstation";
    public static final String LASTWORKSTATIONDESC="lastworkstationDesc";
    public static final String CARTNUMBER="cartNumber";
    public static final String CARTUNIQUEID="cartUniqueID";
    public static final String STERILIZATIONRUN="sterilizationRun";

    public Cart()
    {
        // Delegates with id -1, so the no-argument path also runs fillDefaultValues.
        this(-1);
    }

    public Cart(long id)
    {
        super(id);
        // Runs after super(id), so the values set here replace anything the superclass constructor
        // may have put in these fields.
        fillDefaultValues();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Getters and setters
    ///////////////////////////////////////////////////////////////////////////////////
    public void setPlant(Plant plant)
    {
        this.plant = plant;
    }

    public Plant getPlant()
    {
        return plant;
    }

    public void setCartType(CartType cartType)
    {
        this.cartType = cartType;
    }

    public CartType getCartType()
    {
        return cartType;
    }

    public void setStatus(Status status)
    {
        this.status = status;
    }

    public Status getStatus()
    {
        return status;
    }

    public void setLastUsedTimeStamp(Timestamp lastUsedTimeStamp)
    {
        this.lastUsedTimeStamp = lastUsedTimeStamp;
    }

    public Timestamp getLastUsedTimeStamp()
    {
        return lastUsedTimeStamp;
    }

    public void setLastWorkstation(Workstation lastWorkstation)
    {
        this.lastWorkstation = lastWorkstation;
    }

    public Workstation getLastWorkstation()
    {
        return lastWorkstation;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    ///////////////////////////////////////////////////////////////////////////////////
    @Override
    public void fillDefaultValues()
    {
        // Resets plant, number, type, status, last-use time and last workstation; cartUniqueID and
        // sterilizationRun are left as they are, so calling this on a used cart keeps those two
        // links.
        plant=null;
        cartNumber = 0;
        cartType=null;
        status=null;
        lastUsedTimeStamp=null;
        lastWorkstation=null;
    }

    @Override
    public PersistentObject makeCopy()
    {
        // Relies on the inherited copy and only narrows its type; the cast holds as long as
        // super.makeCopy returns an object of this runtime class.
        Cart cart=(Cart)super.makeCopy();
        return cart;
    }

    @Override
    public String toString()
    {
        // Lists the ID and the six fields reset in fillDefaultValues; cartUniqueID and
        // sterilizationRun are not included.
        return "Cart: ID=" + getID() +
               ",plant=" + plant +
               ",cartNumber=" + cartNumber +
               ",cartType=" + cartType +
               ",status=" + status +
               ",lastUsedTimeStamp=" + lastUsedTimeStamp +
               ",lastWorkstation=" + lastWorkstation;
    }

    public void setCartNumber(int cartNumber)
    {
        this.cartNumber = cartNumber;
    }

    public int getCartNumber()
    {
        return cartNumber;
    }

    public void setCartUniqueID(CartUniqueID cartUniqueID)
    {
        this.cartUniqueID = cartUniqueID;
    }

    public CartUniqueID getCartUniqueID()
    {
        return cartUniqueID;
    }

    public void setSterilizationRun(SterilizationRun sterilizationRun)
    {
        this.sterilizationRun = sterilizationRun;
    }

    public SterilizationRun getSterilizationRun()
    {
        return sterilizationRun;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////////////
    private Plant plant;
    /**
     * Primitive, so 0 rather than null marks a number that was never set.
     */
    private int cartNumber;
    private CartType cartType;
    private Status status;
    private Timestamp lastUsedTimeStamp;
    private Workstation lastWorkstation;
    /**
     * Two-way link: CartUniqueID also holds a Cart reference, but neither setter updates the other
     * side, so callers keep both in step.
     */
    private CartUniqueID cartUniqueID;
    private SterilizationRun sterilizationRun;

}
