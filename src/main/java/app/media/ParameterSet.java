package app.media;

/** The playback parameters (speed, pitch). */
public class ParameterSet {
}
