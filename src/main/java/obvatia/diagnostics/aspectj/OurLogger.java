package obvatia.diagnostics.aspectj;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Wraps two log4j loggers: ourLogger writes to the shared AspectJ file, while log4jLogger, from
 * the caller's class, only decides whether info is enabled.
 */
public class OurLogger {

    public static final String NAME = "aspectj.log";

    private Logger ourLogger = null;
    private Logger log4jLogger = null;

    private static FileAppender fileAppender = null;

    public OurLogger(Class loggerClass) {

        // getClass() means every instance shares the one OurLogger logger, so the appender check
        // below attaches the file at most once.
        ourLogger = Logger.getLogger(getClass());

        try {

            // first we avoid to add 2 FileAppenders to the logger
            // secondly we only log if AspectJ is enabled
            if ((ourLogger.getAppender(NAME) == null) &&
                (AspectUtils.isEnabled())) {

                ourLogger.addAppender(getFileAppender());
                // Additivity off keeps aspect lines out of the root logger's appenders.
                ourLogger.setAdditivity(false);
                ourLogger.setLevel(Level.INFO);

            }
        } catch (IOException e) {
            // no action is needed here since if we can not write to the log
            // file, then we won't have an appender
        }

        log4jLogger = Logger.getLogger(loggerClass);

    }

    /**
     * Gated on the caller class's level, not ourLogger's level.
     */
    public synchronized void info(Object message) {
        if (log4jLogger.isInfoEnabled()) {
            this.ourLogger.info(message);
        }
    }

    /**
     * Lazily builds one shared appender; not synchronized, so concurrent first calls may each
     * create one.
     */
    public static FileAppender getFileAppender() throws IOException {

        if (fileAppender == null) {
            fileAppender = new FileAppender();
            fileAppender.setName(NAME);
            // Append false truncates the log file on every activation.
            fileAppender.setAppend(false);

            // we add a FileAppender
            fileAppender.setFile(AspectUtils.getLogFolder() + File.separatorChar +
                                 NAME);

            PatternLayout patternLayout = new PatternLayout();
            patternLayout.setConversionPattern("%d %m%n");

            fileAppender.setLayout(patternLayout);

            // Opens the file; needed after the setters or nothing is written.
            fileAppender.activateOptions();
        }

        return fileAppender;
    }

    /**
     * Disables AspectJ logging and releases the file appender, removing it
     * from all loggers and resetting the log4j configuration.
     */
    public static void reset() {

        // Disabled first so the pointcut stops firing before the appender is closed.
        AspectUtils.setEnabled(false);

        if (fileAppender != null) {

            fileAppender.close();
            // Nulled so the next getFileAppender opens a fresh file.
            fileAppender = null;

            Enumeration<Logger> loggers = LogManager.getCurrentLoggers();
            synchronized (loggers) {
                while (loggers.hasMoreElements()) {
                    Logger logger = loggers.nextElement();
                    // Removes the AspectJ file appender from the log4j
                    // Loggers.
                    if (logger.getAppender(NAME) != null) {
                        logger.removeAppender(NAME);
                    }
                }
            }

            // Reset the log4j Logger Repository.
            LogManager.resetConfiguration();
        }
    }

}
