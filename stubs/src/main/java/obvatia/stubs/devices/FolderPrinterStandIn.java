package obvatia.stubs.devices;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * Stand-in for a printer: a print service lookup (registered in META-INF/services) that offers, when the
 * machine has no printer of its own, the JDK's PostScript stream service as the default printer. Each
 * print job it takes is written to a new file print-N.ps in the folder given by the system property
 * obvatia.printer.folder (default target/printed).
 */
public class FolderPrinterStandIn extends PrintServiceLookup {
	private static int jobs;

	@Override
	public PrintService getDefaultPrintService() {
		StreamPrintServiceFactory[] factories = StreamPrintServiceFactory
				.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript");
		return factories.length == 0 ? null : factories[0].getPrintService(new NextFile());
	}

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		PrintService service = getDefaultPrintService();
		return service == null || (flavor != null && !service.isDocFlavorSupported(flavor)) ? new PrintService[0]
				: new PrintService[] { service };
	}

	@Override
	public PrintService[] getPrintServices() {
		return getPrintServices(null, null);
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	/** the file of a job, opened when the job writes its first byte */
	private static class NextFile extends OutputStream {
		private OutputStream out;

		@Override
		public void write(int b) throws IOException {
			open().write(b);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			open().write(b, off, len);
		}

		@Override
		public void close() throws IOException {
			if (out != null)
				out.close();
		}

		private OutputStream open() throws IOException {
			if (out == null) {
				File folder = new File(System.getProperty("obvatia.printer.folder", "target/printed"));
				folder.mkdirs();
				synchronized (FolderPrinterStandIn.class) {
					out = new FileOutputStream(new File(folder, "print-" + (++jobs) + ".ps"));
				}
			}
			return out;
		}
	}
}
