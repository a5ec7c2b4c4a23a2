package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/*** Class representing a grid with its columns and default view ***/
public class Grid extends PersistentObject{

	/* Name of the Grid */
	private String name;
	
	/* The grid-view which is the default selection */
	private GridView defaultGridView;
	
	/* All columns of a Grid */
	private ArrayList<GridColumn> gridColumns;

	/**
	 * Constructs an empty object
	 */
	public Grid() {
	}
	
	/**
	 * This sets the ID directly instead of calling the super(ID) constructor.
	 */
	public Grid(long ID) {
		this.setID(ID);
	}


	public void fillDefaultValues(){
	
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 * Get name of the grid
	 * @return the name of the grid
	 */
	public String getName(){
		return name;
	}
	
	public void setDefaultGridView(GridView defaultGridView){
		this.defaultGridView = defaultGridView;
	}
	
	public GridView getDefaultGridView(){
		return defaultGridView;
	}
	
	public void setGridColumns(ArrayList<GridColumn> gridColumns){
		this.gridColumns = gridColumns;
	}
	
	public ArrayList<GridColumn> getGridColumns(){
		return gridColumns;
	}
	
	
	/**
	 * The column list is created on first add, so getGridColumns may still return null before any
	 * column is added.
	 */
	public void addColumn(GridColumn c){
		if(gridColumns ==null){
			gridColumns = new ArrayList<GridColumn>();
		}
		this.gridColumns.add(c);
	}	
	
	
	/**
	 * The search matches the exact name with case, and only the first match is returned. Every
	 * column must have a non-null name, or this throws. It returns null when nothing matches.
	 */
	public GridColumn getGridColumnByName(String columnName){
		if(gridColumns != null){
			for(GridColumn g : gridColumns){
				if(g.getName().equals(columnName)){
					return g;
				}
			}
		}
		return null;
	}

}
