/*
 * Shows error messages in a modal error option pane whose body is a read-only, word-wrapping text
 * area inside a scroll pane. Each instance builds one text area and scroll pane and reuses them
 * for every call, replacing the text each time before showing. The constructor also records itself
 * as the shared instance that getInstance returns.
 */
package obvatia.ts;

import obvatia.util.ABSResourceBundle;
import obvatia.util.IABSDialogError;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Singleton implementation of IABSDialogError showing the message in a
 * scrollable text area.
 */
public final class DialogErrorTS
    implements IABSDialogError
{
    
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    private JTextArea txtArea = new JTextArea();

    private JScrollPane scrollPane;

    /**
     * Last constructed instance; each constructor call replaces it, and getInstance creates one
     * only when none exists yet.
     */
    private static DialogErrorTS myInstance;

    /**
     * Creates a new DialogErrorTS object and registers it as the shared instance.
     */
    public DialogErrorTS()
    {
        super();
        txtArea.setFont(TSSettings.TEXT_FIELD_FONT);
        txtArea.setBackground(TSSettings.TABLE_SEL_COL_BKCOLOR);
        txtArea.setForeground(TSSettings.TABLE_SEL_COL_COLOR);
        txtArea.setEditable(false);
        txtArea.setLineWrap(true);
        txtArea.setWrapStyleWord(true);

        scrollPane = new JScrollPane(txtArea);
        // The viewport is sized rather than the text area, so long messages wrap to the 600-pixel
        // width and scroll vertically past 200 pixels.
        scrollPane.getViewport().setPreferredSize(new Dimension(600, 200));
        myInstance=this;
    }

    public static DialogErrorTS getInstance()
    {
    	if(myInstance==null)
    		myInstance=new DialogErrorTS();
    	
        return myInstance;
    }

    public void showDialogError(Frame webuiParent, String errorFriendlyMessage)
    {
        showDialogError(webuiParent, errorFriendlyMessage, "");
    }
    
    /**
     * Shows the friendly message; the detail message is not displayed.
     */
    public void showDialogError(Frame webuiParent, String errorFriendlyMessage,String errorMessage)
    {
        txtArea.setText(errorFriendlyMessage);

        // Blocks until the user closes the pane; with null options the pane shows its default
        // button, and the scroll pane holding the shared text area is passed as the message.
        JOptionPane.showOptionDialog(webuiParent, scrollPane,
                                     res.getString("Error"),
                                     JOptionPane.DEFAULT_OPTION,
                                     JOptionPane.ERROR_MESSAGE, null, null,
                                     null);
    }
    
    public void showDialogError(Dialog dialogParent, String errorFriendlyMessage)
    {
    	txtArea.setText(errorFriendlyMessage);
        showDialogError(dialogParent, errorFriendlyMessage,"");
    }
    
    /**
     * Shows the friendly message; the detail message is not displayed.
     */
    public void showDialogError(Dialog dialogParent, String errorFriendlyMessage,String errorMessage)
    {
        txtArea.setText(errorFriendlyMessage);

        // Same display as the Frame overload, but owned by a dialog so the pane is positioned
        // relative to it.
        JOptionPane.showOptionDialog(dialogParent, scrollPane,
                                     res.getString("Error"),
                                     JOptionPane.DEFAULT_OPTION,
                                     JOptionPane.ERROR_MESSAGE, null, null,
                                     null);
    }

	public void showDialogErrorFromComponent(Component parent,
			String errorFriendlyMessage, String errorDetailsMessage) {
	}
}
