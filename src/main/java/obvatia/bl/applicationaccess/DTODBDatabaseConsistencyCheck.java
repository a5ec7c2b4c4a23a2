package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

/**
 * Maps a result of the database consistency check.
 */


public class DTODBDatabaseConsistencyCheck extends PersistentObject
{
    String description;

    public DTODBDatabaseConsistencyCheck()
    {
        // An id of -1 and a null description make a transient object.
        this(-1L, null);
    }

    public DTODBDatabaseConsistencyCheck(long id, String description)
    {
        super(id);
        this.description = description;
    }

    @Override
    public void fillDefaultValues()
    {

    }

    /**
     * Implementation term of the method for class DTODBDatabaseConsistencyCheck.
     *
     * @return Presentation of the object.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        // The id is right padded to 7 characters, so an id 42 gives "42" plus five spaces before
        // the description.
        buffer.append(ABSUtil.rightPad(String.valueOf(getID()), 7, ' '));
        buffer.append("  ");
        // A null description prints as "null".
        buffer.append(description);

        return buffer.toString();
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

}
