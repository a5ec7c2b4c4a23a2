/*
 * Holds sound bytes together with a separately stored size, and serializes them by hand.
 * writeObject first writes the fields, then the size as an int, then exactly that many bytes.
 * readObject reads them back in the same order and replaces both fields with what it reads. For
 * example, a size of 3 writes the int 3 followed by data[0..2].
 */
package obvatia.bl.garment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class InternalSound implements Serializable
{
    private int internalSoundSize;
    private byte[] internalSoundData;

    public int getInternalSoundSize()
    {
        return internalSoundSize;
    }

    public void setInternalSoundSize(int size)
    {
        internalSoundSize = size;
    }

    public byte[] getInternalSoundData()
    {
        return internalSoundData;
    }

    public void setInternalSoundData(byte[] data)
    {
        internalSoundData = data;
    }

    /**
     * The size must not exceed the array length, or the loop throws
     * ArrayIndexOutOfBoundsException. A size of 0 writes no bytes, even when the data array is
     * null.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        s.writeInt(internalSoundSize);
        for (int i = 0; i < internalSoundSize; i++)
            s.writeByte(internalSoundData[i]);
    }

    /**
     * Allocates a new array of exactly the size that was read, so the data length and the size
     * always match after deserialization.
     */
    private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        internalSoundSize = s.readInt();

        internalSoundData = new byte[internalSoundSize];
        for (int i = 0; i < internalSoundSize; i++)
            internalSoundData[i] = s.readByte();
    }


}
