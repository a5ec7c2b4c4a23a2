package obvatia.dto.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.WebMenuDialog;
import obvatia.bl.applicationaccess.WebMenuGroup;
import obvatia.bl.applicationaccess.WebUserDialog;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.WEBUser;
import obvatia.util.ABSUtil;

import java.io.IOException;

/**
 * A Data Transfer Object for a WebUserDialog (authorization)
 */
@SuppressWarnings("serial")
public class DTOWebUserDialog extends PersistentObject
{
    
    private String menuGroup;
    private String menuGroup2;
    private String dialog;
    private String factoryDescription;
    private String dialogCode;
    private String dialogFactoryDescription;
    private boolean active;
    
    private long webMenuDialogID;
    
    /**
     * The two languages choose which description the menu group is read in; menuGroup uses the
     * user language and menuGroup2 the plant language.
     */
    private Language webUserLanguage;
    private Language webUserPlantLanguage;    
    
    /**
     * Default constructor for DTOWebUserDialog
     */
    public DTOWebUserDialog()
    {
        // -1 marks a dialog without a stored record; the id constructor then fills defaults.
        this(-1);
    }
    
    /**
     * Constructor for DTOWebUserDialog
     * @param id WebUserDialog id
     */
    public DTOWebUserDialog(long id)
    {
        super(id);
        fillDefaultValues();
    }
    
    /**
     * Default values for DTOWebUserDialog
     */
    public void fillDefaultValues()
    {
        menuGroup = "";
        menuGroup2 = "";
        dialog = "";
        factoryDescription = "";
        dialogCode = "";
        dialogFactoryDescription = "";
        active = true;
        // -1 here means no web menu dialog is linked.
        webMenuDialogID = -1;
    }
    
    /**
     * Return string representation of the class
     */
    public String toString()
    {
        String s = "DTOWebUserDialog [menuGroup/dialog]: " + menuGroup + "/" + dialog;
        return s;
    }
    
    /**
     * The timestamp lives in the superclass and is written after the default fields as a long;
     * readObject restores it in the same position.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSUtil.fromTimestampToLong(getTimestamp()));
    }
    
    private synchronized void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Overwrites whatever timestamp the superclass state held with the value written by
        // writeObject.
        setTimestamp(ABSUtil.fromLongToTimestamp(s.readLong()));
    }

    /**
     * Create DTOWebUserDialog
     * @param wud WebUserDialog
     * @return newly created DTOWebUserDialog
     */
    public static DTOWebUserDialog createDTOWebUserDialog(WebUserDialog wud)
    {
        // A null input gives null, not an empty transfer object.
        if(wud == null) return null;
        DTOWebUserDialog dtoWebUserDialog = new DTOWebUserDialog(wud.getID());
        
        // The language must be set before the lookups below, because each description lookup takes
        // it as a key.
        dtoWebUserDialog.setWebUserLanguage(wud.getWebUser().getLanguage());
        
        if(wud.getWebMenuDialog().getWebMenuGroup().getDescription(dtoWebUserDialog.getWebUserLanguage()) != null)
        {
            dtoWebUserDialog.setMenuGroup(wud.getWebMenuDialog().getWebMenuGroup().getDescription(dtoWebUserDialog.getWebUserLanguage()).getDescription());
        }
        else 
        {
            dtoWebUserDialog.setMenuGroup("");
        }
        // The plant language is never set in this method, so this lookup uses whatever
        // getWebUserPlantLanguage returns, null after construction.
        if(wud.getWebMenuDialog().getWebMenuGroup().getDescription(dtoWebUserDialog.getWebUserPlantLanguage()) != null)
        {
            dtoWebUserDialog.setMenuGroup2(wud.getWebMenuDialog().getWebMenuGroup().getDescription(dtoWebUserDialog.getWebUserPlantLanguage()).getDescription());
        }
        else 
        {
            dtoWebUserDialog.setMenuGroup2("");
        }
        // Missing descriptions become empty strings, so the text fields are never left null by
        // this method.
        if(wud.getWebMenuDialog().getDescription(dtoWebUserDialog.getWebUserLanguage()) != null)
        {
            dtoWebUserDialog.setDialog(wud.getWebMenuDialog().getDescription(dtoWebUserDialog.getWebUserLanguage()).getDescription());
        }
        else 
        {
            dtoWebUserDialog.setDialog("");
        }
        
        dtoWebUserDialog.setFactoryDescription(wud.getWebMenuDialog().getWebMenuGroup().getFactoryDescription());
        dtoWebUserDialog.setDialogCode(wud.getWebMenuDialog().getDialog().getCode());
        dtoWebUserDialog.setDialogFactoryDescription(wud.getWebMenuDialog().getDialog().getDescription());
        
        dtoWebUserDialog.setActive(wud.getWebMenuDialog().isActive());
        dtoWebUserDialog.setWebMenuDialogID(wud.getWebMenuDialog().getID());
        // The system user id and timestamp are taken from the menu dialog, not from the user
        // dialog itself.
        dtoWebUserDialog.setSystemUserID(wud.getWebMenuDialog().getSystemUserID());
        dtoWebUserDialog.setTimestamp(wud.getWebMenuDialog().getTimestamp());
        
        return dtoWebUserDialog;
    }
    
    /**
     * Create WebUserDialog from DTOWebUserDialog
     * @param dto DTOWebUserDialog
     * @return newly created WebUserDialog
     */
    public static WebUserDialog createWebUserDialog(DTOWebUserDialog dto)
    {
        // Reverse of createDTOWebUserDialog; it rebuilds new, unsaved objects holding only the
        // fields the transfer object carries.
        if(dto == null) return null;
    
        WebUserDialog wud = new WebUserDialog(dto.getID());
        WebMenuGroup wmg = new WebMenuGroup();
        wmg.setFactoryDescription(dto.getFactoryDescription());
        // Each description is stored with the type character 'X' and the matching language;
        // menuGroup2 goes under the plant language.
        wmg.addDescription(new DescriptionObject('X', dto.getWebUserLanguage(), dto.getMenuGroup()));
        wmg.addDescription(new DescriptionObject('X', dto.getWebUserPlantLanguage(), dto.getMenuGroup2()));
        WebMenuDialog wmd = new WebMenuDialog(dto.getWebMenuDialogID());
        wmd.addDescription(new DescriptionObject('X', dto.getWebUserLanguage(), dto.getDialog()));
        wmd.setActive(dto.isActive());
        wmd.setSystemUserID(dto.getSystemUserID());
        wmd.setTimestamp(dto.getTimestamp());
        Dialogs dialog = new Dialogs();
        dialog.setCode(dto.getDialogCode());
        dialog.setDescription(dto.getDialogFactoryDescription());
        wmd.setWebMenuGroup(wmg);
        wmd.setDialog(dialog);
        wud.setWebMenuDialog(wmd);
        // A fresh web user holding only the language; no other user data is restored.
        WEBUser webUser = new WEBUser();
        webUser.setLanguage(dto.getWebUserLanguage());
        wud.setWebUser(webUser);
        
        return wud;
    }

    /**
     * Sets menuGroup
     * @param menuGroup the menuGroup to set
     */
    public void setMenuGroup(String menuGroup)
    {
        this.menuGroup = menuGroup;
    }

    /**
     * Gets menuGroup
     * @return The menuGroup
     */
    public String getMenuGroup()
    {
        return menuGroup;
    }

    /**
     * Sets dialog
     * @param dialog the dialog to set
     */
    public void setDialog(String dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Gets dialog
     * @return The dialog
     */
    public String getDialog()
    {
        return dialog;
    }

    /**
     * Sets factory description
     * @param factoryDescription the factoryDescription to set
     */
    public void setFactoryDescription(String factoryDescription)
    {
        this.factoryDescription = factoryDescription;
    }

    /**
     * Gets factoryDescription
     * @return The factoryDescription
     */
    public String getFactoryDescription()
    {
        return factoryDescription;
    }

    /**
     * Sets dialog code
     * @param dialogCode the dialogCode to set
     */
    public void setDialogCode(String dialogCode)
    {
        this.dialogCode = dialogCode;
    }

    /**
     * Gets dialogCode
     * @return The dialogCode
     */
    public String getDialogCode()
    {
        return dialogCode;
    }

    /**
     * Sets dialogFactoryDescription
     * @param dialogFactoryDescription the dialogFactoryDescription to set
     */
    public void setDialogFactoryDescription(String dialogFactoryDescription)
    {
        this.dialogFactoryDescription = dialogFactoryDescription;
    }

    /**
     * Gets dialogFactoryDescription
     * @return The dialogFactoryDescription
     */
    public String getDialogFactoryDescription()
    {
        return dialogFactoryDescription;
    }

    /**
     * Sets active
     * @param active the active to set
     */
    public void setActive(boolean active)
    {
        this.active = active;
    }

    /**
     * Gets active
     * @return the active
     */
    public boolean isActive()
    {
        return active;
    }

    /**
     * Sets webMenuDialogID
     * @param webMenuDialogID the webMenuDialogID to set
     */
    public void setWebMenuDialogID(long webMenuDialogID)
    {
        this.webMenuDialogID = webMenuDialogID;
    }

    /**
     * Gets webMenuDialogID
     * @return the webMenuDialogID
     */
    public long getWebMenuDialogID()
    {
        return webMenuDialogID;
    }

    /**
     * Sets webUserLanguage
     * @param webUserLanguage the webUserLanguage to set
     */
    public void setWebUserLanguage(Language webUserLanguage)
    {
        this.webUserLanguage = webUserLanguage;
    }

    /**
     * Gets webUserLanguage
     * @return the webUserLanguage
     */
    public Language getWebUserLanguage()
    {
        return webUserLanguage;
    }

    /**
     * Sets menuGroup2
     * @param menuGroup2 the menuGroup2 to set
     */
    public void setMenuGroup2(String menuGroup2)
    {
        this.menuGroup2 = menuGroup2;
    }

    /**
     * Gets menuGroup2
     * @return the menuGroup2
     */
    public String getMenuGroup2()
    {
        return menuGroup2;
    }

    /**
     * Sets webUserPlantLanguage
     * @param webUserPlantLanguage the webUserPlantLanguage to set
     */
    public void setWebUserPlantLanguage(Language webUserPlantLanguage)
    {
        this.webUserPlantLanguage = webUserPlantLanguage;
    }

    /**
     * Gets webUserPlantLanguage
     * @return the webUserPlantLanguage
     */
    public Language getWebUserPlantLanguage()
    {
        return webUserPlantLanguage;
    }

}
