/*
 * A named settings group carrying an access flag and a password, whose equality and printed form
 * depend on the group name alone.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class SettingGroup extends PersistentObject
{
   private String groupName;
	private boolean ABSAccesOnly;
	private String password;

   /**
    * Neither constructor sets the flag or the password, so they start as false and null.
    */
   public SettingGroup()
   {
      this("");
   }

   public SettingGroup(String groupName)
   {
      this.groupName = groupName;
   }

   public void fillDefaultValues()
   {
      // group name must be ampty string by default!
   }

   public void setGroupName(String newGroupName)
   {
      groupName = newGroupName;
   }

   public String getGroupName()
   {
      return groupName;
   }
	
	public void setABSAccesOnly( boolean newABSAccesOnly )
	{
		ABSAccesOnly = newABSAccesOnly;
	}
	
	public boolean isABSAccesOnly( )
	{
		return ABSAccesOnly;
	}
	
	public void setPassword( String newPassword )
	{
		password = newPassword;
	}
	
	public String getPassword( )
	{
		return password;
	}

   public String toString()
   {
      return groupName;
   }
   
   /**
    * Groups are equal when their names match by String.equals, regardless of flag or password; a
    * null argument gives false, and a non-SettingGroup argument makes the cast throw
    * ClassCastException, which is caught and turned into false.
    */
   public boolean equals(Object obj) {
   	try {
   		SettingGroup po = (SettingGroup)obj;
   		if (po == null) {
   			return false;
   		}
   		return po.getGroupName().equals(groupName);
   	} catch (java.lang.ClassCastException cce) {
   		return false;
   	}
   }
}
