/*
 * Declares a getter and setter for a one-character database flag.
 */
package obvatia.bl;

public interface IPOChild {
  public char getDbFlag();
  public void setDbFlag(char flag);
}
