/*
 * Stores a persisted child record with the ordering details of a mat linked to a product-list
 * entry. These cover the type, customization reason, quality grade, supplier, backing, border,
 * thickness, measured size, shape, cut, direction, logo file paths, color palettes, an image name
 * and the image bytes held in memory. The constructor runs fillDefaultValues, which sets numbers
 * to zero, strings to empty, references to null and creates a fresh InternalImage. Image bytes
 * come in through setImage or buidInternalImageFromFile and go out as raw bytes or as a Swing
 * ImageIcon. toString lists every field except the image.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.product.Supplier;
import obvatia.util.InternalImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.ImageIcon;

public class MatOrderingInfo extends PersistentObject implements IPOChild {

    /**
     * Each string constant equals the name of the field it stands for.
     */
    public static final String PRODUCTLISTPERCUSTOMER = "productlistpercustomer";
    public static final String MATORDERINGINFOTYPE = "matOrderingInfoType";
    public static final String CUSTOMIZATIONREASON = "customizationReason";
    public static final String QUALITYGRADE = "qualityGrade";
    public static final String SUPPLIER = "supplier";
    public static final String BACKING = "backing";
    public static final String BORDERWIDTH = "borderWidth";
    public static final String BORDERMATERIAL = "borderMaterial";
    public static final String THICKNESS = "thickness";
    public static final String ACTUALWIDTH = "actualWidth";
    public static final String ACTUALLENGTH = "actualLength";
    public static final String SHAPE = "shape";
    public static final String CUSTOMCUT = "customCut";
    public static final String LOGOFILEPATHORIGINAL = "logoFilePathOriginal";
    public static final String LOGOFILEPATHPRODUCTION = "logoFilePathProduction";
    public static final String DIRECTION = "direction";
    public static final String COLORPALETTELOGO = "colorPaletteLogo";
    public static final String COLORPALETTEBACKGROUND = "colorPaletteBackground";
    public static final String MATIMAGENAME = "matImageName";
    public static final String DBFLAG = "dbFlag";
    
    /**
     * The int code groups below name the values for the int fields with matching names. Their
     * setters accept any int, and the default 0 falls outside every group, so a freshly built
     * object holds none of these codes.
     */
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_LOGO = 2;
    public static final int TYPE_OTHER = 3;

    public static final int CUSTOM_RSN_NOT_APPLICABLE = 1;
    public static final int CUSTOM_RSN_CUST_DAMAGE = 2;
    public static final int CUSTOM_RSN_ALWAYS_MATCH = 3;

    public static final int BACKING_CLEATED = 1;
    public static final int BACKING_SM0OTH = 2;
    public static final int BACKING_PICTURE_FRAME = 3;

    public static final int BORDER_WIDTH_STANDARD = 1;
    public static final int BORDER_WIDTH_NONE = 2;

    public static final int THICKNESS_1 = 1;
    public static final int THICKNESS_2 = 2;
    public static final int THICKNESS_3 = 3;
    public static final int THICKNESS_4 = 4;
    
	public static final int SHAPE_RECTANGULAR = 1;
	public static final int SHAPE_ROUND = 2;
	public static final int SHAPE_OVAL = 3;
	public static final int SHAPE_CURVEDCORNERS = 4;

	public static final int DIRECTION_HORIZONTAL = 1;
	public static final int DIRECTION_VERTICAL = 2;
	
	
    protected ProductListPerCustomer productlistpercustomer;
    protected int matOrderingInfoType;
    protected int customizationReason;
    protected QualityGrade qualityGrade;
    protected Supplier supplier;
    protected int backing;
    protected int borderWidth;
    protected String borderMaterial;
    protected int thickness;
    /**
     * Width and length are doubles with no unit or range check here, and both start at 0.0.
     */
    protected double actualWidth;
    protected double actualLength;
    protected int shape;
    protected boolean customCut;
    /**
     * The logo paths are plain strings; nothing in this class opens them, because
     * buidInternalImageFromFile takes its own File argument.
     */
    protected String logoFilePathOriginal;
    protected String logoFilePathProduction;
    protected int direction;
    protected String colorPaletteLogo;
    protected String colorPaletteBackground;
    protected String matImageName;
    /**
     * image is private, has no setter and is created only in fillDefaultValues. setImage,
     * getImageData and getImageSize therefore depend on fillDefaultValues having run, which the
     * constructor ensures.
     */
    private InternalImage image;
    private char dbFlag;


    public MatOrderingInfo() {
        this(-1);
    }

    public MatOrderingInfo (long id) {
        super(id);
        fillDefaultValues();
    }

    public ProductListPerCustomer getProductListPerCustomer() {
        return productlistpercustomer;
    }

    public void setProductListPerCustomer(ProductListPerCustomer productlistpercustomer) {
         this.productlistpercustomer = productlistpercustomer;
    }

    public int getMatOrderingInfoType() {
        return matOrderingInfoType;
    }

    public void setMatOrderingInfoType(int matOrderingInfoType) {
         this.matOrderingInfoType = matOrderingInfoType;
    }

    public int getCustomizationReason() {
        return customizationReason;
    }

    public void setCustomizationReason(int customizationReason) {
         this.customizationReason = customizationReason;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
         this.qualityGrade = qualityGrade;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
         this.supplier = supplier;
    }

    public int getBacking() {
        return backing;
    }

    public void setBacking(int backing) {
         this.backing = backing;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
         this.borderWidth = borderWidth;
    }

    public String getBorderMaterial() {
        return borderMaterial;
    }

    public void setBorderMaterial(String borderMaterial) {
         this.borderMaterial = borderMaterial;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
         this.thickness = thickness;
    }

    public double getActualWidth() {
        return actualWidth;
    }

    public void setActualWidth(double actualWidth) {
         this.actualWidth = actualWidth;
    }

    public double getActualLength() {
        return actualLength;
    }

    public void setActualLength(double actualLength) {
         this.actualLength = actualLength;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
         this.shape = shape;
    }

    public boolean isCustomCut() {
        return customCut;
    }

    public void setCustomCut(boolean customCut) {
         this.customCut = customCut;
    }

    public String getLogoFilePathOriginal() {
        return logoFilePathOriginal;
    }

    public void setLogoFilePathOriginal(String logoFilePathOriginal) {
         this.logoFilePathOriginal = logoFilePathOriginal;
    }

    public String getLogoFilePathProduction() {
        return logoFilePathProduction;
    }

    public void setLogoFilePathProduction(String logoFilePathProduction) {
         this.logoFilePathProduction = logoFilePathProduction;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
         this.direction = direction;
    }

    public String getColorPaletteLogo() {
        return colorPaletteLogo;
    }

    public void setColorPaletteLogo(String colorPaletteLogo) {
         this.colorPaletteLogo = colorPaletteLogo;
    }

    public String getColorPaletteBackground() {
        return colorPaletteBackground;
    }

    public void setColorPaletteBackground(String colorPaletteBackground) {
         this.colorPaletteBackground = colorPaletteBackground;
    }

    public String getMatImageName() {
        return matImageName;
    }

    public void setMatImageName(String matImageName) {
         this.matImageName = matImageName;
    }

    public byte[] getImageData() {
        return image.getInternalImageData();
    }

    public int getImageSize() {
        return image.getInternalImageSize();
    }
    
	/**
	 * The size is taken from data.length before the array is stored, so a null argument throws a
	 * NullPointerException and leaves the image unchanged.
	 */
	public void setImage(byte data[]) {
    	image.setInternalImageSize(data.length);
    	image.setInternalImageData(data);
	}
    
    /**
     * Loads a whole file into memory as this mat's image. It is synchronized on the instance, as
     * is buildImageIconFromInternalImage, so the two never run at the same time on one object. A
     * file that cannot be opened raises FileNotFoundException before anything is stored.
     */
    public synchronized void buidInternalImageFromFile(File inputFile) 
    		throws FileNotFoundException, IOException, Exception  {
    	FileInputStream fis = null;
    	try {
    		
    	    fis = new FileInputStream(inputFile);
    		// The buffer is sized from File.length cast to int, so a 2048-byte file gives a
    		// 2048-byte buffer and a stored size of 2048.
    		int size = (int) inputFile.length();
    		byte buff[] = new byte[size];
			fis.read(buff);
	    	// The size is set before the data, in the same order setImage uses.
	    	image.setInternalImageSize(buff.length);
	    	image.setInternalImageData(buff);
    		
    	} finally {
    		// fis stays null when the FileInputStream constructor throws, and this check stops
    		// finally from throwing a NullPointerException that would hide the
    		// FileNotFoundException.
    		if (fis!=null) {
    			fis.close();
    		}
    	}
    }
    
	public synchronized ImageIcon buildImageIconFromInternalImage() {
		// Returns null when there is no image or its size is 0, so callers must check for null
		// before showing the icon.
		if (image!=null && image.getInternalImageSize()>0) {
				// ImageIcon decodes the bytes with the AWT toolkit, which supports formats such as
				// GIF, JPEG and PNG.
				return new ImageIcon(image.getInternalImageData());
		}
		return null;
	}


    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


    /**
     * Resets every field and replaces image with a new InternalImage, which discards any bytes
     * loaded before.
     */
    public void fillDefaultValues() {
        productlistpercustomer = null;
        matOrderingInfoType = 0;
        customizationReason = 0;
        qualityGrade = null;
        supplier = null;
        backing = 0;
        borderWidth = 0;
        // Text fields default to empty strings rather than null, so toString prints them as
        // nothing rather than as "null".
        borderMaterial = "";
        thickness = 0;
        actualWidth = 0.0;
        actualLength = 0.0;
        shape = 0;
        customCut = false;
        logoFilePathOriginal = "";
        logoFilePathProduction = "";
        direction = 0;
        colorPaletteLogo = "";
        colorPaletteBackground = "";
        matImageName = "";
        image = new InternalImage();
        dbFlag = 0;
   }

    /**
     * Adds nothing to the superclass copy, and the cast assumes super.makeCopy returns a
     * MatOrderingInfo.
     */
    public PersistentObject makeCopy()  {
         MatOrderingInfo copy = (MatOrderingInfo) super.makeCopy();
         return copy;
    }

    public String toString() {
    	// Quality grade, supplier and product-list entry are printed as IDs or "null". The image
    	// bytes are left out, so a large image never goes into the string.
    	return "MatOrderingInfo: ID="+getID()
    + ",productlistpercustomer="+(productlistpercustomer == null ? "null" : String.valueOf(productlistpercustomer.getID()))
    + ",matOrderingInfoType="+matOrderingInfoType
    + ",customizationReason="+customizationReason
    + ",qualityGrade="+(qualityGrade == null ? "null" : String.valueOf(qualityGrade.getID()))
    + ",supplier="+(supplier == null ? "null" : String.valueOf(supplier.getID()))
    + ",backing="+backing
    + ",borderWidth="+borderWidth
    + ",borderMaterial="+borderMaterial
    + ",thickness="+thickness
    + ",actualWidth="+actualWidth
    + ",actualLength="+actualLength
    + ",shape="+shape
    + ",customCut="+customCut
    + ",logoFilePathOriginal="+logoFilePathOriginal
    + ",logoFilePathProduction="+logoFilePathProduction
    + ",direction="+direction
    + ",colorPaletteLogo="+colorPaletteLogo
    + ",colorPaletteBackground="+colorPaletteBackground
    + ",matImageName="+matImageName
    + ",dbFlag="+dbFlag;
    }

}
