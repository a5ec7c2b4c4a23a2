/*
 * Describes one content line of a pack being assembled: the product, size and finishing method
 * that belong in it, how many are wanted, and how many have been assembled so far. Assembled
 * counts are kept in four separate counters, split by unique versus non-unique coding and by Pc
 * versus Pca, and the uniquelyCoded flag decides which pair the summary getters report.
 * isNotPackedComplete compares the wanted amount against that chosen total. fillDefaultValues
 * resets every field, and the remaining members are plain getters and setters.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOCodeDescription;

public class DTOAssemblePackContents extends PersistentObject
{
  private DTOCodeDescription product;
  private DTOCode sizeDefinition;
  private DTOCode finishingMethod;
  private int amount;
  
  private int qtyAssembledNonUniquePc;
  private int qtyAssembledNonUniquePca;
  private int qtyAssembledUniquePc;
  private int qtyAssembledUniquePca;	
  
  private short packSequence;
  private String remark;
  
  private boolean uniquelyCoded;
  
  private boolean lotNumberRequired;
  private int rowNumber;
  private int positionNumber;
  private String finMethodColor;
  private boolean alternatives;
  
  private byte allowPackContents;
  private int packType;
  private long packID;
  
  public DTOAssemblePackContents()
  {
    this(-1L);
  }
  public DTOAssemblePackContents(long id)
  {
    super(id);
  }  
  public void fillDefaultValues()
  {
    product=null;
    sizeDefinition=null;
    finishingMethod=null;
    amount=0;
    qtyAssembledNonUniquePc=0;
    qtyAssembledNonUniquePca=0;
    qtyAssembledUniquePc=0;
    qtyAssembledUniquePca=0;
    packSequence=0;
    remark=null;
    uniquelyCoded=false;
    
    lotNumberRequired=false;
    rowNumber=0;
    positionNumber=0;
    finMethodColor=null;
    alternatives=false;
    
    allowPackContents=0;
    packType=0;
    // Resets packID to -1L rather than 0, unlike the other numeric fields.
    packID=-1L;
  }
  
  public void setProduct( DTOCodeDescription product )
  {
    this.product=product;
  }
  public DTOCodeDescription getProduct()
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
  
  public void setAmount( int amount )
  {
    this.amount = amount;
  }
  public int getAmount()
  {
    return amount;
  }
  
  public void setQtyAssembledNonUniquePc( int qtyAssembledNonUniquePc )
  {
    this.qtyAssembledNonUniquePc = qtyAssembledNonUniquePc;
  }  
  public int getQtyAssembledNonUniquePc()
  {
    return qtyAssembledNonUniquePc;
  }
  
  public void setQtyAssembledNonUniquePca( int qtyAssembledNonUniquePca )
  {
    this.qtyAssembledNonUniquePca = qtyAssembledNonUniquePca;
  }
  public int getQtyAssembledNonUniquePca()
  {
    return qtyAssembledNonUniquePca;
  }
  
  public void setQtyAssembledUniquePc( int qtyAssembledUniquePc)
  {
    this.qtyAssembledUniquePc = qtyAssembledUniquePc;
  }
  public int getQtyAssembledUniquePc()
  {
    return qtyAssembledUniquePc;
  }
  
  public void setQtyAssembledUniquePca( int qtyAssembledUniquePca )
  {
    this.qtyAssembledUniquePca = qtyAssembledUniquePca;
  }
  public int getQtyAssembledUniquePca()
  {
    return qtyAssembledUniquePca;
  }

  /**
   * The non-unique and unique totals always add both counters of their kind, whatever
   * uniquelyCoded says.
   */
  public int getQtyAssembledNonUnique()
  {
    return qtyAssembledNonUniquePc+qtyAssembledNonUniquePca;
  }  
  public int getQtyAssembledUnique()
  {
    return qtyAssembledUniquePc+qtyAssembledUniquePca;
  }    
  /**
   * Example: with uniquelyCoded true, uniquePc 3, uniquePca 2 and nonUniquePc 7, this returns 5
   * and the 7 is ignored. With the flag false the same row returns 7 plus nonUniquePca.
   */
  public int getQtyAssembled()
  {
    // If this pack contents row is uniquely coded, then
    // the qtyAssembledUnique must be returned.
    return uniquelyCoded ? getQtyAssembledUnique():
   	       				   getQtyAssembledNonUnique();
  }  
  
  /**
   * Like getQtyAssembled but returns just one counter: qtyAssembledUniquePc when uniquelyCoded is
   * true, otherwise qtyAssembledNonUniquePc; getQtyAssembledPca does the same for the Pca pair.
   */
  public int getQtyAssembledPc()
  {
    return uniquelyCoded ? qtyAssembledUniquePc:qtyAssembledNonUniquePc;
  }  
  public int getQtyAssembledPca()
  {
    return uniquelyCoded ? qtyAssembledUniquePca:qtyAssembledNonUniquePca;
  }  
      
  /**
   * True only when a positive amount is wanted and fewer than that have been assembled. Amount 10
   * with 6 assembled gives true; amount 0 always gives false; amount 4 with 6 assembled gives
   * false, so overpacking counts as complete.
   */
  public boolean isNotPackedComplete()
  {
    return getAmount() > 0 && getAmount() > getQtyAssembled();
  }
  
  /**
   * Takes a short, so an int value must be cast by the caller; the same applies to the byte taken
   * by setAllowPackContents.
   */
  public void setPackSequence( short packSequence )
  {
	this.packSequence = packSequence;
  }
  public short getPackSequence()
  {
    return packSequence;
  }
  
  public void setRemark( String remark )
  {
    this.remark = remark;
  }  
  public String getRemark()
  {
    return remark;
  }

  /**
   * Changing this flag switches every summary getter between the unique and the non-unique
   * counters without touching the stored counts.
   */
  public void setUniquelyCoded(boolean uniquelyCoded)
  {
  	this.uniquelyCoded=uniquelyCoded;
  }
  public boolean isUniquelyCoded()
  {
    return this.uniquelyCoded;
  }
  
  public void setLotNumberRequired( boolean lotNumberRequired )
  {
    this.lotNumberRequired = lotNumberRequired;
  }
  public boolean isLotNumberRequired()
  {
    return lotNumberRequired;
  }
  public void setRowNumber( int rowNumber )
  {
    this.rowNumber = rowNumber;
  }
  public int getRowNumber()
  {
    return rowNumber;
  }
  public void setPositionNumber( int positionNumber )
  {
    this.positionNumber = positionNumber;
  }
  public int getPositionNumber()
  {
    return positionNumber;
  }
  public void setFinMethodColor( String finMethodColor )
  {
    this.finMethodColor = finMethodColor;
  }
  public String getFinMethodColor()
  {
    return finMethodColor;
  }
  public void setAlternatives( boolean alternatives )
  {
    this.alternatives = alternatives;
  }
  public boolean isAlternatives()
  {
    return alternatives;
  }

  public void setAllowPackContents( byte allowPackContents )
  {
    this.allowPackContents = allowPackContents;
  }
  public byte getAllowPackContents()
  {
    return allowPackContents;
  }
  public void setPackType( int packType )
  {
    this.packType = packType;
  }
  public int getPackType()
  {
    return packType;
  }
  public void setPackID( long packID )
  {
    this.packID = packID;
  }
  public long getPackID()
  {
    return packID;
  }
}
