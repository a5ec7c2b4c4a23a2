package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * This represents a customer that is part of a cluster of customers.
 *
 */
public class CustomersPerCluster 
    extends PersistentObject implements IPOChild 
{
    //
    // CONSTANTS
    //
    public final static String CLUSTER = "cluster";
    /**
     * CLUSTER, CUSTOMER and DBFLAG are the property names matching the fields.
     */
    public final static String CUSTOMER = "customer";
    public final static String DBFLAG = "dbFlag";

    //
    // CLASS VARIABLES
    //
    private Cluster cluster;
    private Customer customer;
    private char dbFlag;
    
    //
    // CONSTRUCTORS
    //
    /**
     * Default Constructor
     */
    public CustomersPerCluster () 
    {
        // An id of -1 marks an object with no assigned id yet.
        this (-1);
    }

    /**
     * Constructor with known id
     * 
     * @param id
     *            ID for the actual object
     */
    public CustomersPerCluster (long id) 
    {
        super (id);
        // This resets cluster, customer and dbFlag after the super constructor.
        this.fillDefaultValues ();
    }
    
    /**
     * Gets the value for Cluster
     * @return cluster
     */
    public Cluster getCluster() 
    {
        return cluster;
    }

    /**
     * Sets the value to associate the customer to another cluster
     * @param cluster
     */
    public void setCluster(Cluster cluster) 
    {
        this.cluster = cluster;
    }

    /**
     * Gets the value of the customer associated with the cluster
     * @return customer
     */
    public Customer getCustomer() 
    {
        return customer;
    }

    /**
     * Sets the value of the customer associated with the cluster
     * @param customer
     */
    public void setCustomer(Customer customer) 
    {
        this.customer = customer;
    }

    public char getDbFlag() 
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) 
    {
        this.dbFlag = dbFlag;
    }
    
    public void fillDefaultValues() 
    {
        cluster = null;
        customer = null;
        // This default is the char with code 0, not the character '0', and not 'X' as
        // CustomerWeighingCategTogDef uses.
        dbFlag = 0;
    }

    public PersistentObject makeCopy() 
    {
        // The cast depends on super.makeCopy returning an object of this same class.
        CustomersPerCluster copy = (CustomersPerCluster)super.makeCopy();
        return copy;
    }

    public String toString() 
    {
        return "CustomersPerCluster: "+
                "ID=" + getID() + "," +
                "cluster=" + (cluster == null ?"null":String.valueOf(cluster.getID())) + "," +
                "customer=" + (customer==null?"null":String.valueOf(customer.getID())) + "," + 
                "dbFlag=" + dbFlag;
    }

    /**
     * Two entries are equal when they link the same cluster and the same customer
     */
    public boolean equals (Object obj) 
    {
        // Anything other than a CustomersPerCluster fails the cast and returns false.
        try 
        {
            CustomersPerCluster cpc = (CustomersPerCluster)obj;
            // A null argument casts without error, so it is caught here and returns false.
            if (cpc == null) 
            {
                return false;
            }
            // Equality compares only the ids of the cluster and the customer, and ignores dbFlag
            // and the entry's own id. Both objects must have a cluster and a customer set, or this
            // line throws NullPointerException.
            return cpc.getCluster().getID() == getCluster().getID()
                    && cpc.getCustomer().getID() == getCustomer().getID();
        } 
        catch (ClassCastException cce) 
        {
            return false;
        }
    }
}
