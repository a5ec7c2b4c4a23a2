/*
 * Holds one survey answer: the score and remark given for a survey type question, linked to a
 * customer and contact person and stamped with a survey date. Constructors set the id through
 * PersistentObject and then reset every field with fillDefaultValues, so a new score is dated
 * today with score 0 and an empty remark. Because surveyDate is transient, the custom writeObject
 * and readObject carry it as a long through ABSUtil, and the two methods must stay in step.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class SurveyScore extends PersistentObject
{

	/**
	 * Each constant holds the exact name of one field below, so renaming a field means updating
	 * its constant too.
	 */
	public static final String SURVEYDATE = "surveyDate";
	public static final String CUSTOMER = "customer";
	public static final String SURVEYTYPEQUESTION = "surveyTypeQuestion";
	public static final String CONTACTPERSON = "contactPerson";
	public static final String SCORE = "score";
	public static final String REMARK = "remark";


	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it instead.
	 */
	private transient Date surveyDate;
	private Customer customer;
	private SurveyTypeQuestion surveyTypeQuestion;
	private ContactPerson contactPerson;
	private int score;
	private String remark;
	private String randomSurveyContactPerson;

	public SurveyScore()
	{
		this(-1);
	}

	public SurveyScore(long id)
	{
		super(id);
		fillDefaultValues();
	}

	//==========================================================================
	//   setter getter
	//
	public Date getSurveyDate()
	{
		return surveyDate;
	}

	public void setSurveyDate(Date surveyDate)
	{
		this.surveyDate = surveyDate;
	}

	public Customer getCustomer()
	{
		return customer;
	}

	public void setCustomer(Customer customer)
	{
		this.customer = customer;
	}

	public SurveyTypeQuestion getSurveyTypeQuestion()
	{
		return surveyTypeQuestion;
	}

	public void setSurveyTypeQuestion(SurveyTypeQuestion surveyTypeQuestion)
	{
		this.surveyTypeQuestion = surveyTypeQuestion;
	}

	public ContactPerson getContactPerson()
	{
		return contactPerson;
	}

	public void setContactPerson(ContactPerson contactPerson)
	{
		this.contactPerson = contactPerson;
	}

	public int getScore()
	{
		return score;
	}

	public void setScore(int score)
	{
		this.score = score;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public void fillDefaultValues()
	{
		// The date is taken from the system clock each time the object is reset, as a
		// java.sql.Date built from milliseconds.
		this.surveyDate = new Date(System.currentTimeMillis());
		this.customer = null;
		this.surveyTypeQuestion = null;
		this.contactPerson = null;
		this.score = 0;
		this.remark = "";
	}

	public PersistentObject makeCopy()
	{
		// The cast only succeeds if the superclass copy keeps the runtime class SurveyScore;
		// nothing beyond that copy is done here.
		SurveyScore copy = (SurveyScore) super.makeCopy();
		return copy;
	}

	public String toString()
	{
		return "SurveyScore: " + "ID=" + getID() + "," +
						"surveyDate=" + surveyDate.toString() + "," +
						"customer=" + (customer == null ? "null" : String.valueOf(customer.getID())) + "," +
						"surveyTypeQuestion=" + (surveyTypeQuestion == null ? "null" : String.valueOf(surveyTypeQuestion.getID())) + "," +
						"contactPerson=" + (contactPerson == null ? "null" : String.valueOf(contactPerson.getID())) + "," +
						"score=" + score + "," +
						"remark=" + remark;
	}

	private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		// Written after the default fields; readObject reads this long at the same point, so any
		// further manual write must be read back in the same order.
		s.writeLong(ABSUtil.fromDateToLong(surveyDate));
	}

	private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		surveyDate = ABSUtil.fromLongToDate(s.readLong());
	}

	public void setRandomSurveyContactPerson(String randomSurveyContactPerson)
	{
		this.randomSurveyContactPerson = randomSurveyContactPerson;
	}

	public String getRandomSurveyContactPerson()
	{
		return randomSurveyContactPerson;
	}
}
