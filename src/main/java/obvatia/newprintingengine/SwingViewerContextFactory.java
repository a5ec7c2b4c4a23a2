/*
 * Builds the viewer context for a Swing report viewer, pairing it with ExceptionHandler's error
 * log.
 */
package obvatia.newprintingengine;

import obvatia.util.ExceptionHandler;

import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.SwingViewerContext;

public class SwingViewerContextFactory {

    public SwingViewerContext createSwingViewerContext(SwingReportViewer viewer) {
        return new ABSSwingViewerContext(ExceptionHandler.getErrorLog(), viewer);
    }
}
