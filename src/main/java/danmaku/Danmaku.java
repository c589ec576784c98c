package danmaku;

import render.Displayer;

/** One on-screen comment. Direction 1 scrolls right to left, 6 left to right; 5 stays at the top, 4 at the bottom. */
public class Danmaku {

    public int direction;
    public long timestamp;
    public Duration duration;
    /** Never skipped. */
    public boolean flagged;
    public boolean stable;
    public CharSequence text;
    public String[] lines;
    /** The measured size; -1 until measured. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** The top edge of its row. */
    public float top;

    public Danmaku(int direction, long timestamp, long duration) {
        this.direction = direction;
        this.timestamp = timestamp;
        this.duration = new Duration(duration);
    }

    public int getDirection() {
        return direction;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isStable() {
        return stable;
    }

    /** Its box {left, top, right, bottom} at time: a scrolling comment crosses the width in its duration. Null until measured. */
    public float[] getRange(Displayer displayer, long time) {
        // Until paintWidth is measured there is no box, and callers get null.
        if (paintWidth < 0) return null;
        // A comment travels width plus its own width over its duration. With width 1920,
        // paintWidth 80 and half the duration gone, moved is 1000, so direction 1 gives left 920.
        // A zero duration divides by zero.
        float moved = (displayer.width + paintWidth) * (time - timestamp) / duration.value;
        float left = direction == 1 ? displayer.width - moved
                : direction == 6 ? moved - paintWidth : (displayer.width - paintWidth) / 2;
        return new float[] {left, top, left + paintWidth, top + paintHeight};
    }
}
