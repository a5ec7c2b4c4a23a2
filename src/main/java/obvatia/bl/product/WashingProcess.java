/*
 * Holds a washing process: a code with descriptions, a color, a sort code and sort address, a byte
 * type and a batch-card piece count. The constructors chain from no arguments to an id, and from
 * there to the id, code and description form. That form sets only the code and an optional first
 * description. fillDefaultValues resets the strings, the type and the inherited description list.
 */
package obvatia.bl.product;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;

public class WashingProcess extends PersistentObjectDesc implements IPOCodeMLDescription {
  
  /*PMD suppress MissingStaticMethodInNonInstantiatableClass */
  public final static String CODE = "code";
  public final static String SORTADDRESS = "sortAddress";
  public final static String TYPE = "type";
  /**
   * The only named value for the type field.
   */
  public final static byte TYPE_NORMAL = 0;
  
  private String code;
  private String color;
  private String sortCode;
  private String sortAddress;
  private byte type;
  private int batchCardPieces;
  public WashingProcess(){
    this(-1);
  }
  
  public WashingProcess(long ID){
    // Starts with an empty code and adds no description.
    this(ID, "", null);
  }
  
  public WashingProcess(long ID, String code, DescriptionObject descObj){
    super(ID);
    this.code = code;
    // A null descObj leaves the inherited description list as it is.
    if ( descObj != null ) {
      addDescription(descObj);
    }
  }

  @Override
  public String getCode() {
    return this.code;
  }
  
  @Override
  public void setCode(String code){
    this.code = code;
  }
  
  public void setColor (String color) {
    this.color = color;
  }
  
  public String getColor(){
    return this.color;
  }
  
  public void setSortCode(String sortCode){
    this.sortCode = sortCode;
  }
  
  public String getSortCode(){
    return this.sortCode;
  }
  
  public String getSortAddress() {
    return this.sortAddress;
  }

  public void setSortAddress(String sortAddress){
    this.sortAddress = sortAddress;
  }
  
  public void setType(byte type){
    this.type = type;
  }
  
  public byte getType(){
    return this.type;
  }
  
  public void fillDefaultValues(){
    code = "";
    // Replaces the inherited description list with a new empty list. Any description added
    // earlier, for example by the three-argument constructor, is dropped.
    descriptionObject = new ArrayList();
    color = "";
    sortCode = "";
    sortAddress = "";
    type = TYPE_NORMAL;
  }

  @Override
  public String toString(){
    // The superclass text comes first. Color, sortCode and batchCardPieces are not included.
    return super.toString() + " CODE=" + code + ",sortAddress=" + sortAddress + " type=" + type;
  }

	/**
	 * fillDefaultValues does not reset batchCardPieces, so the count is kept across that reset.
	 */
	public void setBatchCardPieces(int batchCardPieces) {
	  this.batchCardPieces = batchCardPieces;  
  }
	
  public int getBatchCardPieces() {
    return this.batchCardPieces;
  }	
}
