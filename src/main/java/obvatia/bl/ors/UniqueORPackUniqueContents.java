/*
 * Links one UniqueORPackContents entry to one UniqueItem as a persistent child record, with a
 * dbFlag character kept beside them.
 */
package obvatia.bl.ors;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.scan.UniqueItem;

public class UniqueORPackUniqueContents extends PersistentObject
                                        implements IPOChild
{
    private UniqueORPackContents uniqueORPackContents;
    private UniqueItem uniqueItem;
    private char dbFlag;

    public UniqueORPackUniqueContents()
    {
        // -1 is the ID for an object created without one.
        this(-1);
    }

    public UniqueORPackUniqueContents(long id)
    {
        super(id);
    }

    public void fillDefaultValues()
    {
        // Clears both links but leaves dbFlag as it was.
        this.uniqueORPackContents = null;
        this.uniqueItem = null;
    }

    public void setUniqueORPackContents(UniqueORPackContents uniqueORPackContents)
    {
        this.uniqueORPackContents = uniqueORPackContents;
    }

    public UniqueORPackContents getUniqueORPackContents()
    {
        return uniqueORPackContents;
    }

    public void setUniqueItem(UniqueItem uniqueItem)
    {
        this.uniqueItem = uniqueItem;
    }

    public UniqueItem getUniqueItem()
    {
        return uniqueItem;
    }

    public char getDbFlag()
    {
            return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
            this.dbFlag = dbFlag;
    }
}
