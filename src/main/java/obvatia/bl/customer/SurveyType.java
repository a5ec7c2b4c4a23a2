/*
 * Describes a survey type: code, description, active flag, a frequency, flags for adding new
 * customers, web entry, export and stocktake use, plus raw lists of its question categories and
 * questions. Constructors set the id and then call fillDefaultValues, which picks the defaults and
 * leaves both lists null until the setAll methods fill them. toString prints the scalar settings
 * only, leaving out both lists and forStockTake.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class SurveyType extends PersistentObject
{

	/**
	 * Each constant is the name of one field below.
	 */
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active";
	public static final String FREQUENCY = "frequency";
	public static final String AUTOADDNEWCUSTOMER = "autoAddNewCustomer";
	public static final String ENTRYVIAWEB = "entryViaWEB";
	public static final String EXPORTTOROUTEASSISTANT = "exportToRouteAssistant";
	public static final String FORSTOCKTAKE = "forStockTake";    // for stocktake program

	private String code;
	private String description;
	private boolean active;
	/**
	 * Defaults to 1; the setter takes any int without a range check.
	 */
	private int frequency; //period input
	private boolean autoAddNewCustomer;
	private boolean entryViaWEB;
	private boolean exportToRouteAssistant;
	/**
	 * Both lists are raw ArrayLists with no fixed element type; setAll stores and getAll returns
	 * the caller's own list object, so edits on either side show through.
	 */
	private ArrayList surveyTypeQuestionCategories;
	private ArrayList surveyTypeQuestions;
	private boolean forStockTake;

	public SurveyType()
	{
		this(-1);
	}

	public SurveyType(long id)
	{
		super(id);
		fillDefaultValues();
	}

	//==========================================================================
	//   setter getter
	//
	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public int getFrequency()
	{
		return frequency;
	}

	public void setFrequency(int frequency)
	{
		this.frequency = frequency;
	}

	public boolean isAutoAddNewCustomer()
	{
		return autoAddNewCustomer;
	}

	public void setAutoAddNewCustomer(boolean autoAddNewCustomer)
	{
		this.autoAddNewCustomer = autoAddNewCustomer;
	}

	public boolean isEntryViaWEB()
	{
		return entryViaWEB;
	}

	public void setEntryViaWEB(boolean entryViaWEB)
	{
		this.entryViaWEB = entryViaWEB;
	}

	public boolean isExportToRouteAssistant()
	{
		return exportToRouteAssistant;
	}

	public void setExportToRouteAssistant(boolean exportToRouteAssistant)
	{
		this.exportToRouteAssistant = exportToRouteAssistant;
	}

	public void setAllSurveyTypeQuestionCategories(ArrayList surveyTypeQuestionCategories)
	{
		this.surveyTypeQuestionCategories = surveyTypeQuestionCategories;
	}

	public ArrayList getAllSurveyTypeQuestionCategories()
	{
		return this.surveyTypeQuestionCategories;
	}

	public void setAllSurveyTypeQuestions(ArrayList surveyTypeQuestions)
	{
		this.surveyTypeQuestions = surveyTypeQuestions;
	}

	public ArrayList getAllSurveyTypeQuestions()
	{
		return this.surveyTypeQuestions;
	}

	public void fillDefaultValues()
	{
		this.code = "";
		this.description = "";
		// New types start active, with frequency 1, auto-added to new customers and exported, but
		// not entered via web or used for stocktake.
		this.active = true;
		this.frequency = 1;
		this.autoAddNewCustomer = true;
		this.entryViaWEB = false;
		this.exportToRouteAssistant = true;
		// Null, not an empty list, means the lists are not set, so callers of the getAll methods
		// must handle null.
		this.surveyTypeQuestionCategories = null;
		this.surveyTypeQuestions = null;
		this.forStockTake = false;
	}

	public PersistentObject makeCopy()
	{
		// The cast relies on the superclass copy returning a SurveyType; the two lists get no
		// handling of their own here.
		SurveyType copy = (SurveyType) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		return "SurveyType: " + "ID=" + getID() + "," +
						"code=" + code + "," +
						"description=" + description + "," +
						"active=" + active + "," +
						"frequency=" + frequency + "," +
						"autoAddNewCustomer=" + autoAddNewCustomer + "," +
						"entryViaWEB=" + entryViaWEB + "," +
						"exportToRouteAssistant=" + exportToRouteAssistant;
	}

	public void setForStockTake(boolean forStockTake)
	{
		this.forStockTake = forStockTake;
	}

	public boolean isForStockTake()
	{
		return forStockTake;
	}
}
