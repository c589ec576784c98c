package action;

import com.tornerix.android.tv.ui.activity.VideoActivity;

/** A seek gathered on the video screen, applied by ActionRunnable 17. */
public class VideoSeekTask {
    public final VideoActivity activity;
    public final long offset;

    /**
     * Only holds the values; ActionRunnable 17 applies the seek later.
     */
    public VideoSeekTask(VideoActivity activity, long offset) {
        this.activity = activity;
        this.offset = offset;
    }
}
