/*
 * Turns XML text from billing exchange files into the billing package's transfer objects, and
 * formats numbers for output. Text is parsed with parseArgs or parseArgs_Node, and the element or
 * NodeList they return goes to one of the get...XML builders. Each builder either walks child
 * elements and matches tag names, or, in the 20 and stop variants, reads attributes through
 * getValueNode. Both paths end in the shared getInt, getLong, getDouble, getDate and getString
 * helpers. Invoice, call and safety data each come in several tag layouts: long names, short "Zip"
 * names, and attribute-based "20" forms.
 */
package obvatia.util;

import obvatia.bl.billing.CallXML;
import obvatia.bl.billing.ConfigXML;
import obvatia.bl.billing.GarmFlagsXML;
import obvatia.bl.billing.GarmToReplaceXML;
import obvatia.bl.billing.InvContractTransPerCustXML;
import obvatia.bl.billing.InvContractTransXML;
import obvatia.bl.billing.InvProdXML;
import obvatia.bl.billing.InvTransXML;
import obvatia.bl.billing.InvoiceHeaderXML;
import obvatia.bl.billing.InvoiceLineXML;
import obvatia.bl.billing.SafetyXML;
import obvatia.bl.billing.SoilTicketLine;
import obvatia.bl.billing.StopRouteTransactionXML;

import java.io.StringReader;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Holds only static members; the three DecimalFormat fields are single shared instances that the
 * format methods reconfigure on each call.
 */
public class XMLHelper {

	/**
	 * Shared by formatDoubleValue: at least one integer digit and one or two fraction digits, with
	 * no grouping because the pattern has no comma.
	 */
	private static final DecimalFormat formatFloat = new DecimalFormat(
			"######0.0#");

	/**
	 * Same pattern as formatFloat, but formatDoubleValueNoLocalePDA gives it fixed '.' and ','
	 * symbols on each call.
	 */
	private static final DecimalFormat formatFloatPDA = new DecimalFormat(
			"######0.0#");

	/**
	 * Whole-number pattern with no fraction digits and no grouping, used by formatLongValue.
	 */
	private static final DecimalFormat formatLong = new DecimalFormat(
			"######0");

	/**
	 * Reads only the first child node's text, usually the element's text content, and trims it. A
	 * missing child, null text or blank text gives 0, and non-numeric text throws
	 * NumberFormatException.
	 */
	public static int getIntValue(Node node) {
		if (node.getChildNodes() == null
				|| node.getChildNodes().item(0) == null
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| node.getChildNodes().item(0).getNodeValue().trim().equals(""))
			return 0;
		return Integer
				.parseInt(node.getChildNodes().item(0).getNodeValue().trim());
	}

	/**
	 * Follows the same rules as getIntValue but returns a long: no text or blank text gives 0L,
	 * and non-numeric text throws NumberFormatException.
	 */
	public static long getLongValue(Node node) {
		if (node.getChildNodes() == null
				|| node.getChildNodes().item(0) == null
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| node.getChildNodes().item(0).getNodeValue().trim().equals(""))
			return 0L;
		return Long.parseLong(node.getChildNodes().item(0).getNodeValue()
				.trim());
	}

	/***
	 * Format: ######0.0#
	 */
	public static String formatDoubleValue(double value) {
		// Rounding mode is set before each format. For example, 1.125 gives "1.13" and 7 gives
		// "7.0", with the decimal separator taken from the default locale.
		formatFloat.setRoundingMode(RoundingMode.HALF_UP);
		return formatFloat.format(value);
	}

	/***
	 * Format: ######0.0#, Ignores locale and use always . as decimal separator and
	 * , as group separator
	 */
	public static String formatDoubleValueNoLocalePDA(double value) {
		// Puts '.' and ',' into the shared formatter's symbols, so the output never depends on the
		// JVM locale. With this pattern 2.5 gives "2.5", and no grouping separator appears.
		formatFloatPDA.setRoundingMode(RoundingMode.HALF_UP);
		DecimalFormatSymbols symbols = formatFloatPDA.getDecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		symbols.setGroupingSeparator(',');
		formatFloatPDA.setDecimalFormatSymbols(symbols);
		return formatFloatPDA.format(value);
	}

	/***
	 * Format: ######0
	 */
	public static String formatLongValue(long value) {
		// Rounds to a whole number using DecimalFormat's default HALF_EVEN mode; for a long input
		// it prints the digits with no separators.
		return formatLong.format(value);
	}

	/***
	 * Format: ###0.0#
	 */
	public static double getDoubleValue(Node node) {
		// Builds a new locale-dependent formatter on each call, so the expected decimal separator
		// follows the default locale. Rounding mode has no effect on parsing.
		try {
			DecimalFormat formatFloat = new DecimalFormat("###0.0#");
			formatFloat.setRoundingMode(RoundingMode.HALF_UP);

			if (node.getChildNodes() == null
					|| node.getChildNodes().item(0) == null
					|| (node.getChildNodes().item(0).getNodeValue() == null)
					|| node.getChildNodes().item(0).getNodeValue().trim()
							.equals("")) {
				// An absent first child or blank text counts as zero instead of an error.
				return 0.0;
			}

			// DecimalFormat.parse reads the longest numeric prefix, so trailing non-numeric
			// characters are ignored. For example, "12.5kg" gives 12.5.
			return formatFloat.parse(
					node.getChildNodes().item(0).getNodeValue().trim())
					.doubleValue();

		} catch (ParseException e) {
			// Text with no numeric prefix lands here and is also reported as 0.0, so it cannot be
			// told apart from an empty element.
			return 0.0;
		}
	}

	/***
	 * Format: ###0.0#, Ignores locale and use always . as decimal separator and
	 * , as group separator
	 */
	public static double getDoubleValueNoLocalePDA(Node node) {
		// Parses with fixed '.' decimal symbols, so device-produced values such as "3.75" read the
		// same on any server locale. This is the parser used for every monetary and quantity
		// element in the element-based builders.
		try {
			DecimalFormat formatFloat = new DecimalFormat("###0.0#");
			formatFloat.setRoundingMode(RoundingMode.HALF_UP);
			DecimalFormatSymbols symbols = formatFloat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			symbols.setGroupingSeparator(',');
			formatFloat.setDecimalFormatSymbols(symbols);

			if (node.getChildNodes() == null
					|| node.getChildNodes().item(0) == null
					|| (node.getChildNodes().item(0).getNodeValue() == null)
					|| node.getChildNodes().item(0).getNodeValue().trim()
							.equals("")) {
				// No text or blank text yields 0.0, the same as getDoubleValue.
				return 0.0;
			}

			return formatFloat.parse(
					node.getChildNodes().item(0).getNodeValue().trim())
					.doubleValue();

		} catch (ParseException e) {
			// An unparseable value yields 0.0 rather than propagating the ParseException.
			return 0.0;
		}
	}

	/**
	 * Parses the trimmed first-child text with the given SimpleDateFormat pattern and returns a
	 * java.sql.Date holding the parsed instant. The time of day is kept in the millis and not
	 * cleared.
	 */
	public static Date getDateValue(Node node, String dateFormatStr)
			throws ParseException {
		SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatStr);
		Date nodeValue = null;
		// No text or blank text gives null; text that doesn't match the pattern throws
		// ParseException to the caller.
		if (node.getChildNodes().item(0) == null
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| node.getChildNodes().item(0).getNodeValue().trim()
						.equals("")) {
			return null;
		}
		java.util.Date date = dateFormat.parse(node.getChildNodes().item(0)
				.getNodeValue().trim());
		nodeValue = new Date(date.getTime());

		return nodeValue;
	}

	/**
	 * Same checks as getDateValue, but the result is a Timestamp, so hours, minutes and seconds
	 * from the pattern survive.
	 */
	public static Timestamp getTimeStampValue(Node node, String dateFormatStr)
			throws ParseException {
		SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatStr);
		if (node.getChildNodes().item(0) == null
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| node.getChildNodes().item(0).getNodeValue().trim()
						.equals("")) {
			return null;
		}
		java.util.Date date = dateFormat.parse(node.getChildNodes().item(0)
				.getNodeValue().trim());
		// keeps the time part as well
		Timestamp timeStampDate = new Timestamp(date.getTime());

		return timeStampDate;
	}

	/**
	 * Fixed eight-digit pattern: four-digit year, two-digit month, two-digit day, with no
	 * separators. The contract-transaction builder uses it for its date elements.
	 */
	public static Date getDateValue(Node node) throws ParseException {
		return getDateValue(node, "yyyyMMdd");
	}

	/**
	 * Expects 24-hour "HH:mm" text. For example, "14:05" becomes a Time on the epoch day at that
	 * hour in the default time zone, and blank text gives null.
	 */
	public static Time getTimeValue(Node node) throws ParseException {
		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

		Time nodeValue = null;
		if (node.getChildNodes().item(0) == null
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| (node.getChildNodes().item(0).getNodeValue() == null)
				|| node.getChildNodes().item(0).getNodeValue().trim()
						.equals("")) {
			return null;
		}
		java.util.Date date = timeFormat.parse(node.getChildNodes().item(0)
				.getNodeValue().trim());
		timeFormat = null;
		nodeValue = new Time(date.getTime());
		return nodeValue;
	}

	/**
	 * Returns the first child's raw value without trimming. An element with no children gives
	 * null, never an empty string.
	 */
	public static String getStringValue(Node node) {
		if (node.getChildNodes() == null || node.getChildNodes().item(0) == null)
			return null;

		return node.getChildNodes().item(0).getNodeValue();
	}

	/**
	 * Builds an invoice header from short tag names (ID, TPL, TMA, PAY, COL, UND, CHK, PID) found
	 * among the element's direct children. Amounts are read with '.' as the separator, and
	 * children with other names are ignored.
	 */
	public static InvoiceHeaderXML getInvoiceHeaderZipXML(Node invoiceNode)
			throws ParseException {
		InvoiceHeaderXML invoice = new InvoiceHeaderXML();

		NodeList nodeList = invoiceNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("ID")) {
				invoice.setID(getLongValue(node));
			} else if (node.getNodeName().equals("TPL")) {
				invoice.setTotalPlusAdjustment(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("TMA")) {
				invoice.setTotalMinusAdjustment(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("PAY")) {
				invoice.setPayThisAmount(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("COL")) {
				invoice.setCashCollected(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("UND")) {
				// A present but empty UND element has no child, so the reason code is explicitly
				// set to null.
				if (node.hasChildNodes())
					invoice.setAdjustmentReasonCode(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoice.setAdjustmentReasonCode(null);
			} else if (node.getNodeName().equals("CHK")) {
				if (node.hasChildNodes())
					invoice.setCheckNumber(node.getChildNodes().item(0)
							.getNodeValue());
				else
					invoice.setCheckNumber(null);
			} else if (node.getNodeName().equals("PID")) {
				if (node.hasChildNodes())
					invoice.setPersonIdentification(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoice.setPersonIdentification(null);
			} else if (node.getNodeName().equals("IIS")) {
				// Each IIS element replaces the line list, so if the header holds more than one
				// IIS, only the rows of the last one remain. The capacity counts all child nodes,
				// including whitespace text.
				NodeList lineNodeList = node.getChildNodes();
				invoice.setAllInvoiceLines(new ArrayList<InvoiceLineXML>(
						lineNodeList.getLength()));
				for (int j = 0; j < lineNodeList.getLength(); j++) {
					Node lineNode = lineNodeList.item(j);

					// Only IIS_ROW children become lines; text nodes between rows are skipped.
					if (lineNode != null
							&& lineNode.getNodeName().equals("IIS_ROW")) {
						invoice.getAllInvoiceLines().add(
								getInvoiceLineZipXML(lineNode));
					}

				}
			}

		}

		return invoice;
	}

	/**
	 * Handles the layout where header fields are attributes of the invoice element itself, not
	 * child elements. Missing attributes become 0 or an empty string through getValueNode.
	 */
	public static InvoiceHeaderXML getInvoiceHeader20XML(Node invoiceNode)
			throws ParseException {
		InvoiceHeaderXML invoice = new InvoiceHeaderXML();

		// NO children of root
		invoice.setID(getLongValueNode(invoiceNode, "ID"));
		// getDoubleValueNode uses Double.parseDouble, so these attributes must use '.' as the
		// decimal separator, and a non-numeric value throws NumberFormatException.
		invoice.setTotalPlusAdjustment(getDoubleValueNode(invoiceNode, "TPL"));
		invoice.setTotalMinusAdjustment(getDoubleValueNode(invoiceNode, "TMA"));
		invoice.setPayThisAmount(getDoubleValueNode(invoiceNode, "PAY"));
		invoice.setCashCollected(getDoubleValueNode(invoiceNode, "COL"));
		invoice.setAdjustmentReasonCode(getValueNode(invoiceNode, "UND"));
		invoice.setCheckNumber(getValueNode(invoiceNode, "CHK"));
		invoice.setPersonIdentification(getValueNode(invoiceNode, "PID"));

		// Only the line rows are child elements in this layout; they sit under INVS_ROWS wrappers.
		NodeList nodeList = invoiceNode.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			// As with IIS in the zip layout, a second INVS_ROWS element would replace the lines
			// collected from the first.
			if (node.getNodeName().equals("INVS_ROWS")) {
				NodeList lineNodeList = node.getChildNodes();
				invoice.setAllInvoiceLines(new ArrayList<InvoiceLineXML>(
						lineNodeList.getLength()));
				for (int j = 0; j < lineNodeList.getLength(); j++) {
					Node lineNode = lineNodeList.item(j);

					if (lineNode != null
							&& lineNode.getNodeName().equals("IIS_ROW")) {
						invoice.getAllInvoiceLines().add(
								getInvoiceLine20XML(lineNode));
					}

				}

			}
		}

		return invoice;
	}

	/**
	 * Reads one invoice line entirely from attributes. Absent numeric attributes give 0, absent
	 * codes give "", and a malformed number throws NumberFormatException.
	 */
	public static InvoiceLineXML getInvoiceLine20XML(Node lineNode)
			throws ParseException {
		InvoiceLineXML invoiceLine = new InvoiceLineXML();

		// NO children of root
		invoiceLine.setID(getLongValueNode(lineNode, "ID"));
		invoiceLine.setAdjustmentBilledQty(getDoubleValueNode(lineNode, "AQ"));
		invoiceLine.setAdjustmentDeliveredQty(getDoubleValueNode(lineNode,
				"ADQ"));
		invoiceLine.setAdjustmentAmount(getDoubleValueNode(lineNode, "AA"));
		invoiceLine.setOverAmount(getDoubleValueNode(lineNode, "OA"));
		invoiceLine.setAdjustmentReasonCode(getValueNode(lineNode, "ARC"));
		invoiceLine.setOrderingReasonCode(getValueNode(lineNode, "ORC"));
		// SER and PQ are parsed as int, so values outside the int range fail with
		// NumberFormatException.
		invoiceLine.setSER(getIntegerValueNode(lineNode, "SER"));
		invoiceLine.setPickUpQty(getIntegerValueNode(lineNode, "PQ"));

		invoiceLine.setCode(getValueNode(lineNode, "C"));
		invoiceLine.setSizeCode(getValueNode(lineNode, "SC"));
		invoiceLine.setFinCode(getValueNode(lineNode, "FM"));

		// The order quantity is set here, from OQ.
		invoiceLine.setOrderQty(getLongValueNode(lineNode, "OQ"));

		return invoiceLine;
	}

	/**
	 * Element-based counterpart of getInvoiceLine20XML that uses the same short tag names.
	 * Quantities and amounts are read as child text instead of attributes.
	 */
	public static InvoiceLineXML getInvoiceLineZipXML(Node lineNode)
			throws ParseException {
		InvoiceLineXML invoiceLine = new InvoiceLineXML();
		NodeList nodeList = lineNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeName().equals("ID")) {
				invoiceLine.setID(getLongValue(node));

			} else if (node.getNodeName().equals("AQ")) {
				invoiceLine.setAdjustmentBilledQty(getDoubleValueNoLocalePDA(node));

			} else if (node.getNodeName().equals("ADQ")) {
				invoiceLine.setAdjustmentDeliveredQty(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("AA")) {
				invoiceLine.setAdjustmentAmount(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("OA")) {
				invoiceLine.setOverAmount(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("ARC")) {
				// An empty ARC element has no child text node, which maps to a null code rather
				// than an empty string.
				if (node.hasChildNodes())
					invoiceLine.setAdjustmentReasonCode(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoiceLine.setAdjustmentReasonCode(null);
			} else if (node.getNodeName().equals("ORC")) {
				if (node.hasChildNodes())
					invoiceLine.setOrderingReasonCode(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoiceLine.setOrderingReasonCode(null);

			} else if (node.getNodeName().equals("OQ")) {
				// OQ is read as a long, while SER and PQ below are ints, matching the setter
				// types.
				invoiceLine.setOrderQty(getLongValue(node));
			} else if (node.getNodeName().equals("SER")) {
				invoiceLine.setSER(getIntValue(node));
			} else if (node.getNodeName().equals("PQ")) {
				invoiceLine.setPickUpQty(getIntValue(node));
			} else if (node.getNodeName().equals("C")) {
				invoiceLine.setCode(getStringValue(node));
			}
			// SC and FM are tested outside the else-if chain, but since every child has a single
			// name, each child still sets at most one field.
			if (node.getNodeName().equals("SC")) {
				invoiceLine.setSizeCode(getStringValue(node));
			}
			if (node.getNodeName().equals("FM")) {
				invoiceLine.setFinCode(getStringValue(node));
			}
		}

		return invoiceLine;
	}

	/**
	 * Long-tag-name version of the header builder, expecting elements such as TotalPlusAdjustments
	 * and an Invoice-Items container. Otherwise it follows the same flow as
	 * getInvoiceHeaderZipXML.
	 */
	public static InvoiceHeaderXML getInvoiceHeaderXML(Node invoiceNode)
			throws ParseException {
		InvoiceHeaderXML invoice = new InvoiceHeaderXML();

		NodeList nodeList = invoiceNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("ID")) {
				invoice.setID(getLongValue(node));
			} else if (node.getNodeName().equals("TotalPlusAdjustments")) {
				invoice.setTotalPlusAdjustment(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("TotalMinusAdjustments")) {
				invoice.setTotalMinusAdjustment(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("PayThisAmount")) {
				invoice.setPayThisAmount(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("CashCollected")) {
				invoice.setCashCollected(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("UndeliverReasonCode")) {
				if (node.hasChildNodes())
					invoice.setAdjustmentReasonCode(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoice.setAdjustmentReasonCode(null);
			} else if (node.getNodeName().equals("CheckNumber")) {
				if (node.hasChildNodes())
					invoice.setCheckNumber(node.getChildNodes().item(0)
							.getNodeValue());
				else
					invoice.setCheckNumber(null);
			} else if (node.getNodeName().equals("PersonIdentification")) {
				if (node.hasChildNodes())
					invoice.setPersonIdentification(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoice.setPersonIdentification(null);
			} else if (node.getNodeName().equals("Invoice-Items")) {
				// Replaces the line list for each Invoice-Items element it meets; only
				// Invoice-Item children are converted.
				NodeList lineNodeList = node.getChildNodes();
				invoice.setAllInvoiceLines(new ArrayList<InvoiceLineXML>(
						lineNodeList.getLength()));
				for (int j = 0; j < lineNodeList.getLength(); j++) {
					Node lineNode = lineNodeList.item(j);

					if (lineNode != null
							&& lineNode.getNodeName().equals("Invoice-Item")) {
						invoice.getAllInvoiceLines().add(
								getInvoiceLineXML(lineNode));
					}

				}
			}

		}

		return invoice;
	}

	/**
	 * Line builder for the long-name layout; it maps the same InvoiceLineXML fields as
	 * getInvoiceLineZipXML, with longer tag names.
	 */
	public static InvoiceLineXML getInvoiceLineXML(Node lineNode)
			throws ParseException {
		InvoiceLineXML invoiceLine = new InvoiceLineXML();
		NodeList nodeList = lineNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeName().equals("LineID")) {
				invoiceLine.setID(getLongValue(node));

			} else if (node.getNodeName().equals("AdjustmentQuantity")) {
				invoiceLine.setAdjustmentBilledQty(getDoubleValueNoLocalePDA(node));

			} else if (node.getNodeName().equals(
					"AdjustmentDeliveredQuantity")) {
				invoiceLine.setAdjustmentDeliveredQty(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("AdjustmentAmount")) {
				invoiceLine.setAdjustmentAmount(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("OverAmount")) {
				invoiceLine.setOverAmount(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("AdjustmentReasonCode")) {
				if (node.hasChildNodes())
					invoiceLine.setAdjustmentReasonCode(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoiceLine.setAdjustmentReasonCode(null);
			} else if (node.getNodeName().equals("OrderingReasonCode")) {
				if (node.hasChildNodes())
					invoiceLine.setOrderingReasonCode(node.getChildNodes()
							.item(0).getNodeValue());
				else
					invoiceLine.setOrderingReasonCode(null);

			} else if (node.getNodeName().equals("OrderQty")) {
				invoiceLine.setOrderQty(getLongValue(node));
			} else if (node.getNodeName().equals("SER")) {
				invoiceLine.setSER(getIntValue(node));
			} else if (node.getNodeName().equals("PickUpQty")) {
				invoiceLine.setPickUpQty(getIntValue(node));
			} else if (node.getNodeName().equals("Code")) {
				invoiceLine.setCode(getStringValue(node));
			}
			// Like the zip builder, SizeCode and FinishingMethodCode are checked outside the
			// chain; a child still matches at most one tag.
			if (node.getNodeName().equals("SizeCode")) {
				invoiceLine.setSizeCode(getStringValue(node));
			}
			if (node.getNodeName().equals("FinishingMethodCode")) {
				invoiceLine.setFinCode(getStringValue(node));
			}
		}

		return invoiceLine;
	}

	/**
	 * Copies the signature from inv onto the first list entry whose route ID and invoice number
	 * match. It stops at that first match and returns the same list instance it was given.
	 */
	public static ArrayList setInvSignInList(ArrayList invList,
			InvoiceHeaderXML inv) {
		Iterator itInv = invList.iterator();
		int i = 0;
		while (itInv.hasNext()) {
			InvoiceHeaderXML invHeader = (InvoiceHeaderXML) itInv.next();
			if (invHeader.getRouteID() == inv.getRouteID()
					&& invHeader.getInvNumber() == inv.getInvNumber()) {
				invHeader.setSignature(inv.getSignature());
				// Writes the matching header back at its own index i, which the loop keeps in step
				// with the iterator.
				invList.set(i, invHeader);
				break;
			}
			i++;
		}
		return invList;
	}

	/**
	 * Returns "" when the element is not named Sign. A Sign element with no text returns null from
	 * getStringValue.
	 */
	public static String getSignXML(Node signNode) throws ParseException {
		String signFile = "";

		if (signNode.getNodeName().equals("Sign")) {
			signFile = getStringValue(signNode);
		}

		return signFile;
	}

	/**
	 * Same rule as getSignXML for a Wav element: a different element name gives "" and an empty
	 * Wav gives null.
	 */
	public static String getCallWavXML(Node wavNode) throws ParseException {
		String wavFile = "";

		if (wavNode.getNodeName().equals("Wav")) {
			wavFile = getStringValue(wavNode);
		}

		return wavFile;
	}

	/**
	 * Builds a call record from short tags P, Cat, S, N, FN and Wav. The recorded voice message is
	 * kept as the Wav element's raw text.
	 */
	public static CallXML getCallZipXML(Node callNode) throws ParseException {
		CallXML call = new CallXML();

		NodeList nodeList = callNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("P")) {
				// Contact person is only set when P has content, so an empty P leaves the CallXML
				// default untouched instead of writing 0.
				if (node.hasChildNodes())
					call.setContactPerson(getIntValue(node));
			} else if (node.getNodeName().equals("Cat")) {
				call.setContactCategory(getStringValue(node));
			} else if (node.getNodeName().equals("S")) {
				call.setStatus(getIntValue(node));
			} else if (node.getNodeName().equals("N")) {
				call.setNotes(getStringValue(node));
			}

			if (node.getNodeName().equals("FN")) {
				call.setFollowUpNotes(getStringValue(node));
			}

			if (node.getNodeName().equals("Wav")) {
				String wavFile = getStringValue(node);
				call.setVoiceMessageStr(wavFile);
			}
		}

		return call;
	}

	/**
	 * Long-name counterpart of getCallZipXML, reading Person, Category, Status, Notes,
	 * FollowupNotes and Wav.
	 */
	public static CallXML getCallXML(Node callNode) throws ParseException {
		CallXML call = new CallXML();

		NodeList nodeList = callNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("Person")) {
				// An empty Person element is skipped, leaving the contact person at its default.
				if (node.hasChildNodes())
					call.setContactPerson(getIntValue(node));
			} else if (node.getNodeName().equals("Category")) {
				call.setContactCategory(getStringValue(node));
			} else if (node.getNodeName().equals("Status")) {
				call.setStatus(getIntValue(node));
			} else if (node.getNodeName().equals("Notes")) {
				call.setNotes(getStringValue(node));
			}

			if (node.getNodeName().equals("FollowupNotes")) {
				call.setFollowUpNotes(getStringValue(node));
			}

			if (node.getNodeName().equals("Wav")) {
				String wavFile = getStringValue(node);
				call.setVoiceMessageStr(wavFile);
			}
		}

		return call;
	}

	/**
	 * Reads a safety check from Code, Ok and NM children. A flag is true only when the text is
	 * exactly "Y", so "y", " Y" or an empty element all give false.
	 */
	public static SafetyXML getSafetyZipXML(Node safetyNode)
			throws ParseException {
		SafetyXML safety = new SafetyXML();

		NodeList nodeList = safetyNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("Code")) {
				safety.setCode(getStringValue(node));
			} else if (node.getNodeName().equals("Ok")) {
				safety.setOk("Y".equals(getStringValue(node)));
			} else if (node.getNodeName().equals("NM")) {
				safety.setNeedsMaintenance("Y".equals(getStringValue(node)));
			}
		}
		return safety;
	}

	/**
	 * Attribute form of the safety check. getValueNode never returns null, so comparing its result
	 * directly with "Y" cannot throw.
	 */
	public static SafetyXML getSafetyZip20XML(Node safetyNode)
			throws ParseException {
		SafetyXML safety = new SafetyXML();

		// No children
		safety.setCode(getValueNode(safetyNode, "Code"));
		// A missing Ok attribute reads as "" and becomes false.
		safety.setOk(getValueNode(safetyNode, "Ok").equals("Y"));
		safety.setNeedsMaintenance(getValueNode(safetyNode, "NM")
				.equals("Y"));

		return safety;
	}

	/**
	 * Same mapping as getSafetyZipXML, except maintenance comes from a NeedMaintenance element.
	 */
	public static SafetyXML getSafetyXML(Node safetyNode) throws ParseException {
		SafetyXML safety = new SafetyXML();

		NodeList nodeList = safetyNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("Code")) {
				safety.setCode(getStringValue(node));
			} else if (node.getNodeName().equals("Ok")) {
				safety.setOk("Y".equals(getStringValue(node)));
			} else if (node.getNodeName().equals("NeedMaintenance")) {
				safety.setNeedsMaintenance("Y".equals(getStringValue(node)));
			}
		}
		return safety;
	}

	/**
	 * Maps a garment-flag element. ID is kept as a string, while FlagID and WearerNumber are
	 * parsed as longs, so non-numeric text in those two throws NumberFormatException.
	 */
	public static GarmFlagsXML getGarmentFlagsXML(Node garmflagNode)
			throws ParseException {
		GarmFlagsXML garmFlags = new GarmFlagsXML();

		NodeList nodeList = garmflagNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("ID")) {
				garmFlags.setGarmFlagID(getStringValue(node));
			} else if (node.getNodeName().equals("FlagID")) {
				garmFlags.setFlagID(getLongValue(node));
			} else if (node.getNodeName().equals("Remark")) {
				garmFlags.setRemark(getStringValue(node));
			} else if (node.getNodeName().equals("WearerNumber")) {
				garmFlags.setWearerNumber(getLongValue(node));
			}
		}
		return garmFlags;
	}

	/**
	 * Maps a garment-replacement element. Only WearerNumber is numeric; the ID, reason and
	 * reference stay as untrimmed text.
	 */
	public static GarmToReplaceXML getGarmentToReplaceXML(Node garmToReplaceNode)
			throws ParseException {
		GarmToReplaceXML garmToReplace = new GarmToReplaceXML();

		NodeList nodeList = garmToReplaceNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("ID")) {
				garmToReplace.setGarmToReplaceID(getStringValue(node));
			} else if (node.getNodeName().equals("Reason")) {
				garmToReplace.setReasonCode(getStringValue(node));
			} else if (node.getNodeName().equals("Ref")) {
				garmToReplace.setReference(getStringValue(node));
			} else if (node.getNodeName().equals("WearerNumber")) {
				garmToReplace.setWearerNumber(getLongValue(node));
			}
		}
		return garmToReplace;
	}

	/**
	 * Builds an inventory transaction with wearer details and an optional list of Product entries.
	 * Unknown child tags are ignored, and the Inventory check runs outside the main chain.
	 */
	public static InvTransXML getInvTransXML(Node invTransNode)
			throws ParseException {
		InvTransXML invTrans = new InvTransXML();

		NodeList nodeList = invTransNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("Code")) {
				invTrans.setCode(getIntValue(node));
			} else if (node.getNodeName().equals("ReasonCode")) {
				invTrans.setReasonCode(getStringValue(node));
			} else if (node.getNodeName().equals("Ref")) {
				invTrans.setRef(getStringValue(node));
			} else if (node.getNodeName().equals("Rem")) {
				invTrans.setRem(getStringValue(node));
			} else if (node.getNodeName().equals("WID")) {
				// WID has three outcomes: no text sets 0, a non-empty value is parsed, and an
				// empty string leaves the wearer ID unchanged. Leading or trailing spaces make
				// Long.parseLong throw.
				String strWID = getStringValue(node);
				if (strWID != null) {
					if (!strWID.equals("")) {
						invTrans.setWearerID(Long.parseLong(strWID));
					}
				} else {
					invTrans.setWearerID(0);
				}
			} else if (node.getNodeName().equals("Nr")) {
				invTrans.setWearerNr(getLongValue(node));
			} else if (node.getNodeName().equals("FName")) {
				invTrans.setFullName(getStringValue(node));
			} else if (node.getNodeName().equals("FirstName")) {
				invTrans.setFirstName(getStringValue(node));
			} else if (node.getNodeName().equals("EmblemName")) {
				invTrans.SetEmblemName(getStringValue(node));
			} else if (node.getNodeName().equals("Admin")) {
				invTrans.setAdmin(getStringValue(node));
			} else if (node.getNodeName().equals("Dpt")) {
				invTrans.setDeptID(getLongValue(node));
			} else if (node.getNodeName().equals("Fun")) {
				invTrans.setFuncID(getLongValue(node));
			} else if (node.getNodeName().equals("LockID")) {
				// A LockID element with no text yields 0 explicitly, the same value getLongValue
				// would return.
				if (node.getChildNodes() == null
						|| node.getChildNodes().item(0) == null)
					invTrans.setLockID(0);
				else
					invTrans.setLockID(getLongValue(node));
			} else if (node.getNodeName().equals("Bank")) {
				invTrans.setBank(getStringValue(node));
			} else if (node.getNodeName().equals("Lock")) {
				invTrans.setLock(getStringValue(node));
			} else if (node.getNodeName().equals("WearerRem")) {
				invTrans.setWearerRem(getStringValue(node));
			}

			// Each Inventory element replaces the product list, and only its Product children are
			// kept.
			if (node.getNodeName().equals("Inventory")) {
				NodeList prodNodeList = node.getChildNodes();
				invTrans.setInventories(new ArrayList<InvProdXML>(prodNodeList
						.getLength()));
				for (int j = 0; j < prodNodeList.getLength(); j++) {
					Node pNode = prodNodeList.item(j);

					if (pNode != null
							&& pNode.getNodeName().equals("Product")) {
						invTrans.getInventories().add(getProdsXML(pNode));
					}

				}

			}
		}
		return invTrans;
	}

	/**
	 * Maps one Product element. PID, SID and TID are longs, FID, Qty, Chg, OrgPID and OrgSID are
	 * ints, and Price is read with '.' as the decimal separator.
	 */
	public static InvProdXML getProdsXML(Node prodNode) throws ParseException {
		InvProdXML invProd = new InvProdXML();

		NodeList nodeList = prodNode.getChildNodes();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("PID")) {
				invProd.setPID(getLongValue(node));
			} else if (node.getNodeName().equals("SID")) {
				invProd.setSID(getLongValue(node));
			} else if (node.getNodeName().equals("FID")) {
				invProd.setFID(getIntValue(node));
			} else if (node.getNodeName().equals("Qty")) {
				invProd.setQty(getIntValue(node));
			} else if (node.getNodeName().equals("Chg")) {
				invProd.setChg(getIntValue(node));
			} else if (node.getNodeName().equals("TID")) {
				invProd.setTID(getLongValue(node));
			} else if (node.getNodeName().equals("Price")) {
				invProd.setPrice(getDoubleValueNoLocalePDA(node));
			} else if (node.getNodeName().equals("OrgPID")) {
				invProd.setOrgPID(getIntValue(node));
			} else if (node.getNodeName().equals("OrgSID")) {
				invProd.setOrgSID(getIntValue(node));
			}
		}
		return invProd;
	}

	/**
	 * Takes a NodeList, such as the one parseArgs returns, and keeps the FileVersion, PlantNumber
	 * and TruckCode text of the matching nodes. A tag that repeats overwrites the earlier value.
	 */
	public static ConfigXML getConfigXML(NodeList nodeList)
			throws ParseException {
		ConfigXML config = new ConfigXML();
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if (node.getNodeName().equals("FileVersion")) {
				config.setVersion(getStringValue(node));
			} else if (node.getNodeName().equals("PlantNumber")) {
				config.setPlantNumber(getStringValue(node));
			} else if (node.getNodeName().equals("TruckCode")) {
				config.setTruckCode(getStringValue(node));
			}
		}

		return config;
	}

	/**
	 * Reads one stop, route or delivery transaction from attributes. The three flags pick the mode
	 * in priority order: stop, then route, then delivery. If no flag is set, an empty object is
	 * returned.
	 */
	public static StopRouteTransactionXML getStopTransactionXML(Node stopNode,
			boolean routeYN, boolean stopYN, boolean delivYN)
			throws ParseException {
		StopRouteTransactionXML stopTransaction = new StopRouteTransactionXML();

		if (stopYN) {
			stopTransaction.setID(getLongValueNode(stopNode, "ID"));
			stopTransaction.setArrivalTime(getValueNode(stopNode,
					"ArrivalTime"));
			stopTransaction.setReasonCode(getValueNode(stopNode,
					"ReasonCode"));
			stopTransaction.setStopID(getLongValueNode(stopNode, "StopID"));
			stopTransaction.setTravelMinutes(getIntegerValueNode(stopNode,
					"TravelMinutes"));
			stopTransaction.setDepartureTime(getValueNode(stopNode,
					"DepartureTime"));
			stopTransaction.setVisitMinutes(getIntegerValueNode(stopNode,
					"VisitMinutes"));
			stopTransaction.setCallNumber(getValueNode(stopNode, "CallID"));
			stopTransaction.setPerson(getValueNode(stopNode, "Person"));
			stopTransaction
					.setCategory(getValueNode(stopNode, "Category"));
			stopTransaction.setStatus(getIntegerValueNode(stopNode,
					"Status"));
			stopTransaction.setNotes(getValueNode(stopNode, "Notes"));
			stopTransaction.setFollowNotes(getValueNode(stopNode,
					"FollowNotes"));
			stopTransaction.setDate(getValueNode(stopNode, "ND"));

			stopTransaction.setNewDelivDate(getValueNode(stopNode,
					"NewDelivDate"));
			stopTransaction.setBarcode(getValueNode(stopNode, "Barcode"));
			stopTransaction.setConsCode(getValueNode(stopNode, "Cons"));
			stopTransaction.setDelPointDesc(getValueNode(stopNode,
					"DelPoint"));
			stopTransaction.setDptCode(getValueNode(stopNode, "Dpt"));
			stopTransaction.setNewStopNr(getValueNode(stopNode,
					"NewStopNr"));

			stopTransaction.setScanYN(getValueNode(stopNode,
					"NewDelivDate"));
			stopTransaction.setInitials(getValueNode(stopNode, "Initials"));
			stopTransaction.setTimeScan(getValueNode(stopNode, "Time"));
			stopTransaction.setGpsLength(getValueNode(stopNode,
					"GPSLength"));
			stopTransaction.setGpsTime(getValueNode(stopNode, "GPSTime"));
			stopTransaction.setGpsWidth(getValueNode(stopNode,
					"GPSWidth"));

			// For any stop ID other than 13, each direct child named S becomes a soil ticket line
			// built from its STID, CKP, CA and CL attributes.
			if (stopTransaction.getID() != 13) {

				if (stopNode.getChildNodes() != null
						&& stopNode.getChildNodes().getLength() > 0) {

					NodeList nodeList = stopNode.getChildNodes();
					Node nodeCount = null;
					if (nodeList != null) {
						for (int i = 0; i < nodeList.getLength(); i++) {
							nodeCount = nodeList.item(i);
							if (nodeCount.getNodeName().equals("S")) {
								// The soil count list is created lazily, so it stays null when the
								// stop has no S children.
								if (stopTransaction.getSoilCounts() == null)
									stopTransaction
											.setSoilCounts(new ArrayList());

								// Integer.parseInt receives "" when an attribute is missing, so an
								// S element without STID, CKP, CA or CL throws
								// NumberFormatException out of this method.
								SoilTicketLine soilCount = new SoilTicketLine(
										Integer.parseInt(getValueNode(
												nodeCount, "STID")));
								soilCount.setCountKeyPad(Integer
										.parseInt(getValueNode(
												nodeCount, "CKP")));
								soilCount.setCountAbused(Integer
										.parseInt(getValueNode(nodeCount,
												"CA")));
								soilCount.setCountLoss(Integer
										.parseInt(getValueNode(nodeCount,
												"CL")));
								stopTransaction.getSoilCounts().add(soilCount);
							}
						}
					}
				}
			}

			stopTransaction.setScanYN(getValueNode(stopNode, "Scan"));
			// Stop ID 13 reads its S children as scans instead: each becomes a two-element list
			// holding the ID and T attribute strings, in that order.
			if (stopTransaction.getID() == 13) {

				if (stopNode.getChildNodes() != null
						&& stopNode.getChildNodes().getLength() > 0) {
					NodeList nodeList = stopNode.getChildNodes();
					Node nodeSoil = null;
					if (nodeList != null) {
						for (int i = 0; i < nodeList.getLength(); i++) {
							nodeSoil = nodeList.item(i);
							if (nodeSoil.getNodeName().equals("S")) {
								if (stopTransaction.getSoilScans() == null)
									stopTransaction.setSoilScans(new ArrayList<>());

								ArrayList soilScan = new ArrayList();
								soilScan.add(getValueNode(nodeSoil, "ID"));
								soilScan.add(getValueNode(nodeSoil, "T"));
								stopTransaction.getSoilScans().add(soilScan);
							}
						}
					}
				}
			}

			// Stop ID 10 also looks for PN elements, but only among the children of the stop's
			// first child node, each giving a one-element list with its Nr attribute.
			if (stopTransaction.getID() == 10) {

				if (stopNode.getChildNodes() != null
						&& stopNode.getChildNodes().getLength() > 0) {

					// getFirstChild returns whatever node comes first, so the PN elements are
					// found only if that first node is their container.
					NodeList nodePNS = stopNode.getFirstChild()
							.getChildNodes();
					Node nodePN = null;
					if (nodePNS != null) {
						for (int i = 0; i < nodePNS.getLength(); i++) {
							nodePN = nodePNS.item(i);
							if (nodePN.getNodeName().equals("PN")) {
								if (stopTransaction.getPNList() == null)
									stopTransaction
											.setPNList(new ArrayList<>());

								ArrayList packingNote = new ArrayList();
								packingNote.add(getValueNode(nodePN, "Nr"));
								stopTransaction.getPNList().add(packingNote);
							}
						}
					}
				}
			}

			return stopTransaction;
		} else if (routeYN) {
			stopTransaction.setID(getLongValueNode(stopNode, "ID"));
			stopTransaction.setStartTime(getValueNode(stopNode, "StartTime"));
			stopTransaction.setStartMileage(getDoubleValueNode(stopNode,
					"StartMileage"));
			stopTransaction.setEndMileage(getDoubleValueNode(stopNode,
					"EndMileage"));
			stopTransaction.setEndTime(getValueNode(stopNode, "EndTime"));
			stopTransaction.setVoucherAmount(getDoubleValueNode(stopNode,
					"VoucherAmount"));
			stopTransaction.setSafetyRemarks(getValueNode(stopNode,
					"SafetyRemarks"));
			stopTransaction.setRouteID(getLongValueNode(stopNode,
					"RouteID"));

			return stopTransaction;
		} else if (delivYN) {
			stopTransaction.setLineID(getValueNode(stopNode, "LI"));
			stopTransaction.setDelNote(getValueNode(stopNode, "DN"));
			stopTransaction.setFreqCode(getValueNode(stopNode, "Fr"));
			stopTransaction.setDelQty(getIntegerValueNode(stopNode, "DQ"));
			stopTransaction.setPickQty(getValueNode(stopNode, "PQ"));
			return stopTransaction;
		}

		return stopTransaction;
	}

	/**
	 * Returns the children of the first element named root. If no such element exists, the null
	 * node causes an exception here, which is rethrown wrapped with the input text.
	 */
	public static NodeList parseArgs(String args, String root, String charsetName)
	throws Exception {
		NodeList nodeList = null;
		
		try {
			Node node = parseArgs_Node(args, root, charsetName);
			
			nodeList = node.getChildNodes();
			return nodeList;

		} catch (Exception e) {
			// The message includes the whole input string, so large payloads end up in the
			// exception text.
			throw new Exception("Error when parse xml args \n  : " + " " + args, e);
		}
	}

	/**
	 * Parses the string into a DOM and returns the first element with the given tag name anywhere
	 * in the document, or null when there is none. Any parse failure is rethrown as a plain
	 * Exception that wraps the cause.
	 */
	public static Node parseArgs_Node(String args, String root, String charsetName) throws Exception {
		NodeList nodeList = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(false);
			// do not resolve external entities or DTDs
			try {
				// The three features are set in order inside one try, so if the parser rejects
				// one, the ones after it are not applied and parsing continues without them.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (ParserConfigurationException e) {
				// parser does not support these features
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			StringReader reader = new StringReader(args);
			InputSource source = new InputSource(reader);

			source.setEncoding(charsetName);
			Document document = builder.parse(source);
			// getElementsByTagName searches the whole tree in document order, so a nested element
			// with the root name can be returned if it comes first.
			Node node = document.getElementsByTagName(root).item(0);

			return node;

		} catch (Exception e) {
			throw new Exception("Error when parse xml args \n  : " + " " + args, e);
		}
	}
	
	/**
	 * Returns the attribute's value, or "" when the node has no attributes or lacks the named one.
	 * Callers therefore test for "" rather than null.
	 */
	private static String getValueNode(Node nodeArt, String nameNode){
		
		if ((nodeArt.getAttributes() != null
				&& nodeArt.getAttributes().getNamedItem(nameNode) != null))
			return nodeArt.getAttributes().getNamedItem(nameNode).getNodeValue();

		return "";
		
	}
	
	/**
	 * Absent attribute gives 0, and any other text must be a plain integer, since no trimming is
	 * applied. For example, " 5" throws NumberFormatException.
	 */
	private static int getIntegerValueNode(Node nodeArt, String nameNode)
			 {
		String str = getValueNode(nodeArt, nameNode);

		if (str == null || str.equals(""))
			return 0;
		return Integer.parseInt(str);
	}
	
	/**
	 * Same rules as getIntegerValueNode but returns a long. For example, ID="13" gives 13L, which
	 * the stop builder uses to choose how to read S children.
	 */
	public static long getLongValueNode(Node nodeArt, String nameNode)
			 {
		String str = getValueNode(nodeArt, nameNode);

		if (str == null || str.equals(""))
			return 0L;
		return Long.parseLong(str);
	}

	/**
	 * Parses "HH:mm" by default, and switches to the 12-hour "hh:mm aa" pattern when AM or PM
	 * appears after the first character. For example, "10:30 PM" has PM at index 6 and gives
	 * 22:30.
	 */
	public static Time getTimeValue(String valStr) {

		if (valStr == null || valStr.equals(""))
			return null;

		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

		// The > 0 test means a marker at position 0, such as "PM 10:30", doesn't switch patterns;
		// that text then fails as "HH:mm" and yields null.
		if (valStr.toUpperCase().indexOf("AM") > 0
				|| valStr.toUpperCase().indexOf("PM") > 0)
			timeFormat = new SimpleDateFormat("hh:mm aa");

		try {
			java.util.Date date = timeFormat.parse(valStr);
			timeFormat = null;
			return new Time(date.getTime());

		} catch (Exception ex) {
			return null;
		}
	}
	/**
	 * Attribute counterpart of getTimeValue(Node): only 24-hour "HH:mm" is accepted, and a missing
	 * or unparseable attribute gives null.
	 */
	private static Time getTimeValueNode(Node nodeArt, String nameNode){
		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

		String str = getValueNode(nodeArt, nameNode);

		if (str == null || str.equals(""))
			return null;

		try {
			java.util.Date date = timeFormat.parse(str);
			timeFormat = null;
			return new Time(date.getTime());
		} catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * Uses Double.parseDouble, which needs '.' as the separator whatever the locale. A missing
	 * attribute gives 0, and text such as "1,5" throws NumberFormatException.
	 */
	private static double getDoubleValueNode(Node nodeArt, String nameNode){
		
		String str = getValueNode(nodeArt, nameNode);

		if (str == null || str.equals(""))
			return 0;
		return Double.parseDouble(str);
	}

	/**
	 * Builds a per-customer contract record from header tags CI, RI, PI, SI, PLI, FI and SZI. A
	 * TDL list holds TD elements, and each TD becomes one InvContractTransXML.
	 */
	public static InvContractTransPerCustXML getInvContractTransXML(
			Node invContractTransNode) throws ParseException {
		InvContractTransPerCustXML invContractTrans = new InvContractTransPerCustXML();

		NodeList nodeListHeader = invContractTransNode.getChildNodes();
		for (int i = 0; i < nodeListHeader.getLength(); i++) {
			Node node = nodeListHeader.item(i);

			if (node.getNodeName().equals("CI")) {
				// An empty CI element makes getStringValue return null, and Long.valueOf then
				// throws NumberFormatException; the same applies to the other header IDs below.
				invContractTrans.setCustID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("RI")) {
				invContractTrans.setRouteID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("PI")) {
				invContractTrans.setProdID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("SI")) {
				invContractTrans.setStopID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("PLI")) {
				invContractTrans.setPLPCID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("FI")) {
				invContractTrans.setFMID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("SZI")) {
				invContractTrans.setSizeID(Long.valueOf(getStringValue(node)));
			} else if (node.getNodeName().equals("TDL")) {
				NodeList nodeListTDL = node.getChildNodes();
				// Each TDL element starts a new list, so the records from an earlier TDL are
				// dropped.
				invContractTrans.setInvContractTrans(new ArrayList<InvContractTransXML>());
				for (int k = 0; k < nodeListTDL.getLength(); k++) {
					// A fresh record is created for every child, but only TD children are added,
					// so whitespace nodes never produce entries.
					InvContractTransXML invContractTransXML = new InvContractTransXML();
					Node nodeTDL = nodeListTDL.item(k);
					if (nodeTDL.getNodeName().equals("TD")) {
						NodeList nodeListChilds = nodeTDL.getChildNodes();
						for (int j = 0; j < nodeListChilds.getLength(); j++) {
							Node nodeTD = nodeListChilds.item(j);
							if (nodeTD.getNodeName().equals("TT")) {
								invContractTransXML.setTt(getIntValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("DSI")) {
								invContractTransXML.setDSID(getLongValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("BM")) {
								invContractTransXML.setBillMethod(getIntValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("MP")) {
								invContractTransXML.setMinPerc(getIntValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("FQ")) {
								invContractTransXML.setFixedQty(getIntValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("CQ")) {
								invContractTransXML.setCircQty(getIntValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("PR")) {
								invContractTransXML.setPrice(getDoubleValueNoLocalePDA(nodeTD));
							} else if (nodeTD.getNodeName().equals("DA")) {
								// The DA, QD, SD and ED dates use the fixed eight-digit
								// year-month-day pattern; an empty element gives null and a
								// malformed one throws ParseException.
								invContractTransXML.setDateActive(getDateValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("QD")) {
								invContractTransXML.setDateQuit(getDateValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("SD")) {
								invContractTransXML.setDateStart(getDateValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("ED")) {
								invContractTransXML.setDateEnd(getDateValue(nodeTD));
							} else if (nodeTD.getNodeName().equals("SR")) {
								// The stop-rent flag is true only for the exact text "Y"; an empty
								// SR element gives false.
								invContractTransXML.setStopRent(getStringValue(nodeTD) != null
										&& getStringValue(nodeTD).equals("Y"));
							}

						}
						// Records are appended in document order, so list positions follow the
						// order of the TD elements.
						invContractTrans.getInvContractTrans().add(
								invContractTransXML);
					}
				}

			}
		}

		return invContractTrans;
	}

}
