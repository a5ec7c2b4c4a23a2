/*
 * Keeps the raw bytes of a file and its name as a persistent record, filled either through setInfo
 * or by reading a file with buidDocumentFromFile; fillDefaultValues clears both to null.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ProductInfo extends PersistentObjectDesc {           
    private byte[] info;
    private String fileName;

    public ProductInfo() {
        this(-1);
    }

    public ProductInfo(long pId) {
        super(pId);
    }
 
    @Override
    public void fillDefaultValues() {
        info = null;
        fileName = null;
    }
    
    public void setInfo(byte[] info) {
        this.info = info;
    }
    
    public byte[] getInfo(){
        return info;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    /*
     * reads the content of the file into info
     * @param file
     */    
    public synchronized void buidDocumentFromFile(File file) throws FileNotFoundException, IOException, Exception {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            // The buffer is sized from the file's length before a single read fills it.
            info = new byte[(int)file.length()];
            fis.read(info);
        } catch (Exception ex) {
            // Any failure is printed and then rethrown to the caller; the stream, if it was
            // opened, is closed in finally on every path.
            ex.printStackTrace();
            throw ex;
        } finally {
            if (fis != null)
                fis.close();
        }       
    }    
}
