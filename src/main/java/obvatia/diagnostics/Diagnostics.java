/*
 * Produces JVM diagnostics on demand: a heap dump through the HotSpot diagnostic MXBean, a text
 * thread dump through the thread MXBean, and a diagnostics zip file name for an id. The diagnostic
 * bean proxy is created lazily on the first heap dump and then kept in a shared static field.
 * Checked management exceptions are rethrown wrapped in RuntimeException, while thread-dump write
 * errors are swallowed.
 */
package obvatia.diagnostics;

import com.sun.management.HotSpotDiagnosticMXBean;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

import javax.management.MBeanServer;

public class Diagnostics {

    // This is the name of the HotSpot Diagnostic MBean
    private static final String HOTSPOT_BEAN_NAME =
        "com.sun.management:type=HotSpotDiagnostic";

    // field to store the hotspot diagnostic MBean
    private static volatile HotSpotDiagnosticMXBean hotspotMBean;

    // Initialize heap dump mbean
    private static void initHotspotMBean() {
        // Double-checked locking: the outer check skips the lock once the proxy exists, the inner
        // check stops two racing threads from both creating it, and the volatile field publishes
        // the finished proxy to other threads.
        if (hotspotMBean == null) {
            synchronized (Diagnostics.class) {
                if (hotspotMBean == null) {
                    hotspotMBean = getHotspotMBean();
                }
            }
        }
    }

    // Get the hotspot mbean from the platform mbean server
    private static HotSpotDiagnosticMXBean getHotspotMBean() {
        try {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            HotSpotDiagnosticMXBean bean =
                ManagementFactory.newPlatformMXBeanProxy(server,
                                                         HOTSPOT_BEAN_NAME,
                                                         HotSpotDiagnosticMXBean.class);
            return bean;
        } catch (RuntimeException re) {
            // Runtime exceptions pass through unchanged, so only checked ones from the proxy
            // lookup get wrapped.
            throw re;
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * live=true dumps only reachable objects and false dumps all heap objects; the init call must
     * come first because dumpHeap uses the shared field.
     */
    static void createHeapDump(String fileName, boolean live) {
        initHotspotMBean();
        try {
            hotspotMBean.dumpHeap(fileName, live);
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }


    public static void createThreadDump(String fileName) {

        // get the current threads
        ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
        // load the thread id's
        long[] threadIds = threadBean.getAllThreadIds();
        // Integer.MAX_VALUE as the maximum depth requests each thread's full stack trace.
        ThreadInfo[] infs = threadBean.getThreadInfo(threadIds,
                                                     Integer.MAX_VALUE);
        try {
            FileWriter fstream =
                new FileWriter(fileName);
            BufferedWriter out = new BufferedWriter(fstream);
            final int numThreads = infs.length;
            for (int idx = 0; idx < numThreads; idx++) {
                ThreadInfo inf = infs[idx];
                out.write(inf.toString());
            }
            out.close();
        } catch (Exception e) {
            // errors while writing the dump are ignored
        }

    }


    public static String getDiagnosticsFileZipName(String id) {

        // For id "7" this yields diagnostics-server-7.zip, and a null id becomes the text null.
        return "diagnostics-server-" + id + ".zip";
    }
}
