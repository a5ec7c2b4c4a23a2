/*
 * Declares a helper manager, extending IGenericManager, whose generic database lookups take table
 * and column names as plain strings and return long IDs, objects, counts or row lists. One group
 * of methods works on a String key with a fetch size: getRows takes a SQL string, a column list,
 * an index name and a fetch size, while getNextRows, isFetchAllDone and releaseMemory work on a
 * key. Every method reports failure through ServerArchipelException except two. isFetchAllDone
 * declares no checked exception, and updateUserSession declares SessionLockedException.
 */
package obvatia.bl;

import obvatia.bl.session.SessionLockedException;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

public interface IHelperMgr extends IGenericManager {

  /**
   * No method here returns the String key that getNextRows, isFetchAllDone and releaseMemory take.
   */
  public ArrayList getRows(String SQLString, String columnList, String indexName, int fetchSize) throws ServerArchipelException;

  public ArrayList getNextRows(String key, int fetchSize) throws ServerArchipelException;

  public boolean isFetchAllDone(String key);

  public void releaseMemory(String key) throws ServerArchipelException;

  public long getFirstID(String tableName, String idColumnName) throws ServerArchipelException;

  public long getFirstID(String tableName, String idColumnName, String codeColumnName, Object code) throws ServerArchipelException;

  public long getIDByCode(String tableName, String idColumnName, String codeColumnName, Object code) throws ServerArchipelException;

  public long getIDByCode(String tableName, String idColumnName, String codeColumnName, Object code, String codeColumnName2, Object code2) throws ServerArchipelException;

  public long getIDByCode(String tableName, String idColumnName, String codeColumnName, Object code, String codeColumnName2, Object code2, String codeColumnName3, Object code3) throws ServerArchipelException;

  /**
   * Generalises the one-, two- and three-pair overloads above by taking the code column names and
   * values as arrays, with a separate numberOfCodes count.
   */
  public long getIDByCode(String tableName, String idColumnName, int numberOfCodes, String[] codeColumnNames, Object[] codes) throws ServerArchipelException;

  public long getIDByCode(String tableName, String idColumnName, int numberOfCodes, String[] codeColumnNames, Object[] codes, Object[] selectionColumns) throws ServerArchipelException;

  public void updateColumn(String tableName, String updateColumnName, long ID, Object valueToBeSet) throws ServerArchipelException;

  public void updateColumn(String tableName, String updateColumnName, long ID, Object valueToBeSet, int SQLType) throws ServerArchipelException;

  public Object getObjectByCode(String tableName, String idColumnName, int numberOfCodes, String[] codeColumnNames, Object[] codes) throws ServerArchipelException;

  public long getSequenceNextVal(String sequenceName) throws ServerArchipelException;

  public PersistentObject getPersistentObjectByCode(Class oclass, String tableName, String columnToBeReturned, String codeColumnName, Object code) throws ServerArchipelException;

  public long getNumberOfLines(String tableName, String codeColumnName, Object code) throws ServerArchipelException;

  public UserSession updateUserSession(UserSession session) throws SessionLockedException;
}
