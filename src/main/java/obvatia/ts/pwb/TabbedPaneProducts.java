/*
 * Shows a customer's touch-screen product tiles as tabs of button grids and keeps the count
 * entered on each tile. setCustomerID loads the customer's button pages from the application
 * server and builds them through createTouchScreenPage or createTouchScreenPageSplitted, and every
 * tile is recorded in countButtons. Each CountButton pairs a product button with a toggle label
 * that shows a pending count above a running total. The outer field currentCountButton is shared
 * by all tiles: pressing a tile makes it current, and pressing another one folds the old tile's
 * count into its total. Most count changes first ask PWBSettings whether the shared batch was
 * closed; if so they warn and switch the parent to screen 1.
 */
package obvatia.ts.pwb;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.pwb.ClientFinishingMethod;
import obvatia.bl.pwb.TouchScreenButton;
import obvatia.bl.pwb.TouchScreenPage;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ButtonTS;
import obvatia.ts.IMainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;
import obvatia.util.SoundPlayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabs are rebuilt from scratch on each customer change, and each tile remembers its tab index so
 * the pane can select or enable that tab later.
 */
public class TabbedPaneProducts extends JTabbedPane
{

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	/**
	 * Holds every tile on every tab in creation order; lookups, resets, client masks and
	 * getMaxTSBID all scan it.
	 */
	public ArrayList countButtons;
	private ButtonGroup bg;
	/**
	 * Starts at -1, so the first real customer ID always builds the tabs.
	 */
	private long customerID;
	/**
	 * When true, setCustomerID rebuilds even if the same customer ID is passed again.
	 */
	private boolean skipRefreshForSameCustomer = false;
	private TouchScreenButton selectedTSB = null;
	/**
	 * The tile currently being counted, shared by all tiles; null until the first press, and not
	 * cleared by setCustomerID.
	 */
	public CountButton currentCountButton;
	IMainApplicationTS parentTS;
	int mode;
	Frame parent;
	/**
	 * Set by the page builders; true when no button on the page just built is active, which makes
	 * setCustomerID disable that tab.
	 */
	boolean allButtonsInactive;
	/**
	 * maxRow and maxCol size every grid and are read by CountButton.init to size tiles, so they
	 * must be set before any tile is created.
	 */
	int maxRow;
	int maxCol;
	/**
	 * Widest tab title in the tab font; the other titles are padded with spaces up to this width.
	 */
	String maxTabString;
	FontMetrics fm;
	private int applicationCode;
	private boolean activeOnlyForActiveProducts = false;
	private boolean isALLSOILPRODUCTSALLOWED;
	private int settingTOUCHSCREENBUTTONSROW;
	private int settingTOUCHSCREENBUTTONSCOLUMN;
	/**
	 * Number of "Page N" tabs created so far, used to number the next one.
	 */
	int tabNo;
	private boolean allowNegativeCounts = false;
	/**
	 * Upper bound for a tile's current count; additions that would exceed it are ignored.
	 */
	private int maximumValue = Integer.MAX_VALUE;
	/**
	 * Grid that receives the next tile from addButton, with manuallyAddedRow and manuallyAddedCol
	 * as the 1-based next free cell in it.
	 */
	private JPanel manuallyAddedButtonsPanel;
	private int manuallyAddedRow;
	private int manuallyAddedCol;
	/**
	 * Counts "ManuallyAdded" tabs for their name suffix, while manuallyAddedButtonCount offsets
	 * the IDs of tiles added by hand.
	 */
	private int manuallyAddedTabNo;
	private int manuallyAddedButtonCount;
	/**
	 * True when the server's database code equals the CBD customer code; such tiles get a smaller
	 * base size and the page grid is stretched to fill its tab.
	 */
	boolean isCBD = false;
	Font fontLabel = new Font("Arial", Font.BOLD, 16);
	Font fontButton = new Font("Arial", Font.BOLD, 11);

	public TabbedPaneProducts(int mode, Frame parent, int applicationCode)
	{
		super();
		this.applicationCode = applicationCode;
		countButtons = new ArrayList();
		this.mode = mode;
		this.parent = parent;
		bg = new ButtonGroup();
		customerID = -1;
		// Settings are read before any tabs exist, because setCustomerID chooses the layout from
		// the row and column settings.
		initializeModulesAndSettings();
		setFont(TSSettings.TEXT_FIELD_FONT);
		
		class MyTabbedPaneUI extends BasicTabbedPaneUI {
			
		    protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected)    {
		        super.paintTabBackground(g,tabPlacement,tabIndex,x,y,w,h,isSelected);
		    }
		}
		// The UI class only calls the basic implementation of paintTabBackground, so the tabs are
		// drawn by BasicTabbedPaneUI.
		setUI(new MyTabbedPaneUI());
	}

	/**
	 * Reads each setting in its own try block, so one failing read does not affect the others. On
	 * failure the soil flag falls back to false, each grid dimension to 3, and isCBD stays false.
	 * With the fallback 3 by 3, the product is 9, so split layout is used; only a setting of 0 for
	 * rows or columns gives one tab per stored page.
	 */
	private void initializeModulesAndSettings()
	{

		/* read if soil products are allowed */
		isALLSOILPRODUCTSALLOWED = false;
		try
		{
			isALLSOILPRODUCTSALLOWED = ProxyAppServer.getInstance().getBooleanSettingValue("ALLSOILPRODUCTSALLOWED");
		}
		catch (Exception e1)
		{
			ExceptionHandler.handle(e1);
			isALLSOILPRODUCTSALLOWED = false;
		}

		/* read rows and columns for buttons page */
		try
		{
			settingTOUCHSCREENBUTTONSROW = ProxyAppServer.getInstance().getIntegerSettingValue("TOUCHSCREENBUTTONSROW");
		}
		catch (Exception e1)
		{
			ExceptionHandler.handle(e1);
			settingTOUCHSCREENBUTTONSROW = 3;
		}
		try
		{
			settingTOUCHSCREENBUTTONSCOLUMN = ProxyAppServer.getInstance().getIntegerSettingValue("TOUCHSCREENBUTTONSCOLUMN");
		}
		catch (Exception e1)
		{
			ExceptionHandler.handle(e1);
			settingTOUCHSCREENBUTTONSCOLUMN = 3;
		}
		
		try
		{
			isCBD = CustomerCode.CBD.getCode().equalsIgnoreCase(ProxyAppServer.getInstance().getDatabaseCode());
		}
		catch (Exception e1)
		{
			ExceptionHandler.handle(e1);
		}
	}

	/**
	 * @return Returns the selectedTSB.
	 */
	public TouchScreenButton getSelectedTSB()
	{
		return selectedTSB;
	}

	/**
	 * @param selectedTSB
	 *            The selectedTSB to set.
	 */
	public void setSelectedTSB(TouchScreenButton selectedTSB)
	{
		TouchScreenButton oldTSB = this.selectedTSB;
		this.selectedTSB = selectedTSB;

		firePropertyChange("selectedTSB", oldTSB, selectedTSB);
	}

	/**
	 * Deactivates every tile without reselecting a client. The batch check is done once here and
	 * skipped per tile; a closed batch leaves all tiles untouched. A failed check is only logged
	 * and the loop still runs. When summing is on, each tile adds its current count into its
	 * total. currentCountButton and selectedTSB are not cleared.
	 */
	public void unSelectTSB()
	{
		if (countButtons == null) return;
		if (PWBSettings.batch != null)
		{
			try
			{
				if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
				{
					OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
							.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
					if (parentTS != null) parentTS.showScreen(1);
					return;
				}

			}
			catch (Exception e)
			{
				ExceptionHandler.handle(e);
			}
		}
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			CountButton cb = (CountButton) it.next();
			cb.dezactivate(false, false);
		}
	}

	/**
	 * Makes the tile that matches product, size and finishing method the current one. The batch
	 * check is done once here, so the press skips it. Every button must have a product and
	 * finishing method, or a null is reached; a button without a size matches any size.
	 */
	public void setSelectedTSB(long productID, long sizeDefinitionID, long finMethodID)
	{
		if (countButtons == null) return;
		if (PWBSettings.batch != null)
		{
			try
			{
				if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
				{
					OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
							.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
					if (parentTS != null) parentTS.showScreen(1);
					return;
				}

			}
			catch (Exception e)
			{
				ExceptionHandler.handle(e);
			}
		}
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			CountButton cb = (CountButton) it.next();
			TouchScreenButton tsb = cb.getTouchScreenButton();
			// The first matching tile in countButtons wins and the loop stops there.
			if (tsb.getProduct().getID() == productID
					&& (tsb.getSizeDefinition() == null || tsb.getSizeDefinition().getID() == sizeDefinitionID)
					&& tsb.getFinishingMethod().getID() == finMethodID)
			{
				cb.actionButtonPressed(false);
				// In bulk inscan mode the press does not select the button itself, so the
				// selection is set here. In other modes the press already selected it, and the
				// second call fires no event because old and new values are the same object.
				setSelectedTSB(tsb);
				return;
			}
		}
	}

	/**
	 * Starts from a 3 by 3 minimum and raises it to the largest row and column numbers of any
	 * button on any page. For example, buttons at row 5, column 2 give 5 rows and 3 columns. Also
	 * finds the widest tab title, and sets fm, which setCustomerID uses for padding.
	 */
	public void calculateMaxRowCol(ArrayList pages)
	{
		maxRow = 3;
		maxCol = 3;
		fm = getFontMetrics(TSSettings.TEXT_FIELD_FONT);

		maxTabString = "";
		Iterator it = pages.iterator();
		while (it.hasNext())
		{
			TouchScreenPage tsp = (TouchScreenPage) it.next();
			DescriptionObject dObj = tsp.getDescription(ABSSettings.getCurrentLanguage());
			String name = (dObj == null ? "" : dObj.getDescription());
			if (fm.stringWidth(name) > fm.stringWidth(maxTabString)) maxTabString = name;
			ArrayList buttons = tsp.getAllTouchScreenButton();
			if (buttons == null || buttons.size() == 0) continue;
			Iterator it2 = buttons.iterator();
			while (it2.hasNext())
			{
				TouchScreenButton tsb = (TouchScreenButton) it2.next();
				if (tsb.getRowNumber() > maxRow) maxRow = tsb.getRowNumber();
				if (tsb.getColumnNumber() > maxCol) maxCol = tsb.getColumnNumber();
			}
		}
	}

	/**
	 * Rebuilds all tabs and tiles for the customer. Throws when the server returns no page list at
	 * all; an empty list just leaves the pane without tabs.
	 */
	public void setCustomerID(long customerID) throws Exception
	{
			if ((this.customerID == customerID) && !skipRefreshForSameCustomer)
			{
				return;
			}
		
		this.customerID = customerID;
		// Removing tabs, detaching labels from the group and clearing the tile list must happen
		// before the rebuild, or old tiles would still be found by lookups and masks.
		while (getTabCount() > 0)
			removeTabAt(0);
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			CountButton cb = (CountButton) it.next();
			cb.removeFromButtonGroup(bg);
		}

		countButtons.clear();
		selectedTSB = null;
		tabNo = 0;
		// The manual-add grid is dropped, so after a rebuild without split layout the first
		// addButton call opens a new tab.
		manuallyAddedButtonsPanel = null;
		manuallyAddedTabNo = 0;
		manuallyAddedButtonCount = 0;
		ArrayList pages = getTouchScreenButtonPages();
		if (pages == null) throw new Exception(res.getString("Settings_for_touch"));
		ArrayList pagesSplit = null;
		// with a fixed grid size all buttons are merged into the first page and split into tabs later
		if (settingTOUCHSCREENBUTTONSROW * settingTOUCHSCREENBUTTONSCOLUMN > 0 && pages.isEmpty() == false)
		{
			// Appends each later page's buttons to the list returned by the first page's
			// getAllTouchScreenButton, so only the first page's name and color remain.
			pagesSplit = new ArrayList();
			pagesSplit.add(pages.get(0));
			for (int i = 1; i < pages.size(); i++)
			{
				((TouchScreenPage) pagesSplit.get(0)).getAllTouchScreenButton().addAll(((TouchScreenPage) pages.get(i)).getAllTouchScreenButton());
			}
		}
		// Computed after merging; in split layout the grid size is then replaced by the row and
		// column settings.
		calculateMaxRowCol(pages);
		// The emptiness test is repeated because pagesSplit is null for an empty page list.
		if (settingTOUCHSCREENBUTTONSROW * settingTOUCHSCREENBUTTONSCOLUMN > 0 && pages.isEmpty() == false)
			it = pagesSplit.iterator();
		else
			it = pages.iterator();
		int index = 0;
		while (it.hasNext())
		{
			TouchScreenPage tsp = (TouchScreenPage) it.next();
			DescriptionObject dObj = tsp.getDescription(ABSSettings.getCurrentLanguage());
			StringBuilder name = new StringBuilder((dObj == null ? "" : dObj.getDescription()));
			// Pads with spaces until the title is at least as wide as the widest one. For example,
			// "Tie" gets spaces until it measures as wide as "Shirts".
			while (fm.stringWidth(name.toString()) < fm.stringWidth(maxTabString))
				name.append(" ");
			Component comp = null;
			if (settingTOUCHSCREENBUTTONSROW * settingTOUCHSCREENBUTTONSCOLUMN > 0)
				comp = createTouchScreenPageSplitted(tsp);
			else
				comp = createTouchScreenPage(tsp);
			// comp is null for a page without buttons, which adds no tab and does not advance
			// index, so colors stay aligned with tabs. It is also null in split layout, whose
			// builder adds its own tabs.
			if (comp != null)
			{
				addTab(name.toString(), comp);
				setBackgroundAt(index, ABSUtil.getColorFromHexaValue(tsp.getColor()));
				if (allButtonsInactive) setEnabledAt(index, false);
				index++;
			}
		}
		// If the selected tab is disabled, steps forward to the next enabled tab, stopping at the
		// last tab.
		if (getSelectedIndex() >= 0)
		{
			while (!isEnabledAt(getSelectedIndex()) && getSelectedIndex() != getTabCount() - 1)
				setSelectedIndex(getSelectedIndex() + 1);
		}
	}

	/**
	 * Asks the server for the customer's pages, filtered by the application code; the third
	 * argument is false only in outscan sort mode.
	 */
	protected ArrayList getTouchScreenButtonPages() throws Exception
	{
		SelectionCriteria sc = new SelectionCriteria();
		sc.addEqualCondition("application", applicationCode);
		ArrayList pages = ProxyAppServer.getInstance().getPWBMgr().getAllTouchScreenButtonsSettings(customerID, mode,
				mode != CountProductsScreen.MODE_OUTSCAN_SORT, isALLSOILPRODUCTSALLOWED, sc);
		return pages;
	}

	/**
	 * Builds one tab's grid for a stored page by placing each button at its row and column, with
	 * empty boxes in free cells. Returns null when the page has no buttons.
	 */
	public JPanel createTouchScreenPage(TouchScreenPage tsp)
	{
		allButtonsInactive = true;
		ArrayList buttons = tsp.getAllTouchScreenButton();
		if (buttons == null || buttons.size() == 0) return null;
		JPanel panel = new JPanel(new GridLayout(maxRow, maxCol));

		// Sorting in place puts buttons in row-major order, which the forward-only cursor below
		// relies on.
		Collections.sort(buttons, new TouchScreenButtonRowColComparator());

		int row = 1;
		int col = 1;
		Iterator it = buttons.iterator();
		while (it.hasNext())
		{
			TouchScreenButton tsb = (TouchScreenButton) it.next();
			if (isActiveOnlyForActiveProducts())
			{
				tsb.setActive(tsb.getProduct().isActive());
			}
			CountButton countBtn;
			if(isCBD)
				countBtn = new CountButton(tsb, 530, 350);
			else
				countBtn = new CountButton(tsb);
			// The tab count now equals the index this page's tab gets when setCustomerID adds it
			// right after this method returns.
			countBtn.setTabNumber(getTabCount());

			// Adds empty boxes until the cursor reaches the button's cell. In a 3-column grid, a
			// button at (2,2) after a tile at (1,1) gets boxes at (1,2), (1,3) and (2,1). The
			// cursor only moves forward, so each button needs its own cell, at or after the
			// cursor.
			while (row != tsb.getRowNumber() || col != tsb.getColumnNumber())
			{
				panel.add(Box.createHorizontalBox());
				col++;
				if (col > maxCol)
				{
					row++;
					col = 1;
				}
			}

			panel.add(countBtn);
			if (countButtons == null) countButtons = new ArrayList();
			countButtons.add(countBtn);

			col++;
			if (col > maxCol)
			{
				row++;
				col = 1;
			}
			// One active button is enough to keep the page's tab enabled.
			if (tsb.isActive()) allButtonsInactive = false;

		}

		// Pads trailing cells up to (maxRow, maxCol) but stops one short of that last cell. A
		// GridLayout with a row count derives its columns from the component count, so 8
		// components on 3 rows still give 3 columns.
		if (row <= maxRow)
		{
			while (row != maxRow || col != maxCol)
			{
				panel.add(Box.createHorizontalBox());
				col++;
				if (col > maxCol)
				{
					row++;
					col = 1;
				}
			}
		}

		JPanel panel2 = new JPanel(new BorderLayout());
		panel2.add(Box.createVerticalStrut(5), BorderLayout.NORTH);
		panel2.add(panel, BorderLayout.CENTER);
		JPanel panel3 = new JPanel(new BorderLayout());
		// CBD pages stretch the grid over the tab; otherwise the grid sits at the top at its
		// preferred height.
		if(isCBD)
			panel3.add(panel2, BorderLayout.CENTER);
		else
			panel3.add(panel2, BorderLayout.NORTH);
		panel3.setOpaque(true);
		panel2.setOpaque(true);
		panel.setOpaque(true);
		
		return panel3;
	}

	/**
	 * Lays the buttons out in list order, ignoring their stored row and column, and fills maxRow
	 * times maxCol tiles per "Page N" tab. Leftover buttons go on one more tab. It adds its tabs
	 * itself and returns null. It also leaves the manual-add grid and cursor pointing at the last
	 * page.
	 */
	public JPanel createTouchScreenPageSplitted(TouchScreenPage tsp)
	{
		allButtonsInactive = true;
		ArrayList buttons = tsp.getAllTouchScreenButton();
		if (buttons == null || buttons.size() == 0) return null;
		// The fixed settings replace the grid size from calculateMaxRowCol for this layout.
		maxRow = settingTOUCHSCREENBUTTONSROW;
		maxCol = settingTOUCHSCREENBUTTONSCOLUMN;
		JPanel panel = new JPanel(new GridLayout(maxRow, maxCol));
		JPanel panel2 = new JPanel(new BorderLayout());
		JPanel panel3 = new JPanel(new BorderLayout());

		DescriptionObject dObj = null;
		String name = null;

		int row = 1;
		int col = 1;
		for (int j = 1; j <= buttons.size(); j++)
		{
			TouchScreenButton tsb = (TouchScreenButton) buttons.get(j - 1);
			if (isActiveOnlyForActiveProducts())
			{
				tsb.setActive(tsb.getProduct().isActive());
			}
			CountButton countBtn;
			// The soil count app shows the descriptions left-aligned in the big button font.
			if (mode == CountProductsScreen.MODE_SOIL_COUNT_APP)
			{
				countBtn = new CountButton(tsb, TSSettings.BUTTON_BIG_FONT, SwingConstants.LEFT);
				// Tabs are added only when a page fills, so the current tab count is the index
				// this tile's page will get.
				countBtn.setTabNumber(getTabCount());
			}
			else
			{
			countBtn = new CountButton(tsb);
			countBtn.setTabNumber(getTabCount());
			}	
			
			// Wraps the cursor to the next row before placing the tile; row and column here only
			// track the cursor.
			if (col > maxCol)
			{
				row++;
				col = 1;
			}

			panel.add(countBtn);
			if (countButtons == null) countButtons = new ArrayList();
			countButtons.add(countBtn);
			col++;

			if (tsb.isActive()) allButtonsInactive = false;
			// Closes a page whenever j is a multiple of the page size. With 3 by 3 and 20 buttons,
			// Page 1 closes at j=9, Page 2 at j=18, and the last two buttons remain for Page 3.
			if (j % (maxRow * maxCol) == 0)
			{
				panel2 = new JPanel(new BorderLayout());
				panel2.add(Box.createVerticalStrut(5), BorderLayout.NORTH);
				panel2.add(panel, BorderLayout.CENTER);
				panel3 = new JPanel(new BorderLayout());
				panel3.add(panel2, BorderLayout.NORTH);
				panel3.setOpaque(true);
				panel2.setOpaque(true);
				panel.setOpaque(true);
				manuallyAddedButtonsPanel = panel;
				name = res.getString("Page") + " " + (tabNo + 1);
				addTab(name, panel3);
				tabNo++;
				panel = new JPanel(new GridLayout(maxRow, maxCol));
				row = 1;
				col = 1;
			}
		}
		// Saves the next free cell for addButton. After a page closes, the cursor is (1,1), so
		// addButton starts a new page.
		manuallyAddedCol = col;
		manuallyAddedRow = row;

		// Fills the rest of the open grid with boxes, which addButton later replaces by index.
		if (row <= maxRow)
		{
			while (row != maxRow || col != maxCol)
			{
				panel.add(Box.createHorizontalBox());
				col++;
				if (col > maxCol)
				{
					row++;
					col = 1;
				}
			}
		}

		panel2 = new JPanel(new BorderLayout());
		panel2.add(Box.createVerticalStrut(20), BorderLayout.NORTH);
		panel2.add(panel, BorderLayout.CENTER);
		panel3 = new JPanel(new BorderLayout());
		panel3.add(panel2, BorderLayout.NORTH);
		panel3.setOpaque(true);
		panel2.setOpaque(true);
		panel.setOpaque(true);
		// Adds the open grid as a tab only when there is a remainder. With exactly a multiple of
		// the page size, no extra tab is added and the manual-add grid stays the last full page.
		if (buttons.size() < maxRow * maxCol
				|| (buttons.size() > maxRow * maxCol && buttons.size() % (maxRow * maxCol) != 0))
		{
			manuallyAddedButtonsPanel = panel;
			name = res.getString("Page") + " " + (tabNo + 1);
			addTab(name, panel3);
			tabNo++;
		}
		// Null tells setCustomerID not to add a tab or set a color for this page.
		return null;
	}

	public boolean isActiveOnlyForActiveProducts()
	{
		return activeOnlyForActiveProducts;
	}

	public void setActiveOnlyForActiveProducts(boolean activeOnlyForActiveProducts)
	{
		this.activeOnlyForActiveProducts = activeOnlyForActiveProducts;
	}

	public void setAllowNegativeCounts(boolean allowNegativeCounts)
	{
		this.allowNegativeCounts = allowNegativeCounts;
	}

	public boolean isAllowNegativeCounts()
	{
		return allowNegativeCounts;
	}

	public void setMaximumValue(int maximumValue)
	{
		this.maximumValue = maximumValue;
	}

	public int getMaximumValue()
	{
		return maximumValue;
	}

	public void resetCounters()
	{
		if (countButtons == null || countButtons.size() == 0) return;
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			CountButton countBtn = (CountButton) it.next();
			countBtn.resetCounters();
		}
	}

	/**
	 * Applies the summing mode to every tile; it decides whether deactivation adds the current
	 * count into the total.
	 */
	public void setSumUpCount(boolean sumUpCount)
	{
		if (countButtons == null || countButtons.size() == 0) return;
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			CountButton countBtn = (CountButton) it.next();
			countBtn.setSumUpCount(sumUpCount);
		}
	}

	public void reselectClient()
	{
		return;
	}

	/**
	 * Reselects the client in the list; does nothing here and is meant to be overridden.
	 * @param sc - filters the client list by this criteria, may be null
	 * */
	public void reselectClient(SelectionCriteria sc)
	{
		return;
	}

	/**
	 * Reselects the client in the list; does nothing here and is meant to be overridden.
	 * @param sc - filters the client list by this criteria, may be null
	 * @param countButton - the button that triggered the reselection
	 * */
	public void reselectClient(SelectionCriteria sc, CountButton countButton)
	{
		return;
	}

	public void setSkipRefreshForSameCustomer(boolean skipRefreshForSameCustomer)
	{
		this.skipRefreshForSameCustomer = skipRefreshForSameCustomer;
	}

	public boolean isSkipRefreshForSameCustomer()
	{
		return skipRefreshForSameCustomer;
	}

	public void setParentTS(IMainApplicationTS parentTS)
	{
		this.parentTS = parentTS;
	}

	public IMainApplicationTS getParentTS()
	{
		return parentTS;
	}

	/**
	 * Empty in this class; enableDisableButtons calls it with whether there is any count to undo.
	 */
	public void enableButtons(boolean b)
	{
		return;
	}
	/**
	 * Disables only each tile's button, not its label or its tab.
	 */
	public void disabledPanel(){
		Iterator it = countButtons.iterator();
		while (it.hasNext()){
			((CountButton) it.next()).button.setEnabled(false);
		}
	}

	/**
	 * Empty in this class; count changes call it to tell the parent screen.
	 */
	public void setSomethingChangedForParent()
	{
		return;
	}

	/**
	 * Orders buttons by row, then by column, both ascending.
	 */
	class TouchScreenButtonRowColComparator implements Comparator
	{

		public int compare(Object o1, Object o2)
		{
			TouchScreenButton tsb1 = (TouchScreenButton) o1;
			TouchScreenButton tsb2 = (TouchScreenButton) o2;
			if (tsb1.getRowNumber() != tsb2.getRowNumber())
				return ABSUtil.compareIntegers(tsb1.getRowNumber(), tsb2.getRowNumber());
			else
				return ABSUtil.compareIntegers(tsb1.getColumnNumber(), tsb2.getColumnNumber());
		}

	}

	/**
	 * Returns an existing tile for the same product and finishing method, and the same size unless
	 * the product is broken down by size. The pane switches to that tile's tab. Otherwise a new
	 * tile goes into the next free cell of the manual-add grid, opening a new tab when needed.
	 * size must be non-null for products that are not broken down by size.
	 */
	public CountButton addButton(Product product, SizeDefinition size, FinishingMethod finishingMethod)
	{
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			CountButton cb = (CountButton) it.next();
			TouchScreenButton tsb = cb.getTouchScreenButton();
			if (tsb.getProduct().getID() == product.getID()
					&& tsb.getFinishingMethod().getID() == finishingMethod.getID()
					&& (product.isSizeBreakDown() || tsb.getSizeDefinition().getID() == size.getID()))
			{
				setSelectedIndex(cb.getTabNumber());
				cb.requestFocusInWindow();
				return cb;
			}
		}

		// Normalizes the saved cursor; wrapping past the last row returns it to (1,1), which
		// forces a new page below.
		if (manuallyAddedCol > maxCol)
		{
			manuallyAddedCol = 1;
			manuallyAddedRow++;
		}
		if (manuallyAddedRow > maxRow)
		{

			manuallyAddedCol = 1;
			manuallyAddedRow = 1;
		}

		// A new tab opens when no grid exists yet or the cursor is at (1,1). With split layout it
		// continues the "Page N" numbering. Otherwise it is named "ManuallyAdded" the first time,
		// then "ManuallyAdded 1", "ManuallyAdded 2" and so on.
		if (manuallyAddedButtonsPanel == null || manuallyAddedRow * manuallyAddedCol == 1)
		{

			String name = null;
			if (settingTOUCHSCREENBUTTONSROW * settingTOUCHSCREENBUTTONSCOLUMN > 0)
			{
				manuallyAddedButtonsPanel = new JPanel(new GridLayout(maxRow, maxCol));
				name = res.getString("Page") + " " + (tabNo + 1);
				manuallyAddedCol = 1;
				manuallyAddedRow = 1;
				tabNo++;
			}
			else
			{
				manuallyAddedButtonsPanel = new JPanel(new GridLayout(maxRow, maxCol));
				name = res.getString("ManuallyAdded")
						+ (manuallyAddedTabNo == 0 ? "" : (" " + manuallyAddedTabNo));
				manuallyAddedCol = 1;
				manuallyAddedRow = 1;
				manuallyAddedTabNo++;
			}

			JPanel panel2 = new JPanel(new BorderLayout());
			panel2.add(Box.createVerticalStrut(20), BorderLayout.NORTH);
			panel2.add(manuallyAddedButtonsPanel, BorderLayout.CENTER);
			JPanel panel3 = new JPanel(new BorderLayout());
			panel3.add(panel2, BorderLayout.NORTH);
			panel3.setOpaque(true);
			panel2.setOpaque(true);
			manuallyAddedButtonsPanel.setOpaque(true);
			addTab(name, panel3);
		}
		manuallyAddedButtonCount++;
		// The new ID is the largest ID among existing tiles plus the manual counter, so it is
		// always above every existing ID. With a maximum of 40, the first manual tile gets 41 and
		// the second gets 41+2=43.
		TouchScreenButton tsb = new TouchScreenButton(getMaxTSBID() + manuallyAddedButtonCount);
		tsb.setProduct(product);
		tsb.setColor(ABSUtil.getHexaCodeColor(Color.LIGHT_GRAY));
		ArrayList descriptions = new ArrayList(3);
		// The text uses the system user's language but is stored under the current language. The
		// product, the size when not broken down, and the finishing method become the tile's
		// description lines in that order.
		Language sysUserLanguage = ProxyAppServer.getInstance().getSysUserProfile().getLanguage();
		descriptions.add(product.getDescription(sysUserLanguage).getDescription());
		tsb.setFinishingMethod(finishingMethod);
		if (!product.isSizeBreakDown())
		{
			tsb.setSizeDefinition(size);
			descriptions.add(size.getDescription(sysUserLanguage).getDescription());
		}
		descriptions.add(finishingMethod.getDescription(sysUserLanguage).getDescription());
		tsb.addDescription(new DescriptionObject(' ', ABSSettings.getCurrentLanguage(), descriptions));
		CountButton countBtn = new CountButton(tsb);
		countBtn.setManuallyAdded(true);
		// The manual-add grid belongs to the most recently added tab, so the last tab index is
		// used.
		countBtn.setTabNumber(getTabCount() - 1);
		// Converts the 1-based cursor to a flat index; in a 3-column grid, cell (2,3) is index 5.
		int componentIndex = (manuallyAddedRow - 1) * maxCol + manuallyAddedCol - 1;
		// Index 0 is only reached with a freshly created, empty grid. Any other index replaces the
		// placeholder box in that cell, if one exists.
		if (componentIndex != 0)
			if (componentIndex < manuallyAddedButtonsPanel.getComponentCount())
				manuallyAddedButtonsPanel.remove(componentIndex);
		manuallyAddedButtonsPanel.add(countBtn, componentIndex);
		manuallyAddedCol++;
		if (manuallyAddedCol > maxCol)
		{
			manuallyAddedCol = 1;
			manuallyAddedRow++;
		}
		else if (componentIndex == 0)
		{
			// After the first tile on a fresh grid, fills the remaining cells with boxes so later
			// additions can replace them; a 3 by 3 grid gets 8 boxes.
			for (int i = manuallyAddedCol; i <= maxRow * maxCol; i++)
				manuallyAddedButtonsPanel.add(Box.createHorizontalBox());
		}
		// Wrapping to (1,1) makes the next addition open a new page.
		if (manuallyAddedRow > maxRow)
		{
			manuallyAddedRow = 1;
			manuallyAddedCol = 1;
		}

		// Revalidates so the replaced cell is laid out again before the tab is shown.
		manuallyAddedButtonsPanel.validate();
		if (countButtons == null) countButtons = new ArrayList();
		countButtons.add(countBtn);
		setSelectedIndex(countBtn.getTabNumber());
		countBtn.requestFocusInWindow();
		return countBtn;
	}

	/**
	 * Returns the largest button ID among all tiles, or 0 when there are none.
	 */
	private long getMaxTSBID()
	{
		CountButton cb = null;
		long maxID = 0;
		Iterator it = countButtons.iterator();
		while (it.hasNext())
		{
			cb = (CountButton) it.next();
			if (cb.getTouchScreenButton() != null && cb.getTouchScreenButton().getID() > maxID)
			{
				maxID = cb.getTouchScreenButton().getID();
			}
		}
		return maxID;
	}

	/**
	 * One tile: a product button showing up to three description lines, plus a toggle label that
	 * shows the counts. prevCount is the accumulated total and currentCount is the count entered
	 * since activation. initialCount is only stored and returned.
	 */
	public class CountButton extends ABSGridBagPanel
	{
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
		JButton button;
		JToggleButton label;
		Color savColorBG;
		Color savColorFG;
		int prevCount = 0;
		int currentCount = 0;
		int initialCount = 0;
		/**
		 * True from activate until the next addValueCount, decrease or clear. While true, a first
		 * step of 5 or 10 replaces the initial 1 instead of adding to it.
		 */
		boolean justActivate;
		TouchScreenButton tsb;
		/**
		 * When true, deactivation adds the current count into the total and only the total is
		 * shown. When false, the current count stays on display above the total.
		 */
		private boolean sumUpCount = true;
		private int tabNumber = -1;
		private boolean manuallyAdded;

		/**
		 * Split across the grid cells in init only; changing them after construction does not
		 * resize the tile.
		 */
		private int preferredWidth = 670;
		private int preferredHeight = 370;
		int alignment;
		Font font;

		public CountButton(TouchScreenButton tsb)
		{
			super();
			this.tsb = tsb;
			font = fontButton;
			alignment = SwingConstants.CENTER;
			init();
		}

		public CountButton(TouchScreenButton tsb, Font font, int alignment)
		{
			super();
			this.alignment = alignment;
			this.font = font;
			this.tsb = tsb;
			init();
		}

		/**
		 * Leaves font null and alignment 0, which equals SwingConstants.CENTER.
		 */
		public CountButton(TouchScreenButton tsb, int preferredWidth, int preferredHeight)
		{
			super();
			this.tsb = tsb;
			this.preferredWidth = preferredWidth;
			this.preferredHeight = preferredHeight;
			init();
		}

		private void init()
		{

			button = new JButton();
			// With the default 670 by 370 and a 3 by 3 grid, the button is 163 wide (223 minus 60)
			// and 123 high.
			int width = preferredWidth / maxCol;
			int height = preferredHeight / maxRow;
			button.setPreferredSize(new Dimension(width - 60, height));
			button.setFont(TSSettings.BUTTON_RESIZABLE_FONT);
			button.setFocusPainted(false);
			button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					actionButtonPressed();
				}
			});
			// Swaps the bevel on press and release to show a pressed look, since the content area
			// is not filled.
			button.addMouseListener(new MouseListener()
			{
				public void mouseClicked(MouseEvent e)
				{}

				public void mousePressed(MouseEvent e)
				{
					if (button.isEnabled())
					{
						button.setBorder(BorderFactory.createLoweredBevelBorder());

						button.repaint();
					}
				}

				public void mouseReleased(MouseEvent e)
				{
					if (button.isEnabled())
					{
						button.setBorder(BorderFactory.createRaisedBevelBorder());
						button.repaint();
					}
				}

				public void mouseEntered(MouseEvent e)
				{}

				public void mouseExited(MouseEvent e)
				{}
			});
			button.setBorder(BorderFactory.createRaisedBevelBorder());
			button.setBorderPainted(true);
			button.setContentAreaFilled(false);

			button.setOpaque(true);
			// In assign-products mode the label never shows text.
			label = new JToggleButton()
			{
				public void setText(String s)
				{
					if (mode == CountProductsScreen.MODE_ASSIGN_PRODUCTS)
						super.setText("");
					else
						super.setText(s);
				}
			};

			label.setPreferredSize(new Dimension(50, height));
			label.setSelected(true);
			label.setFocusPainted(false);
			label.setFocusable(false);
			label.setFont(TSSettings.BUTTON_BIG_FONT);
			label.setLayout(new BorderLayout());
			setLabelText("", "" + prevCount);
			label.setContentAreaFilled(false);
			label.setOpaque(true);

			label.setBorder(BorderFactory.createLoweredBevelBorder());
			label.setBorderPainted(true);
			// These colors are restored when the tile is deactivated or unselected.
			savColorBG = label.getBackground();
			savColorFG = label.getForeground();

			addFilledComponent(button, 1, 1, 3, 1, 1);
			addFilledComponent(label, 1, 4, 1, 1, 1);

			DescriptionObject dobj = tsb.getDescription(ABSSettings.getCurrentLanguage());
			String descr1 = " ";
			String descr2 = " ";
			String descr3 = " ";
			// The first description entry is always used; missing or null later entries stay " ",
			// which counts as absent below.
			if (dobj != null && dobj.getDescriptionList() != null)
			{
				descr1 = (String) dobj.getDescriptionList().get(0);
				if (dobj.getDescriptionList().size() > 1 && dobj.getDescriptionList().get(1) != null)
					descr2 = (String) dobj.getDescriptionList().get(1);
				if (dobj.getDescriptionList().size() > 2 && dobj.getDescriptionList().get(2) != null)
					descr3 = (String) dobj.getDescriptionList().get(2);
			}
			// An inactive tile is disabled with dimmed colors; an active one takes its configured
			// hex color.
			if (!tsb.isActive())
			{
				button.setEnabled(false);
				button.setForeground(button.getBackground().darker());
				label.setForeground(button.getForeground());
			}
			else
			{
				button.setBackground(ABSUtil.getColorFromHexaValue(tsb.getColor()));
			}
			button.setLayout(new BorderLayout());
			{
				ABSGridBagPanel p1 = new ABSGridBagPanel(new Insets(0, 0, 0, 0));

				p1.setOpaque(false);
				int idx = 1;
				JComponent labelButton1 = createMicroComponent(descr1, font, alignment);
				if (!button.isEnabled())
				{
					labelButton1.setForeground(Color.lightGray);
				}
								
				if (alignment == SwingConstants.LEFT)
					p1.addAnchoredComponent(labelButton1, idx, 1, 1, 1, GridBagConstraints.WEST);
				else
					p1.addAnchoredComponent(labelButton1, idx, 1, 1, 1, GridBagConstraints.CENTER);

				idx++;
				// Blank lines are skipped, but idx still advances, so the third line keeps its own
				// grid row.
				if (!descr2.equals(" ") && !descr2.equals(""))
				{
					JComponent labelButton2 = createMicroComponent(descr2, font, alignment);
					if (!button.isEnabled())
					{
						labelButton2.setForeground(Color.lightGray);
					}

					if (alignment == SwingConstants.LEFT)
						p1.addAnchoredComponent(labelButton2, idx, 1, 1, 1, GridBagConstraints.WEST);
					else
						p1.addAnchoredComponent(labelButton2, idx, 1, 1, 1, GridBagConstraints.CENTER);
				}
				idx++;
				if (!descr3.equals(" ") && !descr3.equals(""))
				{

					JComponent labelButton3 = createMicroComponent(descr3, font, alignment);
					if (!button.isEnabled())
					{
						labelButton3.setForeground(Color.lightGray);
					}

					if (alignment == SwingConstants.LEFT)
						p1.addAnchoredComponent(labelButton3, idx, 1, 1, 1, GridBagConstraints.WEST);
					else
						p1.addAnchoredComponent(labelButton3, idx, 1, 1, 1, GridBagConstraints.CENTER);
				}

				idx++;
				if (alignment == SwingConstants.LEFT)
				{
					button.add(p1, BorderLayout.WEST);
				}
				else
					button.add(p1, BorderLayout.CENTER);
			}
		}
		
		private JComponent createMicroComponent(String text, Font font, int alignment)
		{
			JLabel labelButton3 = new JLabel();
			labelButton3.setText(text);
			labelButton3.setHorizontalAlignment(alignment);
			labelButton3.setFont(font);
			return labelButton3;
		}

		private JLabel lblLabel1 = null;
		private JLabel lblLabel2 = null;

		/**
		 * Always shows text2, the total. When text1, the current count, is given, it goes on top
		 * with the total below; for example, "1" over "5" after activating a tile whose total is
		 * 5. The two inner labels are created once and reused.
		 */
		private void setLabelText(String text1, String text2)
		{
			if (mode == CountProductsScreen.MODE_ASSIGN_PRODUCTS)
			{
				label.setText("");
				return;
			}

			// The inner labels copy the label's foreground only when created, so later color
			// changes on the label do not reach them.
			if (lblLabel2 == null)
			{
				lblLabel2 = new JLabel(text2, SwingConstants.CENTER);
				lblLabel2.setFont(fontLabel);
				lblLabel2.setForeground(label.getForeground());
			}
			else
			{
				lblLabel2.setText(text2);
			}

			// Without a current count, removeAll also drops the top label; it is added again the
			// next time a current count is shown.
			if (text1 == null || text1.isEmpty())
			{
				label.removeAll();
				label.add(lblLabel2, BorderLayout.CENTER);
			}
			else
			{
				if (lblLabel1 == null)
				{
					lblLabel1 = new JLabel(text1, SwingConstants.CENTER);
					lblLabel1.setFont(fontLabel);
					lblLabel1.setForeground(label.getForeground());
					lblLabel1.setBounds(0, 0, label.getWidth(), label.getHeight() / 2);
					label.add(lblLabel1, BorderLayout.NORTH);
				}
				else
				{
					lblLabel1.setText(text1);
					label.add(lblLabel1, BorderLayout.NORTH);
				}

				lblLabel2.setBounds(0, label.getHeight() / 2, label.getWidth(), label.getHeight() / 2);
				label.add(lblLabel2, BorderLayout.SOUTH);
			}
		}

		/**
		 * @param preferredWidth
		 *            the preferredWidth to set
		 */
		public void setPreferredWidth(int preferredWidth)
		{
			this.preferredWidth = preferredWidth;
		}

		/**
		 * @return the preferredWidth
		 */
		public int getPreferredWidth()
		{
			return preferredWidth;
		}

		/**
		 * @param preferredHeight
		 *            the preferredHeight to set
		 */
		public void setPreferresHeight(int preferredHeight)
		{
			this.preferredHeight = preferredHeight;
		}

		/**
		 * @return the preferredHeight
		 */
		public int getPreferredHeight()
		{
			return preferredHeight;
		}

		public void addToButtonGroup(ButtonGroup bg)
		{
			bg.add(label);
		}

		public void removeFromButtonGroup(ButtonGroup bg)
		{
			bg.remove(label);
		}

		/**
		 * Marks the tile red, with black text on CountProductsScreen and white elsewhere. It
		 * resets the current count to 1 when summing, and always for application code 1.
		 * Application codes 2 and 3 notify the parent only when summing, and code 1 always does.
		 * Otherwise the current count keeps its previous value.
		 */
		public void activate()
		{
			label.setBackground(Color.RED);
			if (parentTS != null && parentTS.getCurrentScreen() instanceof CountProductsScreen)
				label.setForeground(Color.BLACK);
			else
				label.setForeground(Color.WHITE);
			justActivate = true;
			if (sumUpCount)
			{
				currentCount = 1;
				if(applicationCode == 2 || applicationCode == 3)
					setSomethingChangedForParent();
			}
			if(applicationCode == 1)
			{
				currentCount = 1;
				setSomethingChangedForParent();
			}
			
			setLabelText("" + currentCount, "" + prevCount);
			enableDisableButtons();
		}

		/**
		 * The shorter overloads default to checking the batch, passing no triggering tile and no
		 * client filter.
		 */
		public boolean dezactivate(boolean selectClient)
		{
			return dezactivate(selectClient, true);
		}

		public boolean dezactivate(boolean selectClient, boolean doCheckOnBatchClosed)
		{
			return dezactivate(selectClient,doCheckOnBatchClosed,null);
		}

		public boolean dezactivate(boolean selectClient, boolean doCheckOnBatchClosed, CountButton countButton)
		{
			return dezactivate(selectClient, doCheckOnBatchClosed, countButton, null);
		}

		/**
		 * @param selectClient - whether the client in the list is reselected afterwards
		 * @param doCheckOnBatchClosed - whether to check first if the selected batch was closed
		 * @param countButton - passed on to the client reselection
		 * @param sc - filters the client list by this criteria
		 * @return false if the batch was closed or the client is being reselected, true otherwise
		 */
		public boolean dezactivate(boolean selectClient, boolean doCheckOnBatchClosed, CountButton countButton, SelectionCriteria sc)
		{
			if (doCheckOnBatchClosed && PWBSettings.batch != null)
			{
				try
				{
					if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
					{
						OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
								.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
						if (parentTS != null) parentTS.showScreen(1);
						return false;
					}
				}
				catch (Exception e)
				{
					ExceptionHandler.handle(e);
				}
			}
			// Folds the current count into the total and clamps at zero: total 5 plus 3 gives 8,
			// and total 2 plus -4 gives 0. The current count itself is left as is.
			if (sumUpCount)
			{
				prevCount += currentCount;
				if (prevCount < 0) prevCount = 0;
			}
			label.setBackground(savColorBG);
			label.setForeground(savColorFG);
			// When summing, only the total is shown; otherwise the current count stays above it.
			setLabelText(!sumUpCount ? "" + currentCount : "", "" + prevCount);
			tsb.setCount(prevCount);
			// In bulk inscan mode a client reselection starts and false is returned, so
			// actionButtonPressed makes the new tile current without activating it.
			if (mode == CountProductsScreen.MODE_INSCAN_BULK && selectClient){
				reselectClient(sc,countButton);
				return false;
			}
			return true;
		}

		/**
		 * Folds like dezactivate but keeps the red highlight and notifies the parent.
		 */
		public void sumUpCount()
		{
			if (sumUpCount)
			{
				prevCount += currentCount;
				if (prevCount < 0) prevCount = 0;
			}
			label.setBackground(Color.RED);
			if (parentTS != null && parentTS.getCurrentScreen() instanceof CountProductsScreen)
				label.setForeground(Color.BLACK);
			else
				label.setForeground(Color.WHITE);
			setLabelText(!sumUpCount ? "" + currentCount : "", "" + prevCount);
			tsb.setCount(prevCount);
			setSomethingChangedForParent();
		}

		/**
		 * Adds without clamping or refreshing the label text.
		 */
		public void setCount()
		{
			prevCount += currentCount;
			label.setBackground(Color.RED);
			tsb.setCount(prevCount);
		}

		public void actionButtonPressed()
		{
			actionButtonPressed(true);
		}

		/**
		 * A press on the current tile adds 1. In every mode except assign products it stops there;
		 * in assign products it goes on, deactivating and then reactivating the same tile.
		 * Pressing another tile deactivates the current one first. A false result from that means
		 * the batch was closed or a bulk reselection started, and this tile just becomes current.
		 */
		public void actionButtonPressed(boolean doCheckOnBatchClosed)
		{
			if (doCheckOnBatchClosed && PWBSettings.batch != null)
			{
				try
				{
					if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
					{
						OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
								.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
						if (parentTS != null) parentTS.showScreen(1);
						return;
					}

				}
				catch (Exception e)
				{
					ExceptionHandler.handle(e);
				}
			}
			SoundPlayer.playSound(ButtonTS.SOUND);
			// The comparison is by button ID, so a rebuilt tile with the same ID counts as the
			// current one.
			if (currentCountButton != null && currentCountButton.getTouchScreenButton().getID() == tsb.getID())
			{
				addValueCount(1);
				setSomethingChangedForParent();
				if (mode != CountProductsScreen.MODE_ASSIGN_PRODUCTS) return;
			}

			if (currentCountButton != null)
			{
				SelectionCriteria sc = null;
				// In bulk inscan mode the client list is limited to clients with this tile's
				// finishing method, and this tile gets +1 before the old tile is released.
				if (mode == CountProductsScreen.MODE_INSCAN_BULK)
				{
					sc = new SelectionCriteria();
					sc.addCondition("excludeClientsWithoutFinishingMethodID", SelectionCriteria.EQUAL,
							getTouchScreenButton().getFinishingMethod().getID(), SelectionCriteria.AND);
					addValueCount(1);
				}
				if(!currentCountButton.dezactivate(true, true, this, sc))
				{
					currentCountButton = this;
					return;
				}
			}
			// Without a current tile, bulk inscan adds 1 and starts a client reselection without
			// making this tile current. Other modes activate it, fire the selection event and
			// focus it.
			if (mode == CountProductsScreen.MODE_INSCAN_BULK)
			{
				SelectionCriteria sc = new SelectionCriteria();
				sc.addCondition("excludeClientsWithoutFinishingMethodID", SelectionCriteria.EQUAL,
						getTouchScreenButton().getFinishingMethod().getID(), SelectionCriteria.AND);
				addValueCount(1);
				reselectClient(sc, this);			
			}
			else
			{
				currentCountButton = this;
				activate();
				setSelectedTSB(tsb);
				currentCountButton.requestFocus();
			}
		}

		public int getPrevCount()
		{
			return prevCount;
		}

		public int getInitialCount()
		{
			return initialCount;
		}

		public void setInitialCount(int value)
		{
			this.initialCount = value;
		}

		/**
		 * Ignores values above the maximum; it neither checks the batch nor clears justActivate.
		 */
		public void setCurrentCount(int currentCount)
		{
			if (currentCount > maximumValue) return;
			this.currentCount = currentCount;
			setLabelText("" + currentCount, "" + prevCount);
			enableDisableButtons();
		}

		public int getCurrentCount()
		{
			return currentCount;
		}

		public void addValueCount(int value)
		{
			if (PWBSettings.batch != null)
			{
				try
				{
					if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
					{
						OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
								.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
						if (parentTS != null) parentTS.showScreen(1);
						return;
					}

				}
				catch (Exception e)
				{
					ExceptionHandler.handle(e);
				}
			}

			// A change that would pass the maximum is dropped without a message.
			if (currentCount + value > maximumValue) return;
			// For example, activate sets 1, then +5 gives 5 rather than 6, and a further +5 gives
			// 10.
			if (justActivate && (value == 5 || value == 10))
			{
				this.currentCount = value;
			}
			else
			{
				this.currentCount += value;
			}
			justActivate = false;
			setLabelText("" + currentCount, "" + prevCount);
			enableDisableButtons();
		}

		public void decrease()
		{
			decrease(1);
		}

		/**
		 * Subtracts from the current count when it is positive or negatives are allowed. When
		 * summing, the step is refused if current plus total would drop below zero: with total 2
		 * and current 1, decreasing by 5 gives -2 and shows an error. With no current count but a
		 * positive summed total, it asks for confirmation and then lowers the total by 1, whatever
		 * value was passed.
		 */
		public void decrease(int value)
		{
			if (PWBSettings.batch != null)
			{
				try
				{
					if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
					{
						OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
								.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
						if (parentTS != null) parentTS.showScreen(1);
						return;
					}

				}
				catch (Exception e)
				{
					ExceptionHandler.handle(e);
				}
			}

			if (currentCount > 0 || allowNegativeCounts)
			{
				if (sumUpCount && (currentCount - value + prevCount) < 0)
				{
					OptionPaneTS.showMessageDialog(parent, res.getString("msgTotalCountNegative"), res
							.getString("Error"), OptionPaneTS.ERROR_MESSAGE);
					return;
				}

				this.currentCount -= value;
			}
			else if (prevCount <= 0 || !sumUpCount)
			{
			}
			else
			{
				int ret = OptionPaneTS.showConfirmDialog(parent, res.getString("Are_you_sure_you_want"), res
						.getString("Warning"), OptionPaneTS.OK_CANCEL_OPTION, OptionPaneTS.ERROR_MESSAGE);
				if (ret != OptionPaneTS.OK_OPTION) return;
				prevCount--;
			}
			justActivate = false;
			setLabelText("" + currentCount, "" + prevCount);
			enableDisableButtons();
		}

		/**
		 * A positive current count is set to 0. Otherwise a positive summed total is set to 0
		 * after confirmation. A negative current count is left unchanged by both branches.
		 */
		public void clear()
		{
			if (PWBSettings.batch != null)
			{
				try
				{
					if (PWBSettings.isBatchClosed(PWBSettings.batch.getID()))
					{
						OptionPaneTS.showMessageDialog(this, res.getString("msgBatchClosedByOtherUser"), res
								.getString("Error"), OptionPaneTS.WARNING_MESSAGE);
						if (parentTS != null) parentTS.showScreen(1);
						return;
					}
				}
				catch (Exception e)
				{
					ExceptionHandler.handle(e);
				}
			}

			if (currentCount > 0)
			{
				currentCount = 0;
			}
			else if (prevCount <= 0 || !sumUpCount)
			{
			}
			else
			{
				int ret = OptionPaneTS.showConfirmDialog(parent, res.getString("Are_you_sure_you_want1"), res
						.getString("Warning"), OptionPaneTS.OK_CANCEL_OPTION, OptionPaneTS.ERROR_MESSAGE);
				if (ret != OptionPaneTS.OK_OPTION) return;
				prevCount = 0;
			}
			justActivate = false;
			setLabelText("" + currentCount, "" + prevCount);
			enableDisableButtons();
		}

		public void enableDisableButtons()
		{
			// There is nothing to undo when both counts are zero, or when not summing and the
			// current count is zero.
			if ((prevCount == 0 && currentCount == 0) || (!sumUpCount && currentCount == 0))
			{
				enableButtons(false);
			}
			else
			{
				enableButtons(true);
			}
		}

		public TouchScreenButton getTouchScreenButton()
		{
			return tsb;
		}

		/**
		 * Zeroes both counts and the button's count but leaves the highlight colors as they are.
		 */
		public void resetCounters()
		{
			prevCount = 0;
			currentCount = 0;
			tsb.setCount(0);
			setLabelText("", "" + prevCount);
		}

		/**
		 * Updates only the display, not the button's stored count.
		 */
		public void setPrevCount(int value)
		{
			this.prevCount = value;
			setLabelText("", "" + prevCount);
		}

		/**
		 * Restores the colors and pushes the total to the button without folding in the current
		 * count.
		 */
		public void unselect()
		{
			label.setBackground(savColorBG);
			label.setForeground(savColorFG);
			setLabelText("", "" + prevCount);
			tsb.setCount(prevCount);
		}

		/**
		 * @param sumUpCount
		 *            the sumUpCount to set
		 */
		public void setSumUpCount(boolean sumUpCount)
		{
			this.sumUpCount = sumUpCount;
		}

		public void disableButton()
		{
			button.setEnabled(false);
			label.setEnabled(false);
			// The disabled button takes the label's saved background; enableButton restores the
			// configured color.
			button.setBackground(savColorBG);
		}

		public void enableButton()
		{
			button.setEnabled(true);
			label.setEnabled(true);
			button.setBackground(ABSUtil.getColorFromHexaValue(tsb.getColor()));
		}

		public void setTabNumber(int tabNumber)
		{
			this.tabNumber = tabNumber;
		}

		public int getTabNumber()
		{
			return tabNumber;
		}

		public void setManuallyAdded(boolean manuallyAdded)
		{
			this.manuallyAdded = manuallyAdded;
		}

		public boolean isManuallyAdded()
		{
			return manuallyAdded;
		}
	}

	/**
	 * Filter code 1 limits tiles to the client's finishing methods, code 2 to the client's product
	 * and finishing-method list, and any other code changes nothing. Server errors are only
	 * logged.
	 */
	public void applyEnabledButtonsMaskForClient(long clientID)
	{
		try
		{
			int clientFilterAssignProduct =ProxyAppServer.getInstance().getPWBMgr().getClientFilterAssignProduct(clientID);
			if(clientFilterAssignProduct == 1){
				enableProductsIfClientFinishingMethodsExist(clientID);
			}else if(clientFilterAssignProduct == 2){
				enableProductsForFilterOnProductAndFM(clientID);
			}
		}
		catch (Exception e)
		{
			ExceptionHandler.handle(e);
		}
		
	}

	private void enableProductsForFilterOnProductAndFM(long clientID) throws ServerArchipelException
	{
		// An empty or null list enables every active tile. Otherwise a tile is enabled only if the
		// list contains its product-per-customer entry, using that class's equals. Tiles without a
		// button or finishing method are untouched.
		ArrayList<ProductListPerCustomer> plpcList = ProxyAppServer.getInstance().getPWBMgr().getProductsForClientFilterOnProductAndFM(clientID);
		if(countButtons != null){
			Iterator it = countButtons.iterator();
			CountButton cb = null;
			while (it.hasNext()){
				cb = (CountButton) it.next();
				if(plpcList == null || plpcList.isEmpty() )
					enableButton(cb);
				else{
					if(cb.getTouchScreenButton() != null && cb.getTouchScreenButton().getFinishingMethod() != null){
						enableDisableTSButton(cb, plpcList.contains(cb.getTouchScreenButton().getProductListPerCustomer()));
					}
				}
			}
		}
	}
	
	private void enableDisableTSButton(CountButton cb, boolean enable)
	{
		if(enable)
			cb.enableButton();
		else
			cb.disableButton();
		// The tab follows each tile processed, so a tab ends up in the state of its last tile in
		// countButtons order.
		setEnabledAt(cb.getTabNumber(), enable);
	}

	private void enableProductsIfClientFinishingMethodsExist(long clientID) throws ServerArchipelException
	{
		ArrayList<ClientFinishingMethod> finishingMethods = (ArrayList<ClientFinishingMethod>) ProxyAppServer.getInstance().getPWBMgr().getAllClientFinishingMethods(clientID);
		if(countButtons != null){
			Iterator it = countButtons.iterator();
			CountButton cb = null;
			while (it.hasNext()){
				cb = (CountButton) it.next();
				if(finishingMethods == null || finishingMethods.isEmpty() )
					enableButton(cb);
				else{
					if(cb.getTouchScreenButton() != null && cb.getTouchScreenButton().getFinishingMethod() != null){
						// Membership relies on ClientFinishingMethod equality for an instance
						// built only from the finishing method ID.
						enableDisableTSButton(cb, finishingMethods.contains(new ClientFinishingMethod(cb.getTouchScreenButton().getFinishingMethod().getID())));
					}
				}
			}
		}
	}

	/**
	 * Inactive tiles are left as they are; an active tile is enabled together with its tab.
	 */
	private void enableButton(CountButton cb)
	{
		if(cb.getTouchScreenButton().isActive()){
			cb.enableButton();
			setEnabledAt(cb.getTabNumber(), Boolean.TRUE);
		}
	}
}
