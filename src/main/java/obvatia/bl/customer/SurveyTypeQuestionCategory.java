/*
 * Represents one question category that belongs to a SurveyType, holding the parent link and a
 * description, and acts as an IPOChild through a dbFlag char that callers set and read.
 * Constructors set the id and reset the parent to null and the description to empty.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class SurveyTypeQuestionCategory extends PersistentObject implements IPOChild
{

	public static final String SURVEYTYPE = "surveyType";
	public static final String DESCRIPTION = "description";

	private SurveyType surveyType;
	private String description;
	/**
	 * Not touched by fillDefaultValues, so a new category starts with the zero char, unlike
	 * TemporaryStop which starts at 'X'.
	 */
	private char dbFlag;

	public SurveyTypeQuestionCategory()
	{
		this(-1);
	}

	public SurveyTypeQuestionCategory(long id)
	{
		super(id);
		fillDefaultValues();
	}

	//==========================================================================
	//   setter getter
	//
	public SurveyType getSurveyType()
	{
		return surveyType;
	}

	public void setSurveyType(SurveyType surveyType)
	{
		this.surveyType = surveyType;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void fillDefaultValues()
	{
		this.surveyType = null;
		this.description = "";
	}

	public PersistentObject makeCopy()
	{
		SurveyTypeQuestionCategory copy = (SurveyTypeQuestionCategory) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		return "SurveyTypeQuestionCategory: " + "ID=" + getID() + "," +
						"surveyType=" + (surveyType == null ? "null" : String.valueOf(surveyType.getID())) + "," +
						"description=" + description;
	}

	//==========================================================================
	//   Implementation of the IPOChild interface
	//
	public char getDbFlag()
	{
		return dbFlag;
	}

	public void setDbFlag(char newFlag)
	{
		dbFlag = newFlag;
	}
}
