/*
 * Shows weighing ticket lines as an eight-column table: sequence, container or container type,
 * department, weighing category, gross, tare, net and weight unit. Gross, tare and net are derived
 * from each line's gross weight minus its soil portion, and credit lines can be shown with
 * absolute values. Edits go through the five-argument setValueAt. It splits an optional scale
 * sequence number from the text, parses the number with either decimal separator, and resolves
 * typed codes for column 1 through determineContainer. determineContainer checks a code against
 * the unique-id configurations loaded in the constructor, then fetches the container and validates
 * dates, business unit and owner, showing an error dialog and returning null on the first failure.
 */
package obvatia.models.delivery;

import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.delivery.WeighingTicketLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.weighing.NetWeight;
import obvatia.ts.weighing.TSAppWeighingTicket;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class TSWeighingTicketLineTableModel extends ABSPOTableModel
{
	/**
	 * Supplies column headers and the texts of error dialogs and messages.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSWeighing_Res");

	/**
	 * Read from the WEIGHTUNIT setting and returned as-is for column 7; stays null if the lookup
	 * fails.
	 */
	private String weightUnit;
	/**
	 * Decides whether column 1 shows and edits a specific container (by primary ID) or only the
	 * read-only container type.
	 */
	boolean containerRecording;
	ArrayList uniqueIDConfigurations;
	/**
	 * Codes shorter than this are left-padded with zeros before matching; 0 means no padding.
	 */
	int minLength = 0;
	
	// If standardTicket is true, credit lines show gross and tare weights as absolute values.
	// The net weight of a credit line is then calculated from these absolute values.
	boolean standardTicket = true;
	
	/**
	 * Both server lookups report failures through ExceptionHandler instead of rethrowing, so the
	 * model is always constructed.
	 */
	public TSWeighingTicketLineTableModel( boolean containerRecording )
	{
		this.containerRecording = containerRecording;
		try
		{
			weightUnit = ProxyAppServer.getInstance().getStringSettingValue("WEIGHTUNIT");
		}
		catch ( Exception e )
		{
			ExceptionHandler.handle(e);
		}
		if ( containerRecording )
		{
			try
			{
				// uniqueIDConfigurations stays null when container recording is off. If this call
				// fails it is left empty, so determineContainer rejects every code.
				uniqueIDConfigurations = ProxyAppServer.getInstance().getConfigurationMgrHelper().getAllUniqueIdConfigurations( -1L, 3 );
				// Only the first configuration's length sets the padding. With a first length of
				// 8, the code "123" becomes "00000123".
				if ( uniqueIDConfigurations != null && uniqueIDConfigurations.size() > 0 )
					minLength = ((UniqueIdConfiguration)uniqueIDConfigurations.get( 0 )).getLength();
			}
			catch ( Exception e )
			{
				uniqueIDConfigurations = new ArrayList();
				ExceptionHandler.handle(e);
			}
		}
	}
	
	/**
	 * Only read by getValueAt for columns 4 to 6; it fires no table event itself.
	 */
	public void setStandardTicket( boolean standardTicket )
	{
		this.standardTicket = standardTicket;
	}
	
	/**
	 * A line counts as credit only when gross minus soil portion is strictly negative. For
	 * example, gross 10 and soil 12 give -2, so the line is a credit. Unlike getValueAt, a
	 * difference of exactly zero is not credit here, and standardTicket is ignored.
	 */
	public boolean isCreditLine(int row )
	{
		WeighingTicketLine weighingticketline = (WeighingTicketLine)getObjectAt(row);
        return ( weighingticketline.getGrossWeight() - weighingticketline.getSoilPortion() < 0.0 );
	}

    public Object getValueAt(int row, int col)
    {
        WeighingTicketLine weighingticketline = (WeighingTicketLine)getObjectAt(row);

        switch(col)
        {
	        case 0:
                return weighingticketline.getSequenceNumber();

	        case 1:
	        {
		        // The container type description uses the current language, while a recorded
		        // container shows its primary ID.
		        if ( !containerRecording )
			        return weighingticketline.getContainerType() == null ? null : weighingticketline.getContainerType().getDescription( ABSSettings.getCurrentLanguage() );
		        else
			        return weighingticketline.getContainer() == null ? null : weighingticketline.getContainer().getPrimaryID();
	        }

            case 2:
            	return weighingticketline.getDepartment() == null ? null :weighingticketline.getDepartment().getDescription();
                
            case 3:
            	return weighingticketline.getWeighingCategory() == null ? null :weighingticketline.getWeighingCategory().getDescription(ABSSettings.getCurrentLanguage());

            case 4:
            {
            	// a new line without a gross weight shows zero
            	if ( weighingticketline.getID() == -1L && weighingticketline.getGrossWeight() == 0.0 )
            		return new Double(0.0);
            	// Gross 100 with soil 20 shows 80. With standardTicket on, gross -50 with soil 0
            	// shows 50.
            	double val = weighingticketline.getGrossWeight() - weighingticketline.getSoilPortion();
            	if(standardTicket && val<=0.0)
            		val = Math.abs(val);
                return new Double(val );
            }

            case 5:
            {
            	// Tare is made absolute only under the same condition as the gross column;
            	// otherwise the stored tare is shown, negative values included.
            	double val = weighingticketline.getGrossWeight() - weighingticketline.getSoilPortion();
            	if(standardTicket && val<=0.0)
                 	return new Double(Math.abs(weighingticketline.getTareWeight()));
            	else
            		return new Double(weighingticketline.getTareWeight());
            }
                
            case 6:
            {
            	double val = weighingticketline.getGrossWeight() - weighingticketline.getSoilPortion();
                
                // credit line: net weight from the absolute gross and tare weights, flagged as credit
                if(standardTicket && val<=0.0) {
                	double tareWeight = weighingticketline.getTareWeight();
                	tareWeight = Math.abs(weighingticketline.getTareWeight());
                	// With gross -500, soil 0 and tare -40: val is -500, giving -500 + 40 = -460
                	// with the boolean set to true. A normal line with gross 500 and tare 40 gives
                	// 460.
                	return new NetWeight(true, -Math.abs(val)+tareWeight);
                	}
                else
                	return new NetWeight(false, val-weighingticketline.getTareWeight());
            }

            case 7: 
                return weightUnit;

	        default:
                return null;
        }
    }
	/**
	 * Set a value in the table.
	 * @param value New value
	 * @param row Row of the value that has to be set.
	 * @param col Column of the value that has to be set.
	 * @param weighingScaleAttached Whether the value comes from a weighing scale, followed by a sequence nr.
	 * @param creditMode Whether the weight is stored as a negative value.
	 */
    public void setValueAt(Object value, int row, int col, boolean weighingScaleAttached, boolean creditMode) {
    	WeighingTicketLine weighingticketline = (WeighingTicketLine)getObjectAt(row);

    	// Stays 0 for columns other than 4 and 5, which never read it.
    	double doubleValue = 0.0;
		int index;
		String sequenceNr = "";
    	if ( col == 4 || col == 5 )
    	{
    		if ( weighingScaleAttached )
    		{
	    		// split the number and the sequence nr
				index = value.toString().indexOf(" ");
				// "1234.5 17" leaves value "1234.5" and sequenceNr "17". With a trailing space and
				// nothing after it, the sequence number stays empty. Without a space, the whole
				// text is parsed as the number.
				if ( index != -1 )
				{	
					if ( value.toString().length() > index + 1 )
		    			sequenceNr = value.toString().substring(index+1);
					value = value.toString().substring(0,value.toString().indexOf(" " ));
				}
    		}

    		try
    		{	    	
	    		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
	    		char decSeparator = dfs.getDecimalSeparator();
	    		
	    		NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
	    		String valueStr = value.toString();	    		
	    		// Both '.' and ',' are mapped to the default locale's decimal separator, so either
	    		// can be typed.
	    		valueStr = valueStr.replace( '.', decSeparator );
				valueStr = valueStr.replace( ',', decSeparator );	    		
	    		// Any parse failure is replaced by a RuntimeException carrying the localized
	    		// invalid-number text, and the line is left unchanged.
	    		doubleValue = numberFormat.parse(valueStr).doubleValue();	    		
	    		doubleValue = ABSUtil.round( doubleValue, TSAppWeighingTicket.NUMBER_OF_DECIMALS );	    		
	    	}
	    	catch( Exception ex )
	    	{
	    		throw new RuntimeException( res.getString("Invalid_number_") );
	    	}
    	}

    	Container container = null;
    	// The value must be a String here. determineContainer may show a dialog and return null.
    	if ( col == 1 && containerRecording )
    		container = determineContainer( (String)value );

        switch(col)
        {
        	case 1:
        		// A null container clears the line's container but keeps its previous container
        		// type and tare weight.
        		weighingticketline.setContainer(container);
        		if(container!=null)
        		{
        			weighingticketline.setContainerType( container.getContainerType() );
        			weighingticketline.setTareWeight(container.getTareWeight());
        		}
        		break;
        		
            case 4:
            {
            	// In credit mode the entered value is stored negated, so typing 500 stores -500 as
            	// gross.
            	weighingticketline.setGrossWeight( creditMode ? -doubleValue : doubleValue );
            	// Both branches set the decimals. Only scale readings also stamp the current time
            	// and the sequence number; manual entry keeps any earlier stamp.
            	if ( weighingScaleAttached )
            	{
	            	weighingticketline.setWeightDecimals( TSAppWeighingTicket.NUMBER_OF_DECIMALS );
	            	weighingticketline.setWeighingTimestamp( new Timestamp( System.currentTimeMillis() ) );
	            	weighingticketline.setWeighingSequenceNr( sequenceNr );
            	}
            	else
	            	weighingticketline.setWeightDecimals( TSAppWeighingTicket.NUMBER_OF_DECIMALS );
                break;
            }

            case 5:
            {
            	// Tare follows the same negation and scale-stamping rules as gross in column 4.
            	weighingticketline.setTareWeight( creditMode ? -doubleValue : doubleValue  );
            	if ( weighingScaleAttached )
            	{
	            	weighingticketline.setWeightDecimals( TSAppWeighingTicket.NUMBER_OF_DECIMALS );
	            	weighingticketline.setWeighingTimestamp( new Timestamp( System.currentTimeMillis() ) );
	            	weighingticketline.setWeighingSequenceNr( sequenceNr );
            	}
            	else
	            	weighingticketline.setWeightDecimals( TSAppWeighingTicket.NUMBER_OF_DECIMALS );
                break;
            }
                
            default:
                break;
        }
	    // Refreshes the whole row, because the net column and, for containers, the type and tare
	    // can change with one edit.
	    fireTableRowsUpdated(row, row);
    }

    public boolean isCellEditable(int row, int col)
    {
    	// Column 1 is editable only while container recording is on; gross and tare are always
    	// editable.
    	if ( containerRecording && col == 1 )
    		return true;
        else if ( col == 4 || col == 5 )
            return true;
        else
            return false;
    }
	public int getColumnCount()	{ return 8; }
	public String getColumnName(int col)
	{
        switch(col)
        {
	        case 0:
                return res.getString("Seq_");

	        case 1:
	        	if ( !containerRecording )
	        		return res.getString("Contain_Type");
	        	else
	        		return res.getString("Container");

            case 2:
            	return res.getString("Department");
                
            case 3:
                return res.getString("Weight_Category");

            case 4:
                return res.getString("Gross");

            case 5:
            	// This header is a literal text, not taken from the resource bundle.
            	return "P.T";

            case 6:
                return res.getString("Net");

            case 7: 
            	return res.getString("WeightUnit");
        }
        // Reached for column indexes outside 0 to 7.
        return "";		
	}
	
	public Class getColumnClass(int col)
	{
        switch(col)
        {
	        case 0:
				// Columns 4 to 6 match the object types getValueAt returns. Column 7 and unknown
				// columns fall through to String.
				return Short.class;
	        case 1: 
			case 2: 
			case 3: 
				return String.class;

            case 4:
                return Double.class;

            case 5:
                return Double.class;

            case 6:
            	return NetWeight.class;

        }
        return String.class;
	}

	public String getColumnProperty( int col )
	{
		// No column is tied to a property name.
		return null;
	}
	
	/**
	 * Checks run in order: configuration range, container lookup, active dates, business unit,
	 * then customer ownership. Each failure shows its own error dialog and returns null. The
	 * ticket comes from the main application's data object.
	 */
	public Container determineContainer( String IDCode )
	{
		// Padding to minLength happens before the length comparison, so shorter codes can still
		// match configurations of that length.
		if ( IDCode.length() < minLength )
			IDCode =  ABSUtil.LeftPad( IDCode, minLength, '0');
		Iterator it = uniqueIDConfigurations.iterator();
		boolean find = false;
		while ( it.hasNext() && !find )
		{
			UniqueIdConfiguration uidConfiguration = (UniqueIdConfiguration) it.next();
			// A configuration matches when the lengths are equal and the code lies between its
			// minimum and maximum by String compareTo. For example, "00001500" lies within
			// "00001000".."00001999".
			if ( uidConfiguration.getLength() == IDCode.length() && uidConfiguration.getMinimumRange().compareTo( IDCode ) <= 0 && uidConfiguration.getMaximumRange().compareTo( IDCode ) >= 0)
				find = true;
		}
		if ( !find )
		{
			OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("Code_does_not_match"),
                res.getString("Error"), 0);
			return null;
		}

		WeighingTicket wt = (WeighingTicket)MainApplicationTS.getInstance().getDataObject();
		Customer customer = null;
		try
		{
			// If loading the customer fails, the exception is handled and customer stays null for
			// the ownership check below.
			customer = (Customer)ProxyAppServer.getInstance().getCustomerMgr().getCustomerInfo( wt.getCustomer().getID() );
		}
		catch( Exception e )
		{
			ExceptionHandler.handle(e);
		}

		Container container = null;
		try
		{
			// Any exception from the lookup is shown as a failure dialog, separate from a lookup
			// that simply finds nothing.
			container = (Container)(Object)ProxyAppServer.getInstance().getDeliveryMgr().getContainer( IDCode );
		}
		catch( Exception e )
		{
			OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgFailedContainer"),
                res.getString("Error"), 0);
			return null;
		}
		if ( container == null )
		{
			OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgContainerNotFound"),
                res.getString("Error"), 0);
			return null;
		}

		if ( wt.isSoilTicket() )
		{
			// A soil ticket accepts a container whose inactive date compares equal to today. The
			// non-soil branch below uses <= and rejects that case.
			if ( ABSUtil.compareSQLDates(container.getDateActive(), new Date(System.currentTimeMillis()) ) > 0 || ABSUtil.compareSQLDates(container.getDateInactive(), new Date(System.currentTimeMillis()) ) < 0 )
			{
				OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgContainerActive"),
	                res.getString("Error"), 0);
				return null;
			}
		}
		else
		{
			if ( ABSUtil.compareSQLDates(container.getDateActive(), new Date(System.currentTimeMillis()) ) > 0 || ABSUtil.compareSQLDates(container.getDateInactive(), new Date(System.currentTimeMillis()) ) <= 0 )
			{
				OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgContainerActive"),
	                res.getString("Error"), 0);
				return null;
			}
		}
		
		// A container owned by another business unit is rejected unless it is marked as used by
		// other business units. Containers without an owning unit skip this check.
		if ( container.getOwnerBusinessUnit() != null && container.getOwnerBusinessUnit().getID() != wt.getProcessBU().getID() && !container.isUsedByOtherBU() )
		{
			OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgContainerOtherBu"),
                res.getString("Error"), 0);
			return null;
		}
		
		if ( container.getOwnerCustomer() != null )
		{
			boolean check = true;
			// Modes 0 and 1 compare the owner with the customer itself, 2 with its debtor and 3
			// with its master account. Any other mode leaves check true, so the container passes.
			switch(customer.getOwnedContainer())
			{
				case 0:
					if ( container.getOwnerCustomer().getID() != customer.getID() ) check = false;
					break;
				case 1:
					if ( container.getOwnerCustomer().getID() != customer.getID() ) check = false;
					break;
				case 2:
					if ( container.getOwnerCustomer().getID() != customer.getDebtor().getID() ) check = false;
					break;
				case 3:
					if ( container.getOwnerCustomer().getID() != customer.getMasterAccount().getID() ) check = false;
					break;
			}
			if ( !check )
			{
				OptionPaneTS.showMessageDialog( MainApplicationTS.getInstance(), res.getString("msgContainerOtherCustomer"),
	                res.getString("Error"), 0);
				return null;
			}
		}
		// Reached only after every check above has passed.
		return container;
	}
}
