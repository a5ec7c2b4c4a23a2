/*
 * Checked exception whose no-argument form carries the message "Singleton exception".
 */
package obvatia.util;

public class SingletonException
    extends Exception 
{
  public SingletonException()
  {
    this("Singleton exception");
  }

  public SingletonException(String reason)
  {
    super(reason);
  }
}
