/*
 * Stores the user's last-used settings as key/value pairs in one properties file through a single
 * shared ABSProperties instance. Each getter calls load on the file and then reads one key,
 * turning a missing, unreadable or unparsable value into a fixed fallback. Each setter calls load,
 * sets one or two keys and stores the whole set again. If load fails in a setter, the failure is
 * only printed and the set and store still run. setPath must run before any other call, because
 * every method uses the file name it builds.
 */
package obvatia.util;

import java.util.ArrayList;
import java.util.Iterator;

public class LastUserProperties
{
	/**
	 * One instance shared by every static method, so each call works on whatever the last load
	 * left in it.
	 */
	private static ABSProperties prop = new ABSProperties();
	private static String lastUserFileName = "lastuser.properties";
	private final static String KEY_LAST_USED_DIALOG_CODE = "LastUsedDialogCode";
	private final static String KEY_LAST_USED_MENU_ITEM = "LastUsedMenuItem";
	
	public static void setPath(String path)
	{
		// Plain concatenation, so the path needs its own trailing separator; calling this twice
		// prefixes twice, e.g. "a/" then "b/" gives "b/a/lastuser.properties".
		lastUserFileName = path + lastUserFileName;
	}
	
	public static String getUserName()
	{
		try
		{
			prop.load(lastUserFileName);
			return prop.getProperty("UserName");
		}
		catch (Exception ex)
		{
            ex.printStackTrace();
		}
		return null;
	}

    public static void setUserName(String userName)
    {
        // A load failure is printed but does not stop the write below.
        try
		{
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("UserName",userName);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setDomainUserName(String domainUserName)
    {
        try
        {
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("DomainUserName",domainUserName);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static String getLastUsedVersion()
    {
        try
		{
			prop.load(lastUserFileName);
			return prop.getProperty("LastUsedVersion");
		}
		catch (Exception ex)
		{
            ex.printStackTrace();
		}
		return null;
    }
    
    public static boolean isLastUsedVersionEnterprise()
    {
        try
        {
            prop.load(lastUserFileName);
            String version = prop.getProperty("LastUsedVersion");
            // Matches the "EE" prefix that setLastUsedVersion adds in enterprise mode; a missing
            // key gives false.
            return (version != null && version.startsWith("EE"));
        }
		catch (Exception ex)
		{
            ex.printStackTrace();
		}
		return false;
    }

    public static void setLastUsedVersion(String version, boolean enterpriseMode)
    {
        try
		{
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // Enterprise mode is recorded as a prefix on the version, e.g. ("5.2", true) stores
            // "EE5.2", and getLastUsedVersion returns it with the prefix.
            prop.setProperty("LastUsedVersion",(enterpriseMode?"EE":"")+version);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static boolean isAutoCloseProgressDlg()
    {
        try
        {
            prop.load(lastUserFileName);
            // Only an exact "Y" counts as true; a missing key defaults to "N" and any other text
            // is false.
            return prop.getProperty("AutoCloseProgressDlg","N").equals("Y");
        }
		catch (Exception ex)
		{
            ex.printStackTrace();
		}
        return false;
    }

    public static void setAutoCloseProgressDlg(boolean autoCloseProgressDlg)
    {
        try
		{
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("AutoCloseProgressDlg",autoCloseProgressDlg?"Y":"N");
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public static short getZoomLevelPreviewer()
    {
        try
		{
            prop.load(lastUserFileName);
            // A non-numeric value, or one outside the short range such as "40000", throws and
            // falls through to the 100 below.
            return Short.valueOf(prop.getProperty("ZoomLevelPreviewer","100"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
		}
		return 100;
    }
    
    public static void setZoomLevelPreviewer(short zoomLevelPreviewer)
    {
        try
		{
			prop.load(lastUserFileName);
		}catch (Exception ex){ ex.printStackTrace(); }

        try
        {
            prop.setProperty("ZoomLevelPreviewer",""+zoomLevelPreviewer);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public static short getZoomLevelPreviewerNew()
    {
        try
		{
            prop.load(lastUserFileName);
            return Short.valueOf(prop.getProperty("ZoomLevelPreviewerNew","100"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
		}
		return 100;
    }
    
    public static void setZoomLevelPreviewerNew(short zoomLevelPreviewer)
    {
        try
		{
			prop.load(lastUserFileName);
		}catch (Exception ex){ ex.printStackTrace(); }

        try
        {
            prop.setProperty("ZoomLevelPreviewerNew",""+zoomLevelPreviewer);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public static int getSideBarWidth()
    {
        try
		{
            prop.load(lastUserFileName);
            // A missing key passes null to Integer.valueOf, which throws, so the caller gets 0.
            return Integer.valueOf(prop.getProperty("SideBarWidth"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
		}
		return 0;
    }
    
    public static void setSideBarWidth(int width)
    {
        try
		{
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("SideBarWidth",""+width);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    public static long getLastUsedBU()
    {
    	return getPrevUsedBU(1);
    }
    
    /**
     * Slot 1 maps to key "LastUsedBU" and slots 2 to 5 to "prevUsedBU2" to "prevUsedBU5". An
     * out-of-range slot or an unparsable value gives 0, but an empty slot gives -1 from the
     * default.
     */
    public static long getPrevUsedBU(int no)
    {
    	if (no < 1 || no > 5) return 0;
        try
		{
            prop.load(lastUserFileName);
            // The key is chosen from the slot number, e.g. no=3 reads "prevUsedBU3".
            return Long.valueOf(prop.getProperty(no==1 ? "LastUsedBU" : "prevUsedBU"+no,"-1"));
        }
        catch (Exception ex)
        {
        	ex.printStackTrace();
		}
		return 0;    	
    }
    
    public static void setLastUsedBU(long bu_id)
    {
        try
		{
			prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // Keeps a most-recent-first list of five ids, with "-1" filling empty slots.
            ArrayList<String> all = new ArrayList<String>();
            all.add(prop.getProperty("LastUsedBU","-1"));
            all.add(prop.getProperty("prevUsedBU2","-1"));
            all.add(prop.getProperty("prevUsedBU3","-1"));
            all.add(prop.getProperty("prevUsedBU4","-1"));
            all.add(prop.getProperty("prevUsedBU5","-1"));
            
            // Removes only the first matching string. With [7,3,9,-1,-1] and id 9 the list shrinks
            // to [7,3,-1,-1], so 9 moves to the front without appearing twice. With id 5, which is
            // not in the list, all five remain and the last one is dropped below.
            all.remove(String.valueOf(bu_id));
        	
        	// At least four entries always remain after one removal from five, so the four next()
        	// calls cannot run out.
        	Iterator it = all.iterator();
        	// rotate entries
            prop.setProperty("LastUsedBU",String.valueOf(bu_id));
            prop.setProperty("prevUsedBU2",(String)it.next());
            prop.setProperty("prevUsedBU3",(String)it.next());
            prop.setProperty("prevUsedBU4",(String)it.next());
            prop.setProperty("prevUsedBU5",(String)it.next());
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }    	
    }
    
    public static String getLastMultiReadRagReason()
    {
        try
		{
            prop.load(lastUserFileName);
            // An empty string stands for "nothing saved yet".
            return prop.getProperty("LastMultiReadRagReason","");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
		}
		return "";    	
    }
    
    public static void setLastMultiReadRagReason(String ragReasonCode)
    {
        try
		{
			prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("LastMultiReadRagReason",ragReasonCode);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }    	
    }
    
    public static String getLastMultiReadReasonCode()
    {
        try
		{
            prop.load(lastUserFileName);
            return prop.getProperty("LastMultiReadReasonCode","");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
		}
		return "";
    }

    public static void setLastMultiReadReasonCode(String reasonCode)
    {
        try
		{
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("LastMultiReadReasonCode",reasonCode);
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    } 
    
    public static String getNoOfTabsInPreviewer()
    {
        try
		{
            prop.load(lastUserFileName);
            // The count comes back as the stored text, not as a number; any failure gives ""
            // without printing anything.
            return prop.getProperty("NoOfTabsInPreviewer","");
        }
        catch (Exception ex)
        {
		}
		return "";    	
    }
    
    public static void setNoOfTabsInPreviewer(int noTabs)
    {
        try
		{
			prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            prop.setProperty("NoOfTabsInPreviewer",noTabs + "");
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }    	
    }
    
    public static int getTimeoutPrinting()
    {
        try
		{
            prop.load(lastUserFileName);
            // A missing key becomes "", which parseInt rejects, so the caller gets 0 and nothing
            // is printed.
            return Integer.parseInt(prop.getProperty("TimeoutPrinting",""));
        }
        catch (Exception ex)
        {
		}
		return 0;    	
    }

    public static boolean hasLoadSaveJRAForPrintPreviewer() {
        try
		{
			prop.load(lastUserFileName);
            // A missing key yields null and the call throws, which is caught and returns false;
            // "y" and "Y" both count as true.
            return prop.getProperty("LoadSaveJRAForPrintPreviewer").equalsIgnoreCase("y");
		}
		catch (Exception ex)
		{
		}
        return false;
    }

	public static String getLastUsedDialogCode()
	{
		String dialogCode = null;
		try
		{
			prop.load(lastUserFileName);
			// Returns "" when the key is missing and null only when load or lookup throws, so
			// callers can tell the two apart.
			dialogCode = prop.getProperty(KEY_LAST_USED_DIALOG_CODE,"");
		}
		catch (Exception ex)
		{
            dialogCode = null;
		}
		return dialogCode;
	}
	
	public static long getLastUsedMenuItem()
	{
		long id = -1;
		try
		{
			prop.load(lastUserFileName);
			// A missing key parses "" and throws, giving -1.
			id = Long.parseLong(prop.getProperty(KEY_LAST_USED_MENU_ITEM,""));
		}
		catch (Exception ex)
		{
            ex.printStackTrace();
            id = -1;
		}
		return id;
	}

    public static void setLastUsedDialogCode(String dialogCode, long menuItemId)
    {
        try
		{
            prop.load(lastUserFileName);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // The dialog code and its menu item id are written together, so a single store keeps
            // the pair consistent.
            prop.setProperty(KEY_LAST_USED_DIALOG_CODE, dialogCode);
            prop.setProperty(KEY_LAST_USED_MENU_ITEM, String.valueOf(menuItemId));
            prop.store(lastUserFileName, " ");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
