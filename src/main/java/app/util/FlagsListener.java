package app.util;

import app.media.EventFlags;

/** Called once per listener when a round of events ends, with the flags of that round. */
public interface FlagsListener {
    /**
     * Gets the listener being told and the flags of the round just ended.
     */
    void postEvent(Object listener, EventFlags flags);
}
