/*
 * Maps DTOAssemblePacks rows to four read-only customer columns: number, name, ranking and chain
 * code, with headers from the TSAppAssembleORPacks_Res bundle. The ranking is wrapped in MyString,
 * whose equality, hash and ordering work on the wrapped string. CustomersTable's renderer unwraps
 * it again for display.
 */
package obvatia.ts.ors;

import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;
import java.util.Objects;

public class CustomersTableModel extends ABSPOTableModel{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
	
	public CustomersTableModel() {
		this(null);
	}

	public CustomersTableModel(ArrayList arrayList) {
		super(arrayList);
	}

	@Override
	public int getColumnCount() {
		return 4;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Each row object must be a DTOAssemblePacks, or the cast fails.
		DTOAssemblePacks dto = (DTOAssemblePacks) getObjectAt(row);
		switch (col) {
		case 0 : return dto.getCustomer().getNumber();
		case 1 : return dto.getCustomer().getName();
		// A new wrapper is built on every call, so comparisons depend on equals and compareTo
		// rather than on identity.
		case 2 : return new MyString(dto.getCustomerRanking());
		case 3 : return dto.getChain().getCode();
		default: return null;
		}
	}
	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0 : return res.getString("colCustNumber");
		case 1 : return res.getString("colCustName");
		case 2 : return res.getString("colCustRanking");
		case 3 : return res.getString("colCustChain");
		default: return "";
		}
	}
	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 0 : return Long.class ;
		case 1 : return String.class ;
		case 2 : return MyString.class ;
		case 3 : return String.class ;
		default: return String.class ;
		}
	}


	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}
	
	/**
	 * Comparable wrapper for a ranking string that may be null.
	 */
	public static class MyString implements Comparable{
		private String value;

		public MyString(String value) {
			super();
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
		
		@Override
		public boolean equals(Object obj) {
			if(!(obj instanceof MyString)) return false;
			return (value!=null) && value.equals(((MyString)obj).getValue());
		}
		
		@Override
		public int hashCode() {
			// Objects.hashCode gives 0 for a null value.
			return Objects.hashCode(value);
		}
		
		/**
		 * A non-MyString argument gives -1. A null value compares greater than a non-null one, so
		 * "A" against null gives -1 and nulls fall after values in ascending order. Otherwise the
		 * strings' natural order applies.
		 */
		public int compareTo(Object o) {
			if(!(o instanceof MyString)) return -1;
			MyString m = (MyString)o; 
			if(value==null) return 1;
			if(m.getValue()==null) return -1;
			return value.compareTo(m.getValue());
		}
		
	}
}
