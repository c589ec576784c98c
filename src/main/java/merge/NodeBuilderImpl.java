package merge;

import app.playback.events.TrackGroupList;

/** A period merged from child periods; reports to its owner when all are prepared. */
public class NodeBuilderImpl {
    public int pendingCount;
    public final ChildPeriod[] children;
    public TrackGroupList trackGroups;
    public Callback callback;

    public NodeBuilderImpl(ChildPeriod... children) {
        // The varargs array itself is kept. An array passed in stays shared with the caller.
        this.children = children;
    }

    public interface Callback {
        void onPrepared(NodeBuilderImpl period);

        void onContinueLoading(NodeBuilderImpl period);
    }
}
