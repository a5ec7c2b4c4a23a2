/*
 * Checks that a report file path exists; when it does not, it shows a modal DlgError with the path
 * and a file-not-found detail, then returns false. The Dialog and Frame overloads differ only in
 * the owner of that dialog.
 */
package obvatia.util;

import java.awt.Dialog;
import java.awt.Frame;

public class FileChecker {
    
    //error messages
    private static final String msgCannotOpen = "Cannot open the report file \"";
    private static final String msgFileNotFound = "File not found !";

    /**
     * Returns boolean value, indicating is file (incl. path) exists.
     */
    public static boolean isFile(String reportFileName, Dialog parentDialog) {
        boolean valid = isFileCore(reportFileName);
        if(!valid) {
            // Blocks until the user closes the modal dialog, then returns false.
            new DlgError(parentDialog, msgCannotOpen + reportFileName + "\".", msgFileNotFound);
        }
        return valid;
    }
    
    /**
     * Returns boolean value, indicating is file (incl. path) exists.
     */
    public static boolean isFile(String reportFileName, Frame parentFrame) {
        boolean valid = isFileCore(reportFileName);
        if(!valid) {
            new DlgError(parentFrame, msgCannotOpen + reportFileName + "\".", msgFileNotFound);
        }
        return valid;
    }

    /**
     * File.exists is also true for a directory, so a directory path passes this check.
     */
    private static boolean isFileCore(String reportFileName) {
        boolean valid = false;
        java.io.File file = new java.io.File(reportFileName);
        valid = file.exists(); 
        file = null;
        return valid;
    }
}
