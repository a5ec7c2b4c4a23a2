package obvatia.bl.applicationaccess;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Business object for a grid view.<br/>
 * A grid view is a "view" of a grid that is exposed
 * to one or more users.<br/>
 * Each grid view contains a list of filters on the grid rows,
 * a list of columns of the grid that have to be shown for this
 * view, and a list of miscellaneous filters.
 */
public class GridView
	extends PersistentObjectDesc
	implements IPOCodeMLDescription {

	/**
	 * Column names used to map this object to its persisted record.
	 */
	static public final String GRID_VIEW_ID = "GRID_VIEW_ID";
	static public final String GRID_ID = "GRID_ID";
	static public final String OWNERUSER_ID = "OWNERUSER_ID";
	static public final String SHARED_YN = "SHARED_YN";

	/**
	 * The grid this view belongs to
	 */
	private Grid grid;

	/**
	 * <code>TRUE</code> if this view is exposed to all users,
	 * <code>FALSE</code> if it can be accessed by its owner only
	 */
	private boolean shared;
	/**
	 * User-owner of this view (could be NULL)
	 */
	private SysUserProfile ownerUser;
	/**
	 * <code>TRUE</code> if all records must be automatically loaded,
	 * <code>FALSE</code> if records must be loaded "on demand"
	 */
	private boolean autoLoadAllRows;
	/**
	 * Column filters for rows
	 */
	private ArrayList<ViewFilter> viewFilters;
	/**
	 * Columns filter
	 */
	private ArrayList<ViewColumn> viewColumns;
	
	/**
	 * Filter related to miscellaneous conditions
	 */
	private ArrayList<ViewMiscFilter> viewMiscFilter;
	/**
	 * Code of this view
	 */
	private String code;

	public GridView() {
		super();
	}

	public GridView(long ID) {
		super();
		setID(ID);
	}

	@Override
	public void fillDefaultValues() {
	}

	public void setGrid(Grid grid) {
		this.grid=grid;
	}

	public Grid getGrid() {
		return grid;
	}

	public void setShared(boolean shared) {
		this.shared=shared;
	}
	
	public boolean isShared() {
		return shared;
	}

	public void setOwnerUser(SysUserProfile ownerUser) {
		this.ownerUser=ownerUser;
	}

	public SysUserProfile getOwnerUser() {
		return ownerUser;
	}

	public void setAutoLoadAllRows(boolean autoLoadAllRows) {
		this.autoLoadAllRows=autoLoadAllRows;
	}

	public boolean isAutoLoadAllRows() {
		return autoLoadAllRows;
	}

	public void setViewFilters(ArrayList<ViewFilter> viewFilters) {
		this.viewFilters=viewFilters;
	}

	public ArrayList<ViewFilter> getViewFilters() {
		return viewFilters;
	}

	/**
	 * Lists start null until set or first added to; getters can return null.
	 */
	public void addViewFilter(ViewFilter vf) {
		if (viewFilters == null) {
			viewFilters=new ArrayList<>();
		}
		viewFilters.add(vf);
	}

	public ArrayList<ViewColumn> getViewColumns() {
		return viewColumns;
	}

	public void addViewColumn(ViewColumn vc) {
		if (viewColumns == null)
			viewColumns=new ArrayList<>();
		viewColumns.add(vc);
	}

	public ArrayList<ViewMiscFilter> getViewMiscFilter() {
		return viewMiscFilter;
	}

	public void addViewMiscFilter(ViewMiscFilter vc) {
		if (viewMiscFilter == null)
			viewMiscFilter=new ArrayList<>();
		viewMiscFilter.add(vc);
	}
	
	
	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code=code;
	}

	public void setViewColumns(ArrayList<ViewColumn> viewColumns) {
		this.viewColumns=viewColumns;
	}

	public void setViewMiscFilter(ArrayList<ViewMiscFilter> viewMiscFilter) {
		this.viewMiscFilter=viewMiscFilter;
	}

	
	/**
	 * Makes a copy of the object itself; the related records are
	 * copied to the copy and marked for insertion.
	 */
	@Override
	public PersistentObject makeCopy() {
		// The filter, column and misc-filter objects are copied, so this view's lists keep their
		// own instances and only the copies point to the new view with ID -1.
		GridView gv=(GridView)super.makeCopy();
		// A null list stays null on the copy; an empty list becomes a new empty list.
		if (getViewFilters() != null) {
			ArrayList<ViewFilter> filters=new ArrayList<>();
			for (Iterator<ViewFilter> iter=getViewFilters().iterator();iter.hasNext();) {
				ViewFilter vf=(ViewFilter)iter.next().makeCopy();
				// ID -1 with flag 'I' marks each child as a new record, so saving the copy inserts
				// it instead of updating the source row.
				vf.setID(-1L);
				// Each child must point to the copy so the insert links it to the new view, not to
				// this one.
				vf.setGridView(gv);
				vf.setDbFlag('I');
				filters.add(vf);
			}
			gv.setViewFilters(filters);
		}
		if (getViewColumns() != null) {
			ArrayList<ViewColumn> cols=new ArrayList<>();
			for (Iterator<ViewColumn> iter=getViewColumns().iterator();iter.hasNext();) {
				ViewColumn vf=(ViewColumn)iter.next().makeCopy();
				vf.setID(-1L);
				vf.setGridView(gv);
				vf.setDbFlag('I');
				cols.add(vf);
			}
			gv.setViewColumns(cols);
		}
		if (getViewMiscFilter() != null) {
			ArrayList<ViewMiscFilter> miscFilters=new ArrayList<>();
			for (Iterator<ViewMiscFilter> iter=getViewMiscFilter().iterator();iter.hasNext();) {
				ViewMiscFilter vf=(ViewMiscFilter)iter.next().makeCopy();
				vf.setID(-1L);
				vf.setGridView(gv);
				vf.setDbFlag('I');
				miscFilters.add(vf);
			}
			gv.setViewMiscFilter(miscFilters);
		}
		return gv;
	}
	
	/**
	 * Returns the description of this view in the given language,
	 * or "-" if no description is set.
	 */
	public String getUserFriendlyDescription (Language lang) {
		DescriptionObject dobj=getDescription(lang);
		String desc=null;
		if (dobj != null) {
			desc=dobj.getDescription();
		}
		// A blank or whitespace-only description counts as missing, so callers always get a
		// non-empty string.
		if (desc == null || "".equals(desc.trim()))
			desc="-";
		return desc;
	}

}
