/*
 * Shows a packing note for editing in a dialog built on JDeliveryNote, with Save and Cancel
 * buttons above it. A caller builds the dialog and then calls actionOpen with a note ID, which
 * loads the note, moves the view on to the lines table and makes the dialog visible. Each edit
 * sets the note's changed flag, which also enables Save. Saving stores the note and, when the
 * parent panel is a PakingNoteTable, has it reload its calculated weight. Closing goes through
 * actionClose, which lets the note run its own teardown before the dialog is hidden and disposed.
 */
package obvatia.ts.containerscan;

import obvatia.ABSTSApplication;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.delivery.DeliveryNoteLinesTable;
import obvatia.forms.delivery.JDeliveryNote;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DeliveryNoteDialog extends JDialog
{

    private ABSResourceBundle res;

    private JDeliveryNote jDeliveryNote;

    /**
     * Holds the parent panel whose calculated weight is reloaded after saving.
     */
    private JPanel parentPanel;

    /**
     * Saves the delivery note related to this dialog.
     */
    private ButtonTS saveButton;

    private ButtonTS cancelButton;

    /**
     * Set by actionSave when storing throws, and read by ActionSave to decide whether to close.
     */
    private boolean saveFailed;

    public DeliveryNoteDialog(Frame f, JPanel parentPanel) throws Exception
    {
        super(f);
        // The bundle must be loaded before initialize, which takes the button labels from it.
        res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
        this.parentPanel = parentPanel;
        this.setTitle(res.getString("deliveryNote"));
        try {
            // Failures while building the content are reported and construction goes on, so the
            // dialog can still be packed and shown.
            initialize();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        pack();
        // Called after pack, so the fixed 700 by 640 size replaces the packed size.
        setSize(700, 640);
        ABSTSApplication.centerApplication(this);
    }

    private void initialize()
    {

        // Both buttons override getInsets to return fixed margins of 5, 5, 6 and 5 (top, left,
        // bottom, right).
        saveButton = new ButtonTS() {

            /*
             * Add margins so the button looks good.
             */
            public Insets getInsets()
            {
                return new Insets(5, 5, 6, 5);
            }
        };
        cancelButton = new ButtonTS() {

            /*
             * Add margins so the button looks good.
             */
            public Insets getInsets()
            {
                return new Insets(5, 5, 6, 5);
            }
        };
        saveButton.setAction(new ActionSave(res.getString("btnSave")));
        cancelButton.setAction(new ActionCancel(res.getString("btnCancel")));
        saveButton.setPreferredSize(new Dimension(80, 45));
        cancelButton.setPreferredSize(new Dimension(80, 45));

        Box box = Box.createHorizontalBox();
        box.add(saveButton);
        box.add(Box.createHorizontalStrut(1));
        box.add(cancelButton);
        // The glue takes up the spare width, so both buttons sit at the left edge of the top row.
        box.add(Box.createHorizontalGlue());

        // panels for buttons and data
        JPanel contentPane = (JPanel) getContentPane();

        contentPane.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
        contentPane.setLayout(new BorderLayout());
        this.setResizable(true);

        // The buttons are built before this call because the note's setSomethingChanged override
        // enables saveButton, so the button already exists whenever that override runs.
        jDeliveryNote = createDeliveryNotePresentation();
        contentPane.add(box, BorderLayout.NORTH);
        contentPane.add(jDeliveryNote, BorderLayout.CENTER);
        // Releasing Escape on the dialog closes it through actionClose at once, without asking
        // about unsaved changes.
        this.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                    actionClose();
            }
        });
    }

    protected void processWindowEvent(WindowEvent e)
    {
        // The question runs first. The superclass call that follows still applies the dialog's
        // default close operation, whatever the answer was.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            actionCloseWithQuestion();
        }
        super.processWindowEvent(e);
    }

    public void actionCloseWithQuestion()
    {

        // The question is asked only when the note reports changes. Yes stores the note but does
        // not close the dialog here, and dismissing the question runs neither branch.
        if (jDeliveryNote.isSomethingChanged()) {
            int option = JOptionPane.showConfirmDialog(this, res.getString("saveQuestion"), res
                    .getString("msgWarning"), JOptionPane.YES_NO_OPTION);
            if (option == JOptionPane.YES_OPTION)
                actionSave();
            else if (option == JOptionPane.NO_OPTION)
                actionClose();
        }
    }

    public void actionClose()
    {
        // The null check covers a dialog whose initialize failed before the note was created; then
        // the dialog is only hidden and disposed.
        if (jDeliveryNote != null)
            jDeliveryNote.actionsBeforeDestroyDN();
        destroy();
    }

    public void actionOpen(long noteID)
    {
        // actionOpenScreen reports a failed load in its own dialog. The steps below run whether
        // the load succeeded or not.
        actionOpenScreen(noteID);
        if (jDeliveryNote != null) {
            jDeliveryNote.enableDisableButtons((PackingNote) jDeliveryNote.getObject());
            // When the first screen is showing, this moves past it, so the dialog opens on the
            // delivery lines with the table enabled and the form disabled.
            if (jDeliveryNote.isFirstScreenVisible())
                jDeliveryNote.actionGoToNextScreen();
            jDeliveryNote.enableDeliveryLinesTableDisableForm();
            setVisible(true);
        }
    }

    protected JDeliveryNote createDeliveryNotePresentation()
    {
        jDeliveryNote = new JDeliveryNote() {

            public void createGrid()
            {
                deliveryNoteLinesTable = new DeliveryNoteLinesTable(this, false) {

                    protected void refreshToolbar()
                    {
                        super.refreshToolbar();
                    }
                };
                // When an edit ends, the table moves on to the next row.
                deliveryNoteLinesTable.getTable().setNextRowWhenStopEdit(true);
            }

            public boolean isFromClient()
            {
                return false;
            }

            public void setSomethingChanged(boolean somethingChanged)
            {
                super.setSomethingChanged(somethingChanged);
                // Save stays enabled exactly while the note reports unsaved changes.
                DeliveryNoteDialog.this.saveButton.setEnabled(somethingChanged);
            }

            /*
             * Skips initializing the first screen.
             */
            protected void jbInit()
            {
                // The flag has to be set before super.jbInit, which builds the screens.
                setDonotInitializeFirstScreen(true);
                super.jbInit();
            }

        };
        jDeliveryNote.setCalledFromGrid(true);
        return jDeliveryNote;
    }

    /**
     * @param noteID -
     *            the id of the note to load
     * @return - true if the note was loaded successfully, false otherwise
     */
    public boolean actionOpenScreen(long noteID)
    {
        try {
            PersistentObject po = jDeliveryNote.load(noteID);
            jDeliveryNote.setCurrentObject(po);
            // The flag is cleared after loading, so the load itself does not count as an edit and
            // Save starts out disabled.
            jDeliveryNote.setSomethingChanged(false);
            return true;
        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, res.getString("error"));
            return false;
        }
    }

    public void destroy()
    {
        this.setVisible(false);
        this.dispose();
    }

    public void actionSave()
    {
        // Reset on every call, so a failure from an earlier save cannot stop the dialog from
        // closing after a later save succeeds.
        saveFailed = false;
        try {
            jDeliveryNote.store();
            // Only a PakingNoteTable parent has its weight reloaded; any other panel is left as it
            // is.
            if (parentPanel instanceof PakingNoteTable) {
                ((PakingNoteTable) parentPanel).reloadCalculatedWeightFromDB();
            }
        } catch (Throwable th) {
            // Catching Throwable covers errors as well as exceptions; in either case the dialog
            // stays open with the edits in place.
            saveFailed = true;
            ExceptionHandler.handleWithDialog(th, res.getString("error"));
        }
    }

    private class ActionCancel extends ActionTS
    {

        ActionCancel(String description)
        {
            super(description, KeyEvent.VK_ESCAPE, "/obvatia/ts/icons/Cancel.gif");
        }

        public void actionPerformed(ActionEvent e)
        {
            // Cancel closes without saving and without asking.
            actionClose();
        }

    }

    private class ActionSave extends ActionTS
    {

        ActionSave(String description)
        {
            super(description, 0, "/obvatia/ts/icons/Ok.gif");
        }

        public void actionPerformed(ActionEvent e)
        {
            // The dialog closes only when the save succeeds; on failure the error dialog is shown
            // and the edits stay open.
            actionSave();
            if (!saveFailed)
                actionClose();
        }

    }

}
