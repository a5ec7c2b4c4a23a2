package obvatia.ts.exchangecart;

import obvatia.ABSTSApplication;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.IOException;
import java.sql.Date;

import javax.swing.JFrame;

/**
 * Main Class for creating Exchange Carts UI.
 */
public abstract class TSAppExchangeCart extends MainApplicationNewTS {
	
	/** Customer Id. */
	private long customerId;
	
	/** Customer Description. */
	private String customerDesc; 
	
	private ExchangeCart exchangeCart;
	
	private ContainerScanInfo containerInfo;
	
	/** Number TextField */
    public static final Dimension DIM_QTY = new Dimension(80, 35);
	
	/** Product TextField */
	public static final Dimension DIM_PRODUCT = new Dimension(320, 35);
	
	/** Small button size. */
	public static final Dimension DIM_SMALL_BUTTON = new Dimension(150, 80);
	
	/** Number of Character of "=" in str_separator in TextField. */
	public static final int TEXT_FIELD_SEPARATOR_WIDTH = 3;
	
	private String containerReplacementIDCode;
	
	private Date deliveryDate;
	
	private ExchangeCart exchangeCartToReplace;
	
	private Customer customer;
	
	private Date pickUpDate;
	
	/** Determines is the item defined for substitute. */
	private boolean isSubstitute;
	
	/**
	 * Creates Exchange Carts UI .
	 * @throws Exception
	 */
	public TSAppExchangeCart() throws Exception {
		// Must be called before the frame is shown in complete; Swing rejects undecorating a
		// displayable frame.
		setUndecorated(true);
		// Shows the frame once to register it with the server proxy and exception handler and to
		// hide the splash screen; it is then hidden until login.
		complete();
		/** Make UI invisible. */
		setVisible(false);
		// Abstract call from the constructor: subclass fields are not yet initialized when it
		// runs.
		addLoginScreen();
		
		// Size TS_Application to the resolution 
		setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
		// Overrides the size choice made in complete, so the window always starts maximized.
		setExtendedState(JFrame.MAXIMIZED_BOTH);
		setLocationRelativeTo(null);
	}
	
	/**
	 * Sets general TS Application Settings.
	 * @param tsApp
	 * @throws IOException
	 * @throws ServerArchipelException
	 */
	protected static void generalSettingsForStartup(TSAppExchangeCart tsApp) throws IOException, ServerArchipelException {
		// Repeats the sizing from the constructor after the version and window state checks, so a
		// restored state cannot leave the window smaller.
		tsApp.setVersion(ABSTSApplication.versionTs);
		tsApp.checkWindowState();
		tsApp.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
        tsApp.setExtendedState(JFrame.MAXIMIZED_BOTH);
        tsApp.setLocationRelativeTo(null);		
	}
	
	/**
	 * Add the first login screen, depends on TS App Parent.
	 * @throws Exception
	 */
	protected abstract void addLoginScreen() throws Exception;
	
	/**
     * complete Dialog.
     */
    public void complete() {
    	ProxyAppServer.getInstance().setMainFrame(this);
        ExceptionHandler.setParentFrame(this);
        pack();
        // Workstation setting chooses maximized or a fixed 1024x760 size.
        if (ABSSettings.getWorkstationSettings().isStartClientMaximized())
            setExtendedState(Frame.MAXIMIZED_BOTH);
        else
        	setSize(1024, 760);
        ABSTSApplication.centerApplication(this);
        setVisible(true);
        ABSTSApplication.splashScreen.setVisible(false);
    }
    
    /**
     * Set Customer Information.
     * @param id
     * @param description
     */
    public void setCustomerInfo(long id, String description) {
    	// The id and description are stored as given, without checking them against each other or
    	// against customer.
    	this.customerId = id;
    	this.customerDesc = description;
    }
      
    public long getCustomerId() {
		return customerId;
	}

	public String getCustomerDesc() {
		return customerDesc;
	}

	/**
	 * Set Container Info after scanning.
	 * @param containerInfo
	 */
	public void setContainerInfo(ContainerScanInfo containerInfo) {
		// Fields below hold the state of the current exchange, shared between screens through this
		// frame; they stay set until replaced.
		this.containerInfo = containerInfo;
	}
	
	/**
	 * Get Container Info after scanning.
	 * @return
	 */
	public ContainerScanInfo getContainerInfo() {
		return containerInfo;
	}
	
	public ExchangeCart getExchangeCart() {
		return exchangeCart;
	}

	public void setExchangeCart(ExchangeCart exchangeCart) {
		this.exchangeCart = exchangeCart;
	}	

	public String getContainerReplacementIDCode() {
		return containerReplacementIDCode;
	}
	
	public void setContainerReplacementIDCode(String containerReplacementIDCode) {
		this.containerReplacementIDCode = containerReplacementIDCode;
	}	

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	
	public ExchangeCart getExchangeCartToReplace() {
		return exchangeCartToReplace;
	}
	
	/**
	 * Separate from exchangeCart: this is the cart being replaced, not the one being handed out.
	 */
	public void setExchangeCartToReplace(ExchangeCart exchangeCart) {
		this.exchangeCartToReplace = exchangeCart;
	}
	
	public Customer getCustomer() {
		return customer;
	}
	
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Date getPickUpDate() {
		return pickUpDate;
	}

	public void setPickUpDate(Date pickUpDate) {
		this.pickUpDate = pickUpDate;
	}	
	
	public boolean isSubstitute() {
		return isSubstitute;
	}
	
	public void setSubstitute(boolean isSubstitute) {
		this.isSubstitute = isSubstitute;
	}
}
