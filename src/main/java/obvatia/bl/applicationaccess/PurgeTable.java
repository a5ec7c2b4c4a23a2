/*
 * Describes a table that can be purged. It holds the table name, a description, a remark, a where
 * clause, the names of its date, plant and business-unit columns, a hint, and a commit size. Each
 * value is stored and returned unchanged by plain setters and getters.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class PurgeTable extends PersistentObject {

	/**
	 * Keys are prefixed "purgeTable." and end in the name of the matching field, so each key pairs
	 * with one setter and getter below.
	 */
	public static final String TABLENAME = "purgeTable.tableName";
	public static final String DESCRIPTION = "purgeTable.description";
	public static final String REMARK = "purgeTable.remark";
	public static final String WHERECLAUSE = "purgeTable.whereClause";
	public static final String DATEFIELDNAME = "purgeTable.dateFieldName";
	public static final String HINT = "purgeTable.hint";
	public static final String PLANTFIELDNAME= "purgeTable.plantFieldName";
	public static final String BUSINESSUNITFIELDNAME= "purgeTable.businessUnitFieldName";
	public static final String COMMITSIZE="purgeTable.commitSize";
	
	private String tableName;
	private String description;
	private String remark;
	private String whereClause;
	private String dateFieldName;
	private String hint;
	private String plantFieldName;
	private String businessUnitFieldName;
	/**
	 * Defaults to 5000 in fillDefaultValues. It is the only field that is not a String.
	 */
	private int commitSize;
	
	public PurgeTable() {
		this(-1);
	}

	public PurgeTable(long id) {
		super(id);
	}
	
	@Override
	public void fillDefaultValues() {
		// Resets every text field to null, so a caller reading them after this must handle null,
		// for example a table with no where clause or no plant column. Only commitSize gets a
		// non-null value, 5000.
		tableName = null;
		description = null;
		remark = null;
		whereClause = null;
		dateFieldName = null;
		hint = null;
		plantFieldName = null;
		businessUnitFieldName = null;
		commitSize=5000;		
	}
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	public String getTableName() {
		return tableName;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}
	
	public String getWhereClause() {
		return whereClause;
	}
	
	public void setDateFieldName(String dateFieldName) {
		this.dateFieldName = dateFieldName;
	}
	
	public String getDateFieldName() {
		return dateFieldName;
	}
	
	public void setHint(String hint) {
		this.hint = hint;
	}
	
	public String getHint() {
		return hint;
	}

	public void setPlantFieldName(String plantFieldName) {
		this.plantFieldName = plantFieldName;
	}

	public String getPlantFieldName() {
		return plantFieldName;
	}
	
	public void setBusinessUnitFieldName(String businessUnitFieldName) {
		this.businessUnitFieldName = businessUnitFieldName;
	}

	public String getBusinessUnitFieldName() {
		return businessUnitFieldName;
	}

	/**
	 * Stored as given, with no check for zero or negative values.
	 */
	public void setCommitSize(int commitSize) {
		this.commitSize = commitSize;
	}
	
	public int getCommitSize() {
		return commitSize;
	}



}
