/*
 * Carries a standard stockroom location rule for a product. The product, the owning customer and
 * the location are flattened into DTOCodeDesc or DTONumber values, and the rule adds a priority,
 * an allowed grade, a per-size flag and an active flag. fillDefaultValues resets the rule to its
 * starting values. The static fromPersistentObjectToDTO builds a DTO from a
 * StandardLocationPerProduct entity, choosing the product description for a given language. dbFlag
 * backs the IPOChild getter and setter.
 */
package obvatia.dto.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.StandardLocationPerProduct;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;

public class DTOStandardLocationPerProduct extends PersistentObject implements IPOChild
{
    private DTOCodeDesc dtoProduct;
    private boolean customerOwned;
    private DTONumber dtoCustomer;
    private int priority;
    private String allowedGrade;
    private boolean definePerSize;
    private boolean active;
    private DTOCodeDesc stockRoomLocation;
    
    private int productTypeOfMerchandise;
    private int standardTruckLoad;
    /**
     * Set only through setCurrentStock; neither fillDefaultValues nor fromPersistentObjectToDTO
     * touches it.
     */
    private int currentStock;
    
    /**
     * Returned and set through the overridden IPOChild accessors; the converter copies it from the
     * entity.
     */
    private char dbFlag;

    /**
     * Only the id is set here; the other fields hold Java defaults until fillDefaultValues or the
     * setters run.
     */
    public DTOStandardLocationPerProduct(long id)
    {
        super(id);
    }

    @Override
    public void fillDefaultValues() 
    {
        // Starting values are: no location, product or customer, priority 1, allowed grade "B",
        // not customer-owned, not per size, and active. Merchandise type and truck load become 0.
        // currentStock and dbFlag are left as they are.
        stockRoomLocation = null;
        this.dtoProduct = null;
        this.priority = 1;
        this.customerOwned = false;
        this.dtoCustomer = null;
        this.allowedGrade = "B";
        this.definePerSize = false;
        this.active = true;

        this.productTypeOfMerchandise = 0;
        this.standardTruckLoad = 0;
    }

    public void setCustomerOwned(boolean customerOwned)
    {
        this.customerOwned = customerOwned;
    }

    public boolean isCustomerOwned()
    {
        return customerOwned;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public int getPriority()
    {
        return priority;
    }

    public void setAllowedGrade(String allowedGrade)
    {
        this.allowedGrade = allowedGrade;
    }

    public String getAllowedGrade()
    {
        return allowedGrade;
    }

    public void setDefinePerSize(boolean definePerSize)
    {
        this.definePerSize = definePerSize;
    }

    public boolean isDefinePerSize()
    {
        return definePerSize;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setDtoProduct(DTOCodeDesc dtoProduct)
    {
        this.dtoProduct = dtoProduct;
    }

    public DTOCodeDesc getDtoProduct()
    {
        return dtoProduct;
    }

    public void setDtoCustomer(DTONumber dtoCustomer)
    {
        this.dtoCustomer = dtoCustomer;
    }

    public DTONumber getDtoCustomer()
    {
        return dtoCustomer;
    }

    public void setStockRoomLocation(DTOCodeDesc stockRoomLocation)
    {
        this.stockRoomLocation = stockRoomLocation;
    }

    public DTOCodeDesc getStockRoomLocation()
    {
        return stockRoomLocation;
    }

    public void setProductTypeOfMerchandise(int productTypeOfMerchandise)
    {
        this.productTypeOfMerchandise = productTypeOfMerchandise;
    }

    public int getProductTypeOfMerchandise()
    {
        return productTypeOfMerchandise;
    }

    public void setStandardTruckLoad(int standardTruckLoad)
    {
        this.standardTruckLoad = standardTruckLoad;
    }

    public int getStandardTruckLoad()
    {
        return standardTruckLoad;
    }

    @Override
    public char getDbFlag()
    {
        return dbFlag;
    }

    @Override
    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public static DTOStandardLocationPerProduct fromPersistentObjectToDTO(StandardLocationPerProduct obj, Language currentLanguage)
    { 
        // A null entity yields null rather than an empty DTO.
        if (obj == null)
            return null; 
    
        // The DTO takes the entity's id, so both refer to the same record.
        DTOStandardLocationPerProduct dto = new DTOStandardLocationPerProduct(obj.getID());
        
        if (obj.getProduct() == null)
            dto.setDtoProduct(null);
        else
        {
            // Looks up the description for currentLanguage. If no description exists in that
            // language, desc stays null instead of falling back to another language.
            String desc = obj.getProduct().getDescription(currentLanguage) == null ? null : obj.getProduct().getDescription(currentLanguage).getDescription();
            // Packs the product id, code and the chosen description into one DTOCodeDesc.
            dto.setDtoProduct(new DTOCodeDesc( obj.getProduct().getID(), obj.getProduct().getCode(), desc ));
            
            // Copied only when a product is present; otherwise the DTO keeps the int default 0.
            dto.setProductTypeOfMerchandise(obj.getProduct().getTypeOfMerchandise());
        }        
        dto.setCustomerOwned(obj.isCustomerOwned());
        if (obj.getCustomer() == null)
            dto.setDtoCustomer(null);
        else
            dto.setDtoCustomer(new DTONumber(obj.getCustomer().getID(), obj.getCustomer().getNumber(), obj.getCustomer().getName()));
        dto.setPriority(obj.getPriority());
        dto.setAllowedGrade(obj.getAllowedGrade());
        dto.setDefinePerSize(obj.isDefinePerSize());
        dto.setActive(obj.isActive());
        
        if (obj.getStockRoomLocation() == null)
            dto.setStockRoomLocation(null);
        else
            dto.setStockRoomLocation(new DTOCodeDesc( obj.getStockRoomLocation().getID(), obj.getStockRoomLocation().getRowCode(), obj.getStockRoomLocation().getLocationCode()));
        
        dto.setStandardTruckLoad(obj.getStandardTruckLoad());
        // dbFlag, system user and timestamp are copied so the DTO carries the entity's change flag
        // and audit values.
        dto.setDbFlag(obj.getDbFlag());
        dto.setSystemUserID(obj.getSystemUserID()); 
        dto.setTimestamp(obj.getTimestamp()); 
    
        return dto;
    }

    /**
     * The only place currentStock is assigned in this class.
     */
    public void setCurrentStock(int currentStock)
    {
        this.currentStock = currentStock;
    }

    public int getCurrentStock()
    {
        return currentStock;
    }

}
