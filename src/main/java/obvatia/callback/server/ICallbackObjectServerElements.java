/*
 * Server status data with paired accessors. It holds the connection endpoint, database SID and
 * user, the server name and long and short version strings, and counts of opened connections
 * against maximums for two kinds, single and full. It also carries lists of users and logs,
 * tracked PlantProcessSrv entries, a GUI state number, a button-enable flag and an enterprise mode
 * flag.
 */
package obvatia.callback.server;

import java.util.ArrayList;

public interface ICallbackObjectServerElements {
  public String getHostName();
  public int getPortNumber();
  public String getDbSID();
  public String getUser();
  public String getServerName();
  public void setServerVersion(String serverVersion);
  public void setHostName(String hostName);
  public void setPortNumber(int portNumber);
  public void setDbSID(String dbSID);
  public void setUser(String user);
  public void setServerName(String serverName);

  public long  getConnectionsSingleOpened();
  public long getConnectionsFullOpened();
  public long getMaxConnectionsSingle();
  public long getMaxConnectionsFull();

  public String getServerVersion();

  /**
   * Raw list; its element type is not fixed by this contract, and the same holds for the logs
   * list.
   */
  public ArrayList getUsers();
  public void setUsers(ArrayList users);

  /**
   * Each entry carries its own added, removed and updated flags.
   */
  public ArrayList<PlantProcessSrv> getProcesses();
  public void setProcesses(ArrayList<PlantProcessSrv> processes);

  public void setLogs(ArrayList logs);
  public ArrayList getLogs();
  public void setGuiState(int guiState);
  public int getGuiState();
  public void setEnableButtons(boolean enableButtons);
  public boolean getEnableButtons();
  public void setConnectionsSingleOpened(long connectionsSingleOpened);
  public void setConnectionsFullOpened(long connectionsFullOpened);
  public void setMaxConnectionsSingle(long maxConnectionsSingle);
  public void setMaxConnectionsFull(long maxConnectionsFull);
  public void setEnterpriseMode(boolean enterpriseMode);
  public boolean isEnterpriseMode();

  public void setServerShortVersion(String serverShortVersion);
  public String getServerShortVersion();

}
