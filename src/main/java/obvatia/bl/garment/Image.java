/*
 * Holds one image record: a type code, code, name, free text, capture timestamp and the raw image
 * bytes, which live in an InternalImage. The constructor calls fillDefaultValues, which creates
 * that InternalImage. Bytes come in through setImage or buidInternalImageFromFile; each sets the
 * size and the data together. Bytes go out raw through getImageData, decoded and scaled through
 * getImageDataCGP, or as an ImageIcon through buildImageIconFromInternalImage.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.InternalImage;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class Image extends PersistentObjectDesc implements IPOCodeMLDescription{

    public static final String IMAGETYPE="imageType";
    public static final String CODE="code";
    public static final String IMAGENAME="imageName";
    public static final String IMAGE="image";

    /**
     * Values for imageType. The default of 0 set by fillDefaultValues matches none of them.
     */
    public static final int IMAGETYPE_PRODUCT = 1;
    public static final int IMAGETYPE_PLACEMENT = 2;
    public static final int IMAGETYPE_GARMENT = 3;
    public static final int IMAGETYPE_PWB = 4;

    private int imageType;
    private String code;
    private String imageName;
    private InternalImage image;
    private String freeText;
    private Timestamp captureTimestamp;

    /**
     * Passes -1 as the ID, so this object gets the same defaults as Image(-1).
     */
    public Image()
    {
         this(-1);
    }

    public Image(long ID)
    {
        super(ID);
        fillDefaultValues();
    }

    public int getImageType()
    {
        return imageType;
    }

    public void setImageType(int imageType)
    {
        this.imageType = imageType;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getImageName()
    {
        return imageName;
    }

    public void setImageName(String imageName)
    {
        this.imageName = imageName;
    }

    public byte[] getImageData() {
        return image.getInternalImageData();
    }

    /**
     * Draws the stored bytes at the requested size with SCALE_DEFAULT. The result takes the width
     * and height of dim and ignores the image's own aspect ratio.
     */
    public java.awt.Image getImageDataCGP(Dimension dim) {
        // If the bytes cannot be decoded, byteArrayToImage returns null and null is returned
        // here, as there is nothing to draw.
        BufferedImage bufferedImage = byteArrayToImage(image.getInternalImageData());
        if (bufferedImage == null)
            return null;
        ImageIcon imageIcon =new ImageIcon(bufferedImage);
        java.awt.Image scaleImage=imageIcon.getImage().getScaledInstance((int)dim.getWidth(), (int)dim.getHeight(), java.awt.Image.SCALE_DEFAULT);
        return scaleImage;
    }

    /**
     * ImageIO.read returns null when no installed reader recognizes the format. On an IOException
     * the message is printed and null is returned as well, so callers check for null only.
     */
    private BufferedImage byteArrayToImage(byte[] bytes) {
        BufferedImage bufferedImage = null;
        try{
            InputStream inputStream = new ByteArrayInputStream(bytes);
            bufferedImage = ImageIO.read(inputStream);
        }   catch(IOException ex)
        {
            System.out.println(ex.getMessage());
        }
        return bufferedImage;

    }

    public int getImageSize() {
        return image.getInternalImageSize();
    }

    /**
     * The size comes from the array length, so a null array throws NullPointerException before
     * either value is stored.
     */
    public void setImage(byte[] imageData) {
        image.setInternalImageSize(imageData.length);
        image.setInternalImageData(imageData);
    }

    /**
     * Sizes the buffer from file.length() and fills it with one read call, then stores the buffer
     * length as the size. The stream is closed in finally, including when opening or reading
     * throws.
     */
    public synchronized void buidInternalImageFromFile(File file) throws FileNotFoundException,IOException,Exception
    {
        FileInputStream fis = null;

        try
        {
           fis = new FileInputStream(file);

           byte[] buff = new byte[(int)file.length()];
           fis.read(buff);

           image.setInternalImageSize(buff.length);
           image.setInternalImageData(buff);
        }
        finally
        {
           if (fis != null)
              fis.close();
        }
    }
    /**
     * Returns null when the size is 0 or less; otherwise builds the icon straight from the stored
     * bytes.
     */
    public synchronized ImageIcon buildImageIconFromInternalImage()
    {
        if (image != null && image.getInternalImageSize() > 0)
            return new ImageIcon(image.getInternalImageData());
        else
            return null;
    }

    /**
     * Replaces the InternalImage with a new one, so calling this on a filled object drops its
     * image data.
     */
    public void fillDefaultValues() {
        imageType = 0;
        code = "";
        imageName = "";
        image=new InternalImage();
        freeText=null;
        captureTimestamp=null;
    }

    /**
     * Leaves out freeText and the image bytes.
     */
    public String toString()
    {
        return("Image: ID="+getID()+","+IMAGETYPE+"="+imageType+","+CODE+"="+code+","+IMAGENAME+"="+imageName+
               ",captureTimestamp="+captureTimestamp+"");

    }

    public void setFreeText(String freeText)
    {
        this.freeText = freeText;

    }

    public String getFreeText() {
        return freeText;
    }

    public void setCaptureTimestamp(Timestamp captureTimestamp) {
        this.captureTimestamp = captureTimestamp;
    }

    public Timestamp getCaptureTimestamp()
    {
        return captureTimestamp;
    }



}
