package obvatia.bl.customer;

/**
 * \brief Extension of the Customer class holding nullable wrapper values
 * for the customer flags.
 */
public class CustomerWebSrv extends Customer
    
{

    /**
     * Each flag is a Boolean wrapper rather than a primitive, so a field stays null until its
     * setter is called. Null is kept apart from false, so callers can tell a flag that was never
     * supplied from one that was set to false.
     */
    private Boolean attachInvoiceCopiesObj;
    private Boolean consolidatedReportInvoiceObj;
    private Boolean statementPerCustomerObj;
    private Boolean suppressPrintDelNoteBatchObj;
    private Boolean useLockerObligatedObj;
    private Boolean cOGAllowedOnlyPLPCObj;
    private Boolean seasonAutoflagAllowedObj;
    private Boolean depositStockAllowedObj;
    private Boolean chargeRestockingFeeObj;
    private Boolean chargeStockChargeObj;
    private Boolean chargeWashFirstIssueObj;
    private Boolean chargeLossChargeObj;
    private Boolean chargeResidualValueObj;
    private Boolean flatRatedTypeChargeObj;
    private Boolean chargePreChargeObj;
    private Boolean inheritMAPriceListObj;
    private Boolean restrictOnMAProductsObj;
    private Boolean internetOrderingObj;
    private Boolean inscanBasedForecastObj;
    private Boolean completnessCheckContainerObj;
    private Boolean bulkDeliveryObj;
    private Boolean passerByCustomerObj;
    private Boolean signatureRequiredObj;
    private Boolean deliveryNoteWithPricesObj;
    private Boolean weeklyMinInvAmountObj;
    private Boolean directInvDeliveriesObj;
    private Boolean directInvCleanWeightsObj;
    private Boolean directInvSoilWeightsObj;
    private Boolean directInvSalesNotesObj;
    private Boolean consolidatedInvoiceObj;
    private Boolean useCoverPageObj;
    /**
     * This is the only non-Boolean field in this group. It is a plain String, stored and returned
     * exactly as given, with no format check.
     */
    private String ilnNumberObj;
    private Boolean allowAutomaticSalesObj;
    private Boolean codeGarmentsUniquelyObj;
    private Boolean activeObj;
    private Boolean lockerManagementObj;
    private Boolean usesGarmentDispenserObj;
    private Boolean swingSuitDeliveryObj;
    private Boolean importOccupancyHHTObj;
    private Boolean soilCountObj;
    private Boolean occupancyFromStockCountObj;
    private Boolean correctShortagesObj;
    private Boolean correctOverDeliveriesObj;
    private Boolean taxableObj;
    private Boolean allowprepChargePerTemplateObj;
    private Boolean allowNegativeStockCountObj;
    private Boolean usesBundlesObj;
    private Boolean suppressPrintDelNoteObj;
    /**
     * This field is held separately from usesBundlesObj and is set only through its own setter.
     * Nothing in this class copies one into the other.
     */
    private Boolean prevUsesBundlesObj;
    private Boolean splitInvoicesPerActivityObj;
    
    /**
     * \brief Sets the value of the attachInvoiceCopies.
     *
     * @param attachInvoiceCopiesObj of type Boolean
     */
    public void setAttachInvoiceCopiesObj(Boolean attachInvoiceCopiesObj) 
    {
        // The value is stored as given, including null. This class never reads these fields back
        // into the inherited Customer state.
        this.attachInvoiceCopiesObj = attachInvoiceCopiesObj;
    }
    
    /**
     * \brief Gets the value of the attachInvoiceCopies.
     *
     * \return Boolean.
     */
    public Boolean getAttachInvoiceCopiesObj() 
    {
        // This may return null. Assigning it straight to a primitive boolean unboxes it and throws
        // NullPointerException, so test for null first.
        return attachInvoiceCopiesObj;
    }
    
    /**
     * \brief Sets the value of the consolidatedReportInvoice.
     *
     * @param consolidatedReportInvoiceObj of type Boolean
     */
    public void setConsolidatedReportInvoiceObj(Boolean 
                                                consolidatedReportInvoiceObj) 
    {
        // This is stored unchanged and may be null.
        this.consolidatedReportInvoiceObj = consolidatedReportInvoiceObj;
    }
    
    /**
     * \brief Gets the value of the consolidatedReportInvoice.
     *
     * \return Boolean.
     */
    public Boolean getConsolidatedReportInvoiceObj() 
    {
        // This may return null when the value was never set.
        return consolidatedReportInvoiceObj;
    }
    
    /**
     * \brief Sets the value of the statementPerCustomer.
     *
     * @param statementPerCustomerObj of type Boolean
     */
    public void setStatementPerCustomerObj(Boolean statementPerCustomerObj) 
    {
        // This is stored unchanged and may be null.
        this.statementPerCustomerObj = statementPerCustomerObj;
    }
    
    /**
     * \brief Gets the value of the statementPerCustomer.
     *
     * \return Boolean.
     */
    public Boolean getStatementPerCustomerObj() 
    {
        // This may return null, so check before unboxing.
        return statementPerCustomerObj;
    }
    
    /**
     * \brief Sets the value of the codeGarmentsUniquely.
     *
     * @param codeGarmentsUniquelyObj of type Boolean
     */
    public void setCodeGarmentsUniquelyObj(Boolean codeGarmentsUniquelyObj) 
    {
        // This is stored unchanged and may be null.
        this.codeGarmentsUniquelyObj = codeGarmentsUniquelyObj;
    }
    
    /**
     * \brief Gets the value of the codeGarmentsUniquely.
     *
     * \return Boolean.
     */
    public Boolean getCodeGarmentsUniquelyObj() 
    {
        // This may return null when the value was never set.
        return codeGarmentsUniquelyObj;
    }
    
    /**
     * \brief Sets the value of the active.
     *
     * @param activeObj of type Boolean
     */
    public void setActiveObj(Boolean activeObj) 
    {
        // This only sets the wrapper field and does not touch any active state held by Customer.
        this.activeObj = activeObj;
    }
    
    /**
     * \brief Gets the value of the active.
     *
     * \return Boolean.
     */
    public Boolean getActiveObj() 
    {
        // This returns null unless setActiveObj was called. It does not fall back to any value
        // held by Customer.
        return activeObj;
    }
    
    /**
     * \brief Sets the value of the lockerManagement.
     *
     * @param lockerManagementObj of type Boolean
     */
    public void setLockerManagementObj(Boolean lockerManagementObj) 
    {
        // This is stored unchanged and may be null.
        this.lockerManagementObj = lockerManagementObj;
    }
    
    /**
     * \brief Gets the value of the lockerManagement.
     *
     * \return Boolean.
     */
    public Boolean getLockerManagementObj() 
    {
        // This may return null, so check before unboxing.
        return lockerManagementObj;
    }
    
    /**
     * \brief Sets the value of the usesGarmentDispenser.
     *
     * @param usesGarmentDispenserObj of type Boolean
     */
    public void setUsesGarmentDispenserObj(Boolean usesGarmentDispenserObj) 
    {
        // This is stored unchanged and may be null.
        this.usesGarmentDispenserObj = usesGarmentDispenserObj;
    }
    
    /**
     * \brief Gets the value of the usesGarmentDispenser.
     *
     * \return Boolean.
     */
    public Boolean getUsesGarmentDispenserObj() 
    {
        // This may return null when the value was never set.
        return usesGarmentDispenserObj;
    }
    
    /**
     * \brief Sets the value of the swingSuitDelivery.
     *
     * @param swingSuitDeliveryObj of type Boolean
     */
    public void setSwingSuitDeliveryObj(Boolean swingSuitDeliveryObj) 
    {
        // This is stored unchanged and may be null.
        this.swingSuitDeliveryObj = swingSuitDeliveryObj;
    }
    
    /**
     * \brief Gets the value of the swingSuitDelivery.
     *
     * \return Boolean.
     */
    public Boolean getSwingSuitDeliveryObj() 
    {
        // This may return null, so check before unboxing.
        return swingSuitDeliveryObj;
    }
    
    /**
     * \brief Sets the value of the internetOrdering.
     *
     * @param internetOrderingObj of type Boolean
     */
    public void setInternetOrderingObj(Boolean internetOrderingObj) 
    {
        // This is stored unchanged and may be null.
        this.internetOrderingObj = internetOrderingObj;
    }
    
    /**
     * \brief Gets the value of the internetOrdering.
     *
     * \return Boolean.
     */
    public Boolean getInternetOrderingObj() 
    {
        // This may return null when the value was never set.
        return internetOrderingObj;
    }
    
    /**
     * \brief Sets the value of the importOccupancyHHT.
     *
     * @param importOccupancyHHTObj of type Boolean
     */
    public void setImportOccupancyHHTObj(Boolean importOccupancyHHTObj) 
    {
        // This is stored unchanged and may be null.
        this.importOccupancyHHTObj = importOccupancyHHTObj;
    }
    
    /**
     * \brief Gets the value of the importOccupancyHHT.
     *
     * \return Boolean.
     */
    public Boolean getImportOccupancyHHTObj() 
    {
        // This may return null, so check before unboxing.
        return importOccupancyHHTObj;
    }
    
    /**
     * \brief Sets the value of the soilCount.
     *
     * @param soilCountObj of type Boolean
     */
    public void setSoilCountObj(Boolean soilCountObj) 
    {
        // This is stored unchanged and may be null.
        this.soilCountObj = soilCountObj;
    }
    
    /**
     * \brief Gets the value of the soilCount.
     *
     * \return Boolean.
     */
    public Boolean getSoilCountObj() 
    {
        // This may return null when the value was never set.
        return soilCountObj;
    }
    
    /**
     * Sets the value of the occupancyFromStockCount.
     *
     * @param occupancyFromStockCountObj of type Boolean
     */
    public void setOccupancyFromStockCountObj(Boolean occupancyFromStockCountObj) 
    {
        // This is stored unchanged and may be null.
        this.occupancyFromStockCountObj = occupancyFromStockCountObj; 
    }
    
    /**
     * Gets the value of the occupancyFromStockCount.
     *
     * @return Boolean.
     */
    public Boolean getOccupancyFromStockCountObj() 
    {
        // This may return null, so check before unboxing.
        return occupancyFromStockCountObj; 
    }
    
    /**
     * Sets the value of the correctShortages.
     *
     * @param correctShortagesObj of type Boolean
     */
    public void setCorrectShortagesObj(Boolean correctShortagesObj) 
    {
        // This is stored unchanged and may be null.
        this.correctShortagesObj = correctShortagesObj;
    }
    
    /**
     * Gets the value of the correctShortages.
     *
     * @return Boolean.
     */
    public Boolean getCorrectShortagesObj() 
    {
        // This may return null when the value was never set.
        return correctShortagesObj;
    }
    
    /**
     * Sets the value of the correctOverDeliveries.
     *
     * @param correctOverDeliveriesObj of type Boolean
     */
    public void setCorrectOverDeliveriesObj(Boolean correctOverDeliveriesObj) 
    {
        // This is stored unchanged and may be null.
        this.correctOverDeliveriesObj = correctOverDeliveriesObj;
    }
    
    /**
     * Gets the value of the correctOverDeliveries.
     *
     * @return Boolean.
     */
    public Boolean getCorrectOverDeliveriesObj() 
    {
        // This may return null, so check before unboxing.
        return correctOverDeliveriesObj;
    }
    
    /**
     * Sets the value of the taxable.
     *
     * @param taxableObj of type Boolean
     */
    public void setTaxableObj(Boolean taxableObj) 
    {
        // This is stored unchanged and may be null.
        this.taxableObj = taxableObj;
    }
    
    /**
     * Gets the value of the taxable.
     *
     * @return Boolean.
     */
    public Boolean getTaxableObj() 
    {
        // This may return null when the value was never set.
        return taxableObj;
    }
    
    /**
     * Sets the value of the allowprepChargePerTemplate.
     *
     * @param allowprepChargePerTemplateObj of type Boolean
     */
    public void setAllowprepChargePerTemplateObj(Boolean 
                                                 allowprepChargePerTemplateObj) 
    {
        // The lower-case "prep" in this name is used as it stands. Field, setter and getter must
        // keep the same spelling to stay matched.
        this.allowprepChargePerTemplateObj = allowprepChargePerTemplateObj;
    }
    
    /**
     * Gets the value of the allowprepChargePerTemplate.
     *
     * @return Boolean.
     */
    public Boolean getAllowprepChargePerTemplateObj() 
    {
        // This may return null, so check before unboxing.
        return allowprepChargePerTemplateObj;
    }
    
    /**
     * Sets the value of the allowNegativeStockCount.
     *
     * @param allowNegativeStockCountObj of type Boolean
     */
    public void setAllowNegativeStockCountObj(Boolean 
                                              allowNegativeStockCountObj) 
    {
        // This is stored unchanged and may be null.
        this.allowNegativeStockCountObj = allowNegativeStockCountObj;
    }
    
    /**
     * Gets the value of the allowNegativeStockCount.
     *
     * @return Boolean.
     */
    public Boolean getAllowNegativeStockCountObj() 
    {
        // This may return null when the value was never set.
        return allowNegativeStockCountObj;
    }
    
    /**
     * Sets the value of the chargeWashFirstIssue.
     *
     * @param chargeWashFirstIssueObj of type Boolean
     */
    public void setChargeWashFirstIssueObj(Boolean chargeWashFirstIssueObj) 
    {
        // This is stored unchanged and may be null.
        this.chargeWashFirstIssueObj = chargeWashFirstIssueObj;
    }
    
    /**
     * Gets the value of the chargeWashFirstIssue.
     *
     * @return Boolean.
     */
    public Boolean getChargeWashFirstIssueObj() 
    {
        // This may return null, so check before unboxing.
        return chargeWashFirstIssueObj;
    }
    
    /**
     * Sets the value of the allowAutomaticSales.
     *
     * @param allowAutomaticSalesObj of type Boolean
     */
    public void setAllowAutomaticSalesObj(Boolean allowAutomaticSalesObj) 
    {
        // This is stored unchanged and may be null.
        this.allowAutomaticSalesObj = allowAutomaticSalesObj;
    }
    
    /**
     * Gets the value of the allowAutomaticSales.
     *
     * @return Boolean.
     */
    public Boolean getAllowAutomaticSalesObj() 
    {
        // This may return null when the value was never set.
        return allowAutomaticSalesObj;
    }
    
    /**
     * Sets the value of the chargeResidualValue.
     *
     * @param chargeResidualValueObj of type Boolean
     */
    public void setChargeResidualValueObj(Boolean chargeResidualValueObj) 
    {
        // This is stored unchanged and may be null.
        this.chargeResidualValueObj = chargeResidualValueObj;
    }
    
    /**
     * Gets the value of the chargeResidualValue.
     *
     * @return Boolean.
     */
    public Boolean getChargeResidualValueObj() 
    {
        // This may return null, so check before unboxing.
        return chargeResidualValueObj;
    }
    
    /**
     * \brief Sets the value of the usesBundles.
     *
     * @param usesBundlesObj of type Boolean
     */
    public void setUsesBundlesObj(Boolean usesBundlesObj) 
    {
        // This sets only the current value. prevUsesBundlesObj is left untouched.
        this.usesBundlesObj = usesBundlesObj;
    }
    
    /**
     * \brief Gets the value of the usesBundles.
     *
     * \return Boolean.
     */
    public Boolean getUsesBundlesObj() 
    {
        // This may return null when the value was never set.
        return usesBundlesObj;
    }
    
    /**
     * \brief Sets the value of the suppressPrintDelNote.
     *
     * @param suppressPrintDelNoteObj of type Boolean
     */
    public void setSuppressPrintDelNoteObj(Boolean suppressPrintDelNoteObj) 
    {
        // This is independent of suppressPrintDelNoteBatchObj, and each must be set on its own.
        this.suppressPrintDelNoteObj = suppressPrintDelNoteObj;
    }
    
    /**
     * \brief Gets the value of the suppressPrintDelNote.
     *
     * \return Boolean.
     */
    public Boolean getSuppressPrintDelNoteObj() 
    {
        // This may return null, so check before unboxing.
        return suppressPrintDelNoteObj;
    }
    
    /**
     * \brief Sets the value of the prevUsesBundles.
     *
     * @param prevUsesBundlesObj of type Boolean
     */
    public void setPrevUsesBundlesObj(Boolean prevUsesBundlesObj) 
    {
        // This has to be set explicitly. It is never derived from usesBundlesObj.
        this.prevUsesBundlesObj = prevUsesBundlesObj;
    }
    
    /**
     * \brief Gets the value of the prevUsesBundles.
     *
     * \return Boolean.
     */
    public Boolean getPrevUsesBundlesObj() 
    {
        // This may return null when the value was never set.
        return prevUsesBundlesObj;
    }
    
    /**
     * \brief Sets the value of the suppressPrintDelNoteBatch.
     *
     * @param suppressPrintDelNoteBatchObj of type Boolean
     */
    public void setSuppressPrintDelNoteBatchObj(Boolean 
                                                suppressPrintDelNoteBatchObj) 
    {
        // This is independent of suppressPrintDelNoteObj.
        this.suppressPrintDelNoteBatchObj = suppressPrintDelNoteBatchObj;
    }
    
    /**
     * \brief Gets the value of the suppressPrintDelNoteBatch.
     *
     * \return Boolean.
     */
    public Boolean getSuppressPrintDelNoteBatchObj() 
    {
        // This may return null, so check before unboxing.
        return suppressPrintDelNoteBatchObj;
    }
    
    /**
     * \brief Sets the value of the splitInvoicesPerActivity.
     *
     * @param splitInvoicesPerActivityObj of type Boolean
     */
    public void setSplitInvoicesPerActivityObj(Boolean 
                                               splitInvoicesPerActivityObj) 
    {
        // This is stored unchanged and may be null.
        this.splitInvoicesPerActivityObj = splitInvoicesPerActivityObj;
    }
    
    /**
     * \brief Gets the value of the splitInvoicesPerActivity.
     *
     * \return Boolean.
     */
    public Boolean getSplitInvoicesPerActivityObj() 
    {
        // This may return null when the value was never set.
        return splitInvoicesPerActivityObj;
    }
    
    /**
     * \b The useLockerObligated field indicates if the customer in his locker
     * management is using this locker obligated option
     */
    public void setUseLockerObligatedObj(Boolean useLockerObligatedObj) 
    {
        // This is stored unchanged and may be null.
        this.useLockerObligatedObj = useLockerObligatedObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getUseLockerObligatedObj() 
    {
        return useLockerObligatedObj;
    }
    
    /**
     * \b The cOGAllowedOnlyPLPC field indicates if the customer in his locker
     * management is using this COG option on the placing page on the PLPC
     */
    public void setCOGAllowedOnlyPLPCObj(Boolean cOGAllowedOnlyPLPCObj) 
    {
        // This is stored unchanged and may be null.
        this.cOGAllowedOnlyPLPCObj = cOGAllowedOnlyPLPCObj;
    }
    
    /**
     * The capitalised "COG" in this accessor name does not match the lower-case "c" in the field
     * name. Keep both as they are so the field and its accessors still pair up.
     */
    public Boolean getCOGAllowedOnlyPLPCObj() 
    {
        return cOGAllowedOnlyPLPCObj;
    }
    
    /**
     * \b The seasonAutoflagAllowed field indicates if the customer in his
     * locker management is using this autoflag option
     */
    public void setSeasonAutoflagAllowedObj(Boolean seasonAutoflagAllowedObj) 
    {
        // This is stored unchanged and may be null.
        this.seasonAutoflagAllowedObj = seasonAutoflagAllowedObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getSeasonAutoflagAllowedObj() 
    {
        return seasonAutoflagAllowedObj;
    }
    
    /**
     * \b The depositStockAllowed field indicates if the customer in his
     * locker management is using this option 
     */
    public void setDepositStockAllowedObj(Boolean depositStockAllowedObj) 
    {
        // This is stored unchanged and may be null.
        this.depositStockAllowedObj = depositStockAllowedObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getDepositStockAllowedObj() 
    {
        return depositStockAllowedObj;
    }
    
    /**
     * \b The chargeRestockingFee field indicates if the restocking fee will be
     * charged
     */
    public void setChargeRestockingFeeObj(Boolean chargeRestockingFeeObj) 
    {
        // This is stored unchanged and may be null.
        this.chargeRestockingFeeObj = chargeRestockingFeeObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getChargeRestockingFeeObj() 
    {
        return chargeRestockingFeeObj;
    }
    
    /**
     * \b The chargeStockCharge field indicates if the stock charge will be 
     * charged
     */
    public void setChargeStockChargeObj(Boolean chargeStockChargeObj) 
    {
        // This is stored unchanged and may be null.
        this.chargeStockChargeObj = chargeStockChargeObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getChargeStockChargeObj() 
    {
        return chargeStockChargeObj;
    }
    
    /**
     * \b The chargeLossCharge field indicates if the loss charge will be 
     * charged
     */
    public void setChargeLossChargeObj(Boolean chargeLossChargeObj) 
    {
        // This is stored unchanged and may be null.
        this.chargeLossChargeObj = chargeLossChargeObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getChargeLossChargeObj() 
    {
        return chargeLossChargeObj;
    }
    
    /**
     * \b The flatRatedTypeCharge field indicates if the stock charge is 
     * calculated using flat rating
     */
    public void setFlatRatedTypeChargeObj(Boolean flatRatedTypeChargeObj) 
    {
        // This is stored unchanged and may be null.
        this.flatRatedTypeChargeObj = flatRatedTypeChargeObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getFlatRatedTypeChargeObj() 
    {
        return flatRatedTypeChargeObj;
    }
    
    /**
     * \b The chargePreCharge field indicates if the precharge will be charged
     */
    public void setChargePreChargeObj(Boolean chargePreChargeObj) 
    {
        // This is stored unchanged and may be null.
        this.chargePreChargeObj = chargePreChargeObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getChargePreChargeObj() 
    {
        return chargePreChargeObj;
    }
    
    /**
     * \b The inheritMAPriceList field will indicate if the customer should
     * inherit the pricelist of the main account he connects to
     */
    public void setInheritMAPriceListObj(Boolean inheritMAPriceListObj) 
    {
        // This is stored unchanged and may be null.
        this.inheritMAPriceListObj = inheritMAPriceListObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getInheritMAPriceListObj() 
    {
        return inheritMAPriceListObj;
    }
    
    /**
     * \b The restrictOnMAProducts field will indicate if the customer should
     * only invoice those supplements that are allowed on the contracts he is connected to
     */
    public void setRestrictOnMAProductsObj(Boolean restrictOnMAProductsObj) 
    {
        // This is stored unchanged and may be null.
        this.restrictOnMAProductsObj = restrictOnMAProductsObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getRestrictOnMAProductsObj() 
    {
        return restrictOnMAProductsObj;
    }
    
    /**
     * \b The inscanBasedForecast field will indicate if the forecast will be
     * based on the number of registered inscans instead of deliveries.
     */
    public void setInscanBasedForecastObj(Boolean inscanBasedForecastObj) 
    {
        // This is stored unchanged and may be null.
        this.inscanBasedForecastObj = inscanBasedForecastObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getInscanBasedForecastObj() 
    {
        return inscanBasedForecastObj;
    }
    
    /**
     * \b The completnessCheckContainer field indicates if the completeness
     * check on containers applies to the customer
     */
    public void setCompletnessCheckContainerObj(Boolean completnessCheckContainerObj) 
    {
        // "Completness" is spelled this way in the field and in both accessors, and they must stay
        // matched.
        this.completnessCheckContainerObj = completnessCheckContainerObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getCompletnessCheckContainerObj() 
    {
        return completnessCheckContainerObj;
    }
    
    /**
     * \b The bulkDelivery field indicates if the customer is allowed to use the 
     * bulk delivery function
     */
    public void setBulkDeliveryObj(Boolean bulkDeliveryObj) 
    {
        // This is stored unchanged and may be null.
        this.bulkDeliveryObj = bulkDeliveryObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getBulkDeliveryObj() 
    {
        return bulkDeliveryObj;
    }
    
    /**
     * \b The passerByCustomer field indicates if the customer is a
     * passer by customer
     */
    public void setPasserByCustomerObj(Boolean passerByCustomerObj) 
    {
        // This is stored unchanged and may be null.
        this.passerByCustomerObj = passerByCustomerObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getPasserByCustomerObj() 
    {
        return passerByCustomerObj;
    }
    
    /**
     * \b The signatureRequired field indicates if a signature is required
     * from the customer
     */
    public void setSignatureRequiredObj(Boolean signatureRequiredObj) 
    {
        // This is stored unchanged and may be null.
        this.signatureRequiredObj = signatureRequiredObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getSignatureRequiredObj() 
    {
        return signatureRequiredObj;
    }
    
    /**
     * \b The deliveryNoteWithPrices field indicates if the customer wants to
     * have the delivery notes with prices
     */
    public void setDeliveryNoteWithPricesObj(Boolean deliveryNoteWithPricesObj) 
    {
        // This is stored unchanged and may be null.
        this.deliveryNoteWithPricesObj = deliveryNoteWithPricesObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getDeliveryNoteWithPricesObj() 
    {
        return deliveryNoteWithPricesObj;
    }
    
    /**
     * \b The weeklyMinInvAmount field indicates if the minimal invoice amount 
     * checks are to be done on weekly
     */
    public void setWeeklyMinInvAmountObj(Boolean weeklyMinInvAmountObj) 
    {
        // This is stored unchanged and may be null.
        this.weeklyMinInvAmountObj = weeklyMinInvAmountObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getWeeklyMinInvAmountObj() 
    {
        return weeklyMinInvAmountObj;
    }
    
    /**
     * \b The directInvDeliveries field indicates if the deliveries should be
     * invoiced directly
     */
    public void setDirectInvDeliveriesObj(Boolean directInvDeliveriesObj) 
    {
        // This is stored unchanged and may be null.
        this.directInvDeliveriesObj = directInvDeliveriesObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getDirectInvDeliveriesObj() 
    {
        return directInvDeliveriesObj;
    }
    
    /**
     * \b The directInvCleanWeights field indicates if the clean weights
     * should be invoiced directly
     */
    public void setDirectInvCleanWeightsObj(Boolean directInvCleanWeightsObj) 
    {
        // This is stored unchanged and may be null.
        this.directInvCleanWeightsObj = directInvCleanWeightsObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getDirectInvCleanWeightsObj() 
    {
        return directInvCleanWeightsObj;
    }
    
    /**
     * \b The directInvSoilWeights field indicates if the soil weights
     * should be invoiced directly
     */
    public void setDirectInvSoilWeightsObj(Boolean directInvSoilWeightsObj) 
    {
        // This is stored unchanged and may be null.
        this.directInvSoilWeightsObj = directInvSoilWeightsObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getDirectInvSoilWeightsObj() 
    {
        return directInvSoilWeightsObj;
    }
    
    /**
     * \b The directInvSalesNotes field indicates if the salesNotes
     * should be invoiced directly
     */
    public void setDirectInvSalesNotesObj(Boolean directInvSalesNotesObj) 
    {
        // This is stored unchanged and may be null.
        this.directInvSalesNotesObj = directInvSalesNotesObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getDirectInvSalesNotesObj() 
    {
        return directInvSalesNotesObj;
    }
    
    /**
     * \b The consolidatedInvoice field indicates if the customer wants to
     * have a consolidated invoice
     */
    public void setConsolidatedInvoiceObj(Boolean consolidatedInvoiceObj) 
    {
        // This is independent of consolidatedReportInvoiceObj.
        this.consolidatedInvoiceObj = consolidatedInvoiceObj;
    }
    
    /**
     * This may return null when the value was never set.
     */
    public Boolean getConsolidatedInvoiceObj() 
    {
        return consolidatedInvoiceObj;
    }
    
    /**
     * \b The useCoverPage field indicates if the customer wants to create a 
     * cover page on invoice
     */
    public void setUseCoverPageObj(Boolean useCoverPageObj) 
    {
        // This is stored unchanged and may be null.
        this.useCoverPageObj = useCoverPageObj;
    }
    
    /**
     * This may return null, so check before unboxing.
     */
    public Boolean getUseCoverPageObj() 
    {
        return useCoverPageObj;
    }
    
    /**
     * \b The ilnNumber field stores the International Location Number
     * of the customer
     *
     * \brief Sets the value of the ilnNumber
     *
     * @param ilnNumberObj of type String
     */
    public void setIlnNumberObj(String ilnNumberObj) 
    {
        // The string is stored with no length or digit validation. Empty strings and null are both
        // accepted.
        this.ilnNumberObj = ilnNumberObj;
    }
    
    /**
     * \brief Gets the value of the ilnNumber
     *
     * \return ilnNumber
     */
    public String getIlnNumberObj() 
    {
        // This returns null until set.
        return ilnNumberObj;
    }
    
}
