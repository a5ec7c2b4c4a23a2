/*
 * Holds an nsServer host string and nsPort number, set only in the constructor, printed as
 * server:port.
 */
package obvatia.util;

public class ServerConfiguration
{
  String nsServer;
  int nsPort;

  public ServerConfiguration(String nsServer, int nsPort)
  {
    this.nsServer = nsServer;
    this.nsPort = nsPort;
  }

  public String getNSServer()
  {
    return nsServer;
  }
  
  public int getNSPort()
  {
    return nsPort;
  }
  
  public String toString()
  {
    return nsServer+":"+nsPort;
  }  
}
