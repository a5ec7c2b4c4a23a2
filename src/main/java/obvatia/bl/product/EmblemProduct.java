package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Emblem settings of a product: type, font and the border and text colors.
 */
public class EmblemProduct extends PersistentObject {

	public static final String EMBLEMTYPE = "emblemType";
    public static final String FONT = "font";
    public static final String BORDERCOLOR = "borderColor";
    public static final String TEXTCOLOR = "textColor";
    
    //If the field is not present the emblem type is company
    //1->company 2-> name 3->not implemented
    private int emblemType;
    private EmblemFont font;
    private Color borderColor;
    private Color textColor;

    /**
     * Create an EmblemProduct with an unmapped ID of -1.
     */
    public EmblemProduct() {
        this(-1L);
    }

    /**
     * Create an EmblemProduct with a specified ID.
     *
     * @param ID The ID of the new EmblemProduct object that is to be created.
     */
    public EmblemProduct(long ID) {
        super(ID);
        fillDefaultValues();
    }    

    /**
     * @return the emblemType
     */
    public int getEmblemType() {
        return emblemType;
    }

    /**
     *
     * @param emblemType the emblemType to set
     */
    public void setEmblemType(int emblemType) {
        this.emblemType = emblemType;
    }
    
    /**
     * Get the description of the emblemType.
     * @return the description of the emblemType
     */
    public String getEmblemTypeDescr() {
        // Any value other than 1, 2 or 3, including 0 and negatives, falls through to the empty
        // string.
        if (emblemType == 1)
            return "Company";
        else if (emblemType == 2)
            return "Name";
        else if (emblemType == 3)
            return "Other,not defined";
        return "";
    }
    
   /**
     * Gets the font of the emblem.
     *
     *@return The font of the emblem.
     */
    public EmblemFont getFont() {
        return font;
    }

    /**
     * Sets the font of the emblem.
     *
     * @param font The font of the emblem.
     */
    public void setFont(EmblemFont font) {
        this.font = font;
    }
    
   /**
     * Get the border color of the emblem.
     *
     *@return The border color of the emblem.
     */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the border color of the emblem.
     *
     * @param borderColor The border color of the emblem.
     */
    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Get the text color of the emblem.
     *
     *@return The text color of the emblem.
     */
    public Color getTextColor() {
        return textColor;
    }

    /**
     * Sets the text color of the emblem.
     *
     * @param textColor The text color of the emblem.
     */
    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

   
    /**
     * Fill the fields of this persistent object with their default values.
     */
    @Override
    public void fillDefaultValues() {
        // Type 1 (company) is the default; font and colors start as null and need a null check.
        emblemType = 1;
        font = null;
        borderColor = null;
        textColor = null;
    }

	@Override
	public PersistentObject makeCopy() {
		// Font and colors are left to the superclass copy; nothing here duplicates them, so they
		// can be shared with the original.
		EmblemProduct emblemproduct = (EmblemProduct) super.makeCopy();
        return emblemproduct;
	}

	@Override
	public String toString() {
		return "EmblemProduct: " +
				"ID=" + getID() +
				",emblemType=" + emblemType +
				",font=" + font +
				",borderColor=" + (borderColor == null ? "null" : String.valueOf(borderColor.getID())) +
				",textColor=" + (textColor == null ? "null" : String.valueOf(textColor.getID())) ;
	}
	
}
