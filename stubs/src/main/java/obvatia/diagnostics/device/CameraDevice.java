/*
 * Stand-in for the webcam driver (the camera a workstation names by device and driver name): a device,
 * not to be had here. Any non-empty device name opens; each grab draws a 640x480 test picture.
 */
package obvatia.diagnostics.device;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A camera by device name; the picture shows the device name, a frame counter and the time. An
 * empty device name means no camera.
 */
public class CameraDevice {

	private final String deviceName;
	private int frame;
	private boolean open = true;

	private CameraDevice(String deviceName) {
		this.deviceName = deviceName;
	}

	public static CameraDevice open(String deviceName, String driverName) throws IOException {
		if (deviceName == null || deviceName.trim().length() == 0)
			throw new IOException("No camera device configured");
		return new CameraDevice(deviceName);
	}

	public synchronized BufferedImage grabFrame() throws IOException {
		if (!open)
			throw new IOException("Camera " + deviceName + " is closed");
		BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setPaint(new GradientPaint(0, 0, Color.DARK_GRAY, 640, 480, Color.LIGHT_GRAY));
		g.fillRect(0, 0, 640, 480);
		g.setColor(Color.WHITE);
		g.setFont(new Font("Dialog", Font.BOLD, 24));
		g.drawString(deviceName, 20, 40);
		g.drawString("frame " + (++frame), 20, 80);
		g.drawString(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()), 20, 120);
		g.dispose();
		return img;
	}

	public synchronized void close() {
		open = false;
	}
}
