/*
 * Holds the data of one bank institution (codes, description, address, country, an account number,
 * an IBAN and two flags) as a persistent object, with every field reset by fillDefaultValues from
 * both constructors. A static method tests a bank account number with the eleven-proof rule, while
 * a separate instance flag only records what was passed to setElevenProof; the two are not linked.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Country;

public class BankInstitution extends PersistentObject {
	public static final String IDCODE = "idCode";
	public static final String DESCRIPTION = "description";
	public static final String ADDRESS = "address";
	public static final String COUNTRY = "country";
	public static final String INTERNALIDCODE = "internalIdCode";
	public static final String LAUNDRYBANKACCOUNT = "laundryBankAccount";
	public static final String LAUNDRYBANK = "laundryBank";
	public static final String DEFAULTLAUNDRYBANK = "defaultLaundryBank";
	public static final String IBANNO = "ibanno";
	
	String idCode;
	String description;
	Address address;
	Country country;
	String internalIdCode;
	String laundryBankAccount;
	boolean laundryBank;
	boolean defaultLaundryBank;
	String ibanno;
	boolean elevenProof;
	
	/**
	 * A new instance gets ID -1 and then the default values.
	 */
	public BankInstitution() {
		this(-1);
	}

	public BankInstitution(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getIdCode() {
		return idCode;
	}

	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Country getCountry() {
		return country;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	public String getInternalIdCode() {
		return internalIdCode;
	}

	public void setInternalIdCode(String internalIdCode) {
		this.internalIdCode = internalIdCode;
	}

	public String getLaundryBankAccount() {
		return laundryBankAccount;
	}

	public void setLaundryBankAccount(String laundryBankAccount) {
		this.laundryBankAccount = laundryBankAccount;
	}

	public boolean isLaundryBank() {
		return laundryBank;
	}

	public void setLaundryBank(boolean laundryBank) {
		this.laundryBank = laundryBank;
	}

	public boolean isDefaultLaundryBank() {
		return defaultLaundryBank;
	}

	public void setDefaultLaundryBank(boolean defaultLaundryBank) {
		this.defaultLaundryBank = defaultLaundryBank;
	}

	public String getIbanno() {
		return ibanno;
	}

	public void setIbanno(String ibanno) {
		this.ibanno = ibanno;
	}
	
	/**
	 * Text fields become empty strings, the address and country references null and all flags
	 * false; both constructors call this, so a new field needs its default here.
	 */
	public void fillDefaultValues(){
		idCode = "";
		description = "";
		address = null;
		country = null;
		internalIdCode = "";
		laundryBankAccount = "";
		laundryBank = false;
		defaultLaundryBank = false;
		ibanno = "";
		elevenProof = false;
	}

	/**
	 * Copying is left to PersistentObject.makeCopy; the result is only cast back to this type.
	 */
	public PersistentObject makeCopy() {
		BankInstitution bankinstitution = (BankInstitution)super.makeCopy();
		
		return bankinstitution;
	}
	
	public String toString(){
		// Address and country are printed by ID only, or as null; the eleven-proof flag is not
		// included.
		return "BankInstitution: ID=" +getID() + ",idCode=" + idCode + ",description=" + description + ",address=" + (address == null ? "null" : String.valueOf(address.getID())) + ",country=" + (country == null ? "null" : String.valueOf(country.getID())) + ",internalIdCode=" + internalIdCode + ",laundryBankAccount=" + laundryBankAccount + ",laundryBank=" + laundryBank + ",defaultLaundryBank=" + defaultLaundryBank + ",ibanno=" + ibanno; 
	}
	
	/**
	 * Check the elevenproof for the given bank account.<p/>
	 * The account must be numeric and 9 or 10 chars long; each digit, counted
	 * from the right, is weighted by its position and the sum must be divisible by 11.
	 * 
	 * @param bankAccount
	 * @return true if the bank account passes the 11 proof test
	 */
	public static boolean isElevenProof(String bankAccount){
		boolean result = false;
		try {
			// Null, or fewer than 9 or more than 10 characters, fails at once; text that
			// Long.parseLong rejects fails through the NumberFormatException below.
			if(bankAccount!=null && bankAccount.length()>=9 && bankAccount.length()<=10){
				long bankAccountN = Long.parseLong(bankAccount);
				
				int count = bankAccount.length();
				long sum = 0;
				long temp = 0;
				// Each pass takes the rightmost digit, weights it by its position from the right
				// starting at 1 and drops it; for 123456789 the sum is 9*1+8*2+...+1*9 = 165,
				// which is 15*11, so the account passes.
				for(int i=1;i<=count;i++){
					temp = (bankAccountN%10) * i;
					bankAccountN = bankAccountN/10;
					sum += temp; 
				}
				
				result = (sum%11)==0;
				
			}				
		} catch (NumberFormatException e) {
			result = false;
		} 
		return result;
	}
	
	/**
	 * Stores the flag only; no account is checked here.
	 */
	public void setElevenProof(boolean elevenProof){
		this.elevenProof = elevenProof;
	}
	
	public boolean isElevenProof(){
		return elevenProof;
	}
}
