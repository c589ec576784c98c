package player;

/** The seek gathered while a seek key is held. */
public class SeekState {
    public long offset;
}
