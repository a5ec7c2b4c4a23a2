package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Sorting colour record with a number, a description and a colour string. The string constants
 * name its properties.
 */
public class SortingColor extends PersistentObject {
	
	public static final String COLORNUMBER = "colorNumber";
	public static final String DESCRIPTION = "description";
	public static final String COLOR = "color";
	
	private int colorNumber;
	private String description;
	private String color;
	
	public SortingColor(){
		// Uses -1 as the ID of an object that has not been given an ID yet.
		this(-1);
	}
	
	public SortingColor(long ID){
		super(ID);
		fillDefaultValues();
	}

	/**
	 * @return Returns the colorNumber.
	 */
	public int getColorNumber() {
		return colorNumber;
	}
	/**
	 * @param colorNumber The colorNumber to set.
	 */
	public void setColorNumber(int colorNumber) {
		this.colorNumber = colorNumber;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return Returns the color.
	 */
	public String getColor() {
		return color;
	}
	/**
	 * @param color The color to set.
	 */
	public void setColor(String color) {
		this.color = color;
	}
	
	/**
	 * Called from the constructor. Strings start empty rather than null, so toString and callers
	 * get text.
	 */
	public void fillDefaultValues(){
		colorNumber = 0;
		description = "";
		color = "";
	}
	
	/**
	 * Adds nothing to the parent's copy. The cast only narrows the result, which must therefore be
	 * a SortingColor.
	 */
	public PersistentObject makeCopy(){
		SortingColor sortingcolor = (SortingColor)super.makeCopy();
		return sortingcolor;
	}	
	public String toString(){
		return "SortingColor: ID=" + getID() + ", colorNumber=" + colorNumber+", description="+description+", color="+color;
	}	
}
