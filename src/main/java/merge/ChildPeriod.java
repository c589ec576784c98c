package merge;

import app.media.support.TaggedHolder;
import app.playback.events.LoadableUnit;
import app.playback.events.TrackGroupList;

/** One child of a merged period; it reports to its owner's holder. */
public class ChildPeriod implements LoadableUnit {
    public TrackGroupList trackGroups;
    public TaggedHolder owner;

    // Called by the child's loader once its tracks are known.
    public void prepared(TrackGroupList trackGroups) {
        this.trackGroups = trackGroups;
        owner.buildSegments();
    }

    public void continueLoading() {
        owner.onMetadata(this);
    }

    public void checkPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("Child period not prepared");
        }
    }
}
