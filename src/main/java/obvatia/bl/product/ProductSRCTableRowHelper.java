/*
 * Maps one Product to a 24-cell table row in a fixed column order, using the language given at
 * construction for the product, color and fabric descriptions. Three constructor switches decide
 * whether the legacy group code, the supplier code and description, and the lot-number columns
 * hold real values. When a switch is off its cells still appear as empty strings or false, so
 * every row has the same width and column positions.
 */
package obvatia.bl.product;

import obvatia.bl.customer.Language;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ProductSRCTableRowHelper extends TableRowHelper 
 implements ITableRowHelper  {
     private Language crtLanguage;
     private boolean hasInternalCalcAndOverallUniqueID = false;
     private boolean hasORS = false;
     /**
      * Only the value 1 enables the supplier columns; -1 and any other value leave them empty.
      */
     private int ssAllowSupplProductSearch = -1;
    /** Creates a new instance of ProductSRCTableRowHelper
      * 
      * 
      *  @param crtLanguage Language set
      */    
    public ProductSRCTableRowHelper(Language crtLanguage , boolean pHasInternalCalcAndOverallUniqueID, int pSsAllowSupplProductSearch, boolean hasORS) {
        this.crtLanguage = crtLanguage;
        this.hasInternalCalcAndOverallUniqueID = pHasInternalCalcAndOverallUniqueID;
        this.ssAllowSupplProductSearch = pSsAllowSupplProductSearch;
        this.hasORS = hasORS;
    }

/**
      * 
      * 
      * This method is used to map a product object to an arraylist
      *     
      * Object obj is casted into a product because
      * this obj is a product which comes from a generic dataset
      * 
      *  Individual fields are retrieved from the product
      *  All fields are saved in a newly created arraylist and returned.
      * 
      *  @param obj Object of the type <code>Object</code>
      * 
      *  @return returns a populated arraylist of the type ArrayList
      */    
    public ArrayList mapObjectToRow(Object obj) {
        // Any object that is not a Product throws ClassCastException here.
        Product product = (Product) obj;
        Color color = product.getColor();
        Fabric fabric = product.getFabric();
        ProductGroup pg = product.getProductGroup();
        // Capacity 20 is only an initial size; the list grows to hold all 24 cells.
        ArrayList row = new ArrayList(20);
                
        row.add(Long.valueOf(product.getID()));
        row.add(product.getCode());
        
        // A missing description in this language yields an empty string, so this cell is never
        // null.
        if (product.getDescription(crtLanguage) != null)
            {row.add(product.getDescription(crtLanguage).getDescription());
            }
        else
            {row.add("");
        }
        row.add(Boolean.valueOf(product.isModel()));
        if (color != null && color.getDescription(crtLanguage) != null)
        {row.add(color.getDescription(crtLanguage).getDescription());}
        else
        {row.add("");}
        if (fabric != null && fabric.getDescription(crtLanguage) != null)
        {row.add(fabric.getDescription(crtLanguage).getDescription());}
        else
        {row.add("");}
        row.add(Integer.valueOf(product.getTypeOfMerchandise()));
        row.add(product.getSizeType());
        row.add(Integer.valueOf(product.getSoilCountMethod()));
        row.add(product.getWashingProcess());
        row.add(Integer.valueOf(product.getPutUpType()));
        row.add(Boolean.valueOf(product.isActive()));
        row.add(Boolean.valueOf(product.isStoreActiveStockLocation()));
        row.add(Boolean.valueOf(product.isRecordPassiveStock()));
        row.add(Integer.valueOf(product.getOrPackContentsAllowed()));
        row.add(Boolean.valueOf(product.isUniquePoolItem()));
        // The group code cell is empty when the product has no group or the group has no code.
        if (pg != null && pg.getCode() != null)
        {
            row.add(pg.getCode());
        }else{
            row.add("");
        }
         // With the flag off the legacy cell is empty even when a legacy code exists.
         if (hasInternalCalcAndOverallUniqueID){
            if (pg != null && pg.getLegacyProductGroupCode() != null)
            {
                row.add(pg.getLegacyProductGroupCode());
            }else{
                row.add("");
            }
         }
        else{
            row.add("");
         }
        if (ssAllowSupplProductSearch == 1)
        {
            row.add(product.getSupplierProductCode() != null ? product.getSupplierProductCode() : "");
            row.add(product.getSupplierProductDesc() != null ? product.getSupplierProductDesc() : "");
        }else{
            row.add("");
            row.add("");
        }

        // Unlike the other optional columns, a missing ranking leaves null in both the ranking and
        // priority cells rather than an empty string.
        if (product.getProductRanking() != null) {
            row.add(product.getProductRanking().getRanking());
            row.add(Short.valueOf(product.getProductRanking().getPriority()));
        }
        else {
            row.add(null);
            row.add(null);
        }
        // The unique-pool flag is written a second time, so the 16th and 23rd cells always hold
        // the same value.
        row.add(Boolean.valueOf(product.isUniquePoolItem()));
        // Without the ORS switch the last cell is always false.
        if (hasORS)
            row.add(Boolean.valueOf(product.isLotNumberRequired()));
        else
            row.add(Boolean.valueOf(false));
        
        return row;
    }

}
