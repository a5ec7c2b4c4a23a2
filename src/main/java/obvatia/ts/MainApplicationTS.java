/*
 * Builds a touch-screen frame that shows a set of screens in a card layout, with page and line
 * navigation buttons, a header, a numeric keypad and a row of six option buttons. Subclasses
 * supply the header and the content from createContent, and initialize then lays out the bottom
 * toolbar, which offers a screen-switch button only when more than one screen has been added by
 * that point. Displaying a screen rebinds the option buttons to that screen's actions. Every
 * navigation step or state change asks the current screen which navigation actions to enable. The
 * window close button and shoutDown share one confirm-then-exit path that also stops the license
 * and shutdown-check timers, and a static instance reference lets the inner actions and other
 * callers reach the most recently constructed frame.
 */
package obvatia.ts;

import obvatia.ABSTSApplication;
import obvatia.bl.VersionEnum;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.ClientLicenseCheckTimer;
import obvatia.forms.applicationaccess.TaskCheckServerShutDownTime;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Abstract so that each application supplies its own header panel and content; the frame receives
 * its own window events, keypad text and screen state changes.
 */
public abstract class MainApplicationTS extends JFrame implements WindowListener,KeypadListener,IMainApplicationTS
{

    static {
        // Set in a static initializer, so it takes effect JVM-wide before any instance exists; it
        // makes Arrays and Collections sorts use the legacy merge sort, which does not throw when
        // a comparator breaks its contract.
        System.setProperty("java.util.Arrays.useLegacyMergeSort","true");
    }

    /**
     * These two constants are the only values setMode accepts.
     */
    public static final int MODIFY_MODE = 1;
    public static final int VIEW_MODE = 2;
    /**
     * Holds the most recently constructed frame and is null until the constructor runs, so
     * getInstance and the inner actions depend on construction having happened.
     */
    private static MainApplicationTS myInstance = null;
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    /**
     * Version of the UserApplication
     */
    private String version;
    protected JABSFaddingLabel titleLabel;
    protected ButtonTS btnPageUp =  null;
    protected ButtonTS btnUp = null;
    protected ButtonTS btnDown = null;
    protected ButtonTS btnPageDown = null;    
    protected HeaderPanelTS headerPanel = null;
    private ActionTS actionChangeScreen;
    private ActionTS actionPageUp;
    private ActionTS actionPageDown;
    private ActionTS actionUp;
    private ActionTS actionDown;    
    protected KeypadNumeric keypad = null;

    private CardLayout cardLayout = new CardLayout();
    private JPanel internalAppPanel;

    private Box toolBarPanel;
    protected ButtonTS btnChangeScreen = null;
    protected ButtonTS[] btnOptions = null;    
    /**
     * Starts in view mode and only setMode changes it; the showScreen overloads ignore their mode
     * argument.
     */
    private int mode = VIEW_MODE;
    protected ScreenTS currentScreen;
    /**
     * Raw list of ScreenTS where index i holds screen number i+1, which is also that screen's card
     * name in internalAppPanel.
     */
    private ArrayList allScreens = new ArrayList();
    /**
     * Step that the change-screen action adds to currentScreenNo; displayScreen sets it to -1 on
     * screen 2 and to +1 on every other screen.
     */
    private int direction = 1;
    protected int currentScreenNo = 1;

    /**
     * Opaque object that is only stored and returned here, for screens to share.
     */
    protected Object dataObject;

    /**
     * Timer for checking the server shut down time
     */
    protected transient Timer timerServerShutDownTime;

    /**
     * Created by startLicenseCheckTimer; stopLicenseCheckTimer stops it but keeps the reference.
     */
    protected transient ClientLicenseCheckTimer touchscreenLicenseCheckTimer;

    //================================================================
    public MainApplicationTS(){
        // Assigned before the timer setup because the shutdown-check task is built from
        // myInstance.
        myInstance = this;
        
        //Get the time when server is going to be closed
        initializeTimerForServerShutdownCheck();
        stopTimerServerShutdownCheck();
        
    }

    public static MainApplicationTS getInstance(){
        return myInstance;
    }


    private void initializeTimerForServerShutdownCheck() {
        // The null guard means a call creates a new timer only when none is held.
        if (timerServerShutDownTime == null) {
            timerServerShutDownTime = new Timer(true);
            TimerTask timerTask = new TaskCheckServerShutDownTime(myInstance, null, ABSSettings.getCurrentLanguage().getID());
            // A daemon timer, so it does not keep the JVM alive; the task first runs after 10
            // seconds and then every 60 seconds.
            timerServerShutDownTime.schedule(timerTask, 10000, 60000);
        }
    }

    public void setVersion(String version){
        this.version = version;
    }

    public void shoutDown(){
        // Any value other than 0 returned by the dialog cancels the shutdown and leaves the
        // application running.
        if (OptionPaneTS.showConfirmDialog(MainApplicationTS.this,
                res.getString("Are_you_sure_you_want"),
                res.getString("Warning"),
                JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE)!=0)
            return;
        // The application-level shutdown runs first, then both timers are stopped, and the process
        // exits with status 0.
        ABSTSApplication.shoutDown();
        stopTimerServerShutdownCheck();
        stopLicenseCheckTimer();
        System.exit(0);
    }

    private void stopTimerServerShutdownCheck() {
        // The null check makes repeated calls do nothing, and clearing the field lets
        // initializeTimerForServerShutdownCheck create a fresh timer later.
        if (timerServerShutDownTime != null) {
            timerServerShutDownTime.cancel();
            timerServerShutDownTime = null;
        }
    }

    public void startLicenseCheckTimer() {
        // Each call builds a new timer and replaces the field; the override turns disableLoginMenu
        // into a no-op.
        touchscreenLicenseCheckTimer = new ClientLicenseCheckTimer(this, ABSSettings.getCurrentLanguage().getID()) {
            public void disableLoginMenu() {
                //do nothing from touchscreen
            }
        };
        touchscreenLicenseCheckTimer.startExecutorService();
    }

    public void stopLicenseCheckTimer() {
        if (touchscreenLicenseCheckTimer != null) {
            touchscreenLicenseCheckTimer.stopExecutorService();
        }
        
    }


    /**
     * Initialize method for some default clean or load
     */
    protected void initialize() {
        // Order matters: createComponents builds internalAppPanel, which addScreen needs if
        // createContent adds screens, and createBottomToolbar counts the screens added so far to
        // decide whether a change-screen button exists; jbInit comes last and places all of them.
        createComponents();
        createContent();
        createBottomToolbar();
        jbInit();
        // Registers the frame for its own window events, so closing the window goes through
        // windowClosing.
        addWindowListener(this);
        setSize(800, 600);

        setIconImage(Toolkit.getDefaultToolkit().
                createImage(
                getClass().getResource(
                "/obvatia/icons/NewLook/abslogo.png")));

        // The frame does not close by itself; windowClosing runs shoutDown, whose confirm dialog
        // decides whether the process exits.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        Point p = new Point(0, 0);
        //centering application window on screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Centers the frame: on a 1920x1080 screen an 800x600 frame lands at (560, 240).
        p.move((int) (screenSize.getWidth() - frameSize.getWidth()) / 2,
                (int) (screenSize.getHeight() - frameSize.getHeight()) / 2);
        setLocation(p);
    }

    /**
     * Complete method
     */
    protected void complete(){
        if (ABSSettings.getWorkstationSettings().isStartClientMaximized()) {
            this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        } else {
            setSize(800,600);
        }
    }



    //implementation for KeypadListener
    public void keypadTextEntered(String keypadText){
        // Forwards keypad input to the displayed screen, so a screen must have been displayed
        // first.
        currentScreen.keypadTextEntered(keypadText);
    }

    public void setMode(int mode)
    {
        // Any other value throws with a localized message and leaves mode unchanged.
        if (mode != VIEW_MODE && mode != MODIFY_MODE)
        {
            throw new RuntimeException(res.getString("Illegal_mode_"));
        }
        this.mode = mode;
    }
    public int getMode()
    {
        return mode;
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
        // Closing the window shows the same confirm dialog as shoutDown.
        shoutDown();
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
        repaint();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }


    public void setKeypadEnabled(boolean enabled){
        keypad.setEnabled(enabled);
    }

    public void setKeypadType(int type){
        keypad.setType(type);
    }
    public Object getDataObject(){
        return dataObject;
    }
    public void setDataObject(Object dataObject){
        this.dataObject = dataObject;
    }

    public synchronized void setTitle(String title) {
        // The frame title is the given title, then a localized suffix, then the version, which
        // reads null if setVersion was never called; titleLabel shows only the bare title and must
        // already exist, so createComponents has to have run.
        super.setTitle( title +
            res.getString("super_Title") +
            version);
        titleLabel.setText(title);
    }

    public void setHeaderHilighted(boolean hilighted)
    {
        headerPanel.setHighlighted(hilighted);
    }

    public void addScreen(ScreenTS screen){
        // The card name is the list size after adding, so the first screen is card 1 and the
        // second is card 2, matching displayScreen's lookup by number; calling first keeps card 1
        // visible whatever is added.
        screen.setTSParent(this);
        allScreens.add(screen);
        internalAppPanel.add(screen,""+allScreens.size());
        cardLayout.first(internalAppPanel);
    }

    public void setCurrentScreen(int screenNo){
        // Ignores screenNo and fires the change-screen action as if its button were pressed, which
        // toggles between screens 1 and 2; that action exists only when more than one screen was
        // added before initialize built the toolbar.
        actionChangeScreen.actionPerformed(null);
    }

    public void showScreen(int ID,int mode,HashMap params){
        // Mode and params are ignored; every overload ends in showScreen(int).
        showScreen(ID);
    }
    public void showScreen(int ID,int mode){
        showScreen(ID);
    }
    public void showScreen(int screenNo){
        try {
            // Errors are shown in a dialog instead of propagating.
            displayScreen(screenNo);
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Error");
        }
    }
    protected void displayScreen(int screenNo) throws Exception{
        // The old screen is told first; if it throws, nothing below runs and the display stays
        // unchanged.
        if (currentScreen!=null){
            currentScreen.changeScreenTo(screenNo);
        }

        // currentScreenNo is set before the lookup, so a number outside 1..size still updates it
        // before get throws.
        currentScreenNo = screenNo;
        currentScreen = (ScreenTS)allScreens.get(screenNo-1);
        // Prepares the step for the next change-screen press: from screen 1 the step is +1 to
        // screen 2, and from screen 2 it is -1 back to screen 1.
        if (screenNo==2){
            direction = -1;
        }else{
            direction = 1;
        }
        
        cardLayout.show(internalAppPanel,""+screenNo);
        // Option slots 1 to 6 map to buttons 0 to 5; a slot with no action is hidden and disabled,
        // and otherwise the button takes the action and its enabled state.
        for (int opt=0;opt<6;opt++){
            Action act = currentScreen.getActionOption(opt+1);
            if (act==null){
                btnOptions[opt].setEnabled(false);
                btnOptions[opt].setVisible(false);
            }else{
                btnOptions[opt].setAction(act);
                btnOptions[opt].setEnabled(act.isEnabled());
                btnOptions[opt].setVisible(true);
            }
        }
        invalidate();
        repaint();
   

        // Runs after the card and buttons are set, so the screen enters its initial mode with its
        // options already bound.
        currentScreen.setInitialMode();
    }

    public void stateChanged(ChangeEvent e){
        // Ignored until a screen has been displayed.
        if (currentScreen==null) return;
        // The screen updates first, so the queries below see its new state.
        currentScreen.stateChanged(e);

        // The change-screen action exists only when there is more than one screen.
        if (allScreens.size()>1){
            actionChangeScreen.setEnabled(currentScreen.canChangeScreen());
        }
        actionPageUp.setEnabled(currentScreen.canNavigatePageUpDown(true));
        actionPageDown.setEnabled(currentScreen.canNavigatePageUpDown(false));
        actionUp.setEnabled(currentScreen.canNavigateUpDown(true));
        actionDown.setEnabled(currentScreen.canNavigateUpDown(false));

    }


    private void createComponents(){
        titleLabel = new JABSFaddingLabel();
        titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);

        // Navigation actions start disabled, and only stateChanged enables them.
        actionPageUp = new ActionPageUp();
        actionPageUp.setEnabled(false);
        actionPageDown = new ActionPageDown();
        actionPageDown.setEnabled(false);
        actionUp = new ActionUp();
        actionUp.setEnabled(false);
        actionDown = new ActionDown();
        actionDown.setEnabled(false);

        btnPageUp  = new ButtonTS();
        btnPageUp.setAction(actionPageUp);
        btnPageUp.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);

        btnUp = new ButtonUp();
        btnUp.setAction(actionUp);
        btnUp.setPreferredSize(TSSettings.MIN_BUTTON_SIZE); 
        
        btnDown = new ButtonDown();
        btnDown.setAction(actionDown);
        btnDown.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
        
        btnPageDown  = new ButtonPgDn();
        btnPageDown.setAction(actionPageDown);
        btnPageDown.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);

        // The subclass header is created here, before createContent runs.
        headerPanel = createHeaderPanel();
        internalAppPanel = new JPanel();
        internalAppPanel.setLayout(cardLayout);
        keypad = new KeypadNumeric();
        // Keypad text comes back through keypadTextEntered.
        keypad.addKeypadListener(this);
    }
    private void createBottomToolbar(){

        if (allScreens.size()>1){
            actionChangeScreen = new ActionChangeScreen();
            btnChangeScreen  = new ButtonTS();
            btnChangeScreen.setAction(actionChangeScreen);
            btnChangeScreen.setPreferredSize(new Dimension(130,55));;
            btnChangeScreen.setMaximumSize(new Dimension(130,55));
            btnChangeScreen.setMargin(new Insets(0,0,0,0));
        }
        btnOptions = new ButtonTS[6];
        for (int i=0;i<6;i++){
            btnOptions[i] = new ButtonTS();
            // A placeholder label with slot number 1 to 6, used until displayScreen binds an
            // action.
            btnOptions[i].setText(res.getString("]_Text")+(i+1));
            btnOptions[i].setMargin(new Insets(0,0,0,0));
            btnOptions[i].setMinimumSize(new Dimension(95,55));
            btnOptions[i].setMaximumSize(new Dimension(95,55));;
            btnOptions[i].setPreferredSize(new Dimension(95,55));;
        }

        toolBarPanel = Box.createHorizontalBox();
        if (allScreens.size()>1){
            toolBarPanel.add(btnChangeScreen);
        }else{
            // A rigid area of the same 130x55 size takes the button's place, so the option buttons
            // keep their position when there is only one screen.
            toolBarPanel.add(Box.createRigidArea(new Dimension(130,55)));
        }
        toolBarPanel.add(Box.createHorizontalStrut(4));
        JPanel panelOpt = new JPanel();
        // One row of six equal cells, with 4-pixel horizontal and 1-pixel vertical gaps.
        panelOpt.setLayout(new GridLayout(1, 6,4,1));
        for (int i=0;i<6;i++){
            panelOpt.add(btnOptions[i]);
        }
        toolBarPanel.add(panelOpt);
    }
    protected abstract HeaderPanelTS createHeaderPanel();
    protected abstract void createContent();

    /**
     * Assembles the frame: the title on top, the navigation buttons, header, screens and keypad in
     * the center, and the toolbar with a spacer at the bottom.
     */
    private void jbInit() {

        ABSGridBagPanel appPanel = new ABSGridBagPanel();

        JLabel dummyLabel1 = new JLabel();
        dummyLabel1.setPreferredSize(new Dimension(5, 5));

        appPanel.addComponent(btnPageUp,  1, 1);
        appPanel.addComponent(btnUp, 1, 2);
        appPanel.addFilledComponent(headerPanel, 1, 3, 1, 1, 2);
        
        appPanel.addComponent(btnDown, 1, 4);
        appPanel.addComponent(btnPageDown, 1, 5);        
        appPanel.addFilledComponent(dummyLabel1, 2, 1, 5, 1, 1);
        // Only a preferred size; GridBagConstraints.BOTH below lets the screen area stretch.
        internalAppPanel.setPreferredSize(new Dimension(300, 400));
        appPanel.addComponent(internalAppPanel, 3, 1, 3, 1,
                GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);

        appPanel.addAnchoredComponent(keypad, 3, 4, 2, 2,
                GridBagConstraints.NORTHEAST);
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(toolBarPanel, BorderLayout.NORTH);
        // A 20-pixel-high spacer below the toolbar.
        panel.add(Box.createRigidArea(new Dimension(130,20)),BorderLayout.CENTER);

        getContentPane().add(titleLabel, java.awt.BorderLayout.NORTH);
        getContentPane().add(appPanel, java.awt.BorderLayout.CENTER);
        getContentPane().add(panel, java.awt.BorderLayout.SOUTH);

    }


    /**
     * A no-op on the touch screen.
     */
    public void setWeighUnitVersionVisible(boolean visible) {
        //there is no data data needed in TouchScreen.
    }    
            
    private class ActionPageUp
            extends ActionTS
    {
        ActionPageUp()
        {
            super(8);
        }

        public void actionPerformed(ActionEvent e)
        {
            try{
                // Shows a wait cursor during navigation; finally restores the default cursor even
                // if navigation throws, though the exception still propagates.
                myInstance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                currentScreen.navigatePageUpDown(true);
                // Refreshes after moving, so every navigation button reflects the new position.
                stateChanged(new ChangeEvent(myInstance));
            }finally{
                myInstance.setCursor(Cursor.getDefaultCursor());
            }
        }
    }//ActionPageUp

    private class ActionPageDown
            extends ActionTS
    {
        ActionPageDown()
        {
            super(9);
        }

        public void actionPerformed(ActionEvent e)
        {
            try{
                myInstance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Same flow as page up, but pages down.
                currentScreen.navigatePageUpDown(false);
                stateChanged(new ChangeEvent(myInstance));
            }finally{
                myInstance.setCursor(Cursor.getDefaultCursor());
            }
        }
    }//ActionPageDown

    private class ActionUp
            extends ActionTS
    {
        ActionUp()
        {
            super(10);
        }

        public void actionPerformed(ActionEvent e)
        {
            try{
                myInstance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Same flow as page up, but moves one line up.
                currentScreen.navigateUpDown(true);
                stateChanged(new ChangeEvent(myInstance));
            }finally{
                myInstance.setCursor(Cursor.getDefaultCursor());
            }
        }
    }//ActionUp

    private class ActionDown
            extends ActionTS
    {
        ActionDown()
        {
            super(11);
        }

        public void actionPerformed(ActionEvent e)
        {
            try{
                myInstance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Same flow as page up, but moves one line down.
                currentScreen.navigateUpDown(false);
                stateChanged(new ChangeEvent(myInstance));
            }finally{
                myInstance.setCursor(Cursor.getDefaultCursor());
            }
        }
    }//ActionDown


    private class ActionChangeScreen
            extends ActionTS
    {
        /**
         * This field hides the outer class's direction field. Screen switching copies the outer
         * field into this one before each switch and then flips it, so from screen 1 it goes to 2
         * and then back to 1.
         */
        int direction = 1;
        ActionChangeScreen()
        {
            super(13);
        }

        public void actionPerformed(ActionEvent e)
        {
            // Reloads the step that displayScreen left in the outer field, which replaces the flip
            // made after the last switch.
            direction = MainApplicationTS.this.direction;
            try{
                myInstance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try{
                    // From screen 1 with step +1 this shows screen 2, and displayScreen then sets
                    // the outer step to -1.
                    displayScreen(currentScreenNo + direction);
                }
                catch(ServerArchipelException sae){
                    // A ServerArchipelException only shows a dialog and falls through to the
                    // refresh and flip below; any other exception stops after its dialog, and
                    // finally still resets the cursor.
                    ExceptionHandler.handleWithDialog(sae,"");
                }
                catch(Exception ex){
                    ExceptionHandler.handleWithDialog(ex,ex.getMessage());
                    return;
                }

                // The event source here is the action itself, not the frame.
                stateChanged(new ChangeEvent(this));
                // Flipped so the action type reflects the next step: after moving to screen 2 the
                // step becomes -1 and type 14 is set, and after returning to screen 1 it becomes
                // +1 and type 13 is set.
                direction*=-1;
                setActionType( (direction==-1)?14:
                    13);
            }finally{
                myInstance.setCursor(Cursor.getDefaultCursor());
            }
        }
    }//ActionChangeScreen

    /**
     * No-ops on the touch screen.
     */
    public void setCOMPanel(JPanel panel){}
    public void removeCOMPanel(JPanel panel){}

    /**
     * Null until the first displayScreen call.
     */
    public IScreenTS getCurrentScreen(){
        return currentScreen;
    }

    protected static void checkServerJarIncludes() {
        // Static, so it can run before any frame is built; it tries to load the class named by
        // VersionEnum.SERVER_API.
        boolean wasError = false;
        try {
            Class.forName(VersionEnum.SERVER_API.getClassToInstantiate());
        } catch (ClassNotFoundException cnfe) {
            wasError = true;
        }
        
        if (wasError) {
            // With no parent the message dialog is centered on the screen; after it closes, the
            // process exits with status 0.
            javax.swing.JOptionPane.showMessageDialog(null, VersionEnum.SERVER_API.getLibraryName() + " should be included in classpath!", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }

    }//checkServerJarIncludes(..)

    /**
     * Returns screen by ID
     * @param screenID, int
     * @return IScreenTS,
     */
    public IScreenTS getScreen(int screenID) {
        // Numbered from 1 as in displayScreen, so getScreen(1) returns the screen shown as screen 1.
        return (IScreenTS)allScreens.get(screenID-1);
    }

}
