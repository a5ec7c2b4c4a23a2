/*
 * Pairs a selectable caption toggle with a read-only text field to show one chosen entity on a
 * form. It can add a find button, disabled redisplay text fields for extra details, and any extra
 * components. display lays these pieces out across one or more rows of an ABSGridBagPanel.
 * Clicking find opens a DialogFind built by createDialogFind, and the item it reports through
 * itemSelected becomes the data object. A real change of that object sends a ChangeEvent to the
 * application or screen parent, and toggling the caption marks the field focused and tells the
 * parent screen through setFocusedField.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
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

public class EntityFileldTS
	implements ActionListener, SelectedItemListener, ItemListener
{

	private static final String ICON_RESOURCE = "/obvatia/ts/icons/Find.gif";
	protected TextFieldTS txtEntity;
	protected ButtonTS btnFind;
	/**
	 * Created only when the constructor gets a positive redisplay count; its length caps every
	 * later setNoOfRedisplays call.
	 */
	protected TextFieldTS txtRedisplayInfo[];
	protected boolean canSearch = false;
	/**
	 * How many redisplay fields display and setVisible use; setNoOfRedisplays keeps it within
	 * txtRedisplayInfo.length.
	 */
	protected int noOfRedisplays = 0;
	protected JToggleButton btnEntity;
	/**
	 * Built on the first find click and then reused, so the selection listener is attached to it
	 * once.
	 */
	protected DialogFind dlgFind;
	private Object dataObject;
	private boolean notNull;
	private boolean enabled;
	private boolean focused;
	private int type;
	protected IScreenEntityFieldsTS parent;
	/**
	 * Passed to the find dialog each time it opens, so a change takes effect at the next opening.
	 */
	protected SelectionCriteria additionalSC;
	private ArrayList extraFields;
	private JComponent infoBtn;

	public EntityFileldTS()
	{
		this(0, false);
	}

	public EntityFileldTS(int noOfRedisplays, boolean canSearch)
	{
		this(noOfRedisplays, canSearch, false);
	}

	/**
	 * With label true the caption toggle can never be selected or clicked, so it acts as a plain
	 * caption, and itemStateChanged never reports SELECTED for it.
	 */
	public EntityFileldTS(int noOfRedisplays, boolean canSearch, final boolean label)
	{
		additionalSC = null;
		this.canSearch = false;
		this.noOfRedisplays = 0;
		this.canSearch = canSearch;
		this.noOfRedisplays = noOfRedisplays;
		btnEntity = new JToggleButton() {

			public void setSelected(boolean selected)
			{
				if(label)
					super.setSelected(false);
				else
					super.setSelected(selected);
			}

			public void doClick()
			{
				if(!label)
					super.doClick();
			}

		}
;
		btnEntity.setFont(TSSettings.TEXT_FIELD_FONT);
		btnEntity.setFocusPainted(false);
		btnEntity.addItemListener(this);
		txtEntity = new TextFieldTS();
		txtEntity.setEditable(false);
		if(noOfRedisplays > 0)
		{
			txtRedisplayInfo = new TextFieldTS[noOfRedisplays];
			for(int i = 0; i < noOfRedisplays; i++)
			{
				txtRedisplayInfo[i] = new TextFieldTS();
				txtRedisplayInfo[i].setEnabled(false);
			}
		}
		if(canSearch)
		{
			btnFind = new ButtonTS();
			btnFind.setIconResource(ICON_RESOURCE);
			btnFind.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
			btnFind.addActionListener(this);
		}
		// Runs last because setEnabled touches btnFind, which must already exist when canSearch is
		// true.
		setEnabled(true);
	}

	public EntityFileldTS(String name, int length)
	{
		this(0, false);
		btnEntity.setText(name);
		txtEntity.setLenght(length);
	}

	public void showButtonAsLabel()
	{
		btnEntity.setBorder(null);
	}

	public JComponent getLabelButton()
	{
		return btnEntity;
	}

	public JComponent getTextField()
	{
		return txtEntity;
	}

	public void setAdditionalSC(SelectionCriteria additionalSC)
	{
		this.additionalSC = additionalSC;
	}

	public String getName()
	{
		return btnEntity.getText();
	}

	/**
	 * Lowers or restores how many of the prebuilt redisplay fields are used; it cannot add fields,
	 * so a field built with 2 accepts 0 to 2 and rejects 3, and one built with none rejects any
	 * positive count.
	 */
	public void setNoOfRedisplays(int noOfRedisplays)
	{
		if(txtRedisplayInfo == null && noOfRedisplays > 0)
			throw new IllegalArgumentException("Redisplays not allowed");
		if(txtRedisplayInfo != null && noOfRedisplays > txtRedisplayInfo.length)
		{
			throw new IllegalArgumentException((new StringBuilder("Too many redisplays. Allowed=")).append(txtRedisplayInfo.length).toString());
		} else
		{
			this.noOfRedisplays = noOfRedisplays;
			return;
		}
	}

	public void addToButtonGroup(ButtonGroup bg)
	{
		bg.add(btnEntity);
	}

	public void removeFromButtonGroup(ButtonGroup bg)
	{
		bg.remove(btnEntity);
	}

	public void setName(String name)
	{
		btnEntity.setText(name);
	}

	public void setText(String text)
		throws Exception
	{
		txtEntity.setText(text);
	}

	public String getText()
		throws Exception
	{
		return txtEntity.getText();
	}

	protected void actionsAfterSetText(String text)
	{
	}

	/**
	 * The shorter overloads fill in defaults: column 1, entity text width 1, redisplay width 1,
	 * with text and button both shown.
	 */
	public int display(int row, ABSGridBagPanel gridBagPanel)
	{
		return display(row, gridBagPanel, 1);
	}

	public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth)
	{
		return display(row, gridBagPanel, redisplayWidth, true);
	}

	public int display(int row, ABSGridBagPanel gridBagPanel, int redisplayWidth, boolean showEntity)
	{
		return display(row, 1, gridBagPanel, redisplayWidth, showEntity);
	}

	public int display(int row, int col, ABSGridBagPanel gridBagPanel, int redisplayWidth, boolean showEntity)
	{
		return display(row, col, gridBagPanel, redisplayWidth, showEntity, true);
	}

	public int display(int row, int col, ABSGridBagPanel gridBagPanel, int redisplayWidth, boolean showEntityText, boolean showButton)
	{
		return display(row, col, gridBagPanel, 1, redisplayWidth, showEntityText, showButton);
	}

	/**
	 * Places caption, entity text, then the find button or an empty button-sized placeholder, then
	 * one redisplay per row, and returns the last row used so callers can continue below. For row
	 * 3, col 1, redisplayWidth 2, two redisplays and no info component: caption at column 1, text
	 * at 2, find at 3, first redisplay at row 3 column 4 spanning 2, second at row 4 column 4 with
	 * a placeholder at column 3, extra fields from column 8 on row 4; the result is 4.
	 */
	public int display(int row, int col, ABSGridBagPanel gridBagPanel, int txtEntityWidth, int redisplayWidth, boolean showEntityText, boolean showButton)
	{
		if(showButton)
		{
			gridBagPanel.addComponent(btnEntity, row, col, 1, 1, 18, 1);
			col++;
		}
		if(showEntityText)
		{
			gridBagPanel.addFilledComponent(txtEntity, row, col, txtEntityWidth, 1, 1);
			col++;
		}
		if(canSearch)
			gridBagPanel.addComponent(btnFind, row, col);
		else
		{
			JLabel label = new JLabel();
			label.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
			gridBagPanel.addComponent(label, row, col);
		}
		col++;
		for(int i = 0; i < noOfRedisplays; i++)
		{
			// Later redisplays go on new rows; the placeholder under the find column keeps the
			// columns aligned.
			if(i > 0)
			{
				row++;
				JLabel label = new JLabel();
				label.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
				gridBagPanel.addComponent(label, row, col - 1);
			}
			if(infoBtn != null)
			{
				gridBagPanel.addComponent(txtRedisplayInfo[i], row, col, redisplayWidth - 1, 1, 18, 1, 0.80000000000000004D, 0.0D);
				gridBagPanel.addAnchoredComponent(infoBtn, row, col + redisplayWidth - 1, 1, 1, 13);
			} else
			{
				gridBagPanel.addComponent(txtRedisplayInfo[i], row, col, redisplayWidth, 1, 18, 1);
			}
		}

		if(infoBtn == null)
			col += noOfRedisplays * redisplayWidth;
		if(extraFields != null)
		{
			// Extra fields go on the last row used, one column each, in the order they were added.
			for(Iterator it = extraFields.iterator(); it.hasNext(); gridBagPanel.addComponent((JComponent)it.next(), row, col++));
		}
		return row;
	}

	/**
	 * If createDialogFind returns null the click does nothing and dlgFind stays null, so creation
	 * is tried again on the next click.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == btnFind)
		{
			if(dlgFind == null)
			{
				dlgFind = createDialogFind(getFrameForTSFindDialogs());
				if(dlgFind != null)
					dlgFind.addSelectedItemListener(this);
			}
			if(dlgFind != null)
			{
				dlgFind.setAdditionalSC(additionalSC);
				dlgFind.setVisible(true);
			}
		}
	}

	/**
	 * Requires the application parent to be a Frame; with no parent set it yields null.
	 */
	protected Frame getFrameForTSFindDialogs()
	{
		return (Frame)getTSParent();
	}

	public void itemSelected(SelectedItemEvent siv)
	{
		setDataObject(siv.getSelectedItem());
	}

	/**
	 * Hook for subclasses; this version returns null, so a plain field never opens a dialog.
	 */
	protected DialogFind createDialogFind(Frame f)
	{
		return null;
	}

	/**
	 * A change counts only when nullness differs or the values differ: setting an equal String
	 * twice sends no event, and java.sql.Date values are compared with ABSUtil.compareSQLDates,
	 * any nonzero result being a change. The new value is stored before notifying, so listeners
	 * calling getDataObject see it. The event goes to the application when the parent screen has
	 * one, otherwise to the screen itself.
	 */
	public void setDataObject(Object dataObject)
	{
		boolean stateChanged = false;
		if(this.dataObject == null && dataObject != null)
			stateChanged = true;
		if(this.dataObject != null && dataObject == null)
			stateChanged = true;
		if(this.dataObject != null && dataObject != null)
			if(dataObject instanceof Date)
				stateChanged = ABSUtil.compareSQLDates((Date)this.dataObject, (Date)dataObject) != 0;
			else
				stateChanged = !this.dataObject.equals(dataObject);
		this.dataObject = dataObject;
		if(parent != null && stateChanged)
			if(parent.getTSParent() != null)
				parent.getTSParent().stateChanged(new ChangeEvent(this));
			else
				parent.stateChanged(new ChangeEvent(this));
	}

	public Object getDataObject()
	{
		return dataObject;
	}

	public void setNotNull(boolean notNull)
	{
		this.notNull = notNull;
	}

	public boolean isNotNull()
	{
		return notNull;
	}

	/**
	 * Disabling first clears focus, which also deselects the caption toggle.
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		if(!enabled)
			setFocused(false);
		btnEntity.setEnabled(enabled);
		txtEntity.setEnabled(enabled);
		if(canSearch)
			btnFind.setEnabled(enabled);
	}

	public void setVisible(boolean visible)
	{
		btnEntity.setVisible(visible);
		txtEntity.setVisible(visible);
		if(canSearch)
			btnFind.setVisible(visible);
		// Only the first noOfRedisplays fields are touched, so fields left out by a lowered count
		// keep their old visibility.
		for(int i = 0; i < noOfRedisplays; i++)
			txtRedisplayInfo[i].setVisible(visible);

	}

	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * JToggleButton fires an item event only when its selection really changes, so calling this
	 * from itemStateChanged does not loop.
	 */
	public void setFocused(boolean focused)
	{
		this.focused = focused;
		btnEntity.setSelected(focused);
		txtEntity.setFocused(focused);
	}

	public boolean isFocused()
	{
		return focused;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * Runs on every caption toggle change, including a ButtonGroup deselecting it; the parent is
	 * told on both selection and deselection.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		setFocused(e.getStateChange() == ItemEvent.SELECTED);
		if(parent != null)
			parent.setFocusedField(this);
	}

	public void setParent(IScreenEntityFieldsTS parent)
	{
		this.parent = parent;
	}

	public IMainApplicationTS getTSParent()
	{
		if(parent == null)
			return null;
		else
			return parent.getTSParent();
	}

	public void addExtraField(JComponent comp)
	{
		if(extraFields == null)
			extraFields = new ArrayList();
		extraFields.add(comp);
	}

	public void setInfoBtn(JComponent comp)
	{
		infoBtn = comp;
	}

	public IScreenEntityFieldsTS getParent()
	{
		return parent;
	}

	/**
	 * Only for fields built with canSearch true, since btnFind exists only then.
	 */
	public void setBtnFindEnabled(boolean b)
	{
		btnFind.setEnabled(b);
	}

	public SelectionCriteria getAdditionalSC()
	{
		return additionalSC;
	}
}
