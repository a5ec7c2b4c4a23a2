/*
 * Keeps one running copy of the application per local port by using a TCP listener as a lock.
 * monitor first tries to connect to localhost on that port. If the connection succeeds, another
 * copy is listening, so an error dialog is shown and the process exits. Otherwise a ServerSocket
 * is bound and kept in a static field for the rest of the process.
 */
package obvatia.util;

import java.awt.Frame;
import java.net.ServerSocket;
import java.net.Socket;

public class UniqueInstanceMonitor {

    public static void monitor(String portNumber, Frame mainFrame, IABSDialogError dialogError) {
        // A non-numeric port string throws NumberFormatException before any check runs.
        port = Long.valueOf(portNumber).intValue();
        monitor(port, mainFrame, dialogError);
    }

    public static void monitor(String portNumber, Frame mainFrame) {
        port = Long.valueOf(portNumber).intValue();
        monitor(port, mainFrame, new DlgError());
    }


    public static void monitor(int port, Frame mainFrame, IABSDialogError dialogError) {
        UniqueInstanceMonitor.setPort(port);
        if (UniqueInstanceMonitor.isAplicationStarted()) {
            UniqueInstanceMonitor.setFocusToTheStartedInstance(mainFrame, dialogError);
            System.exit(0);
        }
        // If binding fails, the error is ignored and startup continues without holding the port.
        try {
            UniqueInstanceMonitor.startInstanceMonitor();
        } catch (Exception ex) {

        }

    }

    private UniqueInstanceMonitor() {
    }

    private static void startInstanceMonitor() throws Exception {
        server = new ServerSocket(port);
    }

    private static boolean isAplicationStarted() {
        try {
            new Socket(hostname, port);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void setPort(int port) {
        UniqueInstanceMonitor.port = port;
    }

    private static void setFocusToTheStartedInstance(Frame mainFrame, IABSDialogError dialogError) {

        dialogError.showDialogError(mainFrame, "Application already started", "no further details");
    }

    private static ServerSocket server = null;
    private static final String hostname = "localhost";
    private static int port = 5123;




}
