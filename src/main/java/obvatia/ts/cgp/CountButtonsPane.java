/*
 * Shows one card per distribution point of a customer, each holding a horizontal row of count
 * buttons, one per product, and records the counts typed into a calculator dialog. populate loads
 * a map keyed by distribution point from the billing manager, sorts and filters the keys, and
 * builds a scroll-pane card for each into a CardLayout. It also stores each card's content panel
 * in panels at the same index as distributionPoints. showCard moves between cards through
 * currentDPidx and re-points the shared scrollPane field used by the scroll arrows. Each
 * CountButton opens a CalculatorDlg that calls back into its validate method, then persists the
 * entered value and updates its DTO and text fields. populate must run before navigation or count
 * entry, because both read distributionPoints, panels and currentDPidx.
 */
package obvatia.ts.cgp;

import obvatia.bl.billing.SoilCount;
import obvatia.bl.billing.SoilCountLine;
import obvatia.bl.customer.CGPCountButtonDTO;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.bl.delivery.MyDistributionPointComparator;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ArrowButtonUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JABSRoundedPanel;
import obvatia.ts.newts.INumberValidatorNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Rounded panel laid out on a grid. Row 0 holds the left arrow, the point description and the
 * right arrow, row 1 a separator, and row 2 the cards, optionally flanked by scroll arrows. The
 * mode chosen at construction decides which server call loads data and which count each button
 * edits.
 */
public class CountButtonsPane extends JABSRoundedPanel {
	
	/**
	 * Shows "department - description" of the card on screen, or only the description when the
	 * point has no department.
	 */
	private JLabel lblDistPointDesc;
	private JPanel cardPanel;
	/**
	 * btnLeft and btnRight step one card at a time; the two scroll buttons move the visible card's
	 * row horizontally by 35 pixels per click.
	 */
	ArrowButtonUI btnLeft;
	ArrowButtonUI btnRight;
	ArrowButtonUI btnLeftScroll;
	ArrowButtonUI btnRightScroll;
	private CountButtonsMode mode;
	/**
	 * Read from the DEFAULTSOILPRODUCTS integer setting in the constructor; set to 1 when that
	 * lookup throws.
	 */
	private int ssDefaultSoilProducts;
	/**
	 * When false, populate returns at once if called again with the customer it last loaded.
	 */
	private boolean forceRefresh;
	
	/**
	 * Scroll pane of the card currently on screen; the scroll-arrow listeners read its horizontal
	 * scroll bar.
	 */
	JScrollPane scrollPane;
	
	/**
	 * White spacer panels stretched by the grid as vertical or horizontal separators between
	 * cells.
	 */
	JPanel lineBar1;
	JPanel lineBar2;
	JPanel lineBar3;
	JPanel lineBar4;
	JPanel lineBarH;
	
	// Contains the link between current Distribution Points and the corresponding pair (soilCount + block of Soil Buttons)
	private Map<DistributionPoint, List> soilCountsAndButtons;
	
	/**
	 * Sorted keys of soilCountsAndButtons with any null key removed; an index into this list is
	 * also a valid index into panels.
	 */
	private List<DistributionPoint> distributionPoints;
	/**
	 * Index of the card on screen in distributionPoints; processCountForSoil and
	 * processCountForClean use it to pick the point they persist against.
	 */
	private int currentDPidx;
	
	/**
	 * Content panel of each card, in distributionPoints order; its children are the CountButtons
	 * and the spacing areas between them.
	 */
	private List<JPanel> panels;
	
	/**
	 * Arguments of the last populate call that loaded data; deliveryDate is later copied onto
	 * clean-count deliveries.
	 */
	private long customerId;
	private long distributionPointId;
	private Date deliveryDate;
	
	private Frame parentFrame;
	private ABSResourceBundle res;
	
	/**
	 * Only SOIL and CLEAN select a server call in populate and a persistence step in
	 * openCalculator; every mode other than SOIL shows and edits the clean count field.
	 */
	public enum CountButtonsMode {
		SOIL, CLEAN, ROUTE_COLLECTION
	}

	/**
	 * Default Constructor 
	 * 
	 * @param parentFrame Parent or main application frame
	 * @param mode Indicates the usage model for this pane
	 */
	public CountButtonsPane(Frame parentFrame, CountButtonsMode mode) {
		// The components must exist before populate or clear is called, so jbInit runs first; res
		// is only read later, by validate.
		this.parentFrame = parentFrame;
		this.mode = mode;
		jbInit();
		this.res = ABSResourceBundle.getBundle("TSCGP_Res");  
		
		// A failed setting lookup is logged only, so construction never fails because of it.
		try {
			ssDefaultSoilProducts = ProxyAppServer.getInstance().getIntegerSettingValue("DEFAULTSOILPRODUCTS");
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "DEFAULTSOILPRODUCTS");
			ssDefaultSoilProducts = 1;
		}
	}

	/**
	 * Initialize the pane at creation
	 */
	private void jbInit() {
		this.setColor(TSSettingsCGP.COUNT_BUTTON_COLOR);
		this.setLayout(new GridBagLayout());
		
		java.awt.Dimension btnDim = new java.awt.Dimension(60, 60);

		btnLeft = new ArrowButtonUI("");
		btnLeft.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		btnLeft.setBorderPainted(false);
		btnLeft.setIcon(new ImageIcon(getClass().getResource("/obvatia/ts/UI/leftArrow.png")));
		btnLeft.setPreferredSize(btnDim);
		btnLeft.setMinimumSize(btnDim);
		btnLeft.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// showCard disables this arrow on the first card, so the decrement only runs from
				// index 1 or higher; showCard then resets currentDPidx to the index it shows.
				currentDPidx--;
				showCard(currentDPidx);
			}
		});//addActionListener (left button)

		btnRight = new ArrowButtonUI("");
		btnRight.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		btnRight.setBorderPainted(false);
		btnRight.setIcon(new ImageIcon(getClass().getResource("/obvatia/ts/UI/rightArrow.png")));
		btnRight.setPreferredSize(btnDim);
		btnRight.setMinimumSize(btnDim);
		btnRight.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentDPidx++;
				showCard(currentDPidx);
			}
		});//addActionListener (right button)
			
		lblDistPointDesc = new JLabel();
		lblDistPointDesc.setPreferredSize(new Dimension(860,62));
		lblDistPointDesc.setHorizontalAlignment(SwingConstants.CENTER);
		lblDistPointDesc.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		lblDistPointDesc.setOpaque(true);

		lineBar1 = new JPanel();
		lineBar1.setBackground(java.awt.Color.white);
		
		lineBar2 = new JPanel();
		lineBar2.setBackground(java.awt.Color.white);
		
		lineBarH = new JPanel();
		lineBarH.setBackground(java.awt.Color.white);		
		lineBarH.setBorder(new EmptyBorder(5, 0, 0, 0));
		
		btnLeftScroll = new ArrowButtonUI("");
		btnLeftScroll.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		btnLeftScroll.setBorderPainted(false);
		btnLeftScroll.setIcon(new ImageIcon(getClass().getResource("/obvatia/ts/UI/leftArrow.png")));
		// The scroll arrows are 74 pixels shorter than DIM_COUNT_BUTTONS, close to the card
		// panel's height, which is 78 pixels shorter.
		btnLeftScroll.setPreferredSize(new java.awt.Dimension(60, (int)TSSettingsCGP.DIM_COUNT_BUTTONS.getHeight()-74));
		btnLeftScroll.setMinimumSize(new java.awt.Dimension(60, (int)TSSettingsCGP.DIM_COUNT_BUTTONS.getHeight()-74));
		// A freshly shown card starts at offset 0, so there is nothing to scroll back to.
		btnLeftScroll.setEnabled(false);
		btnLeftScroll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The scroll bar model clamps at its minimum. From 50, one click gives 15 and a
				// second gives 0, and the check then disables this arrow.
				scrollPane.getHorizontalScrollBar().setValue(scrollPane.getHorizontalScrollBar().getValue()-35);
				btnRightScroll.setEnabled(true);
				if (scrollPane.getHorizontalScrollBar().getValue() < 1) {
					btnLeftScroll.setEnabled(false);
				}
			}
		});//addActionListener 

		cardPanel = new JPanel(new CardLayout());
		cardPanel.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		// The card panel is the count-button area minus 140 pixels of width, which leaves room for
		// the arrow columns on either side.
		cardPanel.setPreferredSize(new java.awt.Dimension((int)TSSettingsCGP.DIM_COUNT_BUTTONS.getWidth() - 140, (int)TSSettingsCGP.DIM_COUNT_BUTTONS.getHeight() - 78));
		cardPanel.setMinimumSize(new java.awt.Dimension((int)TSSettingsCGP.DIM_COUNT_BUTTONS.getWidth() - 140, (int)TSSettingsCGP.DIM_COUNT_BUTTONS.getHeight() - 78));

		int i=0;
		
		btnRightScroll = new ArrowButtonUI("");
		btnRightScroll.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		btnRightScroll.setBorderPainted(false);
		btnRightScroll.setIcon(new ImageIcon(getClass().getResource("/obvatia/ts/UI/rightArrow.png")));
		btnRightScroll.setPreferredSize(new java.awt.Dimension(60, (int)TSSettingsCGP.DIM_COUNT_BUTTONS.getHeight()-74));
		btnRightScroll.setMinimumSize(new java.awt.Dimension(60, (int)TSSettingsCGP.DIM_COUNT_BUTTONS.getHeight()-74));
		btnRightScroll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The scroll bar clamps at its maximum, so an unchanged value means the row is
				// already at its right end. The arrow is disabled only by the click that fails to
				// move it.
				int initValue = scrollPane.getHorizontalScrollBar().getValue();
				scrollPane.getHorizontalScrollBar().setValue(initValue + 35);
				btnLeftScroll.setEnabled(true);
				if (initValue == scrollPane.getHorizontalScrollBar().getValue()) {
					btnRightScroll.setEnabled(false);
				}
			}
		});//addActionListener 
		
	    lineBar3 = new JPanel();
	    lineBar3.setBackground(java.awt.Color.white);

	    lineBar4 = new JPanel();
		lineBar4.setBackground(java.awt.Color.white);

	    this.setBorder(null);
   }
	
	/**
	 * Lays out the pane, with or without the scroll arrows around the cards
	 */
	private void countButtonsDesignModel(boolean hasScrollButtons) {
		// This runs once per card during populate, so it first clears the pane and rebuilds the
		// whole grid; the call for the last card decides the final layout.
		this.removeAll();
	    GridBagConstraints c = new GridBagConstraints();
	    c.fill = GridBagConstraints.NONE;
	    c.gridx = 0;
	    c.gridy = 0;
	    c.insets = new Insets(0, 0, 0, 0);
	    this.add(btnLeft, c);
	    c.fill = GridBagConstraints.VERTICAL;
	    c.gridx = 1;
	    c.gridy = 0;
	    this.add(lineBar3, c); 
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.gridx = 2;
	    c.gridy = 0;
	    this.add(lblDistPointDesc, c);
	    c.fill = GridBagConstraints.VERTICAL;
	    c.gridx = 3;
	    c.gridy = 0;
	    this.add(lineBar4, c);
	    c.fill = GridBagConstraints.NONE;
	    c.gridx = 4;
	    c.gridy = 0;
	    this.add(btnRight, c);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.gridx = 0;
	    c.gridy = 1;
	    // The separator spans all five columns. gridwidth stays 5 for the next add unless it is
	    // reset, which is why each later branch sets it again.
	    c.gridwidth = 5;
	    this.add(lineBarH, c);
	    
		if (hasScrollButtons) {
		    c.fill = GridBagConstraints.NONE;
		    c.gridx = 0;
		    c.gridy = 2;
		    c.gridwidth = 1;
		    this.add(btnLeftScroll, c);
		    
		    c.fill = GridBagConstraints.VERTICAL;
		    c.gridx = 1;
		    c.gridy = 2;
		    this.add(lineBar1, c);
		}
		
		if (hasScrollButtons) {
		    c.fill = GridBagConstraints.HORIZONTAL;
		    c.gridx = 2;
		    c.gridy = 2;
		    this.add(cardPanel, c);
		} else {
		    c.fill = GridBagConstraints.HORIZONTAL;
		    c.gridx = 0;
		    c.gridy = 2;
		    c.gridwidth = 5;
		    this.add(cardPanel, c);
		}
	    if (hasScrollButtons) {
		    c.fill = GridBagConstraints.VERTICAL;
		    c.gridx = 3;
		    c.gridy = 2;
		    c.gridwidth = 1;
		    this.add(lineBar2, c);
		    
		    c.fill = GridBagConstraints.NONE;
		    c.gridx = 4;
		    c.gridy = 2;
		    this.add(btnRightScroll, c);
	    }
	    
	    // The separator colours are reapplied after every rebuild.
	    lineBar1.setBackground(java.awt.Color.white);
	    lineBar2.setBackground(java.awt.Color.white);
	    lineBarH.setBackground(java.awt.Color.white);
	}
	
	/**
	 * Creates CardLayout panels (in fact JScrollPane components)
	 * with the CountButtons of each Distribution Point
	 * of the given customer
	 */
	public void populate(long customerId, long distributionPointId) throws Exception {
		// Passes no delivery date; a null date only matters in CLEAN mode, where it is passed to
		// the server call.
		populate(customerId, distributionPointId, null);
	}

	/**
	 * Creates CardLayout panels (in fact JScrollPane components)
	 * with the CountButtons of each Distribution Point
	 * of the given customer
	 */
	public void populate(long customerId, long distributionPointId, Date deliveryDate) throws Exception {
		// The cached check compares only the customer, so a new distributionPointId or
		// deliveryDate for the same customer is ignored unless forceRefresh is set. clear resets
		// customerId to 0 so the next call reloads.
		if (!forceRefresh && customerId == this.customerId) {
			return;
		}
		this.customerId = customerId;
		this.distributionPointId = distributionPointId;
		this.deliveryDate = deliveryDate;
		
		switch (mode) {
		case SOIL:
			// In SOIL mode each map value is a two-element list: the SoilCount at position 0,
			// which may be null, and the list of button DTOs at position 1.
			soilCountsAndButtons = ProxyAppServer.getInstance().getBillingMgr().getCGPCountButtonsForSoil(customerId);
			break;
		case CLEAN:
			// In CLEAN mode each map value is the DTO list itself; the delivery date is passed to
			// the server as a long.
			soilCountsAndButtons = ProxyAppServer.getInstance().getBillingMgr().getCGPCountButtonsForClean(customerId, ABSUtil.fromDateToLong(deliveryDate), false);
			break;
		default:
			break;
		}
		
		// Old cards are dropped before the result is checked, so an empty result never leaves the
		// previous customer's cards on screen.
		cardPanel.removeAll();
		revalidate();
		updateUI();
		// With no points, the whole pane is emptied and the method returns; distributionPoints and
		// panels keep whatever the previous load left in them.
		if (soilCountsAndButtons == null || soilCountsAndButtons.size() == 0) {
			Dimension d = new Dimension(parentFrame.getWidth()/2, 150);
			if (mode != CountButtonsMode.SOIL) {
				d.height = 180;
			}
			removeAll();
			revalidate();
			updateUI();
			return;
		}

		// Cards are built in comparator order, and currentDPidx, panels and the CardLayout all use
		// that sorted order. A null key is removed from distributionPoints, so no card or panel
		// is made for it and the indexes stay aligned.
		distributionPoints = new ArrayList<DistributionPoint>(soilCountsAndButtons.keySet());
		Collections.sort(distributionPoints, new MyDistributionPointComparator());
		panels = new ArrayList<JPanel>(distributionPoints.size());
		
		Iterator<DistributionPoint> itDp = distributionPoints.iterator();
		boolean anyScrollButtons = false;
		while (itDp.hasNext()) {
			DistributionPoint dp = itDp.next();
			if (dp == null) {
				// No card for a missing Distribution Point
				itDp.remove();
				continue;
			}
			List<CGPCountButtonDTO> buttonDTOs;
			if (mode == CountButtonsMode.SOIL) {
				List soilAndButtons = soilCountsAndButtons.get(dp);
				SoilCount soilCount = (SoilCount)soilAndButtons.get(0);
				// Only a soil count already saved on the server (ID above 0) goes into the shared
				// list, and only when the list's contains check does not find it already.
				if (soilCount != null && soilCount.getID() > 0 && !TSSettingsCGP.currentSoilCounts.contains(soilCount)) {
					TSSettingsCGP.currentSoilCounts.add(soilCount);
				}
				buttonDTOs = (List<CGPCountButtonDTO>)(soilAndButtons.get(1));
			} else {
				buttonDTOs = soilCountsAndButtons.get(dp);
			}
			
			// The field is overwritten for every card; showCard points it back at the scroll
			// pane of the card on screen.
			scrollPane = new JScrollPane();
			scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			scrollPane.setBorder(null);

			JPanel scrollContentPane = new JPanel();
			scrollContentPane.setLayout(new BoxLayout(scrollContentPane, BoxLayout.X_AXIS));
			scrollContentPane.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
			scrollPane.setViewportView(scrollContentPane);
			
			Iterator<CGPCountButtonDTO> it = buttonDTOs.iterator();
			
			int countButtonsNo = 0;
			CountButton cb = null;

			while (it.hasNext()) {
				// countButtonsNo counts this card's buttons. The first button gets a 20-pixel left
				// inset, and every button, including the last, is followed by a 15x170 rigid area.
				countButtonsNo++;
				CGPCountButtonDTO cbDTO = it.next();
				cb = new CountButton(cbDTO);
				cb.setAlignmentX(TOP_ALIGNMENT);
				if (countButtonsNo == 1) {
					cb.setBorder(new EmptyBorder(0, 20, 0, 0));
				} 
				scrollContentPane.add(cb);
				scrollContentPane.add(Box.createRigidArea(new Dimension(15, 170))); // spare space
			}
			
			// Each call rebuilds the whole pane; once any card has more than 8 buttons the
			// scroll arrows are kept for the following cards too.
			if (countButtonsNo <= 8 && !anyScrollButtons) {
				// The last call wins, so the arrows appear when any card has more than 8 buttons.
				// For example, cards with 5, 10 and 3 buttons give false, true, true; a card with
				// no buttons counts as 0.
				countButtonsDesignModel(false);
			} else {
				anyScrollButtons = true;
				countButtonsDesignModel(true);
			}
			
			// The card is named after the point's ID, and showCard shows it under that same
			// string.
			cardPanel.add(scrollPane, String.valueOf(dp.getID()));
			
			// The content panel is stored rather than the scroll pane; showCard recovers the
			// scroll pane as its ancestor.
			panels.add(scrollContentPane);
		}

		if (distributionPointId > 0) {
			// indexOf compares against a new DistributionPoint built from the id, so it depends on
			// the point's equality. An id not in the list gives -1, and card 0 is shown instead.
			currentDPidx = distributionPoints.indexOf(new DistributionPoint(distributionPointId));
		} else {
			currentDPidx = 0;
		}
		showCard(currentDPidx < 0 ? 0 : currentDPidx);
		
		// If only one Distribution Point --> disable the navigation arrows
		if (distributionPoints.size() == 1) {
			// showCard never disables btnRight on the first card, so with a single point both
			// arrows are disabled here.
			lblDistPointDesc.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
			lblDistPointDesc.setForeground(Color.BLACK);
			btnLeft.setEnabled(false);
			btnRight.setEnabled(false);
		} else {
			// Change the Distribution Point description accordingly
			lblDistPointDesc.setBackground(TSSettingsCGP.COLOR_ERROR_DIALOG);
			lblDistPointDesc.setForeground(Color.WHITE);
		}
		
		revalidate();
		updateUI();
	}
	
	/**
	 * Navigator for the CountButton cards
	 */
	private void showCard(int distPointIndex) {
		// An index out of range changes nothing, not even currentDPidx.
		if (distPointIndex < 0 || distPointIndex >= distributionPoints.size()) {
			// No card at this index: nothing to show
			return;
		}
		
		currentDPidx = distPointIndex;
		DistributionPoint dp = distributionPoints.get(distPointIndex);
		
		// For example, a point with department "Laundry" and description "Floor 2" shows "Laundry
		// - Floor 2".
		String desc = "";
		if (dp.getDepartment() != null) {
			desc = desc + dp.getDepartment().getDescription() + " - ";
		}
		desc = desc + dp.getDescription();
		
		lblDistPointDesc.setText(desc);
		CardLayout cl = (CardLayout)(cardPanel.getLayout());
		// Display CountButton group card with the specified 'String constraint'
		cl.show(cardPanel, String.valueOf(dp.getID()));
		// The field moves to the shown card's scroll pane, the JScrollPane enclosing its stored
		// content panel, so the scroll arrows act on the visible card.
		scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, panels.get(distPointIndex));
		// Left scroll is enabled only if this card was already scrolled. Right scroll is always
		// enabled; a click that cannot move disables it.
		btnLeftScroll.setEnabled(scrollPane.getHorizontalScrollBar().getValue() > 0);
		btnRightScroll.setEnabled(true);

		// Enable buttons to see after and previous card, regardless of current card
		btnLeft.setEnabled(true);
		btnRight.setEnabled(true);
		
		// Disable the arrow leading past the first or last card
		if (currentDPidx == 0) {
			btnLeft.setEnabled(false);
		} else if (currentDPidx == distributionPoints.size() -1 ) {
			btnRight.setEnabled(false);
		}
	}
	
	/**
	 * This is used for Soil Counts only
	 * Used after creation of SoilCount instance to
	 * set ID on all CountButtons of the current card
	 * 
	 * @param id
	 */
	private void setSoilCountIdForAllButtons(long id) {
		// Without loaded cards or with an out-of-range index there is no card to update.
		if (panels == null || currentDPidx < 0 || currentDPidx >= panels.size()) {
			return;
		}

		// panels uses the same index as distributionPoints.
		JPanel currentCard = panels.get(currentDPidx);
		Component[] compArray = currentCard.getComponents();
		for (int i = 0; i < compArray.length; i++) {
			// Only CountButton children are updated; the spacing areas between buttons are
			// skipped. Buttons on other cards keep their own soil count ids.
			if (compArray[i] instanceof CountButton) {
				((CountButton)(compArray[i])).setSoilCountId(id);
			}
		}
	}

	/**
	 * Clears all components and set instance variables to
	 * appropriate values.
	 */
	public void clear() {
		// Removes all cards and every grid component; distributionPoints and panels are not reset.
		cardPanel.removeAll();
		this.removeAll();
		lblDistPointDesc.setText("");
		lblDistPointDesc.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
		btnLeft.setEnabled(false);
		btnRight.setEnabled(false);
		currentDPidx = 0;
		customerId = 0;
		revalidate();
	}

	/**
	 * @param forceRefresh the forceRefresh to set
	 */
	public void setForceRefresh(boolean forceRefresh) {
		this.forceRefresh = forceRefresh;
	}

	/**
	 * @return the forceRefresh
	 */
	public boolean isForceRefresh() {
		return forceRefresh;
	}
	
	/**
	 * Used during clean count: checks whether any count button
	 * has a clean count value below its soil count value.
	 * 
	 * @return true if a clean count lower than the soil count exists
	 */
	public boolean existOutstandingCleanCounts() {
		// Stops at the first button whose displayed clean value is below its soil value. For
		// example, clean 3 against soil 5 returns true; a field that does not parse counts as 0.
		boolean outstanding = false;
		
		if (panels == null) {
			return false;
		}

		Iterator<JPanel> it = panels.iterator();
		while (it.hasNext() && !outstanding) {
			JPanel currentCard = it.next();
			Component[] compArray = currentCard.getComponents();
			for (int i = 0; i < compArray.length && !outstanding; i++) {
				if (compArray[i] instanceof CountButton) {
					if (((CountButton)(compArray[i])).getCleanCountValue() < ((CountButton)(compArray[i])).getSoilCountValue()) {
						outstanding = true;
					}
				}
			}
		}
				
		return outstanding;
	}

	/**
	 * Swing component that represents the 'count button' in UI.
	 * Wraps CGPCountButtonDTO 
	 */
	public class CountButton extends JPanel implements INumberValidatorNewTS {
		/**
		 * The DTO is changed in place by each accepted entry. counted adds up every non-zero entry
		 * made on this button.
		 */
		private CGPCountButtonDTO cbDTO;
		private int counted;
		private JLabel lblProduct;
		private JABSRoundTextField txtSoil;
		private JABSRoundTextField txtClean;
		private CalculatorDlg calc;
		
		public CountButton(CGPCountButtonDTO cbDTO){
			this.cbDTO = cbDTO;
			
			String desc = "";
			// The image is used only when the product has one at DIM_COUNT_BUTTON size. The text
			// is the current-language description, falling back to the product code, and is empty
			// when there is no product.
			if (cbDTO.getProduct() != null) {
				if (cbDTO.getProduct().getImage() != null && cbDTO.getProduct().getImage().getImageDataCGP(TSSettingsCGP.DIM_COUNT_BUTTON) != null) {
					jbInit(cbDTO.getProduct().getImage().getImageDataCGP(TSSettingsCGP.DIM_COUNT_BUTTON));
				} else {
					jbInit(null);
				}
				if (cbDTO.getProduct().getDescription(ABSSettings.getCurrentLanguage()) != null) {
					desc = cbDTO.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription();
				} else {
					desc = cbDTO.getProduct().getCode();
				}
			} else {
				jbInit(null);
			}
			// Update product description 
			lblProduct.setText("<html><table><td width=70px height=70px align=center valign=center>" 
					+ desc 
					+ "</td></table></html>");
			
			// Update quantity field
			if (CountButtonsPane.this.mode == CountButtonsMode.SOIL) {
				txtSoil.setText(String.valueOf(cbDTO.getSoilCountValue() + cbDTO.getProcessedCountValue()));
			} else {
				txtSoil.setText(String.valueOf(cbDTO.getSoilCountValue()));
				txtClean.setText(String.valueOf(cbDTO.getCleanCountValue()));
				if (cbDTO.getCleanCountValue() < cbDTO.getSoilCountValue()) {
					txtClean.setBackground(Color.RED);
				} else {
					txtClean.setBackground(Color.GREEN);
				}
			}
		}
		
		/**
		 * The image is captured by the anonymous label, which paints it at the label's origin.
		 */
		private void jbInit(Image productImage) {
			this.setAlignmentX(TOP_ALIGNMENT);
			this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			this.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);

			Dimension size = TSSettingsCGP.DIM_COUNT_BUTTON;
			
			if (productImage != null) {
				lblProduct = new JLabel() {
					@Override
					public void paintComponent(Graphics g) {
						 // The image is drawn before super paints, so the text and border land on
						 // top. The label is not opaque, so super does not fill the background
						 // over the image.
						 g.drawImage(productImage,0,0, null);
						 super.paintComponent(g);
					}
				};
				lblProduct.setOpaque(false);
			} else {
				lblProduct = new JLabel();
				// Without an image the label is opaque, so the hover and selected background
				// colours can be seen.
				lblProduct.setOpaque(true);
			}
				 
			lblProduct.setFont(TSSettingsCGP.COUNT_BUTTON);
			lblProduct.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.BLACK, 1));
			lblProduct.setAlignmentX(CENTER_ALIGNMENT);
			lblProduct.setAlignmentY(CENTER_ALIGNMENT);
			lblProduct.setHorizontalAlignment(SwingConstants.CENTER);
			lblProduct.setVerticalAlignment(SwingConstants.CENTER);
			lblProduct.setMinimumSize(size);
			lblProduct.setMaximumSize(size);
			lblProduct.setPreferredSize(size);
			lblProduct.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
			// Hover thickens the border to 5 pixels and turns the background white; exit restores
			// both, and a click opens the calculator.
			lblProduct.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseEntered(MouseEvent evt) {
					lblProduct.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.BLACK, 5));
					lblProduct.setBackground(Color.white);
				}
                
                public void mouseExited(MouseEvent evt) {
                	lblProduct.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.BLACK, 1));
                	lblProduct.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
            	}
				
				public void mouseClicked(MouseEvent e) {
					openCalculator();
				}
			});
			
			// The count fields are as wide as the product label and 34 pixels tall.
			size = new Dimension((int)TSSettingsCGP.DIM_COUNT_BUTTON.getWidth(), 34);
			
			txtSoil = new JABSRoundTextField(6); 
            txtSoil.setFont(TSSettingsCGP.COUNT_BUTTON_TEXT_FIELD);
    		txtSoil.setHorizontalAlignment(SwingConstants.CENTER);
       		// The fields are read-only, so counts change only through the calculator.
       		txtSoil.setEditable(false);
       		txtSoil.setMinimumSize(size);
       		txtSoil.setMaximumSize(size);
       		txtSoil.setPreferredSize(size);
       		
       		// txtClean exists only outside SOIL mode; in SOIL mode it stays null.
       		if (CountButtonsPane.this.mode != CountButtonsMode.SOIL) {
	       		txtClean = new JABSRoundTextField(6); 
	       		txtClean.setFont(TSSettingsCGP.COUNT_BUTTON_TEXT_FIELD);
	       		txtClean.setForeground(Color.WHITE);
	       		txtClean.setHorizontalAlignment(SwingConstants.CENTER);
	       		txtClean.setEditable(false);
	       		txtClean.setMinimumSize(size);
	       		txtClean.setMaximumSize(size);
	       		txtClean.setPreferredSize(size);
       		}
       		
			this.add(lblProduct);
			this.add(txtSoil);
			if (CountButtonsPane.this.mode != CountButtonsMode.SOIL)
				this.add(txtClean);
		}
		
		private void openCalculator() {
			// The selected colour is not reset here; mouseExited restores the normal background.
			lblProduct.setBackground(TSSettingsCGP.COUNT_BUTTON_SELECTED);
			calc = new CalculatorDlg(parentFrame, "");
			calc.setValidator(this);
			calc.pack();
			calc.setVisible(true);
			
			int enteredValue = calc.getValue();
			
			// Zero records nothing: no server call, and the DTO and fields are untouched.
			if (enteredValue == 0) {
				return;
			}
			counted += enteredValue;
			
			// The server is updated first, then the DTO total. In SOIL mode, soil 4, processed 2
			// and an entry of 3 set soil to 7 and display 9.
			switch (mode) {
			case SOIL :
				processCountForSoil(enteredValue);
				break;
			case CLEAN :
				processCountForClean(enteredValue);
				break;
			default :
			}
			
			if (CountButtonsPane.this.mode == CountButtonsMode.SOIL) {
				cbDTO.setSoilCountValue(cbDTO.getSoilCountValue() + enteredValue);
				txtSoil.setText(String.valueOf(cbDTO.getSoilCountValue() + cbDTO.getProcessedCountValue()));
			} else {
				// This branch covers every mode other than SOIL; the colour is recomputed from the
				// new totals.
				cbDTO.setCleanCountValue(cbDTO.getCleanCountValue() + enteredValue);
				txtClean.setText(String.valueOf(cbDTO.getCleanCountValue()));
				if (cbDTO.getCleanCountValue() < cbDTO.getSoilCountValue()) {
					txtClean.setBackground(Color.RED);
				} else {
					txtClean.setBackground(Color.GREEN);
				}
			}
		}
		
		/**
		 * Makes a new SoilCount when none exists yet, creates or updates the SoilCountLine
		 * and updates TSSettingsCGP.currentSoilCounts
		 * Entered value is assigned as the soil quantity during creation of SoilCountLine
		 * 
		 * @param enteredValue
		 */
		private void processCountForSoil(int enteredValue) {
			// Starts with a SoilCount holding the DTO's existing id; it is replaced below when the
			// DTO has no id yet.
			SoilCount soilCount = new SoilCount(cbDTO.getSoilCountId());
			long id = 0;
			
			// 1st persist SoilCount
			if (cbDTO.getSoilCountId() <= 0) { 
				soilCount = new SoilCount();
				soilCount.setDistributionPoint(distributionPoints.get(currentDPidx));
				soilCount.setProcessBusinessUnit(ABSSettings.getCurrentBusinessUnit());
				soilCount.setCountDate(new java.sql.Date(System.currentTimeMillis()));
				try {
					id = ProxyAppServer.getInstance().getBillingMgr().genericCreate(soilCount);
					soilCount.setID(id);
					cbDTO.setSoilCountId(id);
					// Add soilCount in Current Soil Counts Maintained in TSSettingsCGP
					TSSettingsCGP.currentSoilCounts.add(soilCount);
					setSoilCountIdForAllButtons(id);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
			}
			
			// 2nd persist SoilCountLine
			SoilCountLine scl = new SoilCountLine();
			// Without a line id, a new line is built from the DTO, with the entry as its keypad
			// count. Once created, its id is kept on the DTO, so later entries take the update
			// path.
			if (cbDTO.getSoilCountLineId() <= 0) {
				scl.setSoilCount(soilCount);
				scl.setProduct(cbDTO.getProduct());
				scl.setSizeDefinition(cbDTO.getSizeDefinition());
				scl.setFinishingMethod(cbDTO.getFinishingMethod());
				scl.setCountKeyPad(enteredValue);
				scl.setUnrelatedLoan(cbDTO.isUnrelatedLoan());
				scl.setDelayedEvenExchange(cbDTO.getDelayedEvenExchange());
				try {
					id = ProxyAppServer.getInstance().getBillingMgr()
							.addSoilCountLine(scl, false, false);
					scl.setID(id);
					cbDTO.setSoilCountLineId(id);
					scl.setCounted(enteredValue);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
			} else {
				try {
					// The update call returns the line object, which replaces scl for the
					// bookkeeping below.
					scl = ProxyAppServer.getInstance().getBillingMgr().updateSoilCountLine(
							cbDTO.getSoilCountLineId(), 3, enteredValue);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
			}
			
			// Record the SoilCountLine in the Current Soil Counts maintained in TSSettingsCGP
			if (TSSettingsCGP.currentSoilCounts == null) {
				return;
			}

			// Find the current SoilCount instance and...
			Iterator<SoilCount> it = TSSettingsCGP.currentSoilCounts.iterator();
			while (it.hasNext()) {
				SoilCount sc = it.next();
				if (sc.getID() == soilCount.getID()) {
					// ...add this soilCountLine to it
					if (sc.getAllSoilLines() == null) {
						sc.setAllSoilLines(new ArrayList<SoilCountLine>());
					}
					int idx = sc.getAllSoilLines().indexOf(scl);
					if (idx < 0) {
						sc.getAllSoilLines().add(scl);
					} else {
						scl = sc.getAllSoilLines().get(idx);
						// A stored -999 is treated as 0 before adding: -999 plus 4 gives 4, and 5
						// plus 4 gives 9.
						scl.setCountKeyPad(
								(scl.getCountKeyPad() == -999 ? 0 : scl.getCountKeyPad()) + enteredValue);
						scl.setCounted(
								(scl.getCounted() == -999 ? 0 : scl.getCounted()) + enteredValue);
					}
					break;
				}
			}
		}
		
		/**
		 * Makes a new CleanCountDelivery, or updates the existing one, to keep track
		 * of product deliveries made to Distribution Points
		 * 
		 * @param enteredValue
		 */
		private void processCountForClean(int enteredValue) {
			// Without a delivery id a delivery is created with the entry as quantity, and its id
			// is stored so that later entries go to the update call.
			if (cbDTO.getCleanCountDeliveryId() <= 0) {
				CleanCountDelivery cleanCountDelivery = new CleanCountDelivery();
				cleanCountDelivery.setDistributionPoint(distributionPoints.get(currentDPidx));
				cleanCountDelivery.setProduct(cbDTO.getProduct());
				cleanCountDelivery.setSizeDefinition(cbDTO.getSizeDefinition());
				cleanCountDelivery.setFinishingMethod(cbDTO.getFinishingMethod());
				cleanCountDelivery.setDeliveryDate(deliveryDate);
				cleanCountDelivery.setWorkstation(ABSSettings.getWorkstationSettings());
				cleanCountDelivery.setQuantity(enteredValue);

				try {
					long id = ProxyAppServer.getInstance().getBillingMgr().genericCreate(cleanCountDelivery);
					cbDTO.setCleanCountDeliveryId(id);
				} catch (Exception e) { 
					ExceptionHandler.handle(e);
				}
			} else {
				try {
					ProxyAppServer.getInstance().getBillingMgr().updateCleanCountDelivery(
							cbDTO.getCleanCountDeliveryId(), enteredValue);
				} catch (Exception e) {
					ExceptionHandler.handle(e);
				}
			}
		}
		
		/**
		 * In clean counts mode, the user is asked to confirm when delivering more
		 * than what has been counted as soil.
		 * Otherwise, a value that would make the count negative is rejected.
		 */
		@Override 
		public boolean validate(int enteredValue) {
			// Uses the DTO totals, not the displayed text. In CLEAN mode, clean 8 plus 3 against
			// soil 10 exceeds it and asks; answering yes accepts the entry.
			if (CountButtonsPane.this.mode == CountButtonsMode.CLEAN 
					&& (cbDTO.getCleanCountValue() + enteredValue) > cbDTO.getSoilCountValue()) {
				// Give the user a warning to prevent entering more that what was counted as soil
				int ret = JABSOptionPane.showConfirmDialog(this,
						res.getString("msgDeliveringMoreThanNeeded"),
						res.getString("msgWarning"), JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE);
				return ret == JOptionPane.YES_OPTION;
			} else if (CountButtonsPane.this.mode == CountButtonsMode.SOIL) {
				// In SOIL mode an entry may bring the count down to 0 but not below: with soil 4,
				// -4 passes and -5 is rejected.
				if (enteredValue < -cbDTO.getSoilCountValue()) {
					JABSOptionPane.showConfirmDialog(
							this, res.getString("msgCountShouldBePositive"),
							res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else if (enteredValue < (-cbDTO.getCleanCountValue() + cbDTO.getProcessedCountValue())) {
				JABSOptionPane.showConfirmDialog(this,
						res.getString("msgCountShouldBePositive"),
						res.getString("msgError"), JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			return true;
		}
		
		public void setSoilCountId(long id) {
			cbDTO.setSoilCountId(id);
		}
		
		public long getSoilCountId() {
			return cbDTO.getSoilCountId();
		}
		
		/**
		 * In SOIL mode the field shows soil plus processed, so this returns that sum; text that
		 * does not parse is logged and gives 0.
		 */
		public int getSoilCountValue() {
			int result = 0;
			try {
				result = Integer.parseInt(txtSoil.getText());
			} catch (NumberFormatException nfe) {
				ExceptionHandler.handleWithLogOnly(nfe, "Error in parsing CountButton.txtSoil");
			}
			return result;
		}
		
		/**
		 * Parses the displayed clean total; text that does not parse is logged and gives 0.
		 */
		public int getCleanCountValue() {
			int result = 0;
			try {
				result = Integer.parseInt(txtClean.getText());
			} catch (NumberFormatException nfe) {
				ExceptionHandler.handleWithLogOnly(nfe, "Error in parsing CountButton.txtClean");
			}
			return result;
		}
	}//class CountButton
}//class CountButtonsPane
