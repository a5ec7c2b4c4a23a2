package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
	The CustomerRanking class is the Business Layer class that represents the
	<CODE>CustomerRanking</CODE> object.
	@see Customer
*/
public class CustomerRanking extends PersistentObject {
	/** Default contents for field <CODE>priority</CODE>. */
	public static final int PRIORITY = 0;
	/** Field name of the <CODE>ranking</CODE> description field. */
	public static final String RANKING = "ranking";

	private int priority;
	private String ranking;
	
	/**
		Creates a new <CODE>CustomerRanking</CODE> object.<BR>
		Calls this(-1).
		@see #CustomerRanking(long)
	*/
	public CustomerRanking() {
		// The ID -1 is the ID used for an object created without one.
		this(-1);
	}
	
	/**
		Creates a new <CODE>CustomerRanking</CODE> object with the given ID.
		@param ID The <CODE>CustomerRanking</CODE>'s ID.
	*/
	public CustomerRanking(long ID) {
		super(ID);
		fillDefaultValues();
	}
	
	/**
		Creates a new <CODE>CustomerRanking</CODE> object passed in ID, ranking.
	
		@param ID The <CODE>CustomerRanking</CODE>'s ID.
		@param ranking The <CODE>customerRanking</CODE> name.
	*/
	public CustomerRanking(long ID, String ranking) {
		// This constructor skips fillDefaultValues, so priority keeps the int default of zero,
		// which is the same as PRIORITY.
		super(ID);
		this.ranking = ranking;
	}

	/**
		Returns the <CODE>priority</CODE> field.
		@return The <CODE>priority</CODE> as <CODE>int</CODE>.
		@see #setPriority
	*/
	public int getPriority() {
		return priority;
	}

	/**
		Sets the <CODE>priority</CODE> field to <CODE>priority</CODE>.
		@param priority The new <CODE>priority</CODE> field's <CODE>int</CODE>.
		@see #getPriority
	*/
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
		Returns the <CODE>customerRanking</CODE> name.
		@return The <CODE>customerRanking</CODE> name.
		@see #setRanking
	*/
	public String getRanking() {
		return ranking;
	}
	
	/**
		Sets the <CODE>customerRanking</CODE> name to <I>ranking</I>.
		@param ranking The new <CODE>customerRanking</CODE> name.
		@see #getRanking
	*/
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	
	/**
		Sets the following fields to a default (meaningless) value:<BR>
		* <CODE>priority</CODE> <BR>
		* <CODE>ranking</CODE>.
	*/
	public void fillDefaultValues() {
		priority = PRIORITY;
		// The ranking starts as an empty string rather than null, so toString and callers always
		// see a String.
		ranking = "";
	}
	
	/**
		Creates a copy of this <CODE>CustomerRanking</CODE> object.
		@return The <CODE>CustomerRanking</CODE> object copy.
	*/
	public PersistentObject makeCopy() {
		CustomerRanking customerRanking = (CustomerRanking) super.makeCopy();
		return customerRanking;
	}
	
	/**
		Returns a <CODE>String</CODE> that represents the contents of this 
		<CODE>CustomerRanking</CODE> object.
		@return The contents of the <CODE>CustomerRanking</CODE> object represented by a <CODE>String</CODE>.
	*/
	public String toString() {
		return "CustomerRanking: ID=" + getID()
			+ ",priority=" + priority
			+ ",ranking=" + ranking;
	}
	
}
