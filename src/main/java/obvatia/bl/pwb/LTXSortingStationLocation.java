/*
 * Holds one location of a sorting station as a persistent child record. The record carries a
 * back-reference to its LTXSortingStation, a numeric row and position with a separate string code
 * for each, an active switch and a one-character dbFlag. It is a plain bean: its setters only
 * store values, and nothing here validates the fields or links them to each other.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class LTXSortingStationLocation extends PersistentObject implements IPOChild {
   
   /**
    * Public key-name string, so callers can refer to this column by the constant rather than a
    * literal.
    */
   public static final String SORTINGSTATION_ID = "LTXSORTINGSTATION_ID";

   private LTXSortingStation sortingStation;
   private int row;
   private int position;
   private String rowCode;
   private String positionCode;
   private boolean active;

   private char dbFlag;

   /**
    * A new location starts with ID -1. Neither constructor calls fillDefaultValues, so all fields
    * keep Java defaults: null references, zero numbers and false.
    */
   public LTXSortingStationLocation() {
      this(-1L);
   }

   public LTXSortingStationLocation(long id) {
      super(id);
   }

   public void fillDefaultValues() {
   }

   public void setSortingStation(LTXSortingStation sortingStation) {
      this.sortingStation = sortingStation;
   }

   public LTXSortingStation getSortingStation() {
      return this.sortingStation;
   }

   public void setRow(int row) {
      this.row = row;
   }

   public int getRow() {
      return this.row;
   }

   public void setPosition(int position) {
      this.position = position;
   }

   public int getPosition() {
      return this.position;
   }

   public void setRowCode(String rowCode) {
      this.rowCode = rowCode;
   }

   public String getRowCode() {
      return this.rowCode;
   }

   public void setPositionCode(String positionCode) {
      this.positionCode = positionCode;
   }

   public String getPositionCode() {
      return this.positionCode;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setDbFlag(char dbFlag) { 
      this.dbFlag = dbFlag; 
   } 

   public char getDbFlag() { 
      return this.dbFlag; 
   } 

}
