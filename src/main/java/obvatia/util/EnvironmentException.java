/*
 * Checked exception; the no-argument form carries an empty message, not null.
 */
package obvatia.util;

public class EnvironmentException extends Exception 
{
    public EnvironmentException() 
    {
        super("");
    }
    
    public EnvironmentException(String s)
    {
        super(s);
    }
}
