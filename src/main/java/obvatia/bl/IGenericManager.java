package obvatia.bl;

import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * Generic persistence operations for PersistentObject types. Each takes the Class as a parameter,
 * because type erasure leaves no runtime type to look up.
 */
public interface IGenericManager {

  public void testConnection();

  // Update the given bean
  public <T extends PersistentObject> void genericUpdate(T beanDetails) throws ServerArchipelException;
  
  /**
   * Like genericUpdate, but also returns a POUpdateInfo for the update.
   */
  public <T extends PersistentObject> POUpdateInfo genericUpdateAndReturnUpdateInfo(T beanDetails) 
      throws ServerArchipelException;
  
  /**
   * Create a new object and update to the database
   */
  public <T extends PersistentObject> long genericCreate(T beanDetails)
      throws ServerArchipelException;
  
  /**
   * Returns every object of clazz that matches the given criteria.
   */
  public <T extends PersistentObject> ArrayList<T> genericGetAll(SelectionCriteria criteria, Class<T> clazz)
      throws ServerArchipelException;   
  
  // Get the object corresponding to the ID passed
  public <T extends PersistentObject> T genericLoad(long argID, Class<T> clazz) 
      throws ServerArchipelException;
  
   // Get the object corresponding to the ID passed
  public <T extends PersistentObject> T genericLoad(long argID, Class<T> clazz, boolean lfLoadAsReplication) 
      throws ServerArchipelException;
     
  /**
   * Delete an object from the database. 
   * @throws ServerArchipelException in case if the object can not be removed 
   */
  public <T extends PersistentObject> void genericDelete(long argID, Class<T> clazz) 
      throws ServerArchipelException;

  /**
   * Delete a child object from the database. 
   * @throws ServerArchipelException in case if the object can not be removed 
   */  
  public <T extends PersistentObject & IPOChild> void genericChildDelete(T childBeanDetails, Class<T> clazz)
      throws ServerArchipelException;
  
  /**
   * Child operations need T to be both a PersistentObject and an IPOChild.
   */
  public <T extends PersistentObject & IPOChild> T genericChildLoad(T childBeanDetails, Class<T> clazz)
      throws ServerArchipelException;
  
  /**
   * Loads all objects of clazz that belong to the given parent id.
   */
  public <T extends PersistentObject & IPOChild> ArrayList<T> genericLoadAll(long parentId, Class<T> clazz)
      throws ServerArchipelException;
}
