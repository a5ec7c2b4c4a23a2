package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.InternalSound;

/**
 * Holds two sounds of a contact, one for the contact and one for the follow-up.
 */
public class ContactWav extends PersistentObject
{
    // The wav of the Contact
    InternalSound contactWav;

    // The wav of the FollowUP
    InternalSound followUpWav;

    /**
     * Empty constructor creating transient persistent object.
     */
    public ContactWav()
    {
        // An id of -1 marks the object as transient, not yet stored.
        this(-1L);
    }

    public ContactWav(long id)
    {
        super(id);
        // Both sound holders are created here, so the getters never meet a null holder.
        fillDefaultValues();
    }

    /**
     * Returns the wave file for the contact.
     *
     * @return the wav-file content.
     */
    public byte[] getContactWav()
    {
        // Returns whatever data the holder has, which may be null if none was set.
        return contactWav.getInternalSoundData();
    }

    public int getContactWavSize()
    {
        return contactWav.getInternalSoundSize();
    }

    /**
     * Sets the wav file for the contact.
     *
     * @param soundData
     *            the wav-file content.
     */
    public void setContactWav(byte[] soundData)
    {
        // The size of the InternalSound is kept in step with the data
        contactWav.setInternalSoundSize((soundData != null) ? soundData.length : 0);
        // The size is set first from the same array; a null array gives size 0.
        contactWav.setInternalSoundData(soundData);
    }

    /**
     * Returns the wave file for the FollowUp.
     *
     * @return the wav-file content.
     */
    public byte[] getFollowUpWav()
    {
        return followUpWav.getInternalSoundData();
    }

    public int getFollowUpWavSize()
    {
        return followUpWav.getInternalSoundSize();
    }

    /**
     * Sets the wav file for the FollowUp. and changes the size
     *
     * @param soundData
     *            the wav-file content.
     */
    public void setFollowUpWav(byte[] soundData)
    {
        // The size of the InternalSound is kept in step with the data
        followUpWav.setInternalSoundSize((soundData != null) ? soundData.length : 0);
        // Same rule as setContactWav: a null array stores size 0.
        followUpWav.setInternalSoundData(soundData);
    }

    /**
     * Fills all fields with the default values.
     */

    public void fillDefaultValues()
    {
        // Fresh holders start empty; replacing them discards any earlier sound data.
        contactWav = new InternalSound();
        followUpWav = new InternalSound();
    }

}
