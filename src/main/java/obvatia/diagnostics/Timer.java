/*
 * Background thread that counts down a duration in one-second sleeps and then stops the given
 * process; requestStop ends the wait early, but the process is still stopped.
 */
package obvatia.diagnostics;

public class Timer extends Thread {

    private long duration = 0;
    private Stoppable process = null;
    private boolean stop = false;


    public Timer(long duration, Stoppable process) {

        super();

        this.duration = duration;
        this.process = process;
    }

    public void run() {
        try {
            // A duration of zero or less skips the wait and stops the process at once, and a
            // requestStop call is noticed within about one second.
            int count = 0;
            // waits up to duration seconds, then stops the process
            while ((count < duration) && (!stop)){
                count++;
                sleep(1000);
            }
            process.stop();
        } catch (Exception e) {
        }
    }

    public void requestStop() {
        stop = true;
    }

}
