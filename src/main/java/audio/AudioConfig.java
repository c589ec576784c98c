package audio;

/** The audio output settings. */
public class AudioConfig {
    // output mode, 0 = default
    public static int mode;
}
