/*
 * Turns a Product into one table row: a list of column values in a fixed order, built from the
 * product's own fields, the codes and language-specific descriptions of its linked objects, and
 * optional columns per installed feature. The feature flags are fixed in the constructor, and each
 * one only decides whether its slots hold values or null; the slots are added either way. So every
 * product row has 71 entries in the same positions whatever the flags are. The app server supplies
 * a user name per row, and the resource bundle supplies the packing-type text.
 */
package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ProductTableRowHelper extends TableRowHelper implements ITableRowHelper{

  private Language crtLanguage;
  private boolean hasEdiFact;
  private boolean useApparelInterface;
  private boolean hasMatStorage;
  private boolean hasMisInterface;
  private boolean hasMicrossInterface;
  private boolean hasLOADOPTIMIZER; // ABS Load Optimizer
  private boolean hasBATCHJOB;
  private boolean hasBDE;
  private boolean isLST;
  private boolean hasCentralStock;
  private boolean hasBKLINTERNET;
  /**
   * Loaded once per helper; getPackingTypeDescription reads its labels from it.
   */
  private ABSResourceBundle res = ABSResourceBundle.getBundle("Product_Res");
  private IAppServerCommon appServer;

  /**
   * The booleans bind by position, and some names differ from their fields: hasApparelInterface
   * sets useApparelInterface, misInterface sets hasMisInterface and hasLOADOPT sets
   * hasLOADOPTIMIZER. Swapping two arguments silently fills the wrong columns.
   */
  public ProductTableRowHelper(IAppServerCommon appServer, Language crtLang, boolean hasEdifact, boolean hasApparelInterface,
                               boolean hasMatStorage, boolean misInterface,
                               boolean hasMicrossInterface, boolean hasLOADOPT,boolean hasBATCHJOB, boolean hasBDE, boolean isLST,boolean hasCentralStock,boolean hasBKLINTERNET)
  {
    this.appServer = appServer;
    crtLanguage = crtLang;
    hasEdiFact = hasEdifact;
    useApparelInterface = hasApparelInterface;
    this.hasMatStorage = hasMatStorage;
    hasMisInterface = misInterface;
    this.hasMicrossInterface = hasMicrossInterface;
    this.hasLOADOPTIMIZER = hasLOADOPT;
    this.hasBATCHJOB = hasBATCHJOB;
  	this.hasBDE = hasBDE;
  	this.isLST = isLST;
  	this.hasCentralStock = hasCentralStock;
    this.hasBKLINTERNET = hasBKLINTERNET;
  }


  @Override
  public ArrayList mapObjectToRow(Object obj) {
    // A row that is already a list is returned unchanged; anything else must be a Product, or the
    // cast below throws ClassCastException.
    if(obj instanceof ArrayList) {
      return (ArrayList)obj;
    }
    Product prod = (Product)obj;
    ProductGroup pg = prod.getProductGroup();
    Fabric fabr = prod.getFabric();
    Color col = prod.getColor();
    SizeType st = prod.getSizeType();
    Product pp = prod.getParentProduct();
    RegistrationUnit ru = prod.getRegistrationUnit();
    WashingProcess wp = prod.getWashingProcess();
    WeighingCategory wcat = prod.getWeighingCategory();
    DescriptionObject dObj = null;

    //now generate the row
    ArrayList row = new ArrayList(66);
    row.add(Long.valueOf(prod.getID()));
    row.add(new StringAsNumber(prod.getCode()));
    dObj = prod.getDescription(crtLanguage);
    // A missing linked object or description gives an empty string in its description column but
    // null in the matching code column. For example, a product with no product group yields null
    // at index 3 and "" at index 4.
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((pg==null) ? null : pg.getCode());
    dObj = (pg!=null)?pg.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add(Integer.valueOf(prod.getPackingSequence()));
    row.add(Boolean.valueOf(prod.isPack()));
    row.add(Boolean.valueOf(prod.isActive()));
    row.add(Integer.valueOf(prod.getPackingAmount()));
    row.add(Boolean.valueOf(prod.isGarmentSet()));
    row.add(Boolean.valueOf(prod.isModel()));
    row.add(Boolean.valueOf(prod.isOccupancyRelated()));
    row.add(Boolean.valueOf(prod.isSpecialSize()));
    // Cast to long so that this column always holds a Long.
    row.add(Long.valueOf((long)prod.getVolumeUnits()));
    row.add(Double.valueOf(prod.getTheoreticalWeight()));
    row.add(prod.getLegacyProductCode());
    // One app server call per row turns the stored user ID into a name, so appServer must be set.
    row.add(appServer.getSysUserName(prod.getSystemUserID()));
    row.add(prod.getTimestamp());
    row.add((fabr==null) ? null : fabr.getCode());
    dObj = (fabr!=null)?fabr.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((col==null) ? null : col.getCode());
    dObj = (col!=null)?col.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((prod.getSupplier()==null) ? null : Integer.valueOf(prod.getSupplier().getSupplierNumber()));
    row.add((prod.getSupplier()==null) ? null : prod.getSupplier().getName());
    row.add((st==null) ? null : st.getCode());
    dObj = (st!=null)?st.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((wp==null) ? null : wp.getCode());
    dObj = (wp!=null)?wp.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((wcat==null) ? null : wcat.getCode());
    dObj = (wcat!=null)?wcat.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((pp==null) ? null : pp.getCode());
    dObj = (pp!=null)?pp.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add((ru==null) ? null : ru.getCode());
    dObj = (ru!=null)?ru.getDescription(crtLanguage):null;
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    dObj = prod.getLongDescription(crtLanguage);
    row.add(((dObj==null)||(dObj.getDescription() ==null)) ? "" : dObj.getDescription());
    row.add(prod.getShortDescription());
    row.add(Integer.valueOf(prod.getTypeOfMerchandise()));
    row.add(Integer.valueOf(prod.getMaxWashes()));
    row.add(Integer.valueOf(prod.getPutUpType()));
    row.add(Integer.valueOf(prod.getSoilCountMethod()));
    row.add(Boolean.valueOf(prod.isRecordPassiveStock()));
    row.add(Integer.valueOf(prod.getExchangeMethod()));
    row.add(Boolean.valueOf(prod.isUniquePoolItem()));
    // Finishing code and tax group columns use an empty string when missing, unlike the null used
    // for the linked codes above; the ranking column stays null.
    row.add((prod.getFinishingCode()!=null) ? prod.getFinishingCode().getCode() : "");
    row.add((prod.getTaxGroup()!=null) ? prod.getTaxGroup().getCode() : "");
    row.add((prod.getTaxGroup()!=null && prod.getTaxGroup().getDescription() != null) ? prod.getTaxGroup().getDescription() : "");
    row.add((prod.getProductRanking()!=null) ? String.valueOf(prod.getProductRanking().getRanking()) : null);

    // From here each feature adds a fixed number of slots whether it is on or off, 22 in all. With
    // every flag off, those 22 are null and only the last two columns carry values.
    if(isLST) {
      row.add(Double.valueOf(prod.getSquareMeters()));
    }
    else {
      row.add(null);
    }

    if(useApparelInterface) {
      row.add(Integer.valueOf(prod.getFulFillmentGroup()));
    }
    else {
      row.add(null);
    }

    if(hasEdiFact) {
      // -999 marks an unset EAN number
      row.add((prod.getEANNumber() == -999L) ? null : String.valueOf(prod.getEANNumber()));
    }
    else {
      row.add(null);
    }

    if(hasMatStorage) {
      row.add(Boolean.valueOf(prod.isStoreActiveStockLocation()));
    }
    else {
      row.add(null);
    }

    if(hasMisInterface) {
      row.add((prod.getMISProduct()!=null) ? prod.getMISProduct().getCode() : "");
    }
    else {
      row.add(null);
    }

    // Eight slots in both cases: the eight Micross values, or eight nulls when the feature is off
    // or the product has no Micross detail, so a missing detail never shifts later columns.
    if(hasMicrossInterface) {
      if(prod.getProductDetailMicross()!=null) {
        row.add(Integer.valueOf(prod.getProductDetailMicross().getStorageLine()));
        row.add(Integer.valueOf(prod.getProductDetailMicross().getOverFlowLine()));
        row.add(Integer.valueOf(prod.getProductDetailMicross().getOverFlowLine2()));
        row.add(Integer.valueOf(prod.getProductDetailMicross().getCleanLine()));
        row.add(Double.valueOf(prod.getProductDetailMicross().getAmberWeight()));
        row.add(Double.valueOf(prod.getProductDetailMicross().getRedWeight()));
        row.add(Double.valueOf(prod.getProductDetailMicross().getOverWeight()));
        row.add(Integer.valueOf(prod.getProductDetailMicross().getDryProgram()));
      }
      else { 
        for (int i = 0; i < 8; i++)
        {
          row.add(null);          
        }
      }
    }
    else {
      for (int i = 0; i < 8; i++)
      {
        row.add(null);          
      }
    }

    // hasLOADOPTIMIZER drives this slot and also the packing group and packing type pair further
    // down.
    if(hasLOADOPTIMIZER){
      row.add(Integer.valueOf(prod.getMaxCartQty()));
    }
    else{
      row.add(null);
    }
    
    if(hasBATCHJOB){
      row.add(Integer.valueOf(prod.getOptimaFactor()));
    }
    else{
      row.add(null);
    }

    if(hasBDE){
    	// Puts the provision group's ID, not its code, in this column.
    	row.add((prod.getDefaultProvisionGroup()==null) ? null : Long.valueOf(prod.getDefaultProvisionGroup().getID()));
    }
    else{
    	row.add(null);
    }

    if(hasCentralStock){
    	// Three slots: stock room code and name, null when none is set, plus the fixed flag, which
    	// is filled even without a default stock room.
    	if(prod.getDefaultStockroom()!=null){
    		row.add(prod.getDefaultStockroom().getCode());
    		row.add(prod.getDefaultStockroom().getName());
    	}else{
    		row.add(null);
    		row.add(null);
    	}
		row.add(Boolean.valueOf(prod.isFixedStockRoom()));
    	
    }else{
    	for (int i = 0; i < 3; i++) 
    	{
    		row.add(null);
    	}
    }

    if(hasLOADOPTIMIZER){
    	row.add(Integer.valueOf(prod.getPackingGroup()));
    	// Turned into a label through the bundle, so this column holds text, not the number.
    	row.add(getPackingTypeDescription(prod.getPackingProductType()));
    }
    else{
    	row.add(null);
    	row.add(null);
    }
    if(hasBKLINTERNET){
      row.add(Integer.valueOf(prod.getMinApprovalQty()));
    }
    else{
    	row.add(null);
    }

    // The last two columns are filled for every product, with no feature flag.
    row.add(Double.valueOf(prod.getTotalPackWeight()));
    row.add(Double.valueOf(prod.getPackVolumeUnits()));
    
    return row;
  }

  // packing type 2 is supplementary, 1 and anything else is base
  public String getPackingTypeDescription(int packingType){
  	// Each call reads the label from the bundle in res. For example, packingType 3 fails both
  	// tests and reaches the last lookup, giving the same lblBase text as 1.
  	if ( packingType == 2) {
  		return res.getString("lblSupplimentary");
  	} else if(packingType == 1) {
  		return res.getString("lblBase");
  	} 
  	return res.getString("lblBase");
  }

}
