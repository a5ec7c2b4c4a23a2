package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A stored sound (a wave file) with its audio format; the raw file bytes are kept in an
 * InternalSound. Encoding codes: 0 other, 1 A-law, 2 mu-law, 3 signed PCM, 4 unsigned PCM.
 */
public class Sound extends PersistentObject {

	private InternalSound sound;
	private String fileName;
	private long frameLength;
	private int encoding;
	private float sampleRate;
	private int sampleSizeInBits;
	private int channels;
	private int frameSize;
	private float frameRate;
	private boolean bigEndian;

	public Sound() {
		this(-1);
	}

	public Sound(long ID) {
		super(ID);
		fillDefaultValues();
	}

	/**
	 * @return the bytes of the wave file, or null when there are none.
	 */
	public byte[] getSoundData() {
		// Null when no sound was ever set.
		return sound == null ? null : sound.getInternalSoundData();
	}

	/**
	 * Each call replaces the holder with a new one. The stored size follows the array, and is 0
	 * for null.
	 */
	public void setSound(byte[] soundData) {
		sound = new InternalSound();
		sound.setInternalSoundSize(soundData == null ? 0 : soundData.length);
		sound.setInternalSoundData(soundData);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFrameLength(long frameLength) {
		this.frameLength = frameLength;
	}

	public void setEncoding(int encoding) {
		this.encoding = encoding;
	}

	public void setSampleRate(float sampleRate) {
		this.sampleRate = sampleRate;
	}

	public void setSampleSizeInBits(int sampleSizeInBits) {
		this.sampleSizeInBits = sampleSizeInBits;
	}

	public void setChannels(int channels) {
		this.channels = channels;
	}

	public void setFrameSize(int frameSize) {
		this.frameSize = frameSize;
	}

	public void setFrameRate(float frameRate) {
		this.frameRate = frameRate;
	}

	public void setBigEndian(boolean bigEndian) {
		this.bigEndian = bigEndian;
	}

	public void fillDefaultValues() {
		sound = null;
		fileName = "";
		frameLength = 0;
		// 0 is the encoding code for other.
		encoding = 0;
		sampleRate = 0;
		sampleSizeInBits = 0;
		channels = 0;
		frameSize = 0;
		frameRate = 0;
		bigEndian = false;
	}

	public String toString() {
		return "Sound: ID=" + getID() + ",fileName=" + fileName;
	}
}
