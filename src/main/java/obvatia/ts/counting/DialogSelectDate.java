/*
 * Shows a modal dialog in which the user steps through a customer's delivery days and confirms one
 * of them. The date starts one day after today and is at once moved back to the nearest delivery
 * day. The earlier and later buttons then search day by day for the previous or next day that the
 * year's visit scheme marks as a delivery day. Schemes are computed per year on demand and cached
 * until initFields runs again, and the calendar button sets any chosen date directly. OK passes
 * the current date to every registered SelectedItemListener and disposes the dialog, while cancel
 * and closing the window only dispose it.
 */
package obvatia.ts.counting;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.forms.customer.JABSDateFieldDelivery;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.ButtonCalendar;
import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonEarlier;
import obvatia.ts.ButtonLater;
import obvatia.ts.ButtonOk;
import obvatia.ts.ChooseDatePanel;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Selecteaza o data.
 */

public class DialogSelectDate extends JDialog implements ActionListener {
  /** Default ResourceBundle for ObvaTia */
  private ABSResourceBundle res;

  /** For choosing another date from a calendar */
  private ChooseDatePanel chooseDatePanel;

  /** Buttons */
  private ButtonEarlier btnEarlier;
  private ButtonLater btnLater;
  private ButtonCalendar btnCalendar;
  private ButtonCancel btnCancel;
  private ButtonOk btnOK;

  /** Customer Info */
  private JABSRedisplayField customerInfo;
  private JLabel labelCustomer;

  /** Department Info */
  private JABSRedisplayField departmentInfo;
  private JLabel labelDepartment;

  /** Distribution Point Info */
  private JABSRedisplayField distrPointInfo;
  private JLabel labeldistrPoint;

  /** Date Info */
  private JLabel labelDate;
  private JABSRedisplayField dateInfo;

  /** Day Info */
  private JABSRedisplayField dayInfo;

  /** Current customer */
  private Customer customer;

  /** Current department */
  private Department department;

  /** Current distribution point */
  private DistributionPoint distrPoint;

  /** DateFormat for ABSUtil.getDefaultDateFormat(); */
  private DateFormat dateFormat;

  /** Names for days of the week */
  private String[] dayNames;

  /** Calendar */
  private Calendar calendar;

  /** The current selected day */
  private Date currentDeliveryDate;

  /** Value for all number of delivery days for any department */
  private HashMap departmentNbDays = new HashMap();

  /** Visit schemes of the customer, keyed by year */
  private HashMap customerAndDepartmentVisitScheme = new HashMap();

  /** Listeners notified when a date is confirmed */
  protected ArrayList selectedItemListeners = new ArrayList();

  /** The parent of this dialog */
  private Component parent;

  /**** fields for displaying a warning when packing note date is not the same with current date ****/
  /** Label for image icon * */
  private JLabel imageLabel;

  /** Title label * */
  private JABSFaddingLabel titleLabel;

  /**
   * Layout selectors for the fromScreen argument: jbInit builds the general layout for
   * SCREEN_GENERAL and the packing note warning layout for SCREEN_CONTAINERSHIPPINGSCAN.
   */
  public static final int SCREEN_GENERAL = 0;
  public static final int SCREEN_CONTAINERSHIPPINGSCAN = 1;

  /**
   * Read only by jbInit, so it must be set before jbInit runs; any value other than the two
   * constants leaves the panel without components.
   */
  private int calledFromScreen = 0;

  /**
   * Chains to the five-argument constructor with the general layout.
   */
  public DialogSelectDate(Frame f, Customer customer, Department dep, DistributionPoint distrPoint) {
    this(f, customer, dep, distrPoint, DialogSelectDate.SCREEN_GENERAL);
  }

  public DialogSelectDate(Frame f, Customer customer, Department dep, DistributionPoint distrPoint,
          int fromScreen) {
    super(f);
    parent = f;
    this.calledFromScreen = fromScreen;
    this.customer = customer;
    this.department = dep;
    this.distrPoint = distrPoint;
    // The order matters: initialize creates the resource bundle and every component, jbInit lays
    // them out according to calledFromScreen, the setters then write into the info fields, and
    // initFields needs the customer already set before it can load a visit scheme.
    initialize();
    jbInit();
    setCustomer(customer);
    setDepartment(dep);
    setDistrPoint(distrPoint);
    initFields();
    setTitle(res.getString("selectDate"));
    setLocationRelativeTo(f);
  }

  /**
   * Unlike the Frame constructor, this one always uses the general layout and leaves the customer,
   * department and distribution point fields to the setters below.
   */
  public DialogSelectDate(Dialog f, Customer customer, Department dep, DistributionPoint distrPoint) {
    super(f);
    parent = f;
    this.calledFromScreen = DialogSelectDate.SCREEN_GENERAL;
    initialize();
    jbInit();
    setCustomer(customer);
    setDepartment(dep);
    setDistrPoint(distrPoint);
    initFields();
    setTitle(res.getString("selectDate"));
    setLocationRelativeTo(f);
  }

  /**
   * Creates the resource bundle, the date helpers and all buttons, info fields and labels, and
   * registers this dialog as action listener of all five buttons; it must run before jbInit and
   * the setters, which use these objects.
   */
  private void initialize() {
    // get ResourceBundle for ObvaTia
    res = ABSResourceBundle.getBundle("TSGeneral_Res");
    dateFormat = ABSUtil.getDefaultDateFormat();
    calendar = Calendar.getInstance();

    dayNames = new String[7];
    // getWeekdays is indexed by the Calendar day constants, so
    // dayNames[cal.get(Calendar.DAY_OF_WEEK)] gives the name directly, for example index 1 for
    // Sunday.
    dayNames = new DateFormatSymbols().getWeekdays();

    // init moveEarlierButton
    btnEarlier = new ButtonEarlier();
    btnEarlier.addActionListener(this);
    btnEarlier.setPreferredSize(new Dimension(100, 88));
    btnEarlier.setFont(TSSettings.BUTTON_BIG_FONT);

    // init moveLaterButton
    btnLater = new ButtonLater();
    btnLater.addActionListener(this);
    btnLater.setPreferredSize(new Dimension(100, 88));
    btnLater.setFont(TSSettings.BUTTON_BIG_FONT);

    // init OKButton
    btnOK = new ButtonOk();
    btnOK.addActionListener(this);
    btnOK.setVerticalTextPosition(SwingConstants.BOTTOM);
    btnOK.setHorizontalTextPosition(SwingConstants.CENTER);
    btnOK.setPreferredSize(new Dimension(90, 70));
    btnOK.setMinimumSize(new Dimension(90, 70));
    btnOK.setMaximumSize(new Dimension(90, 70));
    btnOK.setFont(TSSettings.BUTTON_BIG_FONT);

    // init CancelButton
    btnCancel = new ButtonCancel();
    btnCancel.addActionListener(this);
    btnCancel.setAlignmentX(Component.CENTER_ALIGNMENT);
    btnCancel.setPreferredSize(new Dimension(90, 70));
    btnCancel.setMinimumSize(new Dimension(90, 70));
    btnCancel.setMaximumSize(new Dimension(90, 70));
    btnCancel.setFont(TSSettings.BUTTON_BIG_FONT);

    // init CalendarButton
    btnCalendar = new ButtonCalendar();
    btnCalendar.addActionListener(this);
    btnCalendar.setAlignmentX(Component.CENTER_ALIGNMENT);
    btnCalendar.setPreferredSize(new Dimension(120, 88));
    btnCalendar.setMinimumSize(new Dimension(120, 88));
    btnCalendar.setMaximumSize(new Dimension(120, 88));
    btnCalendar.setFont(TSSettings.BUTTON_BIG_FONT);

    // init customerInfo
    customerInfo = new JABSRedisplayField();
    customerInfo.setPreferredSize(new Dimension(300, 25));
    customerInfo.setBackground(getBackground());

    // init departmentInfo
    departmentInfo = new JABSRedisplayField();
    departmentInfo.setPreferredSize(new Dimension(300, 25));
    departmentInfo.setBackground(getBackground());

    // init distrPointInfo
    distrPointInfo = new JABSRedisplayField();
    distrPointInfo.setPreferredSize(new Dimension(300, 25));
    distrPointInfo.setBackground(getBackground());

    // init dateInfo
    dateInfo = new JABSRedisplayField();
    dateInfo.setPreferredSize(new Dimension(140, 40));
    dateInfo.setBackground(getBackground());

    // init dayInfo
    dayInfo = new JABSRedisplayField();
    dayInfo.setPreferredSize(new Dimension(140, 40));
    dayInfo.setBackground(getBackground());

    // init labelCustomer
    labelCustomer = new JLabel(res.getString("txtCustomerForDep"), SwingConstants.LEFT);
    labelCustomer.setBackground(getBackground());
    labelCustomer.setLabelFor(customerInfo);
    labelCustomer.setFont(TSSettings.BUTTON_BIG_FONT);

    // init labelDepartment
    labelDepartment = new JLabel(res.getString("txtDep"), SwingConstants.LEFT);
    labelDepartment.setBackground(getBackground());
    labelDepartment.setLabelFor(departmentInfo);
    labelDepartment.setFont(TSSettings.BUTTON_BIG_FONT);

    // init labeldistrPoint
    labeldistrPoint = new JLabel(res.getString("labelConsPoint"), SwingConstants.LEFT);
    labeldistrPoint.setBackground(getBackground());
    labeldistrPoint.setLabelFor(distrPointInfo);
    labeldistrPoint.setFont(TSSettings.BUTTON_BIG_FONT);

    // init labelDate
    labelDate = new JLabel(res.getString("Date"), SwingConstants.LEFT);
    labelDate.setBackground(getBackground());
    labelDate.setFont(TSSettings.BUTTON_BIG_FONT);
  }

  /** resets the delivery date and the cached visit schemes */
  public void initFields() {
    // get current date
    java.sql.Date currentDate = new java.sql.Date(System.currentTimeMillis());
    // get next day from current Day (delivery day)
    currentDeliveryDate = ABSUtil.getDatePlusDays(currentDate, 1);
    // Only this method clears the two caches, so it must be called again after the customer,
    // department or distribution point changes, or the schemes cached for the old values are
    // reused.
    customerAndDepartmentVisitScheme.clear();
    departmentNbDays.clear();
    // Starting from tomorrow and moving back checks today first, so this selects the latest
    // delivery day on or before today, or today itself when none is found in the searched range.
    navigate(false);
  }

  /**
   * The button box centres OK and cancel between glue, the layout chosen by calledFromScreen fills
   * one grid bag panel, and the dialog is then made modal and packed.
   */
  private void jbInit() {
    ABSGridBagPanel panel = new ABSGridBagPanel(new Insets(5, 5, 2, 2));

    titleLabel = new JABSFaddingLabel();
    titleLabel.setText(res.getString("selectDate"));
    /** section handling the groups of buttons at the bottom of dialog */
    Box buttonBox = Box.createHorizontalBox();
    buttonBox.add(Box.createHorizontalGlue());
    buttonBox.add(btnOK);
    buttonBox.add(Box.createHorizontalStrut(6));
    buttonBox.add(btnCancel);
    buttonBox.add(Box.createHorizontalGlue());

    if (calledFromScreen == DialogSelectDate.SCREEN_GENERAL) {
      // i counts the grid rows: title in row 1, the three info rows 2 to 4, date row 5, weekday
      // row 6, buttons row 7 and a spacer row 8, with the calendar, earlier and later buttons two
      // rows tall beside the date and weekday.
      int i = 1;
      panel.addFilledComponent(titleLabel, i++, 1, 6, 1, GridBagConstraints.HORIZONTAL);

      panel.addComponent(labelCustomer, i, 1, 2, 1);
      panel.addFilledComponent(customerInfo, i++, 3, 3, 1, GridBagConstraints.HORIZONTAL);

      panel.addComponent(labelDepartment, i, 1, 2, 1);
      panel.addFilledComponent(departmentInfo, i++, 3, 3, 1, GridBagConstraints.HORIZONTAL);

      panel.addComponent(labeldistrPoint, i, 1, 2, 1);
      panel.addFilledComponent(distrPointInfo, i++, 3, 3, 1, GridBagConstraints.HORIZONTAL);

      panel.addComponent(labelDate, i, 1, 1, 1);
      panel.addComponent(btnCalendar, i, 2, 1, 2);
      panel.addComponent(btnEarlier, i, 3, 1, 2);
      panel.addComponent(dateInfo, i, 4, 1, 1);
      panel.addComponent(btnLater, i++, 5, 1, 2);
      panel.addComponent(dayInfo, i++, 4, 1, 1);

      panel.addFilledComponent(buttonBox, i++, 1, 5, 1, GridBagConstraints.HORIZONTAL);

      panel.addComponent(Box.createVerticalStrut(4), i++, 1, 4, 1);
      panel.addComponent(Box.createHorizontalStrut(1), 2, 6, 1, 8);
    } else if (calledFromScreen == DialogSelectDate.SCREEN_CONTAINERSHIPPINGSCAN) {
      jbInitForContainerShippingScan(panel, buttonBox);
    }

    getContentPane().add(panel);
    setIconImage(Toolkit.getDefaultToolkit().createImage(
            getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
    // Being modal, showing the dialog blocks the caller until okAction or cancelAction disposes
    // it.
    setModal(true);
    pack();
  }

  /**
   * Lays out the packing note variant: a warning icon and two message lines above the date
   * controls, with no calendar button and no customer, department or distribution point rows. It
   * replaces the text given to labelDate in initialize.
   */
  private void jbInitForContainerShippingScan(ABSGridBagPanel panel, Box buttonBox) {

    ImageIcon icon = null;
    // If loading the icon throws, the failure is only logged and the label is given a null icon.
    try {
      icon = new ImageIcon(this.getClass().getResource("/obvatia/ts/icons/Warning.gif"));
    } catch (Exception ex) {
      ExceptionHandler.addToLog("Resource Warning.gif not found.");
    }

    imageLabel = new JLabel();
    imageLabel.setIcon(icon);
    imageLabel.setText("");

    JLabel warningLabel = new JLabel(res
            .getString("selectdate.packingnote.differentdates"));
    warningLabel.setFont(new Font("Dialog", 1, 16));

    JLabel enterDataLabel = new JLabel(res
            .getString("selectdate.packingnote.choosedate"));
    enterDataLabel.setFont(new Font("Dialog", 0, 14));

    JLabel dayLabel = new JLabel(res.getString("selectdate.packingnote.delivday"));
    dayLabel.setFont(TSSettings.BUTTON_BIG_FONT);

    labelDate.setText(res.getString("selectdate.packingnote.delivdate"));

    // Rows here: title 1, icon and warning 2, prompt 3, date row 4, weekday row 5, buttons 6 and
    // spacer 7; earlier and later span the date and weekday rows.
    int i = 1;
    panel.addFilledComponent(titleLabel, i++, 1, 6, 1, GridBagConstraints.HORIZONTAL);
    panel.addComponent(imageLabel, i, 1, 1, 1);
    panel.addFilledComponent(warningLabel, i++, 2, 5, 1, GridBagConstraints.HORIZONTAL);
    panel.addFilledComponent(enterDataLabel, i++, 2, 5, 1, GridBagConstraints.HORIZONTAL);
    panel.addComponent(btnEarlier, i, 2, 1, 2);
    panel.addComponent(labelDate, i, 3, 1, 1);
    panel.addComponent(dateInfo, i, 4, 1, 1);
    panel.addComponent(btnLater, i++, 5, 1, 2);
    panel.addComponent(dayLabel, i, 3, 1, 1);
    panel.addComponent(dayInfo, i++, 4, 1, 1);

    panel.addFilledComponent(buttonBox, i++, 1, 5, 1, GridBagConstraints.HORIZONTAL);

    panel.addComponent(Box.createVerticalStrut(4), i++, 1, 5, 1);
    panel.addComponent(Box.createHorizontalStrut(1), 2, 6, 1, 8);
  }

  /**
   * Dispatches on the type of the source button, since this dialog is the listener of all five
   * buttons.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() instanceof ButtonEarlier)
      navigate(false);
    else if (e.getSource() instanceof ButtonLater)
      navigate(true);
    else if (e.getSource() instanceof ButtonOk)
      okAction();
    else if (e.getSource() instanceof ButtonCancel)
      cancelAction();
    else if (e.getSource() instanceof ButtonCalendar)
      calendarAction();
  }

  @Override
  protected void processWindowEvent(WindowEvent e) {
    // Closing the window goes through cancelAction, so no listener is notified; the event is still
    // passed on to the superclass afterwards.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancelAction();
    }
    super.processWindowEvent(e);
  }

  /**
   * Reuses one ChooseDatePanel, preset to the current date. On OK the chosen date is taken as it
   * is, without checking it against the visit scheme, and both display fields are updated; on
   * cancel nothing changes.
   */
  private void calendarAction() {
    if (chooseDatePanel == null) {
      chooseDatePanel = new ChooseDatePanel();
    }
    chooseDatePanel.setSelectedDate(currentDeliveryDate);
    if (JOptionPane.OK_OPTION == JOptionPane.showOptionDialog(parent, chooseDatePanel,
            res.getString("Choose_date"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null,
            null, null)) {
      currentDeliveryDate = chooseDatePanel.getSelectedDate();
      Calendar cal = Calendar.getInstance();
      cal.setTime(currentDeliveryDate);
      dateInfo.setText(dateFormat.format(currentDeliveryDate));
      dayInfo.setText(dayNames[cal.get(Calendar.DAY_OF_WEEK)]);
    }
  }

  /**
   * Listeners are notified before dispose, with the date currently shown in the dialog.
   */
  protected void okAction() {
    fireSelectedItemListeners(getCurrentDeliveryDate());
    dispose();
  }

  protected void cancelAction() {
    dispose();
  }

  /**
   * Moves currentDeliveryDate to the previous or next delivery day and refreshes the date and
   * weekday fields; when the search finds nothing it returns today, so the display jumps to today.
   */
  private void navigate(boolean later) {
    if (later) {
      currentDeliveryDate = getNextDeliveryDate(currentDeliveryDate);
    } else {
      currentDeliveryDate = getPreviousDeliveryDate(currentDeliveryDate);
    }
    Calendar cal = Calendar.getInstance();
    cal.setTime(currentDeliveryDate);
    dateInfo.setText(dateFormat.format(currentDeliveryDate));
    dayInfo.setText(dayNames[cal.get(Calendar.DAY_OF_WEEK)]);
  }

  /**
   * Calls the listeners in registration order on the calling thread; each gets an event whose
   * source is this dialog and whose item is the given object.
   */
  private void fireSelectedItemListeners(Object obj) {
    SelectedItemEvent sie = new SelectedItemEvent(this, obj);
    Iterator it = selectedItemListeners.iterator();
    while (it.hasNext()) {
      SelectedItemListener sil = (SelectedItemListener) it.next();
      sil.itemSelected(sie);
    }
  }

  /**
   * A listener already in the list, compared by equals, is not added again, so it is notified once
   * per confirmation.
   */
  public void addSelectedItemListener(SelectedItemListener sil) {
    if (selectedItemListeners.indexOf(sil) == -1) {
      selectedItemListeners.add(sil);
    }
  }

  /**
   * Returns true as soon as any day of weeks 1 to 54 holds a positive value, and false for a null
   * or empty map; it expects every week key from 1 to 54 to map to a list of seven values.
   */
  private boolean isFilledCustomerVisitScheme(HashMap h) {
    boolean filled = false;
    if (h == null) {
      return filled;
    }
    if (!h.isEmpty()) {
      for (int crtWeek = 1; crtWeek <= 54; crtWeek++) {
        for (int crtDay = 1; crtDay <= 7; crtDay++) {
          int deliveryType = (Integer) ((ArrayList) h.get(crtWeek)).get(crtDay - 1);
          if (deliveryType > 0) {
            return true;
          }
        }
      }
    }
    return filled;
  }

  /** returns the visit scheme of the year, calculating and caching it when missing */
  private HashMap loadDeliveryScheme(int year) {
    // Without a customer no scheme is built, and isDeliveryDate then treats every date as a
    // non-delivery day.
    if (customer == null) {
      return null;
    }
    HashMap h = (HashMap) customerAndDepartmentVisitScheme.get(year);
    // The cache is keyed by year only, so the department and distribution point IDs, or -1 when
    // absent, take part only in the first calculation for each year.
    if (h == null) {
      h = JABSDateFieldDelivery.calculateVisitScheme(year, customer, customer.getID(),
              department != null ? department.getID() : -1L,
              getDistrPoint() != null ? getDistrPoint().getID() : -1L, null, -1, false, departmentNbDays, false,
              false);
      // A null result becomes an empty map, which is cached so the calculation is not repeated for
      // that year and every date in it counts as a non-delivery day.
      if (h == null) {
        h = new HashMap();
      }
    }
    customerAndDepartmentVisitScheme.put(year, h);
    return h;
  }

  /** next delivery date within a year, or today if none is found */
  public Date getNextDeliveryDate(Date aDate) {
    // Checks each following day up to aDate plus 365; the loop stops on maxDate and the result
    // test treats maxDate as not found, so only days 1 to 364 after aDate can be returned.
    // Example: from a Monday with only Thursdays marked, Tuesday and Wednesday fail and Thursday
    // is returned.
    Date tomorrow = ABSUtil.getDatePlusDays(aDate, 1);
    Date maxDate = ABSUtil.getDatePlusDays(aDate, 365);
    while (!isDeliveryDate(tomorrow) && ABSUtil.compareSQLDates(tomorrow, maxDate) < 0) {
      tomorrow = ABSUtil.getDatePlusDays(tomorrow, 1);
    }
    // Today is returned when nothing is found, so the result can lie before aDate.
    return ABSUtil.compareSQLDates(tomorrow, maxDate) >= 0 ? new Date(System.currentTimeMillis()) : tomorrow;
  }

  /** previous delivery date within a year, or today if none is found */
  public Date getPreviousDeliveryDate(Date aDate) {
    // Mirrors getNextDeliveryDate going backwards: only days 1 to 364 before aDate can be
    // returned, and when none of them is a delivery day today is returned, which lies after aDate.
    Date yesterday = ABSUtil.getDatePlusDays(aDate, -1);
    Date minDate = ABSUtil.getDatePlusDays(aDate, -365);
    while (!isDeliveryDate(yesterday) && ABSUtil.compareSQLDates(yesterday, minDate) > 0) {
      yesterday = ABSUtil.getDatePlusDays(yesterday, -1);
    }
    return ABSUtil.compareSQLDates(yesterday, minDate) <= 0 ? new Date(System.currentTimeMillis()) : yesterday;
  }

  /**
   * Looks the date up in its calendar year's scheme, which maps a week number to a list of day
   * values indexed by ABS day of week minus one; only the value 1 marks a delivery day here.
   */
  private boolean isDeliveryDate(Date date) {
    if (date == null) {
      return false;
    }
    Calendar tempCal = Calendar.getInstance();
    tempCal.setTime(date);
    int year = tempCal.get(Calendar.YEAR);
    HashMap hm = loadDeliveryScheme(year);
    if (hm != null && hm.size() > 0) {
      int absDay = ABSUtil.getABSDayOfWeek(date);
      int week = ABSUtil.getWeekNumber(date);
      // week 1 falling in December is stored as week 54
      if (week == 1 && ABSUtil.getMonthNumber(date) == 12) {
        week = 54;
      }
      // Requires the scheme to hold, for this week key, a list with at least absDay values.
      int delDay = (Integer) ((ArrayList) hm.get(week)).get(absDay - 1);
      if (delDay == 1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Besides showing number and name, fetches all of the customer's delivery schemes from the
   * application server when none are loaded, and stores them on the customer; a failed fetch is
   * only logged. The scheme cache is not cleared here, only by initFields.
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
    if (this.customer != null) {
      customerInfo.setText(customer.getNumber() + " | " + customer.getName());
      if (customer.getAllDeliverySchemes() == null || customer.getAllDeliverySchemes().size() == 0) {
        ArrayList list = null;
        try {
          list = ProxyAppServer.getInstance().getCustomerMgr()
                  .getAllCustomerDeliverySchemes(customer.getID(), true, ABSUtil.fromDateToLong(null));
        } catch (Exception e) {
          ExceptionHandler.handleWithLogOnly(e, "");
          customer.setAllDeliverySchemes(null);
        }
        customer.setAllDeliverySchemes(list);
      }
    } else {
      customerInfo.setText("??");
    }
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setDepartment(Department department) {
    this.department = department;
    if (this.department != null) {
      departmentInfo.setText(department.getNumber() + " | "
              + (department.getDescription() == null ? "??" : department.getDescription()));
    } else {
      departmentInfo.setText("??");
    }
  }

  public Department getDepartment() {
    return department;
  }

  public void setDistrPoint(DistributionPoint distrPoint) {
    this.distrPoint = distrPoint;
    if (distrPoint != null) {
      distrPointInfo.setText(distrPoint.getDistributionPointNumber() + " | " + distrPoint.getDescription());
    } else {
      distrPointInfo.setText("?");
    }
  }

  public DistributionPoint getDistrPoint() {
    return distrPoint;
  }

  /**
   * Sets the date without checking it against the visit scheme and refreshes both fields; the date
   * must not be null, since the Calendar and the formatter read it.
   */
  public void setCurrentDeliveryDate(Date currentDeliveryDate) {
    this.currentDeliveryDate = currentDeliveryDate;
    Calendar cal = Calendar.getInstance();
    cal.setTime(currentDeliveryDate);
    dateInfo.setText(dateFormat.format(currentDeliveryDate));
    dayInfo.setText(dayNames[cal.get(Calendar.DAY_OF_WEEK)]);
  }

  public Date getCurrentDeliveryDate() {
    return currentDeliveryDate;
  }
}
