/*
 * Holds one ledger account type as a persistent record with a code, a factory description and an
 * active flag. Both constructors end by calling fillDefaultValues, so a new instance starts with
 * empty strings and active set to true.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class LedgerAccountType extends PersistentObjectDesc implements IPOCodeMLDescription {
public static final String CODE = "code";
public static final String FACTORYDESCRIPTION = "factorydescription";
public static final String ACTIVE = "active";

private String code;
private String factorydescription;
private boolean active;

public LedgerAccountType() {
  this(-1);
}

public LedgerAccountType(long ID) {
  super(ID);
  fillDefaultValues();
}

public void setCode(String code) {
  this.code = code;
}
public String getCode() {
  return code;
}

public void setFactoryDescription(String description) {
  factorydescription = description;
}
public String getFactoryDescription() {
  return factorydescription;
}

public void setActive(boolean active) {
  this.active = active;
}
public boolean isActive() {
  return active;
}

public void fillDefaultValues() {
  code = "";
  factorydescription = "";
  active = true;
}

/**
 * The active flag is left out, so two types that differ only in that flag print the same text.
 */
public String toString() {
  return "ledger account type: ID=" + getID() + 
         ",code=" + code + 
         ",factorydescription=" + factorydescription;
}

}
