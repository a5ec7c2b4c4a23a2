package obvatia.diagnostics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

import obvatia.diagnostics.device.CameraDevice;

/**
 * Shows the live picture of a webcam and gives its last frame. Camera status: 0 while the camera
 * is being prepared, 1 when it delivers frames, 2 when there is none or it failed.
 */
public class CaptureWebcam extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(CaptureWebcam.class);

	public static final int STATUS_PREPARING = 0;
	public static final int STATUS_READY = 1;
	public static final int STATUS_NO_CAMERA = 2;

	/** Pause between two frames (about 10 frames a second). */
	private static final long FRAME_MILLIS = 100;

	private final String deviceName;
	private final String driverName;

	/**
	 * No camera until startCapture sets the status to preparing.
	 */
	private volatile int cameraStatus = STATUS_NO_CAMERA;
	private volatile BufferedImage lastFrame;
	private volatile boolean capturing;
	private Thread captureThread;

	public CaptureWebcam(String deviceName, String driverName) {
		this.deviceName = deviceName;
		this.driverName = driverName;
		setPreferredSize(new Dimension(640, 480));
	}

	/** Opens the camera and shows its frames, on a thread of its own. */
	public synchronized void startCapture() {
		// A second start while capturing is ignored.
		if (capturing)
			return;
		capturing = true;
		cameraStatus = STATUS_PREPARING;
		captureThread = new Thread("CaptureWebcam") {
			@Override
			public void run() {
				CameraDevice camera = null;
				try {
					camera = CameraDevice.open(deviceName, driverName);
					while (capturing) {
						lastFrame = camera.grabFrame();
						// Ready only once the first frame has arrived; the status stays preparing
						// until then.
						cameraStatus = STATUS_READY;
						repaint();
						Thread.sleep(FRAME_MILLIS);
					}
				} catch (InterruptedException e) {
					// stopped
				} catch (Exception e) {
					log.warn("Webcam " + deviceName + ": " + e.getMessage());
					// A camera that cannot be opened or stops delivering frames is reported as no
					// camera.
					cameraStatus = STATUS_NO_CAMERA;
				} finally {
					// The camera is closed on every exit: stop, interrupt or failure.
					if (camera != null)
						camera.close();
					synchronized (CaptureWebcam.this) {
						// Only the current thread resets the state, so an old thread that ends
						// after a restart cannot mark the new capture as stopped.
						if (captureThread == this) {
							capturing = false;
							cameraStatus = STATUS_NO_CAMERA;
						}
					}
				}
			}
		};
		captureThread.setDaemon(true);
		captureThread.start();
	}

	public synchronized void stopCapture() {
		// The thread sees capturing false at its next loop; the interrupt cuts a pending sleep
		// short.
		capturing = false;
		if (captureThread != null)
			captureThread.interrupt();
		// Set at once, before the capture thread has finished.
		cameraStatus = STATUS_NO_CAMERA;
	}

	public int getCameraStatus() {
		return cameraStatus;
	}

	/**
	 * The last frame at the size: with keepAspectRatio it fits inside width x height without
	 * distortion, else it is stretched to it. Null when there is no frame yet.
	 */
	public BufferedImage getScaledImage(int width, int height, boolean keepAspectRatio) {
		// Read once, so a frame replaced by the capture thread during scaling does no harm.
		BufferedImage src = lastFrame;
		if (src == null)
			return null;
		int w = width;
		int h = height;
		if (keepAspectRatio) {
			// A 640x480 frame fitted into 320x320 scales by 0.5, giving 320x240.
			double scale = Math.min((double) width / src.getWidth(), (double) height / src.getHeight());
			// At least 1 pixel, because BufferedImage rejects a zero size.
			w = Math.max(1, (int) Math.round(src.getWidth() * scale));
			h = Math.max(1, (int) Math.round(src.getHeight() * scale));
		}
		// TYPE_INT_RGB keeps no alpha channel.
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(src, 0, 0, w, h, null);
		g.dispose();
		return img;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Read once, for the same reason as in getScaledImage.
		BufferedImage frame = lastFrame;
		if (frame != null)
			g.drawImage(frame, 0, 0, getWidth(), getHeight(), this);
	}
}
