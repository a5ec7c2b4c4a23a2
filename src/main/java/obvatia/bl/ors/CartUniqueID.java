/*
 * Pairs a primary ID string with the plant and the cart it identifies. Construction runs
 * fillDefaultValues, which nulls the plant and cart; primaryID is not reset there and starts null
 * only through Java's field default.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class CartUniqueID extends PersistentObject
{
    public static final String CARTUNIQUEID="cartUniqueID";

    public CartUniqueID()
    {
        this(-1);
    }

    public CartUniqueID(long id)
    {
        super(id);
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

    public void setCart(Cart cart)
    {
        this.cart = cart;
    }

    public Cart getCart()
    {
        return cart;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    ///////////////////////////////////////////////////////////////////////////////////
    @Override
    public void fillDefaultValues()
    {
        plant=null;
        // A reset clears both links but keeps primaryID.
        cart=null;
    }

    @Override
    public PersistentObject makeCopy()
    {
        // Relies on the inherited copy and only narrows its type to CartUniqueID.
        CartUniqueID cart=(CartUniqueID)super.makeCopy();
        return cart;
    }

    @Override
    public String toString()
    {
        // Prints the ID, plant and primary ID but not the linked cart.
        return "Cart: ID=" + getID() +
               ",plant=" + plant +
               ",primaryID=" + primaryID;
    }

    public void setPrimaryID(String primaryID)
    {
        this.primaryID = primaryID;
    }

    public String getPrimaryID()
    {
        return primaryID;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////////////
    private Plant plant;
    /**
     * Back reference to the Cart; Cart.setCartUniqueID does not set it, so the caller keeps the
     * two sides consistent.
     */
    private Cart cart;
    private String primaryID;

}
