/*
 * Reports one invalid e-mail address and its index, passing empty strings as both messages, so the
 * details travel only in the two fields.
 */
package obvatia.exceptions;

public class ValidateEmailException
    extends ServerArchipelException {


  /**
   * Left at 0 by the no-argument constructor, which looks the same as index 0, so users of that
   * form must call the setter.
   */
  private int emailAddressIndex;
  /**
   * Null unless it is given through the two-argument constructor or the setter.
   */
  private String invalidEmailAddress;

  /**
   * Constructor
   */
  public ValidateEmailException() {
    super("", "");
  }

  /**
   * Constructor
   *
   * @param invalidEmailAddress String
   * @param emailAddressIndex int
   */
  public ValidateEmailException(String invalidEmailAddress, int emailAddressIndex) {
    super("", "");

    this.invalidEmailAddress = invalidEmailAddress;
    this.emailAddressIndex = emailAddressIndex;

  }

    public void setEmailAddressIndex(int emailAddressIndex) {
      this.emailAddressIndex = emailAddressIndex;
    }

    public int getEmailAddressIndex() {
      return emailAddressIndex;
    }

    public void setInvalidEmailAddress(String invalidEmailAddress) {
      this.invalidEmailAddress = invalidEmailAddress;
    }

    public String getInvalidEmailAddress() {
      return invalidEmailAddress;
    }
}
