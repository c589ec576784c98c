package subtitle;

import java.util.List;

import cue.SubtitleCue;

/** Cues with their time span; -9223372036854775807 means unset. */
public class TimedCues {

    public final long startTimeUs;
    public final long durationUs;
    public final List<SubtitleCue> cues;

    /**
     * Both times are in microseconds; either one may hold the unset marker.
     */
    public TimedCues(long startTimeUs, long durationUs, List<SubtitleCue> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
