/*
 * Collects query filter conditions for a named grid, each a ConditionObject holding a field, a
 * relational operator code, a value and a boolean connector code, kept in insertion order in the
 * conditions list. Callers add, insert, replace or remove conditions and read them back by index;
 * the index getters return 0 or null instead of throwing. Alongside the conditions it carries a
 * row window, visible and ordered column lists, and owner data (name, user, global flag).
 * makeCopy, concatWithSC and compareSelectionCriteria build and compare criteria from these lists.
 * ConditionObject serializes its value behind a type marker so SQL date and time values travel as
 * longs.
 */
package obvatia.util;

import obvatia.bl.PersistentObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

public class SelectionCriteria
  extends PersistentObject
{
  private String grid;
  private String name;
  private long user_id;
  /**
   * null after either constructor; fillDefaultValues sets it to an empty string.
   */
  private String global_yn;
  /**
   * Both row bounds default to 0; makeCopy copies them, and concatWithSC takes them from this
   * object only when preserveAttributes is true.
   */
  private long beginRow;
  private long endRow;
  /**
   * null unless set; makeCopy copies the list, but concatWithSC with preserveAttributes hands over
   * the same list object, so later changes show in both criteria.
   */
  private ArrayList<Integer> visibleColumns;
  private ArrayList<Integer> orderedColumns;
  /**
   * Only set and read through setConverted and isConverted; makeCopy and concatWithSC do not carry
   * it over, so copies start as false.
   */
  private boolean converted;

  public final static int EQUAL = 1;
  public final static int NOEQUAL = 2;
  public final static int GREATER = 3;
  public final static int GREATER_OR_EQUAL = 4;
  public final static int LOWER_OR_EQUAL = 5;
  public final static int LOWER = 6;
  public final static int LIKE = 7;
  /**
   * Operator codes are chained from their neighbours; those after AND and OR (9, 10) start at 11,
   * the codes callers pass as numbers (13 is IS_NULL).
   */
  public final static int BEGIN_WITH = LIKE+1;
  public final static int AND = 9;
  public final static int OR = 10;
  public final static int BEGIN_WITH_CASE_INSENSITIVE = OR+1;
  public final static int LIKE_CASE_INSENSITIVE = BEGIN_WITH_CASE_INSENSITIVE + 1;
  public final static int IS_NULL = LIKE_CASE_INSENSITIVE + 1;
  public final static int IS_NOT_NULL = IS_NULL + 1;
  public final static int ENDS_WITH = IS_NOT_NULL + 1;
  public final static int EQUAL_CASE_INSENSITIVE = ENDS_WITH + 1;
  public final static int IN = EQUAL_CASE_INSENSITIVE + 1;
  /**
   * The chain ends at NOT_IN = 18; adding a constant mid-chain shifts the numeric value of every
   * constant after it.
   */
  public final static int NOT_IN = IN + 1;
  
  /**
   * Raw list of ConditionObject elements; it becomes null only if a null list is passed to
   * getConditions(ArrayList), which toString, the lookup methods and addCondition(ConditionObject)
   * check for.
   */
  ArrayList conditions = new ArrayList();
  
  public SelectionCriteria()
  {
    // grid and name start as empty strings, user_id as 0 and global_yn as null.
    this("","");
  }
  
  public SelectionCriteria(String grid, String name)
  {
    this.grid=grid;
    this.name=name;
  }
  
  /**
   * Resets only name, user and the global flag; grid, conditions, row bounds and column lists stay
   * as they are.
   */
  public void fillDefaultValues() 
  {
    name="";
    user_id = 0;
    global_yn = "";
  }
  
  public String getGrid()
  {
    return grid;
  }
  
  public void setGrid(String grid)
  {
    this.grid = grid;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public long getUser()
  {
    return user_id;
  }
  
  public void setUser(long user)
  {
    this.user_id = user;
  }
  
  public String getIsGlobal()
  {
    return global_yn;
  }
  
  public void setIsGlobal(String global)
  {
    this.global_yn = global;
  }
  
  public void addEqualCondition(String field, Object value)
  {
    // Shorthand for an EQUAL test joined with AND, appended at the end of the list.
    addCondition(field,EQUAL,value,AND);
  }
  
  public void addCondition(String field, int relOperator, Object value, int boolOperator)
  {
    ConditionObject elem = new ConditionObject();
    elem.field = field;
    elem.relOperator = relOperator;
    elem.value = value;
    elem.boolOperator = boolOperator;
    conditions.add(elem);
  }

  /**
   * Inserts at index instead of appending; ArrayList.add throws IndexOutOfBoundsException when
   * index is negative or above the current size.
   */
  public void addCondition(String field, int relOperator, Object value, int boolOperator, int index)
  {
    ConditionObject elem = new ConditionObject();
    elem.field = field;
    elem.relOperator = relOperator;
    elem.value = value;
    elem.boolOperator = boolOperator;
    conditions.add(index,elem);
  }
  
  /**
   * Removes only the last exact match, so with duplicates the earlier copies stay. Each stored
   * field must be non-null or equals throws; a null value matches only a null value.
   */
  public void removeCondition(String field, int relOperator, Object value, int boolOperator)
  {
    int indexToRemove = -1;
    int nr = conditions.size();
    for (int i=0;i<nr;i++)
    {
      ConditionObject elem = (ConditionObject)conditions.get(i);
      if (elem.field.equals(field) && elem.relOperator == relOperator && (elem.value == null ? value == null : elem.value.equals(value)) && elem.boolOperator == boolOperator)
        indexToRemove = i;
    }
    if (indexToRemove >=0)
      conditions.remove(indexToRemove);
  }
  
  public void resetConditions()
  {
    conditions.clear();
  }
  
  /**
   * Returns 0, which is no operator code, when the index is out of range or the element is not a
   * ConditionObject, since every exception is caught.
   */
  public int getRelOperator(int conditionIndex)
  {
    try
    {
      return ((ConditionObject)conditions.get(conditionIndex)).relOperator;
    }
    catch (Exception e)
    {
      return 0;
    }
  }
  
  /**
   * A null result means either a bad index or a stored null value; callers cannot tell which.
   */
  public Object getValue(int conditionIndex)
  {
    try
    {
      return ((ConditionObject)conditions.get(conditionIndex)).value;
    }
    catch (Exception e)
    {
      return null;    
    }
  }
  
  /**
   * Unlike the getters this does not catch, so a bad index throws; the element may be shared with
   * a copy from makeCopy, which then sees the new value too.
   */
  public void setValue(int conditionIndex, Object newValue)
  {
    ((ConditionObject)conditions.get(conditionIndex)).value = newValue;
  }
  
  /**
   * Same 0 fallback as getRelOperator; 0 is neither AND (9) nor OR (10).
   */
  public int getBoolOperator(int conditionIndex)
  {
    try
    {
      return ((ConditionObject)conditions.get(conditionIndex)).boolOperator;
    }
    catch (Exception e)
    {
      return 0;
    }
  }
  
  public int getNoConditions()
  {
    return conditions.size();
  }
  
  /**
   * Counts conditions that need a bound value by subtracting IS_NULL and IS_NOT_NULL ones, which
   * carry none; EQUAL, IS_NULL, LIKE gives 3 - 1 = 2.
   */
  public int getNoOfConditionsUsedToBindVariables()
  {
    int noOfConditions = getNoConditions();
    if (noOfConditions == 0)
      return noOfConditions;
    int noOfConditionsUsedToBind = noOfConditions;
    for (int i=0; i<noOfConditions; i++)
    {
      // check if condition used a bind variable
      if (getRelOperator(i) == IS_NOT_NULL)
        noOfConditionsUsedToBind --;
      else if (getRelOperator(i) == IS_NULL)
        noOfConditionsUsedToBind --; 
    }
    return noOfConditionsUsedToBind;    
  }
  
  /**
   * null for a bad index, the same as for a condition stored with a null field.
   */
  public String getField(int conditionIndex)
  {
    try
    {
      return ((ConditionObject)conditions.get(conditionIndex)).field;
    }
    catch (Exception e)
    {
      return null;    
    }
  }
  
  public PersistentObject makeCopy()
  {
    SelectionCriteria sc = new SelectionCriteria();
    // Copies the list but not its ConditionObject elements, so both criteria share each condition;
    // user, global flag and converted are not copied and keep the new object's defaults 0, null
    // and false.
    sc.conditions = new ArrayList(conditions);
    sc.setVisibleColumns(visibleColumns!=null?new ArrayList<Integer>(visibleColumns):null);
    sc.setBeginRow(this.beginRow);
    sc.setEndRow(this.endRow);
    sc.setOrderedColumns(orderedColumns!=null?new ArrayList<Integer>(orderedColumns):null);
    sc.setGrid(grid);
    sc.setName(name);
    
    return sc;
  }
  
  public String toString()
  {
    if (conditions == null)
    	return "SelectionCriteria = null";
    String str = "SelectionCriteria = [";
    ConditionObject co;
    int i=0;
    for(Iterator it = conditions.iterator();it.hasNext();)
    {
      co = (ConditionObject)it.next();
      // The separator goes before every entry but the first, so entries are split by a semicolon
      // and a line break.
      if (i++ > 0)
        str += ";\n";
      str += "field="+co.field+", relOperator="+co.relOperator+", value="+co.value+", boolOperator="+co.boolOperator;
    }
   
    str += "]";
    return str;
  }
  
  /**
   * Replaces a condition: drops the last one with the same field and relational operator, whatever
   * its value and connector, then appends the new one at the end, so its position changes. As in
   * removeCondition, each stored field must be non-null.
   */
  public void addConditionWithDeletePrevious(String field, int relOperator, Object value, int boolOperator)
  {
    int indexToRemove = -1;
    int nr = conditions.size();
    for (int i=0;i<nr;i++)
    {
      ConditionObject elem = (ConditionObject)conditions.get(i);
      if (elem.field.equals(field) && elem.relOperator == relOperator)
        indexToRemove = i;
    }
    if (indexToRemove >=0)
      conditions.remove(indexToRemove);
    
    addCondition(field, relOperator, value, boolOperator);
  }
  
  /**
   * Returns the first condition on field, skipping null fields; later conditions on the same field
   * are never reached.
   */
  public ConditionObject getConditionForField(String field)
  {
    if (conditions == null)
    	return null;
    for (Iterator it = conditions.iterator(); it.hasNext();){
    	ConditionObject elem = (ConditionObject)it.next();
    	if (elem.field != null && elem.field.equals(field))
    		return elem;
    }
    return null;
  }
  
  /**
   * Removes the very object found: removeCondition(ConditionObject) uses ArrayList.remove(Object),
   * and ConditionObject keeps Object.equals, so matching is by identity.
   */
  public ConditionObject get_removeCondition(String field)
  {
    ConditionObject cond = getConditionForField(field);
    if (cond != null)
    {
      removeCondition(cond);
      return cond;
    }
    return null;
  }
  
  /**
   * Index of the first condition on field, the same one getConditionForField returns, or -1 if
   * none matches or the list is null.
   */
  public int getIndexForField(String field)
  {
    if (conditions == null)
    	return -1;
    int index = 0;
    for (Iterator it = conditions.iterator(); it.hasNext(); index++){
    	ConditionObject elem = (ConditionObject)it.next();
    	if (elem.field != null && elem.field.equals(field))
    		return index;
    }
    return -1;
  }

  /**
   * First condition matching field and both operators; values match when both are null or
   * value.equals(elem.value).
   */
  public static ConditionObject getConditionForFieldOperatorAndValue(SelectionCriteria selectionCriteria, String field, int relOperator, int boolOperator, Object value)
  {
    if (selectionCriteria == null || selectionCriteria.conditions == null)
    	return null;
    for (Iterator it = selectionCriteria.conditions.iterator(); it.hasNext();){
    	ConditionObject elem = (ConditionObject)it.next();
    	//check field, relOperator and boolOperator
    	if (elem.field != null && elem.field.equals(field) &&
    			elem.relOperator == relOperator && elem.boolOperator == boolOperator) {
    		//check value
    		if ((elem.value == null && value == null) ||
    				((elem.value != null && value != null && value.equals(elem.value)))) {
    			return elem;
    		}
    	}
    }
    return null;
  }
  
  /**
   * Compares only the conditions, ignoring order and all other attributes; null criteria equal
   * only null, and an empty list counts as no conditions.
   */
  public static boolean compareSelectionCriteria(SelectionCriteria selectionCriteriaMain, SelectionCriteria selectionCriteriaToCompare) {
  	//check null selection criteria
  	if ((selectionCriteriaMain != null && selectionCriteriaToCompare == null) ||
  			(selectionCriteriaMain == null && selectionCriteriaToCompare != null)){
  		return false;
  	}
  	else if (selectionCriteriaMain == null && selectionCriteriaToCompare == null) {
  		return true;
  	}
  	//check conditions
  	ArrayList cond1 = selectionCriteriaMain.getConditions();
  	ArrayList cond2 = selectionCriteriaToCompare.getConditions();
  	if (cond1 != null && cond1.size() == 0)
  		cond1 = null;
  	if (cond2 != null && cond2.size() == 0)
  		cond2 = null;
  	if ((cond1 != null && cond2 == null) ||
  			(cond1 == null && cond2 != null)) {
  		return false;
  	}
  	else if (cond1 == null && cond2 == null) {
  		return true;
  	}
  	//check size
  	if (cond1.size() != cond2.size()) {
  		return false;
  	}
  	// Matches are not consumed, so duplicates count once: conditions [A, A] against [A, B] return
  	// true, as both lookups of A succeed.
  	ConditionObject co1 = null, co2 = null;
  	//cond1 and cond2 has the same size
  	for (int i=0; i<cond1.size(); i++){
  		//check each condition from cond1 if is present in cond2 too
  		co1 = (ConditionObject)cond1.get(i);
  		co2 = getConditionForFieldOperatorAndValue(selectionCriteriaToCompare, co1.field, co1.relOperator, co1.boolOperator, co1.value);
  		//condition is not present in selection criteria to compare => they are not the same
  		if (co2 == null) {
  			return false;
  		}
  	}
  	return true;
  }

  /**
   * Removes the first element identical to elem; a null elem or list does nothing.
   */
  public void removeCondition(ConditionObject elem)
  {
  	if (conditions == null || elem == null)
  		return;
  	conditions.remove(elem);
  }
  
  /**
   * Appends the object itself, not a copy, so it can be shared between criteria, as concatWithSC
   * does.
   */
  public void addCondition(ConditionObject elem)
  {
  	if (conditions == null || elem == null)
  		return;
  	conditions.add(elem);
  }

  public SelectionCriteria concatWithSC(SelectionCriteria newSC)
  {
  	return concatWithSC(newSC, false);
  }
  
  /**
   * The result starts as a copy of newSC, so its conditions come first and its grid and name win;
   * this object's conditions follow as shared objects. With preserveAttributes the row bounds and
   * column lists come from this object, the lists by reference; otherwise they stay those of
   * newSC. A null newSC returns a plain copy of this.
   */
  public SelectionCriteria concatWithSC(SelectionCriteria newSC, boolean preserveAttributes)
  {
  	if (newSC == null)
  		return (SelectionCriteria)makeCopy(); //nothing to concat
  	SelectionCriteria sc = (SelectionCriteria)newSC.makeCopy();
    ConditionObject co;
    for(Iterator it = conditions.iterator();it.hasNext();){
      co = (ConditionObject)it.next();
      sc.addCondition(co);
    }
    if (preserveAttributes) {
    	sc.setVisibleColumns(getVisibleColumns());
    	sc.setOrderedColumns(getOrderedColumns());
    	sc.setBeginRow(beginRow);
    	sc.setEndRow(endRow);
    }
    return sc;
  }
  
  public ArrayList getConditions(){
  	return conditions;
  }
  
  /**
   * Replaces the conditions list by reference with the one passed; later changes through either
   * reference affect this criteria.
   */
  public void getConditions(ArrayList conditions){
  	this.conditions=conditions;
  }

  public long getBeginRow() {
  	return beginRow;
  }

  public void setBeginRow(long beginRow) {
  	this.beginRow = beginRow;
  }
  
  public long getEndRow() {
  	return endRow;
  }

  public void setEndRow(long endRow) {
  	this.endRow = endRow;
  }

  public ArrayList<Integer> getVisibleColumns() {
  	return visibleColumns;
  }
  
  public void setVisibleColumns(ArrayList<Integer> visibleColumns) {
  	this.visibleColumns = visibleColumns;
  }
  
  public ArrayList<Integer> getOrderedColumns() {
  	return orderedColumns;
  }

  public void setOrderedColumns(ArrayList<Integer> orderedColumns) {
  	this.orderedColumns = orderedColumns;
  }
  
  public void setConverted (boolean converted) {
  	this.converted = converted;
  }
  
  public boolean isConverted() {
  	return converted;
  }

  /**
   * One condition; value is transient so writeObject and readObject can send SQL date and time
   * values as a marker char plus a long, and any other value as a plain object.
   */
  public static class ConditionObject implements Serializable
  {
    public String field;
    public int relOperator;
    public transient Object value;
    public int boolOperator;
    
    private synchronized void writeObject (ObjectOutputStream s) throws IOException
    {
      // writes the object's non-static and non-transient fields to s,
      // then the transient value prefixed by a type marker
      s.defaultWriteObject();
      
      // The marker written here must match what readObject checks, in the same order after the
      // default fields; a null value takes the 'O' branch and is written as null.
      if (value instanceof Date)
      {
        s.writeChar('D');
        s.writeLong(ABSUtil.fromDateToLong((Date)value));
      }
      else if (value instanceof Time)
      {
        s.writeChar('T');
        s.writeLong(ABSUtil.fromTimeToLong((Time)value));
      }
      else if (value instanceof Timestamp)
      {
        s.writeChar('S');
        s.writeLong(ABSUtil.fromTimestampToLong((Timestamp)value));
      }
      else
      {
        s.writeChar('O');
        s.writeObject(value);
      }
    }

    private synchronized void readObject (ObjectInputStream s) throws IOException, ClassNotFoundException
    {
      // reads the object's non-static and non-transient fields from s,
      // then restores the transient value according to its type marker
      s.defaultReadObject();
      
      char ch = s.readChar();
      // Any marker other than D, T or S is read as an object, so 'O' is the fallback.
      if (ch == 'D')
      {
        value = ABSUtil.fromLongToDate(s.readLong());
      }
      else if (ch == 'T')
      {
        value = ABSUtil.fromLongToTime(s.readLong());
      }
      else if (ch == 'S')
      {
        value = ABSUtil.fromLongToTimestamp(s.readLong());
      }
      else
      {
        value = s.readObject();
      }
    }
  }

	/**
	 * Sums value hash codes, so order is ignored and fields and operators do not count: values
	 * hashing to 5 and 7 give 1 + 31*5 + 31*7 = 373 in either order. A java.sql.Date is hashed
	 * through its yyyy-mm-dd text, and the int sum wraps on overflow.
	 */
	public int getConditionsValueHashCode() {
		int result = 1;
    int hashCode = 1;
    for(Iterator it = conditions.iterator();it.hasNext();){
      ConditionObject co = (ConditionObject)it.next();
      Object coValue = co.value;
      hashCode = coValue == null ? 0: 
      	((coValue instanceof Date) ? ((Date)coValue).toString().hashCode(): coValue.hashCode());
      result = result + 31*hashCode;
    }
		return result;
	}

}
