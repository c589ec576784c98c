package merge;

import app.playback.events.LoadableUnit;
import app.playback.events.TrackGroupList;

/** One child of a merged period. */
public class ChildPeriod implements LoadableUnit {
    public TrackGroupList trackGroups;

    public void checkPrepared() {
        // trackGroups stays null until the period is prepared, so check before reading them.
        if (trackGroups == null) {
            throw new IllegalStateException("Child period not prepared");
        }
    }
}
