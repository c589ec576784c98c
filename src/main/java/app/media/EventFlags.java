package app.media;

/** The kinds of event that happened in one listener round. */
public class EventFlags {
}
