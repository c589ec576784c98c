package action;

import com.tornerix.android.tv.ui.activity.CastActivity;

/** A seek gathered on the cast screen, applied by ActionRunnable 16. */
public class CastSeekTask {
    public final CastActivity activity;
    public final long offset;

    /**
     * Only holds the values; ActionRunnable 16 applies the seek later.
     */
    public CastSeekTask(CastActivity activity, long offset) {
        this.activity = activity;
        this.offset = offset;
    }
}
