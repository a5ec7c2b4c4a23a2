/*
 * Around advice that times executions of methods in the obvatia packages outside
 * obvatia.diagnostics, unless they are annotated ASPECTJ_NO_LOG, and only while AspectUtils
 * reports logging as enabled. For each call it logs a started line, runs the method, and then logs
 * a finished line with the elapsed milliseconds and the return value. Lines use the
 * semicolon-separated form or plain text, depending on isCSVFormat.
 */
package obvatia.diagnostics.aspectj;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ServicesLogger {

    /**
     * Nothing here changes it, so only the semicolon branches run; the flag is also passed to
     * buildMethodSignature to shape the signature.
     */
    private static boolean isCSVFormat = true;


    /**
     * Excluding obvatia.diagnostics prevents the aspect from logging its own logging calls
     * recursively.
     */
    @Pointcut("execution(!@obvatia.diagnostics.aspectj.ASPECTJ_NO_LOG *  obvatia..* (..)) && " +
              // This signals all methods in package "obvatia" and all
              // its sub-packages.
              "!within(obvatia.diagnostics..*) && " + // excludes the
              // internal diagnostics and logging classes
              "if() ") // the if() makes the pointcut depend on the
    // result of log() below.
    public static boolean log() {

        return AspectUtils.isEnabled();
    }

    @Around("log()")
    public Object aroundLog(ProceedingJoinPoint joinPoint) throws Throwable {

        OurLogger ourLogger;
        StringBuilder rv;
        String retValueAsString;
        Object retValue;
        long start;
        long end;
        long duration;
        String methodSignature;

        ourLogger = AspectUtils.getLogger(joinPoint);
        rv = null;

        methodSignature = AspectUtils.buildMethodSignature(joinPoint, isCSVFormat);

        if (isCSVFormat) {
            ourLogger.info(methodSignature + ";started");
        } else {
            ourLogger.info(methodSignature + " - started");
        }

        start = System.currentTimeMillis();
        // If the method throws, the exception propagates and no finished line is logged.
        retValue = joinPoint.proceed();
        end = System.currentTimeMillis();
        duration = end - start;

        retValueAsString = "";
        // Null results and empty lists are left out, so a call taking 12 ms that returns null logs
        // a line ending ;finished;12 ms;; while any other result adds , ret value=[...] built by
        // AspectUtils.toString.
        if ((retValue != null) &&
            (!(retValue instanceof List) || (((List)retValue).size() !=
                                             0))) {
            rv = new StringBuilder();
            rv.append(", ret value=[");
            rv.append(AspectUtils.toString(retValue));
            rv.append("]");
            retValueAsString = rv.toString();
            rv = null;
        }
        if (isCSVFormat) {
            ourLogger.info(methodSignature + ";finished;" +
                           duration + " ms;" + retValueAsString +
                           ";");
        } else {
            ourLogger.info(methodSignature + " - finished ( " +
                           duration + " ms" + retValueAsString +
                           " )");
        }

        ourLogger = null;


        return retValue;
    }
}
