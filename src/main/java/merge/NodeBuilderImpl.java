package merge;

import app.media.support.TaggedHolder;
import app.playback.events.TrackGroupList;

/** A period merged from child periods; reports to its owner when all are prepared. */
public class NodeBuilderImpl {
    public int pendingCount;
    public final ChildPeriod[] children;
    public TrackGroupList trackGroups;
    public Callback callback;

    public NodeBuilderImpl(ChildPeriod... children) {
        this.children = children;
    }

    // Every child reports through one holder over this period.
    public void prepare(Callback callback) {
        this.callback = callback;
        pendingCount = children.length;
        TaggedHolder holder = new TaggedHolder(this, 0);
        for (ChildPeriod child : children) {
            child.owner = holder;
        }
    }

    public interface Callback {
        void onPrepared(NodeBuilderImpl period);

        void onContinueLoading(NodeBuilderImpl period);
    }
}
