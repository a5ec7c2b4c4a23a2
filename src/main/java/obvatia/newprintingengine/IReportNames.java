/*
 * Maps symbolic names to report template file names, one String constant per report, so code can
 * name a report by constant rather than by a literal. Every value here ends in .rpt, and the text
 * before that extension is what identifies the template; the constant name often differs from it.
 * Code can read a value as IReportNames.NAME or, by implementing the interface, by the bare name.
 * There are no methods, no mutable state and no required call order. Several constant pairs hold
 * identical strings, so two names can lead to the same template.
 */
package obvatia.newprintingengine;

/**
 * Declares only constants, so a class that implements it takes on no methods to write and gains
 * only these names in scope. Nothing here checks that a named file exists; a wrong value shows up
 * only where a caller uses it.
 */
public interface IReportNames {

	/**
	 * The public static final modifiers are implicit for interface fields, so leaving them out
	 * would not change anything. Each value is a constant expression, which lets callers use these
	 * names as case labels in a switch on a String.
	 */
	public static final String ACCESS_RIGHTS = "AccessRights.rpt";
	/**
	 * The file name is the value to the right, not the constant name. A lookup that builds a path
	 * or compares names therefore depends only on this string, and changing its spelling or case
	 * changes which template is matched.
	 */
	public static final String ACCOUNTS_RECEIVABLE_TRIAL_BALANCE = "AccountsReceivableTrialBalance.rpt";
	public static final String ACTIVE_STOCK_ALT_PACKING_SLIP = "ActiveStockAltPackingSlip.rpt";
	public static final String ADJUSTMENT_VERIFICATION_DETAIL_REPORT = "AdjustmentVerificationDetailReport.rpt";
	public static final String ADJUSTMENT_VERIFICATION_SUMMARY_REPORT = "AdjustmentVerificationSummaryReport.rpt";
	public static final String AGE_ANALYSIS_GARMENTS_PER_PRODUCT = "AgeAnalysisGarmentsPerProduct.rpt";
	public static final String AGE_ANALYSIS_GARMENTS_PER_WEARER = "AgeAnalysisGarmentsPerWearer.rpt";
	public static final String AGE_ANALYSIS_POOL_ITEMS = "AgeAnalysisPoolItems.rpt";
	/**
	 * The suffixes 1 and 2 select two distinct template files. Nothing in this interface relates
	 * them, so choosing between them is left to whoever reads the constant.
	 */
	public static final String AGED_AMOUNTS_VERSUS_TOTAL_SALES_1 = "AgedAmountsVersusTotalSales1.rpt";
	public static final String AGED_AMOUNTS_VERSUS_TOTAL_SALES_2 = "AgedAmountsVersusTotalSales2.rpt";
	public static final String AIRPLANE_TAG = "AirplaneTag.rpt";
	public static final String ANALYSIS_STOCK_TRANSACTION = "AnalysisStockTransaction.rpt";
	/**
	 * APPENDIX_ACCEPT_GIRO and APPENDIX_ACCEPT_GIRO_CH hold the same string, so equals() between
	 * them is true, and, since equal string literals share one instance, == is too. Both therefore
	 * cannot appear as case labels in one switch, because a duplicate label does not compile.
	 */
	public static final String APPENDIX_ACCEPT_GIRO = "AppendixAcceptGiro_CH.rpt";
	public static final String APPENDIX_ACCEPT_GIRO_CH = "AppendixAcceptGiro_CH.rpt";
	/**
	 * The PayBy variant is a separate file from the two entries above. It is the only one of the
	 * three whose value does not carry the _CH suffix.
	 */
	public static final String APPENDIX_ACCEPT_GIRO_PAY_BY = "AppendixAcceptGiroPayBy.rpt";
	/**
	 * The constant says GENERIC while the file is Appendixes.rpt, plural. Anything that searches
	 * for the template by name must use the value, not a form built from the constant.
	 */
	public static final String APPENDIX_GENERIC = "Appendixes.rpt";
	public static final String AR_INVOICE_DETAILS = "ARInvoiceDetails.rpt";
	public static final String AR_TRANSACTIONS = "ARTransactions.rpt";
	public static final String ASSIGNED_GARMENTS = "AssignedGarments.rpt";
	public static final String AVAILABLE_BUNDLES = "AvailableBundles.rpt";
	public static final String AVERAGE_CONTAINER_STAY_AT_CUSTOMER = "AverageContainerStayAtCustomer.rpt";
	public static final String AVERAGE_DELIVERY_PER_DAY = "AverageDeliveryPerDay.rpt";
	/**
	 * Both the constant and the value spell the word as Rout, so the file name must keep that
	 * exact form for a match. Correcting only one side would point the constant at a different
	 * file.
	 */
	public static final String AVERAGE_SALES_PER_ROUT_AND_DAY = "AverageSalesPerRoutAndDay.rpt";
	/**
	 * The value writes Bagtags with a lower-case t, unlike the split in BAG_TAGS. On a
	 * case-sensitive file system only that exact case would be found.
	 */
	public static final String BAG_TAGS = "Bagtags.rpt";
	public static final String BANK_LOCKER_STICKER = "BankLockerSticker.rpt";
	public static final String BATCH_NUMBER_LABEL = "BatchNumberLabel.rpt";
	public static final String BATCH_SORT_LIST = "BatchSortList.rpt";
	public static final String BOX_DELIVERYNOTE = "BoxDeliveryNote.rpt";
	public static final String BOX_LOAD = "BoxLoad.rpt";
	public static final String BUDGET_POST_CALCULATION = "BudgetPostCalculation.rpt";
	public static final String BUDGET_STATISTICS = "BudgetStatistics.rpt";
	public static final String BUDGETS = "Budgets.rpt";
	public static final String BULK_SHORTAGE_REPORT = "BulkShortageReport.rpt";
	/**
	 * The constant has no underscore and the value capitalises only its first letter. Neither form
	 * can be rebuilt mechanically from the other.
	 */
	public static final String BULKPUTUP = "Bulkputup.rpt";
	public static final String CANCELLATION_FEE = "CancellationFee.rpt";
	public static final String CIRCULATING_INVENTORY_HISTORY = "CirculatingInventoryHistory.rpt";
	public static final String CIRCULATING_INVENTORY_QTY = "CirculatingInventoryQty.rpt";
	public static final String CIRCULATION_SPEED = "CirculationSpeed.rpt";
	public static final String CIRCULATION_SPEED_CIRCULATING_INVENTORY = "CirculationSpeedCirculatingInventory.rpt";
	public static final String CIRCULATION_SPEED_GARMENT = "CirculationSpeedGarment.rpt";
	public static final String CLEAN_WEIGHING_TICKET = "CleanWeighingTicket.rpt";
	public static final String CLIENT_DELIVERY = "ClientDelivery.rpt";
	public static final String CLIENT_DELIVERY_NOTE = "ClientDeliveryNote.rpt";
	public static final String CLIENT_INVENTORY_CHECK_LIST = "ClientInventoryCheckList.rpt";
	public static final String CLIENT_RENT = "ClientRent.rpt";
	public static final String COLLECTION_ACTIVITY = "CollectionActivity.rpt";
	public static final String COLLECTION_ACTIVITY_STATUS_REPORT = "CollectionActivityStatusReport.rpt";
	/**
	 * The constant is spelled COMISSION while the value reads Commission. Callers must use the
	 * constant spelling, and file lookups see only the value.
	 */
	public static final String COMISSION_BY_SALES_PERSON = "CommissionBySalesPerson.rpt";
	/**
	 * The four COMPLETNESS constants that begin here all resolve to values spelled Completeness.
	 * The OUTSCANPERROUTECOMPLETNESS entry further down keeps the shorter spelling in its value as
	 * well.
	 */
	public static final String COMPLETNESS_OVERVIEW = "CompletenessOverview.rpt";
	public static final String COMPLETNESS_REPORT_CUST = "CompletenessReportCust.rpt";
	public static final String COMPLETNESS_REPORT_ROUTE = "CompletenessReportRoute.rpt";
	public static final String COMPLETNESS_REPORT_WEARER = "CompletenessReportWearer.rpt";
	public static final String CONDENSED_INVOICES_REPORT = "CondensedInvoicesReport.rpt";
	/**
	 * The constant says REPORTS in the plural, but the file is
	 * CondensedReportGarmentInvestments.rpt in the singular.
	 */
	public static final String CONDENSED_REPORTS_GARMENT_INVESTMENTS = "CondensedReportGarmentInvestments.rpt";
	public static final String CONDENSED_SCANS = "CondensedScans.rpt";
	public static final String CONDENSED_SCANS_PER_CUSTOMER = "CondensedScansPerCustomer.rpt";
	public static final String CONDENSED_SCANS_PER_WEARER = "CondensedScansPerWearer.rpt";
	/**
	 * The constant spelling CONSIGNEMENT differs from the value ConsignmentNote.rpt, so a text
	 * search for one will not find the other.
	 */
	public static final String CONSIGNEMENT_NOTE = "ConsignmentNote.rpt";
	public static final String CONSOLIDATED_INVOICE = "ConsolidatedInvoice.rpt";
	/**
	 * These layout values contain extra dots before the extension. Code that takes the text after
	 * the first dot as the extension would get Layout1.rpt, while splitting at the last dot gives
	 * rpt.
	 */
	public static final String CONSOLIDATED_INVOICE_LAYOUT1 = "ConsolidatedInvoice.Layout1.rpt";
	public static final String CONSOLIDATED_INVOICE_LAYOUT2 = "ConsolidatedInvoice.Layout2.rpt";
	public static final String CONSOLIDATED_INVOICE_LAYOUT3 = "ConsolidatedInvoice.Layout3.rpt";
	public static final String CONTACTS = "Contacts.rpt";
	public static final String CONTACTS_PER_CATEGORY = "ContactsPerCategory.rpt";
	public static final String CONTAINER_STICKER = "ContainerSticker.rpt";
	public static final String CONTAINER_STICKERS_IN_ADVANCE = "ContainerStickersInAdvance.rpt";
	public static final String CONTAINERS_AT_CUSTOMER = "ContainersAtCustomer.rpt";
	public static final String CONTAINERS_IN_LAUNDRY = "ContainersInLaundry.rpt";
	public static final String CONTRACT_EXPIRATION = "ContractExpiration.rpt";
	public static final String CONTRACT_EXPIRATION_ROUTE = "ContractExpirationRoute.rpt";
	public static final String CORRECTION_TICKET = "CorrectionTicket.rpt";
	public static final String COSTS_PER_BENCHMARK_CATEGORY_INVOICE = "CostsPerBenchmarkCategoryInvoice.rpt";
	public static final String COSTS_PER_BENCHMARK_CATEGORY_PRICE = "CostsPerBenchmarkCategoryPrice.rpt";
	public static final String COSTS_SPECIFICATION_PER_CLIENT = "CostsSpecificationPerClient.rpt";
	public static final String CREDIT_CARD_RECEIPT = "CreditCardReceipt.rpt";
	public static final String CURRENT_REVENUE_PER_CUSTOMER = "CurrentRevenuePerCustomer.rpt";
	public static final String CUSTOMER_ADDRESS_STICKER = "CustomerAddressSticker.rpt";
	public static final String CUSTOMER_AUDIT_REPORTS = "CustomerAuditReports.rpt";
	public static final String CUSTOMER_DETAIL_RECAP = "CustomerDetailRecap.rpt";
	public static final String CUSTOMER_DETAILS_WITH_YIELD = "CustomerDetailsWithYield.rpt";
	public static final String CUSTOMER_ORDER_STATUS = "CustomerOrderStatus.rpt";
	/**
	 * The value shortens the start to CustPool. Unlike most neighbours, the file name is not the
	 * constant name converted to camel case.
	 */
	public static final String CUSTOMER_POOL_AGE_ANALYSIS = "CustPoolAgeAnalysis.rpt";
	public static final String CUSTOMER_PRODUCT_USAGE = "CustomerProductUsage.rpt";
	public static final String CUSTOMER_RETENTION = "CustomerRetention.rpt";
	public static final String CUSTOMER_STICKER = "CustomerSticker.rpt";
	public static final String CUSTOMER_SURVEY_SCHEDULE = "CustomerSurveySchedule.rpt";
	public static final String CUSTOMERS_ON_HOLD = "CustomersOnHold.rpt";
	public static final String DAILY_DEPOSIT = "DailyDeposit.rpt";
	public static final String DELINQUENCY_LETTER = "DelinquencyLetter.rpt";
	public static final String DELIVERED_CONTAINERS = "DeliveredContainers.rpt";
	public static final String DELIVERED_PRODUCTS = "DeliveredProducts.rpt";
	public static final String DELIVERIES_PROCESSED_BY_EMPLOYEE = "DeliveriesProcessedByEmployee.rpt";
	public static final String DELIVERY_AND_SOIL_COUNTED = "DeliveryAndSoilCounted.rpt";
	public static final String DELIVERY_COMPARISON = "DeliveryComparison.rpt";
	public static final String DELIVERY_DETAILS_NET_ID = "DeliveryDetailsNetID.rpt";
	public static final String DELIVERY_NOTE = "DeliveryNote.rpt";
	public static final String DELIVERY_NOTE_BALANCE_TRACKING = "DeliveryNoteBalanceTracking.rpt";
	/**
	 * The value carries a WebReport prefix that the constant does not show. The next constant
	 * names a separate file that differs from this one only by a CSV suffix before .rpt.
	 */
	public static final String DELIVERY_QUANTITIES_PER_DAY = "WebReportDeliveryQuantitiesPerDay.rpt";
	public static final String DELIVERY_QUANTITIES_PER_DAY_CSV = "WebReportDeliveryQuantitiesPerDayCSV.rpt";
	public static final String DELIVERY_STATISTICS = "DeliveryStatistics.rpt";
	public static final String DELIVERY_VARIATIONS = "DeliveryVariations.rpt";
	/**
	 * DEPOSIT_STOCK comes before DEPOSIT_POOL_STOCK, out of alphabetical order. Field order in an
	 * interface has no effect on behaviour, so the list can be reordered freely.
	 */
	public static final String DEPOSIT_STOCK = "DepositStock.rpt";
	public static final String DEPOSIT_POOL_STOCK = "DepositPoolStock.rpt";
	public static final String DETAILED_COMPLETNESS_REPORT_CUST = "DetailedCompletenessReportCust.rpt";
	public static final String DETAILED_COMPLETNESS_REPORT_ROUTE = "DetailedCompletenessReportRoute.rpt";
	public static final String DETAILED_COSTS_PER_PATIENT = "DetailedCostsPerPatient.rpt";
	public static final String DEVIANT_INVENTORY_PER_WEARER = "DeviantInventoryPerWearer.rpt";
	public static final String DIRECT_INVOICE = "DirectInvoice.rpt";
	public static final String DIRECT_INVOICE_EU = "DirectInvoiceEU.rpt";
	public static final String DIRECT_INVOICE_RECEIPT = "DirectInvoiceReceipt.rpt";
	/**
	 * Unlike most names here, this constant ends in REPORT_FILE_NAME, and so does its
	 * MOUNTING_ORDER counterpart further down. The value is still the plain DismountingOrder.rpt.
	 */
	public static final String DISMOUNTING_ORDER_REPORT_FILE_NAME = "DismountingOrder.rpt";
	public static final String DISPENSER_GARMENTS_PER_STAY = "DispenserGarmentsPerStay.rpt";
	public static final String EMBLEM_PICK_LIST = "EmblemPickList.rpt";
	public static final String ENHANCED_RETURN_TO_STOCK = "EnhancedReturnToStock.rpt";
	public static final String EXCESS_CHARGED = "ExcessCharged.rpt";
	public static final String EXTENDED_SCANS_PER_WEARER = "ExtendedScansPerWearer.rpt";
	public static final String FIN_METHOD_STICKER = "FinMethodSticker.rpt";
	public static final String FREE_OF_CHARGE_DELIVERIES = "FreeOfChargeDeliveries.rpt";
	public static final String GARMENT_ANALYSIS = "GarmentAnalysis.rpt";
	public static final String GARMENT_ASSORTMENT = "GarmentAssortment.rpt";
	/**
	 * The value is BatchCards.rpt, without the Garment prefix the constant carries.
	 */
	public static final String GARMENT_BATCH_CARDS = "BatchCards.rpt";
	public static final String GARMENT_CONTROL_LIST = "GarmentControlList.rpt";
	public static final String GARMENT_DELIVERY = "GarmentDelivery.rpt";
	public static final String GARMENT_EXCHANGE_FREQUENCY = "GarmentExchangeFrequency.rpt";
	public static final String GARMENT_PICK_LIST = "GarmentPickList.rpt";
	public static final String GARMENT_SHIPPING = "GarmentShipping.rpt";
	public static final String GARMENTS_IN_CIRC_PER_CUSTOMER = "GarmentsInCircPerCustomer.rpt";
	public static final String GARMENTS_PER_WEARER = "GarmentsPerWearer.rpt";
	/**
	 * The value has an underscore before Portrait. It names a different file from
	 * GarmentsPerWearer.rpt above, so both templates must exist if both constants are used.
	 */
	public static final String GARMENTS_PER_WEARER_PORTRAIT = "GarmentsPerWearer_Portrait.rpt";
	/**
	 * The constant spells out MODIFICATION, but the value shortens it to Modif.
	 * WEARER_INVENTORY_WITH_MODIF further down uses the short form in both places.
	 */
	public static final String GARMENTS_PER_WEARER_WITH_MODIFICATION = "GarmentsPerWearerWithModif.rpt";
	public static final String GRADING_SUMMARY = "GradingSummary.rpt";
	public static final String HISTORICAL_SQ_ITEMS_IN_CIRCULATION = "HistoricalSQItemsInCirculation.rpt";
	public static final String IMPORT_DEL_NOTE_ERROR_LIST = "ImportDelNoteErrorList.rpt";
	public static final String INTERNAL_VALUE_CIRCULATING_INVENTORY = "InternalValueCirculatingInventory.rpt";
	public static final String INTERNAL_VALUE_STOCK = "InternalValueStock.rpt";
	public static final String INTRASTAT_REPORT = "IntrastatReport.rpt";
	public static final String INVENTORY_DECREASE_ANALYSIS = "InventoryDecreaseAnalysis.rpt";
	public static final String INVENTORY_USAGE_ANALYSIS = "InventoryUsageAnalysis.rpt";
	public static final String INVESTMENT_FLAT_LINEN = "InvestmentFlatLinen.rpt";
	public static final String INVESTMENT_FLAT_LINEN_DEPOT = "InvestmentFlatLinenDepot.rpt";
	public static final String INVESTMENT_GARMENTS = "InvestmentGarments.rpt";
	public static final String INVOICE = "Invoice.rpt";
	public static final String INVOICE_COVER_PAGE = "InvoiceCoverPage.rpt";
	/**
	 * The value keeps an underscore and upper-case suffix, Invoice_CWS.rpt, alongside the plain
	 * Invoice.rpt one line earlier.
	 */
	public static final String INVOICE_CWS = "Invoice_CWS.rpt";
	public static final String INVOICE_JOURNAL = "InvoiceJournal.rpt";
	public static final String INVOICED_AMOUNTS_COMPARISON = "InvoicedAmountsComparison.rpt";
	public static final String INVOICED_AMOUNTS_COMPARISON_SUMMARIZED = "InvoicedAmountsComparisonSummarized.rpt";
	public static final String ISSUED_BAR_CODES = "IssuedBarCodes.rpt";
	public static final String ITEM_ACTIVITY = "ItemActivity.rpt";
	/**
	 * The constant says IN_STOCK but the file says OnStock, so the two cannot be derived from each
	 * other by case conversion alone.
	 */
	public static final String ITEMS_IN_STOCK_PER_LAST_USER = "ItemsOnStockPerLastUser.rpt";
	public static final String LAST_12_WEEKS = "Last12Weeks.rpt";
	public static final String LEASE_BUY_OUT_VALUE = "LeaseBuyOutValue.rpt";
	public static final String LOCKER_LABELS = "LockerLabels.rpt";
	public static final String LOGOMAT_STICKER = "LogoMatSticker.rpt";
	public static final String LOSS_CHARGES = "LossCharges.rpt";
	public static final String LOST_BUSINESS = "LostBusiness.rpt";
	public static final String LOST_CUSTOMER = "LostCustomer.rpt";
	public static final String MAT_AVAILABILITY = "MatAvailability.rpt";
	public static final String MAT_DELIVERY_NOTE = "MatDeliveryNote.rpt";
	public static final String MAT_REQUIREMENTS = "MatRequirements.rpt";
	public static final String MAT_SCANNING_REMAINING_ITEMS = "MatScanningRemainingItems.rpt";
	public static final String MAT_SCANNING_REQUIRED_ITEMS = "MatScanningRequiredItems.rpt";
	public static final String MAT_SCANNING_STATUS_DETAIL = "MatScanningStatusDetail.rpt";
	public static final String MAT_SCANNING_STATUS_SUMMARY = "MatScanningStatusSummary.rpt";
	public static final String MAT_SHORTAGES = "MatShortages.rpt";
	/**
	 * MATSSCAN has no separator, while the value splits it as MatsScan. The MAT_ constants just
	 * above use the singular Mat in their values.
	 */
	public static final String MATSSCAN = "MatsScan.rpt";
	public static final String MISCELLANEOUS_CHARGES = "MiscellaneousCharges.rpt";
	public static final String MISSING_INVOICES = "MissingInvoices.rpt";
	public static final String MISSING_PRODUCTS = "MissingProducts.rpt";
	public static final String MONTH_RECORDED_WEIGHTS_PER_PLANT = "MonthRecordedWeightsPerPlant.rpt";
	public static final String MONTH_REPORT_DELIVERED_ARTICLES = "MonthReportDeliveredArticles.rpt";
	public static final String MONTH_REPORT_DELIVERED_PRODUCTS_PER_PLANT = "MonthReportDeliveredProductsPerPlant.rpt";
	public static final String MONTH_REPORT_WEIGHTS = "MonthReportWeights.rpt";
	public static final String MONTHLY_INVENTORY_UTILIZATION_NEW = "MonthlyInventoryUtilizationNew.rpt";
	public static final String MONTHLY_SPECIFICATION_COSTS_PER_COST_CENTRE = "MonthlySpecificationCostsPerCostCentre.rpt";
	public static final String MONTHLY_USAGE = "MonthlyUsage.rpt";
	/**
	 * Counterpart to DISMOUNTING_ORDER_REPORT_FILE_NAME, with the same REPORT_FILE_NAME suffix.
	 * Its value is MountingOrder.rpt.
	 */
	public static final String MOUNTING_ORDER_REPORT_FILE_NAME = "MountingOrder.rpt";
	public static final String NET_ID_HISTORY = "NetIDHistory.rpt";
	public static final String NET_VOLUME = "NetVolume.rpt";
	public static final String NEW_CUSTOMER_ANALYSIS = "NewCustomerAnalysis.rpt";
	public static final String NEW_CUSTOMER_DETAIL_ANALYSIS = "NewCustomerDetailAnalysis.rpt";
	public static final String NEW_STOCK_VALUATION = "NewStockValuation.rpt";
	public static final String NEW_WEB_ORDER = "NewWebOrder.rpt";
	public static final String NON_GARMENT_ZERO_RENT_QTY = "NonGarmentZeroRentQty.rpt";
	public static final String NOT_RECEIVED_CUSTOMER_ORDERS = "NotReceivedCustomerOrders.rpt";
	public static final String NOT_SCANNED_ITEMS = "NotScannedItems.rpt";
	public static final String NOT_SCANNED_ITEMS_RV = "NotScannedItemsRV.rpt";
	public static final String NUMBER_OF_WASHES_PER_PRODUCT = "NumberOfWashesPerProduct.rpt";
	public static final String NUMBER_OF_WASHES_PER_WEARER_PER_PRODUCT = "NumberOfWashesPerWearerPerProduct.rpt";
	public static final String ON_SITE_INVENTORY = "OnSiteInventory.rpt";
	/**
	 * The value writes Onsite with a lower-case s, while ON_SITE_INVENTORY one line above maps to
	 * OnSiteInventory.rpt. The two differ in case beyond their suffix.
	 */
	public static final String ON_SITE_INVENTORY_CHECK = "OnsiteInventoryCheck.rpt";
	public static final String OPTIMIZED_LOAD_PACKING_DOC = "OptimizedLoadPackingDoc.rpt";
	public static final String OPTIMIZED_PICK_LIST = "OptimizedPickList.rpt";
	public static final String OR_PRODUCTS_PER_STAY = "ORProductsPerStay.rpt";
	public static final String ORDER_EXCEPTIONS = "OrderExceptions.rpt";
	public static final String ORDER_SPECIFICATION = "OrderSpecification.rpt";
	public static final String ORDERFORM = "OrderForm.rpt";
	/**
	 * The constant ends in CHANGES while the value ends in Charges. Lookups depend only on the
	 * value.
	 */
	public static final String OUT_OF_CIRC_CHANGES = "OutOfCircCharges.rpt";
	/**
	 * The value keeps the Completness spelling, unlike the COMPLETNESS constants near the top,
	 * whose values read Completeness.
	 */
	public static final String OUTSCANPERROUTECOMPLETNESS = "OutscanPerRouteCompletness.rpt";
	public static final String OUTSTANDING_SAMPLES = "OutstandingSamples.rpt";
	public static final String OUTSTANDING_WORK_ORDERS = "OutstandingWorkOrders.rpt";
	public static final String PACKER_GARMENT_LINEN = "PackerGarmentLinen.rpt";
	public static final String PACKER_LINEN = "PackerLinen.rpt";
	public static final String PACKER_LOOSE_LINEN = "PackerLooseLinen.rpt";
	/**
	 * The value is Packingnote.rpt, with a lower-case n, while the next constant's name begins
	 * PACKINGNOTE and its value is BoxLabel.rpt.
	 */
	public static final String PACKING_NOTE = "Packingnote.rpt";
	/**
	 * Despite its PACKINGNOTE prefix, this constant resolves to BoxLabel.rpt, with no packing-note
	 * text in the file name.
	 */
	public static final String PACKINGNOTE_BOX_LABEL = "BoxLabel.rpt";
	public static final String PATIENT_AND_PATIENT_DAYS = "PatientAndPatientDays.rpt";
	public static final String PATIENT_DAYS = "PatientDays.rpt";
	public static final String PAY_BY_LIST = "PayByList.rpt";
	public static final String PERIOD_ACTUAL_BUDGET_WITH_RECONCILIATION_NEW = "PeriodActualBudgetWithReconciliationNew.rpt";
	public static final String PERIOD_DELIVERED_PRODUCTS_PER_PLANT = "PeriodDeliveredProductsPerPlant.rpt";
	public static final String PERIOD_RECORDED_WEIGHTS_PER_DAY = "PeriodRecordedWeightsPerDay.rpt";
	public static final String PERIOD_RECORDED_WEIGHTS_PER_PLANT = "PeriodRecordedWeightsPerPlant.rpt";
	public static final String PERIOD_REPORT_DELIVERED_ARTICLES = "PeriodReportDeliveredArticles.rpt";
	public static final String PERIOD_REPORT_WEIGHTS = "PeriodReportWeights.rpt";
	public static final String PICK_LIST = "PickList.rpt";
	public static final String PICK_ORDER = "PickOrder.rpt";
	public static final String PICK_UP_FORM = "PickUpForm.rpt";
	public static final String PIECES_PER_BENCHMARK_CATEGORY = "PiecesPerBenchmarkCategory.rpt";
	public static final String PLANT_MERCHANDISE_REQ_ORDERED_BY_PG_REPORT = "PlantMerchandiseReqOrderedByPGReport.rpt";
	public static final String PLANT_MERCHANDISE_REQUIREMENT_REPORT = "PlantMerchandiseRequirementReport.rpt";
	public static final String POOL_ITEM_RAG_STATISTICS = "PoolItemRagStatistics.rpt";
	public static final String POOL_ITEM_SCANS = "PoolItemScans.rpt";
	public static final String POUNDS_AND_DOLLAR_VOLUME = "PoundsAndDollarVolume.rpt";
	/**
	 * PRICES_PER_CUSTOMER sits before PRICE_UPDATE, out of strict alphabetical order. This has no
	 * effect on behaviour.
	 */
	public static final String PRICES_PER_CUSTOMER = "PricesPerCustomer.rpt";
	public static final String PRICE_UPDATE = "PriceUpdate.rpt";
	public static final String PRINT_SURVEY_FORM = "PrintSurveyForm.rpt";
	public static final String PRODUCT_REVENUE_PER_CUSTOMER = "ProductRevenuePerCustomer.rpt";
	public static final String PRODUCT_STATISTICAL = "ProductStatistical.rpt";
	public static final String PRODUCT_SUPPLIERS = "ProductSuppliers.rpt";
	public static final String PRODUCTIONPLANNING = "ProductionPlanning.rpt";
	public static final String PRODUCTIONPLANNINGBYPRODUCT = "ProductionPlanningByProduct.rpt";
	public static final String PROFITABILITY_BY_ACCOUNT = "ProfitabilityByAccount.rpt";
	public static final String PROFITABILITY_BY_ACCOUNT_TOTALS = "ProfitabilityByAccountTotals.rpt";
	/**
	 * PROGRESS maps to ReportProgress.rpt, so the file carries a Report prefix the constant lacks.
	 */
	public static final String PROGRESS = "ReportProgress.rpt";
	/**
	 * This constant and PURCHASE_AMOUNT_PER_PRODUCT_SUPP_OR below hold the identical string
	 * PurchaseAmountPerProdSuppOr.rpt. They compare equal, share one instance and cannot both be
	 * case labels in one switch.
	 */
	public static final String PURCHASE_AMOUNT_PER_PROD_SUPP_OR = "PurchaseAmountPerProdSuppOr.rpt";
	public static final String PURCHASE_AMOUNT_PER_PRODUCT_SUPP_OR = "PurchaseAmountPerProdSuppOr.rpt";
	/**
	 * The REC variant names a different file from the two OR entries above, even though all three
	 * constants share the same prefix.
	 */
	public static final String PURCHASE_AMOUNT_PER_PRODUCT_SUPP_REC = "PurchaseAmountPerProdSuppRec.rpt";
	public static final String PURCHASE_AMOUNTS_PER_PRODUCT_PER_SUPPLIER = "PurchaseAmountsPerProductPerSupplier.rpt";
	public static final String PURCHASE_AMOUNTS_PER_PRODUCT_PER_SUPPLIER_REASON = "PurchaseAmountsPerProductSupplierReason.rpt";
	public static final String PURCHASE_ORDER = "PurchaseOrder.rpt";
	public static final String PURCHASE_ORDER_LATE_CONFIRMATION = "PurchaseOrderLateConfirmation.rpt";
	public static final String PURCHASE_ORDER_LATE_DELIVERY = "PurchaseOrderLateDelivery.rpt";
	public static final String QUIT_SERVICE_SUMMARY = "QuitServiceSummary.rpt";
	/**
	 * RAGGED_ITEMS_FROM_CIRC and RAGGED_ITEMS_FROM_CIRCULATION name two different files,
	 * RaggedItemsFromCirc.rpt and RaggedItemsFromCirculation.rpt. Choosing one is not
	 * interchangeable with choosing the other.
	 */
	public static final String RAGGED_ITEMS_FROM_CIRC = "RaggedItemsFromCirc.rpt";
	public static final String RAGGED_ITEMS_FROM_CIRCULATION = "RaggedItemsFromCirculation.rpt";
	public static final String RAGGED_ITEMS_FROM_STOCK = "RaggedItemsFromStock.rpt";
	public static final String RAGGED_RETURNED_ITEMS = "RaggedReturnedItems.rpt";
	public static final String RAGS_PER_WEARER = "RagsPerWearer.rpt";
	public static final String RECALL_OR_PACK = "RecallORPack.rpt";
	public static final String RECEIVED_ITEMS_IN_STOCK = "ReceivedItemsInStock.rpt";
	public static final String RECORDED_WEIGHTS = "RecordedWeights.rpt";
	public static final String RECORDED_WEIGHTS_PER_PLANT = "RecordedWeightsPerPlant.rpt";
	public static final String REJECTED_OR_PACKS = "RejectedORPacks.rpt";
	public static final String REJECTED_SCANS = "RejectedScans.rpt";
	public static final String REJECTED_SCANS_CONDENSED_BY_ER = "RejectedScansCondensedByER.rpt";
	public static final String REJECTED_SCANS_CONDENSED_BY_WS = "RejectedScansCondensedByWS.rpt";
	public static final String REPAIR_QUOTIENT = "RepairQuotient.rpt";
	public static final String REPAIRS = "Repairs.rpt";
	public static final String REPLACEMENT_LIST = "ReplacementList.rpt";
	public static final String REPORT_FST_WORK_AT_FACTORY = "ReportFSTWorkAtFactory.rpt";
	public static final String REPORT_INDIVIDUAL_PRODUCT_DELIVERIES = "ReportIndividualProductDeliveries.rpt";
	/**
	 * The constant reads REPORT_LIST_PER_CLUSER, but the value is RouteListPerCluster.rpt. No text
	 * in the constant name predicts the Route prefix of the file.
	 */
	public static final String REPORT_LIST_PER_CLUSER = "RouteListPerCluster.rpt";
	/**
	 * The value drops the Report prefix of the constant, giving MinimumRentIncome.rpt.
	 * REPORT_RETURN_RENT_INCOME follows the same pattern, while most other REPORT_ entries keep
	 * Report in the file name.
	 */
	public static final String REPORT_MINIMUM_RENT_INCOME = "MinimumRentIncome.rpt";
	public static final String REPORT_ONSITE_SOIL_SCAN = "ReportOnsiteSoilScan.rpt";
	public static final String REPORT_RETURN_RENT_INCOME = "ReturnRentIncome.rpt";
	public static final String REPORT_SACKS_NOT_GENERATED = "ReportSacksNotGenerated.rpt";
	public static final String REPORT_STOCK_QTY_PER_LOCATION = "ReportStockQtyPerLocation.rpt";
	public static final String REPORT_TRANSPORT_UNIT_STICKER = "ReportTransportUnitSticker.rpt";
	public static final String REPORT_TRUCK_MOVE_LIST = "ReportTruckMoveList.rpt";
	public static final String REPORT_WO_TRANSPORT_STICKER = "ReportWOTransportSticker.rpt";
	public static final String RESIDENTIAL_SCAN_STATISTICS = "ResidentialScanStatistics.rpt";
	public static final String RESIDENTIAL_SCANS = "ResidentialScans.rpt";
	public static final String RESIDUAL_VALUE_CHARGES = "ResidualValueCharges.rpt";
	public static final String RESIDUAL_VALUE_PER_WEARER_PRODUCTS = "ResidualValuePerWearerProducts.rpt";
	public static final String RESIDUAL_VALUE_POOL_ITEMS = "ResidualValuePoolItems.rpt";
	public static final String REVENUE_PER_CUSTOMER = "RevenuePerCustomer.rpt";
	public static final String ROUTE_AND_DELIVERY_SCHEMES_PER_CUSTOMER = "RouteAndDeliverySchemesPerCustomer.rpt";
	public static final String ROUTE_DEFINITION = "RouteDefinition.rpt";
	public static final String ROUTE_FOLLOW_UP = "RouteFollowUp.rpt";
	/**
	 * ROUTE_LIST and ROUTELIST further down both hold RouteList.rpt. The same holds for
	 * ROUTE_LIST_EDE and ROUTELIST_EDE with RouteList.EDE.rpt, so each pair compares equal and
	 * cannot share one switch.
	 */
	public static final String ROUTE_LIST = "RouteList.rpt";
	/**
	 * The value has an inner dot, RouteList.EDE.rpt, so extension handling must split at the last
	 * dot to get rpt.
	 */
	public static final String ROUTE_LIST_EDE = "RouteList.EDE.rpt";
	public static final String ROUTE_SETTLEMENT = "RouteSettlement.rpt";
	public static final String ROUTE_STOP_ANALYSIS = "RouteStopAnalysis.rpt";
	public static final String ROUTE_STOP_PUTUP_LIST = "RouteStopPutUpList.rpt";
	public static final String ROUTE_STOP_PUTUP_LIST_FIN_METH = "RouteStopPutUpListFinMeth.rpt";
	public static final String ROUTE_STOP_PUTUP_LIST_PACK_DPT = "RouteStopPutUpListPackDpt.rpt";
	public static final String ROUTE_VOLUME_VS_CREDITS = "RouteVolumeVsCredits.rpt";
	public static final String ROUTELIST = "RouteList.rpt";
	public static final String ROUTELIST_EDE = "RouteList.EDE.rpt";
	public static final String SALES_JOURNAL = "SalesJournal.rpt";
	public static final String SALES_JOURNAL_HISTORY = "SalesJournalHistory.rpt";
	public static final String SALES_MONITOR = "SalesMonitor.rpt";
	/**
	 * SALES_NOTES, plural, maps to SalesNote.rpt, singular. SALES_ORDER is placed between the base
	 * and _PL variants, so the order here is not alphabetical, which does not affect behaviour.
	 */
	public static final String SALES_NOTES = "SalesNote.rpt";
	public static final String SALES_ORDER = "SalesOrder.rpt";
	/**
	 * The _PL variants of the sales note and sales order are separate files from the plain ones
	 * two lines above. Each template pair must be kept in step by whoever maintains the files.
	 */
	public static final String SALES_NOTES_PL = "SalesNote_PL.rpt";
	public static final String SALES_ORDER_PL = "SalesOrder_PL.rpt";
	public static final String SALES_STATISTICS = "SalesStatistics.rpt";
	public static final String SCANNINGS_PER_CUSTOMER = "ScanningsPerCustomer.rpt";
	public static final String SCANS = "Scans.rpt";
	/**
	 * The constant spells FALGS while the value is ScansWithFlags.rpt.
	 */
	public static final String SCANS_WITH_FALGS = "ScansWithFlags.rpt";
	public static final String SEPARATOR = "Separator.rpt";
	public static final String SHIPMENT_LIST = "ShipmentList.rpt";
	public static final String SHORTAGES = "Shortages.rpt";
	public static final String SOIL_COUNTED_PRODUCTS = "SoilCountedProducts.rpt";
	public static final String SOIL_REASONABILITY = "SoilReasonability.rpt";
	public static final String SOIL_TICKET = "SoilTicket.rpt";
	public static final String SOIL_WEIGHING_TICKET = "SoilWeighingTicket.rpt";
	public static final String SOIL_WEIGHT_PER_DAY_AND_ROUTE = "SoilWeightPerDayAndRoute.rpt";
	public static final String SORTING_LIST = "SortingList.rpt";
	public static final String SPECIFIC_TURNOVER_DEFINITION = "SpecificTurnoverDefinition.rpt";
	/**
	 * The constant uses the plural SPECIFICATIONS and ends CENTER, while the value is
	 * SpecificationCostsPerCostCentre.rpt. MONTHLY_SPECIFICATION_COSTS_PER_COST_CENTRE above uses
	 * Centre in both places.
	 */
	public static final String SPECIFICATIONS_COSTS_PER_COST_CENTER = "SpecificationCostsPerCostCentre.rpt";
	public static final String SQ_ITEMS_IN_CIRCULATION_DETAIL = "SQItemsInCirculationDetail.rpt";
	/**
	 * The values in this group vary in case: SQItemsInCirculationDetail and SQMaxItemsInCirc use
	 * SQ, while SqMatsInCirculationDetail and SqSetsInCirculationDetail use Sq. A case-sensitive
	 * match needs each exactly as written.
	 */
	public static final String SQ_MATS_IN_CIRCULATION_DETAIL = "SqMatsInCirculationDetail.rpt";
	public static final String SQ_MAX_ITEMS_IN_CIRC = "SQMaxItemsInCirc.rpt";
	public static final String SQ_SETS_IN_CIRCULATION_DETAIL = "SqSetsInCirculationDetail.rpt";
	public static final String STANDARD_DELIVERY = "StandardDelivery.rpt";
	public static final String STATEMENT = "Statement.rpt";
	public static final String STATISTICS_RAGGED_ITEMS = "StatisticsRaggedItems.rpt";
	public static final String STATUS_QUO_ITEMS_IN_CIRCULATION = "StatusQuoItemsInCirculation.rpt";
	public static final String STATUS_QUO_LEASE = "StatusQuoLease.rpt";
	public static final String STATUS_QUO_MATS_IN_CIRCULATION = "StatusQuoMatsInCirculation.rpt";
	public static final String STATUS_QUO_SETS_IN_CIRCULATION = "StatusQuoSetsInCirculation.rpt";
	public static final String STATUS_QUO_STOCK_CHARGE = "StatusQuoStockCharge.rpt";
	public static final String STATUS_QUO_STOCK_QUANTITY = "StatusQuoStockQuantity.rpt";
	public static final String STATUS_QUO_WEARERS = "StatusQuoWearers.rpt";
	public static final String STERILIZATION = "Sterilization.rpt";
	public static final String STOCK_CORRECTION = "StockCorrection.rpt";
	public static final String STOCK_MOVEMENTS = "StockMovements.rpt";
	public static final String STOCK_QUANTITY = "StockQuantity.rpt";
	public static final String STOCK_RECEPTION = "StockReception.rpt";
	/**
	 * STOCK_RECEPTION_PER_ORDER resolves to StockReceptionPerWorkOrder.rpt, so the file name has a
	 * Work that the constant lacks.
	 */
	public static final String STOCK_RECEPTION_PER_ORDER = "StockReceptionPerWorkOrder.rpt";
	public static final String STOCK_RECEPTION_PER_PRODUCT_DAY = "StockReceptionPerProductDay.rpt";
	public static final String STOCK_RECEPTION_PER_PRODUCT_WORK_ORDER = "StockReceptionPerProductWorkOrder.rpt";
	public static final String STOCK_RECEPTION_STICKER = "StockReceptionSticker.rpt";
	public static final String STOCK_ROOM_ACTIVITY = "StockRoomActivity.rpt";
	public static final String STOCK_ROOM_ISSUE_NEW_GARMENTS = "StockRoomIssueNewGarments.rpt";
	public static final String STOCK_SUMMARY_RECONCILIATION_TRANS = "StockSummaryReconciliationTrans.rpt";
	public static final String STOCK_SUMMARY_RECONCILIATION_VALUE = "StockSummaryReconciliationValue.rpt";
	public static final String STOCK_UTILIZATION = "StockUtilization.rpt";
	public static final String STOCK_VALUE_FIFO = "StockValueFifo.rpt";
	public static final String STOCK_VALUE_FIFO_DETAILED = "StockValueFifoDetailed.rpt";
	public static final String STOCK_VALUE_PER_TRANSACTION_TYPE = "StockValuePerTransactionType.rpt";
	public static final String STOCKROOM_INVENTORY = "StockroomInventory.rpt";
	public static final String STOCKROOM_ITEM_PICK_LIST = "StockroomItemPickList.rpt";
	public static final String STOCKROOM_LOCATION_LABEL = "StockroomLocationLabel.rpt";
	public static final String STOCKROOM_TRANSACTIONS = "StockroomTransactions.rpt";
	/**
	 * The value ends with a lower-case _sh suffix before the extension, the only entry here in
	 * that form.
	 */
	public static final String SUMMARIZED_INVENTORY_ACTIVITY_SH = "SummarizedInventoryActivity_sh.rpt";
	public static final String SUMMARY_DELIVERED_PRODUCTS = "SummaryDeliveredProducts.rpt";
	public static final String SUMMARY_UNIQUE_POOL = "SummaryUniquePool.rpt";
	public static final String SUMMARYOFSETTLEMENTSHEETS = "SummaryOfSettlementSheets.rpt";
	public static final String SURVEY_ANALYSIS = "SurveyAnalysis.rpt";
	public static final String SYSTEM_SETTINGS = "SystemSettings.rpt";
	public static final String TAX_REPORT = "TaxReport.rpt";
	public static final String TEST_STATEMENT = "TestStatement.rpt";
	public static final String THEORETICAL_WEIGHT_COMPARISON = "TheoreticalWeightComparison.rpt";
	public static final String TO_BE_VISITED_CUSTOMERS = "ToBeVisitedCustomers.rpt";
	/**
	 * The constant is spelled TRANASCTION, while the value is TransactionRegister.rpt.
	 */
	public static final String TRANASCTION_REGISTER = "TransactionRegister.rpt";
	public static final String TREATMENT_CERTIFICATION = "TreatmentCertification.rpt";
	public static final String TRUCK_SAFETY_CHECKS = "TruckSafetyChecks.rpt";
	public static final String TRUCK_SAFETY_CHECKS_DUE = "TruckSafetyChecksDue.rpt";
	public static final String TRUCK_STOCK_MANAGEMENT = "TruckStockManagement.rpt";
	/**
	 * The constant spells MAANGER, and the value is TurnoverAccountManagerReport.rpt.
	 */
	public static final String TURNOVER_ACCOUNT_MAANGER_REPORT = "TurnoverAccountManagerReport.rpt";
	public static final String TURNOVER_COMPARISON = "TurnoverComparison.rpt";
	public static final String TURNOVER_FORECAST = "TurnoverForecast.rpt";
	public static final String TURNOVER_REPORT = "TurnoverReport.rpt";
	public static final String TURNOVER_REPORT_DETAIL = "TurnoverReportDetail.rpt";
	/**
	 * The value begins with parentheses, (Un)employedWearers.rpt. Any use of it as a regular
	 * expression or shell argument must treat the parentheses as literal characters.
	 */
	public static final String UNEMPLOYED_WEARERS = "(Un)employedWearers.rpt";
	public static final String UNDELIVERABLE_STOP_ANALYSIS = "UndeliverableStopAnalysis.rpt";
	public static final String UNIQUE_BUNDLE_STICKER = "UniqueBundleSticker.rpt";
	public static final String UNIQUE_IDS_PER_FLAG = "UniqueIDsPerFlag.rpt";
	public static final String UNIQUE_ITEMS_ON_STOCK = "UniqueItemsOnStock.rpt";
	/**
	 * This web variant and UNIQUEPOOLCOMPAREDWITHAVGDELIVERY below map to two separate files that
	 * differ only by the Web suffix.
	 */
	public static final String UNIQUE_POOL_COMPARED_WITH_AVG_DELIVERY_WEB = "UniquePoolComparedWithAvgDeliveryWeb.rpt";
	public static final String UNIQUE_POOL_ITEMS_AT_CUSTOMER = "UniquePoolItemsAtCustomer.rpt";
	public static final String UNIQUE_POOL_ITEMS_IN_LAUNDRY = "UniquePoolItemsInLaundry.rpt";
	public static final String UNIQUE_RESIDENTIAL_ITEMS = "UniqueResidentialItems.rpt";
	public static final String UNIQUE_STOCKROOM_ITEM_PICK_LIST = "UniqueStockroomItemPickList.rpt";
	public static final String UNIQUE_TRUCK_LOAD_LIST = "UniqueTruckLoadList.rpt";
	/**
	 * Written without underscores, unlike its web counterpart above; the value is
	 * UniquePoolComparedWithAvgDelivery.rpt.
	 */
	public static final String UNIQUEPOOLCOMPAREDWITHAVGDELIVERY = "UniquePoolComparedWithAvgDelivery.rpt";
	public static final String USAGE_REPORT = "UsageReport.rpt";
	public static final String USER_INSTRUCTIONS_PER_CUSTOMER = "UserInstructionsPerCustomer.rpt";
	public static final String VISITS_PER_CUSTOMER = "VisitsPerCustomer.rpt";
	public static final String WASH_RENT_REVENUE_PER_CUSTOMER = "WashRentRevenuePerCustomer.rpt";
	public static final String WEARER_GARMENTS_BUDGET = "WearerGarmentsBudget.rpt";
	public static final String WEARER_GARMENTS_BUDGET_TRANSACTIONS = "WearerGarmentsBudgetTransactions.rpt";
	public static final String WEARER_INVENTORY = "WearerInventory.rpt";
	public static final String WEARER_INVENTORY_COUNT = "WearerInventoryCount.rpt";
	public static final String WEARER_INVENTORY_WITH_MODIF = "WearerInventoryWithModif.rpt";
	public static final String WEARER_SALES = "WearerSales.rpt";
	public static final String WEARER_TEMPORARY_RENT_STOP = "WearerTemporaryRentStop.rpt";
	public static final String WEARERS = "Wearers.rpt";
	public static final String WEARERS_PER_FLAG = "WearersPerFlag.rpt";
	public static final String WEARERS_RESIDENTS = "WearersResidents.rpt";
	public static final String WEB_BLANK_ORDER = "WebBlankOrder.rpt";
	public static final String WEB_BLANK_ORDER_PER_DAY = "WebBlankOrderPerDay.rpt";
	/**
	 * The values for these four budget-cost constants are all lower case, unlike nearby entries
	 * such as WebBudgetDeterminationNew.rpt, so a case-sensitive lookup must use them exactly as
	 * written.
	 */
	public static final String WEB_BUDGET_COST_MONTH_NEW = "webbudgetcostmonthnew.rpt";
	public static final String WEB_BUDGET_COST_MONTH_SUM_NEW = "webbudgetcostmonthsumnew.rpt";
	public static final String WEB_BUDGET_COST_WEEK_NEW = "webbudgetcostweeknew.rpt";
	public static final String WEB_BUDGET_COST_WEEK_SUM_NEW = "webbudgetcostweeksumnew.rpt";
	public static final String WEB_BUDGET_DETERMINATION_NEW = "WebBudgetDeterminationNew.rpt";
	public static final String WEB_BUDGET_RECONCILIATION_NEW = "WebBudgetReconciliationNew.rpt";
	public static final String WEB_CLIENT_DELIVERY_NOTE = "WebClientDeliveryNote.rpt";
	public static final String WEB_CONSUMPTION_POINT_BARCODE_LABELS = "WebConsumptionPointBarcodeLabels.rpt";
	public static final String WEB_COSTS_SPECIFICATION_PER_CLIENT = "WebCostsSpecificationPerClient.rpt";
	public static final String WEB_DELIVERED_PRODUCTS = "WebDeliveredProducts.rpt";
	public static final String WEB_EXTENDED_SCANS_PER_WEARER_NEW = "WebExtendedScansPerWearerNew.rpt";
	public static final String WEB_GARMENTS_PER_WEARER_NEW = "WebGarmentsPerWearerNew.rpt";
	public static final String WEB_LINEN_ASSISTANT_QUANTITIES_PER_WEEK = "WebLinenAssistantQuantitiesPerWeek.rpt";
	/**
	 * The value begins with WEB in capitals, while the other web reports use Web.
	 */
	public static final String WEB_MONTH_REPORT_DELIVERED_PIECES = "WEBMonthReportDeliveredPieces.rpt";
	public static final String WEB_MONTHLY_USAGE_NEW = "WebMonthlyUsageNew.rpt";
	public static final String WEB_QUANTITIES_RESTOCKING_NEW = "WebQuantitiesRestockingNew.rpt";
	public static final String WEB_PATIENT_DAYS_AND_INPATIENT_ADMISSION = "WebPatientDaysAndInpatientAdmission.rpt";
	public static final String WEB_PATIENT_DAYS_AND_INPATIENT_ADMISSION_CSV = "WebPatientDaysAndInpatientAdmissionCSV.rpt";
	public static final String WEB_PLANNED_DATA = "WebPlannedData.rpt";
	public static final String WEB_PLANNED_DATA_CSV = "WebPlannedDataCSV.rpt";
	/**
	 * The value writes per with a lower-case p and adds a New suffix that the constant does not
	 * show.
	 */
	public static final String WEB_REPORT_ACTIVITIES_PER_CUSTOMER = "WebActivitiesperCustomerNew.rpt";
	public static final String WEB_REPORT_CLIENTS = "WebReportClients.rpt";
	/**
	 * WEB_REPORT_PERFORMANCE maps to WebPerformanceNew.rpt, without the Report text of the
	 * constant.
	 */
	public static final String WEB_REPORT_PERFORMANCE = "WebPerformanceNew.rpt";
	public static final String WEB_REPORT_ORDER = "WebReportOrder.rpt";
	public static final String WEB_REPORT_REALLOCATION_SHEET = "WebReportReallocationSheet.rpt";
	public static final String WEB_REPORT_DAILY_REALLOCATION_SHEET = "WebReportDailyReallocationSheet.rpt";
	public static final String WEB_REPORT_PROPORTIONS_DELIVERY_QUANTITIES = "WebReportProportionsDeliveryQuantities.rpt";
	public static final String WEB_REPORT_PROPORTIONS_DELIVERY_QUANTITIES_CSV = "WebReportProportionsDeliveryQuantitiesCSV.rpt";
	public static final String WEB_REPORT_DELIVERY_AMOUNTS_AND_COSTS = "WebReportDeliveryAmountsAndCosts.rpt";
	public static final String WEB_REPORT_DELIVERY_AMOUNTS_AND_COSTS_CSV = "WebReportDeliveryAmountsAndCostsCSV.rpt";
	public static final String WEB_RESIDENTIAL_CHECKPOINT_SCANS = "WebResidentialCheckpointScans.rpt";
	public static final String WEB_UNIQUE_RESIDENTIAL_ITEMS = "WebUniqueResidentialItems.rpt";
	public static final String WEB_WEARER_INVENTORY_NEW = "WebWearerInventoryNew.rpt";
	public static final String WEB_WEARER_PRICES = "WebWearerPrices.rpt";
	public static final String WEB_WEARERS_CONDENSED_NEW = "WebWearersCondensedNew.rpt";
	public static final String WEB_WEARERS_NEW = "WebWearersNew.rpt";
	/**
	 * This and the next entry form a base and CSV pair, and the base file carries a WebReport
	 * prefix. The same pairing appears for delivery quantities, planned data, patient days and
	 * proportions.
	 */
	public static final String WEB_WEARER_INSCAN_DATE = "WebReportWearerInscanDate.rpt";
	public static final String WEB_WEARER_INSCAN_DATE_CSV = "WebReportWearerInscanDateCSV.rpt";
	public static final String WEB_WORK_ORDER_NEW = "WebWorkOrderNew.rpt";
	public static final String WEEK_DELIVERED_PRODUCTS_PER_PLANT = "WeekDeliveredProductsPerPlant.rpt";
	public static final String WEEK_RECORDED_WEIGHTS_PER_PLANT = "WeekRecordedWeightsPerPlant.rpt";
	public static final String WEEK_REPORT_DELIVERED_PRODUCTS = "WeekReportDeliveredProducts.rpt";
	public static final String WEEK_REPORT_RECORDED_WEIGHTS = "WeekReportRecordedWeights.rpt";
	public static final String WEEKLY_SALES_SUMMARY_BY_PRODUCT = "WeeklySalesSummaryByProduct.rpt";
	public static final String WEEKLY_SUMMARY_REPORT = "WeeklySummaryReport.rpt";
	public static final String WEIGHT_CORRECTION_TICKET = "WeightCorrectionTicket.rpt";
	public static final String WORK_ORDER = "WorkOrder.rpt";
	/**
	 * WORK_ORDER_PL is a separate file from WorkOrder.rpt. The next constant's value uses the
	 * plural WorkOrdersPerPurchaseOrder.rpt while its name keeps WORK_ORDER.
	 */
	public static final String WORK_ORDER_PL = "WorkOrder_PL.rpt";
	public static final String WORK_ORDER_PER_PURCHASE_ORDER = "WorkOrdersPerPurchaseOrder.rpt";
	public static final String WORK_ORDER_STATISTICS = "WorkOrderStatistics.rpt";
	public static final String YEAR_REPORT_DELIVERED_PRODUCTS = "YearReportDeliveredProducts.rpt";
	public static final String YEAR_REPORT_DELIVERED_PRODUCTS_MONTH = "YearReportDeliveredProductsMonth.rpt";
	public static final String YEAR_REPORT_DELIVERED_PRODUCTS_PER_PLANT = "YearReportDeliveredProductsPerPlant.rpt";
	public static final String YEAR_REPORT_WEIGHTS = "YearReportWeights.rpt";
	public static final String YEAR_REPORT_WEIGHTS_PER_PLANT = "YearReportWeightsPerPlant.rpt";
	public static final String YIELD_PER_CUSTOMER = "YieldPerCustomer.rpt";
	/**
	 * These last three constants come after the alphabetical run that ends at YIELD_PER_CUSTOMER.
	 * Their position has no effect, since interface fields have no order-dependent behaviour.
	 */
	public static final String CUSTOMER_MISSING_PRODUCTS = "CustomerMissingProducts.rpt";
	public static final String CUSTOMER_MISSING_ITEMS = "CustomerMissingItems.rpt";
	/**
	 * CONTAINER_USAGE resolves to ReportContainerUsage.rpt, so the file adds a Report prefix that
	 * the constant omits.
	 */
	public static final String CONTAINER_USAGE = "ReportContainerUsage.rpt";


}
