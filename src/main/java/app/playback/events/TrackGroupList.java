package app.playback.events;

import media.TrackEntry;

/** An immutable, ordered list of track entries. */
public class TrackGroupList {
    public final int length;
    private final TrackEntry[] entries;

    public TrackGroupList(TrackEntry... entries) {
        // Copied, so later changes to the caller's array don't reach this list.
        this.entries = entries.clone();
        this.length = entries.length;
    }

    public TrackEntry get(int index) {
        return entries[index];
    }
}
