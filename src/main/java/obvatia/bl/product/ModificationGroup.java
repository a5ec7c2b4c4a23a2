/*
 * Holds a coded group of modifications, kept as a raw list of ModificationsPerGroup entries, along
 * with two repair types and an unconfirmed flag that callers set and read through plain accessors.
 * The only logic is finding the highest sequence number among the entries, and copying, where the
 * copy reuses this group's list.
 */
package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.RepairType;

import java.util.ArrayList;
import java.util.Iterator;

public class ModificationGroup extends PersistentObjectDesc implements IPOCodeMLDescription
{	 
	public final static String CODE = "code";
	
	private String code;
	private ArrayList modifications;
    private RepairType repairType;
    private RepairType repairTypeCOG;
    private Flag unconfirmedFlag;
   
    
    public ModificationGroup()
    {
        this(-1);
    }

	public ModificationGroup(long ID)
	{
		super(ID);
	}	

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
    
    public ArrayList getModifications()
    {
        return modifications;
    }

    public void setModifications(ArrayList modifications)
    {
        this.modifications = modifications;
    }
    
    /**
     * Scans every entry and returns the largest sequence number; each entry must be a
     * ModificationsPerGroup or the cast fails. A null list yields 1, while an empty list yields 0
     * because the scan starts at 0. For entries numbered 2, 5 and 3 it returns 5.
     */
    public short getMaxDefSequenceNumber()
    {
        if (modifications == null)
            return 1;
        
        Iterator it = modifications.iterator();
        short maxSeqNo = 0;
        while (it.hasNext())
        {
            ModificationsPerGroup mpg = (ModificationsPerGroup)it.next();
            if (mpg.getSequenceNumber() > maxSeqNo)
                maxSeqNo = mpg.getSequenceNumber();
        }
        return maxSeqNo;
    }

    public void fillDefaultValues(){}

    
    public PersistentObject makeCopy()
    {
        ModificationGroup mg = (ModificationGroup) super.makeCopy(); 
        // Assigns the same list object, so adding or removing entries through either group changes
        // both.
        mg.modifications = modifications;
        return mg;
    }

    public RepairType getRepairType()
    {
        return repairType;
    }

    public void setRepairType(RepairType repairType)
    {
        this.repairType = repairType;
    }

    public RepairType getRepairTypeCOG()
    {
        return repairTypeCOG;
    }

    public void setRepairTypeCOG(RepairType repairTypeCOG)
    {
        this.repairTypeCOG = repairTypeCOG;
    }


    public Flag getUnconfirmedFlag()
    {
        return unconfirmedFlag;
    }
    public void setUnconfirmedFlag(Flag unconfirmedFlag)
    {
        this.unconfirmedFlag = unconfirmedFlag;
    }
	
}
