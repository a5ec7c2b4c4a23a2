package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/*** Class representing a column of a grid ***/
public class GridColumn extends PersistentObject implements IPOChild{

	/* The corresponding Grid */
	private Grid grid;
	
	/* Name of the Grid column */
	private String name;
	
	/* db flag, to know if there is a need to update the DB */
	private char dbFlag;
	
	/* The name of the column based on the table model property */
	private String tableModelColumnName;
	
	/* Index of the column in the table model */
	private int tableModelColumnIndex;
	
	/* Property of the column in the table model */
	private String tableModelColumnProperty;
	
	
	/**
	 * Constructs an empty object
	 */
	public GridColumn() {
	}
	
	/**
	 * This sets the ID directly and fills no defaults, so dbFlag starts as the char 0.
	 */
	public GridColumn(long ID) {
		this.setID(ID);
	}

	public void fillDefaultValues(){
	
	}
	
	public void setGrid(Grid grid){
		this.grid = grid;
	}
	
	/**
	 * Get corresponding Grid
	 * @return the grid of this column
	 */
	public Grid getGrid(){
		return grid;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 * Get name of the grid column
	 * @return the name of the column
	 */
	public String getName(){
		return name;
	}
	
	/*
	 * Returns the dbFlag
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/*
	 * Sets the dbFlag
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}	
	
	public void setTableModelColumnName(String tableModelColumnName){
		this.tableModelColumnName = tableModelColumnName;
	}
	
	public String getTableModelColumnName(){
		return tableModelColumnName;
	}
	
	public void setTableModelColumnIndex(int tableModelColumnIndex){
		this.tableModelColumnIndex = tableModelColumnIndex;
	}
	
	public int getTableModelColumnIndex(){
		return tableModelColumnIndex;
	}
	
	public void setTableModelColumnProperty(String tableModelColumnProperty){
		this.tableModelColumnProperty = tableModelColumnProperty;
	}
	
	public String getTableModelColumnProperty(){
		return tableModelColumnProperty;
	}
	
	/*
	 * Returns the name to be used to display in the grid
	 * If tableModelColumnName exists, this value will be used over the default 'name' of the gridColumn.
	 */
	public String getUserFriendlyColumnName(){
		// An empty table-model name counts as absent, so the grid shows the column name instead.
		if(tableModelColumnName !=null && !"".equals(tableModelColumnName) ){
			return tableModelColumnName;
		}
		return name;
	}

}
