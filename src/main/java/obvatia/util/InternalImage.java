/*
 * Holds image bytes together with a count of how many are used, and serialises exactly that many
 * bytes; convertToIcon turns the used bytes into a Swing icon.
 */
package obvatia.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * this class implements how an int and a byte array are serialised and 
 * deserialised
 * 
 */
public class InternalImage implements Serializable {
    
    /**
     * Number of valid bytes at the front of internalImageData. The array may be longer, but it
     * must be at least this long before serialisation.
     */
    private int internalImageSize;
    private byte [] internalImageData;

    public int getInternalImageSize() {
        return internalImageSize;
    }

    public void setInternalImageSize( int size ) {
        this.internalImageSize = size;
    }

    public byte [] getInternalImageData() {
        return internalImageData;
    }

    public void setInternalImageData( byte[] data ) {
        this.internalImageData = data;
    }

    /**
     * The image as an icon; null when there are no bytes.
     */
    public javax.swing.ImageIcon convertToIcon() {
        if ( internalImageData == null || internalImageSize <= 0 )
            return null;
        // Copying up to the size keeps trailing bytes beyond internalImageSize out of the icon
        // data.
        return new javax.swing.ImageIcon( java.util.Arrays.copyOf( internalImageData, internalImageSize ) );
    }
    
    private synchronized void writeObject( ObjectOutputStream s ) throws IOException {
        s.defaultWriteObject();
        
        s.writeInt( internalImageSize );
        for ( int i=0; i<internalImageSize; i++ ) {
            s.writeByte( internalImageData[i] );
        }
    }

    private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        
        // Reads back in the order writeObject wrote, first the count and then that many single
        // bytes, into an array of exactly that length.
        internalImageSize = s.readInt();
        internalImageData = new byte[ internalImageSize ];
        for ( int i=0; i<internalImageSize; i++ ) {
            internalImageData[i] = s.readByte();
        }
    }

}
