/*
 * Links one UniqueBundle to one UniqueItem and records the timestamp of the bundle scan, as a
 * single join record built on PersistentObject. Both constructors end in fillDefaultValues, which
 * leaves all three fields null until they are set.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class UniqueBundleItemLink extends PersistentObject
{
	/** params names */
	public static final  String UNIQUEBUNDLE = "uniqueBundle";
	public static final  String UNIQUEITEMLINK = "uniqueItemLink";
	public static final  String BUNDLESCANDATE = "bundleScanDate";
	
	private UniqueBundle uniqueBundle;
	private UniqueItem uniqueItem;
	/**
	 * Not transient, unlike the bundle's dates, so default serialization carries it.
	 */
	private Timestamp bundleScanDate;
	
	public UniqueBundleItemLink()
	{
		this(-1L);
	}
	
	public UniqueBundleItemLink(long id)
	{
		super(id);
		fillDefaultValues();
	}
	
	public UniqueBundle getUniqueBundle()
	{
		return this.uniqueBundle;
	}
	public void setUniqueBundle(UniqueBundle uniqueBundle)
	{
		this.uniqueBundle=uniqueBundle;
	}
	
	public UniqueItem getUniqueItem()
	{
		return this.uniqueItem;
	}
	public void setUniqueItem(UniqueItem uniqueItem)
	{
		this.uniqueItem=uniqueItem;
	}
	
	public Timestamp getBundleScanDate()
	{
		return this.bundleScanDate;
	}
	public void setBundleScanDate(Timestamp bundleScanDate)
	{
		this.bundleScanDate=bundleScanDate;
	}
	
	public void fillDefaultValues()
	{
		this.uniqueBundle=null;
		this.uniqueItem=null;
		this.bundleScanDate = null;
	}
	
	public PersistentObject makeCopy()
	{
		// The cast requires the superclass copy to be an instance of this class; no fields are
		// adjusted afterward.
		UniqueBundleItemLink ubi = (UniqueBundleItemLink)super.makeCopy();
		
		return ubi;
	}
	
	public String toString()
	{
		// Shows the two linked IDs but not bundleScanDate.
		return "UniqueBundleItemLink: ID="+getID()+
			",uniqueBundle="+(this.uniqueBundle==null?"null":String.valueOf(this.uniqueBundle.getID()))+
			",uniqueItemLink="+(this.uniqueItem==null?"null":String.valueOf(this.uniqueItem.getID()));
	}

}
