/*
 * Plays Sound records on their own threads through the Java Sound API and builds Sound records
 * from WAV files. playSound creates one player per call, and start launches a thread named
 * SoundPlayer that runs runSound, which decodes the stored bytes, converts A-law and µ-law to
 * signed PCM, opens a Clip and polls until playback ends. The clip's STOP event, delivered to
 * update, sets audioEOM to cut short the wait for playback to begin. stop runs when runSound
 * finishes on any path, lowering the static count of sounds started, which appears only in error
 * log messages.
 */
package obvatia.util;

import obvatia.bl.garment.Sound;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class SoundPlayer implements Runnable, LineListener{
	private static int noOfConcurentSounds = 0;
	/**
	 * When true, run holds this player's own syncObj for the whole of runSound; the lock belongs
	 * to each instance.
	 */
	private boolean wait;
	private final Object syncObj = new Object();

  private Thread thread;
	/**
	 * volatile because update may set it from the line's event thread while runSound reads it in
	 * its polling loop.
	 */
	private volatile boolean audioEOM;
  private Sound sound;
  
	public SoundPlayer(boolean wait) {
		this.wait = wait;
	}

  /**
   * Opens the file twice: AudioSystem parses it for format and frame length, while the
   * FileInputStream supplies the raw bytes, header included, which runSound parses again. Encoding
   * is stored as 1 A-law, 2 µ-law, 3 signed PCM, 4 unsigned PCM, or 0 for any other. Both streams
   * are closed in finally even when parsing fails.
   */
  public static Sound getSoundFromFile(File wavFile) throws IOException, FileNotFoundException, UnsupportedAudioFileException {
    FileInputStream fis = null;
    AudioInputStream audioInputStream = null;
    try {
      fis = new FileInputStream(wavFile);
      audioInputStream = AudioSystem.getAudioInputStream(wavFile);
      AudioFormat audioFormat = audioInputStream.getFormat();
      byte buff[]=new byte[(int)wavFile.length()];
      fis.read(buff);
      Sound sound = new Sound(-1L);
      sound.setSound(buff);
      sound.setFileName(wavFile.getName());
      sound.setFrameLength(audioInputStream.getFrameLength());
      sound.setEncoding(0);
      if (audioFormat.getEncoding().equals(AudioFormat.Encoding.ALAW))
        sound.setEncoding(1);
      else if (audioFormat.getEncoding().equals(AudioFormat.Encoding.ULAW))
        sound.setEncoding(2);
      else if (audioFormat.getEncoding().equals(AudioFormat.Encoding.PCM_SIGNED))
        sound.setEncoding(3);
      else if (audioFormat.getEncoding().equals(AudioFormat.Encoding.PCM_UNSIGNED))
        sound.setEncoding(4);
      sound.setSampleRate(audioFormat.getSampleRate());
      sound.setSampleSizeInBits(audioFormat.getSampleSizeInBits());
      sound.setChannels(audioFormat.getChannels());
      sound.setFrameSize(audioFormat.getFrameSize());
      sound.setFrameRate(audioFormat.getFrameRate());
      sound.setBigEndian(audioFormat.isBigEndian());
      return sound;
    }
    finally {
      if (audioInputStream != null)
        audioInputStream.close();
      if (fis != null)
        fis.close();
    }
  }
  
  public static void playSound(Sound sound) {
  	playSound(sound, false);
  }
  
	/**
	 * A null sound is ignored; otherwise this returns at once, as playback runs on the new thread.
	 */
	public static void playSound(Sound sound, boolean wait) {
		if (sound == null)
			return;
		SoundPlayer sp = new SoundPlayer(wait);
		sp.sound = sound;
		sp.start();
	}
	
  /**
   * Each started player calls stop once from the finally block of runSound, balancing this
   * increment.
   */
  public synchronized void start() {
  	noOfConcurentSounds++;
    thread = new Thread(this);
    thread.setName("SoundPlayer");
    thread.start();
  }
  
  /**
   * At the end of runSound this runs on the player's own thread, so the interrupt lands on that
   * finishing thread.
   */
  public synchronized void stop() {
  	noOfConcurentSounds--;
    if (thread != null) {
      thread.interrupt();
    }
    thread = null;
  }
  
  public void run() {
  	if (wait) {
  		synchronized(syncObj) {
  			runSound();
  		}
  	}
  	else {
  		runSound();
  	}
  }
  
  public void runSound() {
    ByteArrayInputStream bais = null;
    AudioInputStream audioInputStream = null;
    Clip clip = null;
    try {
      bais = new ByteArrayInputStream(sound.getSoundData());
      audioInputStream = AudioSystem.getAudioInputStream(bais);
      AudioFormat format = audioInputStream.getFormat();
      // A-law and µ-law data is converted to big-endian signed PCM with sample and frame size
      // doubled, each 8-bit sample becoming 16 bits: 8-bit mono at 8000 Hz with frame size 1
      // becomes 16-bit with frame size 2.
      if (format.getEncoding().equals(AudioFormat.Encoding.ULAW) || format.getEncoding().equals(AudioFormat.Encoding.ALAW)) {
      	AudioFormat pcmFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 
      		format.getSampleRate(), 
      		format.getSampleSizeInBits()*2, 
      		format.getChannels(), 
      		format.getFrameSize()*2, 
      		format.getFrameRate(), 
      		true);
      		audioInputStream = AudioSystem.getAudioInputStream(pcmFormat, audioInputStream);
      		format = pcmFormat;
      }
      // Buffer size is frame length times the converted frame size, so 8000 frames of 2 bytes give
      // 16000.
      DataLine.Info info = new DataLine.Info(Clip.class,
          audioInputStream.getFormat(), (int) audioInputStream.getFrameLength() *
          format.getFrameSize());
      audioEOM = false;
      
      // A missing or unsupported line makes runSound return silently; the finally block still
      // closes the streams and calls stop.
      try {
      	clip = (Clip)AudioSystem.getLine(info);
      }
      catch (IllegalArgumentException iae) {
      	clip = null;
      }
      catch (LineUnavailableException lue) {
      	clip = null;
      }
      if (clip == null) {
      	return;
      }
      clip.addLineListener(this);
      try {
      	clip.open(audioInputStream);
      }
      catch (LineUnavailableException lue) {
      	return;
      }
      clip.start();
      // The first loop waits at most the clip's length in milliseconds, so 2,500,000 µs gives 2500
      // ms.
      long startWait = System.currentTimeMillis();
      // wait for playback to begin (unless it already stopped or the clip length has passed), then for it to finish
      while (true) {
      	if (!(clip.isRunning()) && !audioEOM && System.currentTimeMillis() - startWait <= clip.getMicrosecondLength() / 1000) {
      		try {
      			Thread.sleep(10);
      			continue;
      		}
      		catch (Exception e) {
      		}
      	}
      	break;
      }
      // Polls every 10 ms until the clip stops running; an interrupt during sleep is caught and
      // falls through to break, ending the wait.
      while (true) {
      	if (clip.isRunning()) {
      		try {
      			Thread.sleep(10);
      			continue;
      		}
      		catch (Exception e) {
      		}
      	}
      	break;
      }
    	
      clip.stop();
      clip.removeLineListener(this);
    }
    catch (Exception ex) {
    	// Errors are only logged, and a failure in logging itself is swallowed, so the finally
    	// block still runs.
    	try {
        ExceptionHandler.handleWithLogOnly(ex, "Error playing sound nr " + noOfConcurentSounds);
    	}
    	catch (Throwable e) { 
    	}
    }
    finally {
    	try {
      	if (clip != null)
      		clip.close();
        if (audioInputStream != null)
          audioInputStream.close();
        if (bais != null)
          bais.close();
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
      finally {
      	// Runs on every exit path, so this player's count is lowered even after an early return or
      	// an error.
      	stop();
      }
    }    
  } 
  
  public void update(LineEvent event) {
  	// audioEOM is set on STOP; it ends the wait for playback to begin, the end itself is detected by polling isRunning.
  	if (event.getType().equals(LineEvent.Type.STOP)) {
  		audioEOM = true;
  	}
  }
  
	/**
	 * Only constructs a player; nothing is started or played.
	 */
	public static void main(String[] args) {
		new SoundPlayer(false);
	}
}
