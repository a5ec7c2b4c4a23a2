/*
 * Shows a modal pop-up that lists garment flags and can show user instructions above them, and
 * collects a yes or no answer for each flag that needs confirmation. The constructor stores its
 * inputs, then initialize sorts the flags into four lists by their options and builds one button
 * per flag, with insertUserInstructions filling the instruction pane. MyActionListener enables OK
 * only once no confirmation button is still in NO_STATE. Pressing OK turns each confirmation
 * button into a ScanFlagVO and disposes the dialog, after which callers read isAccepted and
 * getScanFlags.
 */
package obvatia.ts.UI;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.garment.WearerFlag;
import obvatia.bl.scan.ScanFlag;
import obvatia.bl.scan.ScanFlagVO;
import obvatia.bl.scan.UniqueItemFlag;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * class for Flags dialog UI
 */
@SuppressWarnings("serial")
public class JFlagsDialogUI extends JBasePopUpDialogNewTS implements ActionListener {

	/**
	 * Parallel to messageWearerFlags: button i shows flag i. It is created only when that list is
	 * non-empty, so it stays null otherwise.
	 */
	private JApprovalButtonUI[] btnMessageWearerFlag;
	/**
	 * Created lazily in initialize and left null when no flag falls into this group.
	 */
	private ArrayList<Flag> messageWearerFlags;

	private JApprovalButtonUI[] btnMessageItemFlag;
	private ArrayList<Flag> messageItemFlags;

	/**
	 * actionPerformed and MyActionListener read this array by the same index as
	 * confirmWearerFlags, so both must keep the same size and order.
	 */
	private JApprovalButtonUI[] btnConfirmWearerFlag;
	private ArrayList<Flag> confirmWearerFlags;

	private JApprovalButtonUI[] btnConfirmItemFlag;
	private ArrayList<Flag> confirmItemFlags;

	private ButtonOkUI btnOk = new ButtonOkUI(2);
	private ArrayList<Flag> flags;
	private ArrayList<FlagOptions> flagOptions;

	/**
	 * Starts true and is set false only by the OK handler, when a confirmation button is
	 * UNCHECKED.
	 */
	private boolean accepted = true;

	/**
	 * Filled only by the OK handler, with one entry per confirmation flag, wearer flags first and
	 * then item flags.
	 */
	private ArrayList<ScanFlagVO> scanFlags = new ArrayList<>();
	private String title;
	private long customerID;

	private int dialogType;
	private JScrollPane instrScroll;

	/**
	 * Each entry is compressed text that ABSUtil.unzipString expands. Its first character marks
	 * who provided the instruction.
	 */
	private ArrayList<byte[]> userInstructions;
	private JTextPane txtUserInstructions;

	/**
	 * Yellow is used for customer-provided instructions and white for the others, as chosen in
	 * insertUserInstructions.
	 */
	protected SimpleAttributeSet simpleAttributeSetYELLOW = new SimpleAttributeSet();
	protected SimpleAttributeSet simpleAttributeSetWHITE = new SimpleAttributeSet();

	public JFlagsDialogUI(Frame f, String title, ArrayList<Flag> flags, ArrayList<FlagOptions> showFlagsOptions, long customerID, int dialogType, ArrayList<byte[]> userInstructions) {
		super(f);
		this.title = title;
		this.flags = flags;
		this.userInstructions = userInstructions;
		this.flagOptions = showFlagsOptions;
		this.customerID = customerID;
		this.dialogType = dialogType;
		// initialize reads flags, flagOptions and userInstructions, so these fields must be
		// assigned before this call.
		setContent(initialize());
		setModal(true);
		scanFlags.clear();
		accepted = true;
		getContentPane().requestFocus();
	}

	/**
	 * Lays out the sections top to bottom in flagsPane: instructions, then wearer flags, then item
	 * flags. OK goes in a separate row below them.
	 */
	private JPanel initialize() {
		btnOk.setText(res.getString("btnOk_Text"));
		btnOk.addActionListener(this);
		ABSGridBagPanel flagsPane = new ABSGridBagPanel();

		// Next free grid row in flagsPane. Every added row uses it and then increments it, which
		// keeps the sections in insertion order.
		int index = 1;

		StyleConstants.setForeground(simpleAttributeSetYELLOW, Color.yellow);
		StyleConstants.setForeground(simpleAttributeSetWHITE, Color.white);

		// this is the sub-panel with round corners for the user instructions
		// panel
		JPanel roundPanel = new JPanel() {

			private Color bgColor;

			@Override
			public void setBackground(Color bg) {
				// Stores the color instead of passing it to super, so paintComponent fills the
				// rounded shape itself. Together with setOpaque(false), this leaves the corners
				// outside the arc unpainted.
				this.bgColor = bg;
			}

			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				final Graphics2D graphics = (Graphics2D) g;
				final Dimension arcs = new Dimension(15, 15);
				int width = getWidth();
				int height = getHeight();
				// Draws the rounded opaque panel with borders.
				graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				// Both ends of the gradient use the same color, which gives a solid fill.
				GradientPaint gp = new GradientPaint(0, 0, bgColor, 0, height, bgColor);
				graphics.setPaint(gp);
				graphics.fillRoundRect(0, 0, width, height, arcs.width, arcs.height);//paint background
				graphics.setStroke(new BasicStroke(1f));
				GradientPaint gpb = new GradientPaint(0, 0, TSSettingsCGP.BORDER_COLOR, 0, height, TSSettingsCGP.BORDER_COLOR);
				graphics.setPaint(gpb);
				// Shrinking by one pixel keeps the 1-pixel stroke inside the component bounds.
				graphics.drawRoundRect(0, 0, width - 1, height - 1, arcs.width, arcs.height);//paint border
				graphics.setStroke(new BasicStroke());
			}
		};
		roundPanel.setOpaque(false);

		// With a null or empty list, txtUserInstructions and instrScroll stay null and
		// insertUserInstructions is not called.
		if (userInstructions != null && userInstructions.size() > 0) {
			Color bgColor = TSSettingsCGP.COLOR_BACKGROUND;
			roundPanel.setBackground(TSSettingsCGP.COLOR_BTN_PRESSED_BACKGROUND);

			txtUserInstructions = new JTextPane();
			txtUserInstructions.setBorder(null);
			txtUserInstructions.setContentType("text/rtf");

			// set read-only
			txtUserInstructions.setEditable(false);
			txtUserInstructions.setEnabled(true);
			// put the scroller at the offset 0 initially, default is the
			// end!!!
			txtUserInstructions.setCaretPosition(0);
			txtUserInstructions.setFont(TSSettingsCGP.COUNT_BUTTON_TEXT_FIELD);

			// Nimbus overrides set the pane's background painter, and InheritDefaults keeps every
			// other Nimbus default for the pane.
			UIDefaults defaults = new UIDefaults();
			defaults.put("TextPane[Enabled].backgroundPainter", TSSettingsCGP.COLOR_BTN_PRESSED_BACKGROUND);
			txtUserInstructions.putClientProperty("Nimbus.Overrides", defaults);
			txtUserInstructions.putClientProperty("Nimbus.Overrides.InheritDefaults", true);
			txtUserInstructions.setBackground(TSSettingsCGP.COLOR_BTN_PRESSED_BACKGROUND);

			instrScroll = new JScrollPane(txtUserInstructions);
			instrScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			instrScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			instrScroll.setPreferredSize(new Dimension(900, 80));
			instrScroll.setBorder(null);
			instrScroll.setBackground(TSSettingsCGP.COLOR_BTN_PRESSED_BACKGROUND);
			roundPanel.add(instrScroll);

			JSeparatorUI line = new JSeparatorUI(res.getString("lineUserInstruction"), TSSettingsCGP.TITLED_BORDER_FONT);
			line.setPreferredSize(new Dimension(900, 30));
			flagsPane.addFilledComponent(line, index++, 1, 1, 1, GridBagConstraints.HORIZONTAL);

			flagsPane.addComponent(roundPanel, index++, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 2));
			// This must run after txtUserInstructions exists, because it writes into that pane's
			// document.
			insertUserInstructions();
		}

		// ArrayList.indexOf calls flag.equals on each FlagOptions entry to find the match. Confirm
		// takes priority over show, so a flag with both goes only to a confirm list. Flags with no
		// matching options, with neither option set, or of another Flag subtype get no button.
		Iterator<Flag> it = flags.iterator();
		while (it.hasNext()) {
			Flag flag = it.next();
			int idx = flagOptions.indexOf(flag);
			FlagOptions fo = null;
			if (idx != -1) {
				fo = flagOptions.get(idx);
			}
			if (fo != null && fo.isConfirm()) {
				if (flag instanceof WearerFlag) {
					if (confirmWearerFlags == null) {
						confirmWearerFlags = new ArrayList<>();
					}
					confirmWearerFlags.add(flag);
				} else if (flag instanceof UniqueItemFlag) {
					if (confirmItemFlags == null) {
						confirmItemFlags = new ArrayList<>();
					}
					confirmItemFlags.add(flag);
				}
			} else if (fo != null && fo.isShow()) {
				if (flag instanceof WearerFlag) {
					if (messageWearerFlags == null) {
						messageWearerFlags = new ArrayList<>();
					}
					messageWearerFlags.add(flag);
				} else if (flag instanceof UniqueItemFlag) {
					if (messageItemFlags == null) {
						messageItemFlags = new ArrayList<>();
					}
					messageItemFlags.add(flag);
				}
			}
		}

		// One listener instance is shared by every confirmation button, wearer and item alike.
		MyActionListener myActionListener = new MyActionListener();

		if ((messageWearerFlags != null && messageWearerFlags.size() > 0) || (confirmWearerFlags != null && confirmWearerFlags.size() > 0)) {
			JSeparatorUI line = new JSeparatorUI(res.getString("lineWearerFlags"), TSSettingsCGP.TITLED_BORDER_FONT);
			line.setPreferredSize(new Dimension(900, 30));
			flagsPane.addFilledComponent(line, index++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
			if (messageWearerFlags != null && messageWearerFlags.size() > 0) {
				btnMessageWearerFlag = new JApprovalButtonUI[messageWearerFlags.size()];
				for (int i = 0; i < messageWearerFlags.size(); i++) {
					WearerFlag wearerFlag = (WearerFlag) messageWearerFlags.get(i);
					DescriptionObject dobj = wearerFlag.getDescription(ABSSettings.getCurrentLanguage());
					// Message buttons get no change listener, so they never affect the OK button.
					// The label is the description for the current language and falls back to the
					// flag code when there is none.
					btnMessageWearerFlag[i] = new JApprovalButtonUI(ABSUtil.getColorFromHexaValue(wearerFlag.getColor()), (dobj == null ? wearerFlag.getCode() : dobj.getDescription()), "", false);
					flagsPane.addFilledComponent(btnMessageWearerFlag[i], index++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
				}
			}
			if (confirmWearerFlags != null && confirmWearerFlags.size() > 0) {
				btnConfirmWearerFlag = new JApprovalButtonUI[confirmWearerFlags.size()];
				for (int i = 0; i < confirmWearerFlags.size(); i++) {
					WearerFlag wearerFlag = (WearerFlag) confirmWearerFlags.get(i);
					DescriptionObject dobj = wearerFlag.getDescription(ABSSettings.getCurrentLanguage());
					btnConfirmWearerFlag[i] = new JApprovalButtonUI(ABSUtil.getColorFromHexaValue(wearerFlag.getColor()), (dobj == null ? wearerFlag.getCode() : dobj.getDescription()), "");
					btnConfirmWearerFlag[i].addChangeListener(myActionListener);
					flagsPane.addFilledComponent(btnConfirmWearerFlag[i], index++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
				}
			}
		}

		if ((messageItemFlags != null && messageItemFlags.size() > 0) || (confirmItemFlags != null && confirmItemFlags.size() > 0)) {
			JSeparatorUI line = new JSeparatorUI(res.getString("lineItemFlags"), TSSettingsCGP.TITLED_BORDER_FONT);
			line.setPreferredSize(new Dimension(900, 30));
			flagsPane.addFilledComponent(line, index++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
			// Item flags go into a nested panel with its own row counter, index1, which is wrapped
			// in a scroll pane.
			ABSGridBagPanel panel = new ABSGridBagPanel();
			panel.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
			int index1 = 1;
			if (messageItemFlags != null && messageItemFlags.size() > 0) {
				btnMessageItemFlag = new JApprovalButtonUI[messageItemFlags.size()];
				for (int i = 0; i < messageItemFlags.size(); i++) {
					UniqueItemFlag itemFlag = (UniqueItemFlag) messageItemFlags.get(i);
					DescriptionObject dobj = itemFlag.getDescription(ABSSettings.getCurrentLanguage());
					btnMessageItemFlag[i] = new JApprovalButtonUI(ABSUtil.getColorFromHexaValue(itemFlag.getColor()), (dobj == null ? itemFlag.getCode() : dobj.getDescription()), itemFlag.getFreeText(), false);
					btnMessageItemFlag[i].setPreferredSize(new Dimension(895, 80));
					panel.addFilledComponent(btnMessageItemFlag[i], index1++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
				}
			}

			if (confirmItemFlags != null && confirmItemFlags.size() > 0) {
				btnConfirmItemFlag = new JApprovalButtonUI[confirmItemFlags.size()];
				for (int i = 0; i < confirmItemFlags.size(); i++) {
					UniqueItemFlag itemFlag = (UniqueItemFlag) confirmItemFlags.get(i);
					DescriptionObject dobj = itemFlag.getDescription(ABSSettings.getCurrentLanguage());
					btnConfirmItemFlag[i] = new JApprovalButtonUI(ABSUtil.getColorFromHexaValue(itemFlag.getColor()), (dobj == null ? itemFlag.getCode() : dobj.getDescription()), itemFlag.getFreeText());
					btnConfirmItemFlag[i].setPreferredSize(new Dimension(895, 80));

					btnConfirmItemFlag[i].addChangeListener(myActionListener);
					panel.addFilledComponent(btnConfirmItemFlag[i], index1++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
				}
			}

			JScrollPane scrollPane = new JScrollPane(panel) {
				private Color bgColor;

				@Override
				public void setBackground(Color bg) {
					this.bgColor = bg;
				}

				@Override
				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					final Graphics2D graphics = (Graphics2D) g;
					final Dimension arcs = new Dimension(15, 15);
					int width = getWidth();
					int height = getHeight();
					// Draws the rounded opaque panel with borders.
					graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					GradientPaint gp = new GradientPaint(0, 0, bgColor, 0, height, bgColor);
					graphics.setPaint(gp);
					graphics.fillRoundRect(0, 0, width, height, arcs.width, arcs.height);//paint background
					graphics.setStroke(new BasicStroke(1f));
					GradientPaint gpb = new GradientPaint(0, 0, TSSettingsCGP.BORDER_COLOR, 0, height, TSSettingsCGP.BORDER_COLOR);
					graphics.setPaint(gpb);
					graphics.drawRoundRect(0, 0, width - 1, height - 1, arcs.width, arcs.height);//paint border
					graphics.setStroke(new BasicStroke());
				}
			};
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
			// index1 starts at 1 and grows by one per item button, so this holds for five or more
			// buttons. For example, five buttons give index1 = 6, which fixes the scroll area at
			// 960x400 with a 5-pixel margin. With four or fewer there is no border, and the
			// instruction pane is narrowed to 890.
			if (index1 > 5) {
				Border margin = new EmptyBorder(5, 5, 5, 5);
				scrollPane.setBorder(margin);
				scrollPane.setPreferredSize(new Dimension(960, 400));
			} else {
				scrollPane.setBorder(null);
				if (userInstructions != null && userInstructions.size() > 0) {
					// instrScroll is non-null here because this is the same condition under which
					// it was created.
					instrScroll.setPreferredSize(new Dimension(890, 80));
				}
			}
			flagsPane.addFilledComponent(scrollPane, index++, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		}

		// Any confirmation button starts OK disabled. MyActionListener enables it once no button
		// is still in NO_STATE.
		if ((confirmWearerFlags != null && confirmWearerFlags.size() != 0) || (confirmItemFlags != null && confirmItemFlags.size() != 0)) {
			btnOk.setEnabled(false);
		} else {
			btnOk.setEnabled(true);
		}
		flagsPane.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
		ABSGridBagPanel containerPanel = new ABSGridBagPanel();
		containerPanel.addFilledComponent(flagsPane, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL);
		containerPanel.addComponent(btnOk, 2, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 10, 0));
		containerPanel.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
		return containerPanel;
	}

	/**
	 * Replaces the pane's content with every instruction in list order, each decompressed,
	 * stripped of its marker character and styled by that marker. It requires txtUserInstructions
	 * and userInstructions to be non-null.
	 */
	public void insertUserInstructions() {
		Iterator<byte[]> it = userInstructions.iterator();
		String crtInstruction = null;
		boolean custVsGeneral = true;

		try {

			StyledDocument doc = (StyledDocument) txtUserInstructions.getDocument();
			doc.remove(0, doc.getLength());
			boolean firstTime = true;
			while (it.hasNext()) {
				if (!firstTime) {
					// custVsGeneral still holds the previous entry's marker at this point, so the
					// separator takes the previous instruction's color.
					doc.insertString(doc.getLength(), "\n\r" + getLine(), custVsGeneral ? simpleAttributeSetYELLOW : simpleAttributeSetWHITE);
				}
				firstTime = false;
				byte[] compressedString = it.next();
				// A failure in one entry, such as a decompression error or an empty string that
				// breaks substring, goes to ExceptionHandler and the loop continues. The separator
				// has already been inserted by then, and custVsGeneral keeps its last value.
				try {
					crtInstruction = ABSUtil.unzipString(compressedString);
					custVsGeneral = crtInstruction.substring(0, 1).equals("1"); // first
																				// char
																				// is
																				// "1"
																				// if
																				// customer
																				// provided,
																				// "0"
																				// otherwise
					crtInstruction = crtInstruction.substring(1);
					doc.insertString(doc.getLength(), crtInstruction, custVsGeneral ? simpleAttributeSetYELLOW : simpleAttributeSetWHITE);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
			}
			// Moves the caret back to the start so the pane shows the first instruction rather
			// than the end.
			txtUserInstructions.setCaretPosition(0);
		} catch (Exception e) {
			// Catches failures from the document's remove and insertString calls on the whole
			// pass.
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds 75 underscores followed by two "\n\r" pairs. insertUserInstructions puts this between
	 * instructions after its own "\n\r".
	 */
	private String getLine() {
		int noOf_ = 75;
		String line = "";

		StringBuilder sb = new StringBuilder(line);
		for (int i = 1; i <= noOf_; i++) {
			ABSUtil.concatenateStringsToStringBuilder(sb, "_");
		}
		ABSUtil.concatenateStringsToStringBuilder(sb, "\n\r\n\r");
		line = sb.toString();
		return line;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only OK is handled here. Because OK is enabled only when no confirmation button is in
		// NO_STATE, every state other than UNCHECKED is recorded as "Y".
		if (e.getSource() == btnOk) {
			ScanFlag sf = null;
			if (confirmWearerFlags != null && confirmWearerFlags.size() > 0) {
				for (int i = 0; i < confirmWearerFlags.size(); i++) {
					if (btnConfirmWearerFlag[i].getState() == JApprovalButtonUI.UNCHECKED) {
						sf = new ScanFlag(confirmWearerFlags.get(i), "N");
						accepted = false;
					} else {
						sf = new ScanFlag(confirmWearerFlags.get(i), "Y");
					}
					// Each press appends to scanFlags without clearing it, and dispose follows
					// right after.
					scanFlags.add(sf.createVO());
				}
			}

			if (confirmItemFlags != null && confirmItemFlags.size() > 0) {
				for (int i = 0; i < confirmItemFlags.size(); i++) {
					if (btnConfirmItemFlag[i].getState() == JApprovalButtonUI.UNCHECKED) {
						sf = new ScanFlag(confirmItemFlags.get(i), "N");
						accepted = false;
					} else {
						sf = new ScanFlag(confirmItemFlags.get(i), "Y");
					}
					scanFlags.add(sf.createVO());
				}
			}
			// Disposing ends the modal wait, so the code that opened the dialog can read the
			// results.
			dispose();
			return;
		}
	}

	@Override
	public String getDialogTitle() {
		return title;
	}

	/**
	 * Meant to be read after the dialog closes. It is true unless OK recorded at least one "N".
	 */
	public boolean isAccepted() {
		return accepted;
	}

	/**
	 * Returns the list itself, not a copy.
	 */
	public ArrayList<ScanFlagVO> getScanFlags() {
		return scanFlags;
	}

	/**
	 * Registered through addChangeListener on each confirmation button, and recomputed on every
	 * change across all of them.
	 */
	private class MyActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Starts true, so OK is enabled when there are no confirmation lists, and any single
			// NO_STATE button disables it.
			boolean enable = true;
			if (confirmWearerFlags != null && confirmWearerFlags.size() > 0) {
				for (int i = 0; i < confirmWearerFlags.size(); i++) {
					if (btnConfirmWearerFlag[i].getState() == JApprovalButtonUI.NO_STATE) {
						enable = false;
					}
				}
			}
			if (confirmItemFlags != null && confirmItemFlags.size() > 0) {
				for (int i = 0; i < confirmItemFlags.size(); i++) {
					if (btnConfirmItemFlag[i].getState() == JApprovalButtonUI.NO_STATE) {
						enable = false;
					}
				}
			}
			btnOk.setEnabled(enable);
		}
	}
}
