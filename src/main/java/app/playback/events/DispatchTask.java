/*
 * Packs a target, a payload and an integer type into one immutable object that can be handed to
 * any of several callback interfaces. Each callback method casts target and payload to the types
 * it needs and forwards them to the object it receives. Only invoke reads the type, which it uses
 * to choose the PlaybackListener method. A task built for one callback must therefore be used only
 * with that callback, or the casts throw ClassCastException.
 */
package app.playback.events;

import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import app.analytics.EventSnapshot;
import app.analytics.PlaybackCollector;
import app.analytics.PlaybackListener;
import app.config.ConfigCallback;
import app.media.CommandSet;
import app.media.EventFlags;
import app.media.MetadataInfo;
import app.media.ParameterSet;
import app.media.SizeInfo;
import app.media.TrackGroupInfo;
import app.player.PlayerController;
import app.player.PlayerStats;
import app.source.MediaEventDispatcher;
import app.task.PoolConfig;
import app.ui.DialogCallback;
import app.util.FlagsListener;
import app.util.ListenerEvent;
import app.util.ValueConsumer;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

public final class DispatchTask
    implements
        ValueConsumer,
        DialogCallback,
        ConfigCallback,
        FlagsListener,
        ListenerEvent,
        ContextAction {
    /**
     * Selects the PlaybackListener method in invoke and is ignored by the other callbacks. Values
     * 4 and 6 to 11 map to named events. Any other value, including 0 and the 12 set by the
     * time-based constructor, goes to onCustomEvent.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object obj) {
        // Target must be the MediaEventDispatcher whose window index and period id tag the event,
        // and payload the LoadData, as the relay's onDownstreamFormatChanged builds it.
        MediaEventListener listener = (MediaEventListener) obj;
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.target;
        listener.onDownstreamFormatChanged(
            dispatcher.windowIndex,
            dispatcher.mediaPeriodId,
            (LoadData) this.payload);
    }

    @Override
    public void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        // Example: type 8 casts payload to PlayerStats and calls onStatsUpdated, while type 5 has
        // no case and reaches the default branch.
        switch (this.type) {
            case 4:
                listener.onParametersChanged((EventSnapshot) this.target, (ParameterSet) this.payload);
                return;
            case 6:
                listener.onTracksChanged((EventSnapshot) this.target, (TrackGroupInfo) this.payload);
                return;
            case 7:
                listener.onMetadataChanged((EventSnapshot) this.target, (MetadataInfo) this.payload);
                return;
            case 8:
                listener.onStatsUpdated((EventSnapshot) this.target, (PlayerStats) this.payload);
                return;
            case 9:
                listener.onCommandsChanged((EventSnapshot) this.target, (CommandSet) this.payload);
                return;
            case 10:
                listener.onPlaybackError((EventSnapshot) this.target, (Exception) this.payload);
                return;
            case 11:
                listener.onSizeChanged((EventSnapshot) this.target, (SizeInfo) this.payload);
                return;
            default:
                listener.onCustomEvent((EventSnapshot) this.target, this.payload);
                return;
        }
    }

    /**
     * The confirmed flag is not checked, so the Config in payload is applied whichever value
     * arrives.
     */
    @Override
    public void onConfigChanged(boolean confirmed) {
        ((SettingActivity) this.target).applyConfig((Config) this.payload);
    }

    /**
     * Wraps the given flags together with the collector's eventTimes in a PoolConfig and passes
     * the player held in payload.
     */
    @Override
    public void postEvent(Object obj, EventFlags flags) {
        ((PlaybackListener) obj).onEvents((PlayerController) this.payload, new PoolConfig(flags, ((PlaybackCollector) this.target).eventTimes));
    }

    /**
     * Runs inside the supplied Rhino Context; target must be a String array and payload a compiled
     * Script, both passed on with cx to OptRuntime.
     */
    @Override
    public Object run(Context cx) {
        return OptRuntime.oOoOoOoOoOoOoO0o(
            (String[]) this.target, (Script) this.payload, cx);
    }

    /**
     * The time argument is not stored, and the fixed type 12 sends invoke down its default branch
     * to onCustomEvent.
     */
    public DispatchTask(EventSnapshot eventTime, Object payload, long time) {
        this.type = 12;
        this.target = eventTime;
        this.payload = payload;
    }
}
