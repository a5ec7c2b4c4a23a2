package obvatia.ts.ors;

import obvatia.dto.ors.DTOAssemblePackContents;
import obvatia.ts.UI.JABSRoundedPanel;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * The Panel which will show the contents for current pack.<br>
 * The pack assembly procedure <b>is</b> the procedure to fill in the pack with packageable articles.<br>
 * The contents of the pack are presented as a visual representation of the physical pack
 * (row(s) and position(s)). The represantation is a page containing visual rows which contain the positions.<br>
 * The current components (the one which the user is handling) is "clearly" marked on the page.<br>
 * Also, the user can see the progress of the handling of the packageable article corresponding to the current component
 * depending on the colour of the component and the font of the components's label<br>
 * (assembled, not assembled or partly assembled; note that the font is more clearly than the colour)
 */
public class JPackContentsPanel extends JABSRoundedPanel {
    /* Constants */
    public static final Logger          logger				             = Logger.getLogger     (JPackContentsPanel.class);
    /**
     * Property fired by navigateToPage with the old and new page numbers; listeners can use it to
     * refresh the next/previous controls.
     */
    public static final String          PAGE_CHANGED_PROPERTY_NAME       = "currentPageChanged";
    /**
     * Application resources
     */
    private transient ABSResourceBundle res;
    /**
     * The panel which holds the pages
     */
    private JPanel                      cardPanel;
    /**
     * The layout manger for the pages panel
     */
    private CardLayout                  cardLayout;
    /**
     * The number of the current page (page numbers are 1, 2, ... , N)
     */
    private int                         currentPage;
    /**
     * The number of pages => the number of the last page.
     */
    private int                         noOfPages;
    /**
     * All data to fill in.
     */
    private ArrayList<DTOAssemblePackContents> packContents;
    /**
     * All components which represent the contents of the current pack
     */
    private HashMap<Long, MyComponentPanel>    allPackContentComponents = new HashMap<Long, MyComponentPanel>();
    
    
    /**
     * Constructor
     */
    public JPackContentsPanel() {
        // The bundle must be loaded before any page is built, because buildOneRow reads its error
        // messages from it.
        res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");
        // jbInit creates cardPanel; it must run before the add(cardPanel) below.
        jbInit();
        
        setBorder(BorderFactory.createLineBorder(TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND, 3, true));
        setLayout(new BorderLayout());
        
        add(cardPanel);
    }
    
    
    /**
     * Creates the card panel that holds one card per page, named "1", "2", ... so navigateToPage
     * can show a page by its number.
     */
    private void jbInit() {
        Dimension DIM = new Dimension(500, 200);
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        cardPanel.setBackground(TSSettingsCGP.COUNT_BUTTON_COLOR);
        cardPanel.setPreferredSize(DIM);
        cardPanel.setMinimumSize(DIM);
    }
    
    /**
     * The next package content to assemble or the <b>LAST</b> content of the list is there is no unassembled content.
     * @return The next package content to assemble or the <b>LAST</b> content of the list is there is no
     * unasasembles content.<br>
     * <b> null</b> the array list is empty
     */
    public DTOAssemblePackContents getFirstContentToPack() {
        // With no contents there is nothing to return; callers must handle null.
        if (packContents == null || packContents.size() == 0) {
            return null;
        }
        
        Iterator<DTOAssemblePackContents> it = packContents.iterator();
        DTOAssemblePackContents dto = null;
        
        while (it.hasNext()) {
            dto = it.next();
            // The first entry in the sorted list that is not fully packed wins, so the order set
            // by setInitData (row, then position) decides which item comes next.
            if (dto.isNotPackedComplete() == true) {
                return dto;
            }
        }
        
        // Every item is fully packed, so the last item in sorted order is returned rather than
        // null.
        return packContents.get(packContents.size() - 1);
    }
    
    
    /**
     * Does no range check; callers should test isNextPagePossible or isPreviousPagePossible first,
     * because showing an unknown card name leaves CardLayout on its current card while currentPage
     * still changes.
     */
    private void navigateToPage(int pageNr) {
        int oldValue = currentPage;
        currentPage = pageNr;
        // Card names are the page number as a string, matching the names used in setInitData.
        cardLayout.show(cardPanel, "" + currentPage);
        firePropertyChange(PAGE_CHANGED_PROPERTY_NAME, oldValue, currentPage);
    }
    
    
    public void showNextPage() {
        navigateToPage(currentPage + 1);
    }
    
    
    public boolean isNextPagePossible() {
        return (currentPage < noOfPages);
    }
    
    
    public void showPreviousPage() {
        navigateToPage(currentPage - 1);
    }
    
    
    public boolean isPreviousPagePossible() {
        return (currentPage > 1);
    }
    
    
    /**
     * Marks only the entry whose ID equals the argument, clears the mark on all others, and jumps
     * to the page that holds the marked entry. A null argument clears every mark.
     */
    public void highLightCurrentItem(DTOAssemblePackContents currentPackContent) {
        boolean current = false;
        
        if (packContents != null) {
            Iterator<DTOAssemblePackContents> it = packContents.iterator();
            DTOAssemblePackContents dto = null;
            
            while (it.hasNext()) {
                dto = it.next();
                
                // IDs are compared with ==, so getID must return a primitive (it is also used as a
                // map key).
                current = (currentPackContent == null) ? false : (dto.getID() == currentPackContent.getID());
                
                if (current == true) {
                    // Relies on setInitData having built a component for every entry in
                    // packContents; a missing ID would throw NullPointerException here and below.
                    navigateToPage(allPackContentComponents.get(dto.getID()).getParentPagePanel().getPageNumber());
                }
                
                allPackContentComponents.get(dto.getID()).markAsCurrent(current);
            }
        }
    }
    
    
    /**
     * Each page panel includes at most <b>MyPagePanel.MAX_NO_OF_ROWS_PER_PAGE</b> rows.
     * A page is <b>filled</b> when it holds that many rows.
     * @see MyPagePanel#MAX_NO_OF_ROWS_PER_PAGE
     * @param pageNumber the page to check
     * @param rowsPerPage the rows collected per page
     * @return true if the page holds the maximum number of rows
     */
    private boolean isPageFilled(int pageNumber, HashMap<Integer, HashMap<Integer, ArrayList<DTOAssemblePackContents>>> rowsPerPage) {
        // The page must already have been put into rowsPerPage, otherwise this throws
        // NullPointerException.
        HashMap<Integer, ArrayList<DTOAssemblePackContents>> rows = rowsPerPage.get(pageNumber);
        // 8 has the same value as MyPagePanel.MAX_NO_OF_ROWS_PER_PAGE, so both must be changed
        // together.
        return (rows.keySet().size() >= 8);
    }
    
    
    /**
     * Set the data and build the GUI. <br>
     * By default, the first page of the pack contents is visible.
     * @param contents
     * @throws WrongConfigurationException
     */
    public void setInitData(ArrayList<DTOAssemblePackContents> contents) throws WrongConfigurationException {
        // The list is kept by reference and sorted in place below, so the caller's list is
        // reordered too.
        packContents = contents;
        
        noOfPages = 0;
        Integer pKey;
        Integer rKey;
        HashMap<Integer, HashMap<Integer, ArrayList<DTOAssemblePackContents>>> rowsPerPage;
        MyPagePanel pagePanel;
        ArrayList<DTOAssemblePackContents> componentsPerRow;
        HashMap<Integer, ArrayList<DTOAssemblePackContents>> rows;
        int pageNumber = 1;
        
        // Remove previous components
        cardPanel.removeAll();
        // Clearing the map keeps stale IDs from an earlier call from surviving into this set of
        // data.
        allPackContentComponents.clear();
        
        if (packContents != null) {
            int prevRow = -1;
            DTOAssemblePackContents dto = null;
            
            // Sorting by row and then position places all entries of one row next to each other,
            // which the row-change test below depends on.
            Collections.sort(packContents, new MyComparator(true));
            
            if (logger.isDebugEnabled()) {
                logger.debug("ALL Pack Contents:");
                Iterator<DTOAssemblePackContents> it = packContents.iterator();
                
                while (it.hasNext()) {
                    dto = it.next();
                    
                    logger.debug("row/position: " + dto.getRowNumber() + "/" + dto.getPositionNumber());
                }
            }
            
            // CONSTRUCT THE PAGE, ROW AND COLUMN INDICES OF THE PACK CONTENTS
            pageNumber = 1;
            
            pKey = pageNumber;
            rKey = null;
            rowsPerPage = new HashMap<Integer, HashMap<Integer, ArrayList<DTOAssemblePackContents>>>();
            // Page 1 always exists, even for an empty list, so isPageFilled never looks up a
            // missing page.
            rowsPerPage.put(pKey, new HashMap<Integer, ArrayList<DTOAssemblePackContents>>());
            
            Iterator<DTOAssemblePackContents> it = packContents.iterator();
            
            while (it.hasNext()) {
                dto = it.next();
                
                // A new row starts only when the row number changes. A new page starts only at a
                // row boundary, so one row is never split across pages; for example, 10 distinct
                // rows give page 1 with 8 rows and page 2 with 2.
                if (dto.getRowNumber() != prevRow) {
                    rKey = dto.getRowNumber();
                    
                    if (isPageFilled(pageNumber, rowsPerPage) == true) {
                        // The current page is filled with contents => switch to the next page
                        pKey = ++pageNumber;
                        rowsPerPage.put(pKey, new HashMap<Integer, ArrayList<DTOAssemblePackContents>>());
                    }
                    
                    // Switch to the next row
                    rowsPerPage.get(pKey).put(rKey, new ArrayList<DTOAssemblePackContents>());
                    
                    prevRow = dto.getRowNumber();
                }
                
                // rKey still points to the row opened earlier, so entries with the same row number
                // are added to the same list.
                rowsPerPage.get(pKey).get(rKey).add(dto);
            }
            
            // BUILD THE PAGES ON THE CARDPANEL
            for (Integer key : rowsPerPage.keySet()) {
                // HashMap key order is not guaranteed, but each card is named after its page
                // number, so the order in which cards are added does not affect navigation by
                // name.
                pKey = key.intValue();
                
                pagePanel = new MyPagePanel(key.intValue());
                pagePanel.setLayout(new BoxLayout(pagePanel, BoxLayout.Y_AXIS));
                
                rows = rowsPerPage.get(pKey);
                ArrayList<Integer> allRows = new ArrayList<Integer>();
                
                for (Integer rowKey : rows.keySet()) {
                    int rowNr = rowKey.intValue();
                    allRows.add(Integer.valueOf(rowNr));
                }
                
                // The sorted list is read from the end below, so the highest row number is added
                // first and appears at the top, and row 1 ends up at the bottom.
                Collections.sort(allRows); // Sort the row numbers on ascending order
                
                // Filler panels take the top of the page, so the rows are placed from the bottom;
                // the rows are then added from the highest row number down to the lowest
                
                // First add filler panels
                for (int cnt = allRows.size() + 1; cnt <= 8; cnt++) {
                    JPanel filler = new JPanel(new BorderLayout());
                    filler.setOpaque(false);
                    pagePanel.add(filler);
                }
                
                for (int cnt = allRows.size() - 1; cnt >= 0; cnt--) {
                    rKey             = allRows.get(cnt);
                    componentsPerRow = rows.get(rKey);
                    
                    Collections.sort(componentsPerRow, new MyComparator(true));
                    
                    // Can throw WrongConfigurationException, which leaves a partly built card
                    // panel; the exception propagates to the caller.
                    pagePanel.add(pagePanel.buildOneRow(componentsPerRow));
                }
                
                cardPanel.add(pagePanel, "" + pagePanel.getPageNumber());
            }
        }
        
        // pageNumber starts at 1, so noOfPages is at least 1 even when contents is null and no
        // card exists.
        noOfPages = pageNumber;
        if (noOfPages > 0) {
            // currentPage is reset to the first page and a page-change event is fired.
            navigateToPage(1); // Always show the first page
        }
        
        if (packContents != null) {
            // Every entry must have a component from buildComponent; this holds only if the build
            // above finished without an exception.
            for (DTOAssemblePackContents dto : packContents) {
                MyComponentPanel comp = allPackContentComponents.get(dto.getID());
                comp.setQuantities(dto.getQtyAssembledPc(), dto.getQtyAssembledPca(), dto.getAmount());
                comp.repaint();
            }
        }
    }
    
    
    private JPanel buildPagePanel(JPanel panel) {
        JPanel p = new JPanel(new BorderLayout());
        p.add(panel, BorderLayout.SOUTH);
        p.setBorder(BorderFactory.createLineBorder(Color.MAGENTA));
        return p;
    }
    
    
    private DTOAssemblePackContents findDto(long id, ArrayList<DTOAssemblePackContents> contents) {
        DTOAssemblePackContents returnValue = null;
        
        if (contents != null) {
            Iterator it = contents.iterator();
            
            while (it.hasNext()) {
                DTOAssemblePackContents dto = (DTOAssemblePackContents)it.next();
                if (id == dto.getID()) {
                    returnValue = dto;
                    break;
                }
            }
        }
        return returnValue;
    }
    
    
    /**
     * Copies only the assembled quantities from the new list onto the held entries; it does not
     * rebuild the layout.
     */
    public void refreshData(ArrayList<DTOAssemblePackContents> contents) {
        if (packContents != null) {
            Iterator<DTOAssemblePackContents> it = packContents.iterator();
            
            while (it.hasNext()) {
                DTOAssemblePackContents dto = it.next();
                
                // Throws NullPointerException if an ID held here is missing from the new list.
                DTOAssemblePackContents newDto = findDto(dto.getID(), contents);
                
                dto.setQtyAssembledNonUniquePc(newDto.getQtyAssembledNonUniquePc());
                dto.setQtyAssembledNonUniquePca(newDto.getQtyAssembledNonUniquePca());
                dto.setQtyAssembledUniquePc(newDto.getQtyAssembledUniquePc());
                dto.setQtyAssembledUniquePca(newDto.getQtyAssembledUniquePca());
                
                MyComponentPanel comp = allPackContentComponents.get(dto.getID());
                comp.setQuantities(dto.getQtyAssembledPc(), dto.getQtyAssembledPca(), dto.getAmount());
                
                comp.repaint();
            }
        }
    }
    
    
    /**
     * Class which correspond to a pack contents's page<br>
     * A page is a 2D set of components (visual rows).<br>
     * Each page has at most <b>MAX_NO_OF_ROWS_PER_PAGE</b> rows
     * and each row has at most <b>MAX_NO_OF_COLS_PER_ROW</b> columns.<br>
     * VERTICALLY the components are placed <b>from bottom</b>.
     * @see MyPagePanel#MAX_NO_OF_COLS_PER_ROW
     * @see MyPagePanel#MAX_NO_OF_ROWS_PER_PAGE
     */
    private class MyPagePanel extends JPanel {
        /* Constants */
        public static final int MAX_NO_OF_ROWS_PER_PAGE = 8;
        /**
         * A row with more positions than this is rejected as a wrong configuration.
         */
        public static final int MAX_NO_OF_COLS_PER_ROW = 4;
        /* Attributes */
        private int noOfRowsFilled = 0;
        /**
         * actualRow and noOfRowsFilled are not used for placing rows here; the caller's filler
         * logic decides the layout.
         */
        private int actualRow      = 1;
        private int pageNumber     = 0;
        
        
        public MyPagePanel(int pageNumber) {
            this.pageNumber = pageNumber;
            
            if (logger.isDebugEnabled()) {
                logger.debug("ADD PAGE #" + pageNumber);
            }
        }
        
        
        /**
         * Builds the visual row for the given pack contents, one component per position.
         * @param dtos ArrayList<DTOAssemblePackContents>, the contents of one row
         * @throws WrongConfigurationException if the row has too many positions or a position occurs twice
         */
        public JPanel buildOneRow(ArrayList<DTOAssemblePackContents> dtos) throws WrongConfigurationException {
            // Reads dtos.get(0), so it assumes the row is not empty; setInitData never creates an
            // empty row.
            if (dtos.size() > MAX_NO_OF_COLS_PER_ROW) {
                throw new WrongConfigurationException(
                        res.getString("msgWrongConf") + "\r\n" +
                        res.getString("msgWrongConf1") + " " + dtos.get(0).getRowNumber());
            }
            DTOAssemblePackContents dto = null;
            ArrayList<Integer> positions = new ArrayList<Integer>();
            
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
            JPanel p;
            
            if (logger.isDebugEnabled()) {
                logger.debug("\t Add row: " + dtos.get(0).getRowNumber() + " positions: ");
            }
            
            for (int i = 0; i < dtos.size(); i++) {
                dto = dtos.get(i);
                
                // Verify that the same position does NOT occur twice
                if (positions.contains( Integer.valueOf(dto.getPositionNumber()) )) {
                    throw new WrongConfigurationException(
                            res.getString("msgWrongConf") + "\r\n" +
                            res.getString("msgWrongConf2") + " " + dto.getRowNumber() + " " + dto.getPositionNumber());
                }
                positions.add( Integer.valueOf(dto.getPositionNumber()) );
                
                p = new JPanel(new BorderLayout());
                p.add(buildComponent(this, dto), BorderLayout.CENTER);
                p.setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 3));
                
                panel.add(p);
                
                if (logger.isDebugEnabled()) {
                    logger.debug(dto.getPositionNumber() + ", ");
                }
            }
            
            actualRow++;
            
            return panel;
        }
        
        
        public boolean isFilled() {
            return (noOfRowsFilled >= MAX_NO_OF_ROWS_PER_PAGE);
        }
        
        
        public int getPageNumber() {
            return pageNumber;
        }
        
        
        private JPanel buildComponent(MyPagePanel pagePanel, DTOAssemblePackContents dto) {
            JLabel lbl = new JLabel(dto.getProduct().getCode(), SwingConstants.CENTER);
            lbl.setFont(TSSettingsNewTS.FONT_TEXT);
            MyComponentPanel panel = new MyComponentPanel(new BorderLayout(), pagePanel, lbl, dto);
            panel.add(lbl, BorderLayout.CENTER);
            
            // A 1x1 preferred size stops label width from driving the layout, so BoxLayout shares
            // the row space evenly instead.
            panel.setPreferredSize(new Dimension(1, 1));
            
            // Registers the panel under the entry's ID so it can be found later for highlighting
            // and quantity updates; a duplicate ID replaces the earlier panel.
            allPackContentComponents.put(dto.getID(), panel);
            
            return panel;
        }
    }
    
    
    /**
     * The class which corresponds to one column of a packContent's page row.<br>
     * The class draws a rectangle of different colours depending on how the corresponding pack contents
     * has been assembled and if it is current or not. <br>The rectangle has a label with the code of the
     * corresponding packageable article.
     * the font of the label of the component changes depending on how the corresponding packageable article has been assembled.
     */
    private class MyComponentPanel extends JPanel {
        private final Font         FONT_CURRENT_ITEM            = new Font("Dialog", Font.BOLD, 24);
        private final Font         FONT_ASSEMBLED_ITEM          = new Font("Dialog", Font.PLAIN, 14);
        private final Font         FONT_NOT_ASSEMBLED_ITEM      = new Font("Dialog", Font.PLAIN, 18);
        /**
         * The page panel which holds "this"
         */
        private MyPagePanel        parentPagePanel;
        /**
         * Is it the currently processed packContent by the user ?
         */
        private boolean            current                      = false;
        private int                qtyFilledPc                  = 0;
        private int                qtyFilledPca                 = 0;
        /**
         * Starts at 1, and the constructor sets it right away through setQuantities.
         */
        private int                totalQty                     = 1;
        private JLabel             lbl;
        private Color              backgroundColorWhenFilled;
        
        
        public MyComponentPanel(LayoutManager layoutManage, MyPagePanel parentPagePanel, JLabel lbl, DTOAssemblePackContents dto) {
            super(layoutManage);
            this.lbl = lbl;
            
            // Without a finishing-method colour the default background is used; the label colour
            // is picked for contrast with the chosen background.
            if (dto.getFinMethodColor() == null) {
                backgroundColorWhenFilled = TSSettingsNewTS.COLOR_BACKGROUND;
            } else {
                backgroundColorWhenFilled = ABSUtil.getColorFromHexaValue(dto.getFinMethodColor());
            }
            lbl.setForeground(ABSUtil.getForegroundColorBasedOnLuma(backgroundColorWhenFilled));
            
            setQuantities(dto.getQtyAssembledPc(), dto.getQtyAssembledPca(), dto.getAmount());
            setOpaque(true);
            
            // Set after setQuantities; changeFont does not use the parent page, so the order does
            // not matter.
            this.parentPagePanel = parentPagePanel;
        }
        
        
        public MyPagePanel getParentPagePanel() {
            return parentPagePanel;
        }
        
        
        public void markAsCurrent(boolean current) {
            this.current = current;
            changeFont();
        }
        
        
        /**
         * Negative values are clamped to 0. An item counts as assembled once the two filled
         * quantities together reach the total, so a total of 0 always shows as assembled.
         */
        public void setQuantities(int qtyFilledPc, int qtyFilledPca, int totalQty) {
            if (qtyFilledPc < 0) {
                qtyFilledPc = 0;
            }
            if (qtyFilledPca < 0) {
                qtyFilledPca = 0;
            }
            if (totalQty < 0) {
                totalQty = 0;
            }
            
            this.qtyFilledPc  = qtyFilledPc;
            this.qtyFilledPca = qtyFilledPca;
            this.totalQty     = totalQty;
            
            changeFont();
        }
        
        
        private void changeFont() {
            // The current item always gets the largest font, whatever its progress.
            if (current == true) {
                lbl.setFont(FONT_CURRENT_ITEM);
            } else
            if (totalQty > qtyFilledPc + qtyFilledPca) {
                lbl.setFont(FONT_NOT_ASSEMBLED_ITEM);
            } else {
                lbl.setFont(FONT_ASSEMBLED_ITEM);
            }
            
            lbl.repaint();
            
            // The font change alters the label's size, so layout has to be recomputed.
            revalidate(); // To ensure that the sizes shall be set again
        }
        
        
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D graphics = (Graphics2D) g;
            int width           = getWidth();
            int height          = getHeight();
            
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            
            // This changes the stored value during painting, so the filled Pca count is capped so
            // both together never exceed the total; for example, total 5, Pc 3, Pca 4 makes Pca 2.
            if (qtyFilledPc + qtyFilledPca > totalQty) {
                qtyFilledPca = totalQty - qtyFilledPc;
            }
            int diff = totalQty - qtyFilledPc - qtyFilledPca;
            
            // The gradient uses the same colour at both ends, so the fill is one solid colour.
            Color     bk                          = backgroundColorWhenFilled;
            GradientPaint gpFilled                       = new GradientPaint(0.0f, 0.0f, bk, 0.0f, height, bk);
            graphics.setPaint(gpFilled);
            graphics.fillRect(0, 0, width, height);
            
            graphics.setStroke(new BasicStroke(3f));
            Color     borderColor  = Color.BLACK;
            GradientPaint gpb          = new GradientPaint(0.0f, 0.0f, borderColor, 0.0f, height, borderColor);
            graphics.setPaint(gpb);
            
            // A thicker border marks the current item; this replaces the 3f stroke set above.
            graphics.setStroke(new BasicStroke(current ? 5.0f : 2.0f));
            graphics.drawRect(0, 0, width - 1, height - 1);
        }
    }
    
    
    /**
     * Thrown by the build methods when detects a wrong configuration.
     */
    public static class WrongConfigurationException extends Exception {
        public WrongConfigurationException(String message) {
            super(message);
        }
    }
    
    /**
     * A comparator for obvatia.dto.ors.DTOAssemblePackContents objects according to the following criteria:
     * Dto NULL < not NULL
     * Dto1.Row < Dto2.Row (reversed when not ascending on row);
     * if Dto1.Row == Dto2.Row then
     *   Dto1.Position < Dto2.Position
     * @see obvatia.dto.ors.DTOAssemblePackContents
     */
    private class MyComparator implements Comparator<DTOAssemblePackContents> {
        private boolean ascendingOnRow;
        
        
        public MyComparator(boolean ascendingOnRow) {
            this.ascendingOnRow = ascendingOnRow;
        }
        
        
        public int compare(DTOAssemblePackContents o1, DTOAssemblePackContents o2) {
            // Null entries sort first. If both are null the result is -1, not 0.
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            
            // Negating the row comparison gives descending rows; positions stay ascending either
            // way.
            int res = (ascendingOnRow ? 1 : -1) * compareInt(o1.getRowNumber(), o2.getRowNumber());
            if (res != 0) {
                return res;
            }
            
            // And now, sort on "Position"
            return compareInt(o1.getPositionNumber(), o2.getPositionNumber());
        }
        
        
        private int compareInt(int value1, int value2) {
            if (value1 < value2) {
                return -1;
            }
            if (value1 > value2) {
                return 1;
            }
            return 0;
        }
    }
}
