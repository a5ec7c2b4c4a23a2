/*
 * Describes a garment dispenser: a code, description, number, two sort addresses, the customer and
 * delivery point it belongs to, an interface type and a pool flag. Construction runs
 * fillDefaultValues, which sets the strings to empty, the number and interface type to 0 and the
 * references to null. The INTERFACE_ constants give the named interface values 1 to 6, which are
 * the same as in GarmentDispenserMessage. The default 0 is none of them.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;

public class GarmentDispenser extends PersistentObject
{
    //INTERFACES OPTIONS
    public final static int INTERFACE_LCT = 1;
    public final static int INTERFACE_KANNEGIESSER = 2;
    public final static int INTERFACE_UNIMAT = 3;
    public final static int INTERFACE_UNIMAT_CHECKIN = 4;
    public final static int INTERFACE_ABS_STANDARD = 5;
    public final static int INTERFACE_WALK_N_CLOSET = 6;

    /**
     * String names paired with the fields; CUSTOMER holds customer_id rather than the field name
     * customer, and DISPENSERNUMBER is all lower case.
     */
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String DISPENSERNUMBER ="dispensernumber";
    public static final String SORTADDRESS1 = "sortAddress1";
    public static final String SORTADDRESS2 = "sortAddress2";
    public static final String CUSTOMER ="customer_id";
    public static final String DELIVERYPOINT ="deliveryPoint";

    private String code;
    private String description;
    private int dispensernumber;
    private String sortAddress1;
    private String sortAddress2;
    private Customer customer;
    private DeliveryPoint deliveryPoint;
    /**
     * Stored without any check against the INTERFACE_ values, so setInterfaceType accepts any int.
     */
    private int interfaceType;
    /**
     * Not set by fillDefaultValues, so a new dispenser starts false by the Java default, and a
     * later reset keeps any value set before it.
     */
    private boolean usedForPool;

    public GarmentDispenser()
    {
        this(-1);
    }

    /**
     * Runs the superclass constructor with the id first, then overwrites the fields with their
     * defaults.
     */
    public GarmentDispenser(long id)
    {
      super(id);
      fillDefaultValues();
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
    
    public int getInterfaceType()
    {
        return interfaceType;
    }
    
    public void setInterfaceType(int interfaceType)
    {
        this.interfaceType = interfaceType;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getDispenserNumber()
    {
        return dispensernumber;
    }

    public void setDispenserNumber(int dispensernumber)
    {
        this.dispensernumber = dispensernumber;
    }

    public String getSortAddress1()
    {
        return sortAddress1;
    }

    public void setSortAddress1(String sortAddress1)
    {
        this.sortAddress1 = sortAddress1; 
    }

    public String getSortAddress2()
    {
        return sortAddress2;
    }

    public void setSortAddress2(String sortAddress2)
    {
        this.sortAddress2 = sortAddress2; 
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(Customer c)
    {
        this.customer = c;
    }

    public DeliveryPoint getDeliveryPoint()
    {
        return deliveryPoint;
    }
    
    public void setDeliveryPoint(DeliveryPoint d)
    {
        this.deliveryPoint = d ;
    }
    

    /**
     * The strings start as empty rather than null, so a new dispenser's getters never return null
     * for them; toString prints nothing after the equals sign for these fields.
     */
    public void fillDefaultValues()
    {
        code = "";
        description = "";
        dispensernumber = 0;
        sortAddress1 = "";
        sortAddress2 = "";
        customer = null;
        deliveryPoint = null;
        interfaceType = 0;
    }

    
    /* (non-Javadoc)
     * @see obvatia.bl.PersistentObject#makeCopy()
     */
    public PersistentObject makeCopy()
    {
      // The cast only succeeds if PersistentObject.makeCopy returns a GarmentDispenser; otherwise
      // ClassCastException is thrown.
      GarmentDispenser garmentdispenser = (GarmentDispenser)super.makeCopy();

      return garmentdispenser;
    }    

    public String toString()
    {
        // Customer and delivery point appear only by ID; usedForPool is left out of the text.
        return "GarmentDispenser: "
            + "ID=" + getID()
            + ",code=" + code
            + ",description=" + description
            + ",dispensernumber=" + dispensernumber
            + ",sortAddress1=" + sortAddress1
            + ",sortAddress2=" + sortAddress2
            + ",customer=" + (customer==null?"null":String.valueOf(customer.getID()))
            + ",deliveryPoint=" + (deliveryPoint==null?"null":String.valueOf(deliveryPoint.getID()))
            + ", interfaceType=" + interfaceType
        ;
    }

	public void setUsedForPool(boolean usedForPool) {
		this.usedForPool = usedForPool;
	}

	public boolean isUsedForPool() {
		return usedForPool;
	}

}
