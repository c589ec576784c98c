package media;

/** An audio-attributes value. */
public class AudioConfig {
}
