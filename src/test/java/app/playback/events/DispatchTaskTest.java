package app.playback.events;

import static org.junit.Assert.*;

import app.analytics.*;
import app.media.*;
import app.player.*;
import app.task.PoolConfig;

import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.Players;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    final EventSnapshot snap = new EventSnapshot();
    String name;
    Object value;
    PlayerController player;

    class Recorder implements PlaybackListener {
        void h(String n, EventSnapshot t, Object v) {
            // Every callback must get the same snapshot the task was built with.
            assertSame(snap, t);
            name = n;
            value = v;
        }
        public void onParametersChanged(EventSnapshot t, ParameterSet v) { h("params", t, v); }
        public void onTracksChanged(EventSnapshot t, TrackGroupInfo v) { h("tracks", t, v); }
        public void onMetadataChanged(EventSnapshot t, MetadataInfo v) { h("meta", t, v); }
        public void onStatsUpdated(EventSnapshot t, PlayerStats v) { h("stats", t, v); }
        public void onCommandsChanged(EventSnapshot t, CommandSet v) { h("cmds", t, v); }
        public void onPlaybackError(EventSnapshot t, Exception v) { h("error", t, v); }
        public void onSizeChanged(EventSnapshot t, SizeInfo v) { h("size", t, v); }
        public void onCustomEvent(EventSnapshot t, Object v) { h("custom", t, v); }
        public void onEvents(PlayerController p, PoolConfig v) { player = p; value = v; }
    }

    @Test
    public void eachTypeReachesItsCallbackOthersCustom() {
        // Types 4 and 6 to 11 each reach their own callback; 0 and 5 fall through to
        // onCustomEvent.
        int[] types = {4, 6, 7, 8, 9, 10, 11, 0, 5};
        Object[] payloads = {new ParameterSet(), new TrackGroupInfo(), new MetadataInfo(), new PlayerStats(),
                new CommandSet(), new Exception(), new SizeInfo(), "a", "b"};
        String[] names = {"params", "tracks", "meta", "stats", "cmds", "error", "size", "custom", "custom"};
        for (int i = 0; i < types.length; i++) {
            new DispatchTask((Object) snap, payloads[i], types[i]).invoke(new Recorder());
            assertEquals(names[i], name);
            assertSame(payloads[i], value);
        }
        // A long type gives a custom event too, with the payload unchanged.
        new DispatchTask(snap, "c", 5L).invoke(new Recorder());
        assertEquals("custom", name);
        assertEquals("c", value);
    }

    @Test
    public void chosenConfigBecomesCurrent() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Config c = new Config();
        // Confirming with true makes the chosen Config the current one.
        new DispatchTask(a, c, 0).onConfigChanged(true);
        assertSame(c, Config.current);
    }

    @Test
    public void roundEndGivesFlagsWithSnapshots() {
        PlaybackCollector col = new PlaybackCollector();
        col.eventTimes.put(1006, snap);
        PlayerController p = new Players();
        EventFlags flags = new EventFlags();
        new DispatchTask(col, p, 0).postEvent(new Recorder(), flags);
        PoolConfig events = (PoolConfig) value;
        assertSame(p, player);
        assertSame(flags, events.flags);
        // Replacing the collector's entry afterwards does not change the delivered events, so
        // postEvent hands over a separate map.
        col.eventTimes.put(1006, new EventSnapshot());
        assertSame(snap, events.eventTimes.get(1006));
    }

    @Test
    public void scriptSeesItsArguments() {
        try (Context cx = Context.enter()) {
            // Level -1 runs the script interpreted, without generating classes.
            cx.setOptimizationLevel(-1);
            // print(1) must not fail; the thrown value lets the test read the arguments back.
            Script script = cx.compileString("print(1); throw arguments.join('+')", "main", 1, null);
            JavaScriptException e = assertThrows(JavaScriptException.class,
                    () -> new DispatchTask(new String[] {"a", "b"}, script, 0).run(cx));
            // "a+b" shows the String array became the script's arguments.
            assertEquals("a+b", e.getValue());
        }
    }
}
