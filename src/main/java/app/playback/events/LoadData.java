package app.playback.events;

import app.media.TrackFormat;

/** The media one load carries, with its start and end media times in ms. */
public class LoadData {
    public final int dataType;
    public final int trackType;
    public final TrackFormat trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    /**
     * Both times are in ms and stored as given; nothing here orders or checks them.
     */
    public final long startTimeMs;
    public final long endTimeMs;

    public LoadData(int dataType, int trackType, TrackFormat trackFormat, int selectionReason,
            Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
