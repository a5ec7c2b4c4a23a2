/*
 * Supplies table cell values for RouteControl rows by column index. Columns 0 to 47 are fixed, and
 * the constructor appends optional columns after them in a set order depending on its feature
 * flags, recording each index in a field. getValueAtColumn casts the row to RouteControl, answers
 * fixed columns from a switch and then matches the column against those recorded indices. Route,
 * driver and truck data come from the DTO-side object when present and otherwise from the plain
 * one. The index getters return 0 for an optional column that was not created.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.util.IPOTableRowHelper;

import java.text.SimpleDateFormat;

public class RouteStatusControlTableRowHelper implements IPOTableRowHelper
{
	/**
	 * Highest column index assigned so far; after construction it is the last column, 47 when no
	 * optional flag is set.
	 */
	int lastIndexForColumns = 0;
	/**
	 * Optional column indices stay 0 when their feature is off; 0 never matches them in
	 * getValueAtColumn because column 0 returns from the switch first.
	 */
	int indexOfOptStatus = 0;
	int indexOfSpareRoot = 0;
	int indexOfNoStops = 0;
	int indexOfStopsInProgress = 0;
	int indexOfPercentage = 0;

	Language crtLanguage;

	private IAppServerCommon appServer;
	
	int indexOfSortingStatus = 0;

	public int getIdxRouteSpare() 
	{
		return(indexOfSpareRoot);
	}
	
	public int getIdxStopsInProgress() 
	{
		return(indexOfStopsInProgress);
	}
	
	public int getIdxNoOfStops() 
	{
		return(indexOfNoStops);
	}

	public int getIdxNoOfPercentage() 
	{
		return(indexOfPercentage);
	}

	public RouteStatusControlTableRowHelper(IAppServerCommon appServer, boolean hasExtRouteOptimizing, boolean settlementActive,
												boolean isBDE, Language crtLanguage,
												boolean hasWashRoom, boolean moduleSORTINGSYSTEM_Routebased){
		this.appServer = appServer;
		this.crtLanguage = crtLanguage;
		// Each enabled flag takes the next index after the fixed columns, in the order optimizing,
		// spare route, three BDE columns, sorting; e.g. settlement and BDE on with the others off
		// gives spare route 48, stops 49, stops in progress 50 and percentage 51.
		int lastIndexForFixedColumns = 47;
		lastIndexForColumns = lastIndexForFixedColumns;
		if(hasExtRouteOptimizing)
		{
			indexOfOptStatus = ++lastIndexForColumns;
		}
		if(settlementActive)
		{
			indexOfSpareRoot = ++lastIndexForColumns;
		}
		// The three BDE columns are allocated together, so they are always adjacent.
		if(isBDE)
		{
			indexOfNoStops = ++lastIndexForColumns;
			indexOfStopsInProgress = ++lastIndexForColumns;
			indexOfPercentage = ++lastIndexForColumns;
		}
		
		if(moduleSORTINGSYSTEM_Routebased)
		{
			indexOfSortingStatus = ++lastIndexForColumns;
		}

	}


	/**
	 * @see obvatia.util.IPOTableRowHelper#getValueAtColumn(Object, int)
	 */
	public Object getValueAtColumn(Object obj, int col) {
		RouteControl rch = (RouteControl) obj;
		Object ret;
		switch (col) {
			case 0: return rch.getDrivingDate();
	
			// Day name, the literal ",week" and the week-of-year number, in the default locale; if
			// formatting throws, the cell is an empty string.
			case 1: SimpleDateFormat formatter = new SimpleDateFormat("EEEE ',week' ww");
					try 
					{
						ret = formatter.format (rch.getDrivingDate());
					} 
					catch (Exception e) 
					{
						ret = "";
					}
					return ret;

			// The DTO route is preferred over the plain route for the route number.
			case 2: if(rch.getDTORoute() != null) return rch.getDTORoute().getRouteNumber(); 
					if(rch.getRoute() != null) return rch.getRoute().getRouteNumber(); 
					// no route: falls through to the depot column, which then yields ""
			case 3: if((rch.getDTORoute() != null) && (rch.getDTORoute().getDepot() != null))
					{
						return rch.getDTORoute().getDepot().getCode();
					}
					if((rch.getRoute() != null) && (rch.getRoute().getDepot() != null))
					{
						return rch.getRoute().getDepot().getCode();
					}
					return "";

			case 4: return rch.getPackingstatus();

			case 5: return rch.getPackingDeadline();

			case 6: return rch.getSettlementstatus();

			case 7: return rch.getSoilcountstatus();
	
			case 8: return rch.getInvoicesGenStatus();

			case 9: return rch.isRouteListPrinted();

			case 10: return rch.isSoilTicketPrinted();

			// Driver name from the DTO driver, else the plain driver, else an empty string.
			case 11: if(rch.getDTODriver() != null) ret = rch.getDTODriver().getName(); 
					 else
					 if(rch.getDriver() != null) ret = rch.getDriver().getName(); 
					 else
					 ret = ""; 
					 return ret;

			case 12: return rch.getStartTime();
	
			case 13: return rch.getReturnDate();
	
			case 14: return rch.getReturnTime();
	
			case 15: return rch.getTotalChargePreBilled();
	
			case 16: return rch.getTotalChargeMinusAdj();
	
			case 17: return rch.getTotalChargePlusAdj();
	
			case 18: return rch.getTotalChargeUndelivered();
	
			case 19: return rch.getTotalChargePayThisAmnt();
	
			case 20: return rch.getTotalChargeCollections();
	
			case 21: return rch.getTotalCodPreBilled();

			case 22: return rch.getTotalCodMinusAdj();
	
			case 23: return rch.getTotalCodPlusAdj();
	
			case 24: return rch.getTotalCodUndelivered();
	
			case 25: return rch.getTotalCodPayThisAmnt();
	
			case 26: return rch.getTotalCodDelayed();
	
			case 27: return rch.getTotalCashCollected();

			case 28: return rch.getVoucherAmount();

			case 29: return rch.getOverageAmount();

			case 30: return rch.getOriginalDrivingDate();

			// Same format and empty-string fallback as column 1, applied to the original driving
			// date.
			case 31: formatter = new SimpleDateFormat("EEEE ',week' ww");
					try 
					{
						ret = formatter.format (rch.getOriginalDrivingDate());
					} 
					catch (Exception e) 
					{
						ret = "";
					}
					return ret;
					
			// The user name is resolved through the application server from the row's system user
			// ID, so each call of this column goes to appServer.
			case 32: return(appServer.getSysUserName(rch.getSystemUserID()));
			
			case 33: return(rch.getTimestamp());
			
			case 34: return(rch.getStartMileage());
			
			case 35: return(rch.getEndMileage());
			
			case 36: return(rch.getStraightEvenReturnStatus());
			
			case 37: return(rch.getPocketPCStatus());
			
			case 38: return(rch.isRouteSettlementPrinted());
			
			case 39: return(rch.isActiveStockCompleted());
			
			case 40: return(rch.getExportDate());
			
			case 41: return(rch.isBulkPutUpRouteCompleted());
			
			case 42: return(rch.getSafetyRemarks());
			
			// Truck code from the DTO truck, else the plain truck; null rather than an empty
			// string when neither is set.
			case 43: if(rch.getDTOTruck() != null)
					 {
			 			return(rch.getDTOTruck().getCode());
					 } else
					 if(rch.getTruck() != null)
				 	{
			 			return(rch.getTruck().getCode());
				 	}
					 else
					 return(null);
		
			case 44: if(rch.getDTORoute() != null)
			 		 {
				 		return(rch.getDTORoute().getDescription());
			 		 } else
			 		 if(rch.getRoute() != null)
			 		 {
			 			return(rch.getRoute().getDescription());
			 		 }
			 		 else
			 		 return(null);
	
			// Delivery scheme code of the DTO route, else of the plain route; an empty string when
			// the chosen route has no scheme, null when there is no route at all.
			case 45: if(rch.getDTORoute() != null)
			 		 {
			 		 	if(rch.getDTORoute().getDeliveryScheme() == null)
			 		 	{
			 		 		return("");
			 		 	} else
			 		 	{
					 		return(rch.getDTORoute().getDeliveryScheme().getCode());
			 		 	}
			 		 } else
			 		 if(rch.getRoute() != null)
			 		 {
			 		 	if(rch.getRoute().getDeliveryScheme() == null)
			 		 	{
			 		 		return("");
			 		 	} else
			 		 	{
			 		 		return(rch.getRoute().getDeliveryScheme().getCode());
			 		 	}
			 		 }
			 		 else
			 		 return(null);
			
			case 46: if(rch.getDTORoute() != null)
	 		 		 {
	 		 			// Null when the scheme is missing or has no description for crtLanguage;
	 		 			// otherwise the text of the description in that language.
	 		 			if((rch.getDTORoute().getDeliveryScheme() == null) || (rch.getDTORoute().getDeliveryScheme().getDescription(crtLanguage) == null))
	 		 			{
					 		return(null);
	 		 			} else
	 		 			{
	 		 				return(rch.getDTORoute().getDeliveryScheme().getDescription(crtLanguage).getDescription());
	 		 			}
	 		 		} else
	 		 		if(rch.getRoute() != null)
	 		 		{
	 		 			if((rch.getRoute().getDeliveryScheme() == null) || (rch.getRoute().getDeliveryScheme().getDescription(crtLanguage) == null))
	 		 			{
	 		 				return(null);
	 		 			} else
	 		 			{
	 		 				return(rch.getRoute().getDeliveryScheme().getDescription(crtLanguage).getDescription());
	 		 			}
	 		 		}
	 		 		else
	 		 		return(null);
	
			case 47: return(rch.isDeliveryNotesPrinted());
		}
		// optional columns placed after the fixed ones
		if(col == indexOfOptStatus) return(rch.getOptimizingStatus()); else
		if(col == indexOfSpareRoot)
		{
			// Spare-route flag, again preferring the DTO route; null when neither route exists.
			if(rch.getDTORoute() != null)
			{
				return(rch.getDTORoute().isSpareRoute());
			} else
			if(rch.getRoute() != null)
			{
				return(rch.getRoute().isSpareRoute());
			}
			else
			return(null);
		} else
		if(col == indexOfNoStops)
		{
			return(rch.getNumberOfStops());	
		} else
		if(col == indexOfStopsInProgress)
		{
			return(rch.getStopsInProgress());	
		} else
		if(col == indexOfPercentage)
		{
			return(rch.getPercentage());	
		}else
		if(col == indexOfSortingStatus)
		{
			return(rch.getSortingStatus());	
		}

		// Columns past the last assigned index, negative columns and unmatched indices all yield
		// null.
		return null;
	}
}
