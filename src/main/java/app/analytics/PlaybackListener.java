package app.analytics;

import app.media.CommandSet;
import app.media.MetadataInfo;
import app.media.ParameterSet;
import app.media.SizeInfo;
import app.media.TrackGroupInfo;
import app.player.PlayerController;
import app.player.PlayerStats;
import app.task.PoolConfig;

/** Analytics callbacks; a listener overrides the ones it wants. */
public interface PlaybackListener {
    /**
     * Each callback gets the snapshot of when and where its event happened, then the event's own
     * value.
     */
    default void onParametersChanged(EventSnapshot eventTime, ParameterSet parameters) {}

    default void onTracksChanged(EventSnapshot eventTime, TrackGroupInfo tracks) {}

    default void onMetadataChanged(EventSnapshot eventTime, MetadataInfo metadata) {}

    default void onStatsUpdated(EventSnapshot eventTime, PlayerStats stats) {}

    default void onCommandsChanged(EventSnapshot eventTime, CommandSet commands) {}

    default void onPlaybackError(EventSnapshot eventTime, Exception error) {}

    default void onSizeChanged(EventSnapshot eventTime, SizeInfo size) {}

    /**
     * For events with no callback of their own; the sender decides the payload's type.
     */
    default void onCustomEvent(EventSnapshot eventTime, Object payload) {}

    /** The end of a round: flags says which events happened, with their snapshots. */
    default void onEvents(PlayerController player, PoolConfig events) {}
}
