/*
 * Holds one page of touch screen buttons with its page number, colour and an application code
 * saying which application the page belongs to. The button list is null until
 * setAllTouchScreenButton is called. makeCopy copies the page through the parent's copy and then
 * flags each button in the copy's list with 'I'.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Iterator;

/** TouchScreenPage object bean: a page of touch screen buttons,
 *  <BR>with page number, color and the application it belongs to.
 */
public class TouchScreenPage extends PersistentObjectDesc
{
	public static final String PAGENUMBER = "pagenumber";
	public static final String COLOR = "color";
	public static final String DESCRIPTION = "description";
	public static final String TOUCHSCREENPAGE = "touchscreenpage_id";
	public static final String APPLICATION = "application";

	/**
	 * Values for applicationCode; fillDefaultValues picks APP_RESIDENTIAL_COUNT_ID.
	 */
	public static final int APP_RESIDENTIAL_COUNT_ID =1;
	public static final int APP_SOIL_COUNT_ID =2;
	public static final int APP_VAR_CHARGE_REGISTRATION_ID = 3;


	private int pageNumber;
	private String color;
	private ArrayList touchScreenButtons;
	private int applicationCode;

	public TouchScreenPage()
	{
		this(-1);
	}

	public TouchScreenPage(long ID)
	{
		super(ID);
		fillDefaultValues();
	}

	public int getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	public String getColor()
	{
		return color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public void setApplicationCode(int code)
	{
		this.applicationCode = code;
	}

	public int getApplicationCode()
	{
		return applicationCode;
	}

	/** It fills the default values for the instance
	 * variables of this class.
	 */
	public void fillDefaultValues()
	{
		color = null;
		pageNumber = 0;
		// Clears the inherited descriptions by setting the list to null.
		setAllDescriptions(null);
		applicationCode = APP_RESIDENTIAL_COUNT_ID;
	}

	public String toString()
	{
		return  "TouchScreenPage: "
				+ "ID=" + getID()
				+ ",Color= " + color
				+ ",PageNumber="+ pageNumber
				+ ",Application=" + applicationCode;
	}

	public ArrayList getAllTouchScreenButton()
	{
		return this.touchScreenButtons;
	}

	public void setAllTouchScreenButton(ArrayList touchScreenButtons)
	{
		this.touchScreenButtons = touchScreenButtons;
	}
	
	public PersistentObject makeCopy()
	{
		TouchScreenPage tsp = (TouchScreenPage) super.makeCopy();
		
		// buttons of the copy are marked for insert
		if (tsp.getAllTouchScreenButton() != null)
		{
			Iterator it = tsp.getAllTouchScreenButton().iterator();
			while(it.hasNext())
			{
				TouchScreenButton tsb = (TouchScreenButton) it.next();
				// Overwrites whatever flag the button had; a list of three buttons gives three
				// buttons with dbFlag 'I'.
				tsb.setDbFlag('I');
			}
		}
		return tsp;
	}
}
