package app.analytics;

/** The when and where handed with each analytics callback. */
public class EventSnapshot {
}
