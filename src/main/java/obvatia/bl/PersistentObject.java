/*
 * Base class for objects identified by a long ID and stamped with a system user ID and a
 * Timestamp. Equality and hash code depend on the ID alone, and the static intersect and union
 * helpers use that equality through ArrayList.indexOf. writeExternal and readExternal stream every
 * non-final, non-static, non-transient field of the class chain up to PersistentObject. The field
 * order is fixed by FieldsComparator and cached per class name in a shared Hashtable, so both
 * sides must have the same class layout. readResolve can reject a deserialized object when free
 * memory is low.
 */
package obvatia.bl;

import obvatia.bl.webservice.WebServiceTransaction;
import obvatia.exceptions.OutOfMemoryWarningException;
import obvatia.util.ABSUtil;
import obvatia.util.FieldsComparator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class PersistentObject implements Serializable, Cloneable {

  /**
   * Java serialization reads this field by name whatever its access. Changing the value makes
   * previously serialized instances fail to deserialize with InvalidClassException.
   */
  static final long serialVersionUID = 3364126309438446320L;

  /**
   * Maps a class name to that class's sorted list of streamed fields; it is shared by all
   * instances, filled on first use and never cleared.
   */
  private static Hashtable htable = new Hashtable();

  private long ID = 0;

  private long systemUserID = 0;

  private Timestamp timestamp = null;

  /**
   * Defaults to true; only the (long, boolean) constructor can set it to false.
   */
  private boolean fillDefault = true;

  protected WebServiceTransaction webServiceTransaction = null;

  // Check for the caching
  private boolean cached = false;

  /**
   * Delegates with ID -1, and PersistentObject(long) then passes system user 0 and a null
   * timestamp.
   */
  public PersistentObject() {
    this(-1);
  }

  public PersistentObject(long ID) {
    this(ID, 0, null);
  }

  public PersistentObject(long ID, long systemUserID, Timestamp timestamp) {
    this.ID = ID;
    this.timestamp = timestamp;
    this.systemUserID = systemUserID;
  }

  /**
   * Unlike the other constructors, this one leaves systemUserID at 0 and timestamp at null through
   * the field initialisers and records fillDefault instead.
   */
  public PersistentObject(long ID, boolean fillDefault) {
    this.ID = ID;
    this.fillDefault = fillDefault;
  }

  public long getID() {
    return ID;
  }

  public void setID(long newID) {
    ID = newID;
  }

  public long getSystemUserID() {
    return systemUserID;
  }

  public void setSystemUserID(long systemUserID) {
    this.systemUserID = systemUserID;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Any two PersistentObjects with the same ID are equal even if their classes differ. A null
   * argument casts without error and hits the null check, while any other type fails the cast and
   * returns false. Two objects built with the no-arg constructor both have ID -1 and so compare
   * equal.
   */
  public boolean equals(Object obj) {
    try {
      PersistentObject thePersistentObject = (PersistentObject)obj;
      if (thePersistentObject == null) {
        return false;
      }
      return(thePersistentObject.getID() == this.getID());
    }
    catch(ClassCastException cce) {
      return false;
    }
  }

  /**
   * Hashes the decimal text of the ID, which stays consistent with equals: ID 42 hashes like the
   * string "42".
   */
  public int hashCode() {
    return (getID()+"").hashCode();
  }

  public abstract void fillDefaultValues();

  /**
   * Object.clone makes a shallow field copy. Because this class implements Cloneable, the null
   * branch is reached only if a subclass override throws CloneNotSupportedException.
   */
  public PersistentObject makeCopy() {
    try {
      return (PersistentObject)clone();
    } catch (CloneNotSupportedException cnse) {
      return null;
    }
  }

  /**
   * Walks from the runtime class up through each superclass that is still a PersistentObject,
   * collecting declared fields. Lookup and storage are keyed by class name, so the reflective scan
   * and sort run once per class.
   */
  private Object[] getFields() {
    ArrayList fieldsList = (ArrayList)htable.get(getClass().getName());
    if (fieldsList == null) {
      fieldsList = new ArrayList();
      Class theClass;
      for(theClass = getClass(); PersistentObject.class.isAssignableFrom(theClass); theClass = theClass.getSuperclass()) {
        Field fields[] = theClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
          // Modifier bits 16, 8 and 128 are FINAL, STATIC and TRANSIENT in
          // java.lang.reflect.Modifier, so such fields are skipped. This is why serialVersionUID
          // and htable are never streamed.
          if ((fields[i].getModifiers() & 16) != 0)
            continue;
          if ((fields[i].getModifiers() & 8) != 0)
            continue;
          if ((fields[i].getModifiers() & 128) != 0)
            continue;
          fieldsList.add(fields[i]);
        }
      }

      // getDeclaredFields returns fields in no guaranteed order, so sorting gives writer and
      // reader the same sequence.
      Collections.sort(fieldsList, new FieldsComparator());
      htable.put(getClass().getName(), fieldsList);
    }
    // toArray hands out a new array each call, while the cached list stays inside the table.
    return fieldsList.toArray();
  }

  public void writeExternal(ObjectOutput objectoutput) throws IOException {
    Object objects[] = getFields();
    for (int i = 0; i < objects.length; i++) {
      Field f = (Field)objects[i];
      // Required because the streamed fields include private ones, such as this class's own ID,
      // systemUserID and timestamp.
      f.setAccessible(true);
      try {
        // Each primitive type uses its matching primitive writer, and Externalizable values are
        // written inline. Every other type goes through writeObject.
        if (f.getType().equals(Integer.TYPE))
          objectoutput.writeInt(f.getInt(this));
        else if (f.getType().equals(Boolean.TYPE))
          objectoutput.writeBoolean(f.getBoolean(this));
        else if (f.getType().equals(Byte.TYPE))
          objectoutput.writeByte(f.getByte(this));
        else if (f.getType().equals(Character.TYPE))
          objectoutput.writeChar(f.getChar(this));
        else if (f.getType().equals(Double.TYPE))
          objectoutput.writeDouble(f.getDouble(this));
        else if (f.getType().equals(Float.TYPE))
          objectoutput.writeFloat(f.getFloat(this));
        else if (f.getType().equals(Long.TYPE))
          objectoutput.writeLong(f.getLong(this));
        else if (f.getType().equals(Short.TYPE))
          objectoutput.writeShort(f.getShort(this));
        else if (Externalizable.class.isAssignableFrom(f.getType())) {
          Externalizable ext = (Externalizable)f.get(this);
          // A leading boolean marks null so the reader knows whether to build an instance; a null
          // field writes just true.
          objectoutput.writeBoolean(ext == null);
          if (ext != null)
            ext.writeExternal(objectoutput);
        } else
          objectoutput.writeObject(f.get(this));
      } catch (Exception ex) {
        // Any reflective or write failure becomes an IOException that carries only the original
        // message text.
        throw new IOException(ex.getMessage());
      }
    }
  }

  // This enables the verification of the memory when instantiating new instances of child classes of
  // PersistentObject
  protected Object readResolve() throws ObjectStreamException {
    // Java serialization calls this after reading an instance. When ABSUtil enables the check and
    // free memory is at or below ABSUtil.MEMORY_THRESHOLD, it throws OutOfMemoryWarningException
    // naming the class instead of returning the object.
    if ( ABSUtil.isCheckForAvailableMemoryDuringDeserialization() && ABSUtil.getAvailableFreeMemoryInMegaBytes() <= ABSUtil.MEMORY_THRESHOLD ) {
      throw new OutOfMemoryWarningException(getClass().getName());
    }
    else {
      return this;
    }
  }

  public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException {
    // Must read fields in exactly the order and encoding writeExternal used, which holds only
    // while both sides share the class layout and the FieldsComparator order.
    Object objects[] = getFields();
    for (int i = 0; i < objects.length; i++) {
      boolean isNull;
      Field f = (Field)objects[i];
      f.setAccessible(true);
      try {
        if (f.getType().equals(Integer.TYPE))
          f.setInt(this, objectinput.readInt());
        else if (f.getType().equals(Boolean.TYPE))
          f.setBoolean(this, objectinput.readBoolean());
        else if (f.getType().equals(Byte.TYPE))
          f.setByte(this, objectinput.readByte());
        else if (f.getType().equals(Character.TYPE))
          f.setChar(this, objectinput.readChar());
        else if (f.getType().equals(Double.TYPE))
          f.setDouble(this, objectinput.readDouble());
        else if (f.getType().equals(Float.TYPE))
          f.setFloat(this, objectinput.readFloat());
        else if (f.getType().equals(Long.TYPE))
          f.setLong(this, objectinput.readLong());
        else if (f.getType().equals(Short.TYPE))
          f.setShort(this, objectinput.readShort());
        else if (Externalizable.class.isAssignableFrom(f.getType())) {
          isNull = objectinput.readBoolean();
          if (!isNull) {
            // Instantiates the declared field type, not the runtime class that was written. A
            // field typed as an interface, an abstract class or a class without an accessible
            // no-arg constructor therefore fails here and surfaces as IOException.
            Externalizable ext = (Externalizable)f.getType().newInstance();
            ext.readExternal(objectinput);
            f.set(this, ext);
          } else {
            f.set(this, null);
          }
        } else {
          f.set(this, objectinput.readObject());
        }
      } catch (Exception ex) {
        throw new IOException(ex.getMessage());
      }
    }
  }

  /**
   * Keeps list1's order and each member that list2 holds by ID equality, and repeats list1's
   * duplicates. It returns null rather than an empty list when either input is null or nothing
   * matches. For example, IDs [1,2,3] and [3,4] give [3], while [1] and [2] give null.
   */
  public static ArrayList intersect(ArrayList list1, ArrayList list2) {
    if ((list1 == null) || (list2 == null)) {
      return null;
    }
    ArrayList result = new ArrayList();
    Iterator it = list1.iterator();
    while (it.hasNext()) {
      PersistentObject po = (PersistentObject) it.next();
      if (list2.indexOf(po) != -1) {
        result.add(po);
      }
    }
    if (result.size() == 0) return null;
    return result;
  }

  public static ArrayList union(ArrayList list1, ArrayList list2) {
    if (list1 == null && list2 == null) return null;
    // A non-null list1 is itself modified, so the caller's first list grows; an element of list2
    // is appended only if no element with the same ID is already there. For example, [1,2] and
    // [2,3] turn list1 into [1,2,3]. A non-null list1 with a null list2 is returned unchanged even
    // when empty, but two empty lists give null.
    ArrayList result = list1 != null ? list1 : new ArrayList();
    if (list2 == null) return result;
    Iterator it = list2.iterator();
    while (it.hasNext()) {
      PersistentObject po = (PersistentObject) it.next();
      if (result.indexOf(po) == -1) {
        result.add(po);
      }
    }
    if (result.size() == 0) return null;
    return result;
  }

  public WebServiceTransaction getWebServiceTransaction() {
    return this.webServiceTransaction;
  }

  /**
   * Replaces any existing transaction and copies getID() at call time, so call it after the ID is
   * assigned; nothing here updates the record ID on a later setID.
   */
  public void createWebServiceTransaction(String actionToRegisterAsTransaction,long scanID) {
    webServiceTransaction = new WebServiceTransaction();
    webServiceTransaction.setRecordID(this.getID());
    webServiceTransaction.setScanId(scanID);
    // DEFINE HERE WHAT ACTION NEEDS TO BE HANDLED AS A SAVE INTO WEBSERVICE Transaction
    webServiceTransaction.setWebservicetype(actionToRegisterAsTransaction);
    this.setWebServiceTransaction(webServiceTransaction);
  }

  public void setWebServiceTransaction(WebServiceTransaction webServiceTransaction) {
    this.webServiceTransaction = webServiceTransaction;
  }

  public boolean isCached() {
    return cached;
  }

  public void setCached(boolean cached) {
    this.cached = cached;
  }
}
