package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;

/**
 * Ties a label toggle button, a read-only entity text field, an optional find button and optional
 * redisplay fields into one form row, and reports focus and value changes to its
 * IScreenEntityFieldsTS parent.
 */
public class EntityFileldTS implements ActionListener, SelectedItemListener, ItemListener
{
    private static final String ICON_RESOURCE = "/obvatia/ts/icons/Find.gif";

    protected TextFieldTS txtEntity;
    protected ButtonTS btnFind;
    protected TextFieldTS[] txtRedisplayInfo;
    protected boolean canSearch=false;
    protected int noOfRedisplays=0;
    protected JToggleButton btnEntity;
    protected DialogFind dlgFind;
    private Object dataObject;
    private boolean notNull;
    private boolean enabled;
    private boolean focused;
    private int type;
    protected IScreenEntityFieldsTS parent;
    protected SelectionCriteria additionalSC = null;

    private ArrayList extraFields;

    private JComponent infoBtn;

    public EntityFileldTS() {
        this(0,false);
    }
    public EntityFileldTS(int noOfRedisplays, boolean canSearch) {
        this(noOfRedisplays,canSearch,false);
    }
    /**
     * When label is true the button can never become selected and ignores doClick, so it acts as a
     * caption that still fires item events.
     */
    public EntityFileldTS(int noOfRedisplays, boolean canSearch, final boolean label) {
        this.canSearch = canSearch;
        this.noOfRedisplays = noOfRedisplays;
        btnEntity = new JToggleButton(){
            public void setSelected(boolean b) {
                if(label) {
                    super.setSelected(false);
                } else {
                    super.setSelected(b);
                }
            }

            public void doClick() {
                if(!label) {
                    super.doClick();
                }
            }
        };
        btnEntity.setFont(TSSettings.TEXT_FIELD_FONT);
        btnEntity.setFocusPainted(false);

        btnEntity.addItemListener(this);
        txtEntity = new TextFieldTS();
        txtEntity.setEditable(false);
        // With zero redisplays the array stays null, and setNoOfRedisplays will then reject any
        // positive count.
        if(noOfRedisplays>0) {
            txtRedisplayInfo = new TextFieldTS[noOfRedisplays];
            for(int i=0; i<noOfRedisplays; i++) {
                txtRedisplayInfo[i] = new TextFieldTS();
                txtRedisplayInfo[i].setEnabled(false);
            }
        }
        // btnFind exists only when canSearch is true; every later use of it is guarded by
        // canSearch except setBtnFindEnabled.
        if(canSearch) {
            btnFind = new ButtonTS();
            btnFind.setIconResource(ICON_RESOURCE);
            btnFind.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
            btnFind.addActionListener(this);
        }

        // Runs after all components exist, since setEnabled touches the button, text field and,
        // when searching, btnFind.
        setEnabled(true);
    }

    public EntityFileldTS(String name,int length) {
        this();
        btnEntity.setText(name);
        txtEntity.setLenght(length);
    }

    public void showButtonAsLabel() {
        btnEntity.setBorder(null);
    }


    public JComponent getLabelButton() {
        return btnEntity;
    }

    public JComponent getTextField() {
        return txtEntity;
    }

    public void setAdditionalSC(SelectionCriteria additionalSC) {
        this.additionalSC = additionalSC;
    }

    public String getName() {
        return btnEntity.getText();
    }

    /**
     * The count may only shrink or stay within the array built by the constructor; it never grows
     * the array.
     */
    public void setNoOfRedisplays(int noOfRedisplays) {
        if(txtRedisplayInfo==null && noOfRedisplays>0)
            throw new IllegalArgumentException("Redisplays not allowed");
        if(txtRedisplayInfo!=null && noOfRedisplays>txtRedisplayInfo.length)
            throw new IllegalArgumentException("Too many redisplays. Allowed="+txtRedisplayInfo.length);
        this.noOfRedisplays = noOfRedisplays;
    }

    public void addToButtonGroup(ButtonGroup bg) {
        bg.add(btnEntity);
    }
    public void removeFromButtonGroup(ButtonGroup bg) {
        bg.remove(btnEntity);
    }

    public void setName(String name) {
        btnEntity.setText(name);
    }
    public void setText(String setText) throws Exception {
        txtEntity.setText(setText);
    }
    public String getText() throws Exception {
        return txtEntity.getText();
    }

    /**hook for subclasses; does nothing by default*/
    protected void actionsAfterSetText(String setText) {}

    public int display(int row, ABSGridBagPanel gridBagPanel) {
        return display(row,gridBagPanel,1);
    }
    public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth) {
        return display(row,gridBagPanel,redisplayWidth,true);
    }
    public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth, boolean showEntity) {
        return display(row,1,gridBagPanel,redisplayWidth,showEntity);
    }
    public int display(int row, int col, ABSGridBagPanel gridBagPanel, int redisplayWidth, boolean showEntity) {
        return display(row,col,gridBagPanel,redisplayWidth,showEntity,true);
    }

    public int display(int row, int col, ABSGridBagPanel gridBagPanel,  int redisplayWidth, boolean showEntityText, boolean showButton) {
        return display(row,col,gridBagPanel,1,redisplayWidth,showEntityText,showButton);
    }
    /**
     * Lays out one logical row and returns the last grid row used, since each redisplay after the
     * first takes a new row. For example, row 5 with three redisplays returns 7.
     */
    public int display(int row, int col, ABSGridBagPanel gridBagPanel, int txtEntityWidth, int redisplayWidth, boolean showEntityText, boolean showButton) {
        if(showButton) {
            gridBagPanel.addComponent(btnEntity,row,col,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
            col++;
        }
        if(showEntityText) {
            gridBagPanel.addFilledComponent(txtEntity,row,col,txtEntityWidth,1,GridBagConstraints.BOTH);
            col++;
        }
        // A blank placeholder of button size keeps the redisplay columns aligned between
        // searchable and non-searchable fields.
        if(canSearch) {
            gridBagPanel.addComponent(btnFind,row,col);
        } else {
            JLabel label = new JLabel();//empty label
            label.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
            gridBagPanel.addComponent(label,row,col);
        }
        col++;
        for(int i=0; i<noOfRedisplays; i++) {
            // Rows after the first get a blank in the find-button column so their redisplay fields
            // start in the same column as the first.
            if(i>0) {
                row++;
                JLabel label = new JLabel();//empty label
                label.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
                gridBagPanel.addComponent(label,row,col-1);
            }
            // With an info button the redisplay field spans one column less and the button takes
            // the last cell. For example, redisplayWidth 3 gives a field two columns wide and the
            // button in column col+2.
            if(infoBtn!=null) {
                gridBagPanel.addComponent(txtRedisplayInfo[i],row,col,redisplayWidth-1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,0.8,0.0);
                gridBagPanel.addAnchoredComponent(infoBtn,row,col+redisplayWidth-1,1,1,GridBagConstraints.EAST);
            } else {
                gridBagPanel.addComponent(txtRedisplayInfo[i],row,col,redisplayWidth,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
            }
        }
        // Only advanced without an info button, so with one the extra fields start at the first
        // redisplay column.
        if(infoBtn==null) {
            col+=noOfRedisplays*redisplayWidth;
        }

        // Extra fields go on the last row used, one column each.
        if(extraFields!=null) {
            Iterator it = extraFields.iterator();
            while(it.hasNext()) {
                gridBagPanel.addComponent((JComponent)it.next(),row,col++);
            }
        }
        return row;
    }

    public void actionPerformed(ActionEvent e) {
        if(e.getSource()==btnFind) {
            // The dialog is built once on first use and then reused; a null result from
            // createDialogFind leaves the find button without effect.
            if(dlgFind==null) {
                dlgFind = createDialogFind(getFrameForTSFindDialogs());
                if(dlgFind!=null) {
                    dlgFind.addSelectedItemListener(this);
                }
            }
            if(dlgFind!=null) {
                // Criteria are reapplied on every opening, so changes made through setAdditionalSC
                // take effect the next time.
                dlgFind.setAdditionalSC(additionalSC);
                dlgFind.setVisible(true);
            }
        }
    }

    protected Frame getFrameForTSFindDialogs() {
        return (Frame)getTSParent();
    }

    public void itemSelected(SelectedItemEvent siv) {
        setDataObject(siv.getSelectedItem());
    }

    protected DialogFind createDialogFind(Frame f) {
        return null;
    }
    /**
     * A change event goes out only when the value really differs: null to non-null, non-null to
     * null, or unequal values. Dates are compared through ABSUtil.compareSQLDates; the cast
     * assumes the old value is also a java.sql.Date.
     */
    public void setDataObject(Object dataObject) {
        boolean changed = false;
        if(this.dataObject==null && dataObject!=null) {
            changed=true;
        } else if(this.dataObject!=null && dataObject==null) {
            changed=true;
        } else if(this.dataObject!=null && dataObject!=null) {
            if(dataObject instanceof java.sql.Date) {
                changed = ABSUtil.compareSQLDates((java.sql.Date)this.dataObject, (java.sql.Date)dataObject)!=0;
            } else {
                changed = !this.dataObject.equals(dataObject);
            }
        }
        this.dataObject = dataObject;
        // The application parent is preferred as the receiver; the screen parent is used only when
        // no application is attached.
        if(parent!=null && changed) {
            if(parent.getTSParent()!=null) {
                parent.getTSParent().stateChanged(new javax.swing.event.ChangeEvent(this));
            }else {
				parent.stateChanged(new javax.swing.event.ChangeEvent(this));
			}
        }
    }
    public Object getDataObject() {
        return dataObject;
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }
    public boolean isNotNull() {
        return notNull;
    }

    /**
     * Disabling also clears focus, which deselects the label button.
     */
    public void setEnabled(boolean b) {
        enabled = b;
        if(!b) setFocused(false);
        btnEntity.setEnabled(b);
        txtEntity.setEnabled(b);
        if(canSearch) btnFind.setEnabled(b);

    }
    public void setVisible(boolean b) {
        btnEntity.setVisible(b);
        txtEntity.setVisible(b);
        if(canSearch) btnFind.setVisible(b);
        for(int i=0;i<noOfRedisplays;i++)
            txtRedisplayInfo[i].setVisible(b);
    }
    public boolean isEnabled()  {
        return enabled;
    }
    public void setFocused(boolean b) {
        focused = b;
        btnEntity.setSelected(b);
        txtEntity.setFocused(b);
    }
    public boolean isFocused()  {
        return focused;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    /**
     * Button selection drives focus, and the parent is told of this field on both selection and
     * deselection.
     */
    public void itemStateChanged(java.awt.event.ItemEvent e) {
        //1 button selected; 2 button deselected
        setFocused(e.getStateChange()==java.awt.event.ItemEvent.SELECTED);
        if(parent!=null)  parent.setFocusedField(this);
    }

    public void setParent(IScreenEntityFieldsTS parent) {
        this.parent=parent;
    }
    public IMainApplicationTS getTSParent() {
        if(parent==null) return null;
        return parent.getTSParent();
    }

    public void addExtraField(JComponent comp) {
        if(extraFields==null) extraFields = new ArrayList();
        extraFields.add(comp);
    }

    public void setInfoBtn(JComponent comp) {
        this.infoBtn = comp;
    }

    public IScreenEntityFieldsTS getParent() {
        return parent;
    }

    public void setBtnFindEnabled(boolean enabled)
    {
        btnFind.setEnabled(enabled);
    }

    public SelectionCriteria getAdditionalSC()
    {
        return additionalSC;
    }
}
