/*
 * Extends a ledger account with the turnover group it belongs to, a whole-number percentage and a
 * one-character database flag, and marks itself as a child through IPOChild. fillDefaultValues
 * first restores the parent's defaults and then clears these three fields.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class LedgerAcctsPerTurnovergroup extends LedgerAccount implements IPOChild {
public static final String TURNOVERGROUP = "turnOverGroup";
public static final String PERCENTAGE = "percentage";

private TurnoverGroup turnOverGroup;
private int percentage;
private char dbFlag;

public LedgerAcctsPerTurnovergroup() {
  this(-1);
}

public LedgerAcctsPerTurnovergroup(long ID) {
  super(ID);
  fillDefaultValues();
}

public TurnoverGroup getTurnOverGroup() {
  return turnOverGroup;
}

public void setTurnOverGroup(TurnoverGroup turngroup) {
  this.turnOverGroup = turngroup;
}

public int getPercentage() {
  return percentage;
}

public void setPercentage(int percentage) {
  this.percentage = percentage;
}

public void fillDefaultValues() {
  // Calling the parent's method first also resets the inherited ledger-account fields; without it,
  // a later call on an existing object would leave them unchanged.
  super.fillDefaultValues();
  turnOverGroup = null;
  percentage = 0;

  // The flag starts as a space rather than the char default of zero.
  dbFlag = ' ';
}

public char getDbFlag() {
  return dbFlag;
}

public void setDbFlag(char dbFlag) {
  this.dbFlag = dbFlag;
}

public PersistentObject makeCopy() {
  // The cast relies on the parent's copy having this runtime class; the turnover group, percentage
  // and flag get no extra handling here.
  LedgerAcctsPerTurnovergroup temp = (LedgerAcctsPerTurnovergroup) super.makeCopy();

  return temp;
}

public String toString() {
  return "LedgerAcctsPerTurnovergroup: ID=" + getID() + "," +
         "turnOverGroup=" + (turnOverGroup==null ? "null" : "" + turnOverGroup.getID()) + "," +
         "percentage=" + percentage;
}

}
