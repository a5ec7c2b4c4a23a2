package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class CustomerTransportArticle extends PersistentObject implements IPOChild{

	public static final String CUSTOMER_ID ="CUSTOMER_ID";
		
	private Customer customer;
	
	private TransportArticle transportArticle;
	
	private boolean defaultTransportArticle;
	
	private char dbFlag;
	
	public CustomerTransportArticle(){
		this(-1);
	}
	
	
	public CustomerTransportArticle(long id){
		super(id);
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		customer=null;
		transportArticle=null;
		defaultTransportArticle=false;
		dbFlag='\u0000';
	}
	
	public void setCustomer(Customer customer){
		this.customer=customer;
	}
	
	public Customer getCustomer(){
		return this.customer;
	}
	
	public void setTransportArticle(TransportArticle tArticle){
		this.transportArticle=tArticle;
	}
	
	public TransportArticle getTransportArticle(){
		return this.transportArticle;
	}

	public void setDefaultTransportArticle(boolean bb){
		this.defaultTransportArticle=bb;
	}
	
	public boolean isDefaultTransportArticle(){
		return this.defaultTransportArticle;
	}
	
	public void setDbFlag(char flag) {
		 this.dbFlag=flag;
		
	}

	public char getDbFlag() {
		return this.dbFlag;
	}

	/**
	 * Equal when transport article and customer have the same IDs.
	 */
	@Override
	public boolean equals(Object obj) {
		try{
			CustomerTransportArticle cta = (CustomerTransportArticle)obj;
	
			if(cta==null||cta.getTransportArticle()==null||cta.getCustomer()==null||this.getTransportArticle()==null||this.getCustomer()==null)
				return false;		
			
			if(cta.getTransportArticle().getID()==this.getTransportArticle().getID() && cta.getCustomer().getID()==this.getCustomer().getID())
				return true;
			else
				return false;
			
		} catch (ClassCastException cce){
			return false;
		}
	}

	
}
