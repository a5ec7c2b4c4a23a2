/*
 * Declares a manager, extending IGenericManager, for selection criteria and their selection
 * conditions. Each of the two kinds has get, add, update and delete methods keyed by a long ID,
 * and add returns a long. Criteria can also be looked up by a code and type pair.
 */
package obvatia.bl;

import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

public interface ISelectionCriteriaMgr extends IGenericManager {

  /* Selection Criteria */

  public long getID(String code, String type) throws ServerArchipelException;

  /**
   * Takes the same code and type pair as getID, but returns an ArrayList rather than a single ID.
   */
  public ArrayList getConditions(String code, String type) throws ServerArchipelException;

  public Object getSelectionCriteria(long ID) throws ServerArchipelException;

  /**
   * Criteria and conditions are passed as plain Object, so the interface fixes no type for them at
   * compile time.
   */
  public long addSelectionCriteria(Object selectionCriteria) throws ServerArchipelException;
  public void updateSelectionCriteria(Object selectionCriteria) throws ServerArchipelException;
  public void deleteSelectionCriteria(long ID) throws ServerArchipelException;

  /* Selection Condition */

  public Object getSelectionCondition(long ID) throws ServerArchipelException;

  public long addSelectionCondition(Object selectionCondition) throws ServerArchipelException;
  public void updateSelectionCondition(Object selectionCondition) throws ServerArchipelException;
  public void deleteSelectionCondition(long ID) throws ServerArchipelException;

  /* Selections by a user */

  public ArrayList restoreSelections(String userID) throws ServerArchipelException;

}
