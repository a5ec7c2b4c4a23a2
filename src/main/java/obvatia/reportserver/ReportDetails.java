package obvatia.reportserver;

import java.io.Serializable;

/**
 * What the report server tells about a report file: its name, folder, last change (ms) and size
 * (bytes).
 */
public class ReportDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String reportName;
	private final String path;
	private final long lastModified;
	private final long fileSize;

	/**
	 * All fields are final, so an instance never changes once built. A newer state of the file
	 * needs a new object.
	 */
	public ReportDetails(String reportName, String path, long lastModified, long fileSize)
	{
		this.reportName = reportName;
		this.path = path;
		this.lastModified = lastModified;
		this.fileSize = fileSize;
	}

	public String getReportName()
	{
		return reportName;
	}

	public String getPath()
	{
		return path;
	}

	public long getLastModified()
	{
		return lastModified;
	}

	public long getFileSize()
	{
		return fileSize;
	}
}
