/*
 * Stores one budget value and one user-modified flag per period for a department and year, in two
 * parallel arrays whose size comes from the constructor's range. The range constructor works out
 * length and the weekly flag, then fillDefaultValues allocates both arrays at that size. Custom
 * serialization writes length and then the array pairs, and reads them back in the same order to
 * rebuild the arrays.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * <p> It's a department/month budget overview. It also
 * holds whether this specific field has been modified by the user. </p>
 */
@SuppressWarnings("serial")
public class BudgetPerYearCustomer extends PersistentObject {

	private int year;
	private Department department;
	private int[] budget;
	private boolean[] updateFlags;
	private int fromWeek;
	private int length;
	private boolean weekly;
	private Integer[] budgetWeb;

	public BudgetPerYearCustomer() {
		this(-1);
	}

	public BudgetPerYearCustomer(long ID) {

		this(ID, 0, 11);

	}
	/**
	 * Example: fromWeek 0 and toWeek 11 (what the ID-only constructor passes) give length 12 and
	 * weekly false, while fromWeek 1 and toWeek 52 give length 52 and weekly true. A toWeek below
	 * fromWeek - 1 gives a negative length, and then the array allocation in fillDefaultValues
	 * throws.
	 */
	public BudgetPerYearCustomer(long ID, int fromWeek, int toWeek) {

		super(ID);
		this.fromWeek = fromWeek;
		this.length = toWeek - fromWeek + 1;
		this.weekly = fromWeek > 0;

		fillDefaultValues();

	}

	public boolean isWeekly()
	{
		return weekly;
	}

	/**
	 * The argument is a zero-based index into the array, valid from 0 to length-1, whatever the
	 * weekly setting.
	 */
	public int getBudget(int month) {
		return budget[month];
	}

	public void setBudget(int month, int value) {
		budget[month] = value;
	}

	public boolean isUpdateFlag(int month) {
		return updateFlags[month];
	}

	public void setUpdateFlags(int month, boolean value) {
		updateFlags[month] = value;
	}

	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public Department getDepartment() {
		return department;
	}
	public void setDepartment(Department department) {
		this.department = department;
	}

	public void fillDefaultValues() {
		year =0;
		department = null;
		budget = new int[(this.length)];
		updateFlags = new boolean[(this.length)];

		for (int i = 0; i <  (this.length); i++) {
			budget[i] = 0;
			updateFlags[i] = false;
		}
	}

	public PersistentObject makeCopy(){
		BudgetPerYearCustomer budgetYC = (BudgetPerYearCustomer)super.makeCopy();
		return budgetYC;
	}

	public String toString() {
		return "BudgetPerYearCustomer: department ID=" + ((department == null) ? "null" : department.getID()+"")
		+ ",year=" + year + ",budget= " + Arrays.toString(budget);
	}

	/**
	 * Writes length and then each budget/flag pair interleaved. readObject must read them in
	 * exactly this order to rebuild matching arrays.
	 */
	private synchronized void writeObject(ObjectOutputStream s)	throws IOException
	{
		s.defaultWriteObject();

		s.writeInt(length);

		for (int i = 0; i < length; i++) {
			s.writeInt(budget[i]);
			s.writeBoolean(updateFlags[i]);
		}
	}

	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{

		s.defaultReadObject();

		length = s.readInt();
		budget = new int[length];
		updateFlags = new boolean[length];

		for (int i = 0; i < length; i++) {
			budget[i] = s.readInt();
			updateFlags[i] = s.readBoolean();
		}
	}

	/**
	 * Replaces the array without changing length. writeObject reads budget up to length, so the
	 * new array needs at least length entries.
	 */
	public void setBudget(int[] budget) {
		this.budget = budget;
	}

	public int[] getBudget() {
		return budget;
	}

	public void setBudgetWeb(Integer[] budgetWeb) {
		this.budgetWeb = budgetWeb;
	}

	public Integer[] getBudgetWeb() {
		return budgetWeb;
	}


}
