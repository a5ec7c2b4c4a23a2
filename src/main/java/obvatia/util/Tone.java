/*
 * Generates a sine tone as raw signed bytes and plays it through the JDK's internal sun.audio
 * player. The constructor computes the sample buffer once from the tone type. play wraps the
 * buffer in a continuous stream that keeps looping until stop is called.
 */
package obvatia.util;

import java.util.ArrayList;

import sun.audio.AudioData;
import sun.audio.AudioPlayer;
import sun.audio.ContinuousAudioDataStream;

public class Tone  {



    public static final int TONE_OK = 1;
    public static final int TONE_ERROR = 2;
    
    /**
     * Holds the stream from the latest play so that stop can end it; calling stop before any play
     * does nothing.
     */
    private ContinuousAudioDataStream continuousStream;
    private byte[] bytesForBuzzerSound;
    
    private int toneType=TONE_OK;
    
    public Tone(int toneType) {
        this.toneType=toneType;
        bytesForBuzzerSound=getBytesForBuzzerSound();
    }
    
    public void stop() {
       if (continuousStream!=null)
            AudioPlayer.player.stop(continuousStream);
    }
    
    public void play() {
       AudioData audiodata=new AudioData(bytesForBuzzerSound);
       continuousStream=new ContinuousAudioDataStream(audiodata);
       AudioPlayer.player.start(continuousStream);
    }


    private byte[] getBytesForBuzzerSound() {
        // frequency is the sample rate and hz the pitch; a type other than TONE_OK or TONE_ERROR
        // keeps 900 Hz.
        float frequency=44100;
        int hz = 900;
        int volume=100;
        
        switch (toneType) {
              case TONE_OK:
                  frequency = 44100;
                  hz = 700;
                  volume=100;
                  break;
             case TONE_ERROR:
                  frequency = 44100;
                  hz = 1100;
                  volume=100;
                  break;
        }
        
        // Sample one full sine period, stopping at the zero crossing after the negative half
        byte[] buf=new byte[1];
        ArrayList<Byte> bytes=new ArrayList<Byte>();
        boolean complete=false;
        boolean areNegative=false;
        for (int i=0; !complete ; i++){
            // At 44100 samples and 700 Hz one period spans 63 samples: i=62 gives -9, and i=63
            // truncates to 0 after a negative sample, which ends the loop with 63 bytes.
            double angle = i / (frequency/hz)* 2.0 * Math.PI; 
            // Amplitude 100 stays inside the signed byte range; the cast truncates toward zero.
            buf[0] = (byte)(Math.sin( angle )*volume);
            complete= (buf[0]==0 && areNegative) ;
            if (!complete) {
                bytes.add(buf[0]);
                areNegative=(buf[0]<0);
                if ( i==Long.MAX_VALUE)
                    i=0 ;
            }
        }
        
        ArrayList<Byte> repeated=new ArrayList<Byte>();
        // Ten copies of the period give 630 bytes for the 700 Hz tone.
        for (int i=0;  i< 10; i ++)
          repeated.addAll(bytes);
              
        byte[] result=new byte[repeated.size()];
        int k=0;
        for ( Byte b:repeated) {
           result[k++]=b;
        }
        return result;
    }
}
