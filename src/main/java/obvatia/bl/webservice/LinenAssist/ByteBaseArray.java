/*
 * Serializable holder for a byte array whose text form lists each byte as a signed decimal.
 */
package obvatia.bl.webservice.LinenAssist;

import java.io.Serializable;

public class ByteBaseArray implements Serializable {

    private byte[] byteBaseArray = null;

    public void setByteBaseArray(byte[] bytes) {
        byteBaseArray = bytes;
    }

    public byte[] getByteBaseArray() {
        return byteBaseArray;
    }

    /**
     * Null or empty gives ""; otherwise {1, -2} gives "bytes array := 1,  -2,  " with a trailing
     * separator.
     */
    public String toString() {
        if (byteBaseArray == null || byteBaseArray.length <= 0) {
            return "";
        }
        String s = "";
        for (int d = 0; byteBaseArray != null && d < byteBaseArray.length; d++) {
            s += byteBaseArray[d] + ",  ";
        }
        return "bytes array := " + s;
    }
}
