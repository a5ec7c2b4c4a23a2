/*
 * Records one pointer for a repair as a persistent child object: x and y coordinates, x and y
 * percentages, a front flag, an icon ID, a repair type, free text and a sequence number. The item
 * constants 1 to 7 name the kinds of mark, and getIconName turns one into its icon name.
 * Construction goes through the ID constructor, which runs fillDefaultValues.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class RepairPointerInfo extends PersistentObject implements IPOChild {

	/**
	 * Item codes run from 1 to 7 with no zero, and NO_OF_ITEMS equals the highest code. A loop
	 * from 1 to NO_OF_ITEMS inclusive therefore visits each one.
	 */
	public static final int NO_OF_ITEMS = 7;
	public static final int ZIPPER = 1;
	public static final int BUTTON = 2;
	public static final int STITCH = 3;
	public static final int PATCH = 4;
	public static final int EMBLEM = 5;
	public static final int IDCODE = 6;
	public static final int OTHER = 7;
  
	public static final String XCOORDINATE = "xCoordinate";
	public static final String YCOORDINATE = "yCoordinate";
	public static final String FRONT = "front";
	public static final String REPAIRICONID = "repairIconID";
  
	private int xCoordinate;
	private int yCoordinate;
	private boolean front;
	private int repairIconID;

	private RepairType repairType;
	private int xPercentage;
	private int yPercentage;
	/**
	 * Starts as 'X' and is not reset by fillDefaultValues.
	 */
	private char dbFlag = 'X';
	private String freeText;
	private int sequence;

	public RepairPointerInfo() {
		this(-1L);
	}
	
	public RepairPointerInfo(long ID) {
		super(ID);
		fillDefaultValues();
	}
    
	public int getXCoordinate() {
		return xCoordinate;
	}

	public void setXCoordinate(int xCoordinate) {
		this.xCoordinate = xCoordinate;
	}

	public int getYCoordinate() {
		return yCoordinate;
	}

	public void setYCoordinate(int yCoordinate) {
		this.yCoordinate = yCoordinate;
	}

	public boolean isFront() {
		return front;
	}

	public void setFront(boolean front) {
		this.front = front;
	}

	public int getRepairIconID() {
		return repairIconID;
	}
    
	public void setRepairIconID(int repairIconID) {
		this.repairIconID = repairIconID;
	}
    
	/**
	 * Resets only the coordinates, the front flag and the icon ID. repairType, the percentages,
	 * freeText, sequence and dbFlag keep their current values.
	 */
	public void fillDefaultValues() {
		xCoordinate  = 0;
		yCoordinate  = 0;
		front = false;
		repairIconID = 0;
	}
    
	/**
	 * The cast requires super.makeCopy to return a RepairPointerInfo; nothing else is copied here.
	 */
	public PersistentObject makeCopy() {
		RepairPointerInfo repairpointerinfo = (RepairPointerInfo)super.makeCopy();
		return repairpointerinfo;
	}
    
	public String toString() {
		return "RepairPointerInfo: ID=" + getID() + 
			",xCoordinate=" + xCoordinate + ",yCoordinate=" + yCoordinate + 
			",front=" + front + ",repairIconID=" + repairIconID+
			",xCoordinate=" + xPercentage+ ",yCoordinate=" + yPercentage;
	}
    
	/**
	 * Static lookup from item code to icon name. Any code outside 1 to 7, such as 0 or NO_OF_ITEMS
	 * + 1, throws IllegalArgumentException naming the code.
	 */
	public static final String getIconName(int item) {
		switch (item) {
			case ZIPPER: return "zipper";
			case BUTTON: return "button";
			case STITCH: return "stitch";
			case PATCH: return "patch";
			case EMBLEM: return "emblem";
			case IDCODE: return "IDcode";
			case OTHER: return "other";
			default: throw new IllegalArgumentException("RepairPointerInfo.getIconName: Item " + item + " unknown.");
		}
	}
  
	public char getDbFlag() {
		return dbFlag;
	}
  
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

      public void setRepairType(RepairType repairType) {
    this.repairType = repairType;
  }

  public RepairType getRepairType() {
    return repairType;
  }

  public void setXPercentage(int xPercentage) {
    this.xPercentage = xPercentage;
  }

  public int getXPercentage() {
    return xPercentage;
  }

  public void setYPercentage(int yPercentage) {
    this.yPercentage = yPercentage;
  }

  public int getYPercentage() {
    return yPercentage;
  }

  public void setFreeText(String freeText) {
    this.freeText = freeText;
  }

  public String getFreeText() {
    return freeText;
  }

  public void setSequence(int sequence) {
    this.sequence = sequence;
  }

  public int getSequence() {
    return sequence;
  }
	


    
}
