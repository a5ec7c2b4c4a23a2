package obvatia.bl;

public interface IServerState {
  /**
    * state of the server: stopping
  */
  public final static int CLOSING = 1;
  /**
    * state of the server: stopped
  */
  public final static int STOP = 2;

  /**
   * Value for when no state applies.
   */
  public final static int NONE = -1;

  public final static int START = 0;
  public final static int INITIALIZING = 3;
  /**
   * FIRSTSTATE and LASTSTATE bound only the values 0 to 3, so the connection states 4 to 6 fall
   * outside that range.
   */
  public final static int FIRSTSTATE = 0;
  public final static int LASTSTATE = 3;
  public final static int CONNECTING = 4;
  public final static int NOTCONNECTED = 5;
  public final static int CONNECTED = 6;
}
