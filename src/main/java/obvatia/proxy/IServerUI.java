package obvatia.proxy;

import java.sql.Timestamp;

/**
 * Callbacks the server uses to update its monitoring window with connections, users, plant
 * processes and state.
 */
public interface IServerUI 
{    
    public void setConnectionsSingleOpened(long num);
    public void setConnectionsFullOpened(long num);
    public void setMaxConnectionsSingle(long num);
    public void setMaxConnectionsFull(long num);
    public void setServerVersion(String version);
    //0=inactive, 1=runs, 2=stopped
    public void showState(int state);
    public void beginWaitCursor();
    public void endWaitCursor();
    public void addMessage(String message);
    /**
     * 
     * @param workstationID: used for single - if < 0 - full client
     * @param workstationName : for single - if !=null|"" - workstation name
     *                  for single - if ==null or "" - server name
     *                  for full - if !=null|"" - ip
     *                  for full - if==null or "" ip="" 
     */
    public void addUser(String userName, long workstationID, boolean singleMode/*true|false*/, String workstationName);
    /**
     * 
     * @param workstationID
     * @param workstationName : workstation name if not empty and not null or server name if empty and null
     */
    public void updateUser(long workstationID, String workstationName);
    public void removeUser(long workstationID);
    /**
     * Refreshes the displayed contents.
     */
    public void updateUI();
    public void setTitle(String workstationNr, int portNr, String version, String serverName);
    public void enableButtons(boolean enable);
    /*
     * status - 0 - running
     *        - 1 - completed
     *        - 2 - failed
     */
    public void addPlantProcess(long plantProcessID, String startedBy, String processCode, 
                                Timestamp startTime, Timestamp endTime, int status);
    
    public void updatePlantProcess(long plantProcessID, Timestamp endedDate, int status);
    
    public void removePlantProcess(long plantProcessID);
    
    /**
     * Passes the security ID, user name, password and domain to the UI.
     */
    public void setSIDUserNamePassword(String strSID, String userName, String password, String domainName);
}
