package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Characteristic;

/**
 * Links a dialog to a flex object or characteristic for one entity, and carries its own db flag.
 */
public class DialogFlexFields extends PersistentObject implements IPOChild
{
    // The dialog in which this object is connected
    private Dialogs dialog;

    // The entity in which this is connected
    private long entityID;

    // The flexObject
    private FlexObject flexObject;

    // Characteristic that is shown in this dialog
    private Characteristic characteristic;

    /**
     * Flag that tells persistence what to do with this child, for example 'I' for insertion as set
     * by CustomerUserInstruction.makeCopy.
     */
    private char dbFlag;
    /**
     * Empty constructor creating transient persistent object.
     */
    public DialogFlexFields()
    {
        this(-1L);
    }

    public DialogFlexFields(long id)
    {
        super(id);
    }

    /**
     * Returns dialog pre-assigned with this table.
     *
     * @return dialog relation.
     */
    public Dialogs getDialog()
    {
        return dialog;
    }

    /**
     * Sets dialog.
     *
     * @param dialog
     *            the dialog to relate to.
     */
    public void setDialog(Dialogs dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Return the entity id connected to this table
     *
     * @return The entityID
     */
    public long getEntityID()
    {
        return this.entityID;
    }

    /**
     * Sets the Entity ID
     *
     * @param entityID
     */
    public void setEntityID(long entityID)
    {
        this.entityID = entityID;
    }

    /**
     * Returns the characteristic to be shown in this dialog.
     *
     * @return characteristic relation.
     */
    public Characteristic getCharacteristic()
    {
        return characteristic;
    }

    /**
     * Sets the characteristic to be shown in this dialog.
     *
     * @param characteristic
     *            the characteristic to relate to.
     */
    public void setCharacteristic(Characteristic characteristic)
    {
        this.characteristic = characteristic;
    }

    /*
     * Fills all fields with the default values.
     */
    public void fillDefaultValues()
    {
        // -1 marks no entity, but only after this method is called.
        this.entityID = -1;
        this.dialog = null;
        this.characteristic = null;
        this.flexObject = null;
    }

    /**
     * Returns the FlexObject.
     *
     * @return FlexObject relation.
     */
    public FlexObject getFlexObject()
    {
        return flexObject;
    }

    /**
     * Sets the FlexObject.
     *
     * @param flexObject
     *            the FlexObject to set.
     */
    public void setFlexObject(FlexObject flexObject)
    {
        this.flexObject = flexObject;
    }

    public char getDbFlag()
    {
        return this.dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }


}
