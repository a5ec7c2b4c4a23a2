/*
 * Checked exception whose no-argument form carries a fixed "Application server not found" message.
 */
package obvatia.proxy;

public class AppServerNotFoundException extends Exception
{
    public AppServerNotFoundException()
    {
        this("Application server not found");        
    }
    public AppServerNotFoundException(String msg)
    {
        super(msg);
    }
}
