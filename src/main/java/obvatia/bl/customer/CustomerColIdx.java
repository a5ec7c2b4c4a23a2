package obvatia.bl.customer;

/**
 * Holds the grid position of each customer column after hidden columns are removed. A field is -1
 * when its column is not shown. Positions come from the row helper's column numbers, the
 * visibility flags and a fixed offset.
 */
public class CustomerColIdx { 

	private CustomerDetailsTableRowHelper rowHelper;
	/**
	 * One flag per column in the row helper's numbering. True means the column is shown. The
	 * constructor stores the caller's array itself, not a copy, so later changes to its flags take
	 * effect at the next setIdxColumnShown call.
	 */
	private boolean[] columnsGrid;
	/**
	 * Number of grid columns placed before the first column described by columnsGrid. It is added
	 * to every shown column's position.
	 */
	private int fixPos = 0;
	
	// Column numbers when grid is shown
	private int idxID;
	private int idxName;
	private int idxPhone;
	private int idxLegalName;
	private int idxFaxNo;
	private int idxEmail;
	private int idxDateActive;  
	private int idxDateInactive;
	private int idxActive;
	private int idxRemark;
	private int idxSICCode;
	private int idxSearchName;
	private int idxLegacyCustNr;
	private int idxOccFromStockCount;	
	private int idxDebtorNumber;
	private int idxDefaultBUCode;
	private int idxMasterAccountNumber;
	private int idxUseMasterAccount;
	private int idxMarketSegmentCode;
	private int idxSalesAreaCode;
	private int idxCurrencyCode;
	private int idxCountryCode;
	private int idxLanguageCode;
	private int idxVisitAddressZipCode;
	private int idxVisitAddressCity;
	private int idxVisitAddressState;
	private int idxVisitAddressStreet;
	private int idxVisitAddressStreet2;
	private int idxLockerManagement;
	private int idxUsesGarmentDispenser;
	private int idxCommunicationMethodCode;
	private int idxSoilCount;
	private int idxDeliveryNoteLayoutCode;
	private int idxCorrectShortages;
	private int idxStandardQtyDefinition;
	private int idxConsignmentNoteLayoutCode;
	private int idxConsignmentNoteLevel;
	private int idxInternetOrdering;
	private int idxImportOccupancyHHT;
	private int idxReturnLinen;
	private int idxReturnGarments;
	private int idxCodeGarmentsUniquely;
	private int idxSystemUserID;
	private int idxTimestamp;
	private int idxSwingSuitDelivery;
	private int idxGarmentRentSpecification;
	private int idxChargeRepairs;
	private int idxDaysNoPrepCharge;
	private int idxDaysSpecialGrade;
	private int idxFirstDaysGradeCode;
	private int idxFirstIssueGradeCode;
	private int idxQualityGradeCode;
	private int idxServiceTeamCode;
	private int idxCorrectOverDeliveries;
	private int idxInvoiceLayoutCode;
	private int idxInvoiceCopies;
	private int idxMinimumInvoiceAmount;
	private int idxTaxable;
	private int idxPaymentMethod;
	private int idxPaymentType;
	private int idxStatesName;
	private int idxDefaultInvoiceBUCode;
	private int idxConsignmentNoteContactPersonNumber;
	private int idxConsignmentNoteContactPersonName;
	private int idxConsignmentNoteToEmail;
	private int idxCommonCustomerNumber;
	private int idxDefaultBUDescription;
	private int idxInternalCalcLOG; 
	private int idxInternalCalcCOG; 
	private int idxPrintLoadOptimizerDocument;
	private int idxTargetAccount; 
	private int idxBonusPaidTo;
	private int idxBonus;
	private int idxBonusCustomerID;
	private int idxBonusPayable;
	private int idxBonusInterval;
	private int idxOtherCustomer;
	private int idxLossChargeDays;
	private int idxLossChargeGraceSchemeCodes;
	private int idxLossChargeGraceSchemeDescription;
	private int idxLossChargeTrigger;
	private int idxChargeLossForPool;
	private int idxWearerInternetOrdering;
	private int idxWearerInternetOrderingReplyAddress;
	private int idxSecondLanguage;
	private int idxEdiInfoCode;
	private int idxEdiInfoDescription;
	private int idxIdentifier1;
	private int idxIdentifier2;
	private int idxIdentifier3;
	private int idxIdentifier4;
	private int idxEdiValue1;
	private int idxEdiValue2;
	private int idxEdiValue3;
	private int idxEdiValue4;
	
	/**
	 * This only stores its inputs. setIdxColumnShown must be called before any getter returns a
	 * real position.
	 */
	public CustomerColIdx(CustomerDetailsTableRowHelper helper, boolean[] columns, int pos) {
		this.rowHelper = helper;
		columnsGrid = columns;
		fixPos = pos;
	}

	/**
	 * Maps a column number in the full column list to its position in the displayed grid. It
	 * counts how many shown columns come before colIndex and adds addPos. Example: columns {true,
	 * false, true, true}, colIndex 3, addPos 1 gives 2 shown columns before it, so the result is
	 * 3. It returns -1 when the column is hidden, negative or past the end of the array, so
	 * callers must check for -1 before using the result as a grid index.
	 */
	private int getIdxColumnShown(int colIndex, boolean[] columns, int addPos) {
		// The bounds check comes before the array read so an out-of-range index from the row
		// helper gives -1 instead of an ArrayIndexOutOfBoundsException.
		if (colIndex >= 0 && colIndex < columns.length && columns[colIndex]) {
			int k = 0;
			// Only columns before colIndex are counted, so hiding or showing a later column never
			// changes this result.
			for (int i = 0; i < colIndex; i++) {
				if (columns[i]) {
					k++;
				}
			}
			// addPos shifts every shown column by the same amount, which leaves room for fixPos
			// leading grid columns that the columns array does not describe.
			return k + addPos;
		}
		return -1;
	}

	/**
	 * Recomputes every grid position from the current columnsGrid and fixPos. Until this runs,
	 * every index field holds 0, which looks like a valid first-column index rather than -1. Any
	 * value set through a setter below is overwritten the next time this runs.
	 */
	public void setIdxColumnShown() {
		// Each assignment is independent of the others, so their order does not matter. Each call
		// scans the columns array up to its own column, so the full refresh costs time
		// proportional to the number of fields times the array length.
		idxID = getIdxColumnShown(rowHelper.getIdxNumber(), columnsGrid, fixPos);
		idxName = getIdxColumnShown(rowHelper.getIdxName(), columnsGrid, fixPos);
		idxPhone = getIdxColumnShown(rowHelper.getIdxPhoneNo(),	columnsGrid, fixPos); //Moet sustoem, korte tas1 tno , telefoon tas2 tno
		idxLegalName = getIdxColumnShown(rowHelper.getIdxLegalName(), columnsGrid, fixPos);
		idxFaxNo = getIdxColumnShown(rowHelper.getIdxFaxNo(), columnsGrid,fixPos); // Moet sustoem, korte tas1 faks , faktuur tas2 faks
		idxEmail = getIdxColumnShown(rowHelper.getIdxEMail(), columnsGrid,fixPos); //Moet sustoem, korte tas1 eposadres , faktuur tas2 eposadres
		idxDateActive = getIdxColumnShown(rowHelper.getIdxDateActive(), columnsGrid, fixPos);
		idxDateInactive = getIdxColumnShown(rowHelper.getIdxDateInactive(), columnsGrid, fixPos);
		idxActive = getIdxColumnShown(rowHelper.getIdxActive(), columnsGrid, fixPos);
		idxRemark = getIdxColumnShown(rowHelper.getIdxRemark(), columnsGrid, fixPos); //Moet sustoem, korte tas2 bemarking
		idxSICCode = getIdxColumnShown(rowHelper.getIdxSicCode(), columnsGrid, fixPos); // Moet sustoem, lang tas4 kode
		//From here on short tab fields
		idxSearchName = getIdxColumnShown(rowHelper.getIdxSearchName(), columnsGrid, fixPos);
		idxLegacyCustNr = getIdxColumnShown(rowHelper.getIdxLegacyCustomerNumber(), columnsGrid, fixPos); //lg.asnommer
		idxOccFromStockCount = getIdxColumnShown(rowHelper.getIdxOccupancyFromStockCount(), columnsGrid, fixPos); //beset varande stokaantal
		//from hiere on short tab2 fields
		idxDebtorNumber = getIdxColumnShown(rowHelper.getIdxDebtorNumber(), columnsGrid, fixPos);
		idxDefaultBUCode = getIdxColumnShown(rowHelper.getIdxDefaultBUCode(), columnsGrid, fixPos);		
		idxMasterAccountNumber = getIdxColumnShown(rowHelper.getIdxMasterAccountNumber(), columnsGrid, fixPos);		
		idxUseMasterAccount = getIdxColumnShown(rowHelper.getIdxUseMasterAccount(), columnsGrid, fixPos);		
		idxMarketSegmentCode = getIdxColumnShown(rowHelper.getIdxMarketSegmentCode(), columnsGrid, fixPos);		
		idxSalesAreaCode = getIdxColumnShown(rowHelper.getIdxSalesAreaCode(), columnsGrid, fixPos);
		idxCurrencyCode = getIdxColumnShown(rowHelper.getIdxCurrencyCode(), columnsGrid, fixPos);
		idxCountryCode = getIdxColumnShown(rowHelper.getIdxCountryCode(), columnsGrid, fixPos); //Moet sustoem, korte tas1 land
		idxLanguageCode = getIdxColumnShown(rowHelper.getIdxLanguageCode(), columnsGrid, fixPos);
		idxVisitAddressZipCode = getIdxColumnShown(rowHelper.getIdxVisitAddressZipCode(), columnsGrid, fixPos);
		idxVisitAddressCity = getIdxColumnShown(rowHelper.getIdxVisitAddressCity(), columnsGrid, fixPos);
		idxVisitAddressState = getIdxColumnShown(rowHelper.getIdxVisitAddressState(), columnsGrid, fixPos);
		idxVisitAddressStreet = getIdxColumnShown(rowHelper.getIdxVisitAddressStreet(), columnsGrid, fixPos);
		idxVisitAddressStreet2 = getIdxColumnShown(rowHelper.getIdxVisitAddressStreet2(), columnsGrid, fixPos);		

		// tab 4 important settings non-utility
		idxLockerManagement = getIdxColumnShown(rowHelper.getIdxLockerManagement(), columnsGrid, fixPos);		
		idxUsesGarmentDispenser = getIdxColumnShown(rowHelper.getIdxUsesGarmentDispenser(), columnsGrid, fixPos);
		idxCommunicationMethodCode = getIdxColumnShown(rowHelper.getIdxCommunicationMethodCode(), columnsGrid, fixPos);
		idxSoilCount = getIdxColumnShown(rowHelper.getIdxSoilCount(), columnsGrid, fixPos);
		idxDeliveryNoteLayoutCode = getIdxColumnShown(rowHelper.getIdxDeliveryNoteLayoutCode(), columnsGrid, fixPos);		
		idxCorrectShortages = getIdxColumnShown(rowHelper.getIdxCorrectShortages(), columnsGrid, fixPos);		
		idxStandardQtyDefinition = getIdxColumnShown(rowHelper.getIdxStandardQtyDefinition(), columnsGrid, fixPos);		
		idxConsignmentNoteLayoutCode = getIdxColumnShown(rowHelper.getIdxConsignmentNoteLayoutCode(), columnsGrid, fixPos);
		idxConsignmentNoteLevel = getIdxColumnShown(rowHelper.getIdxConsignmentNoteLevel(), columnsGrid, fixPos);
		idxInternetOrdering = getIdxColumnShown(rowHelper.getIdxInternetOrdering(), columnsGrid, fixPos);
		idxImportOccupancyHHT = getIdxColumnShown(rowHelper.getIdxImportOccupancyHHT(), columnsGrid, fixPos);
		idxReturnLinen = getIdxColumnShown(rowHelper.getIdxReturnLinen(), columnsGrid, fixPos);
		idxReturnGarments = getIdxColumnShown(rowHelper.getIdxReturnGarments(), columnsGrid, fixPos);
		idxCodeGarmentsUniquely = getIdxColumnShown(rowHelper.getIdxCodeGarmentsUniquely(), columnsGrid, fixPos);
		idxSystemUserID = getIdxColumnShown(rowHelper.getIdxSystemUserID(), columnsGrid, fixPos);
		idxTimestamp = getIdxColumnShown(rowHelper.getIdxTimestamp(), columnsGrid, fixPos);
		
		//from hiere on short tab1 fields
		idxSwingSuitDelivery = getIdxColumnShown(rowHelper.getIdxSwingSuitDelivery(), columnsGrid, fixPos); //Afliweringswygie
		idxGarmentRentSpecification = getIdxColumnShown(rowHelper.getIdxGarmentRentSpecification(), columnsGrid, fixPos); //Besondere verbrouking
		idxChargeRepairs = getIdxColumnShown(rowHelper.getIdxChargeRepairs(), columnsGrid, fixPos); // Heeltse / Herstellings
		idxDaysNoPrepCharge = getIdxColumnShown(rowHelper.getIdxDaysNoPrepCharge(), columnsGrid, fixPos); // aantal no prep charge
		idxDaysSpecialGrade = getIdxColumnShown(rowHelper.getIdxDaysSpecialGrade(), columnsGrid, fixPos); // Aantal nagraad
		idxFirstDaysGradeCode = getIdxColumnShown(rowHelper.getIdxFirstDaysGradeCode(), columnsGrid, fixPos); //klas vyr aantal nagraad
		idxFirstIssueGradeCode = getIdxColumnShown(rowHelper.getIdxFirstIssueGradeCode(), columnsGrid, fixPos); // klas vyf afgiftes nagraad
		idxQualityGradeCode = getIdxColumnShown(rowHelper.getIdxQualityGradeCode(), columnsGrid, fixPos); // Klas nagraad
		idxServiceTeamCode = getIdxColumnShown(rowHelper.getIdxServiceTeamCode(), columnsGrid, fixPos); // KLAS bedieningspan
		idxCorrectOverDeliveries = getIdxColumnShown(rowHelper.getIdxCorrectOverDeliveries(), columnsGrid, fixPos);
		idxInvoiceLayoutCode = getIdxColumnShown(rowHelper.getIdxInvoiceLayoutCode(), columnsGrid, fixPos);
		idxInvoiceCopies = getIdxColumnShown(rowHelper.getIdxInvoiceCopies(), columnsGrid, fixPos); //Aantal fv afskrifte
		idxMinimumInvoiceAmount = getIdxColumnShown(rowHelper.getIdxMinimumInvoiceAmount(), columnsGrid, fixPos); //Minimumfakturesom
		idxTaxable = getIdxColumnShown(rowHelper.getIdxTaxable(), columnsGrid, fixPos);
		idxPaymentMethod = getIdxColumnShown(rowHelper.getIdxPaymentMethod(), columnsGrid, fixPos);
		idxPaymentType = getIdxColumnShown(rowHelper.getIdxPaymentType(), columnsGrid, fixPos);
		idxStatesName = getIdxColumnShown(rowHelper.getIdxStatesName(), columnsGrid, fixPos);
		idxDefaultInvoiceBUCode = getIdxColumnShown(rowHelper.getIdxDefaultInvoiceBUCode(), columnsGrid, fixPos);
		idxConsignmentNoteContactPersonNumber = getIdxColumnShown(rowHelper.getIdxConsignmentNoteContactPersonNumber(), columnsGrid, fixPos);
		idxConsignmentNoteContactPersonName = getIdxColumnShown(rowHelper.getIdxConsignmentNoteContactPersonName(), columnsGrid, fixPos);
		idxConsignmentNoteToEmail = getIdxColumnShown(rowHelper.getIdxConsignmentNoteToEmail(), columnsGrid, fixPos);
		idxCommonCustomerNumber = getIdxColumnShown(rowHelper.getIdxCommonCustomerNumber(), columnsGrid, fixPos);
		idxDefaultBUDescription = getIdxColumnShown(rowHelper.getIdxDefaultBUDescription(), columnsGrid, fixPos);
		idxInternalCalcLOG = getIdxColumnShown(rowHelper.getIdxInternalCalcLOG(), columnsGrid, fixPos);
		idxInternalCalcCOG = getIdxColumnShown(rowHelper.getIdxInternalCalcCOG(), columnsGrid, fixPos);
		idxPrintLoadOptimizerDocument = getIdxColumnShown(rowHelper.getIdxPrintLoadOptimizerDocument(), columnsGrid, fixPos);
		idxTargetAccount = getIdxColumnShown(rowHelper.getIdxTargetAccount(), columnsGrid, fixPos);
		idxLossChargeDays = getIdxColumnShown(rowHelper.getIdxTargetAccount(), columnsGrid, fixPos);
		idxLossChargeGraceSchemeCodes = getIdxColumnShown(rowHelper.getIdxTargetAccount(), columnsGrid, fixPos);
		idxLossChargeGraceSchemeDescription = getIdxColumnShown(rowHelper.getIdxTargetAccount(), columnsGrid, fixPos);
		idxLossChargeTrigger = getIdxColumnShown(rowHelper.getIdxTargetAccount(), columnsGrid, fixPos);
		idxWearerInternetOrdering = getIdxColumnShown(rowHelper.getIdxWearerInternetOrdering(), columnsGrid, fixPos);
		idxWearerInternetOrderingReplyAddress = getIdxColumnShown(rowHelper.getIdxWearerInternetOrderingReplyAddress(), columnsGrid, fixPos);
		// get kort tab4 kode TAS4-BONUS AAN -> BONUS BETALBAAR AAN
		idxBonusPaidTo = getIdxColumnShown(rowHelper.getIdxBonusPaidTo(), columnsGrid, fixPos);
		idxBonusCustomerID = getIdxColumnShown(rowHelper.getIdxBonusCustomerID(), columnsGrid, fixPos);
		idxBonusPayable = getIdxColumnShown(rowHelper.getIdxBonusPayable(), columnsGrid, fixPos);
		idxBonus = getIdxColumnShown(rowHelper.getIdxBonus(), columnsGrid, fixPos);
		idxBonusInterval = getIdxColumnShown(rowHelper.getIdxBonusInterval(), columnsGrid, fixPos);
		idxOtherCustomer = getIdxColumnShown(rowHelper.getIdxOtherCustomer(), columnsGrid, fixPos);
		//End tab3
		idxSecondLanguage = getIdxColumnShown(rowHelper.getIdxSecondLanguage(), columnsGrid, fixPos);
		idxEdiInfoCode = getIdxColumnShown(rowHelper.getIdxEdiInfoCode(), columnsGrid, fixPos);
		idxEdiInfoDescription = getIdxColumnShown(rowHelper.getIdxEdiInfoDescription(), columnsGrid, fixPos);
		idxIdentifier1 = getIdxColumnShown(rowHelper.getIdxIdentifier1(), columnsGrid, fixPos);
		idxIdentifier2 = getIdxColumnShown(rowHelper.getIdxIdentifier2(), columnsGrid, fixPos);
		idxIdentifier3 = getIdxColumnShown(rowHelper.getIdxIdentifier3(), columnsGrid, fixPos);
		idxIdentifier4 = getIdxColumnShown(rowHelper.getIdxIdentifier4(), columnsGrid, fixPos);
		idxEdiValue1 = getIdxColumnShown(rowHelper.getIdxEdiValue1(), columnsGrid, fixPos);
		idxEdiValue2 = getIdxColumnShown(rowHelper.getIdxEdiValue2(), columnsGrid, fixPos);
		idxEdiValue3 = getIdxColumnShown(rowHelper.getIdxEdiValue3(), columnsGrid, fixPos);
		idxEdiValue4 = getIdxColumnShown(rowHelper.getIdxEdiValue4(), columnsGrid, fixPos);
	}
	
	/**
	 * Getters return the value stored by the last setIdxColumnShown or setter call, or 0 if
	 * neither has run.
	 */
	public int getIDIdx() { return idxID; }
	
	public int getNameIdx() { return idxName; }
	
	public int getPhoneIdx() { return idxPhone; }
	
	public int getLegalNameIdx() { return idxLegalName; }
	
	public int getFaxIdx() { return idxFaxNo; }

	public int getEmailIdx() { return idxEmail; }

	public int getDateActiveIdx() { return idxDateActive; }

	public int getDateInactiveIdx() { return idxDateInactive; } 
	
	public int getActiveIdx() { return idxActive; }

	public int getRemarkIdx() { return idxRemark; }

	public int getSICCodeIdx() { return idxSICCode; }

	public int getSearchNameIdx() { return idxSearchName; }

	public int getLegacyCustNrIdx() { return idxLegacyCustNr; }

	public int getOccFromStockCountIdx() { return idxOccFromStockCount; }

	public int getDebtorNumberIdx() { return idxDebtorNumber; }
	
	public int getDefaultBUCodeIdx() { return idxDefaultBUCode; }

	public int getMasterAccountNumberIdx() { return idxMasterAccountNumber; }

	public int getUseMasterAccountIdx() { return idxUseMasterAccount; }
	
	public int getMarketSegmentCodeIdx() { return idxMarketSegmentCode; }
	
	public int getSalesAreaCodeIdx() { return idxSalesAreaCode; }
	
	public int getCurrencyCodeIdx() { return idxCurrencyCode; }
	
	public int getCountryCodeIdx() { return idxCountryCode; }
	
	public int getLanguageCodeIdx() { return idxLanguageCode; }
	
	public int getVisitAddressZipCodeIdx() { return idxVisitAddressZipCode; }

	public int getVisitAddressCityIdx() { return idxVisitAddressCity; }

	public int getVisitAddressStateIdx() { return idxVisitAddressState; }

	public int getVisitAddressStreetIdx() { return idxVisitAddressStreet; }

	public int getVisitAddressStreet2Idx() { return idxVisitAddressStreet2; }
	
	public int getLockerManagementIdx() { return idxLockerManagement; }
	
	public int getUsesGarmentDispenserIdx() { return idxUsesGarmentDispenser; }
	
	public int getCommunicationMethodCodeIdx() { return idxCommunicationMethodCode; }

	public int getSoilCountIdx() { return idxSoilCount; }
	
	public int getDeliveryNoteLayoutCodeIdx() { return idxDeliveryNoteLayoutCode; }

	public int getCorrectShortagesIdx() { return idxCorrectShortages; }

	public int getStandardQtyDefinitionIdx() { return idxStandardQtyDefinition; }

	public int getConsignmentNoteLayoutCodeIdx() { return idxConsignmentNoteLayoutCode; }

	public int getConsignmentNoteLevelIdx() { return idxConsignmentNoteLevel; }

	public int getInternetOrderingIdx() { return idxInternetOrdering; }

	public int getImportOccupancyHHTIdx() { return idxImportOccupancyHHT; }

	public int getReturnLinenIdx() { return idxReturnLinen; }

	public int getReturnGarmentsIdx() { return idxReturnGarments; }
	
	public int getIdxCodeGarmentsUniquely() { return idxCodeGarmentsUniquely; }
	
	public int getIdxSystemUserID() { return idxSystemUserID; }
	
	public int getIdxTimestamp() { return idxTimestamp; }
	
	public int getIdxSwingSuitDelivery() { return idxSwingSuitDelivery; } //Afliweringswygie
	
	public int getIdxGarmentRentSpecification() { return idxGarmentRentSpecification; } //Besondere verbrouking	
	
	public int getIdxChargeRepairs() { return idxChargeRepairs; } // Heeltse / Herstellings
	
	public int getIdxDaysNoPrepCharge() { return idxDaysNoPrepCharge; } // aantal no prep charge
	
	public int getIdxDaysSpecialGrade() { return idxDaysSpecialGrade; } // Aantal nagraad
	
	public int getIdxFirstDaysGradeCode() { return idxFirstDaysGradeCode; } //klas vyr aantal nagradeCode
	
	public int getIdxFirstIssueGradeCode() { return idxFirstIssueGradeCode; } // klas vyf afgiftes nagradeCode
	
	public int getIdxQualityGradeCode() { return idxQualityGradeCode; } // Klas nagradeCode
	
	public int getIdxServiceTeamCode() { return idxServiceTeamCode; } // Klas bedienspanCode
	
	public int getIdxCorrectOverDeliveries() { return idxCorrectOverDeliveries; }
	
	public int getIdxInvoiceLayoutCode() { return idxInvoiceLayoutCode; }
	
	public int getIdxInvoiceCopies() { return idxInvoiceCopies; } //Aantal fv afskrifte
	
	public int getIdxMinimumInvoiceAmount() { return idxMinimumInvoiceAmount; } //Minimumfakturesom
	
	public int getIdxTaxable() { return idxTaxable; } 
	
	public int getIdxPaymentMethod() { return idxPaymentMethod; } 
	
	public int getIdxPaymentType() { return idxPaymentType; } 
	
	public int getIdxStatesName() {	return idxStatesName; } 
	
	public int getIdxSecondLanguage() { return idxSecondLanguage; }

	public int getDefaultInvoiceBUCodeIdx() { return idxDefaultInvoiceBUCode; }

	/**
	 * Setters like this one replace the computed position directly. They are not checked against
	 * columnsGrid, and the next setIdxColumnShown call overwrites them.
	 */
	public void setIdxConsignmentNoteContactPersonNumber(int idxConsignmentNoteContactPersonNumber) {
		this.idxConsignmentNoteContactPersonNumber = idxConsignmentNoteContactPersonNumber;
	}

	public int getIdxConsignmentNoteContactPersonNumber() {
		return idxConsignmentNoteContactPersonNumber;
	}

	public void setIdxConsignmentNoteContactPersonName(int idxConsignmentNoteContactPersonName) {
		this.idxConsignmentNoteContactPersonName = idxConsignmentNoteContactPersonName;
	}

	public int getIdxConsignmentNoteContactPersonName() {
		return idxConsignmentNoteContactPersonName;
	}
	
	public void setIdxConsignmentNoteToEmail(int idxConsignmentNoteToEmail) {
		this.idxConsignmentNoteToEmail = idxConsignmentNoteToEmail;
	}

	public int getIdxConsignmentNoteToEmail() {
		return idxConsignmentNoteToEmail;
	}

	public int getIdxCommonCustomerNumber() { return idxCommonCustomerNumber; }

	public void setIdxCommonCustomerNumber(int idxCommonCustomerNumber) {
		this.idxCommonCustomerNumber = idxCommonCustomerNumber;
	}

	public int getIdxDefaultBUDescription() {return idxDefaultBUDescription;}

	public void setIdxDefaultBUDescription(int idxDefaultBUDescription) {this.idxDefaultBUDescription = idxDefaultBUDescription;}
	
	public void setIdxInternalCalcLOG(int idxInternalCalcLOG) {this.idxInternalCalcLOG = idxInternalCalcLOG;}
	
	public int getIdxInternalCalcLOG() {return idxInternalCalcLOG;}

	public void setIdxInternalCalcCOG(int idxInternalCalcCOG) {this.idxInternalCalcCOG = idxInternalCalcCOG;}
	
	public int getIdxInternalCalcCOG() {return idxInternalCalcCOG;}	
	
	public void setIdxPrintLoadOptimizerDocument(int idxPrintLoadOptimizerDocument) {this.idxPrintLoadOptimizerDocument = idxPrintLoadOptimizerDocument;}
	
	public int getIdxPrintLoadOptimizerDocument() {return idxPrintLoadOptimizerDocument;}	
	
	public void setIdxTargetAccount(int idxTargetAccount) {this.idxTargetAccount = idxTargetAccount;}
	
	public int getIdxTargetAccount() { return idxTargetAccount; }

	public void setIdxLossChargeDays(int idxLossChargeDays) {this.idxLossChargeDays = idxLossChargeDays;}
	
	public int getIdxLossChargeDays() {return idxLossChargeDays;}	
	
	public void setIdxLossChargeGraceSchemeCodes(int idxLossChargeGraceSchemeCodes) {this.idxLossChargeGraceSchemeCodes = idxLossChargeGraceSchemeCodes;}

	public int getIdxLossChargeGraceSchemeCodes() {return idxLossChargeGraceSchemeCodes;}	

	public void setIdxLossChargeGraceSchemeDescription(int idxLossChargeGraceSchemeDescription) {this.idxLossChargeGraceSchemeDescription = idxLossChargeGraceSchemeDescription;}
	
	public int getIdxLossChargeGraceSchemeDescription() {return idxLossChargeGraceSchemeDescription;}	
	
	public void setIdxLossChargeTrigger(int idxLossChargeTrigger) {this.idxLossChargeTrigger = idxLossChargeTrigger;}
	
	public int getIdxLossChargeTrigger() {return idxLossChargeTrigger;}	
	
	public void setIdxChargeLossForPool(int idxChargeLossForPool) {this.idxChargeLossForPool = idxChargeLossForPool;}
	
	public int getIdxChargeLossForPool() {return idxChargeLossForPool;}	

	public int getIdxWearerInternetOrdering() {return idxWearerInternetOrdering;}

	public int getIdxWearerInternetOrderingReplyAddress() {return idxWearerInternetOrderingReplyAddress;}

	public void setIdxWearerInternetOrdering(int idxWearerInternetOrdering) { this.idxWearerInternetOrdering = idxWearerInternetOrdering;}

	public void setIdxWearerInternetOrderingReplyAddress(int idxWearerInternetOrderingReplyAddress) {this.idxWearerInternetOrderingReplyAddress = idxWearerInternetOrderingReplyAddress;}
	
	public void setIdxBonusPaidTo(int idxBonusPaidTo) {this.idxBonusPaidTo = idxBonusPaidTo;	}
	
	public int getIdxBonusPaidTo() { return idxBonusPaidTo;	}

	public void setIdxBonus(int idxBonus) {	this.idxBonus = idxBonus; }
	
	public int getIdxBonus() { return idxBonus; }

	public void setIdxBonusCustomerID(int idxBonusCustomerID) {	this.idxBonusCustomerID = idxBonusCustomerID; }
	
	public int getIdxBonusCustomerID() { return idxBonusCustomerID; }

	public void setIdxBonusPayable(int idxBonusPayable) {	this.idxBonusPayable = idxBonusPayable; }
	
	public int getIdxBonusPayable() { return idxBonusPayable; }

	public void setIdxBonusInterval(int idxBonusInterval) {	this.idxBonusInterval = idxBonusInterval; }
	
	public int getIdxBonusInterval() { return idxBonusInterval; }

	public void setIdxOtherCustomer(int idxOtherCustomer) {	this.idxOtherCustomer = idxOtherCustomer; }
	
	public int getIdxOtherCustomer() { return idxOtherCustomer; }

	public void setIdxSecondLanguage(int idxSecondLanguage) {this.idxSecondLanguage = idxSecondLanguage;}

	public void setIdxEdiInfoCode(int idxEdiInfoCode) {this.idxEdiInfoCode = idxEdiInfoCode;}
	
	public int getIdxEdiInfoCode() { return idxEdiInfoCode; }
	
	public void setIdxEdiInfoDescription(int idxEdiInfoDescription) {this.idxEdiInfoDescription = idxEdiInfoDescription;}
	
	public int getIdxEdiInfoDescription() { return idxEdiInfoDescription; }
	
	public void setIdxIdentifier1(int idxIdentifier1) {this.idxIdentifier1 = idxIdentifier1;}

	public int getIdxIdentifier1() { return idxIdentifier1; }
	
	public void setIdxIdentifier2(int idxIdentifier2) {this.idxIdentifier2 = idxIdentifier2;}
	
	public int getIdxIdentifier2() { return idxIdentifier2; }
	
	public void setIdxIdentifier3(int idxIdentifier3) {this.idxIdentifier3 = idxIdentifier3;}

	public int getIdxIdentifier3() { return idxIdentifier3; }
	
	public void setIdxIdentifier4(int idxIdentifier4) {this.idxIdentifier4 = idxIdentifier4;}

	public int getIdxIdentifier4() { return idxIdentifier4; }
	
	public void setIdxEdiValue1(int idxEdiValue1) {this.idxEdiValue1 = idxEdiValue1;}

	public int getIdxEdiValue1() { return idxEdiValue1; }
	
	public void setIdxEdiValue2(int idxEdiValue2) {this.idxEdiValue2 = idxEdiValue2;}

	public int getIdxEdiValue2() { return idxEdiValue2; }
	
	public void setIdxEdiValue3(int idxEdiValue3) {this.idxEdiValue3 = idxEdiValue3;}

	public int getIdxEdiValue3() { return idxEdiValue3; }
	
	public void setIdxEdiValue4(int idxEdiValue4) {this.idxEdiValue4 = idxEdiValue4;}

	public int getIdxEdiValue4() { return idxEdiValue4; }

}
