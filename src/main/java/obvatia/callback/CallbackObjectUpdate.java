/*
 * A serializable snapshot of a CallbackObject's state, filled field by field by createUpdate or
 * createReconnectUpdate and then read by the polling client. Its type is TYPE_NORMAL for a regular
 * update and TYPE_RECONNECT for one that carries only the identifier. Its messages are tied to the
 * start index they were cut from, and getMessages hands them out only when asked with that same
 * index.
 */
package obvatia.callback;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

public class CallbackObjectUpdate implements Serializable, ICallbackObjectUpdate
{
    public static final int TYPE_NORMAL = 0;
    
    public static final int TYPE_RECONNECT = 99;
    
    private String identifier = "";
    private boolean isProcessStarted = false;
    private boolean isProcessEnded = false;
    private boolean isProcessCancelled = false;
    
    private int type = TYPE_NORMAL;
     
    private int noOfUnitsBar = 0;
    private int noOfSubunitsBar = 0;
    private int currentNoOfUnitBar = 0;
    private int currentNoOfSubunitsBar = 0;
    private ArrayList listOfMessages = new ArrayList();
    private Vector processedObjects = new Vector();
    /**
     * The client-given index where the message list begins, left at 0 in a reconnect update
     * because createReconnectUpdate never sets it.
     */
    private int messagesStartingFromIndex; 


    public CallbackObjectUpdate()
    {
        this("");
    }
    public CallbackObjectUpdate(String aIdentifier)
    {
        identifier = aIdentifier;
    }
    public boolean isProcessStarted()
    {
        return isProcessStarted;
    }
    public boolean isProcessEnded()
    {
        return isProcessEnded;
    }
    public boolean isProcessCancelled()
    {
        return isProcessCancelled;
    }
    public int getNoOfUnitsBar()
    {
        return noOfUnitsBar;
    }
    public int getNoOfSubunitsBar()
    {
        return noOfSubunitsBar;
    }
    public int getCurrentNoOfUnitsBar()
    {
        return currentNoOfUnitBar;
    }
    public int getCurrentNoOfSubunitsBar()
    {
        return currentNoOfSubunitsBar;
    }
    public String getIdentifier()
    {
        return identifier;
    }
    public void setNoOfUnitsBar(int aNoOfUnitsBar)
    {
        noOfUnitsBar = aNoOfUnitsBar;
    }
    public void setNoOfSubunitsBar(int aNoOfSubunitsBar)
    {
        noOfSubunitsBar = aNoOfSubunitsBar;
    }
    public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar)
    {
        this.currentNoOfUnitBar = aCurrentNoOfUnitsBar;
    }
    public void setCurrentNoOfSubunitsBar(int aCurrentNoOfubUnitsBar)
    {
        this.currentNoOfSubunitsBar = aCurrentNoOfubUnitsBar;
    }
    public void setProcessStarted(boolean processStarted)
    {
        isProcessStarted = processStarted;
    }
    public void setProcessEnded(boolean processEnded)
    {
        isProcessEnded = processEnded;
    }
    public void setProcessCancelled(boolean processCancelled)
    {
        isProcessCancelled = processCancelled;
    }
    /**
     * Get the list of processed objects that is sent back to the client
     * @return
     */
    public ArrayList getProcessedObjects()
    {
        return new ArrayList(processedObjects);
    }

    
    /**
     * Returns the stored list itself when the index matches, and a new empty list otherwise. For
     * example, an update built for index 4 answers getMessages(3) with nothing, so a client must
     * ask with the index it sent.
     */
    public synchronized ArrayList getMessages(
        int aMessagesStartingFromIndex) throws RemoteException
    {
        if (messagesStartingFromIndex == aMessagesStartingFromIndex)
        {

            return listOfMessages;
        }
        else return new ArrayList();
    }

    /**
     * Keeps the given list without copying it, and createUpdate always passes a fresh ArrayList
     * here.
     */
    public synchronized void setMessages(ArrayList messages){
      listOfMessages = messages;
    }

 
    /**
     * Stores the given Vector without copying it, while getProcessedObjects copies it into a new
     * ArrayList on each call.
     */
    public synchronized void setProcessObjects(Vector objects)
    {
        processedObjects = objects;
    }
    public void setMessagesStartingFromIndex(int aMessagesStartingFromIndex)
    {
        this.messagesStartingFromIndex = aMessagesStartingFromIndex;
    }
    public int getMessagesStartingFromIndex()
    {
        return this.messagesStartingFromIndex;
    }
    public void setType(int type)
    {
        this.type = type;
    }
    public int getType()
    {
        return type;
    }
}
