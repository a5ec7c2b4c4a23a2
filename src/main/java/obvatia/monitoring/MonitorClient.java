/*
 * Periodically writes the monitor's allocation counts to two report files in the log folder: a
 * padded text file and a semicolon CSV file. The constructor starts a daemon thread. That thread
 * sleeps for MonitorProperties' interval and then, when a filter is set, locks the Monitor
 * singleton's element collection and rewrites both files from it. Each element is cloned and
 * skipped when its count is zero, and MonitorElementView adds the rows for its caller frames.
 */
package obvatia.monitoring;

import obvatia.util.ABSFolders;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public class MonitorClient 

 {  
  public MonitorClient()
  {
    LogMonitorEntries logMonitorEntries;

    logMonitorEntries = new LogMonitorEntries();
    // The thread is started from the constructor and is a daemon thread, so it runs until
    // interrupted or until the JVM exits.
    logMonitorEntries.setDaemon(true);
    logMonitorEntries.start();
  }
   
  class LogMonitorEntries extends Thread
  {
      public void run()
      {
        try {
          while (true)
          {   
              // The interval is read again on every pass, so a refreshed value applies from the
              // next sleep on.
              Thread.sleep(MonitorProperties.getInterval());
              // With an empty filter nothing is counted, so the files are left untouched on this
              // pass.
              if (!isEnabled())
                  continue;
              showMonitorEntries();
          }
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
  }

  private void showMonitorEntries()
  {
	Collection monitorElements = Monitor.getInstance().getElements().values();

    // Monitor's lookup and insert also synchronize on elements.values() while they walk or change
    // the map.
    synchronized (monitorElements)
    {
      writeToFiles(monitorElements);
    }
  }
  
  private void writeToFiles(Collection monitorElements)
  {
    if (monitorElements == null) return;
    // An empty collection returns before any writer is opened, so the files from the last
    // non-empty pass stay as they were.
    if (monitorElements.size() <= 0) return;
    
    BufferedWriter textOutput = null;
    BufferedWriter csvOutput = null;
      
    Iterator it = monitorElements.iterator();
    MonitorElement element = null;
	String logFolder = ABSFolders.getInstance().getLogFolder();
      
    try
    {
      MonitorElementPaddedView textView = new MonitorElementPaddedView(); 
      MonitorElementCSVView csvView = new MonitorElementCSVView();
      
      // FileWriter without append truncates, so each pass replaces the whole file with a header
      // and the current rows.
      textOutput = new BufferedWriter(new FileWriter(logFolder + "/" + MonitorElementPaddedView.fileName()));
      csvOutput  = new BufferedWriter(new FileWriter(logFolder + "/" + MonitorElementCSVView.fileName()));

      textOutput.write(MonitorElementPaddedView.getHeaderLine());
      csvOutput.write(MonitorElementCSVView.getHeaderLine());
      
      while (it.hasNext())
      {
        // The clone is a snapshot carrying the same identifier and count, so the row is written
        // from values fixed at this moment.
        element = (MonitorElement)((MonitorElement)it.next()).clone();
        if (!element.isValid()) continue; 
          
        textOutput.write(MonitorElementView.toString(textView,element));
        csvOutput.write(MonitorElementView.toString(csvView,element));
      }
    }
    catch (IOException e) {}
    finally
    {
      // A write error ends the pass silently. Each writer is closed in its own try, so a failure
      // closing the first still lets the second close.
      if (textOutput != null)
        try {textOutput.close();} catch (Exception eClose) {}
      if (csvOutput != null)
        try {csvOutput.close();} catch (Exception eClose) {}
    }
  }

  public boolean isEnabled()
  {
	  // This is the same empty-filter rule that makes shouldBeMonitored return false.
	  return (!MonitorProperties.getFilter().equals(""));
  }  
 }
