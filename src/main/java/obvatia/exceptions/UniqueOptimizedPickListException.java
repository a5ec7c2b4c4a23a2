/*
 * Holds an integer type code, with an empty message passed to the base exception; no type codes
 * are declared in this class.
 */
package obvatia.exceptions;

public class UniqueOptimizedPickListException
    extends ServerArchipelException {

  private int exceptionType;

  public UniqueOptimizedPickListException(int exceptionType) {
      super("");
      this.exceptionType = exceptionType;
  }

  public void setExceptionType(int exceptionType) {
    this.exceptionType = exceptionType;
  }

  public int getExceptionType() {
    return exceptionType;
  }

}
