/*
 * Holds the identifying data for one pack (primary ID, product, size definition, finishing method
 * and assembly date) as plain getters and setters.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;

import java.sql.Date;

public class DTOCancelPacks extends PersistentObject
{

  private String primaryID;
  private DTOCode product;
  private DTOCode sizeDefinition;
  private DTOCode finishingMethod;
  private Date assemblyDate;
  
  public DTOCancelPacks()
  {
    this(-1L);
  }
  
  public DTOCancelPacks(long id)
  {
    super(id);
  }  
 
  /**
   * Sets all five fields to null, so a caller must set each one before reading it back; no setter
   * checks for null.
   */
  public void fillDefaultValues()
  {
    primaryID=null;
	  product=null;
	  sizeDefinition=null;
	  finishingMethod=null;
	  assemblyDate=null;
  }
 
  public void setPrimaryID( String primaryID )
  {
    this.primaryID=primaryID;
  }
  public String getPrimaryID()
  {
    return(primaryID);
  }
  public void setProduct( DTOCode product )
  {
    this.product=product;
  }
  public DTOCode getProduct()
  {
    return(product);
  } 
  public void setSizeDefinition( DTOCode sizeDefinition )
  {
    this.sizeDefinition=sizeDefinition;
  }
  public DTOCode getSizeDefinition()
  {
    return(sizeDefinition);
  }   
  
  public void setFinishingMethod( DTOCode finishingMethod )
  {
    this.finishingMethod=finishingMethod;
  }
  public DTOCode getFinishingMethod()
  {
    return(finishingMethod);
  }  
 
  /**
   * Stores the given Date object itself, so changes the caller later makes to it show through
   * getAssemblyDate.
   */
  public void setAssemblyDate( Date assemblyDate )
  {
	this.assemblyDate=assemblyDate;
  }
  public Date getAssemblyDate()
  {
	return(assemblyDate);
  }  
 
	
}
