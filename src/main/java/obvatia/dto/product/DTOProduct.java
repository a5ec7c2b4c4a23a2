/*
 * Carries a product's code, merchandise type, pack and model flags and three optional
 * code-description pairs, with descriptions handled by the inherited support.
 */
package obvatia.dto.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.dto.DTOCodeDesc;

public class DTOProduct extends PersistentObjectDesc
 {
   private String code;
   private int typeOfMerchandise;
   /**
    * Package-private, unlike the other fields, so same-package code can read or set these flags
    * directly as well as through isPack/isModel.
    */
   boolean bPack;
   boolean bModel;
   /**
    * No constructor sets these three; they stay null until their setters run.
    */
   private DTOCodeDesc dtoColor;
   private DTOCodeDesc dtoProductGroup;
   private DTOCodeDesc dtoActivity;

   public DTOProduct(long _lID,String _code,DescriptionObject descObj,int _typeOfMerchandise,boolean _bPack,boolean _bModel)
   {
     super(_lID);
     this.code=_code;
     this.bPack=_bPack;this.bModel=_bModel;
     this.typeOfMerchandise=_typeOfMerchandise;
     // A null description object is skipped, so the product starts with no description.
     if (descObj!=null) this.addDescription(descObj);
  }

  /**
   * Only the ID is set: code is null, both flags are false and the merchandise type is 0.
   */
  public DTOProduct(long _lID)
   {
     super(_lID);
  }
  public DTOCodeDesc getDTOColor() {return dtoColor;}
  public void setDTOColor(DTOCodeDesc dtoTmp) {dtoColor=dtoTmp;}
  public DTOCodeDesc getDTOProductGroup() {return dtoProductGroup;}
  public void setDTOProductGroup(DTOCodeDesc dtoProductGroup) { this.dtoProductGroup = dtoProductGroup; }
  public DTOCodeDesc getDTOActivity() { return dtoActivity; }
  public void setDTOActivity(DTOCodeDesc dtoActivity) { this.dtoActivity = dtoActivity; }
  public String getCode(){return this.code;}
  public int getTypeOfMerchandise(){return this.typeOfMerchandise;}
  public void fillDefaultValues(){}
  public boolean isPack(){return this.bPack;}
  public boolean isModel(){return this.bModel;}

  public void setTypeOfMerchandise(int newVal){this.typeOfMerchandise=newVal;}
  public void setCode(String newVal){code = newVal;}
  public void setPack(boolean newVal){bPack = newVal;}
  public void setModel(boolean newVal){bModel = newVal;}
}
