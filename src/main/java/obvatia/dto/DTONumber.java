/*
 * Pairs a persistent id with a number and a name, and converts itself into business objects that
 * share that id. The turnover group, supplier, product and size definition conversions copy only
 * the id, while the customer, wearer and unique item conversions also carry the number and name
 * over. Constructors default to id -1, number 0 and an empty name.
 */
package obvatia.dto;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.TurnoverGroup;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Wearer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.bl.scan.UniqueItemPool;

public class DTONumber extends PersistentObject {

    private long number;
    private String name;

    public DTONumber() {
        this(-1);
    }

    public DTONumber(long ID) {
        this(ID, 0);
    }

    public DTONumber(long ID, long number) {
        this(ID, number, "");
    }
    
    public DTONumber(long ID, long number,String name) {
        super(ID);
        this.number = number;
        this.name = name;
    }
     

    public void fillDefaultValues() {
    }

    public void setNumber(long number) {
        this.number = number;
    }


    public long getNumber() {
        return number;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }



    /**
     * Each of these four returns a new object with this id only.
     */
    public TurnoverGroup getTurnoverGroup() {
        TurnoverGroup tg = new TurnoverGroup(this.getID());
        return tg;
    }
    
    public Supplier getSupplier(){
        Supplier supplier = new Supplier(getID());
        return supplier;
    }
    
    public Product getProduct() {

        Product prod = new Product(this.getID());

        return prod;
    }

    public SizeDefinition getSizeDefinition() {
        SizeDefinition sd = new SizeDefinition(this.getID());
        return sd;
    }
    

    public Customer getCustomer() {
        
        Customer customer = new Customer(getID());
        customer.setNumber(number);
        customer.setName(name);
        
        return customer;
    }
    
    public Wearer getWearer(){
        Wearer wearer = new Wearer(getID());
        
        wearer.setWearerNumber(number);
        wearer.setFullName(name);
        
        return wearer;
    }
    
    /*
     * number holds the item kind: 2 = non-pool item, 1 = pool item;
     * name holds the primary ID
     */
    public UniqueItem getUniqueItem(){
        // Any number other than 1 or 2 returns null, so the default number 0 gives null.
        UniqueItem ui = null;
        
        if(number == 2) {
            ui = new UniqueItemNonPool(getID());
            ui.setPrimaryID(name);
        } 
        
        // The two checks exclude each other, so this branch can never overwrite a non-pool item.
        if(number == 1) {
            ui = new UniqueItemPool(getID());
            ui.setPrimaryID(name);
        }
        return ui;
    }
}
