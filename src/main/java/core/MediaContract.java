package core;

import source.UriRange;

/** The index of a representation's segments: numbers, times and URIs. */
public interface MediaContract {
    boolean isReady();

    long getDurationUs(long j, long playbackSpeed);

    long getOffsetUs(long j, long playbackSpeed);

    long getRate(long j, long playbackSpeed);

    long getPlaybackSpeed(long j);

    UriRange getSegmentUri(long j);

    long adjustPosition(long j, long latency);

    long getLastTimestamp(long j, long playbackSpeed);

    long getStartTimeUs(long j);

    long getFirstIndex();
}
