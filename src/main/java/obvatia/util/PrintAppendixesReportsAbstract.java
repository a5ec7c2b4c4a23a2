/*
 * Fills the named parameters of a report engine for one invoice appendix. An integer appendix type
 * decides which parameters are set and which data is fetched first. Data access is left to
 * subclasses through abstract hooks. fillReportParameters first derives start and end week and
 * month numbers from the invoice header, asks retrievePwbData for a service type and a weighing
 * category code, and resolves a customer number; only then does it enter one switch branch.
 * Branches may store a ReportParam through createReportParams and pass the returned run id to the
 * engine, ask a hook whether the report has rows, or hand off to prepareCsvExport; the returned
 * boolean stays true unless a branch clears it.
 */
package obvatia.util;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.session.IAppServerCommon;
import obvatia.newprintingengine.ReportEngineNew;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Subclasses implement the hooks below. Within one call fillReportParameters always calls
 * retrievePwbData first, then only the hooks the chosen appendix type needs; besides appServer, no
 * state is kept between calls.
 */
public abstract class PrintAppendixesReportsAbstract {

	/**
	 * Read only in appendix type 4, to compare the company short name with "CBD", so a null server
	 * fails only for that type.
	 */
	private IAppServerCommon appServer;

	/**
	 * Stores the server handle without checking it; it is first dereferenced in appendix type 4.
	 */
	public PrintAppendixesReportsAbstract(IAppServerCommon appServer) {
		this.appServer = appServer;
	}

	/**
	 * Decides the result for appendix type 13: its return value replaces the default true and
	 * becomes what fillReportParameters returns. It receives the resolved customer number, which
	 * is the bill-to customer's when the header has no customer of its own.
	 */
	protected abstract boolean toBeReturnedGarmentsReportHasRecords(long customer_nr,
	                                                                String language_code,
	                                                                long invoiceHeaderId);

	/**
	 * Used by types 4 and 28, and only after garmentChargesReportHasRecords returned true. The
	 * list must hold exactly seven non-null Boolean values, read by position as residual value,
	 * restock fee, sales, preparation charges, repairs, emblem and labels. A list of any other
	 * size makes every flag false, and a null element throws a NullPointerException when it is
	 * read.
	 */
	protected abstract ArrayList garmentChargesSubreportHasRecords(long headerrecordid,
	                                                               String languagecode);

	/**
	 * First gate for types 4 and 28: when it returns false the subreport flags are never set and
	 * fillReportParameters returns false.
	 */
	protected abstract boolean garmentChargesReportHasRecords(long invoiceheaderid);

	/**
	 * Its answer is returned for type 19; the language code is passed on as given, which may be
	 * null.
	 */
	protected abstract boolean invoiceAdditionsReportHasRecords(long invoiceheaderid,
	                                                            String languagecode);

	/**
	 * Read for "SHOWVATONCONDCOSTREP" in type 2 and for "DELIVERYDAYS_US" in types 14 and 15. The
	 * value reaches the engine as "true" or "false", and any exception aborts the fill.
	 */
	protected abstract boolean getBooleanSystemSetting(String prmName) throws Exception;

	/**
	 * Called once per fill, for every appendix type, before the switch. A list of exactly two
	 * elements is read as an Integer service type at index 0 and a String weighing category code
	 * at index 1. A null list, another size or null elements leave the defaults 0 and null, and a
	 * wrongly typed element throws ClassCastException.
	 */
	protected abstract ArrayList retrievePwbData(long invoiceHeaderId) throws Exception;

	/**
	 * Stores the given ReportParam list and returns the run id that the report receives as
	 * PARAM_REPORT_RUN_ID. Types 1, 2, 5, 20, 21, 31 and 32 let its exceptions escape; types 6 to
	 * 10, 14 and 15 route them to handle.
	 */
	protected abstract long createReportParams(ArrayList reportParams) throws Exception;

	/**
	 * Receives the exceptions of createReportParams in types 6 to 10, 14 and 15. When it returns
	 * normally the fill goes on and the engine gets run id -1.
	 */
	protected abstract void handle(Exception ex);

	/**
	 * Asked only in type 4 for companies other than "CBD", with the plant code of the current
	 * business unit and the module "VARIABLESERVICES".
	 */
	protected abstract boolean hasModule(String plantCode, String moduleCode) throws Exception;

	/**
	 * Used only by type 24, which passes the result of makeCopy and reads the debtor number of the
	 * returned header; a null result or a null debtor throws.
	 */
	protected abstract InvoiceHeader getInvoiceInfoForExport(InvoiceHeader ih) throws Exception;

	/**
	 * Type 24 calls it with null criteria. The elements must be Day objects, because getDayDesc
	 * casts each one.
	 */
	protected abstract ArrayList getAllDays(SelectionCriteria criteria) throws Exception;

	/**
	 * Called by types 30, 36 and 37 with the appendix type as exportType, and only when the
	 * session number is not -1. These types set no engine parameter.
	 */
	protected abstract void prepareCsvExport(InvoiceHeader parseDataExportInvoiceHeader,
	                                         long currentSessionNo,
	                                         int exportType) throws Exception;

	/**
	 * Walks the list for the first Day whose day number equals dayNr. It returns that day's code
	 * description in the given language, or its plain description when the code is null. No match,
	 * an empty list, or a match that has neither value all give "-".
	 */
	private static String getDayDesc(ArrayList allDays, int dayNr, Language language) {
		Iterator it = allDays.iterator();
		boolean found = false;
		while (it.hasNext() && !found) {
			Day day = (Day) it.next();
			if (day.getDayNumber() == dayNr) {
				// Setting found ends the loop after this element even when neither branch returns.
				// A later Day with the same number is therefore never consulted, and such a match
				// falls through to "-".
				found = true;

				if (day.getCode(language) != null) {
					return String.valueOf(day.getCode(language).getDescription());
				} else if (day.getDescription(language) != null) {
					return String.valueOf(day.getDescription(language).getDescription());
				}
			}
		}
		return "-";
	}

	/**
	 * Sets the parameters of the engine for one appendix and returns whether that appendix has
	 * records. The header supplies ids, dates, weeks and years; the business unit supplies the
	 * plant name and the id stored with report runs. usedLanguage is read only for the day names
	 * of type 24, strWEIGHTUNIT only in type 25, and csvExportSessionNo only in the CSV types. The
	 * header must have a customer or a bill-to customer, otherwise the customer number lookup
	 * throws before any branch runs.
	 */
	public boolean fillReportParameters(ReportEngineNew ren,
	                                    int invoiceAppendixType,
	                                    InvoiceHeader ih,
	                                    BusinessUnit currentBusinessUnit,
	                                    String languageCode,
	                                    Language usedLanguage,
	                                    boolean filterOnCustLanguage,
	                                    String strWEIGHTUNIT,
	                                    long csvExportSessionNo) throws Exception {
		// rp, parameters and reportRunID are scratch values for the branches that create report
		// runs. hasRecords starts true, so a branch that asks no hook reports records.
		ReportParam rp = null;
		ArrayList parameters = new ArrayList();
		long reportRunID = 0;
		boolean hasRecords = true;
		int startweek = 0;
		int endweek = 0;
		int startmonth = 0;
		int endmonth = 0;
		startweek = 0;
		startmonth = 0;
		// The week and month numbers stay 0 when the header has no start date. Branches for a
		// period that is not fixed by the header's own week numbers use these derived values.
		if (ih.getStartDate() != null) {
			startweek = ABSUtil.getWeekNumber(ih.getStartDate());
			startmonth = ABSUtil.getMonthNumber(ih.getStartDate());
		}
		endweek = 0;
		endmonth = 0;
		// The same holds for the end date. Types 8, 9 and 10 take their month from endmonth, so a
		// missing end date sends month 0.
		if (ih.getEndDate() != null) {
			endweek = ABSUtil.getWeekNumber(ih.getEndDate());
			endmonth = ABSUtil.getMonthNumber(ih.getEndDate());
		}

// pwb data
		int typeOfServices = 0;
		String pwbResidentialWeighingCategoryCode = null;

		// An exception from this hook aborts the fill for every appendix type, before any
		// parameter is set.
		ArrayList pwbData = retrievePwbData(ih.getID());
		// Only a two-element list is used. With anything else typeOfServices stays 0, which
		// selects merchandise types 2, 1, 4 and 3 and the full weighing category range in the
		// branches below.
		if (pwbData != null && pwbData.size() == 2) {
			if (pwbData.get(0) != null) {
				typeOfServices = ((Integer) pwbData.get(0)).intValue();
			}
			if (pwbData.get(1) != null) {
				pwbResidentialWeighingCategoryCode = (String) pwbData.get(1);
			}
		}

		// The invoice customer is used first, with the bill-to customer as fallback. The number is
		// computed for every type, so a header with neither throws a NullPointerException even for
		// types that never use it.
		long customerNumber = (ih.getCustomer() != null) ? ih.getCustomer().getNumber() : ih.getBillToCustomer().getNumber();

		// each appendix type fills the parameters of its own report
		switch (invoiceAppendixType) {
			// Types 1, 2, 20, 31 and 32 share this pattern, and type 21 follows it without the
			// language code. A ReportParam keyed by the invoice header id is stored, and the
			// report receives the run id. The scratch values are reset afterwards, and exceptions
			// from createReportParams escape.
			case 1:
				rp = new ReportParam(ih.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 2:
				rp = new ReportParam(ih.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));

				// Only type 2 adds the VAT flag, read from the system setting on every call.
				boolean bool = getBooleanSystemSetting("SHOWVATONCONDCOSTREP");
				ren.setParameter("{?PARAM_SHOWVAT}", String.valueOf(bool));
				break;
			case 3:
				// Types 3, 4, 26 and 28 use the name PARAM_INVOICEHEADERID without the underscore,
				// while most other types set PARAM_INVOICEHEADER_ID.
				ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 4:                // garmentChargesReport
				ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				// The main report check comes first. Only when it returns true are the seven
				// subreport flags fetched; otherwise none of the PARAM_SHOW_* flags of this report
				// is set and false is returned.
				hasRecords = garmentChargesReportHasRecords(ih.getID());

				// For company "CBD", compared without regard to case, only the residual value flag
				// is read and sent. The other six flags, the module parameter and their effect on
				// hasRecords are skipped.
				boolean isCBD = appServer.getCompanyShortName().equalsIgnoreCase("CBD");
				if (hasRecords) {
					// seven flags, one per subreport
					ArrayList rs = garmentChargesSubreportHasRecords(ih.getID(), languageCode);
					boolean ok = false;
					// A list of any size other than seven leaves ok false here and for every later
					// flag.
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(0)).booleanValue();
					}
					// hasRecords is replaced by the first flag instead of keeping the main check's
					// true. It is then ORed with each later flag, so it ends true when at least
					// one read flag is true. Example: flags false, true, false, false, false,
					// false, false give true, while seven false flags give false even though the
					// main report had records.
					hasRecords = ok;
					ren.setParameter("{?PARAM_SHOW_RESIDVALUE}", String.valueOf(ok));
					if (!isCBD) {
						ok = false;
						if (rs != null && rs.size() == 7) {
							ok = ((Boolean) rs.get(1)).booleanValue();
						}
						hasRecords = hasRecords || ok;
						ren.setParameter("{?PARAM_SHOW_RESTOCKFEE}", String.valueOf(ok));

						ok = false;
						if (rs != null && rs.size() == 7) {
							ok = ((Boolean) rs.get(2)).booleanValue();
						}
						hasRecords = hasRecords || ok;
						ren.setParameter("{?PARAM_SHOW_SALES}", String.valueOf(ok));
						ok = false;
						if (rs != null && rs.size() == 7) {
							ok = ((Boolean) rs.get(3)).booleanValue();
						}
						hasRecords = hasRecords || ok;
						ren.setParameter("{?PARAM_SHOW_PREPCHARGES}", String.valueOf(ok));
						ok = false;
						if (rs != null && rs.size() == 7) {
							ok = ((Boolean) rs.get(4)).booleanValue();
						}
						hasRecords = hasRecords || ok;
						ren.setParameter("{?PARAM_SHOW_REPAIRS}", String.valueOf(ok));
						// The VARIABLESERVICES module answer is sent between the repairs and
						// emblem flags and does not affect hasRecords.
						ren.setParameter("{?PARAM_VARIABLESERVICES}", String.valueOf(hasModule(currentBusinessUnit.getPlant().getCode(), "VARIABLESERVICES")));
						ok = false;
						if (rs != null && rs.size() == 7) {
							ok = ((Boolean) rs.get(5)).booleanValue();
						}
						hasRecords = hasRecords || ok;
						ren.setParameter("{?PARAM_SHOW_EMBLEM}", String.valueOf(ok));
						ok = false;
						if (rs != null && rs.size() == 7) {
							ok = ((Boolean) rs.get(6)).booleanValue();
						}
						hasRecords = hasRecords || ok;
						ren.setParameter("{?PARAM_SHOW_LABELS}", String.valueOf(ok));
					}
				}
				break;
			// Type 5 stores a ReportParam with id 0 that carries the business unit id through
			// setNumber9Value. Unlike types 6 to 10, 14 and 15, which store the same kind of
			// parameter inside try/catch, it lets createReportParams exceptions escape.
			case 5: {
				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;

				// The customer range collapses to the single resolved customer number. Departments
				// 0 to 999999, distribution points 0 to 99, and text bounds from a space to
				// "ZZZZZZ" are passed as fixed wide bounds.
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
				ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
				ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZ");
				ren.setParameter("{?PARAM_MIN_YEAR}", String.valueOf(ih.getStartYear()));
				ren.setParameter("{?PARAM_MAX_YEAR}", String.valueOf(ih.getEndYear()));
				int nrWeeks;
				if (ih.getStartWeek() != 0 && ih.getEndWeek() != 0) { // vaste periode
					ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(ih.getStartWeek()));
					ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(ih.getEndWeek()));

					// Here the week count comes from the header's year and week pairs. The date
					// range runs from the date ABSUtil gives for day 1 of the start week to day 1
					// of the week after the end week. For start week 10 and end week 12 of one
					// year, the maximum is day 1 of week 13.
					nrWeeks = ABSUtil.getNoWeeksInBetween(ih.getStartYear(), ih.getStartWeek(), ih.getEndYear(), ih.getEndWeek());
					Date minDate = ABSUtil.getDateFromYearWeekDay(ih.getStartYear(), ih.getStartWeek(), 1);
					Date maxDate = ABSUtil.getDateFromYearWeekDay(ih.getEndYear(), ih.getEndWeek(), 1);
					maxDate = ABSUtil.getDatePlusWeeks(maxDate, 1);

					ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
					ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(startweek));
					ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(endweek));

					// Without fixed weeks the count comes from the two dates, plus 1. The date
					// range is built from the derived start and end week numbers, which are 0 when
					// the matching date is missing.
					nrWeeks = ABSUtil.getNoWeeksInBetween(ih.getEndDate(), ih.getStartDate()) + 1;
					Date minDate = ABSUtil.getDateFromYearWeekDay(ih.getStartYear(), startweek, 1);
					Date maxDate = ABSUtil.getDateFromYearWeekDay(ih.getEndYear(), endweek, 1);
					maxDate = ABSUtil.getDatePlusWeeks(maxDate, 1);

					ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
					ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));
				}
				ren.setParameter("{?PARAM_NUMBER_OF_WEEKS}", String.valueOf(nrWeeks));
				// The weeks in the year are taken from the start year only, even when the period
				// ends in a later year.
				ren.setParameter("{?PARAM_WEEKS_IN_YEAR}", String.valueOf(ABSUtil.getWeeksInYear(ih.getStartYear())));
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
				ren.setParameter("{?PARAM_SHOW_SIZE}", "true");
				ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", "true");
				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				// Service type 0 sends merchandise types 2, 1, 4 and 3, type 1 sends 5, and type 2
				// sends all five; any other value sends none. The values are set one after another
				// under the same parameter name.
				if (typeOfServices == 0 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
				}
				if (typeOfServices == 1 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
				}
				ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", String.valueOf(" "));
				ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", String.valueOf("ZZZZZZ"));
				ren.setParameter("{?PARAM_SHOW_MODELS}", "false");
				ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", "false");
				// Business unit id -1 together with PARAM_CUSTOMER_BU_FILTER "true" is sent in
				// types 5 to 10, 14 and 15.
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				break;
			}
			// Types 6 and 7 set the same parameters and differ only in PARAM_SOIL, which is "true"
			// for 6 and "false" for 7.
			case 6: {
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));

				// With service type 1 the weighing category range narrows to the single code from
				// retrievePwbData. Without a code, the appendix is marked as having no records and
				// the category bounds are not set, though the other parameters are still filled.
				// Other service types get the full range from a space to "ZZZZZZ".
				if (typeOfServices == 1) {
					if (pwbResidentialWeighingCategoryCode == null) {
						hasRecords = false;
					}
					else {
						ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
						ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					}
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
				}

				ren.setParameter("{?PARAM_MIN_YEAR}", String.valueOf(ih.getStartYear()));
				ren.setParameter("{?PARAM_MAX_YEAR}", String.valueOf(ih.getEndYear()));
				int nrWeeks;
				// Unlike type 5, this branch sends no date range, only years, weeks and the week
				// count.
				if (ih.getStartWeek() != 0 && ih.getEndWeek() != 0) { // vaste periode
					ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(ih.getStartWeek()));
					ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(ih.getEndWeek()));

					nrWeeks = ABSUtil.getNoWeeksInBetween(ih.getStartYear(), ih.getStartWeek(), ih.getEndYear(), ih.getEndWeek());
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(startweek));
					ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(endweek));

					nrWeeks = ABSUtil.getNoWeeksInBetween(ih.getEndDate(), ih.getStartDate()) + 1;
				}
				ren.setParameter("{?PARAM_NUMBER_OF_WEEKS}", String.valueOf(nrWeeks));
				ren.setParameter("{?PARAM_WEEKS_IN_YEAR}", String.valueOf(ABSUtil.getWeeksInYear(ih.getStartYear())));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
				ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "true");
				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
				ren.setParameter("{?PARAM_SOIL}", "true");
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");

				// parameters is replaced by a fresh list instead of being cleared. reportRunID is
				// preset to -1, so a failure passed to handle still sends -1 as the run id.
				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				// The run id is the last parameter this branch sets; after a handled failure it is
				// -1.
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			}
			// Same parameters as type 6, except that PARAM_SOIL is "false".
			case 7: {
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));

				if (typeOfServices == 1) {
					if (pwbResidentialWeighingCategoryCode == null) {
						hasRecords = false;
					}
					else {
						ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
						ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					}
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
				}

				ren.setParameter("{?PARAM_MIN_YEAR}", String.valueOf(ih.getStartYear()));
				ren.setParameter("{?PARAM_MAX_YEAR}", String.valueOf(ih.getEndYear()));
				int nrWeeks;
				if (ih.getStartWeek() != 0 && ih.getEndWeek() != 0) { // vaste periode
					ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(ih.getStartWeek()));
					ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(ih.getEndWeek()));

					nrWeeks = ABSUtil.getNoWeeksInBetween(ih.getStartYear(), ih.getStartWeek(), ih.getEndYear(), ih.getEndWeek());
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEEK}", String.valueOf(startweek));
					ren.setParameter("{?PARAM_MAX_WEEK}", String.valueOf(endweek));

					nrWeeks = ABSUtil.getNoWeeksInBetween(ih.getEndDate(), ih.getStartDate()) + 1;
				}
				ren.setParameter("{?PARAM_NUMBER_OF_WEEKS}", String.valueOf(nrWeeks));
				ren.setParameter("{?PARAM_WEEKS_IN_YEAR}", String.valueOf(ABSUtil.getWeeksInYear(ih.getStartYear())));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
				ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "true");
				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
				ren.setParameter("{?PARAM_SOIL}", "false");
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");

				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			}
			// Type 8 selects one month: the year comes from the header's end year and the month
			// from the end date, 0 when there is none. Its merchandise types follow the same
			// service-type rule as type 5.
			case 8:
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
				ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
				ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZ");
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
				ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
				ren.setParameter("{?PARAM_MONTH}", String.valueOf(endmonth));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
				ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", "true");
				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				if (typeOfServices == 0 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
				}
				if (typeOfServices == 1 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
				}
				ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", String.valueOf(" "));
				ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", String.valueOf("ZZZZZZ"));
				ren.setParameter("{?PARAM_SHOW_MODELS}", "false");
				ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", "false");
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(true));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");

				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			// Types 9 and 10 select one month like type 8 and restrict weighing categories like
			// types 6 and 7. They differ only in PARAM_SOIL.
			case 9:
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));

				if (typeOfServices == 1) {
					if (pwbResidentialWeighingCategoryCode == null) {
						hasRecords = false;
					}
					else {
						ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
						ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					}
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
				}

				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
				ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
				ren.setParameter("{?PARAM_MONTH}", String.valueOf(endmonth));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
				ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "false");
				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
				ren.setParameter("{?PARAM_SOIL}", "true");
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");

				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			// Same as type 9, with PARAM_SOIL "false".
			case 10:
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));

				if (typeOfServices == 1) {
					if (pwbResidentialWeighingCategoryCode == null) {
						hasRecords = false;
					}
					else {
						ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
						ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", pwbResidentialWeighingCategoryCode);
					}
				}
				else {
					ren.setParameter("{?PARAM_MIN_WEIGHINGCATEGORY}", " ");
					ren.setParameter("{?PARAM_MAX_WEIGHINGCATEGORY}", "ZZZZZZ");
				}

				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(99));
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", "true");
				ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
				ren.setParameter("{?PARAM_MONTH}", String.valueOf(endmonth));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_SELECTION}", "false");
				ren.setParameter("{?PARAM_SHOW_CUSTOMERS}", "false");
				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", "true");
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", "false");
				ren.setParameter("{?PARAM_SOIL}", "false");
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(filterOnCustLanguage));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");

				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			// Types 11 and 12 differ only in PARAM_SHOWPRICES. Types 39 and 40 make the same split
			// with the name PARAM_SHOW_PRICES.
			case 11:
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_SHOWPRICES}", "false");
				break;
			case 12:
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_SHOWPRICES}", "true");
				break;
			// Type 13 asks its hook after the parameters are set, so they are in place even when
			// the answer is false.
			case 13:
				ren.setParameter("{?PARAM_INVOICENUMBER}", String.valueOf(ih.getInvoiceNumber()));
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_INVOICEDATE}", String.valueOf(ih.getInvoiceDate()));
				ren.setParameter("{?PARAM_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				hasRecords = toBeReturnedGarmentsReportHasRecords(customerNumber, languageCode, ih.getID());
				break;
			// Types 14 and 15 cover one week ending with the last day of the header's end week.
			// They differ only in showing departments and distribution points, which 15 shows.
			case 14: {
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(999999));
				if (typeOfServices == 0 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
				}
				if (typeOfServices == 1 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
				}
				ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
				ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
				// The product upper bound has twelve letters here, against six in types 5 and 8.
				ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
				ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
				ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
				ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
				ren.setParameter("{?PARAM_WEEK}", String.valueOf(ih.getEndWeek()));
				// maxDate is the last day of the end week as ABSUtil.getLastDayOfWeek defines it,
				// and minDate is six days earlier, so seven dates are covered. For example, a last
				// day on a Sunday gives Monday to Sunday.
				Date maxDate = ABSUtil.getDateFromYearWeekDay(ih.getEndYear(), ih.getEndWeek(), ABSUtil.getLastDayOfWeek());
				Date minDate = ABSUtil.getDatePlusDays(maxDate, -6);
				ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
				ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));

				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_MODELS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_SELECTION}", String.valueOf(false));
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");
				// The delivery-days setting is read again on every call.
				ren.setParameter("{?PARAM_DELIVERYDAYS_US}", String.valueOf(getBooleanSystemSetting("DELIVERYDAYS_US")));
				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			}
			// Same as type 14, except that departments and distribution points are shown.
			case 15: {
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_DISTRIBUTIONPOINT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DISTRIBUTIONPOINT}", String.valueOf(999999));
				if (typeOfServices == 0 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(2));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(1));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(4));
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(3));
				}
				if (typeOfServices == 1 || typeOfServices == 2) {
					ren.setParameter("{?PARAM_TYPE_OF_MERCHANDISE}", String.valueOf(5));
				}
				ren.setParameter("{?PARAM_MIN_PRODUCTGROUP}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCTGROUP}", "ZZZZZZ");
				ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
				ren.setParameter("{?PARAM_MIN_FINISHINGMETHOD}", " ");
				ren.setParameter("{?PARAM_MAX_FINISHINGMETHOD}", "ZZZZZZ");
				ren.setParameter("{?PARAM_YEAR}", String.valueOf(ih.getEndYear()));
				ren.setParameter("{?PARAM_WEEK}", String.valueOf(ih.getEndWeek()));
				Date maxDate = ABSUtil.getDateFromYearWeekDay(ih.getEndYear(), ih.getEndWeek(), ABSUtil.getLastDayOfWeek());
				Date minDate = ABSUtil.getDatePlusDays(maxDate, -6);
				ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(minDate));
				ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxDate));

				ren.setParameter("{?PARAM_SHOW_DEPARTMENTS}", String.valueOf(true));
				ren.setParameter("{?PARAM_SHOW_DISTRIBUTIONPOINTS}", String.valueOf(true));
				ren.setParameter("{?PARAM_SHOW_PRODUCTGROUPS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_SIZE}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_MODELS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_PACK_CONTENTS}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_SELECTION}", String.valueOf(false));
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CUSTOMER_BU_FILTER}", "true");
				ren.setParameter("{?PARAM_DELIVERYDAYS_US}", String.valueOf(getBooleanSystemSetting("DELIVERYDAYS_US")));
				rp = new ReportParam(0);
				rp.setNumber9Value(currentBusinessUnit.getID());

				parameters = new ArrayList();
				parameters.add(rp);
				reportRunID = -1;
				try {
					reportRunID = createReportParams(parameters);
				} catch (Exception ex) {
					handle(ex);
				}
				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				break;
			}
			case 16:
				// Type 16 passes the header's start and end dates as they are; String.valueOf
				// turns a missing date into the text "null".
				ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(ih.getStartDate()));
				ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(ih.getEndDate()));
				ren.setParameter("{?PARAM_MIN_BUSINESSUNIT}", " ");
				ren.setParameter("{?PARAM_MAX_BUSINESSUNIT}", "ZZZZZZ");
				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(customerNumber));
				ren.setParameter("{?PARAM_MIN_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_MAX_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_MIN_WEARER}", String.valueOf(0));
				// The wearer upper bound needs the long literal, since 999999999999 does not fit
				// in an int.
				ren.setParameter("{?PARAM_MAX_WEARER}", String.valueOf(999999999999L));
				ren.setParameter("{?PARAM_MIN_PRODUCT}", " ");
				ren.setParameter("{?PARAM_MAX_PRODUCT}", "ZZZZZZZZZZZZ");
				ren.setParameter("{?PARAM_MIN_REASON}", " ");
				ren.setParameter("{?PARAM_MAX_REASON}", "ZZZZZZ");
				ren.setParameter("{?PARAM_SHOW_PRODUCT}", String.valueOf(true));
				ren.setParameter("{?PARAM_REPORT_TYPE}", String.valueOf(4));
				ren.setParameter("{?PARAM_PAGE_PER_CUSTOMER}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOW_SELECTIONS}", String.valueOf(false));
				ren.setParameter("{?PARAM_FILTER_ON_CUST_LANGUAGECODE}", String.valueOf(false));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_SHOW_PRIMARYID}", "false");
				break;

			// Types 17 and 18 set only the invoice header id, with no language code.
			case 17:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				break;

			case 18:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				break;

			case 19:
				// Type 19 asks its hook before setting the parameters, and that answer is
				// returned.
				hasRecords = invoiceAdditionsReportHasRecords(ih.getID(), languageCode);
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;

			case 20:
				rp = new ReportParam(ih.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;

			case 21:
				rp = new ReportParam(ih.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;
				break;

			case 22:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 23:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;

			case 24: {

				// The export hook receives the copy from makeCopy, not the header itself. Only the
				// debtor number of the returned header is used, as a single-customer range.
				InvoiceHeader ihext = (InvoiceHeader) ih.makeCopy();
				long debtorNumber = getInvoiceInfoForExport(ihext).getDebtor().getNumber();

				ren.setParameter("{?PARAM_MIN_CUSTOMER}", String.valueOf(debtorNumber));
				ren.setParameter("{?PARAM_MAX_CUSTOMER}", String.valueOf(debtorNumber));

				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(currentBusinessUnit.getID()));

				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());

				// The window is the invoice date and the six days before it, seven dates in all.
				Date minDate = ABSUtil.getDatePlusDays(ih.getInvoiceDate(), -6);
				Date maxDate = ih.getInvoiceDate();

				// Month 1 is February, because Calendar months start at 0. The two Time values are
				// built to carry 00:00:00 and 23:59:59, which getSQLTimestamp joins with the first
				// and last window dates.
				Calendar cal = Calendar.getInstance();
				cal.set(1990, 1, 1, 0, 0, 0);
				Time minTime = new Time(cal.getTime().getTime());
				cal.set(1990, 1, 1, 23, 59, 59);
				Time maxTime = new Time(cal.getTime().getTime());

				Timestamp mints = ABSUtil.getSQLTimestamp(minDate, minTime);
				Timestamp maxts = ABSUtil.getSQLTimestamp(maxDate, maxTime);

				ren.setParameter("{?PARAM_MIN_DATE}", String.valueOf(mints));
				ren.setParameter("{?PARAM_MAX_DATE}", String.valueOf(maxts));

				int k = 1;
				int dayNr;
				String dayDesc;
				String paramName;
				// The day list is fetched once and searched by getDayDesc for every date in the
				// window.
				ArrayList allDays = getAllDays(null);
				ArrayList<Long> dates = new ArrayList<Long>();

				// one day description parameter per day from minDate up to maxDate
				Date cdate = minDate;
				// The first date is handled before the loop, so PARAM_DAY_1_DESC always describes
				// minDate. The loop then takes minDate plus k days and raises k before building
				// the next parameter name.
				dates.add(ABSUtil.fromDateToLong(cdate));
				dayNr = ABSUtil.getABSDayOfWeek(cdate);
				paramName = "{?PARAM_DAY_" + k + "_DESC}";
				dayDesc = getDayDesc(allDays, dayNr, usedLanguage);
				ren.setParameter(paramName, dayDesc);

				// The loop ends when a generated date compares equal to maxDate. For the
				// seven-date window, k runs from 1 to 7 and sets PARAM_DAY_1_DESC through
				// PARAM_DAY_7_DESC, the last one for the invoice date. Each date is also collected
				// in the dates list as a long.
				while (cdate.compareTo(maxDate) != 0) {
					cdate = ABSUtil.getDatePlusDays(minDate, k);
					dates.add(ABSUtil.fromDateToLong(cdate));
					k++;

					dayNr = ABSUtil.getABSDayOfWeek(cdate);
					paramName = "{?PARAM_DAY_" + k + "_DESC}";
					dayDesc = getDayDesc(allDays, dayNr, usedLanguage);
					ren.setParameter(paramName, dayDesc);
				}

				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			}

			case 25:
				// Type 25 sends fixed wide bounds for departments, clients, products, sizes and
				// finishing methods, and fixes the VAT flag at false regardless of the system
				// setting used in type 2.
				ren.setParameter("{?PARAM_REPORTSELECT}", String.valueOf(1));
				ren.setParameter("{?PARAM_INVOICENUMBER}", String.valueOf(ih.getInvoiceNumber()));
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(currentBusinessUnit.getID()));
				ren.setParameter("{?PARAM_SHOWLEVEL}", String.valueOf(1));
				ren.setParameter("{?PARAM_SORTORDER}", String.valueOf(1));
				ren.setParameter("{?PARAM_SELECTLAUNDRYSERVICESPARTICIPANTS}", String.valueOf(0));
				ren.setParameter("{?PARAM_SHOWINVOICEDTOCLIENT}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOWNOTINVOICED}", String.valueOf(false));
				ren.setParameter("{?PARAM_SHOWVAT}", String.valueOf(false));
				ren.setParameter("{?PARAM_PRINTSELECTIONS}", String.valueOf(true));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_WEIGHTUNIT}", String.valueOf(strWEIGHTUNIT));
				// Customer id -1 is sent when the header has no customer of its own, even when a
				// bill-to customer exists.
				ren.setParameter("{?PARAM_CUSTOMER_ID}", String.valueOf((ih.getCustomer() != null) ? ih.getCustomer().getID() : -1L));
				ren.setParameter("{?PARAM_FROM_DEPARTMENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_TO_DEPARTMENT}", String.valueOf(999999));
				ren.setParameter("{?PARAM_FROM_CLIENT}", String.valueOf(0));
				ren.setParameter("{?PARAM_TO_CLIENT}", String.valueOf(999999999));
				ren.setParameter("{?PARAM_FROM_PRODUCT}", String.valueOf(" "));
				ren.setParameter("{?PARAM_TO_PRODUCT}", String.valueOf("ZZZZZZZZZZZZ"));
				ren.setParameter("{?PARAM_FROM_SIZE}", String.valueOf(" "));
				ren.setParameter("{?PARAM_TO_SIZE}", String.valueOf("ZZZZZZZZZZZZ"));
				ren.setParameter("{?PARAM_FROM_FINMETHOD}", String.valueOf(" "));
				ren.setParameter("{?PARAM_TO_FINMETHOD}", String.valueOf("ZZZZZZ"));
				// A fixed period sends PERIODSELECT 1 with the header's weeks; otherwise
				// PERIODSELECT 2 with the weeks derived from the dates, 0 for a missing date.
				if (ih.getStartWeek() != 0 && ih.getEndWeek() != 0) { // vaste periode
					ren.setParameter("{?PARAM_PERIODSELECT}", String.valueOf(1));
					ren.setParameter("{?PARAM_FROM_WEEK}", String.valueOf(ih.getStartWeek()));
					ren.setParameter("{?PARAM_TO_WEEK}", String.valueOf(ih.getEndWeek()));
				}
				else {
					ren.setParameter("{?PARAM_PERIODSELECT}", String.valueOf(2));
					ren.setParameter("{?PARAM_FROM_WEEK}", String.valueOf(startweek));
					ren.setParameter("{?PARAM_TO_WEEK}", String.valueOf(endweek));
				}
				ren.setParameter("{?PARAM_FROM_YEAR}", String.valueOf(ih.getStartYear()));
				ren.setParameter("{?PARAM_TO_YEAR}", String.valueOf(ih.getEndYear()));
				// The months always come from the dates, whichever period selection was chosen;
				// delivery dates span ABSUtil's minimum to maximum date.
				ren.setParameter("{?PARAM_FROM_MONTH}", String.valueOf(startmonth));
				ren.setParameter("{?PARAM_TO_MONTH}", String.valueOf(endmonth));
				ren.setParameter("{?PARAM_FROM_DELDATE}", String.valueOf(ABSUtil.getABSMinDate()));
				ren.setParameter("{?PARAM_TO_DELDATE}", String.valueOf(ABSUtil.getABSMaxDate()));
				ren.setParameter("{?PARAM_PAGEBREAKPERCLIENT}", String.valueOf(false));
				ren.setParameter("{?PARAM_ENDUSERPRICETABLE}", String.valueOf(false));
				break;

			case 26:
				ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 27:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 28:
				ren.setParameter("{?PARAM_INVOICEHEADERID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				// Type 28 follows type 4 but always reads all seven flags, with no company check
				// and no module parameter.
				hasRecords = garmentChargesReportHasRecords(ih.getID());

				if (hasRecords) {
					ArrayList rs = garmentChargesSubreportHasRecords(ih.getID(), languageCode);
					boolean ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(0)).booleanValue();
					}
					hasRecords = ok;
					ren.setParameter("{?PARAM_SHOW_RESIDVALUE}", String.valueOf(ok));
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(1)).booleanValue();
					}
					hasRecords = hasRecords || ok;
					ren.setParameter("{?PARAM_SHOW_RESTOCKFEE}", String.valueOf(ok));
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(2)).booleanValue();
					}
					hasRecords = hasRecords || ok;
					ren.setParameter("{?PARAM_SHOW_SALES}", String.valueOf(ok));
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(3)).booleanValue();
					}
					hasRecords = hasRecords || ok;
					ren.setParameter("{?PARAM_SHOW_PREPCHARGES}", String.valueOf(ok));
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(4)).booleanValue();
					}
					hasRecords = hasRecords || ok;
					ren.setParameter("{?PARAM_SHOW_REPAIRS}", String.valueOf(ok));
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(5)).booleanValue();
					}
					hasRecords = hasRecords || ok;
					ren.setParameter("{?PARAM_SHOW_EMBLEM}", String.valueOf(ok));
					ok = false;
					if (rs != null && rs.size() == 7) {
						ok = ((Boolean) rs.get(6)).booleanValue();
					}
					hasRecords = hasRecords || ok;
					ren.setParameter("{?PARAM_SHOW_LABELS}", String.valueOf(ok));
				}
				break;
			case 29:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 30:                             // csv export
				// The CSV types pass their own case number as the export type. A session number of
				// -1 skips the export; either way hasRecords stays true and no engine parameter is
				// set.
				if (csvExportSessionNo != -1) {
					prepareCsvExport(ih, csvExportSessionNo, 30);
				}
				break;
			case 31:
				rp = new ReportParam(ih.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 32:
				rp = new ReportParam(ih.getID());

				parameters.add(rp);
				reportRunID = createReportParams(parameters);

				ren.setParameter("{?PARAM_REPORT_RUN_ID}", String.valueOf(reportRunID));
				rp = null;
				parameters.clear();
				reportRunID = 0;
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			// Type 34 sets the remaining selection ids and number bounds to -1. Its invoice date
			// bounds use the same seven-date window and clock times as type 24.
			case 34: {
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_INVOICEBUSINESSUNIT_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_CLUSTER_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_INVOICEFREQUENCY_ID}", String.valueOf(-1));
				ren.setParameter("{?PARAM_MIN_CUSTOMERNR}", String.valueOf(-1));
				ren.setParameter("{?PARAM_MAX_CUSTOMERNR}", String.valueOf(-1));
				ren.setParameter("{?PARAM_MIN_INVOICENR}", String.valueOf(-1));
				ren.setParameter("{?PARAM_MAX_INVOICENR}", String.valueOf(-1));

				Date minDate = ABSUtil.getDatePlusDays(ih.getInvoiceDate(), -6);
				Date maxDate = ih.getInvoiceDate();

				Calendar cal = Calendar.getInstance();
				cal.set(1990, 1, 1, 0, 0, 0);
				Time minTime = new Time(cal.getTime().getTime());
				cal.set(1990, 1, 1, 23, 59, 59);
				Time maxTime = new Time(cal.getTime().getTime());

				Timestamp mints = ABSUtil.getSQLTimestamp(minDate, minTime);
				Timestamp maxts = ABSUtil.getSQLTimestamp(maxDate, maxTime);

				ren.setParameter("{?PARAM_MIN_INVOICEDATE}", String.valueOf(mints));
				ren.setParameter("{?PARAM_MAX_INVOICEDATE}", String.valueOf(maxts));
				break;
			}
			case 36:   // csv export
				if (csvExportSessionNo != -1) {
					prepareCsvExport(ih, csvExportSessionNo, 36);
				}
				break;
			case 37:     // csv export
				if (csvExportSessionNo != -1) {
					prepareCsvExport(ih, csvExportSessionNo, 37);
				}
				break;
			case 38:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 39:
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_SHOW_PRICES}", "false");
				break;
			case 40:
				ren.setParameter("{?PARAM_PLANT}", currentBusinessUnit.getPlant().getName());
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				ren.setParameter("{?PARAM_SHOW_PRICES}", "true");
				break;
			case 41:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 42:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 43:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			case 44:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
			// Types without a case, such as 33 and 35, get only the invoice header id and language
			// code, the same as types 22, 23, 27, 29, 38 and 41 to 44.
			default:
				ren.setParameter("{?PARAM_INVOICEHEADER_ID}", String.valueOf(ih.getID()));
				ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(languageCode));
				break;
		}
		// Types that never change hasRecords return true, also the CSV types when they set no
		// parameter at all.
		return hasRecords;
	}
}
