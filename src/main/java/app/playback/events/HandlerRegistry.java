package app.playback.events;

import handler.EventHandler;

/** The ordered event handlers of a session; null slots are allowed. */
public class HandlerRegistry {
    public EventHandler[] handlers;

    public HandlerRegistry(EventHandler... handlers) {
        // Keeps the caller's array itself, not a copy; null slots stay and must be skipped by
        // users.
        this.handlers = handlers;
    }
}
